/*
 * Binds act_qr_scan, whose FrameLayout root holds a back image, a title text, a SurfaceView and a
 * ViewfinderView. inflate passes the layout root to bind, which finds the four views in order and
 * throws NullPointerException naming the first missing one, so every field of a returned instance
 * is non-null.
 */
package com.sytadex.epark.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sytadex.epark.R;
import com.sytadex.epark.zxing.view.ViewfinderView;

public final class ActQrScanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView lpMipcaActBack;

  @NonNull
  public final TextView lpTitleText;

  /**
   * Found by R.id.preview_view; snake_case ids here sit beside the camelCase lpMipcaActBack and
   * lpTitleText.
   */
  @NonNull
  public final SurfaceView previewView;

  /**
   * Typed as the project's ViewfinderView; the lookup's cast fails if another view type holds
   * viewfinder_view.
   */
  @NonNull
  public final ViewfinderView viewfinderView;

  private ActQrScanBinding(@NonNull FrameLayout rootView, @NonNull ImageView lpMipcaActBack,
      @NonNull TextView lpTitleText, @NonNull SurfaceView previewView,
      @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.lpMipcaActBack = lpMipcaActBack;
    this.lpTitleText = lpTitleText;
    this.previewView = previewView;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActQrScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActQrScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the FrameLayout root that bind casts, not the parent.
    View root = inflater.inflate(R.layout.act_qr_scan, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActQrScanBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view; id then names that view.
    int id;
    missingId: {
      // Lookup order is back image, title, preview, viewfinder; an error names the earliest
      // missing id.
      id = R.id.lpMipcaActBack;
      ImageView lpMipcaActBack = rootView.findViewById(id);
      if (lpMipcaActBack == null) {
        break missingId;
      }

      id = R.id.lpTitleText;
      TextView lpTitleText = rootView.findViewById(id);
      if (lpTitleText == null) {
        break missingId;
      }

      id = R.id.preview_view;
      SurfaceView previewView = rootView.findViewById(id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.viewfinder_view;
      ViewfinderView viewfinderView = rootView.findViewById(id);
      if (viewfinderView == null) {
        break missingId;
      }

      // Reached only when all four views exist; throws ClassCastException if the root is not a
      // FrameLayout.
      return new ActQrScanBinding((FrameLayout) rootView, lpMipcaActBack, lpTitleText, previewView,
          viewfinderView);
    }
    // If viewfinder_view is absent, the three earlier lookups succeed and its package:type/entry
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
