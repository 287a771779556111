/*
 * Gives typed access to the no-data text view and the image view of the act_favorable layout,
 * whose root is a LinearLayout. The inflate paths lead to bind, which finds both views by id and
 * throws with the missing view's resource name if either is absent.
 */
package com.sytadex.epark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sytadex.epark.R;

public final class ActFavorableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mTvNoData;

  @NonNull
  public final ImageView moIvImg;

  private ActFavorableBinding(@NonNull LinearLayout rootView, @NonNull TextView mTvNoData,
      @NonNull ImageView moIvImg) {
    this.rootView = rootView;
    this.mTvNoData = mTvNoData;
    this.moIvImg = moIvImg;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActFavorableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActFavorableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always created detached; attaching, if asked for, happens through addView,
    // which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.act_favorable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActFavorableBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.mTvNoData;
      TextView mTvNoData = rootView.findViewById(id);
      if (mTvNoData == null) {
        break missingId;
      }

      id = R.id.moIvImg;
      ImageView moIvImg = rootView.findViewById(id);
      if (moIvImg == null) {
        break missingId;
      }

      return new ActFavorableBinding((LinearLayout) rootView, mTvNoData, moIvImg);
    }
    // For instance, if mTvNoData is present but moIvImg is not, id still holds R.id.moIvImg after
    // the break, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
