/*
 * Binds the item_my_coupons layout: inflate loads it, bind resolves seven child views by id under
 * a LinearLayout root and stores them as public final fields, and getRoot exposes that root.
 * Lookups run in the same order as the constructor parameters, and an instance exists only after
 * all seven are found, so no field is null. A missing view ends bind with a NullPointerException
 * naming the first absent id.
 */
package com.sytadex.epark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sytadex.epark.R;

public final class ItemMyCouponsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView myCouponsIvBg;

  /**
   * Held as a TextView, so the view with id my_coupons_iv_img in the layout must be a TextView or
   * a subclass for bind to succeed.
   */
  @NonNull
  public final TextView myCouponsIvImg;

  @NonNull
  public final ImageView myCouponsIvState;

  @NonNull
  public final LinearLayout myCouponsLlItem;

  @NonNull
  public final TextView myCouponsTvPeriod;

  @NonNull
  public final TextView myCouponsTvPeriodHint;

  @NonNull
  public final TextView myCouponsTvTitle;

  private ItemMyCouponsBinding(@NonNull LinearLayout rootView, @NonNull ImageView myCouponsIvBg,
      @NonNull TextView myCouponsIvImg, @NonNull ImageView myCouponsIvState,
      @NonNull LinearLayout myCouponsLlItem, @NonNull TextView myCouponsTvPeriod,
      @NonNull TextView myCouponsTvPeriodHint, @NonNull TextView myCouponsTvTitle) {
    this.rootView = rootView;
    this.myCouponsIvBg = myCouponsIvBg;
    this.myCouponsIvImg = myCouponsIvImg;
    this.myCouponsIvState = myCouponsIvState;
    this.myCouponsLlItem = myCouponsLlItem;
    this.myCouponsTvPeriod = myCouponsTvPeriod;
    this.myCouponsTvPeriodHint = myCouponsTvPeriodHint;
    this.myCouponsTvTitle = myCouponsTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and returned as is; the parent, when given, only supplies
    // LayoutParams until addView below runs, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_my_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCouponsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every break leaves id at the failing lookup; e.g. if only my_coupons_tv_period_hint is
    // absent, five lookups pass, the sixth breaks, and the message names
    // my_coupons_tv_period_hint.
    missingId: {
      id = R.id.my_coupons_iv_bg;
      ImageView myCouponsIvBg = rootView.findViewById(id);
      if (myCouponsIvBg == null) {
        break missingId;
      }

      id = R.id.my_coupons_iv_img;
      // findViewById is generic, so the declared TextView type fixes the cast; a view of another
      // class throws ClassCastException here rather than the missing-view error.
      TextView myCouponsIvImg = rootView.findViewById(id);
      if (myCouponsIvImg == null) {
        break missingId;
      }

      id = R.id.my_coupons_iv_state;
      ImageView myCouponsIvState = rootView.findViewById(id);
      if (myCouponsIvState == null) {
        break missingId;
      }

      id = R.id.my_coupons_ll_item;
      LinearLayout myCouponsLlItem = rootView.findViewById(id);
      if (myCouponsLlItem == null) {
        break missingId;
      }

      id = R.id.my_coupons_tv_period;
      TextView myCouponsTvPeriod = rootView.findViewById(id);
      if (myCouponsTvPeriod == null) {
        break missingId;
      }

      id = R.id.my_coupons_tv_period_hint;
      TextView myCouponsTvPeriodHint = rootView.findViewById(id);
      if (myCouponsTvPeriodHint == null) {
        break missingId;
      }

      id = R.id.my_coupons_tv_title;
      TextView myCouponsTvTitle = rootView.findViewById(id);
      if (myCouponsTvTitle == null) {
        break missingId;
      }

      return new ItemMyCouponsBinding((LinearLayout) rootView, myCouponsIvBg, myCouponsIvImg,
          myCouponsIvState, myCouponsLlItem, myCouponsTvPeriod, myCouponsTvPeriodHint,
          myCouponsTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
