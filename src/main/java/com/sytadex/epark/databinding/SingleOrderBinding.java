/*
 * Binds the single_order layout, whose root is a ScrollView, to fifteen typed child views: text
 * fields, title controls, two RelativeLayouts and a RoundTextView. Callers either inflate the
 * layout, optionally attaching it to a parent, or pass an already inflated root to bind. bind
 * resolves every child by id in a fixed order, then hands them all to the private constructor. The
 * first lookup that returns null stops the sequence, and that id is reported in a
 * NullPointerException. No instance exists with a missing view, which is why every field can be
 * final and non-null.
 */
package com.sytadex.epark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sytadex.epark.R;
import com.sytadex.epark.widget.RoundTextView;

public final class SingleOrderBinding implements ViewBinding {
  /**
   * The root is a ScrollView, so bind needs the inflated layout's top view to be a ScrollView, or
   * its cast fails.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final RelativeLayout singleLpRl;

  /**
   * Typed as the app's own RoundTextView. A view with this id of a different class would fail the
   * implicit cast in bind with ClassCastException rather than return null.
   */
  @NonNull
  public final RoundTextView singleLpRoundTv;

  @NonNull
  public final RelativeLayout singleTitle;

  @NonNull
  public final TextView singleTitleBack;

  @NonNull
  public final TextView singleTitleNext;

  @NonNull
  public final TextView singleTvDiscountPay;

  @NonNull
  public final TextView singleTvDiscountRate;

  @NonNull
  public final TextView singleTvLocation;

  @NonNull
  public final TextView singleTvMum;

  @NonNull
  public final TextView singleTvOrderCost;

  @NonNull
  public final TextView singleTvParkDate;

  @NonNull
  public final TextView singleTvParkTimeLength;

  @NonNull
  public final TextView singleTvPayMoney;

  @NonNull
  public final TextView singleTvRealPay;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. Argument order
   * must match the order bind passes the views.
   */
  private SingleOrderBinding(@NonNull ScrollView rootView, @NonNull ImageView imageView1,
      @NonNull RelativeLayout singleLpRl, @NonNull RoundTextView singleLpRoundTv,
      @NonNull RelativeLayout singleTitle, @NonNull TextView singleTitleBack,
      @NonNull TextView singleTitleNext, @NonNull TextView singleTvDiscountPay,
      @NonNull TextView singleTvDiscountRate, @NonNull TextView singleTvLocation,
      @NonNull TextView singleTvMum, @NonNull TextView singleTvOrderCost,
      @NonNull TextView singleTvParkDate, @NonNull TextView singleTvParkTimeLength,
      @NonNull TextView singleTvPayMoney, @NonNull TextView singleTvRealPay) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.singleLpRl = singleLpRl;
    this.singleLpRoundTv = singleLpRoundTv;
    this.singleTitle = singleTitle;
    this.singleTitleBack = singleTitleBack;
    this.singleTitleNext = singleTitleNext;
    this.singleTvDiscountPay = singleTvDiscountPay;
    this.singleTvDiscountRate = singleTvDiscountRate;
    this.singleTvLocation = singleTvLocation;
    this.singleTvMum = singleTvMum;
    this.singleTvOrderCost = singleTvOrderCost;
    this.singleTvParkDate = singleTvParkDate;
    this.singleTvParkTimeLength = singleTvParkTimeLength;
    this.singleTvPayMoney = singleTvPayMoney;
    this.singleTvRealPay = singleTvRealPay;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout parameters here; attaching is left to the branch
    // below.
    View root = inflater.inflate(R.layout.single_order, parent, false);
    // Attaching requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in declaration order, and id always holds the one just tried. If both
    // single_title and single_tv_real_pay were absent, the break at single_title leaves id on that
    // entry, so only single_title is named.
    missingId: {
      id = R.id.imageView1;
      ImageView imageView1 = rootView.findViewById(id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.single_lpRl;
      RelativeLayout singleLpRl = rootView.findViewById(id);
      if (singleLpRl == null) {
        break missingId;
      }

      id = R.id.single_lpRoundTv;
      // The result of findViewById is cast to RoundTextView on assignment, so a wrong view type
      // here throws instead of breaking to the error path.
      RoundTextView singleLpRoundTv = rootView.findViewById(id);
      if (singleLpRoundTv == null) {
        break missingId;
      }

      id = R.id.single_title;
      RelativeLayout singleTitle = rootView.findViewById(id);
      if (singleTitle == null) {
        break missingId;
      }

      id = R.id.single_title_back;
      TextView singleTitleBack = rootView.findViewById(id);
      if (singleTitleBack == null) {
        break missingId;
      }

      id = R.id.single_title_next;
      TextView singleTitleNext = rootView.findViewById(id);
      if (singleTitleNext == null) {
        break missingId;
      }

      id = R.id.single_tv_discount_pay;
      TextView singleTvDiscountPay = rootView.findViewById(id);
      if (singleTvDiscountPay == null) {
        break missingId;
      }

      id = R.id.single_tv_discount_rate;
      TextView singleTvDiscountRate = rootView.findViewById(id);
      if (singleTvDiscountRate == null) {
        break missingId;
      }

      id = R.id.single_tv_location;
      TextView singleTvLocation = rootView.findViewById(id);
      if (singleTvLocation == null) {
        break missingId;
      }

      id = R.id.single_tv_mum;
      TextView singleTvMum = rootView.findViewById(id);
      if (singleTvMum == null) {
        break missingId;
      }

      id = R.id.single_tv_order_cost;
      TextView singleTvOrderCost = rootView.findViewById(id);
      if (singleTvOrderCost == null) {
        break missingId;
      }

      id = R.id.single_tv_park_date;
      TextView singleTvParkDate = rootView.findViewById(id);
      if (singleTvParkDate == null) {
        break missingId;
      }

      id = R.id.single_tv_park_time_length;
      TextView singleTvParkTimeLength = rootView.findViewById(id);
      if (singleTvParkTimeLength == null) {
        break missingId;
      }

      id = R.id.single_tv_pay_money;
      TextView singleTvPayMoney = rootView.findViewById(id);
      if (singleTvPayMoney == null) {
        break missingId;
      }

      id = R.id.single_tv_real_pay;
      TextView singleTvRealPay = rootView.findViewById(id);
      if (singleTvRealPay == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null.
      return new SingleOrderBinding((ScrollView) rootView, imageView1, singleLpRl, singleLpRoundTv,
          singleTitle, singleTitleBack, singleTitleNext, singleTvDiscountPay, singleTvDiscountRate,
          singleTvLocation, singleTvMum, singleTvOrderCost, singleTvParkDate, singleTvParkTimeLength,
          singleTvPayMoney, singleTvRealPay);
    }
    // Runs only after a break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
