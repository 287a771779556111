/*
 * Binds the act_integral_exchange_record layout: a LinearLayout root, an ExpandableListView and a
 * TextView. bind resolves integral_exchange_lv and then mTvNoData; the first one missing aborts
 * the lookup with a NullPointerException carrying its resource name. The inflate overloads create
 * the view tree, optionally add it to a parent, and hand the root to bind.
 */
package com.sytadex.epark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sytadex.epark.R;

public final class ActIntegralExchangeRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableListView integralExchangeLv;

  @NonNull
  public final TextView mTvNoData;

  private ActIntegralExchangeRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableListView integralExchangeLv, @NonNull TextView mTvNoData) {
    this.rootView = rootView;
    this.integralExchangeLv = integralExchangeLv;
    this.mTvNoData = mTvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActIntegralExchangeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActIntegralExchangeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so that inflate returns the new root rather than the
    // parent, which bind could not use.
    View root = inflater.inflate(R.layout.act_integral_exchange_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActIntegralExchangeRecordBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out skips construction, so the code after this block runs only when a lookup
    // returned null.
    missingId: {
      id = R.id.integral_exchange_lv;
      ExpandableListView integralExchangeLv = rootView.findViewById(id);
      if (integralExchangeLv == null) {
        break missingId;
      }

      id = R.id.mTvNoData;
      TextView mTvNoData = rootView.findViewById(id);
      if (mTvNoData == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a LinearLayout.
      return new ActIntegralExchangeRecordBinding((LinearLayout) rootView, integralExchangeLv,
          mTvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
