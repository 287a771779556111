/*
 * Wraps a guide overlay with a FrameLayout root holding an ImageView and a TextView. inflate
 * builds it from its layout and passes it to bind. bind resolves the image first and the text
 * second, and the first view not found aborts with an exception naming its id, so a returned
 * binding holds both.
 */
package com.sytadex.epark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sytadex.epark.R;

public final class GuidePointBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView mImageViewGuidePic;

  @NonNull
  public final TextView mTetGuideUse;

  private GuidePointBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView mImageViewGuidePic, @NonNull TextView mTetGuideUse) {
    this.rootView = rootView;
    this.mImageViewGuidePic = mImageViewGuidePic;
    this.mTetGuideUse = mTetGuideUse;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuidePointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuidePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation makes the returned view the overlay itself. It joins parent only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.guide_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If the layout lacks mImageView_guide_pic, the text lookup is never reached and the message
   * names the image id. The root must be a FrameLayout for the cast to succeed.
   */
  @NonNull
  public static GuidePointBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported below.
    int id;
    missingId: {
      id = R.id.mImageView_guide_pic;
      ImageView mImageViewGuidePic = rootView.findViewById(id);
      if (mImageViewGuidePic == null) {
        break missingId;
      }

      id = R.id.mTet_guide_use;
      TextView mTetGuideUse = rootView.findViewById(id);
      if (mTetGuideUse == null) {
        break missingId;
      }

      return new GuidePointBinding((FrameLayout) rootView, mImageViewGuidePic, mTetGuideUse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
