/*
 * Gives typed access to the act_park_record_details layout, whose ScrollView root holds twenty
 * required views: five LinearLayout rows and fifteen TextViews. bind can be called directly or
 * from either inflate overload. It looks each view up by id and aborts with the name of the first
 * one absent; when all are present it passes them to the private constructor. The resulting fields
 * are final and never null, and getRoot returns the ScrollView.
 */
package com.sytadex.epark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sytadex.epark.R;

public final class ActParkRecordDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ScrollView; bind casts the passed view to this type.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The names of these two fields drop the Tv part, matching the ids park_details_discount_pay and
   * park_details_discount_rate. Those ids differ from the park_details_tv_ pattern of the other
   * text views.
   */
  @NonNull
  public final TextView parkDetailsDiscountPay;

  @NonNull
  public final TextView parkDetailsDiscountRate;

  /**
   * The five LinearLayout fields give access to whole containers rather than text. Each must be a
   * LinearLayout in the layout, or bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout parkDetailsLlNeedPay;

  @NonNull
  public final LinearLayout parkDetailsLlParkTime;

  @NonNull
  public final LinearLayout parkDetailsLlPrice;

  @NonNull
  public final LinearLayout parkDetailsLlStartParkTime;

  @NonNull
  public final LinearLayout parkDetailsLlStopParkTime;

  @NonNull
  public final TextView parkDetailsTvArea;

  @NonNull
  public final TextView parkDetailsTvCraete;

  @NonNull
  public final TextView parkDetailsTvLot;

  @NonNull
  public final TextView parkDetailsTvOrderNumber;

  @NonNull
  public final TextView parkDetailsTvOrderStatus;

  @NonNull
  public final TextView parkDetailsTvOriPrice;

  @NonNull
  public final TextView parkDetailsTvParkTime;

  @NonNull
  public final TextView parkDetailsTvParkTimeLength;

  @NonNull
  public final TextView parkDetailsTvParkingNumber;

  @NonNull
  public final TextView parkDetailsTvPay;

  @NonNull
  public final TextView parkDetailsTvPrice;

  @NonNull
  public final TextView parkDetailsTvStartParkTime;

  @NonNull
  public final TextView parkDetailsTvStopParkTime;

  /**
   * Private: only bind calls it, and only with all twenty views found, so the arguments are never
   * null.
   */
  private ActParkRecordDetailsBinding(@NonNull ScrollView rootView,
      @NonNull TextView parkDetailsDiscountPay, @NonNull TextView parkDetailsDiscountRate,
      @NonNull LinearLayout parkDetailsLlNeedPay, @NonNull LinearLayout parkDetailsLlParkTime,
      @NonNull LinearLayout parkDetailsLlPrice, @NonNull LinearLayout parkDetailsLlStartParkTime,
      @NonNull LinearLayout parkDetailsLlStopParkTime, @NonNull TextView parkDetailsTvArea,
      @NonNull TextView parkDetailsTvCraete, @NonNull TextView parkDetailsTvLot,
      @NonNull TextView parkDetailsTvOrderNumber, @NonNull TextView parkDetailsTvOrderStatus,
      @NonNull TextView parkDetailsTvOriPrice, @NonNull TextView parkDetailsTvParkTime,
      @NonNull TextView parkDetailsTvParkTimeLength, @NonNull TextView parkDetailsTvParkingNumber,
      @NonNull TextView parkDetailsTvPay, @NonNull TextView parkDetailsTvPrice,
      @NonNull TextView parkDetailsTvStartParkTime, @NonNull TextView parkDetailsTvStopParkTime) {
    this.rootView = rootView;
    this.parkDetailsDiscountPay = parkDetailsDiscountPay;
    this.parkDetailsDiscountRate = parkDetailsDiscountRate;
    this.parkDetailsLlNeedPay = parkDetailsLlNeedPay;
    this.parkDetailsLlParkTime = parkDetailsLlParkTime;
    this.parkDetailsLlPrice = parkDetailsLlPrice;
    this.parkDetailsLlStartParkTime = parkDetailsLlStartParkTime;
    this.parkDetailsLlStopParkTime = parkDetailsLlStopParkTime;
    this.parkDetailsTvArea = parkDetailsTvArea;
    this.parkDetailsTvCraete = parkDetailsTvCraete;
    this.parkDetailsTvLot = parkDetailsTvLot;
    this.parkDetailsTvOrderNumber = parkDetailsTvOrderNumber;
    this.parkDetailsTvOrderStatus = parkDetailsTvOrderStatus;
    this.parkDetailsTvOriPrice = parkDetailsTvOriPrice;
    this.parkDetailsTvParkTime = parkDetailsTvParkTime;
    this.parkDetailsTvParkTimeLength = parkDetailsTvParkTimeLength;
    this.parkDetailsTvParkingNumber = parkDetailsTvParkingNumber;
    this.parkDetailsTvPay = parkDetailsTvPay;
    this.parkDetailsTvPrice = parkDetailsTvPrice;
    this.parkDetailsTvStartParkTime = parkDetailsTvStartParkTime;
    this.parkDetailsTvStopParkTime = parkDetailsTvStopParkTime;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the returned root is detached and has no layout
   * parameters from a parent.
   */
  @NonNull
  public static ActParkRecordDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActParkRecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because then it would return the parent, and bind
    // would search and cast the parent instead of this layout's root. The parent still serves to
    // build the root's layout parameters.
    View root = inflater.inflate(R.layout.act_park_record_details, parent, false);
    // When attachToParent is true, a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, as long as it is the ScrollView root of this layout.
   * findViewById searches only this root and its descendants. Ids shared with other layouts
   * therefore cannot pick up views outside this tree; park_details_tv_area, for instance, is also
   * looked up by the park details binding.
   */
  @NonNull
  public static ActParkRecordDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Example: if every view is present except park_details_ll_price, the first four lookups
      // succeed and the fifth returns null. The block is then left with id set to
      // R.id.park_details_ll_price, and the views already found are dropped.
      id = R.id.park_details_discount_pay;
      TextView parkDetailsDiscountPay = rootView.findViewById(id);
      if (parkDetailsDiscountPay == null) {
        break missingId;
      }

      id = R.id.park_details_discount_rate;
      TextView parkDetailsDiscountRate = rootView.findViewById(id);
      if (parkDetailsDiscountRate == null) {
        break missingId;
      }

      // From here to park_details_ll_stop_park_time the lookups are typed as LinearLayout. A
      // TextView or other view under one of these ids fails the assignment with
      // ClassCastException.
      id = R.id.park_details_ll_need_pay;
      LinearLayout parkDetailsLlNeedPay = rootView.findViewById(id);
      if (parkDetailsLlNeedPay == null) {
        break missingId;
      }

      id = R.id.park_details_ll_park_time;
      LinearLayout parkDetailsLlParkTime = rootView.findViewById(id);
      if (parkDetailsLlParkTime == null) {
        break missingId;
      }

      id = R.id.park_details_ll_price;
      LinearLayout parkDetailsLlPrice = rootView.findViewById(id);
      if (parkDetailsLlPrice == null) {
        break missingId;
      }

      id = R.id.park_details_ll_start_park_time;
      LinearLayout parkDetailsLlStartParkTime = rootView.findViewById(id);
      if (parkDetailsLlStartParkTime == null) {
        break missingId;
      }

      id = R.id.park_details_ll_stop_park_time;
      LinearLayout parkDetailsLlStopParkTime = rootView.findViewById(id);
      if (parkDetailsLlStopParkTime == null) {
        break missingId;
      }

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

      id = R.id.park_details_tv_lot;
      TextView parkDetailsTvLot = rootView.findViewById(id);
      if (parkDetailsTvLot == null) {
        break missingId;
      }

      id = R.id.park_details_tv_order_number;
      TextView parkDetailsTvOrderNumber = rootView.findViewById(id);
      if (parkDetailsTvOrderNumber == null) {
        break missingId;
      }

      id = R.id.park_details_tv_order_status;
      TextView parkDetailsTvOrderStatus = rootView.findViewById(id);
      if (parkDetailsTvOrderStatus == null) {
        break missingId;
      }

      id = R.id.park_details_tv_ori_price;
      TextView parkDetailsTvOriPrice = rootView.findViewById(id);
      if (parkDetailsTvOriPrice == null) {
        break missingId;
      }

      id = R.id.park_details_tv_park_time;
      TextView parkDetailsTvParkTime = rootView.findViewById(id);
      if (parkDetailsTvParkTime == null) {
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

      id = R.id.park_details_tv_price;
      TextView parkDetailsTvPrice = rootView.findViewById(id);
      if (parkDetailsTvPrice == null) {
        break missingId;
      }

      id = R.id.park_details_tv_start_park_time;
      TextView parkDetailsTvStartParkTime = rootView.findViewById(id);
      if (parkDetailsTvStartParkTime == null) {
        break missingId;
      }

      id = R.id.park_details_tv_stop_park_time;
      TextView parkDetailsTvStopParkTime = rootView.findViewById(id);
      if (parkDetailsTvStopParkTime == null) {
        break missingId;
      }

      // Only reached with all twenty views found; the ScrollView cast is checked here, after every
      // lookup.
      return new ActParkRecordDetailsBinding((ScrollView) rootView, parkDetailsDiscountPay,
          parkDetailsDiscountRate, parkDetailsLlNeedPay, parkDetailsLlParkTime, parkDetailsLlPrice,
          parkDetailsLlStartParkTime, parkDetailsLlStopParkTime, parkDetailsTvArea,
          parkDetailsTvCraete, parkDetailsTvLot, parkDetailsTvOrderNumber, parkDetailsTvOrderStatus,
          parkDetailsTvOriPrice, parkDetailsTvParkTime, parkDetailsTvParkTimeLength,
          parkDetailsTvParkingNumber, parkDetailsTvPay, parkDetailsTvPrice,
          parkDetailsTvStartParkTime, parkDetailsTvStopParkTime);
    }
    // Turns the remembered id into its full resource name, so the message shows the entry name of
    // the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
