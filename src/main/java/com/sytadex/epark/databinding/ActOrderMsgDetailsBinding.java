/*
 * Gives typed access to the views of the act_order_msg_details layout so callers can fill them
 * without searching the tree again. Either inflate overload builds the tree and passes its root to
 * bind. bind finds every required child by id and throws on the first one missing; only after all
 * are found does it call the private constructor. The object keeps the LinearLayout root for
 * getRoot and exposes the thirteen children as final fields that do not change after construction.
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

public final class ActOrderMsgDetailsBinding implements ViewBinding {
  /**
   * Private, so callers reach it only through getRoot, which returns it typed as a LinearLayout
   * rather than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the other fields this one is a LinearLayout container, so the layout must give this id
   * to a LinearLayout or bind fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout orderMsgLlPayTime;

  @NonNull
  public final TextView orderMsgTvArea;

  @NonNull
  public final TextView orderMsgTvCost;

  @NonNull
  public final TextView orderMsgTvCraete;

  @NonNull
  public final TextView orderMsgTvLot;

  @NonNull
  public final TextView orderMsgTvMsgTime;

  @NonNull
  public final TextView orderMsgTvNum;

  @NonNull
  public final TextView orderMsgTvParkTimeLength;

  @NonNull
  public final TextView orderMsgTvParkingNumber;

  @NonNull
  public final TextView orderMsgTvPayTime;

  @NonNull
  public final TextView orderMsgTvStartTime;

  @NonNull
  public final TextView orderMsgTvStopTime;

  @NonNull
  public final TextView orderMsgTvType;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null; the constructor stores them unchecked.
   */
  private ActOrderMsgDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout orderMsgLlPayTime, @NonNull TextView orderMsgTvArea,
      @NonNull TextView orderMsgTvCost, @NonNull TextView orderMsgTvCraete,
      @NonNull TextView orderMsgTvLot, @NonNull TextView orderMsgTvMsgTime,
      @NonNull TextView orderMsgTvNum, @NonNull TextView orderMsgTvParkTimeLength,
      @NonNull TextView orderMsgTvParkingNumber, @NonNull TextView orderMsgTvPayTime,
      @NonNull TextView orderMsgTvStartTime, @NonNull TextView orderMsgTvStopTime,
      @NonNull TextView orderMsgTvType) {
    this.rootView = rootView;
    this.orderMsgLlPayTime = orderMsgLlPayTime;
    this.orderMsgTvArea = orderMsgTvArea;
    this.orderMsgTvCost = orderMsgTvCost;
    this.orderMsgTvCraete = orderMsgTvCraete;
    this.orderMsgTvLot = orderMsgTvLot;
    this.orderMsgTvMsgTime = orderMsgTvMsgTime;
    this.orderMsgTvNum = orderMsgTvNum;
    this.orderMsgTvParkTimeLength = orderMsgTvParkTimeLength;
    this.orderMsgTvParkingNumber = orderMsgTvParkingNumber;
    this.orderMsgTvPayTime = orderMsgTvPayTime;
    this.orderMsgTvStartTime = orderMsgTvStartTime;
    this.orderMsgTvStopTime = orderMsgTvStopTime;
    this.orderMsgTvType = orderMsgTvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with no parent and attachToParent false, so the returned root is left
   * detached for the caller to add.
   */
  @NonNull
  public static ActOrderMsgDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActOrderMsgDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, because with true it would return the parent
    // instead of the layout root, and bind would then cast and search the wrong view. The parent
    // is passed only so the root's layout parameters are built for it.
    View root = inflater.inflate(R.layout.act_order_msg_details, parent, false);
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout, and findViewById searches that root and
   * its descendants. The root must be a LinearLayout and each id must belong to a view of its
   * field's type, or a cast throws ClassCastException.
   */
  @NonNull
  public static ActOrderMsgDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id, which is reported in the exception below.
    int id;
    missingId: {
      // For example, if order_msg_tv_cost is absent, the first two lookups succeed and the third
      // returns null. The block is then left with id equal to R.id.order_msg_tv_cost.
      id = R.id.order_msg_ll_pay_time;
      LinearLayout orderMsgLlPayTime = rootView.findViewById(id);
      if (orderMsgLlPayTime == null) {
        break missingId;
      }

      id = R.id.order_msg_tv_area;
      TextView orderMsgTvArea = rootView.findViewById(id);
      if (orderMsgTvArea == null) {
        break missingId;
      }

      id = R.id.order_msg_tv_cost;
      TextView orderMsgTvCost = rootView.findViewById(id);
      if (orderMsgTvCost == null) {
        break missingId;
      }

      id = R.id.order_msg_tv_craete;
      TextView orderMsgTvCraete = rootView.findViewById(id);
      if (orderMsgTvCraete == null) {
        break missingId;
      }

      id = R.id.order_msg_tv_lot;
      TextView orderMsgTvLot = rootView.findViewById(id);
      if (orderMsgTvLot == null) {
        break missingId;
      }

      id = R.id.order_msg_tv_msg_time;
      TextView orderMsgTvMsgTime = rootView.findViewById(id);
      if (orderMsgTvMsgTime == null) {
        break missingId;
      }

      id = R.id.order_msg_tv_num;
      TextView orderMsgTvNum = rootView.findViewById(id);
      if (orderMsgTvNum == null) {
        break missingId;
      }

      id = R.id.order_msg_tv_park_time_length;
      TextView orderMsgTvParkTimeLength = rootView.findViewById(id);
      if (orderMsgTvParkTimeLength == null) {
        break missingId;
      }

      id = R.id.order_msg_tv_parking_number;
      TextView orderMsgTvParkingNumber = rootView.findViewById(id);
      if (orderMsgTvParkingNumber == null) {
        break missingId;
      }

      id = R.id.order_msg_tv_pay_time;
      TextView orderMsgTvPayTime = rootView.findViewById(id);
      if (orderMsgTvPayTime == null) {
        break missingId;
      }

      id = R.id.order_msg_tv_start_time;
      TextView orderMsgTvStartTime = rootView.findViewById(id);
      if (orderMsgTvStartTime == null) {
        break missingId;
      }

      id = R.id.order_msg_tv_stop_time;
      TextView orderMsgTvStopTime = rootView.findViewById(id);
      if (orderMsgTvStopTime == null) {
        break missingId;
      }

      id = R.id.order_msg_tv_type;
      TextView orderMsgTvType = rootView.findViewById(id);
      if (orderMsgTvType == null) {
        break missingId;
      }

      return new ActOrderMsgDetailsBinding((LinearLayout) rootView, orderMsgLlPayTime,
          orderMsgTvArea, orderMsgTvCost, orderMsgTvCraete, orderMsgTvLot, orderMsgTvMsgTime,
          orderMsgTvNum, orderMsgTvParkTimeLength, orderMsgTvParkingNumber, orderMsgTvPayTime,
          orderMsgTvStartTime, orderMsgTvStopTime, orderMsgTvType);
    }
    // getResourceName gives the full resource name of the id, so the message names the view rather
    // than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
