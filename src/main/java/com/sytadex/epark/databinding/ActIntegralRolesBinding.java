/*
 * Binds the act_integral_roles layout, exposing only its LinearLayout root. No children are looked
 * up, so bind fails only on a null view or on a root of another type.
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

public final class ActIntegralRolesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActIntegralRolesBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActIntegralRolesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the inflated root gets no layout params derived from a parent, and
    // addView is never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActIntegralRolesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_integral_roles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActIntegralRolesBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException here if the root is not a LinearLayout.
    return new ActIntegralRolesBinding((LinearLayout) rootView);
  }
}
