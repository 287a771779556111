/*
 * Binds the act_top_up layout to a holder exposing its LinearLayout root plus four ImageViews,
 * four LinearLayouts and two TextViews. Callers either inflate through one of the two inflate
 * methods, both of which end in bind, or call bind on a tree they inflated themselves. bind looks
 * up all ten ids in a fixed order, four ImageViews, then four LinearLayouts, then two TextViews,
 * and builds the holder only when every view is found. The first absent id ends the lookups and is
 * reported in a NullPointerException by its resource name.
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

/**
 * Only bind can create an instance because the constructor is private, so every view field is
 * non-null on any instance.
 */
public final class ActTopUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four ImageView fields are declared in the same order as the four LinearLayout fields that
   * follow, and bind fills them in that order.
   */
  @NonNull
  public final ImageView topUpIvAlipay;

  @NonNull
  public final ImageView topUpIvCost;

  @NonNull
  public final ImageView topUpIvWechat;

  @NonNull
  public final ImageView topUpIvYinlian;

  @NonNull
  public final LinearLayout topUpLlAlipay;

  @NonNull
  public final LinearLayout topUpLlCost;

  @NonNull
  public final LinearLayout topUpLlWechat;

  @NonNull
  public final LinearLayout topUpLlYinlian;

  /**
   * The two TextViews come last both in the constructor and in the lookup sequence.
   */
  @NonNull
  public final TextView topUpTvCost;

  @NonNull
  public final TextView topUpTvNext;

  private ActTopUpBinding(@NonNull LinearLayout rootView, @NonNull ImageView topUpIvAlipay,
      @NonNull ImageView topUpIvCost, @NonNull ImageView topUpIvWechat,
      @NonNull ImageView topUpIvYinlian, @NonNull LinearLayout topUpLlAlipay,
      @NonNull LinearLayout topUpLlCost, @NonNull LinearLayout topUpLlWechat,
      @NonNull LinearLayout topUpLlYinlian, @NonNull TextView topUpTvCost,
      @NonNull TextView topUpTvNext) {
    this.rootView = rootView;
    this.topUpIvAlipay = topUpIvAlipay;
    this.topUpIvCost = topUpIvCost;
    this.topUpIvWechat = topUpIvWechat;
    this.topUpIvYinlian = topUpIvYinlian;
    this.topUpLlAlipay = topUpLlAlipay;
    this.topUpLlCost = topUpLlCost;
    this.topUpLlWechat = topUpLlWechat;
    this.topUpLlYinlian = topUpLlYinlian;
    this.topUpTvCost = topUpTvCost;
    this.topUpTvNext = topUpTvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActTopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActTopUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, if given, is used only to build layout params; attaching is done separately
    // below so that bind always receives the inflated root.
    View root = inflater.inflate(R.layout.act_top_up, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActTopUpBinding bind(@NonNull View rootView) {
    // The first view that is not found is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block with id still set to the failing id. For
    // example, if top_up_ll_cost is missing, the four ImageView lookups and the first LinearLayout
    // lookup succeed, and the throw names the cost layout's id.
    missingId: {
      id = R.id.top_up_iv_alipay;
      ImageView topUpIvAlipay = rootView.findViewById(id);
      if (topUpIvAlipay == null) {
        break missingId;
      }

      id = R.id.top_up_iv_cost;
      ImageView topUpIvCost = rootView.findViewById(id);
      if (topUpIvCost == null) {
        break missingId;
      }

      id = R.id.top_up_iv_wechat;
      ImageView topUpIvWechat = rootView.findViewById(id);
      if (topUpIvWechat == null) {
        break missingId;
      }

      id = R.id.top_up_iv_yinlian;
      ImageView topUpIvYinlian = rootView.findViewById(id);
      if (topUpIvYinlian == null) {
        break missingId;
      }

      id = R.id.top_up_ll_alipay;
      // findViewById is generic, so the LinearLayout here is inferred from the local's type; a
      // view with this id but another type would throw ClassCastException instead of breaking.
      LinearLayout topUpLlAlipay = rootView.findViewById(id);
      if (topUpLlAlipay == null) {
        break missingId;
      }

      id = R.id.top_up_ll_cost;
      LinearLayout topUpLlCost = rootView.findViewById(id);
      if (topUpLlCost == null) {
        break missingId;
      }

      id = R.id.top_up_ll_wechat;
      LinearLayout topUpLlWechat = rootView.findViewById(id);
      if (topUpLlWechat == null) {
        break missingId;
      }

      id = R.id.top_up_ll_yinlian;
      LinearLayout topUpLlYinlian = rootView.findViewById(id);
      if (topUpLlYinlian == null) {
        break missingId;
      }

      id = R.id.top_up_tv_cost;
      TextView topUpTvCost = rootView.findViewById(id);
      if (topUpTvCost == null) {
        break missingId;
      }

      id = R.id.top_up_tv_next;
      TextView topUpTvNext = rootView.findViewById(id);
      if (topUpTvNext == null) {
        break missingId;
      }

      // The constructor argument order must match its parameter list, because several arguments
      // share a type and a swap would still compile.
      return new ActTopUpBinding((LinearLayout) rootView, topUpIvAlipay, topUpIvCost, topUpIvWechat,
          topUpIvYinlian, topUpLlAlipay, topUpLlCost, topUpLlWechat, topUpLlYinlian, topUpTvCost,
          topUpTvNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
