/*
 * Builds a typed handle for the pop_park_home layout: a LinearLayout root holding two required
 * TextViews. inflate creates the view tree, optionally adds it to a parent, and hands it to bind.
 * bind resolves both children in a fixed order and either returns a binding with every field set
 * or throws.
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

public final class PopParkHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView popParkPayCost;

  @NonNull
  public final TextView popParkTopup;

  private PopParkHomeBinding(@NonNull LinearLayout rootView, @NonNull TextView popParkPayCost,
      @NonNull TextView popParkTopup) {
    this.rootView = rootView;
    this.popParkPayCost = popParkPayCost;
    this.popParkTopup = popParkTopup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopParkHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopParkHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_park_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopParkHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Checks run pay-cost first, then top-up. If both views are absent, id still holds
    // pop_park_pay_cost, so the message names that id.
    missingId: {
      id = R.id.pop_park_pay_cost;
      @NonNull TextView popParkPayCost = rootView.findViewById(id);
      if (popParkPayCost == null) {
        break missingId;
      }

      id = R.id.pop_park_topup;
      @NonNull TextView popParkTopup = rootView.findViewById(id);
      if (popParkTopup == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new PopParkHomeBinding((LinearLayout) rootView, popParkPayCost, popParkTopup);
    }
    // Reached only through a break, so id is always the one that failed its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
