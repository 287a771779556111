/*
 * Wraps an inflated title bar layout, a LinearLayout root holding back and next image views plus
 * next and title text views, and hands out typed references to them. Callers either inflate the
 * layout through one of the two inflate methods, which both end in bind, or pass an already
 * inflated root straight to bind. bind looks each child up by ID and throws if any is absent, so a
 * returned binding always holds every field.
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

public final class BaseTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView lpActBack;

  @NonNull
  public final ImageView lpActNext;

  /**
   * Not a child view: bind assigns the root itself here, so this is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout lpActTitle;

  @NonNull
  public final TextView lpNextText;

  @NonNull
  public final TextView lpTitleText;

  private BaseTitleBinding(@NonNull LinearLayout rootView, @NonNull ImageView lpActBack,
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
  public static BaseTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it, while false
    // defers attaching so that addView does it only on request.
    View root = inflater.inflate(R.layout.base_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseTitleBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to that view's ID; for
    // example, if lpActNext is absent, id holds R.id.lpActNext and the message below names it.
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

      return new BaseTitleBinding((LinearLayout) rootView, lpActBack, lpActNext, lpActTitle,
          lpNextText, lpTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
