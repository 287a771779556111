/*
 * Binds R.layout.more_order, a LinearLayout root holding an XListView, a RelativeLayout moreTitle
 * and two TextViews. bind resolves the four children by id in a fixed order; the first one
 * findViewById returns as null ends the search and is named in a NullPointerException, otherwise a
 * binding with every field non-null is returned. Both inflate overloads build the tree and then go
 * through bind.
 */
package com.sytadex.epark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lisper.support.refresh.XListView;
import com.sytadex.epark.R;

public final class MoreOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XListView lpListView;

  @NonNull
  public final RelativeLayout moreTitle;

  @NonNull
  public final TextView moreTitleBack;

  @NonNull
  public final TextView moreTitleNext;

  private MoreOrderBinding(@NonNull LinearLayout rootView, @NonNull XListView lpListView,
      @NonNull RelativeLayout moreTitle, @NonNull TextView moreTitleBack,
      @NonNull TextView moreTitleNext) {
    this.rootView = rootView;
    this.lpListView = lpListView;
    this.moreTitle = moreTitle;
    this.moreTitleBack = moreTitleBack;
    this.moreTitleNext = moreTitleNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is handed to the inflater only so the root gets layout params from it; false keeps
    // the inflater from attaching, since addView below does that when asked.
    View root = inflater.inflate(R.layout.more_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreOrderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      id = R.id.lpListView;
      // findViewById matches the root and its descendants; the found view must be an XListView, or
      // the assignment throws ClassCastException.
      XListView lpListView = rootView.findViewById(id);
      if (lpListView == null) {
        break missingId;
      }

      id = R.id.more_title;
      RelativeLayout moreTitle = rootView.findViewById(id);
      if (moreTitle == null) {
        break missingId;
      }

      id = R.id.more_title_back;
      TextView moreTitleBack = rootView.findViewById(id);
      if (moreTitleBack == null) {
        break missingId;
      }

      id = R.id.more_title_next;
      TextView moreTitleNext = rootView.findViewById(id);
      if (moreTitleNext == null) {
        break missingId;
      }

      return new MoreOrderBinding((LinearLayout) rootView, lpListView, moreTitle, moreTitleBack,
          moreTitleNext);
    }
    // Reached only through a break, when id is the first child not found; getResourceName renders
    // it as package:type/entry text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
