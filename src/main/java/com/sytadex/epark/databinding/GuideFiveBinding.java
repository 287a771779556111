/*
 * Wraps a guide page whose RelativeLayout root holds one TextView, mTetUse. inflate builds the
 * page from its layout, and bind resolves mTetUse by id. bind throws with the id's resource name
 * when the view is absent, so a returned binding always has it.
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

public final class GuideFiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mTetUse;

  private GuideFiveBinding(@NonNull RelativeLayout rootView, @NonNull TextView mTetUse) {
    this.rootView = rootView;
    this.mTetUse = mTetUse;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideFiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the page as the returned view. It is added to parent only when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.guide_five, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to RelativeLayout only after the lookup succeeds, so a root of another type
   * fails with a ClassCastException rather than the missing-view message.
   */
  @NonNull
  public static GuideFiveBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported below.
    int id;
    missingId: {
      id = R.id.mTetUse;
      TextView mTetUse = rootView.findViewById(id);
      if (mTetUse == null) {
        break missingId;
      }

      return new GuideFiveBinding((RelativeLayout) rootView, mTetUse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
