/*
 * Holds six TextViews of the act_pay_success layout, found under a LinearLayout root. inflate
 * builds the hierarchy and passes its root to bind, which checks each id in turn and constructs
 * the binding only when all six exist; otherwise it throws NullPointerException naming the first
 * missing one.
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

public final class ActPaySuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by R.id.moTvAutoPayHint, the one camelCase id among this layout's snake_case ids, so
   * renaming either form in the layout breaks the lookup.
   */
  @NonNull
  public final TextView moTvAutoPayHint;

  @NonNull
  public final TextView paySuccessConfirm;

  @NonNull
  public final TextView paySuccessParkLot;

  @NonNull
  public final TextView paySuccessParkSlot;

  @NonNull
  public final TextView paySuccessPayMoney;

  @NonNull
  public final TextView paySuccessShare;

  /**
   * Private, so bind's null checks cannot be bypassed; every field is final and set once here.
   */
  private ActPaySuccessBinding(@NonNull LinearLayout rootView, @NonNull TextView moTvAutoPayHint,
      @NonNull TextView paySuccessConfirm, @NonNull TextView paySuccessParkLot,
      @NonNull TextView paySuccessParkSlot, @NonNull TextView paySuccessPayMoney,
      @NonNull TextView paySuccessShare) {
    this.rootView = rootView;
    this.moTvAutoPayHint = moTvAutoPayHint;
    this.paySuccessConfirm = paySuccessConfirm;
    this.paySuccessParkLot = paySuccessParkLot;
    this.paySuccessParkSlot = paySuccessParkSlot;
    this.paySuccessPayMoney = paySuccessPayMoney;
    this.paySuccessShare = paySuccessShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root for bind; parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.act_pay_success, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPaySuccessBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view; id then names that view.
    int id;
    missingId: {
      // Lookup order is hint, confirm, lot, slot, money, share; an error reports the earliest
      // absent id in that order.
      id = R.id.moTvAutoPayHint;
      TextView moTvAutoPayHint = rootView.findViewById(id);
      if (moTvAutoPayHint == null) {
        break missingId;
      }

      id = R.id.pay_success_confirm;
      TextView paySuccessConfirm = rootView.findViewById(id);
      if (paySuccessConfirm == null) {
        break missingId;
      }

      id = R.id.pay_success_park_lot;
      TextView paySuccessParkLot = rootView.findViewById(id);
      if (paySuccessParkLot == null) {
        break missingId;
      }

      id = R.id.pay_success_park_slot;
      TextView paySuccessParkSlot = rootView.findViewById(id);
      if (paySuccessParkSlot == null) {
        break missingId;
      }

      id = R.id.pay_success_pay_money;
      TextView paySuccessPayMoney = rootView.findViewById(id);
      if (paySuccessPayMoney == null) {
        break missingId;
      }

      id = R.id.pay_success_share;
      TextView paySuccessShare = rootView.findViewById(id);
      if (paySuccessShare == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when all six
      // views exist.
      return new ActPaySuccessBinding((LinearLayout) rootView, moTvAutoPayHint, paySuccessConfirm,
          paySuccessParkLot, paySuccessParkSlot, paySuccessPayMoney, paySuccessShare);
    }
    // For example, a missing pay_success_share is reported only after the five earlier lookups
    // succeed, its name taken from the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
