/*
 * Gives typed access to the act_setting layout, whose root is a RelativeLayout holding thirteen
 * required views: five text views, one image view and seven linear layouts. Both inflate methods
 * build the tree and pass it to bind. bind finds each child by ID in field order and builds the
 * object only when all thirteen are present. The first missing one ends the search and is reported
 * by its resource name.
 */
package com.sytadex.epark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sytadex.epark.R;

public final class ActSettingBinding implements ViewBinding {
  /**
   * This is the same view that bind received. getRoot returns it with its RelativeLayout type, so
   * callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView servicePrivacy;

  @NonNull
  public final TextView serviceRoles;

  @NonNull
  public final ImageView settingIvAutoDeduction;

  @NonNull
  public final LinearLayout settingLlClearCache;

  @NonNull
  public final LinearLayout settingLlLogoff;

  @NonNull
  public final LinearLayout settingLlLogout;

  @NonNull
  public final LinearLayout settingLlMyCar;

  @NonNull
  public final LinearLayout settingLlNickname;

  @NonNull
  public final LinearLayout settingLlSex;

  @NonNull
  public final LinearLayout settingLlVersionUpdate;

  @NonNull
  public final TextView settingTvNickname;

  @NonNull
  public final TextView settingTvSex;

  @NonNull
  public final TextView settingTvVersionNum;

  private ActSettingBinding(@NonNull RelativeLayout rootView, @NonNull TextView servicePrivacy,
      @NonNull TextView serviceRoles, @NonNull ImageView settingIvAutoDeduction,
      @NonNull LinearLayout settingLlClearCache, @NonNull LinearLayout settingLlLogoff,
      @NonNull LinearLayout settingLlLogout, @NonNull LinearLayout settingLlMyCar,
      @NonNull LinearLayout settingLlNickname, @NonNull LinearLayout settingLlSex,
      @NonNull LinearLayout settingLlVersionUpdate, @NonNull TextView settingTvNickname,
      @NonNull TextView settingTvSex, @NonNull TextView settingTvVersionNum) {
    this.rootView = rootView;
    this.servicePrivacy = servicePrivacy;
    this.serviceRoles = serviceRoles;
    this.settingIvAutoDeduction = settingIvAutoDeduction;
    this.settingLlClearCache = settingLlClearCache;
    this.settingLlLogoff = settingLlLogoff;
    this.settingLlLogout = settingLlLogout;
    this.settingLlMyCar = settingLlMyCar;
    this.settingLlNickname = settingLlNickname;
    this.settingLlSex = settingLlSex;
    this.settingLlVersionUpdate = settingLlVersionUpdate;
    this.settingTvNickname = settingTvNickname;
    this.settingTvSex = settingTvSex;
    this.settingTvVersionNum = settingTvVersionNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not the parent, reaches bind. Attachment
    // then happens only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.act_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSettingBinding bind(@NonNull View rootView) {
    int id;
    // With thirteen checks, the order decides which ID gets reported. For example, if both
    // setting_ll_sex and setting_tv_sex are missing, lookups one to eight pass, the ninth
    // (setting_ll_sex) fails, and setting_tv_sex is never looked up or reported.
    missingId: {
      id = R.id.service_privacy;
      TextView servicePrivacy = (TextView) rootView.findViewById(id);
      if (servicePrivacy == null) {
        break missingId;
      }

      id = R.id.service_roles;
      TextView serviceRoles = (TextView) rootView.findViewById(id);
      if (serviceRoles == null) {
        break missingId;
      }

      id = R.id.setting_iv_auto_deduction;
      ImageView settingIvAutoDeduction = (ImageView) rootView.findViewById(id);
      if (settingIvAutoDeduction == null) {
        break missingId;
      }

      id = R.id.setting_ll_clear_cache;
      LinearLayout settingLlClearCache = (LinearLayout) rootView.findViewById(id);
      if (settingLlClearCache == null) {
        break missingId;
      }

      id = R.id.setting_ll_logoff;
      LinearLayout settingLlLogoff = (LinearLayout) rootView.findViewById(id);
      if (settingLlLogoff == null) {
        break missingId;
      }

      id = R.id.setting_ll_logout;
      LinearLayout settingLlLogout = (LinearLayout) rootView.findViewById(id);
      if (settingLlLogout == null) {
        break missingId;
      }

      id = R.id.setting_ll_my_car;
      LinearLayout settingLlMyCar = (LinearLayout) rootView.findViewById(id);
      if (settingLlMyCar == null) {
        break missingId;
      }

      id = R.id.setting_ll_nickname;
      LinearLayout settingLlNickname = (LinearLayout) rootView.findViewById(id);
      if (settingLlNickname == null) {
        break missingId;
      }

      id = R.id.setting_ll_sex;
      LinearLayout settingLlSex = (LinearLayout) rootView.findViewById(id);
      if (settingLlSex == null) {
        break missingId;
      }

      id = R.id.setting_ll_version_update;
      LinearLayout settingLlVersionUpdate = (LinearLayout) rootView.findViewById(id);
      if (settingLlVersionUpdate == null) {
        break missingId;
      }

      id = R.id.setting_tv_nickname;
      TextView settingTvNickname = (TextView) rootView.findViewById(id);
      if (settingTvNickname == null) {
        break missingId;
      }

      id = R.id.setting_tv_sex;
      TextView settingTvSex = (TextView) rootView.findViewById(id);
      if (settingTvSex == null) {
        break missingId;
      }

      id = R.id.setting_tv_version_num;
      TextView settingTvVersionNum = (TextView) rootView.findViewById(id);
      if (settingTvVersionNum == null) {
        break missingId;
      }

      // The root is cast only after all thirteen lookups succeed. A root that is not a
      // RelativeLayout throws ClassCastException here rather than the missing-view error.
      return new ActSettingBinding((RelativeLayout) rootView, servicePrivacy, serviceRoles,
          settingIvAutoDeduction, settingLlClearCache, settingLlLogoff, settingLlLogout,
          settingLlMyCar, settingLlNickname, settingLlSex, settingLlVersionUpdate, settingTvNickname,
          settingTvSex, settingTvVersionNum);
    }
    // id still holds the ID of the lookup that returned null. getResourceName turns that number
    // into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
