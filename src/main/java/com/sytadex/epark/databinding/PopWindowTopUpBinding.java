/*
 * Binds the pop_window_top_up layout, a LinearLayout root holding three required TextViews whose
 * ids end in 100, 150 and 50. Both inflate overloads create the tree and pass its root to bind,
 * which checks each id in turn and only then constructs the binding. So every public field is set
 * once and is never null.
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

public final class PopWindowTopUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView popTvPayCost100;

  @NonNull
  public final TextView popTvPayCost150;

  @NonNull
  public final TextView popTvPayCost50;

  private PopWindowTopUpBinding(@NonNull LinearLayout rootView,
      @NonNull TextView popTvPayCost100, @NonNull TextView popTvPayCost150,
      @NonNull TextView popTvPayCost50) {
    this.rootView = rootView;
    this.popTvPayCost100 = popTvPayCost100;
    this.popTvPayCost150 = popTvPayCost150;
    this.popTvPayCost50 = popTvPayCost50;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWindowTopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWindowTopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's own root rather than the parent,
    // and that root is what bind expects.
    View root = inflater.inflate(R.layout.pop_window_top_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWindowTopUpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run 100, 150, then 50, which is string order rather than numeric order. With
      // pop_tv_pay_cost_150 and pop_tv_pay_cost_50 both absent, the message names
      // pop_tv_pay_cost_150.
      id = R.id.pop_tv_pay_cost_100;
      @NonNull TextView popTvPayCost100 = rootView.findViewById(id);
      if (popTvPayCost100 == null) {
        break missingId;
      }

      id = R.id.pop_tv_pay_cost_150;
      @NonNull TextView popTvPayCost150 = rootView.findViewById(id);
      if (popTvPayCost150 == null) {
        break missingId;
      }

      id = R.id.pop_tv_pay_cost_50;
      @NonNull TextView popTvPayCost50 = rootView.findViewById(id);
      if (popTvPayCost50 == null) {
        break missingId;
      }

      return new PopWindowTopUpBinding((LinearLayout) rootView, popTvPayCost100, popTvPayCost150,
          popTvPayCost50);
    }
    // Reached only via a break; id holds the last value assigned, which is the id of the failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
