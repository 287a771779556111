/*
 * Binds the item_search_history layout, a LinearLayout root with one name TextView. inflate
 * creates the tree and bind looks that view up, throwing a NullPointerException with its resource
 * name if it is missing.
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

public final class ItemSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemSearchTvName;

  private ItemSearchHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemSearchTvName) {
    this.rootView = rootView;
    this.itemSearchTvName = itemSearchTvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item root, not parent, is returned; attaching follows.
    View root = inflater.inflate(R.layout.item_search_history, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHistoryBinding bind(@NonNull View rootView) {
    int id;
    // The single lookup breaks here on failure and falls through to the throw.
    missingId: {
      id = R.id.item_search_tv_name;
      TextView itemSearchTvName = rootView.findViewById(id);
      if (itemSearchTvName == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root.
      return new ItemSearchHistoryBinding((LinearLayout) rootView, itemSearchTvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
