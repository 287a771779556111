/*
 * Wraps the item_add_friend layout: inflate loads it and hands the root to bind, which looks up
 * eight child views by id and keeps them as final fields, so callers reach them without further
 * lookups. Both inflate overloads end in bind, so any instance holds a LinearLayout root and a
 * non-null view for every field. getRoot returns the same root that was passed to bind, ready to
 * be added to a container.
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

public final class ItemAddFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemAddFriendIvPortrait;

  @NonNull
  public final LinearLayout itemAddFriendLl;

  @NonNull
  public final RelativeLayout itemAddFriendRlBg;

  @NonNull
  public final TextView itemAddFriendTvContent;

  @NonNull
  public final TextView itemAddFriendTvNickname;

  /**
   * Declared as ImageView, so the view under item_add_friend_v_bottom_line must be an ImageView or
   * a subclass for bind to succeed.
   */
  @NonNull
  public final ImageView itemAddFriendVBottomLine;

  @NonNull
  public final ImageView moIvSex;

  @NonNull
  public final TextView moTvModel;

  private ItemAddFriendBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemAddFriendIvPortrait, @NonNull LinearLayout itemAddFriendLl,
      @NonNull RelativeLayout itemAddFriendRlBg, @NonNull TextView itemAddFriendTvContent,
      @NonNull TextView itemAddFriendTvNickname, @NonNull ImageView itemAddFriendVBottomLine,
      @NonNull ImageView moIvSex, @NonNull TextView moTvModel) {
    this.rootView = rootView;
    this.itemAddFriendIvPortrait = itemAddFriendIvPortrait;
    this.itemAddFriendLl = itemAddFriendLl;
    this.itemAddFriendRlBg = itemAddFriendRlBg;
    this.itemAddFriendTvContent = itemAddFriendTvContent;
    this.itemAddFriendTvNickname = itemAddFriendTvNickname;
    this.itemAddFriendVBottomLine = itemAddFriendVBottomLine;
    this.moIvSex = moIvSex;
    this.moTvModel = moTvModel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies LayoutParams for the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's own root rather than the parent, which
    // bind needs; attaching is done below instead.
    View root = inflater.inflate(R.layout.item_add_friend, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddFriendBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still set to that lookup's id, skipping the
    // return; e.g. if item_add_friend_ll is absent, the portrait lookup passes, id becomes
    // R.id.item_add_friend_ll, and the exception names that resource.
    missingId: {
      id = R.id.item_add_friend_iv_portrait;
      ImageView itemAddFriendIvPortrait = rootView.findViewById(id);
      if (itemAddFriendIvPortrait == null) {
        break missingId;
      }

      id = R.id.item_add_friend_ll;
      LinearLayout itemAddFriendLl = rootView.findViewById(id);
      if (itemAddFriendLl == null) {
        break missingId;
      }

      id = R.id.item_add_friend_rl_bg;
      RelativeLayout itemAddFriendRlBg = rootView.findViewById(id);
      if (itemAddFriendRlBg == null) {
        break missingId;
      }

      id = R.id.item_add_friend_tv_content;
      TextView itemAddFriendTvContent = rootView.findViewById(id);
      if (itemAddFriendTvContent == null) {
        break missingId;
      }

      id = R.id.item_add_friend_tv_nickname;
      TextView itemAddFriendTvNickname = rootView.findViewById(id);
      if (itemAddFriendTvNickname == null) {
        break missingId;
      }

      id = R.id.item_add_friend_v_bottom_line;
      ImageView itemAddFriendVBottomLine = rootView.findViewById(id);
      if (itemAddFriendVBottomLine == null) {
        break missingId;
      }

      id = R.id.moIvSex;
      ImageView moIvSex = rootView.findViewById(id);
      if (moIvSex == null) {
        break missingId;
      }

      id = R.id.moTvModel;
      TextView moTvModel = rootView.findViewById(id);
      if (moTvModel == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemAddFriendBinding((LinearLayout) rootView, itemAddFriendIvPortrait,
          itemAddFriendLl, itemAddFriendRlBg, itemAddFriendTvContent, itemAddFriendTvNickname,
          itemAddFriendVBottomLine, moIvSex, moTvModel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
