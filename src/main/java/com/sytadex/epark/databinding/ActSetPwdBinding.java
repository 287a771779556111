/*
 * Gives typed access to the act_set_pwd layout: two edit texts and a text view under a
 * LinearLayout root. Each inflate path creates the tree and calls bind. bind looks the three
 * children up in a fixed order and builds the object only when all three are found. Otherwise it
 * throws a NullPointerException that names the first missing ID.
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

public final class ActSetPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText setPwdEt1;

  @NonNull
  public final EditText setPwdEt2;

  @NonNull
  public final TextView setPwdTvComplete;

  private ActSetPwdBinding(@NonNull LinearLayout rootView, @NonNull EditText setPwdEt1,
      @NonNull EditText setPwdEt2, @NonNull TextView setPwdTvComplete) {
    this.rootView = rootView;
    this.setPwdEt1 = setPwdEt1;
    this.setPwdEt2 = setPwdEt2;
    this.setPwdTvComplete = setPwdTvComplete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
    // needs for its cast. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.act_set_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSetPwdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run et1, et2, complete, in that order. If both edit texts are absent, only
      // set_pwd_et1 is reported, because the block exits at the first null.
      id = R.id.set_pwd_et1;
      EditText setPwdEt1 = (EditText) rootView.findViewById(id);
      if (setPwdEt1 == null) {
        break missingId;
      }

      id = R.id.set_pwd_et2;
      EditText setPwdEt2 = (EditText) rootView.findViewById(id);
      if (setPwdEt2 == null) {
        break missingId;
      }

      id = R.id.set_pwd_tv_complete;
      TextView setPwdTvComplete = (TextView) rootView.findViewById(id);
      if (setPwdTvComplete == null) {
        break missingId;
      }

      // The root is assumed to be a LinearLayout. A different top-level type throws
      // ClassCastException instead of the missing-view error.
      return new ActSetPwdBinding((LinearLayout) rootView, setPwdEt1, setPwdEt2, setPwdTvComplete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
