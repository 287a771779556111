/*
 * Binds the pop_window_result layout, a LinearLayout root with one required TextView. It reuses
 * the pop_lot_tv_name id that PopWindowLotInfoBinding also looks up, but each binding searches
 * only the tree it is given, so neither sees the other's views.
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

public final class PopWindowResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView popLotTvName;

  private PopWindowResultBinding(@NonNull LinearLayout rootView, @NonNull TextView popLotTvName) {
    this.rootView = rootView;
    this.popLotTvName = popLotTvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWindowResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWindowResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_window_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWindowResultBinding bind(@NonNull View rootView) {
    // An absent view becomes a NullPointerException carrying the resource name instead of a
    // binding with a null field, so the public field is non-null whenever a binding exists.
    @NonNull TextView popLotTvName = rootView.findViewById(R.id.pop_lot_tv_name);
    if (popLotTvName == null) {
      String missingId = rootView.getResources().getResourceName(R.id.pop_lot_tv_name);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new PopWindowResultBinding((LinearLayout) rootView, popLotTvName);
  }
}
