/*
 * Binds the act_weizhang layout to a holder with its LinearLayout root and one WebView. Both
 * inflate methods end in bind, which finds the WebView by id under the root. If the WebView is
 * absent, bind throws a NullPointerException naming that id.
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

public final class ActWeizhangBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView wvWeizhang;

  /**
   * Private, so every instance comes from bind with a non-null WebView.
   */
  private ActWeizhangBinding(@NonNull LinearLayout rootView, @NonNull WebView wvWeizhang) {
    this.rootView = rootView;
    this.wvWeizhang = wvWeizhang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWeizhangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWeizhangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done separately so bind always receives
    // the inflated root.
    View root = inflater.inflate(R.layout.act_weizhang, parent, false);
    // attachToParent true needs a non-null parent because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWeizhangBinding bind(@NonNull View rootView) {
    // A missing view is reported by its resource name.
    int id;
    // If wv_weizhang is absent, break skips the constructor and the throw below reports that id by
    // resource name.
    missingId: {
      id = R.id.wv_weizhang;
      WebView wvWeizhang = rootView.findViewById(id);
      if (wvWeizhang == null) {
        break missingId;
      }

      // The LinearLayout cast runs after the lookup, so a root of another type fails here with
      // ClassCastException.
      return new ActWeizhangBinding((LinearLayout) rootView, wvWeizhang);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
