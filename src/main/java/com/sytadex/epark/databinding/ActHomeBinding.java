/*
 * Binds the act_home layout, keeping its LinearLayout root, a TabHostView and a FrameLayout. bind
 * looks up lpTabHostView first, then sub_tab_content. The first one missing stops the lookup, and
 * its resource name goes into the thrown NullPointerException. inflate creates the views, adds
 * them to the parent only when asked, then calls bind.
 */
package com.sytadex.epark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sytadex.epark.R;
import com.sytadex.epark.widget.TabHostView;

public final class ActHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabHostView lpTabHostView;

  @NonNull
  public final FrameLayout subTabContent;

  private ActHomeBinding(@NonNull LinearLayout rootView, @NonNull TabHostView lpTabHostView,
      @NonNull FrameLayout subTabContent) {
    this.rootView = rootView;
    this.lpTabHostView = lpTabHostView;
    this.subTabContent = subTabContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_home, parent, false);
    // When true, parent must be non-null, since addView on a null parent throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActHomeBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names exactly the view that was not
    // found.
    missingId: {
      id = R.id.lpTabHostView;
      TabHostView lpTabHostView = rootView.findViewById(id);
      if (lpTabHostView == null) {
        break missingId;
      }

      id = R.id.sub_tab_content;
      FrameLayout subTabContent = rootView.findViewById(id);
      if (subTabContent == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the top element of act_home is not a
      // LinearLayout.
      return new ActHomeBinding((LinearLayout) rootView, lpTabHostView, subTabContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
