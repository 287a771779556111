/*
 * Gives typed access to the three edit fields and the completion text view of the
 * act_edit_password layout. inflate creates the layout detached, adds it to the parent only on
 * request, and passes it to bind. bind resolves each id in turn and throws a NullPointerException
 * naming the first one it cannot find.
 */
package com.sytadex.epark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sytadex.epark.R;

public final class ActEditPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editPasswordEtAgain;

  @NonNull
  public final EditText editPasswordEtNew;

  @NonNull
  public final EditText editPasswordEtOld;

  @NonNull
  public final TextView editPasswordTvComplete;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ActEditPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editPasswordEtAgain, @NonNull EditText editPasswordEtNew,
      @NonNull EditText editPasswordEtOld, @NonNull TextView editPasswordTvComplete) {
    this.rootView = rootView;
    this.editPasswordEtAgain = editPasswordEtAgain;
    this.editPasswordEtNew = editPasswordEtNew;
    this.editPasswordEtOld = editPasswordEtOld;
    this.editPasswordTvComplete = editPasswordTvComplete;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActEditPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActEditPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the inflater use it for the root's layout
    // parameters; a null parent is allowed as long as attachToParent is false.
    View root = inflater.inflate(R.layout.act_edit_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActEditPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookup order is again, new, old, complete; when several are missing, only the first in
      // this order is reported.
      id = R.id.edit_password_et_again;
      EditText editPasswordEtAgain = rootView.findViewById(id);
      if (editPasswordEtAgain == null) {
        break missingId;
      }

      id = R.id.edit_password_et_new;
      EditText editPasswordEtNew = rootView.findViewById(id);
      if (editPasswordEtNew == null) {
        break missingId;
      }

      id = R.id.edit_password_et_old;
      EditText editPasswordEtOld = rootView.findViewById(id);
      if (editPasswordEtOld == null) {
        break missingId;
      }

      id = R.id.edit_password_tv_complete;
      TextView editPasswordTvComplete = rootView.findViewById(id);
      if (editPasswordTvComplete == null) {
        break missingId;
      }

      // The root itself is not looked up by id, only cast, so a root that is not a LinearLayout
      // fails with ClassCastException.
      return new ActEditPasswordBinding((LinearLayout) rootView, editPasswordEtAgain,
          editPasswordEtNew, editPasswordEtOld, editPasswordTvComplete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
