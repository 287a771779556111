/*
 * Binds the act_parkingdetails layout, which has no child views to look up, so the binding holds
 * just its LinearLayout root and bind only checks and casts it.
 */
package com.sytadex.epark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sytadex.epark.R;

public final class ActParkingdetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActParkingdetailsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActParkingdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActParkingdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.act_parkingdetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActParkingdetailsBinding bind(@NonNull View rootView) {
    // Needed because nothing else here dereferences rootView: a null would pass the cast and yield
    // a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActParkingdetailsBinding((LinearLayout) rootView);
  }
}
