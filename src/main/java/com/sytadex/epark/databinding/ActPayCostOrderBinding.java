/*
 * Finds the list, multi-state, back-image and tab-text views of act_pay_cost_order and keeps them
 * in final fields behind a LinearLayout root. Both inflate overloads end in bind, the only caller
 * of the constructor, so an instance exists only when all four views were found.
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

import com.lisper.support.refresh.XListView;
import com.sytadex.epark.R;
import com.sytadex.epark.widget.MultiStateView;

public final class ActPayCostOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by R.id.lpListView and typed as the XListView widget; the lookup's cast fails if the
   * layout holds another view type under that id.
   */
  @NonNull
  public final XListView lpListView;

  @NonNull
  public final MultiStateView lpMultiStateView;

  @NonNull
  public final ImageView payCostOrderIvBack;

  @NonNull
  public final TextView payCostOrderTvTab1;

  private ActPayCostOrderBinding(@NonNull LinearLayout rootView, @NonNull XListView lpListView,
      @NonNull MultiStateView lpMultiStateView, @NonNull ImageView payCostOrderIvBack,
      @NonNull TextView payCostOrderTvTab1) {
    this.rootView = rootView;
    this.lpListView = lpListView;
    this.lpMultiStateView = lpMultiStateView;
    this.payCostOrderIvBack = payCostOrderIvBack;
    this.payCostOrderTvTab1 = payCostOrderTvTab1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPayCostOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPayCostOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's root, which bind needs, and not the
    // parent.
    View root = inflater.inflate(R.layout.act_pay_cost_order, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPayCostOrderBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view; id then names that view.
    int id;
    missingId: {
      // Lookups run lpListView, lpMultiStateView, back image, then tab text; this order decides
      // which id an error names.
      id = R.id.lpListView;
      XListView lpListView = rootView.findViewById(id);
      if (lpListView == null) {
        break missingId;
      }

      id = R.id.lpMultiStateView;
      MultiStateView lpMultiStateView = rootView.findViewById(id);
      if (lpMultiStateView == null) {
        break missingId;
      }

      id = R.id.pay_cost_order_iv_back;
      ImageView payCostOrderIvBack = rootView.findViewById(id);
      if (payCostOrderIvBack == null) {
        break missingId;
      }

      id = R.id.pay_cost_order_tv_tab1;
      TextView payCostOrderTvTab1 = rootView.findViewById(id);
      if (payCostOrderTvTab1 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless act_pay_cost_order's root is a
      // LinearLayout.
      return new ActPayCostOrderBinding((LinearLayout) rootView, lpListView, lpMultiStateView,
          payCostOrderIvBack, payCostOrderTvTab1);
    }
    // If only pay_cost_order_tv_tab1 is missing, the three earlier lookups succeed and the message
    // names that id in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
