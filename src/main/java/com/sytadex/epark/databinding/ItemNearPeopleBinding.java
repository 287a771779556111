/*
 * Holds typed references to the views of the item_near_people layout, so callers can reach them
 * without repeated lookups. inflate builds the view tree from that layout and hands its root to
 * bind. bind looks up each required child by ID, stops at the first one that is absent, and
 * reports that view's resource name in a NullPointerException. A successful bind yields an
 * instance whose fields all point into that one tree, and getRoot returns its top LinearLayout.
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

/**
 * The constructor is private, so instances come only from bind. Every field is final and set once,
 * so a binding always describes the tree it was built from.
 */
public final class ItemNearPeopleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView itemNearPeopleIvPortrait;

  @NonNull
  public final LinearLayout itemNearPeopleLlTopLine;

  @NonNull
  public final RelativeLayout itemNearPeopleRlBg;

  @NonNull
  public final TextView itemNearPeopleTvAdd;

  @NonNull
  public final TextView itemNearPeopleTvAdded;

  @NonNull
  public final TextView itemNearPeopleTvContent;

  @NonNull
  public final TextView itemNearPeopleTvNickname;

  @NonNull
  public final ImageView itemNearPeopleVBottomLine;

  private ItemNearPeopleBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView itemNearPeopleIvPortrait,
      @NonNull LinearLayout itemNearPeopleLlTopLine, @NonNull RelativeLayout itemNearPeopleRlBg,
      @NonNull TextView itemNearPeopleTvAdd, @NonNull TextView itemNearPeopleTvAdded,
      @NonNull TextView itemNearPeopleTvContent, @NonNull TextView itemNearPeopleTvNickname,
      @NonNull ImageView itemNearPeopleVBottomLine) {
    this.rootView = rootView;
    this.itemNearPeopleIvPortrait = itemNearPeopleIvPortrait;
    this.itemNearPeopleLlTopLine = itemNearPeopleLlTopLine;
    this.itemNearPeopleRlBg = itemNearPeopleRlBg;
    this.itemNearPeopleTvAdd = itemNearPeopleTvAdd;
    this.itemNearPeopleTvAdded = itemNearPeopleTvAdded;
    this.itemNearPeopleTvContent = itemNearPeopleTvContent;
    this.itemNearPeopleTvNickname = itemNearPeopleTvNickname;
    this.itemNearPeopleVBottomLine = itemNearPeopleVBottomLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNearPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNearPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params for the root, and false keeps it from
    // attaching. Inflating with true would return the parent instead of the new root, which bind
    // could not use, so attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_near_people, parent, false);
    // When attachToParent is true the caller must supply a non-null parent, since it is
    // dereferenced on the next line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNearPeopleBinding bind(@NonNull View rootView) {
    // Holds the ID last looked up, so after a break it names the view that was not found.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw. Lookups
    // run in the order written, so if the portrait and the nickname were both absent, the error
    // would name the portrait ID.
    missingId: {
      id = R.id.item_near_people_iv_portrait;
      // findViewById searches the root and its descendants and yields null when the ID is absent,
      // which is what each check below relies on.
      RoundImageView itemNearPeopleIvPortrait = rootView.findViewById(id);
      if (itemNearPeopleIvPortrait == null) {
        break missingId;
      }

      id = R.id.item_near_people_ll_top_line;
      LinearLayout itemNearPeopleLlTopLine = rootView.findViewById(id);
      if (itemNearPeopleLlTopLine == null) {
        break missingId;
      }

      id = R.id.item_near_people_rl_bg;
      RelativeLayout itemNearPeopleRlBg = rootView.findViewById(id);
      if (itemNearPeopleRlBg == null) {
        break missingId;
      }

      id = R.id.item_near_people_tv_add;
      TextView itemNearPeopleTvAdd = rootView.findViewById(id);
      if (itemNearPeopleTvAdd == null) {
        break missingId;
      }

      id = R.id.item_near_people_tv_added;
      TextView itemNearPeopleTvAdded = rootView.findViewById(id);
      if (itemNearPeopleTvAdded == null) {
        break missingId;
      }

      id = R.id.item_near_people_tv_content;
      TextView itemNearPeopleTvContent = rootView.findViewById(id);
      if (itemNearPeopleTvContent == null) {
        break missingId;
      }

      id = R.id.item_near_people_tv_nickname;
      TextView itemNearPeopleTvNickname = rootView.findViewById(id);
      if (itemNearPeopleTvNickname == null) {
        break missingId;
      }

      id = R.id.item_near_people_v_bottom_line;
      ImageView itemNearPeopleVBottomLine = rootView.findViewById(id);
      if (itemNearPeopleVBottomLine == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view. The cast assumes the layout's root is
      // a LinearLayout.
      return new ItemNearPeopleBinding((LinearLayout) rootView, itemNearPeopleIvPortrait,
          itemNearPeopleLlTopLine, itemNearPeopleRlBg, itemNearPeopleTvAdd, itemNearPeopleTvAdded,
          itemNearPeopleTvContent, itemNearPeopleTvNickname, itemNearPeopleVBottomLine);
    }
    // getResourceName turns the numeric ID into its full resource name for the message, for
    // example a name ending in id/item_near_people_tv_add.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
