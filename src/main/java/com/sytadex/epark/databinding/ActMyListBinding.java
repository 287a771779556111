/*
 * Binds the my-list layout, whose root is a MultiStateView holding an XListView with id
 * lpListView. inflate builds the tree and passes the root to bind, which looks up only the list
 * view and throws if it is absent.
 */
package com.sytadex.epark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.lisper.support.refresh.XListView;
import com.sytadex.epark.R;
import com.sytadex.epark.widget.MultiStateView;

public final class ActMyListBinding implements ViewBinding {
  /**
   * Same object as lpMultiStateView, so getRoot and that field return one instance.
   */
  private final MultiStateView rootView;

  public final XListView lpListView;

  public final MultiStateView lpMultiStateView;

  private ActMyListBinding(MultiStateView rootView, XListView lpListView,
      MultiStateView lpMultiStateView) {
    this.rootView = rootView;
    this.lpListView = lpListView;
    this.lpMultiStateView = lpMultiStateView;
  }

  @Override
  public MultiStateView getRoot() {
    return rootView;
  }

  public static ActMyListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it.
   */
  public static ActMyListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_my_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActMyListBinding bind(View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.lpListView;
      XListView lpListView = rootView.findViewById(id);
      if (lpListView == null) {
        break missingId;
      }

      // The root itself is the multi-state view.
      MultiStateView lpMultiStateView = (MultiStateView) rootView;

      // The cast here, and the one just above, throw ClassCastException if rootView is not a
      // MultiStateView; no lookup is done for it, so it can never be the reported missing id.
      return new ActMyListBinding((MultiStateView) rootView, lpListView, lpMultiStateView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
