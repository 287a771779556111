/*
 * Gives typed access to six views of the act_forget_pwd layout: three EditTexts, two TextViews and
 * one ImageView, under a LinearLayout root. Both inflate overloads produce a detached root, attach
 * it only when asked, and pass it to bind. bind finds each view by id in declaration order and
 * returns a binding only when all six exist; otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.sytadex.epark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sytadex.epark.R;

public final class ActForgetPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText forgetPwdEtCode;

  @NonNull
  public final EditText forgetPwdEtPhone;

  @NonNull
  public final TextView forgetPwdTvGetCode;

  @NonNull
  public final TextView forgetPwdTvNext;

  /**
   * The login_ prefixed ids are looked up in this layout too, so act_forget_pwd must define them
   * or bind fails.
   */
  @NonNull
  public final EditText loginEdCheck;

  @NonNull
  public final ImageView loginIvCheckCode;

  /**
   * The constructor is private, so bind is the only way to create a binding and each field it
   * receives has already been checked for null.
   */
  private ActForgetPwdBinding(@NonNull LinearLayout rootView,
      @NonNull EditText forgetPwdEtCode, @NonNull EditText forgetPwdEtPhone,
      @NonNull TextView forgetPwdTvGetCode, @NonNull TextView forgetPwdTvNext,
      @NonNull EditText loginEdCheck, @NonNull ImageView loginIvCheckCode) {
    this.rootView = rootView;
    this.forgetPwdEtCode = forgetPwdEtCode;
    this.forgetPwdEtPhone = forgetPwdEtPhone;
    this.forgetPwdTvGetCode = forgetPwdTvGetCode;
    this.forgetPwdTvNext = forgetPwdTvNext;
    this.loginEdCheck = loginEdCheck;
    this.loginIvCheckCode = loginIvCheckCode;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the view handed to bind is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.act_forget_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActForgetPwdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.forget_pwd_et_code;
      EditText forgetPwdEtCode = rootView.findViewById(id);
      if (forgetPwdEtCode == null) {
        break missingId;
      }

      id = R.id.forget_pwd_et_phone;
      EditText forgetPwdEtPhone = rootView.findViewById(id);
      if (forgetPwdEtPhone == null) {
        break missingId;
      }

      id = R.id.forget_pwd_tv_get_code;
      TextView forgetPwdTvGetCode = rootView.findViewById(id);
      if (forgetPwdTvGetCode == null) {
        break missingId;
      }

      id = R.id.forget_pwd_tv_next;
      TextView forgetPwdTvNext = rootView.findViewById(id);
      if (forgetPwdTvNext == null) {
        break missingId;
      }

      // findViewById searches the whole subtree under rootView, so these ids may sit at any depth,
      // but the first match wins if an id occurs more than once.
      id = R.id.login_ed_check;
      EditText loginEdCheck = rootView.findViewById(id);
      if (loginEdCheck == null) {
        break missingId;
      }

      id = R.id.login_iv_check_code;
      ImageView loginIvCheckCode = rootView.findViewById(id);
      if (loginIvCheckCode == null) {
        break missingId;
      }

      return new ActForgetPwdBinding((LinearLayout) rootView, forgetPwdEtCode, forgetPwdEtPhone,
          forgetPwdTvGetCode, forgetPwdTvNext, loginEdCheck, loginIvCheckCode);
    }
    // Only the break paths reach here; with a root missing both forget_pwd_et_code and
    // login_ed_check, id is forget_pwd_et_code, since the block exits at its first check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
