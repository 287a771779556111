/*
 * Binds the act_search_detail layout, keeping its LinearLayout root and a single WebView. inflate
 * creates the tree and hands it to bind. With only one lookup, bind checks that id directly
 * instead of using a labeled block.
 */
package com.sytadex.epark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sytadex.epark.R;

public final class ActSearchDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView searchDetailWebview;

  private ActSearchDetailBinding(@NonNull LinearLayout rootView,
      @NonNull WebView searchDetailWebview) {
    this.rootView = rootView;
    this.searchDetailWebview = searchDetailWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSearchDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSearchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root. addView then attaches it
    // only when requested, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.act_search_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSearchDetailBinding bind(@NonNull View rootView) {
    int id = R.id.search_detail_webview;
    WebView searchDetailWebview = rootView.findViewById(id);
    if (searchDetailWebview == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a LinearLayout or the cast throws ClassCastException.
    return new ActSearchDetailBinding((LinearLayout) rootView, searchDetailWebview);
  }
}
