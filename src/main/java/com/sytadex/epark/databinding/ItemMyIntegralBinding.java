/*
 * Binds the item_my_integral layout to a LinearLayout root and seven children, six TextViews and
 * one LinearLayout. Callers go through inflate, which inflates without attaching and passes the
 * root to bind, or call bind directly on a view already inflated from this layout. bind checks the
 * ids one by one in a fixed order and builds the binding only when all are present, so its fields
 * can be used without null checks.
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

public final class ItemMyIntegralBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so the layout's view under my_integral_iv_img must be a TextView for bind
   * to pass.
   */
  @NonNull
  public final TextView myIntegralIvImg;

  @NonNull
  public final LinearLayout myIntegralLlItem;

  @NonNull
  public final TextView myIntegralTvChange;

  @NonNull
  public final TextView myIntegralTvNeed;

  @NonNull
  public final TextView myIntegralTvNeedHint;

  @NonNull
  public final TextView myIntegralTvPriceHint;

  @NonNull
  public final TextView myIntegralTvTitle;

  private ItemMyIntegralBinding(@NonNull LinearLayout rootView,
      @NonNull TextView myIntegralIvImg, @NonNull LinearLayout myIntegralLlItem,
      @NonNull TextView myIntegralTvChange, @NonNull TextView myIntegralTvNeed,
      @NonNull TextView myIntegralTvNeedHint, @NonNull TextView myIntegralTvPriceHint,
      @NonNull TextView myIntegralTvTitle) {
    this.rootView = rootView;
    this.myIntegralIvImg = myIntegralIvImg;
    this.myIntegralLlItem = myIntegralLlItem;
    this.myIntegralTvChange = myIntegralTvChange;
    this.myIntegralTvNeed = myIntegralTvNeed;
    this.myIntegralTvNeedHint = myIntegralTvNeedHint;
    this.myIntegralTvPriceHint = myIntegralTvPriceHint;
    this.myIntegralTvTitle = myIntegralTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root, which bind needs; with attachToRoot true
    // the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.item_my_integral, parent, false);
    // Calls addView on parent directly, so attachToParent true with a null parent fails with
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyIntegralBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from any check jumps past the return to the throw below with id naming the absent
    // view; e.g. a missing my_integral_tv_need stops after three successful lookups.
    missingId: {
      id = R.id.my_integral_iv_img;
      TextView myIntegralIvImg = rootView.findViewById(id);
      if (myIntegralIvImg == null) {
        break missingId;
      }

      id = R.id.my_integral_ll_item;
      LinearLayout myIntegralLlItem = rootView.findViewById(id);
      if (myIntegralLlItem == null) {
        break missingId;
      }

      id = R.id.my_integral_tv_change;
      TextView myIntegralTvChange = rootView.findViewById(id);
      if (myIntegralTvChange == null) {
        break missingId;
      }

      id = R.id.my_integral_tv_need;
      TextView myIntegralTvNeed = rootView.findViewById(id);
      if (myIntegralTvNeed == null) {
        break missingId;
      }

      id = R.id.my_integral_tv_need_hint;
      TextView myIntegralTvNeedHint = rootView.findViewById(id);
      if (myIntegralTvNeedHint == null) {
        break missingId;
      }

      id = R.id.my_integral_tv_price_hint;
      TextView myIntegralTvPriceHint = rootView.findViewById(id);
      if (myIntegralTvPriceHint == null) {
        break missingId;
      }

      id = R.id.my_integral_tv_title;
      TextView myIntegralTvTitle = rootView.findViewById(id);
      if (myIntegralTvTitle == null) {
        break missingId;
      }

      // The cast requires the root of item_my_integral to be a LinearLayout.
      return new ItemMyIntegralBinding((LinearLayout) rootView, myIntegralIvImg, myIntegralLlItem,
          myIntegralTvChange, myIntegralTvNeed, myIntegralTvNeedHint, myIntegralTvPriceHint,
          myIntegralTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
