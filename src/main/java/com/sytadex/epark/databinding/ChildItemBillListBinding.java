/*
 * Holds typed references to the views of one bill list row: a logo image, address, price and time
 * text views, and two plain View separators under a LinearLayout root. The inflate overloads
 * create the row and hand it to bind. bind checks the six child IDs in a fixed order and stops at
 * the first one not found. Because every field is final and set only after all lookups succeed, a
 * returned binding never holds a null view.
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

public final class ChildItemBillListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView childIvBillLogo;

  @NonNull
  public final TextView childTvBillAddr;

  @NonNull
  public final TextView childTvBillPrice;

  @NonNull
  public final TextView childTvBillTime;

  /**
   * Typed as plain View, so callers get only generic View operations, such as visibility, without
   * a cast.
   */
  @NonNull
  public final View childVBillFullLine;

  @NonNull
  public final View childVBillLine;

  private ChildItemBillListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView childIvBillLogo, @NonNull TextView childTvBillAddr,
      @NonNull TextView childTvBillPrice, @NonNull TextView childTvBillTime,
      @NonNull View childVBillFullLine, @NonNull View childVBillLine) {
    this.rootView = rootView;
    this.childIvBillLogo = childIvBillLogo;
    this.childTvBillAddr = childTvBillAddr;
    this.childTvBillPrice = childTvBillPrice;
    this.childTvBillTime = childTvBillTime;
    this.childVBillFullLine = childVBillFullLine;
    this.childVBillLine = childVBillLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildItemBillListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildItemBillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the inflater from attaching the row; the attachToParent branch below adds
    // it instead, and parent supplies layout params either way.
    View root = inflater.inflate(R.layout.child_item_bill_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildItemBillListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any lookup jump straight to the error path; because the checks run in
    // declaration order, if both the address and time views are absent the exception reports
    // child_tv_bill_addr, the first one checked.
    missingId: {
      id = R.id.child_iv_bill_logo;
      ImageView childIvBillLogo = rootView.findViewById(id);
      if (childIvBillLogo == null) {
        break missingId;
      }

      id = R.id.child_tv_bill_addr;
      TextView childTvBillAddr = rootView.findViewById(id);
      if (childTvBillAddr == null) {
        break missingId;
      }

      id = R.id.child_tv_bill_price;
      TextView childTvBillPrice = rootView.findViewById(id);
      if (childTvBillPrice == null) {
        break missingId;
      }

      id = R.id.child_tv_bill_time;
      TextView childTvBillTime = rootView.findViewById(id);
      if (childTvBillTime == null) {
        break missingId;
      }

      id = R.id.child_v_bill_full_line;
      View childVBillFullLine = rootView.findViewById(id);
      if (childVBillFullLine == null) {
        break missingId;
      }

      id = R.id.child_v_bill_line;
      View childVBillLine = rootView.findViewById(id);
      if (childVBillLine == null) {
        break missingId;
      }

      return new ChildItemBillListBinding((LinearLayout) rootView, childIvBillLogo,
          childTvBillAddr, childTvBillPrice, childTvBillTime, childVBillFullLine, childVBillLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
