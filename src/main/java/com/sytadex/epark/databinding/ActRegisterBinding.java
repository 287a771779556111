/*
 * Binds the thirteen child views of act_register under a ScrollView root: five EditTexts, two
 * ImageViews and six TextViews. Both inflate overloads hand the layout's root to bind, which looks
 * up each id in a fixed order and builds the binding only when all are present; otherwise it
 * throws NullPointerException naming the first id not found. The fields are public and final, so
 * callers read them directly and cannot replace them.
 */
package com.sytadex.epark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sytadex.epark.R;

public final class ActRegisterBinding implements ViewBinding {
  /**
   * Root of the act_register hierarchy; ScrollView here, where most other bindings use a
   * LinearLayout.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText registerEtInputCode;

  @NonNull
  public final EditText registerEtInputReferrer;

  @NonNull
  public final EditText registerEtPhone;

  @NonNull
  public final EditText registerEtPwd;

  /**
   * Found by R.id.register_et_pwd2, distinct from register_et_pwd; swapping the two ids in the
   * layout would silently swap these fields.
   */
  @NonNull
  public final EditText registerEtPwd2;

  @NonNull
  public final ImageView registerIvEye;

  /**
   * Found by R.id.register_iv_eye2; paired with registerIvEye by name only, and bind checks it
   * independently.
   */
  @NonNull
  public final ImageView registerIvEye2;

  @NonNull
  public final TextView registerTv;

  @NonNull
  public final TextView registerTvAddPlateNumber;

  @NonNull
  public final TextView registerTvAgreement;

  @NonNull
  public final TextView registerTvGetCode;

  @NonNull
  public final TextView registerTvLogin;

  @NonNull
  public final TextView registerTvPlateNumber;

  /**
   * Private and reached only from bind, so a binding cannot exist with a null view; the thirteen
   * arguments follow bind's lookup order.
   */
  private ActRegisterBinding(@NonNull ScrollView rootView,
      @NonNull EditText registerEtInputCode, @NonNull EditText registerEtInputReferrer,
      @NonNull EditText registerEtPhone, @NonNull EditText registerEtPwd,
      @NonNull EditText registerEtPwd2, @NonNull ImageView registerIvEye,
      @NonNull ImageView registerIvEye2, @NonNull TextView registerTv,
      @NonNull TextView registerTvAddPlateNumber, @NonNull TextView registerTvAgreement,
      @NonNull TextView registerTvGetCode, @NonNull TextView registerTvLogin,
      @NonNull TextView registerTvPlateNumber) {
    this.rootView = rootView;
    this.registerEtInputCode = registerEtInputCode;
    this.registerEtInputReferrer = registerEtInputReferrer;
    this.registerEtPhone = registerEtPhone;
    this.registerEtPwd = registerEtPwd;
    this.registerEtPwd2 = registerEtPwd2;
    this.registerIvEye = registerIvEye;
    this.registerIvEye2 = registerIvEye2;
    this.registerTv = registerTv;
    this.registerTvAddPlateNumber = registerTvAddPlateNumber;
    this.registerTvAgreement = registerTvAgreement;
    this.registerTvGetCode = registerTvGetCode;
    this.registerTvLogin = registerTvLogin;
    this.registerTvPlateNumber = registerTvPlateNumber;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the ScrollView root without container layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the ScrollView root, the view bind must receive.
    View root = inflater.inflate(R.layout.act_register, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActRegisterBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view; id then names that view.
    int id;
    missingId: {
      // The five EditTexts are checked first, then the two images, then the six texts; an error
      // reports the earliest missing id.
      id = R.id.register_et_input_code;
      EditText registerEtInputCode = rootView.findViewById(id);
      if (registerEtInputCode == null) {
        break missingId;
      }

      id = R.id.register_et_input_referrer;
      EditText registerEtInputReferrer = rootView.findViewById(id);
      if (registerEtInputReferrer == null) {
        break missingId;
      }

      id = R.id.register_et_phone;
      EditText registerEtPhone = rootView.findViewById(id);
      if (registerEtPhone == null) {
        break missingId;
      }

      id = R.id.register_et_pwd;
      EditText registerEtPwd = rootView.findViewById(id);
      if (registerEtPwd == null) {
        break missingId;
      }

      id = R.id.register_et_pwd2;
      EditText registerEtPwd2 = rootView.findViewById(id);
      if (registerEtPwd2 == null) {
        break missingId;
      }

      id = R.id.register_iv_eye;
      ImageView registerIvEye = rootView.findViewById(id);
      if (registerIvEye == null) {
        break missingId;
      }

      id = R.id.register_iv_eye2;
      ImageView registerIvEye2 = rootView.findViewById(id);
      if (registerIvEye2 == null) {
        break missingId;
      }

      // register_tv is found by exact id, so register_tv_login and the other register_tv_ ids do
      // not satisfy this lookup.
      id = R.id.register_tv;
      TextView registerTv = rootView.findViewById(id);
      if (registerTv == null) {
        break missingId;
      }

      id = R.id.register_tv_add_plate_number;
      TextView registerTvAddPlateNumber = rootView.findViewById(id);
      if (registerTvAddPlateNumber == null) {
        break missingId;
      }

      id = R.id.register_tv_agreement;
      TextView registerTvAgreement = rootView.findViewById(id);
      if (registerTvAgreement == null) {
        break missingId;
      }

      id = R.id.register_tv_get_code;
      TextView registerTvGetCode = rootView.findViewById(id);
      if (registerTvGetCode == null) {
        break missingId;
      }

      id = R.id.register_tv_login;
      TextView registerTvLogin = rootView.findViewById(id);
      if (registerTvLogin == null) {
        break missingId;
      }

      id = R.id.register_tv_plate_number;
      TextView registerTvPlateNumber = rootView.findViewById(id);
      if (registerTvPlateNumber == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast throws ClassCastException if the
      // root is not a ScrollView.
      return new ActRegisterBinding((ScrollView) rootView, registerEtInputCode,
          registerEtInputReferrer, registerEtPhone, registerEtPwd, registerEtPwd2, registerIvEye,
          registerIvEye2, registerTv, registerTvAddPlateNumber, registerTvAgreement,
          registerTvGetCode, registerTvLogin, registerTvPlateNumber);
    }
    // For example, if register_et_phone and register_tv_login are both absent, only
    // register_et_phone is named, because it is the third lookup and register_tv_login the
    // twelfth.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
