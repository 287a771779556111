/*
 * Binds the password input layout to a typed field. inflate attaches the layout's views straight
 * to the given parent, then hands that parent to bind. bind looks up the ImeDelBugFixedEditText by
 * id and wraps it with the parent as root. If the view is absent, binding ends in an exception
 * that names its id.
 */
package com.sytadex.epark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.sytadex.epark.R;
import com.sytadex.epark.widget.password.imebugfixer.ImeDelBugFixedEditText;

public final class GridpasswordviewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImeDelBugFixedEditText inputView;

  private GridpasswordviewBinding(@NonNull View rootView,
      @NonNull ImeDelBugFixedEditText inputView) {
    this.rootView = rootView;
    this.inputView = inputView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GridpasswordviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the two-argument inflate below attaches the inflated views to it,
    // and it then serves as the binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.gridpasswordview, parent);
    // The parent is bound rather than the value inflate returns, so inputView is searched for in
    // the parent's whole subtree.
    return bind(parent);
  }

  @NonNull
  public static GridpasswordviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported below.
    int id;
    missingId: {
      id = R.id.inputView;
      ImeDelBugFixedEditText inputView = rootView.findViewById(id);
      if (inputView == null) {
        break missingId;
      }

      return new GridpasswordviewBinding(rootView, inputView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
