/*
 * Looks up the eleven child views of the act_pay layout once and keeps them in public final
 * fields, so callers reach them without calling findViewById themselves. Both inflate overloads
 * end in bind, which either returns an instance with every field filled or throws before any
 * instance exists. The private constructor is reached only from bind. The layout's root must be a
 * LinearLayout, and getRoot hands that same view back, for example to set as an activity's
 * content.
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

public final class ActPayBinding implements ViewBinding {
  /**
   * Root of the act_pay hierarchy; every other field is a view found at or below it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView payIvAlipay;

  @NonNull
  public final ImageView payIvWallet;

  @NonNull
  public final ImageView payIvWechat;

  @NonNull
  public final LinearLayout payLlAlipay;

  @NonNull
  public final LinearLayout payLlSelectCoupons;

  @NonNull
  public final LinearLayout payLlWallet;

  @NonNull
  public final LinearLayout payLlWechat;

  @NonNull
  public final TextView payTv;

  @NonNull
  public final TextView payTvContent;

  @NonNull
  public final TextView payTvCost;

  @NonNull
  public final TextView payTvCoupon;

  /**
   * Takes the views in bind's lookup order and checks nothing, because bind has already rejected
   * nulls.
   */
  private ActPayBinding(@NonNull LinearLayout rootView, @NonNull ImageView payIvAlipay,
      @NonNull ImageView payIvWallet, @NonNull ImageView payIvWechat,
      @NonNull LinearLayout payLlAlipay, @NonNull LinearLayout payLlSelectCoupons,
      @NonNull LinearLayout payLlWallet, @NonNull LinearLayout payLlWechat,
      @NonNull TextView payTv, @NonNull TextView payTvContent, @NonNull TextView payTvCost,
      @NonNull TextView payTvCoupon) {
    this.rootView = rootView;
    this.payIvAlipay = payIvAlipay;
    this.payIvWallet = payIvWallet;
    this.payIvWechat = payIvWechat;
    this.payLlAlipay = payLlAlipay;
    this.payLlSelectCoupons = payLlSelectCoupons;
    this.payLlWallet = payLlWallet;
    this.payLlWechat = payLlWechat;
    this.payTv = payTv;
    this.payTvContent = payTvContent;
    this.payTvCost = payTvCost;
    this.payTvCoupon = payTvCoupon;
  }

  /**
   * Returns the view given to bind, already cast to LinearLayout, not the parent passed to
   * inflate.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root gets no layout params from a container and stays detached.
   */
  @NonNull
  public static ActPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false: with true the inflater would return parent instead of the layout's own
    // root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.act_pay, parent, false);
    if (attachToParent) {
      // Attaching is done here after inflation, so when attachToParent is true parent must be
      // non-null, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPayBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view; id then names that view.
    int id;
    // The label and the String declared after the block share a name; Java keeps labels and local
    // variables apart, so both compile.
    missingId: {
      id = R.id.pay_iv_alipay;
      ImageView payIvAlipay = rootView.findViewById(id);
      if (payIvAlipay == null) {
        break missingId;
      }

      id = R.id.pay_iv_wallet;
      ImageView payIvWallet = rootView.findViewById(id);
      if (payIvWallet == null) {
        break missingId;
      }

      id = R.id.pay_iv_wechat;
      ImageView payIvWechat = rootView.findViewById(id);
      if (payIvWechat == null) {
        break missingId;
      }

      id = R.id.pay_ll_alipay;
      LinearLayout payLlAlipay = rootView.findViewById(id);
      if (payLlAlipay == null) {
        break missingId;
      }

      id = R.id.pay_ll_select_coupons;
      LinearLayout payLlSelectCoupons = rootView.findViewById(id);
      if (payLlSelectCoupons == null) {
        break missingId;
      }

      id = R.id.pay_ll_wallet;
      LinearLayout payLlWallet = rootView.findViewById(id);
      if (payLlWallet == null) {
        break missingId;
      }

      id = R.id.pay_ll_wechat;
      LinearLayout payLlWechat = rootView.findViewById(id);
      if (payLlWechat == null) {
        break missingId;
      }

      id = R.id.pay_tv;
      TextView payTv = rootView.findViewById(id);
      if (payTv == null) {
        break missingId;
      }

      id = R.id.pay_tv_content;
      TextView payTvContent = rootView.findViewById(id);
      if (payTvContent == null) {
        break missingId;
      }

      id = R.id.pay_tv_cost;
      TextView payTvCost = rootView.findViewById(id);
      if (payTvCost == null) {
        break missingId;
      }

      id = R.id.pay_tv_coupon;
      TextView payTvCoupon = rootView.findViewById(id);
      if (payTvCoupon == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActPayBinding((LinearLayout) rootView, payIvAlipay, payIvWallet, payIvWechat,
          payLlAlipay, payLlSelectCoupons, payLlWallet, payLlWechat, payTv, payTvContent, payTvCost,
          payTvCoupon);
    }
    // Gives the int id's package:type/entry name. If both pay_tv and pay_tv_cost are absent, only
    // pay_tv is reported, because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
