/*
 * View binding for the act_chat layout, whose root FrameLayout is also the only bound view, the
 * container. inflate builds the layout unattached, adds it to the parent when asked, and passes
 * the root to bind, which does no id lookup.
 */
package com.sytadex.epark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.sytadex.epark.R;

public final class ActChatBinding implements ViewBinding {
  private final FrameLayout rootView;
  public final FrameLayout container;

  private ActChatBinding(FrameLayout rootView, FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActChatBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActChatBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View view = inflater.inflate(R.layout.act_chat, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static ActChatBinding bind(View rootView) {
    // No child lookup takes place, so a null root is the only missing-view case and is reported
    // under the name rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // the root layout is itself the container
    FrameLayout container = (FrameLayout) rootView;
    // The same FrameLayout fills both the root and container fields; a root of any other type
    // fails at the cast above with a ClassCastException.
    return new ActChatBinding(container, container);
  }
}
