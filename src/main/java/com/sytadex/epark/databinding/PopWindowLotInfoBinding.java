/*
 * Binds the pop_window_lot_info layout, a LinearLayout root holding five required TextViews and
 * one ImageView, to final fields. bind resolves all six children in a fixed order and builds the
 * binding only after every lookup succeeds. The first miss ends the labeled block and turns the
 * recorded id into the exception message. inflate creates the tree and may add it to a parent
 * before binding, so if bind then throws, the root stays attached whenever attachToParent was
 * true.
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

public final class PopWindowLotInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView loTvFree;

  @NonNull
  public final TextView loTvTotal;

  @NonNull
  public final ImageView popLotIvShowInfo;

  @NonNull
  public final TextView popLotTvFreeSpace;

  @NonNull
  public final TextView popLotTvName;

  @NonNull
  public final TextView popLotTvSpaceTotal;

  private PopWindowLotInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView loTvFree,
      @NonNull TextView loTvTotal, @NonNull ImageView popLotIvShowInfo,
      @NonNull TextView popLotTvFreeSpace, @NonNull TextView popLotTvName,
      @NonNull TextView popLotTvSpaceTotal) {
    this.rootView = rootView;
    this.loTvFree = loTvFree;
    this.loTvTotal = loTvTotal;
    this.popLotIvShowInfo = popLotIvShowInfo;
    this.popLotTvFreeSpace = popLotTvFreeSpace;
    this.popLotTvName = popLotTvName;
    this.popLotTvSpaceTotal = popLotTvSpaceTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWindowLotInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWindowLotInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_window_lot_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWindowLotInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The first two ids, loTvFree and loTvTotal, are camel case unlike the rest, and they must
      // match the layout's ids exactly as written.
      id = R.id.loTvFree;
      @NonNull TextView loTvFree = rootView.findViewById(id);
      if (loTvFree == null) {
        break missingId;
      }

      id = R.id.loTvTotal;
      @NonNull TextView loTvTotal = rootView.findViewById(id);
      if (loTvTotal == null) {
        break missingId;
      }

      id = R.id.pop_lot_iv_show_info;
      // This child is typed ImageView. findViewById's generic return is cast at this assignment,
      // so a differently typed view with this id fails here with ClassCastException.
      @NonNull ImageView popLotIvShowInfo = rootView.findViewById(id);
      if (popLotIvShowInfo == null) {
        break missingId;
      }

      id = R.id.pop_lot_tv_free_space;
      @NonNull TextView popLotTvFreeSpace = rootView.findViewById(id);
      if (popLotTvFreeSpace == null) {
        break missingId;
      }

      // pop_lot_tv_name is also the id PopWindowResultBinding looks up in its own layout.
      id = R.id.pop_lot_tv_name;
      @NonNull TextView popLotTvName = rootView.findViewById(id);
      if (popLotTvName == null) {
        break missingId;
      }

      id = R.id.pop_lot_tv_space_total;
      @NonNull TextView popLotTvSpaceTotal = rootView.findViewById(id);
      if (popLotTvSpaceTotal == null) {
        break missingId;
      }

      return new PopWindowLotInfoBinding((LinearLayout) rootView, loTvFree, loTvTotal,
          popLotIvShowInfo, popLotTvFreeSpace, popLotTvName, popLotTvSpaceTotal);
    }
    // id is assigned before each lookup, so after any break it names the view that was just found
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
