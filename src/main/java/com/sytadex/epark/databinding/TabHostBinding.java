/*
 * Binds the tab_host layout, whose RelativeLayout root doubles as the tabHost view, plus one
 * TextView found by id. inflate creates the layout and optionally attaches it, then delegates to
 * bind. bind casts the root, looks up the text view, and throws a NullPointerException naming
 * tab_host_txt if it is absent.
 */
package com.sytadex.epark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sytadex.epark.R;

public final class TabHostBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout tabHost;

  @NonNull
  public final TextView tabHostTxt;

  private TabHostBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout tabHost,
      @NonNull TextView tabHostTxt) {
    this.rootView = rootView;
    this.tabHost = tabHost;
    this.tabHostTxt = tabHostTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater here. It happens only in the branch below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.tab_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabHostBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The tabHost field is the root itself, not a child found by id, so this cast cannot come
      // back null. It does need the layout's root to be a RelativeLayout.
      RelativeLayout tabHost = (RelativeLayout) rootView;

      id = R.id.tab_host_txt;
      TextView tabHostTxt = rootView.findViewById(id);
      if (tabHostTxt == null) {
        break missingId;
      }

      // rootView and tabHost end up as the same object; getRoot() and tabHost return one view.
      return new TabHostBinding((RelativeLayout) rootView, tabHost, tabHostTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
