/*
 * Inflates or wraps the pop_window_where_is_car layout and keeps typed references to its
 * LinearLayout root, one ImageView and one TextView. Both inflate overloads end in bind, which
 * looks up each child by id once so callers can read the final fields instead of searching again.
 * bind throws a NullPointerException naming the first id it cannot find.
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

public final class PopWindowWhereIsCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView popLotIvShowInfo;

  @NonNull
  public final TextView popLotTvName;

  private PopWindowWhereIsCarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView popLotIvShowInfo, @NonNull TextView popLotTvName) {
    this.rootView = rootView;
    this.popLotIvShowInfo = popLotIvShowInfo;
    this.popLotTvName = popLotTvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWindowWhereIsCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWindowWhereIsCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here: a given parent only supplies layout parameters for the new
    // root. The attach is done separately below, so bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.pop_window_where_is_car, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWindowWhereIsCarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.pop_lot_iv_show_info;
      ImageView popLotIvShowInfo = rootView.findViewById(id);
      if (popLotIvShowInfo == null) {
        break missingId;
      }

      id = R.id.pop_lot_tv_name;
      TextView popLotTvName = rootView.findViewById(id);
      if (popLotTvName == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new PopWindowWhereIsCarBinding((LinearLayout) rootView, popLotIvShowInfo,
          popLotTvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
