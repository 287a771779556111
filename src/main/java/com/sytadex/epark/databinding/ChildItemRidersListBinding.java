/*
 * Binds one rider list row whose root is a HorizontalScrollView and exposes eight descendant
 * views: two LinearLayouts, two ImageViews, a RelativeLayout and three TextViews. Inflation always
 * flows into bind, which looks the views up under the scroll view root in declaration order and
 * aborts at the first missing ID. A caller that already holds an inflated row can call bind on it
 * directly. The lookups search the whole subtree under the root, not just its direct children.
 */
package com.sytadex.epark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sytadex.epark.R;

public final class ChildItemRidersListBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final LinearLayout childItemRiderDel;

  @NonNull
  public final ImageView childItemRiderIvPortrait;

  @NonNull
  public final RelativeLayout childItemRiderRlBg;

  @NonNull
  public final TextView childItemRiderTvContent;

  @NonNull
  public final TextView childItemRiderTvNickname;

  /**
   * Declared and looked up as ImageView, so the view under child_item_rider_v_line must be an
   * ImageView or the typed assignment in bind fails at runtime.
   */
  @NonNull
  public final ImageView childItemRiderVLine;

  @NonNull
  public final LinearLayout childItemRidersLl;

  @NonNull
  public final TextView itemDelete;

  private ChildItemRidersListBinding(@NonNull HorizontalScrollView rootView,
      @NonNull LinearLayout childItemRiderDel, @NonNull ImageView childItemRiderIvPortrait,
      @NonNull RelativeLayout childItemRiderRlBg, @NonNull TextView childItemRiderTvContent,
      @NonNull TextView childItemRiderTvNickname, @NonNull ImageView childItemRiderVLine,
      @NonNull LinearLayout childItemRidersLl, @NonNull TextView itemDelete) {
    this.rootView = rootView;
    this.childItemRiderDel = childItemRiderDel;
    this.childItemRiderIvPortrait = childItemRiderIvPortrait;
    this.childItemRiderRlBg = childItemRiderRlBg;
    this.childItemRiderTvContent = childItemRiderTvContent;
    this.childItemRiderTvNickname = childItemRiderTvNickname;
    this.childItemRiderVLine = childItemRiderVLine;
    this.childItemRidersLl = childItemRidersLl;
    this.itemDelete = itemDelete;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    // Returns the HorizontalScrollView root, not the inner childItemRidersLl layout, so code that
    // adds this row to a container uses getRoot.
    return rootView;
  }

  @NonNull
  public static ChildItemRidersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildItemRidersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, its type determines the layout params given to the scroll view root,
    // even though attachment is deferred.
    View root = inflater.inflate(R.layout.child_item_riders_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildItemRidersListBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups run here, one per field; if, say, the third (child_item_rider_rl_bg) returns
    // null, the remaining five are skipped and the exception reports child_item_rider_rl_bg.
    missingId: {
      id = R.id.child_item_rider_del;
      LinearLayout childItemRiderDel = rootView.findViewById(id);
      if (childItemRiderDel == null) {
        break missingId;
      }

      id = R.id.child_item_rider_iv_portrait;
      ImageView childItemRiderIvPortrait = rootView.findViewById(id);
      if (childItemRiderIvPortrait == null) {
        break missingId;
      }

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

      id = R.id.child_item_rider_tv_nickname;
      TextView childItemRiderTvNickname = rootView.findViewById(id);
      if (childItemRiderTvNickname == null) {
        break missingId;
      }

      id = R.id.child_item_rider_v_line;
      ImageView childItemRiderVLine = rootView.findViewById(id);
      if (childItemRiderVLine == null) {
        break missingId;
      }

      id = R.id.child_item_riders_ll;
      LinearLayout childItemRidersLl = rootView.findViewById(id);
      if (childItemRidersLl == null) {
        break missingId;
      }

      id = R.id.item_delete;
      TextView itemDelete = rootView.findViewById(id);
      if (itemDelete == null) {
        break missingId;
      }

      // Reached only after all eight lookups have returned non-null views; the root cast requires
      // a HorizontalScrollView.
      return new ChildItemRidersListBinding((HorizontalScrollView) rootView, childItemRiderDel,
          childItemRiderIvPortrait, childItemRiderRlBg, childItemRiderTvContent,
          childItemRiderTvNickname, childItemRiderVLine, childItemRidersLl, itemDelete);
    }
    // id still holds the ID of the lookup that failed, because each step assigns id before calling
    // findViewById.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
