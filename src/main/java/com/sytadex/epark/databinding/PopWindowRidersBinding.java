/*
 * Binds the pop_window_riders layout: a LinearLayout root with two required TextViews,
 * popTvAddFriend and popTvCreateGroupChat. inflate builds the tree from the layout, adds it to the
 * parent only when asked, and calls bind. bind resolves both views and throws before construction
 * if either is absent, so a binding never holds a null field.
 */
package com.sytadex.epark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sytadex.epark.R;

public final class PopWindowRidersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView popTvAddFriend;

  @NonNull
  public final TextView popTvCreateGroupChat;

  private PopWindowRidersBinding(@NonNull LinearLayout rootView,
      @NonNull TextView popTvAddFriend, @NonNull TextView popTvCreateGroupChat) {
    this.rootView = rootView;
    this.popTvAddFriend = popTvAddFriend;
    this.popTvCreateGroupChat = popTvCreateGroupChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWindowRidersBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment; the returned root has no parent until it
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWindowRidersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_window_riders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWindowRidersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Add-friend is checked before create-group-chat, so this order decides which id the exception
    // names when both are absent.
    missingId: {
      id = R.id.pop_tv_add_friend;
      @NonNull TextView popTvAddFriend = rootView.findViewById(id);
      if (popTvAddFriend == null) {
        break missingId;
      }

      id = R.id.pop_tv_create_group_chat;
      @NonNull TextView popTvCreateGroupChat = rootView.findViewById(id);
      if (popTvCreateGroupChat == null) {
        break missingId;
      }

      // The root cast to LinearLayout throws ClassCastException if the layout's top element is
      // another type.
      return new PopWindowRidersBinding((LinearLayout) rootView, popTvAddFriend,
          popTvCreateGroupChat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
