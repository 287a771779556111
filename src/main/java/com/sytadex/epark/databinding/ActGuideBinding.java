/*
 * Gives typed access to the ViewPager, the LinearLayout and the FrameLayout of the act_guide
 * layout. The inflate overloads create the layout detached, attach it on request, and pass it to
 * bind. bind finds the three views by id and throws a NullPointerException naming the first one
 * missing.
 */
package com.sytadex.epark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.sytadex.epark.R;

public final class ActGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the androidx ViewPager class, so the layout must declare that widget or a subclass for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final ViewPager lpViewPager;

  @NonNull
  public final LinearLayout mLayoutPoints;

  @NonNull
  public final FrameLayout mlayou;

  private ActGuideBinding(@NonNull LinearLayout rootView, @NonNull ViewPager lpViewPager,
      @NonNull LinearLayout mLayoutPoints, @NonNull FrameLayout mlayou) {
    this.rootView = rootView;
    this.lpViewPager = lpViewPager;
    this.mLayoutPoints = mLayoutPoints;
    this.mlayou = mlayou;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent gets past inflate but throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.act_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActGuideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.lpViewPager;
      ViewPager lpViewPager = rootView.findViewById(id);
      if (lpViewPager == null) {
        break missingId;
      }

      id = R.id.mLayout_points;
      LinearLayout mLayoutPoints = rootView.findViewById(id);
      if (mLayoutPoints == null) {
        break missingId;
      }

      id = R.id.mlayou;
      FrameLayout mlayou = rootView.findViewById(id);
      if (mlayou == null) {
        break missingId;
      }

      return new ActGuideBinding((LinearLayout) rootView, lpViewPager, mLayoutPoints, mlayou);
    }
    // If mLayout_points alone is missing, lpViewPager passes, id becomes R.id.mLayout_points and
    // the block breaks before mlayou is tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
