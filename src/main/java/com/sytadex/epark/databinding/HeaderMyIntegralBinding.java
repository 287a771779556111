/*
 * Wraps the header of the my-integral screen: a LinearLayout root holding six child views of three
 * types. inflate builds it from its layout and passes the root to bind. bind resolves all six
 * children by id in field order and fails on the first one that is absent. The binding only stores
 * the references.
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

import com.sytadex.epark.R;

public final class HeaderMyIntegralBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headMyHeadNoData;

  @NonNull
  public final RelativeLayout headMyIntegralRl;

  @NonNull
  public final TextView headMyIntegralTvLevel;

  @NonNull
  public final TextView headMyIntegralTvNum;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final TextView textView1;

  private HeaderMyIntegralBinding(@NonNull LinearLayout rootView,
      @NonNull TextView headMyHeadNoData, @NonNull RelativeLayout headMyIntegralRl,
      @NonNull TextView headMyIntegralTvLevel, @NonNull TextView headMyIntegralTvNum,
      @NonNull LinearLayout linearLayout1, @NonNull TextView textView1) {
    this.rootView = rootView;
    this.headMyHeadNoData = headMyHeadNoData;
    this.headMyIntegralRl = headMyIntegralRl;
    this.headMyIntegralTvLevel = headMyIntegralTvLevel;
    this.headMyIntegralTvNum = headMyIntegralTvNum;
    this.linearLayout1 = linearLayout1;
    this.textView1 = textView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderMyIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent gives the header no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderMyIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the header itself is returned, then added to parent only when
    // attachToParent is true; that case needs a non-null parent.
    View root = inflater.inflate(R.layout.header_my_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The six lookups run in order. If only linearLayout1 and textView1 are absent, the first four
   * lookups succeed, the fifth breaks out, and the message names linearLayout1, never textView1.
   */
  @NonNull
  public static HeaderMyIntegralBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported below.
    int id;
    missingId: {
      id = R.id.head_my_head_no_data;
      TextView headMyHeadNoData = rootView.findViewById(id);
      if (headMyHeadNoData == null) {
        break missingId;
      }

      id = R.id.head_my_integral_rl;
      RelativeLayout headMyIntegralRl = rootView.findViewById(id);
      if (headMyIntegralRl == null) {
        break missingId;
      }

      id = R.id.head_my_integral_tv_level;
      TextView headMyIntegralTvLevel = rootView.findViewById(id);
      if (headMyIntegralTvLevel == null) {
        break missingId;
      }

      id = R.id.head_my_integral_tv_num;
      TextView headMyIntegralTvNum = rootView.findViewById(id);
      if (headMyIntegralTvNum == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = rootView.findViewById(id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      // The root is cast only here, after every child is found, so a root that is not a
      // LinearLayout fails with a ClassCastException rather than the missing-view message.
      return new HeaderMyIntegralBinding((LinearLayout) rootView, headMyHeadNoData,
          headMyIntegralRl, headMyIntegralTvLevel, headMyIntegralTvNum, linearLayout1, textView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
