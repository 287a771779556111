/*
 * Binds R.layout.not_park, a ScrollView root holding a GridPasswordView, a Gallery, several
 * ImageViews and TextViews and a RelativeLayout titleLl. bind looks each child up by id in a fixed
 * sequence and, at the first one findViewById returns as null, breaks out and throws a
 * NullPointerException naming that id; when all are found it passes them, in constructor order, to
 * the private constructor. inflate builds the tree from the layout and then goes through bind, so
 * both entry points apply the same checks, and getRoot returns the ScrollView.
 */
package com.sytadex.epark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sytadex.epark.R;
import com.sytadex.epark.widget.password.GridPasswordView;

public final class NotParkBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivSureBtn;

  @NonNull
  public final ImageView line1;

  @NonNull
  public final ImageView lpActBack;

  @NonNull
  public final GridPasswordView lpPassword;

  @NonNull
  public final ImageView moIvLeft;

  @NonNull
  public final ImageView moIvRight;

  @NonNull
  public final Gallery parkGallery;

  @NonNull
  public final ImageView parkIvLocationRefresh;

  @NonNull
  public final TextView parkTitleBack;

  @NonNull
  public final TextView parkTvCharge;

  @NonNull
  public final TextView parkTvChargeEndTime;

  @NonNull
  public final TextView parkTvChargePeriod;

  @NonNull
  public final TextView parkTvChargeStartTime;

  @NonNull
  public final TextView parkTvLocation;

  @NonNull
  public final ImageView round1;

  @NonNull
  public final ImageView round2;

  /**
   * Holds the same ScrollView as rootView, not a nested one.
   */
  @NonNull
  public final ScrollView slContext;

  @NonNull
  public final TextView titleContext;

  @NonNull
  public final RelativeLayout titleLl;

  @NonNull
  public final TextView titleNext;

  /**
   * bind is the only caller in this class and passes 21 views whose order must match these
   * parameters; many share a type, so a swapped pair of TextViews or ImageViews would still
   * compile.
   */
  private NotParkBinding(@NonNull ScrollView rootView, @NonNull ImageView ivSureBtn,
      @NonNull ImageView line1, @NonNull ImageView lpActBack,
      @NonNull GridPasswordView lpPassword, @NonNull ImageView moIvLeft,
      @NonNull ImageView moIvRight, @NonNull Gallery parkGallery,
      @NonNull ImageView parkIvLocationRefresh, @NonNull TextView parkTitleBack,
      @NonNull TextView parkTvCharge, @NonNull TextView parkTvChargeEndTime,
      @NonNull TextView parkTvChargePeriod, @NonNull TextView parkTvChargeStartTime,
      @NonNull TextView parkTvLocation, @NonNull ImageView round1, @NonNull ImageView round2,
      @NonNull ScrollView slContext, @NonNull TextView titleContext,
      @NonNull RelativeLayout titleLl, @NonNull TextView titleNext) {
    this.rootView = rootView;
    this.ivSureBtn = ivSureBtn;
    this.line1 = line1;
    this.lpActBack = lpActBack;
    this.lpPassword = lpPassword;
    this.moIvLeft = moIvLeft;
    this.moIvRight = moIvRight;
    this.parkGallery = parkGallery;
    this.parkIvLocationRefresh = parkIvLocationRefresh;
    this.parkTitleBack = parkTitleBack;
    this.parkTvCharge = parkTvCharge;
    this.parkTvChargeEndTime = parkTvChargeEndTime;
    this.parkTvChargePeriod = parkTvChargePeriod;
    this.parkTvChargeStartTime = parkTvChargeStartTime;
    this.parkTvLocation = parkTvLocation;
    this.round1 = round1;
    this.round2 = round2;
    this.slContext = slContext;
    this.titleContext = titleContext;
    this.titleLl = titleLl;
    this.titleNext = titleNext;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NotParkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotParkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only lends layout params here; attaching is done by addView below, and with
    // attachToParent true a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.not_park, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotParkBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // The lookups run in the order below, and each null result jumps past the return with id still
    // set, so only the first missing view is reported; if round1 exists but round2 does not, the
    // message names round2 and title_context, title_ll and title_next are never searched.
    missingId: {
      id = R.id.iv_sureBtn;
      ImageView ivSureBtn = rootView.findViewById(id);
      if (ivSureBtn == null) {
        break missingId;
      }

      id = R.id.line1;
      ImageView line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.lpActBack;
      ImageView lpActBack = rootView.findViewById(id);
      if (lpActBack == null) {
        break missingId;
      }

      id = R.id.lpPassword;
      // The view with this id must be a GridPasswordView, or the assignment throws
      // ClassCastException.
      GridPasswordView lpPassword = rootView.findViewById(id);
      if (lpPassword == null) {
        break missingId;
      }

      id = R.id.moIvLeft;
      ImageView moIvLeft = rootView.findViewById(id);
      if (moIvLeft == null) {
        break missingId;
      }

      id = R.id.moIvRight;
      ImageView moIvRight = rootView.findViewById(id);
      if (moIvRight == null) {
        break missingId;
      }

      id = R.id.park_gallery;
      // findViewById casts to the declared type, so a view with this id that is not a Gallery
      // throws ClassCastException rather than reaching the null check.
      Gallery parkGallery = rootView.findViewById(id);
      if (parkGallery == null) {
        break missingId;
      }

      id = R.id.park_iv_location_refresh;
      // Like every lookup here, this searches the root's whole subtree, so the id may sit at any
      // depth under the ScrollView.
      ImageView parkIvLocationRefresh = rootView.findViewById(id);
      if (parkIvLocationRefresh == null) {
        break missingId;
      }

      id = R.id.park_title_back;
      TextView parkTitleBack = rootView.findViewById(id);
      if (parkTitleBack == null) {
        break missingId;
      }

      id = R.id.park_tv_charge;
      TextView parkTvCharge = rootView.findViewById(id);
      if (parkTvCharge == null) {
        break missingId;
      }

      id = R.id.park_tv_charge_end_time;
      TextView parkTvChargeEndTime = rootView.findViewById(id);
      if (parkTvChargeEndTime == null) {
        break missingId;
      }

      id = R.id.park_tv_charge_period;
      TextView parkTvChargePeriod = rootView.findViewById(id);
      if (parkTvChargePeriod == null) {
        break missingId;
      }

      id = R.id.park_tv_charge_start_time;
      TextView parkTvChargeStartTime = rootView.findViewById(id);
      if (parkTvChargeStartTime == null) {
        break missingId;
      }

      id = R.id.park_tv_location;
      TextView parkTvLocation = rootView.findViewById(id);
      if (parkTvLocation == null) {
        break missingId;
      }

      id = R.id.round1;
      ImageView round1 = rootView.findViewById(id);
      if (round1 == null) {
        break missingId;
      }

      id = R.id.round2;
      ImageView round2 = rootView.findViewById(id);
      if (round2 == null) {
        break missingId;
      }

      // slContext reuses the root without a lookup and without touching id, so it cannot be
      // reported missing; a root that is not a ScrollView throws ClassCastException here.
      ScrollView slContext = (ScrollView) rootView;

      id = R.id.title_context;
      TextView titleContext = rootView.findViewById(id);
      if (titleContext == null) {
        break missingId;
      }

      id = R.id.title_ll;
      RelativeLayout titleLl = rootView.findViewById(id);
      if (titleLl == null) {
        break missingId;
      }

      id = R.id.title_next;
      TextView titleNext = rootView.findViewById(id);
      if (titleNext == null) {
        break missingId;
      }

      // The root is cast again here, so rootView and slContext are one ScrollView.
      return new NotParkBinding((ScrollView) rootView, ivSureBtn, line1, lpActBack, lpPassword,
          moIvLeft, moIvRight, parkGallery, parkIvLocationRefresh, parkTitleBack, parkTvCharge,
          parkTvChargeEndTime, parkTvChargePeriod, parkTvChargeStartTime, parkTvLocation, round1,
          round2, slContext, titleContext, titleLl, titleNext);
    }
    // Only reached through a break; getResourceName turns the id into package:type/entry text so
    // the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
