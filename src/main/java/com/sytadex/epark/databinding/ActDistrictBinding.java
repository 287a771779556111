/*
 * Gives typed access to the three text views of the act_district layout. Both inflate overloads
 * end in bind, which looks each view up by id under the given root. bind either returns a binding
 * holding all three or throws when one is absent, so a returned binding never carries a null
 * field.
 */
package com.sytadex.epark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sytadex.epark.R;

public final class ActDistrictBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView localMsg;

  @NonNull
  public final TextView mTvdistrict01;

  @NonNull
  public final TextView mTvdistrict02;

  private ActDistrictBinding(@NonNull LinearLayout rootView, @NonNull TextView localMsg,
      @NonNull TextView mTvdistrict01, @NonNull TextView mTvdistrict02) {
    this.rootView = rootView;
    this.localMsg = localMsg;
    this.mTvdistrict01 = mTvdistrict01;
    this.mTvdistrict02 = mTvdistrict02;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActDistrictBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActDistrictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards keeps bind working on the
    // inflated root itself; when the inflater attaches, it returns the parent instead.
    View root = inflater.inflate(R.layout.act_district, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActDistrictBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.localMsg;
      TextView localMsg = rootView.findViewById(id);
      if (localMsg == null) {
        break missingId;
      }

      id = R.id.mTvdistrict_01;
      TextView mTvdistrict01 = rootView.findViewById(id);
      if (mTvdistrict01 == null) {
        break missingId;
      }

      id = R.id.mTvdistrict_02;
      TextView mTvdistrict02 = rootView.findViewById(id);
      if (mTvdistrict02 == null) {
        break missingId;
      }

      // The root is cast, not searched, so a root of another type throws ClassCastException here
      // even when all three views were found.
      return new ActDistrictBinding((LinearLayout) rootView, localMsg, mTvdistrict01, mTvdistrict02);
    }
    // getResourceName turns the id left by the failed lookup into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
