/*
 * Gives typed access to the act_set_nickname layout: one edit text and one text view under a
 * LinearLayout root. inflate creates the tree and calls bind. bind finds both children by ID and
 * stops at the first one missing. It then throws with that view's resource name, so a built
 * binding never holds a null field.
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

public final class ActSetNicknameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText setNicknameEt;

  @NonNull
  public final TextView setNicknameTvConfirmChange;

  private ActSetNicknameBinding(@NonNull LinearLayout rootView, @NonNull EditText setNicknameEt,
      @NonNull TextView setNicknameTvConfirmChange) {
    this.rootView = rootView;
    this.setNicknameEt = setNicknameEt;
    this.setNicknameTvConfirmChange = setNicknameTvConfirmChange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSetNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSetNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, bind gets the layout's own root rather than the parent.
    // Adding it to the parent is left to the branch below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.act_set_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSetNicknameBinding bind(@NonNull View rootView) {
    int id;
    // There are two lookups. If set_nickname_et is missing, the block ends before
    // set_nickname_tv_confirm_change is ever searched, and id still names the edit text.
    missingId: {
      id = R.id.set_nickname_et;
      EditText setNicknameEt = (EditText) rootView.findViewById(id);
      if (setNicknameEt == null) {
        break missingId;
      }

      id = R.id.set_nickname_tv_confirm_change;
      TextView setNicknameTvConfirmChange = (TextView) rootView.findViewById(id);
      if (setNicknameTvConfirmChange == null) {
        break missingId;
      }

      // The unchecked cast expects the layout's top element to be a LinearLayout. Any other root
      // type throws ClassCastException here.
      return new ActSetNicknameBinding((LinearLayout) rootView, setNicknameEt,
          setNicknameTvConfirmChange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
