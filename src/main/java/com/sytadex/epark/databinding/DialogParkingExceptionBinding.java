/*
 * Wraps the dialog_parking_exception_ layout in a holder with typed references to its images,
 * containers and text views. Inflating goes through bind, which checks nine views in a fixed order
 * and throws naming the first one absent. If all nine are present, it passes them with the root to
 * the private constructor. Because the constructor is private, a holder exists only after every
 * lookup has succeeded, so none of its fields is ever null.
 */
package com.sytadex.epark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sytadex.epark.R;

public final class DialogParkingExceptionBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout. getRoot returns it, and it is the view to place
   * in a dialog or container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogParkingExIvImg;

  @NonNull
  public final ImageView dialogParkingExIvMoney;

  /**
   * Looked up by ID dialog_parking_ex_rl_img and cast to FrameLayout. If the layout declares a
   * different view type for that ID, bind throws ClassCastException instead of returning a holder.
   */
  @NonNull
  public final FrameLayout dialogParkingExRlImg;

  @NonNull
  public final RelativeLayout dialogParkingExRlMoney;

  @NonNull
  public final TextView dialogParkingExTvLeftButton;

  @NonNull
  public final TextView dialogParkingExTvMoney;

  @NonNull
  public final TextView dialogParkingExTvRightButton;

  @NonNull
  public final TextView dialogParkingExTvTitle;

  @NonNull
  public final RelativeLayout dialogRlBg;

  /**
   * Private, so bind is the only place that creates an instance. The references are stored as
   * given, without copying.
   */
  private DialogParkingExceptionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dialogParkingExIvImg, @NonNull ImageView dialogParkingExIvMoney,
      @NonNull FrameLayout dialogParkingExRlImg,
      @NonNull RelativeLayout dialogParkingExRlMoney,
      @NonNull TextView dialogParkingExTvLeftButton, @NonNull TextView dialogParkingExTvMoney,
      @NonNull TextView dialogParkingExTvRightButton, @NonNull TextView dialogParkingExTvTitle,
      @NonNull RelativeLayout dialogRlBg) {
    this.rootView = rootView;
    this.dialogParkingExIvImg = dialogParkingExIvImg;
    this.dialogParkingExIvMoney = dialogParkingExIvMoney;
    this.dialogParkingExRlImg = dialogParkingExRlImg;
    this.dialogParkingExRlMoney = dialogParkingExRlMoney;
    this.dialogParkingExTvLeftButton = dialogParkingExTvLeftButton;
    this.dialogParkingExTvMoney = dialogParkingExTvMoney;
    this.dialogParkingExTvRightButton = dialogParkingExTvRightButton;
    this.dialogParkingExTvTitle = dialogParkingExTvTitle;
    this.dialogRlBg = dialogRlBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogParkingExceptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogParkingExceptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always given to the inflater as false; attaching happens separately below.
    // A true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_parking_exception_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogParkingExceptionBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup and read only after the labeled block exits early. It
    // therefore ends up as the ID of the view whose lookup returned null.
    int id;
    missingId: {
      id = R.id.dialog_parking_ex_iv_img;
      ImageView dialogParkingExIvImg = (ImageView) rootView.findViewById(id);
      if (dialogParkingExIvImg == null) {
        break missingId;
      }

      id = R.id.dialog_parking_ex_iv_money;
      ImageView dialogParkingExIvMoney = (ImageView) rootView.findViewById(id);
      if (dialogParkingExIvMoney == null) {
        break missingId;
      }

      id = R.id.dialog_parking_ex_rl_img;
      FrameLayout dialogParkingExRlImg = (FrameLayout) rootView.findViewById(id);
      if (dialogParkingExRlImg == null) {
        break missingId;
      }

      id = R.id.dialog_parking_ex_rl_money;
      RelativeLayout dialogParkingExRlMoney = (RelativeLayout) rootView.findViewById(id);
      if (dialogParkingExRlMoney == null) {
        break missingId;
      }

      id = R.id.dialog_parking_ex_tv_left_button;
      TextView dialogParkingExTvLeftButton = (TextView) rootView.findViewById(id);
      if (dialogParkingExTvLeftButton == null) {
        break missingId;
      }

      id = R.id.dialog_parking_ex_tv_money;
      TextView dialogParkingExTvMoney = (TextView) rootView.findViewById(id);
      if (dialogParkingExTvMoney == null) {
        break missingId;
      }

      id = R.id.dialog_parking_ex_tv_right_button;
      TextView dialogParkingExTvRightButton = (TextView) rootView.findViewById(id);
      if (dialogParkingExTvRightButton == null) {
        break missingId;
      }

      id = R.id.dialog_parking_ex_tv_title;
      TextView dialogParkingExTvTitle = (TextView) rootView.findViewById(id);
      if (dialogParkingExTvTitle == null) {
        break missingId;
      }

      // dialog_rl_bg is the last required view. If only this one is missing, the exception names
      // dialog_rl_bg after the other eight lookups have succeeded.
      id = R.id.dialog_rl_bg;
      RelativeLayout dialogRlBg = (RelativeLayout) rootView.findViewById(id);
      if (dialogRlBg == null) {
        break missingId;
      }

      // Each cast in the lookups above, and this cast of the root, throws ClassCastException
      // rather than the missing-view exception when a view exists with an unexpected type.
      return new DialogParkingExceptionBinding((LinearLayout) rootView, dialogParkingExIvImg,
          dialogParkingExIvMoney, dialogParkingExRlImg, dialogParkingExRlMoney,
          dialogParkingExTvLeftButton, dialogParkingExTvMoney, dialogParkingExTvRightButton,
          dialogParkingExTvTitle, dialogRlBg);
    }
    // Only reached through a break, because the block's last statement returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
