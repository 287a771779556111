/*
 * Binds the act_login layout to a LinearLayout root and sixteen typed child views: five EditTexts,
 * seven TextViews, one ImageView and three LinearLayouts. bind looks each one up by id, in the
 * same order as the constructor parameters. It stops at the first lookup that returns null and
 * throws a NullPointerException whose message carries that id's resource name. Both inflate
 * overloads create the view tree and pass its root to bind, so a layout that lacks any of these
 * ids fails inside bind rather than when a field is first used.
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

/**
 * Every field is final and non-null once constructed, since bind builds an instance only after all
 * sixteen lookups succeed.
 */
public final class ActLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView codeTvLogin;

  @NonNull
  public final EditText loginEdCheck;

  @NonNull
  public final EditText loginEdCode;

  @NonNull
  public final EditText loginEtPhone;

  @NonNull
  public final EditText loginEtPwd;

  @NonNull
  public final EditText loginEtRegisterPwd;

  @NonNull
  public final ImageView loginIvCheckCode;

  @NonNull
  public final LinearLayout loginLl1;

  @NonNull
  public final LinearLayout loginLl2;

  @NonNull
  public final TextView loginTv;

  @NonNull
  public final TextView loginTvByCode;

  @NonNull
  public final TextView loginTvByPassword;

  @NonNull
  public final TextView loginTvCode;

  @NonNull
  public final TextView loginTvForgetPwd;

  @NonNull
  public final TextView loginTvRegister;

  @NonNull
  public final LinearLayout mllSetPassword;

  /**
   * Private, so the only path to an instance is bind; the argument order must match the call at
   * the end of bind.
   */
  private ActLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView codeTvLogin,
      @NonNull EditText loginEdCheck, @NonNull EditText loginEdCode, @NonNull EditText loginEtPhone,
      @NonNull EditText loginEtPwd, @NonNull EditText loginEtRegisterPwd,
      @NonNull ImageView loginIvCheckCode, @NonNull LinearLayout loginLl1,
      @NonNull LinearLayout loginLl2, @NonNull TextView loginTv, @NonNull TextView loginTvByCode,
      @NonNull TextView loginTvByPassword, @NonNull TextView loginTvCode,
      @NonNull TextView loginTvForgetPwd, @NonNull TextView loginTvRegister,
      @NonNull LinearLayout mllSetPassword) {
    this.rootView = rootView;
    this.codeTvLogin = codeTvLogin;
    this.loginEdCheck = loginEdCheck;
    this.loginEdCode = loginEdCode;
    this.loginEtPhone = loginEtPhone;
    this.loginEtPwd = loginEtPwd;
    this.loginEtRegisterPwd = loginEtRegisterPwd;
    this.loginIvCheckCode = loginIvCheckCode;
    this.loginLl1 = loginLl1;
    this.loginLl2 = loginLl2;
    this.loginTv = loginTv;
    this.loginTvByCode = loginTvByCode;
    this.loginTvByPassword = loginTvByPassword;
    this.loginTvCode = loginTvCode;
    this.loginTvForgetPwd = loginTvForgetPwd;
    this.loginTvRegister = loginTvRegister;
    this.mllSetPassword = mllSetPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, the root has no parent-derived
    // layout params and addView is never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that inflate returns the new root; with true it would return the
    // parent, and bind would receive the parent instead.
    View root = inflater.inflate(R.layout.act_login, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLoginBinding bind(@NonNull View rootView) {
    // Declared outside the block so the code after it can still read the id of the lookup that
    // failed.
    int id;
    missingId: {
      // Lookups run in this order. If both login_et_phone and login_tv are missing, only
      // login_et_phone appears in the exception, and fixing it reveals login_tv on the next run.
      id = R.id.code_tv_login;
      TextView codeTvLogin = rootView.findViewById(id);
      if (codeTvLogin == null) {
        break missingId;
      }

      id = R.id.login_ed_check;
      EditText loginEdCheck = rootView.findViewById(id);
      if (loginEdCheck == null) {
        break missingId;
      }

      id = R.id.login_ed_code;
      EditText loginEdCode = rootView.findViewById(id);
      if (loginEdCode == null) {
        break missingId;
      }

      id = R.id.login_et_phone;
      EditText loginEtPhone = rootView.findViewById(id);
      if (loginEtPhone == null) {
        break missingId;
      }

      id = R.id.login_et_pwd;
      EditText loginEtPwd = rootView.findViewById(id);
      if (loginEtPwd == null) {
        break missingId;
      }

      id = R.id.login_et_register_pwd;
      EditText loginEtRegisterPwd = rootView.findViewById(id);
      if (loginEtRegisterPwd == null) {
        break missingId;
      }

      id = R.id.login_iv_check_code;
      ImageView loginIvCheckCode = rootView.findViewById(id);
      if (loginIvCheckCode == null) {
        break missingId;
      }

      id = R.id.login_ll_1;
      LinearLayout loginLl1 = rootView.findViewById(id);
      if (loginLl1 == null) {
        break missingId;
      }

      id = R.id.login_ll_2;
      LinearLayout loginLl2 = rootView.findViewById(id);
      if (loginLl2 == null) {
        break missingId;
      }

      id = R.id.login_tv;
      TextView loginTv = rootView.findViewById(id);
      if (loginTv == null) {
        break missingId;
      }

      id = R.id.login_tv_by_code;
      TextView loginTvByCode = rootView.findViewById(id);
      if (loginTvByCode == null) {
        break missingId;
      }

      id = R.id.login_tv_by_password;
      TextView loginTvByPassword = rootView.findViewById(id);
      if (loginTvByPassword == null) {
        break missingId;
      }

      id = R.id.login_tv_code;
      TextView loginTvCode = rootView.findViewById(id);
      if (loginTvCode == null) {
        break missingId;
      }

      id = R.id.login_tv_forget_pwd;
      TextView loginTvForgetPwd = rootView.findViewById(id);
      if (loginTvForgetPwd == null) {
        break missingId;
      }

      id = R.id.login_tv_register;
      TextView loginTvRegister = rootView.findViewById(id);
      if (loginTvRegister == null) {
        break missingId;
      }

      // Last check: reaching the constructor below means all sixteen children were found.
      id = R.id.mll_setPassword;
      LinearLayout mllSetPassword = rootView.findViewById(id);
      if (mllSetPassword == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the top-level view of act_login is not a
      // LinearLayout.
      return new ActLoginBinding((LinearLayout) rootView, codeTvLogin, loginEdCheck, loginEdCode,
          loginEtPhone, loginEtPwd, loginEtRegisterPwd, loginIvCheckCode, loginLl1, loginLl2,
          loginTv, loginTvByCode, loginTvByPassword, loginTvCode, loginTvForgetPwd, loginTvRegister,
          mllSetPassword);
    }
    // getResourceName resolves the int id into its package:type/entry name, so the message names
    // the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
