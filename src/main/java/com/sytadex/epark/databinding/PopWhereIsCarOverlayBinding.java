/*
 * Wraps the pop_where_is_car_overlay layout in a typed handle with a LinearLayout root and one
 * required TextView. It looks the text up under pop_overlay_text, the same id PopOverlayBinding
 * uses, so each of the two layouts needs a view with that id. bind throws a NullPointerException
 * naming the id when the view is absent.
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

public final class PopWhereIsCarOverlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView popOverlayText;

  private PopWhereIsCarOverlayBinding(@NonNull LinearLayout rootView,
      @NonNull TextView popOverlayText) {
    this.rootView = rootView;
    this.popOverlayText = popOverlayText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWhereIsCarOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflater has no ViewGroup from which to build LayoutParams
    // for the root's layout_* attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWhereIsCarOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_where_is_car_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWhereIsCarOverlayBinding bind(@NonNull View rootView) {
    @NonNull TextView popOverlayText = rootView.findViewById(R.id.pop_overlay_text);
    if (popOverlayText == null) {
      String missingId = rootView.getResources().getResourceName(R.id.pop_overlay_text);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new PopWhereIsCarOverlayBinding((LinearLayout) rootView, popOverlayText);
  }
}
