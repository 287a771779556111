/*
 * Inflates or binds R.layout.lp_base_layout, a FrameLayout root holding a RelativeLayout
 * lpActContent, a ViewStub lpActMask and a LinearLayout lpActRoot. bind looks up the three
 * children by id in a fixed order and either builds the binding or throws, naming the first id it
 * could not find; both inflate overloads end in bind.
 */
package com.sytadex.epark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sytadex.epark.R;

public final class LpBaseLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout lpActContent;

  /**
   * Keeps the ViewStub itself; an inflated ViewStub removes itself from its parent, so binding a
   * tree whose stub was already inflated does not yield this stub.
   */
  @NonNull
  public final ViewStub lpActMask;

  @NonNull
  public final LinearLayout lpActRoot;

  private LpBaseLayoutBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout lpActContent,
      @NonNull ViewStub lpActMask, @NonNull LinearLayout lpActRoot) {
    this.rootView = rootView;
    this.lpActContent = lpActContent;
    this.lpActMask = lpActMask;
    this.lpActRoot = lpActRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LpBaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lp_base_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LpBaseLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // Each failed lookup breaks out of this block and skips the return; if lpActContent is found
    // but lpActMask is not, id still holds R.id.lpActMask, lpActRoot is never looked up, and that
    // id is reported below.
    missingId: {
      id = R.id.lpActContent;
      RelativeLayout lpActContent = rootView.findViewById(id);
      if (lpActContent == null) {
        break missingId;
      }

      id = R.id.lpActMask;
      ViewStub lpActMask = rootView.findViewById(id);
      if (lpActMask == null) {
        break missingId;
      }

      id = R.id.lpActRoot;
      LinearLayout lpActRoot = rootView.findViewById(id);
      if (lpActRoot == null) {
        break missingId;
      }

      return new LpBaseLayoutBinding((FrameLayout) rootView, lpActContent, lpActMask, lpActRoot);
    }
    // getResourceName gives the full package:type/entry name, so the message names the missing
    // view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
