/*
 * Binds a layout whose RelativeLayout root holds a single FrameLayout, found by the tips_container
 * ID and exposed as tipsContainer. The inflate overloads build the view tree and route through
 * bind, which is also the entry point for a tree inflated elsewhere. bind throws rather than
 * return a binding with a missing child.
 */
package com.sytadex.epark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sytadex.epark.R;

public final class BdspeechDigitalLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout tipsContainer;

  private BdspeechDigitalLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout tipsContainer) {
    this.rootView = rootView;
    this.tipsContainer = tipsContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent-derived layout params and stays
   * unattached.
   */
  @NonNull
  public static BdspeechDigitalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BdspeechDigitalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bdspeech_digital_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BdspeechDigitalLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tips_container;
      FrameLayout tipsContainer = rootView.findViewById(id);
      if (tipsContainer == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type makes it throw
      // ClassCastException.
      return new BdspeechDigitalLayoutBinding((RelativeLayout) rootView, tipsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
