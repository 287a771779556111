/*
 * Binds one row of a change list: a logo image, number, time and title text views, and two View
 * separators, all inside a LinearLayout root. Rows come from inflate, which always finishes in
 * bind, or from handing an existing root to bind directly. bind resolves the six IDs in sequence.
 * It either returns a fully populated binding or throws, naming the first ID it could not find.
 */
package com.sytadex.epark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sytadex.epark.R;

public final class ChildItemIntegealChangeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView childIntegralIvLogo;

  @NonNull
  public final TextView childIntegralTvNum;

  @NonNull
  public final TextView childIntegralTvTime;

  @NonNull
  public final TextView childIntegralTvTitle;

  @NonNull
  public final View childIntegralVFullLine;

  @NonNull
  public final View childIntegralVLine;

  private ChildItemIntegealChangeListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView childIntegralIvLogo, @NonNull TextView childIntegralTvNum,
      @NonNull TextView childIntegralTvTime, @NonNull TextView childIntegralTvTitle,
      @NonNull View childIntegralVFullLine, @NonNull View childIntegralVLine) {
    this.rootView = rootView;
    this.childIntegralIvLogo = childIntegralIvLogo;
    this.childIntegralTvNum = childIntegralTvNum;
    this.childIntegralTvTime = childIntegralTvTime;
    this.childIntegralTvTitle = childIntegralTvTitle;
    this.childIntegralVFullLine = childIntegralVFullLine;
    this.childIntegralVLine = childIntegralVLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload equivalent to inflate(inflater, null, false): no parent and no
   * attachment.
   */
  @NonNull
  public static ChildItemIntegealChangeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildItemIntegealChangeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the row root itself; attachment happens only through addView
    // below, when attachToParent is true.
    View root = inflater.inflate(R.layout.child_item_integeal_change_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildItemIntegealChangeListBinding bind(@NonNull View rootView) {
    int id;
    // Every branch inside this block either breaks out with id naming the missing view or returns,
    // so reaching the lines after it always means a lookup failed.
    missingId: {
      id = R.id.child_integral_iv_logo;
      ImageView childIntegralIvLogo = rootView.findViewById(id);
      if (childIntegralIvLogo == null) {
        break missingId;
      }

      id = R.id.child_integral_tv_num;
      TextView childIntegralTvNum = rootView.findViewById(id);
      if (childIntegralTvNum == null) {
        break missingId;
      }

      id = R.id.child_integral_tv_time;
      TextView childIntegralTvTime = rootView.findViewById(id);
      if (childIntegralTvTime == null) {
        break missingId;
      }

      id = R.id.child_integral_tv_title;
      TextView childIntegralTvTitle = rootView.findViewById(id);
      if (childIntegralTvTitle == null) {
        break missingId;
      }

      id = R.id.child_integral_v_full_line;
      View childIntegralVFullLine = rootView.findViewById(id);
      if (childIntegralVFullLine == null) {
        break missingId;
      }

      id = R.id.child_integral_v_line;
      View childIntegralVLine = rootView.findViewById(id);
      if (childIntegralVLine == null) {
        break missingId;
      }

      // The root is cast to LinearLayout for getRoot; a root of a different type throws
      // ClassCastException here, after all child lookups have passed.
      return new ChildItemIntegealChangeListBinding((LinearLayout) rootView, childIntegralIvLogo,
          childIntegralTvNum, childIntegralTvTime, childIntegralTvTitle, childIntegralVFullLine,
          childIntegralVLine);
    }
    // getResourceName turns the numeric ID into its resource name, so the message reads as
    // package:id/name rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
