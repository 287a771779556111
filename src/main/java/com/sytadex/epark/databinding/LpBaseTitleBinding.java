/*
 * Binds R.layout.lp_base_title, a LinearLayout title bar with back and next ImageViews and two
 * TextViews. bind finds four children by id in order and stops at the first missing one, throwing
 * a NullPointerException that names it; lpActTitle is the root itself. inflate always finishes
 * through bind, so a freshly inflated tree is checked the same way as one passed in.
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

public final class LpBaseTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView lpActBack;

  @NonNull
  public final ImageView lpActNext;

  /**
   * Holds the same object as rootView, so both fields refer to one LinearLayout.
   */
  @NonNull
  public final LinearLayout lpActTitle;

  @NonNull
  public final TextView lpNextText;

  @NonNull
  public final TextView lpTitleText;

  private LpBaseTitleBinding(@NonNull LinearLayout rootView, @NonNull ImageView lpActBack,
      @NonNull ImageView lpActNext, @NonNull LinearLayout lpActTitle,
      @NonNull TextView lpNextText, @NonNull TextView lpTitleText) {
    this.rootView = rootView;
    this.lpActBack = lpActBack;
    this.lpActNext = lpActNext;
    this.lpActTitle = lpActTitle;
    this.lpNextText = lpNextText;
    this.lpTitleText = lpTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LpBaseTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpBaseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lp_base_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LpBaseTitleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // The label lets any null lookup jump to the error path with id still set to the view just
    // sought; if lpNextText is absent, the message names lpNextText and lpTitleText is never
    // searched.
    missingId: {
      id = R.id.lpActBack;
      ImageView lpActBack = rootView.findViewById(id);
      if (lpActBack == null) {
        break missingId;
      }

      id = R.id.lpActNext;
      ImageView lpActNext = rootView.findViewById(id);
      if (lpActNext == null) {
        break missingId;
      }

      // The root is reused rather than looked up, so this step sets no id and can never be the one
      // reported missing.
      LinearLayout lpActTitle = (LinearLayout) rootView;

      id = R.id.lpNextText;
      TextView lpNextText = rootView.findViewById(id);
      if (lpNextText == null) {
        break missingId;
      }

      id = R.id.lpTitleText;
      TextView lpTitleText = rootView.findViewById(id);
      if (lpTitleText == null) {
        break missingId;
      }

      return new LpBaseTitleBinding((LinearLayout) rootView, lpActBack, lpActNext, lpActTitle,
          lpNextText, lpTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
