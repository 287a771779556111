/*
 * Binds the act_i_want_to_park layout, whose root LinearLayout is also exposed as
 * wantParkLlContent. bind does no child lookups, so it cannot fail on a missing id. It only
 * rejects a null view and requires the root to be a LinearLayout.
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

public final class ActIWantToParkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout wantParkLlContent;

  private ActIWantToParkBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout wantParkLlContent) {
    this.rootView = rootView;
    this.wantParkLlContent = wantParkLlContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActIWantToParkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActIWantToParkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_i_want_to_park, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActIWantToParkBinding bind(@NonNull View rootView) {
    // With no child lookups to dereference rootView, this check is what turns a null argument into
    // a NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The field and the root are the same object, so wantParkLlContent and getRoot return one
    // view.
    LinearLayout wantParkLlContent = (LinearLayout) rootView;

    return new ActIWantToParkBinding((LinearLayout) rootView, wantParkLlContent);
  }
}
