/*
 * Gives typed access to the pop_window_order_not_record layout, whose LinearLayout root must
 * contain one TextView with id pop_order_tv_datermine. inflate builds the tree, optionally adds it
 * to a parent, and passes the root to bind. bind can also be called on a root inflated elsewhere.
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

public final class PopWindowOrderNotRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView popOrderTvDatermine;

  private PopWindowOrderNotRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView popOrderTvDatermine) {
    this.rootView = rootView;
    this.popOrderTvDatermine = popOrderTvDatermine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWindowOrderNotRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWindowOrderNotRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_window_order_not_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWindowOrderNotRecordBinding bind(@NonNull View rootView) {
    // With a single required child, no labeled block is needed: the check and the throw sit
    // inline, and the id's spelling must match the layout resource as written.
    @NonNull TextView popOrderTvDatermine = rootView.findViewById(R.id.pop_order_tv_datermine);
    if (popOrderTvDatermine == null) {
      String missingId = rootView.getResources().getResourceName(R.id.pop_order_tv_datermine);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new PopWindowOrderNotRecordBinding((LinearLayout) rootView, popOrderTvDatermine);
  }
}
