/*
 * Binds the act_spending_details layout to a holder that exposes its LinearLayout root and ten
 * TextViews as final fields, so callers reach each view without repeated lookups. Both inflate
 * methods build the view tree and then hand its root to bind, and callers with an already inflated
 * tree can call bind directly. bind looks up the ten ids in a fixed order and builds the holder
 * only when every one is found. Otherwise it throws a NullPointerException naming the first absent
 * id. The holder only keeps references and sets no text or listeners.
 */
package com.sytadex.epark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sytadex.epark.R;

/**
 * Instances come only from bind, because the constructor is private, so every field is non-null
 * once an instance exists.
 */
public final class ActSpendingDetailsBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, cast to LinearLayout, and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView spendingDetailsTvArea;

  @NonNull
  public final TextView spendingDetailsTvCraete;

  @NonNull
  public final TextView spendingDetailsTvLot;

  @NonNull
  public final TextView spendingDetailsTvOrderNumber;

  @NonNull
  public final TextView spendingDetailsTvOrderType;

  @NonNull
  public final TextView spendingDetailsTvParkTimeLength;

  @NonNull
  public final TextView spendingDetailsTvParkingNumber;

  @NonNull
  public final TextView spendingDetailsTvPrice;

  @NonNull
  public final TextView spendingDetailsTvStartTime;

  @NonNull
  public final TextView spendingDetailsTvStopTime;

  private ActSpendingDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView spendingDetailsTvArea, @NonNull TextView spendingDetailsTvCraete,
      @NonNull TextView spendingDetailsTvLot, @NonNull TextView spendingDetailsTvOrderNumber,
      @NonNull TextView spendingDetailsTvOrderType,
      @NonNull TextView spendingDetailsTvParkTimeLength,
      @NonNull TextView spendingDetailsTvParkingNumber, @NonNull TextView spendingDetailsTvPrice,
      @NonNull TextView spendingDetailsTvStartTime, @NonNull TextView spendingDetailsTvStopTime) {
    this.rootView = rootView;
    this.spendingDetailsTvArea = spendingDetailsTvArea;
    this.spendingDetailsTvCraete = spendingDetailsTvCraete;
    this.spendingDetailsTvLot = spendingDetailsTvLot;
    this.spendingDetailsTvOrderNumber = spendingDetailsTvOrderNumber;
    this.spendingDetailsTvOrderType = spendingDetailsTvOrderType;
    this.spendingDetailsTvParkTimeLength = spendingDetailsTvParkTimeLength;
    this.spendingDetailsTvParkingNumber = spendingDetailsTvParkingNumber;
    this.spendingDetailsTvPrice = spendingDetailsTvPrice;
    this.spendingDetailsTvStartTime = spendingDetailsTvStartTime;
    this.spendingDetailsTvStopTime = spendingDetailsTvStopTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and is attached nowhere; the
   * caller has to place getRoot() into a hierarchy itself.
   */
  @NonNull
  public static ActSpendingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSpendingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params that suit it. Attaching
    // is done by hand below, because LayoutInflater.inflate returns the parent rather than the
    // layout's own root when it attaches.
    View root = inflater.inflate(R.layout.act_spending_details, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The LinearLayout cast runs only after all ten lookups succeed, so a root of another type
   * passes the lookups and then fails with ClassCastException.
   */
  @NonNull
  public static ActSpendingDetailsBinding bind(@NonNull View rootView) {
    // The first view that is not found is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the constructor, while id
    // still holds the id that failed. For example, if only spending_details_tv_lot is absent, the
    // area and craete lookups succeed, id is set to the lot id, and control reaches the throw with
    // that id.
    missingId: {
      id = R.id.spending_details_tv_area;
      // findViewById searches rootView and all its descendants, so these TextViews may sit at any
      // depth below the root.
      TextView spendingDetailsTvArea = rootView.findViewById(id);
      if (spendingDetailsTvArea == null) {
        break missingId;
      }

      id = R.id.spending_details_tv_craete;
      TextView spendingDetailsTvCraete = rootView.findViewById(id);
      if (spendingDetailsTvCraete == null) {
        break missingId;
      }

      id = R.id.spending_details_tv_lot;
      TextView spendingDetailsTvLot = rootView.findViewById(id);
      if (spendingDetailsTvLot == null) {
        break missingId;
      }

      id = R.id.spending_details_tv_order_number;
      TextView spendingDetailsTvOrderNumber = rootView.findViewById(id);
      if (spendingDetailsTvOrderNumber == null) {
        break missingId;
      }

      id = R.id.spending_details_tv_order_type;
      TextView spendingDetailsTvOrderType = rootView.findViewById(id);
      if (spendingDetailsTvOrderType == null) {
        break missingId;
      }

      id = R.id.spending_details_tv_park_time_length;
      TextView spendingDetailsTvParkTimeLength = rootView.findViewById(id);
      if (spendingDetailsTvParkTimeLength == null) {
        break missingId;
      }

      id = R.id.spending_details_tv_parking_number;
      TextView spendingDetailsTvParkingNumber = rootView.findViewById(id);
      if (spendingDetailsTvParkingNumber == null) {
        break missingId;
      }

      id = R.id.spending_details_tv_price;
      TextView spendingDetailsTvPrice = rootView.findViewById(id);
      if (spendingDetailsTvPrice == null) {
        break missingId;
      }

      id = R.id.spending_details_tv_start_time;
      TextView spendingDetailsTvStartTime = rootView.findViewById(id);
      if (spendingDetailsTvStartTime == null) {
        break missingId;
      }

      id = R.id.spending_details_tv_stop_time;
      TextView spendingDetailsTvStopTime = rootView.findViewById(id);
      if (spendingDetailsTvStopTime == null) {
        break missingId;
      }

      // Constructor argument order must match the parameter list exactly, because all ten views
      // share the type TextView and a swap would still compile.
      return new ActSpendingDetailsBinding((LinearLayout) rootView, spendingDetailsTvArea,
          spendingDetailsTvCraete, spendingDetailsTvLot, spendingDetailsTvOrderNumber,
          spendingDetailsTvOrderType, spendingDetailsTvParkTimeLength,
          spendingDetailsTvParkingNumber, spendingDetailsTvPrice, spendingDetailsTvStartTime,
          spendingDetailsTvStopTime);
    }
    // getResourceName yields the full package:type/entry form, so the message reads like
    // package:id/spending_details_tv_lot rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
