/*
 * Gives typed access to the fourteen text views of the act_park_details layout, whose root is a
 * ScrollView. inflate builds the tree and hands its root to bind, and bind looks up each view by
 * id before the private constructor stores them. A binding exists only when every lookup
 * succeeded, so its public fields are never null and are fixed once set.
 */
package com.sytadex.epark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sytadex.epark.R;

public final class ActParkDetailsBinding implements ViewBinding {
  /**
   * Typed as a ScrollView, and getRoot returns it with that type, so callers need no cast to treat
   * it as one.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Every field below is a TextView, so each matching id in the layout must be on a TextView or
   * one of its subclasses.
   */
  @NonNull
  public final TextView parkDetailsTvArea;

  @NonNull
  public final TextView parkDetailsTvCraete;

  @NonNull
  public final TextView parkDetailsTvDiscountPay;

  @NonNull
  public final TextView parkDetailsTvDiscountRate;

  @NonNull
  public final TextView parkDetailsTvEndTime;

  @NonNull
  public final TextView parkDetailsTvLot;

  @NonNull
  public final TextView parkDetailsTvOrderCost;

  @NonNull
  public final TextView parkDetailsTvOrderNumber;

  @NonNull
  public final TextView parkDetailsTvOrderType;

  @NonNull
  public final TextView parkDetailsTvParkTimeLength;

  @NonNull
  public final TextView parkDetailsTvParkingNumber;

  @NonNull
  public final TextView parkDetailsTvPay;

  @NonNull
  public final TextView parkDetailsTvRealPay;

  @NonNull
  public final TextView parkDetailsTvStartTime;

  /**
   * Receives only views that bind has found, and stores them without checks of its own.
   */
  private ActParkDetailsBinding(@NonNull ScrollView rootView, @NonNull TextView parkDetailsTvArea,
      @NonNull TextView parkDetailsTvCraete, @NonNull TextView parkDetailsTvDiscountPay,
      @NonNull TextView parkDetailsTvDiscountRate, @NonNull TextView parkDetailsTvEndTime,
      @NonNull TextView parkDetailsTvLot, @NonNull TextView parkDetailsTvOrderCost,
      @NonNull TextView parkDetailsTvOrderNumber, @NonNull TextView parkDetailsTvOrderType,
      @NonNull TextView parkDetailsTvParkTimeLength, @NonNull TextView parkDetailsTvParkingNumber,
      @NonNull TextView parkDetailsTvPay, @NonNull TextView parkDetailsTvRealPay,
      @NonNull TextView parkDetailsTvStartTime) {
    this.rootView = rootView;
    this.parkDetailsTvArea = parkDetailsTvArea;
    this.parkDetailsTvCraete = parkDetailsTvCraete;
    this.parkDetailsTvDiscountPay = parkDetailsTvDiscountPay;
    this.parkDetailsTvDiscountRate = parkDetailsTvDiscountRate;
    this.parkDetailsTvEndTime = parkDetailsTvEndTime;
    this.parkDetailsTvLot = parkDetailsTvLot;
    this.parkDetailsTvOrderCost = parkDetailsTvOrderCost;
    this.parkDetailsTvOrderNumber = parkDetailsTvOrderNumber;
    this.parkDetailsTvOrderType = parkDetailsTvOrderType;
    this.parkDetailsTvParkTimeLength = parkDetailsTvParkTimeLength;
    this.parkDetailsTvParkingNumber = parkDetailsTvParkingNumber;
    this.parkDetailsTvPay = parkDetailsTvPay;
    this.parkDetailsTvRealPay = parkDetailsTvRealPay;
    this.parkDetailsTvStartTime = parkDetailsTvStartTime;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so a root inflated this way gets no
   * layout parameters from a parent.
   */
  @NonNull
  public static ActParkDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActParkDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here so the inflater returns the layout's own root. Passing
    // attachToParent through would make it return the parent, which bind would then try to cast to
    // a ScrollView.
    View root = inflater.inflate(R.layout.act_park_details, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, and then parent must not be null or this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the root and its descendants. The root itself must be a ScrollView,
   * which the cast checks when the binding is built. A view found under an id but of another type
   * fails its TextView assignment with ClassCastException.
   */
  @NonNull
  public static ActParkDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first is
      // reported, here park_details_tv_area if it is absent.
      id = R.id.park_details_tv_area;
      TextView parkDetailsTvArea = rootView.findViewById(id);
      if (parkDetailsTvArea == null) {
        break missingId;
      }

      id = R.id.park_details_tv_craete;
      TextView parkDetailsTvCraete = rootView.findViewById(id);
      if (parkDetailsTvCraete == null) {
        break missingId;
      }

      id = R.id.park_details_tv_discount_pay;
      TextView parkDetailsTvDiscountPay = rootView.findViewById(id);
      if (parkDetailsTvDiscountPay == null) {
        break missingId;
      }

      id = R.id.park_details_tv_discount_rate;
      TextView parkDetailsTvDiscountRate = rootView.findViewById(id);
      if (parkDetailsTvDiscountRate == null) {
        break missingId;
      }

      id = R.id.park_details_tv_end_time;
      TextView parkDetailsTvEndTime = rootView.findViewById(id);
      if (parkDetailsTvEndTime == null) {
        break missingId;
      }

      id = R.id.park_details_tv_lot;
      TextView parkDetailsTvLot = rootView.findViewById(id);
      if (parkDetailsTvLot == null) {
        break missingId;
      }

      id = R.id.park_details_tv_order_cost;
      TextView parkDetailsTvOrderCost = rootView.findViewById(id);
      if (parkDetailsTvOrderCost == null) {
        break missingId;
      }

      id = R.id.park_details_tv_order_number;
      TextView parkDetailsTvOrderNumber = rootView.findViewById(id);
      if (parkDetailsTvOrderNumber == null) {
        break missingId;
      }

      id = R.id.park_details_tv_order_type;
      TextView parkDetailsTvOrderType = rootView.findViewById(id);
      if (parkDetailsTvOrderType == null) {
        break missingId;
      }

      id = R.id.park_details_tv_park_time_length;
      TextView parkDetailsTvParkTimeLength = rootView.findViewById(id);
      if (parkDetailsTvParkTimeLength == null) {
        break missingId;
      }

      id = R.id.park_details_tv_parking_number;
      TextView parkDetailsTvParkingNumber = rootView.findViewById(id);
      if (parkDetailsTvParkingNumber == null) {
        break missingId;
      }

      id = R.id.park_details_tv_pay;
      TextView parkDetailsTvPay = rootView.findViewById(id);
      if (parkDetailsTvPay == null) {
        break missingId;
      }

      id = R.id.park_details_tv_real_pay;
      TextView parkDetailsTvRealPay = rootView.findViewById(id);
      if (parkDetailsTvRealPay == null) {
        break missingId;
      }

      id = R.id.park_details_tv_start_time;
      TextView parkDetailsTvStartTime = rootView.findViewById(id);
      if (parkDetailsTvStartTime == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned views; a root that is not a ScrollView
      // fails here, after the lookups.
      return new ActParkDetailsBinding((ScrollView) rootView, parkDetailsTvArea, parkDetailsTvCraete,
          parkDetailsTvDiscountPay, parkDetailsTvDiscountRate, parkDetailsTvEndTime,
          parkDetailsTvLot, parkDetailsTvOrderCost, parkDetailsTvOrderNumber,
          parkDetailsTvOrderType, parkDetailsTvParkTimeLength, parkDetailsTvParkingNumber,
          parkDetailsTvPay, parkDetailsTvRealPay, parkDetailsTvStartTime);
    }
    // The numeric id left by the break is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
