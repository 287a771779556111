/*
 * Holds typed references to the views of the act_riders layout: a LinearLayout root, three
 * TextViews, a RelativeLayout and a FrameLayout with the id tab_content. Callers either inflate
 * the layout through one of the inflate overloads or pass an already inflated tree to bind. Both
 * paths end in bind, which looks up every view by id and builds the holder through the private
 * constructor. The fields are final and set once, so a binding always reflects the tree it was
 * built from.
 */
package com.sytadex.epark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sytadex.epark.R;

public final class ActRidersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView groupChatTv;

  @NonNull
  public final RelativeLayout newFriendRl;

  @NonNull
  public final TextView newFriendTv;

  @NonNull
  public final TextView newFriendTvPoint;

  @NonNull
  public final TextView ridersTv;

  @NonNull
  public final FrameLayout tabContent;

  private ActRidersBinding(@NonNull LinearLayout rootView, @NonNull TextView groupChatTv,
      @NonNull RelativeLayout newFriendRl, @NonNull TextView newFriendTv,
      @NonNull TextView newFriendTvPoint, @NonNull TextView ridersTv,
      @NonNull FrameLayout tabContent) {
    this.rootView = rootView;
    this.groupChatTv = groupChatTv;
    this.newFriendRl = newFriendRl;
    this.newFriendTv = newFriendTv;
    this.newFriendTvPoint = newFriendTvPoint;
    this.ridersTv = ridersTv;
    this.tabContent = tabContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActRidersBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no layout params from a container
    // and the returned view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActRidersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because LayoutInflater.inflate returns the parent
    // instead of the inflated view when it attaches, and bind needs the layout's own root. The
    // parent is still passed so its layout params apply. When attachToParent is true, parent must
    // be non-null or addView fails.
    View root = inflater.inflate(R.layout.act_riders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActRidersBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the exception can name the missing view.
    int id;
    // The labeled block is left by break only when a lookup returns null. The code after it then
    // runs with id holding the first missing view's id. For example, if riders_tv is absent, the
    // first four lookups succeed, id ends as R.id.riders_tv, and that name is reported.
    missingId: {
      id = R.id.group_chat_tv;
      TextView groupChatTv = rootView.findViewById(id);
      if (groupChatTv == null) {
        break missingId;
      }

      id = R.id.new_friend_rl;
      RelativeLayout newFriendRl = rootView.findViewById(id);
      if (newFriendRl == null) {
        break missingId;
      }

      id = R.id.new_friend_tv;
      TextView newFriendTv = rootView.findViewById(id);
      if (newFriendTv == null) {
        break missingId;
      }

      id = R.id.new_friend_tv_point;
      TextView newFriendTvPoint = rootView.findViewById(id);
      if (newFriendTvPoint == null) {
        break missingId;
      }

      id = R.id.riders_tv;
      TextView ridersTv = rootView.findViewById(id);
      if (ridersTv == null) {
        break missingId;
      }

      id = R.id.tab_content;
      FrameLayout tabContent = rootView.findViewById(id);
      if (tabContent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActRidersBinding((LinearLayout) rootView, groupChatTv, newFriendRl, newFriendTv,
          newFriendTvPoint, ridersTv, tabContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
