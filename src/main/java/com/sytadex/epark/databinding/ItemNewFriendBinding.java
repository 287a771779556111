/*
 * Binds the item_new_friend layout: inflate creates the tree and passes its root to bind. bind
 * resolves the required child views by ID in a fixed order and throws a NullPointerException
 * naming the first one that is absent. The resulting instance keeps final references to those
 * views plus the root. One field, childItemRidersLl, is the root LinearLayout itself rather than a
 * looked-up child, so it and getRoot return the same object.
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

public final class ItemNewFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout childItemRiderRlBg;

  @NonNull
  public final TextView childItemRiderTvContent;

  /**
   * Same object as rootView; bind assigns it from the root instead of searching for it.
   */
  @NonNull
  public final LinearLayout childItemRidersLl;

  @NonNull
  public final ImageView itemNewFriendIvPortrait;

  @NonNull
  public final TextView itemNewFriendTvAccept;

  @NonNull
  public final TextView itemNewFriendTvAccepted;

  @NonNull
  public final TextView itemNewFriendTvNickname;

  @NonNull
  public final ImageView itemNewFriendVLine;

  private ItemNewFriendBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout childItemRiderRlBg, @NonNull TextView childItemRiderTvContent,
      @NonNull LinearLayout childItemRidersLl, @NonNull ImageView itemNewFriendIvPortrait,
      @NonNull TextView itemNewFriendTvAccept, @NonNull TextView itemNewFriendTvAccepted,
      @NonNull TextView itemNewFriendTvNickname, @NonNull ImageView itemNewFriendVLine) {
    this.rootView = rootView;
    this.childItemRiderRlBg = childItemRiderRlBg;
    this.childItemRiderTvContent = childItemRiderTvContent;
    this.childItemRidersLl = childItemRidersLl;
    this.itemNewFriendIvPortrait = itemNewFriendIvPortrait;
    this.itemNewFriendTvAccept = itemNewFriendTvAccept;
    this.itemNewFriendTvAccepted = itemNewFriendTvAccepted;
    this.itemNewFriendTvNickname = itemNewFriendTvNickname;
    this.itemNewFriendVLine = itemNewFriendVLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the new root is left detached and has no container-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching. With true, inflate would return parent rather
    // than the item root, and bind needs the item root.
    View root = inflater.inflate(R.layout.item_new_friend, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so callers that ask to attach must pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewFriendBinding bind(@NonNull View rootView) {
    // Records the ID of the current lookup so the error path can name the view that was missing.
    int id;
    // A break from this block jumps past the return to the throw at its end. Which ID is reported
    // depends on lookup order: with both the background and the line missing, the background's ID
    // is named.
    missingId: {
      id = R.id.child_item_rider_rl_bg;
      RelativeLayout childItemRiderRlBg = rootView.findViewById(id);
      if (childItemRiderRlBg == null) {
        break missingId;
      }

      id = R.id.child_item_rider_tv_content;
      TextView childItemRiderTvContent = rootView.findViewById(id);
      if (childItemRiderTvContent == null) {
        break missingId;
      }

      // The root needs no lookup. This cast throws ClassCastException if the root is not a
      // LinearLayout, before the remaining lookups run.
      LinearLayout childItemRidersLl = (LinearLayout) rootView;

      id = R.id.item_new_friend_iv_portrait;
      ImageView itemNewFriendIvPortrait = rootView.findViewById(id);
      if (itemNewFriendIvPortrait == null) {
        break missingId;
      }

      id = R.id.item_new_friend_tv_accept;
      TextView itemNewFriendTvAccept = rootView.findViewById(id);
      if (itemNewFriendTvAccept == null) {
        break missingId;
      }

      id = R.id.item_new_friend_tv_accepted;
      TextView itemNewFriendTvAccepted = rootView.findViewById(id);
      if (itemNewFriendTvAccepted == null) {
        break missingId;
      }

      id = R.id.item_new_friend_tv_nickname;
      TextView itemNewFriendTvNickname = rootView.findViewById(id);
      if (itemNewFriendTvNickname == null) {
        break missingId;
      }

      id = R.id.item_new_friend_v_line;
      ImageView itemNewFriendVLine = rootView.findViewById(id);
      if (itemNewFriendVLine == null) {
        break missingId;
      }

      // Reached only if every lookup found its view.
      return new ItemNewFriendBinding((LinearLayout) rootView, childItemRiderRlBg,
          childItemRiderTvContent, childItemRidersLl, itemNewFriendIvPortrait,
          itemNewFriendTvAccept, itemNewFriendTvAccepted, itemNewFriendTvNickname,
          itemNewFriendVLine);
    }
    // Resolves the saved numeric ID to its resource name so the message shows a readable ID, such
    // as one ending in id/item_new_friend_tv_accept.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
