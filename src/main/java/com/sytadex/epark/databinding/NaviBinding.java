/*
 * Binds R.layout.navi, a RelativeLayout root with three TextViews tvBd, tvGd and tvTencent. bind
 * looks the three up by id in that order and throws a NullPointerException naming the first
 * missing one; layoutPhoto is not looked up but is the root itself. Both inflate overloads pass
 * their freshly inflated root to bind.
 */
package com.sytadex.epark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sytadex.epark.R;

public final class NaviBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Always the same object as rootView.
   */
  @NonNull
  public final RelativeLayout layoutPhoto;

  @NonNull
  public final TextView tvBd;

  @NonNull
  public final TextView tvGd;

  @NonNull
  public final TextView tvTencent;

  private NaviBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout layoutPhoto,
      @NonNull TextView tvBd, @NonNull TextView tvGd, @NonNull TextView tvTencent) {
    this.rootView = rootView;
    this.layoutPhoto = layoutPhoto;
    this.tvBd = tvBd;
    this.tvGd = tvGd;
    this.tvTencent = tvTencent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NaviBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NaviBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.navi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NaviBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      // Taken from the root before any lookup, so a root that is not a RelativeLayout fails here
      // with ClassCastException rather than with a missing-id message.
      RelativeLayout layoutPhoto = (RelativeLayout) rootView;

      id = R.id.tv_bd;
      TextView tvBd = rootView.findViewById(id);
      if (tvBd == null) {
        break missingId;
      }

      id = R.id.tv_gd;
      TextView tvGd = rootView.findViewById(id);
      if (tvGd == null) {
        break missingId;
      }

      id = R.id.tv_tencent;
      TextView tvTencent = rootView.findViewById(id);
      if (tvTencent == null) {
        break missingId;
      }

      return new NaviBinding((RelativeLayout) rootView, layoutPhoto, tvBd, tvGd, tvTencent);
    }
    // id is definitely set here because every break follows an assignment to id; with tv_gd
    // absent, for example, the message names tv_gd and tv_tencent is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
