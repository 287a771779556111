/*
 * Binds the item_my_message layout, whose LinearLayout root holds seven views reached as public
 * final fields. inflate loads the layout and delegates to bind, which resolves each id in turn and
 * returns a binding only when every one is found. The root passed to bind is kept as is and
 * returned by getRoot, so the binding and the view tree it wraps stay paired.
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

public final class ItemMyMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class under item_my_msg_bottom_line is accepted by bind.
   */
  @NonNull
  public final View itemMyMsgBottomLine;

  @NonNull
  public final ImageView itemMyMsgIv;

  @NonNull
  public final ImageView itemMyMsgIvCheck;

  @NonNull
  public final LinearLayout itemMyMsgLlTopLine;

  @NonNull
  public final TextView itemMyMsgTvContent;

  @NonNull
  public final TextView itemMyMsgTvTime;

  @NonNull
  public final TextView itemMyMsgTvType;

  private ItemMyMessageBinding(@NonNull LinearLayout rootView,
      @NonNull View itemMyMsgBottomLine, @NonNull ImageView itemMyMsgIv,
      @NonNull ImageView itemMyMsgIvCheck, @NonNull LinearLayout itemMyMsgLlTopLine,
      @NonNull TextView itemMyMsgTvContent, @NonNull TextView itemMyMsgTvTime,
      @NonNull TextView itemMyMsgTvType) {
    this.rootView = rootView;
    this.itemMyMsgBottomLine = itemMyMsgBottomLine;
    this.itemMyMsgIv = itemMyMsgIv;
    this.itemMyMsgIvCheck = itemMyMsgIvCheck;
    this.itemMyMsgLlTopLine = itemMyMsgLlTopLine;
    this.itemMyMsgTvContent = itemMyMsgTvContent;
    this.itemMyMsgTvTime = itemMyMsgTvTime;
    this.itemMyMsgTvType = itemMyMsgTvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root is returned; attaching happens next only on request.
    View root = inflater.inflate(R.layout.item_my_message, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // id is rewritten before each lookup, so at a break it holds the failing id; e.g. if
    // item_my_msg_iv_check is absent, the bottom line and icon lookups pass and the message names
    // item_my_msg_iv_check.
    missingId: {
      id = R.id.item_my_msg_bottom_line;
      // This lookup can fail only on absence, not on type, since View is the least specific
      // target.
      View itemMyMsgBottomLine = rootView.findViewById(id);
      if (itemMyMsgBottomLine == null) {
        break missingId;
      }

      id = R.id.item_my_msg_iv;
      ImageView itemMyMsgIv = rootView.findViewById(id);
      if (itemMyMsgIv == null) {
        break missingId;
      }

      id = R.id.item_my_msg_iv_check;
      ImageView itemMyMsgIvCheck = rootView.findViewById(id);
      if (itemMyMsgIvCheck == null) {
        break missingId;
      }

      id = R.id.item_my_msg_ll_top_line;
      LinearLayout itemMyMsgLlTopLine = rootView.findViewById(id);
      if (itemMyMsgLlTopLine == null) {
        break missingId;
      }

      id = R.id.item_my_msg_tv_content;
      TextView itemMyMsgTvContent = rootView.findViewById(id);
      if (itemMyMsgTvContent == null) {
        break missingId;
      }

      id = R.id.item_my_msg_tv_time;
      TextView itemMyMsgTvTime = rootView.findViewById(id);
      if (itemMyMsgTvTime == null) {
        break missingId;
      }

      id = R.id.item_my_msg_tv_type;
      TextView itemMyMsgTvType = rootView.findViewById(id);
      if (itemMyMsgTvType == null) {
        break missingId;
      }

      return new ItemMyMessageBinding((LinearLayout) rootView, itemMyMsgBottomLine, itemMyMsgIv,
          itemMyMsgIvCheck, itemMyMsgLlTopLine, itemMyMsgTvContent, itemMyMsgTvTime,
          itemMyMsgTvType);
    }
    // Reached only by a break; the resource name gives the message the full id name rather than
    // its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
