/*
 * Binds the pop_window_complaints_type layout: a LinearLayout root with three required TextViews,
 * popTvOther, popTvPark and popTvPayCost. Callers either inflate a fresh tree, optionally
 * attaching it to a parent, or pass an existing root to bind; both paths end in the same lookup.
 * The binding holds only final references, so it reflects the tree it was made from and cannot be
 * pointed at another.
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

public final class PopWindowComplaintsTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView popTvOther;

  @NonNull
  public final TextView popTvPark;

  @NonNull
  public final TextView popTvPayCost;

  private PopWindowComplaintsTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView popTvOther, @NonNull TextView popTvPark, @NonNull TextView popTvPayCost) {
    this.rootView = rootView;
    this.popTvOther = popTvOther;
    this.popTvPark = popTvPark;
    this.popTvPayCost = popTvPayCost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWindowComplaintsTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWindowComplaintsTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // left to the explicit addView that follows.
    View root = inflater.inflate(R.layout.pop_window_complaints_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWindowComplaintsTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run other, park, then pay-cost. When several views are absent, only the first in
    // this order is reported; with all three absent, the message names pop_tv_other.
    missingId: {
      id = R.id.pop_tv_other;
      @NonNull TextView popTvOther = rootView.findViewById(id);
      if (popTvOther == null) {
        break missingId;
      }

      id = R.id.pop_tv_park;
      @NonNull TextView popTvPark = rootView.findViewById(id);
      if (popTvPark == null) {
        break missingId;
      }

      id = R.id.pop_tv_pay_cost;
      @NonNull TextView popTvPayCost = rootView.findViewById(id);
      if (popTvPayCost == null) {
        break missingId;
      }

      return new PopWindowComplaintsTypeBinding((LinearLayout) rootView, popTvOther, popTvPark,
          popTvPayCost);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
