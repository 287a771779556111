/*
 * Wraps the root of R.layout.password_divider as a plain View with no children looked up. inflate
 * creates the tree, optionally attaches it, and passes it to bind, which only rejects null.
 */
package com.sytadex.epark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sytadex.epark.R;

public final class PasswordDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private PasswordDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.password_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordDividerBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time; this check gives a NullPointerException
    // naming rootView instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No cast is made, so any view type is accepted as the root.
    return new PasswordDividerBinding(rootView);
  }
}
