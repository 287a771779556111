/*
 * Binds the dialog_register_success layout, exposing two RelativeLayouts and three TextViews under
 * a LinearLayout root. Inflating always routes through bind. bind looks up the five IDs in a fixed
 * order and builds the holder only if every one is found, otherwise it throws naming the first
 * missing ID. Several IDs here share names with those in the parking-exception layout, but each
 * layout defines its own view types for them.
 */
package com.sytadex.epark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sytadex.epark.R;

public final class DialogRegisterSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Cast to RelativeLayout here, while the same ID is cast to FrameLayout in the parking-exception
   * binding. The type comes from this class's own cast, so changing the view's type in this layout
   * requires matching this field.
   */
  @NonNull
  public final RelativeLayout dialogParkingExRlImg;

  @NonNull
  public final TextView dialogParkingExTvMoney;

  @NonNull
  public final TextView dialogParkingExTvRightButton;

  @NonNull
  public final TextView dialogParkingExTvTitle;

  @NonNull
  public final RelativeLayout dialogRlBg;

  /**
   * Private, so instances come only from bind after all five views have been found.
   */
  private DialogRegisterSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout dialogParkingExRlImg, @NonNull TextView dialogParkingExTvMoney,
      @NonNull TextView dialogParkingExTvRightButton, @NonNull TextView dialogParkingExTvTitle,
      @NonNull RelativeLayout dialogRlBg) {
    this.rootView = rootView;
    this.dialogParkingExRlImg = dialogParkingExRlImg;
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
  public static DialogRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds the view to parent only when attachToParent is true. A true
    // flag with a null parent fails with NullPointerException.
    View root = inflater.inflate(R.layout.dialog_register_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRegisterSuccessBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so the exception message after a break names exactly the
    // view that came back null.
    int id;
    missingId: {
      id = R.id.dialog_parking_ex_rl_img;
      RelativeLayout dialogParkingExRlImg = (RelativeLayout) rootView.findViewById(id);
      if (dialogParkingExRlImg == null) {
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

      // The final required lookup. If it succeeds, the constructor call below runs and bind never
      // reaches the throw.
      id = R.id.dialog_rl_bg;
      RelativeLayout dialogRlBg = (RelativeLayout) rootView.findViewById(id);
      if (dialogRlBg == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout, otherwise ClassCastException.
      return new DialogRegisterSuccessBinding((LinearLayout) rootView, dialogParkingExRlImg,
          dialogParkingExTvMoney, dialogParkingExTvRightButton, dialogParkingExTvTitle, dialogRlBg);
    }
    // Converts the integer ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
