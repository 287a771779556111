/*
 * Inflates the pop_overlay layout, or wraps a copy already inflated elsewhere, and exposes its
 * LinearLayout root and one required TextView as final fields. Both inflate overloads end in bind,
 * which looks up the text view and throws before any binding exists if the view is absent.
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

public final class PopOverlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView popOverlayText;

  private PopOverlayBinding(@NonNull LinearLayout rootView, @NonNull TextView popOverlayText) {
    this.rootView = rootView;
    this.popOverlayText = popOverlayText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here: the parent only lets the inflater build layout params for the
    // root, and the add happens below. So attachToParent true with a null parent fails at addView
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.pop_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopOverlayBinding bind(@NonNull View rootView) {
    @NonNull TextView popOverlayText = rootView.findViewById(R.id.pop_overlay_text);
    if (popOverlayText == null) {
      String missingId = rootView.getResources().getResourceName(R.id.pop_overlay_text);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new PopOverlayBinding((LinearLayout) rootView, popOverlayText);
  }
}
