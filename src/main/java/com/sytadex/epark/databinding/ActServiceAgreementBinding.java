/*
 * Wraps the act_service_agreement layout, whose root is a ScrollView and which exposes no child
 * views. inflate creates the view tree and passes it to bind, which only checks for null and casts
 * it.
 */
package com.sytadex.epark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sytadex.epark.R;

public final class ActServiceAgreementBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  private ActServiceAgreementBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActServiceAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActServiceAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_service_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActServiceAgreementBinding bind(@NonNull View rootView) {
    // No child lookup ever dereferences rootView here, and casting null succeeds. Without this
    // check a null argument would build a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActServiceAgreementBinding((ScrollView) rootView);
  }
}
