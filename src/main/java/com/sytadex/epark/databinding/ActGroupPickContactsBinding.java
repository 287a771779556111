/*
 * Gives typed access to eight views of the act_group_pick_contacts layout: two ImageViews, a
 * RoundImageView, two LinearLayouts, a RelativeLayout and two TextViews, under a LinearLayout
 * root. Callers get a binding from either inflate overload or from bind on an existing view; all
 * three routes end in bind. bind checks ids in a fixed order and returns only when every view is
 * present, so the public fields are never null on a returned object.
 */
package com.sytadex.epark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sytadex.epark.R;
import com.sytadex.epark.widget.RoundImageView;

public final class ActGroupPickContactsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemGroupChatIvCheck;

  @NonNull
  public final RoundImageView itemGroupChatIvPortrait;

  @NonNull
  public final LinearLayout itemGroupChatLl;

  @NonNull
  public final LinearLayout itemGroupChatLlTopLine;

  @NonNull
  public final RelativeLayout itemGroupChatRlBg;

  @NonNull
  public final TextView itemGroupChatTvContent;

  @NonNull
  public final TextView itemGroupChatTvNickname;

  /**
   * Typed as ImageView, so the view under item_group_chat_v_bottom_line must be an ImageView or
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView itemGroupChatVBottomLine;

  private ActGroupPickContactsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemGroupChatIvCheck, @NonNull RoundImageView itemGroupChatIvPortrait,
      @NonNull LinearLayout itemGroupChatLl, @NonNull LinearLayout itemGroupChatLlTopLine,
      @NonNull RelativeLayout itemGroupChatRlBg, @NonNull TextView itemGroupChatTvContent,
      @NonNull TextView itemGroupChatTvNickname, @NonNull ImageView itemGroupChatVBottomLine) {
    this.rootView = rootView;
    this.itemGroupChatIvCheck = itemGroupChatIvCheck;
    this.itemGroupChatIvPortrait = itemGroupChatIvPortrait;
    this.itemGroupChatLl = itemGroupChatLl;
    this.itemGroupChatLlTopLine = itemGroupChatLlTopLine;
    this.itemGroupChatRlBg = itemGroupChatRlBg;
    this.itemGroupChatTvContent = itemGroupChatTvContent;
    this.itemGroupChatTvNickname = itemGroupChatTvNickname;
    this.itemGroupChatVBottomLine = itemGroupChatVBottomLine;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActGroupPickContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActGroupPickContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned root is the layout's own LinearLayout, which bind casts;
    // had the inflater attached, it would return the parent instead.
    View root = inflater.inflate(R.layout.act_group_pick_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActGroupPickContactsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // findViewById also matches the root view itself, so an id here may belong to the root as
      // well as to a descendant.
      id = R.id.item_group_chat_iv_check;
      ImageView itemGroupChatIvCheck = rootView.findViewById(id);
      if (itemGroupChatIvCheck == null) {
        break missingId;
      }

      id = R.id.item_group_chat_iv_portrait;
      RoundImageView itemGroupChatIvPortrait = rootView.findViewById(id);
      if (itemGroupChatIvPortrait == null) {
        break missingId;
      }

      id = R.id.item_group_chat_ll;
      LinearLayout itemGroupChatLl = rootView.findViewById(id);
      if (itemGroupChatLl == null) {
        break missingId;
      }

      id = R.id.item_group_chat_ll_top_line;
      LinearLayout itemGroupChatLlTopLine = rootView.findViewById(id);
      if (itemGroupChatLlTopLine == null) {
        break missingId;
      }

      id = R.id.item_group_chat_rl_bg;
      RelativeLayout itemGroupChatRlBg = rootView.findViewById(id);
      if (itemGroupChatRlBg == null) {
        break missingId;
      }

      id = R.id.item_group_chat_tv_content;
      TextView itemGroupChatTvContent = rootView.findViewById(id);
      if (itemGroupChatTvContent == null) {
        break missingId;
      }

      id = R.id.item_group_chat_tv_nickname;
      TextView itemGroupChatTvNickname = rootView.findViewById(id);
      if (itemGroupChatTvNickname == null) {
        break missingId;
      }

      id = R.id.item_group_chat_v_bottom_line;
      ImageView itemGroupChatVBottomLine = rootView.findViewById(id);
      if (itemGroupChatVBottomLine == null) {
        break missingId;
      }

      // All eight lookups have succeeded by this point; the cast on rootView is the one remaining
      // way this method can fail.
      return new ActGroupPickContactsBinding((LinearLayout) rootView, itemGroupChatIvCheck,
          itemGroupChatIvPortrait, itemGroupChatLl, itemGroupChatLlTopLine, itemGroupChatRlBg,
          itemGroupChatTvContent, itemGroupChatTvNickname, itemGroupChatVBottomLine);
    }
    // id holds the first lookup that failed: with the first four views present and
    // item_group_chat_rl_bg absent, the sequence of checks stops at the fifth and the message
    // names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
