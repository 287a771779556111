/*
 * Inflates R.layout.password_ime_delbug_fixed_edit_text straight into a caller-supplied parent and
 * binds the ImeDelBugFixedEditText inputView found under it. The binding's root is the parent
 * itself, so getRoot returns the parent rather than a newly inflated view.
 */
package com.sytadex.epark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.sytadex.epark.widget.password.imebugfixer.ImeDelBugFixedEditText;
import com.sytadex.epark.R;

public final class PasswordImeDelbugFixedEditTextBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImeDelBugFixedEditText inputView;

  private PasswordImeDelbugFixedEditTextBinding(@NonNull View rootView,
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
  public static PasswordImeDelbugFixedEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to the non-null parent, so the parent,
    // not a new root, is what bind searches.
    inflater.inflate(R.layout.password_ime_delbug_fixed_edit_text, parent);
    return bind(parent);
  }

  @NonNull
  public static PasswordImeDelbugFixedEditTextBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.inputView;
      // findViewById returns the first match in the parent's tree, so if the parent already held a
      // view with this id, that earlier view may be bound.
      ImeDelBugFixedEditText inputView = rootView.findViewById(id);
      if (inputView == null) {
        break missingId;
      }

      return new PasswordImeDelbugFixedEditTextBinding(rootView, inputView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
