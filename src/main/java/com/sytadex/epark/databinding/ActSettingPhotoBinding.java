/*
 * Gives typed access to the act_setting_photo layout: a RelativeLayout root, a linear layout and
 * three text views. inflate creates the tree and hands it to bind. bind treats the root itself as
 * the layoutPhoto view and looks up the other four children by ID. It throws a
 * NullPointerException naming the first child that is missing.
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

public final class ActSettingPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field refers to the same object as rootView, because bind passes the root for both
   * constructor arguments. A change made through either reference shows in the other.
   */
  @NonNull
  public final RelativeLayout layoutPhoto;

  @NonNull
  public final LinearLayout mLayoutOperation;

  @NonNull
  public final TextView tvGetfromCamera;

  @NonNull
  public final TextView tvGetfromCancel;

  @NonNull
  public final TextView tvGetfromPhoto;

  private ActSettingPhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutPhoto, @NonNull LinearLayout mLayoutOperation,
      @NonNull TextView tvGetfromCamera, @NonNull TextView tvGetfromCancel,
      @NonNull TextView tvGetfromPhoto) {
    this.rootView = rootView;
    this.layoutPhoto = layoutPhoto;
    this.mLayoutOperation = mLayoutOperation;
    this.tvGetfromCamera = tvGetfromCamera;
    this.tvGetfromCancel = tvGetfromCancel;
    this.tvGetfromPhoto = tvGetfromPhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSettingPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSettingPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_setting_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSettingPhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the layout_photo view.
      RelativeLayout layoutPhoto = (RelativeLayout) rootView;

      // layoutPhoto needs no lookup, so only these four IDs can reach the error path. The
      // unchecked cast above runs first, so a root of the wrong type fails with ClassCastException
      // before any lookup.
      id = R.id.mLayout_operation;
      LinearLayout mLayoutOperation = (LinearLayout) rootView.findViewById(id);
      if (mLayoutOperation == null) {
        break missingId;
      }

      id = R.id.tv_getfrom_camera;
      TextView tvGetfromCamera = (TextView) rootView.findViewById(id);
      if (tvGetfromCamera == null) {
        break missingId;
      }

      id = R.id.tv_getfrom_cancel;
      TextView tvGetfromCancel = (TextView) rootView.findViewById(id);
      if (tvGetfromCancel == null) {
        break missingId;
      }

      id = R.id.tv_getfrom_photo;
      TextView tvGetfromPhoto = (TextView) rootView.findViewById(id);
      if (tvGetfromPhoto == null) {
        break missingId;
      }

      // The same RelativeLayout is passed twice, once as the root and once as layoutPhoto.
      return new ActSettingPhotoBinding(layoutPhoto, layoutPhoto, mLayoutOperation, tvGetfromCamera,
          tvGetfromCancel, tvGetfromPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
