/*
 * Wraps the act_intergaldetails layout around its LinearLayout root and nothing else. bind checks
 * only for null and for the root type, since the layout contributes no child fields.
 */
package com.sytadex.epark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sytadex.epark.R;

public final class ActIntergaldetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActIntergaldetailsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActIntergaldetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActIntergaldetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_intergaldetails, parent, false);
    // Requires a non-null parent when true. The root is added after inflation, so bind still
    // receives the root itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActIntergaldetailsBinding bind(@NonNull View rootView) {
    // Without child lookups, nothing else would reject null here, so this check throws a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActIntergaldetailsBinding((LinearLayout) rootView);
  }
}
