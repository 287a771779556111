/*
 * Binds the act_list layout, whose MultiStateView root also fills lpMultiStateView, plus an
 * XListView looked up by lpListView. Only the list is searched for; if it is absent, bind throws a
 * NullPointerException with its resource name. inflate creates the tree, optionally adds it to a
 * parent, then calls bind.
 */
package com.sytadex.epark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lisper.support.refresh.XListView;
import com.sytadex.epark.R;
import com.sytadex.epark.widget.MultiStateView;

public final class ActListBinding implements ViewBinding {
  @NonNull
  private final MultiStateView rootView;

  @NonNull
  public final XListView lpListView;

  @NonNull
  public final MultiStateView lpMultiStateView;

  private ActListBinding(@NonNull MultiStateView rootView, @NonNull XListView lpListView,
      @NonNull MultiStateView lpMultiStateView) {
    this.rootView = rootView;
    this.lpListView = lpListView;
    this.lpMultiStateView = lpMultiStateView;
  }

  @Override
  @NonNull
  public MultiStateView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is false, so this call returns the MultiStateView root, which bind then
    // casts.
    View root = inflater.inflate(R.layout.act_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lpListView;
      XListView lpListView = rootView.findViewById(id);
      if (lpListView == null) {
        break missingId;
      }

      // No lookup for this field: it is the root cast to MultiStateView, so it and getRoot are the
      // same object. A root of another type throws ClassCastException.
      MultiStateView lpMultiStateView = (MultiStateView) rootView;

      return new ActListBinding((MultiStateView) rootView, lpListView, lpMultiStateView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
