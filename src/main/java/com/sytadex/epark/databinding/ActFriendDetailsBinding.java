/*
 * Gives typed access to five views of the act_friend_details layout, one of them the app's own
 * RoundImageView. inflate creates the layout without attaching, optionally adds it to the parent,
 * and delegates to bind. bind looks up the views one by one, breaking out of the labelled block at
 * the first absent id, which is then turned into a resource name for the thrown
 * NullPointerException.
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
import com.sytadex.epark.widget.RoundImageView;

public final class ActFriendDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView friendDetailsIvBack;

  /**
   * Declared as RoundImageView, so the view under friend_details_iv_portrait must be that class or
   * a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final RoundImageView friendDetailsIvPortrait;

  @NonNull
  public final TextView friendDetailsTvAddFriend;

  @NonNull
  public final TextView friendDetailsTvDis;

  @NonNull
  public final TextView friendDetailsTvName;

  private ActFriendDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView friendDetailsIvBack, @NonNull RoundImageView friendDetailsIvPortrait,
      @NonNull TextView friendDetailsTvAddFriend, @NonNull TextView friendDetailsTvDis,
      @NonNull TextView friendDetailsTvName) {
    this.rootView = rootView;
    this.friendDetailsIvBack = friendDetailsIvBack;
    this.friendDetailsIvPortrait = friendDetailsIvPortrait;
    this.friendDetailsTvAddFriend = friendDetailsTvAddFriend;
    this.friendDetailsTvDis = friendDetailsTvDis;
    this.friendDetailsTvName = friendDetailsTvName;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActFriendDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent; the root then gets no layout parameters from a parent
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActFriendDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_friend_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActFriendDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.friend_details_iv_back;
      ImageView friendDetailsIvBack = rootView.findViewById(id);
      if (friendDetailsIvBack == null) {
        break missingId;
      }

      id = R.id.friend_details_iv_portrait;
      // If a plain ImageView sits at this id, the generic findViewById cast fails with
      // ClassCastException, which bypasses the missing-id message.
      RoundImageView friendDetailsIvPortrait = rootView.findViewById(id);
      if (friendDetailsIvPortrait == null) {
        break missingId;
      }

      id = R.id.friend_details_tv_add_friend;
      TextView friendDetailsTvAddFriend = rootView.findViewById(id);
      if (friendDetailsTvAddFriend == null) {
        break missingId;
      }

      id = R.id.friend_details_tv_dis;
      TextView friendDetailsTvDis = rootView.findViewById(id);
      if (friendDetailsTvDis == null) {
        break missingId;
      }

      id = R.id.friend_details_tv_name;
      TextView friendDetailsTvName = rootView.findViewById(id);
      if (friendDetailsTvName == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded.
      return new ActFriendDetailsBinding((LinearLayout) rootView, friendDetailsIvBack,
          friendDetailsIvPortrait, friendDetailsTvAddFriend, friendDetailsTvDis,
          friendDetailsTvName);
    }
    // Example: a layout lacking only friend_details_tv_name passes four checks, leaves id set to
    // that last id, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
