/*
 * Binds item_park_space, whose root LinearLayout contains one required TextView. bind reuses the
 * root itself as itemLlParkSpaceNum, so that field and getRoot refer to the same view. It looks up
 * only the text view and throws a NullPointerException with that view's resource name if it is
 * absent.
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

public final class ItemParkSpaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Identical to rootView; no separate lookup backs it.
   */
  @NonNull
  public final LinearLayout itemLlParkSpaceNum;

  @NonNull
  public final TextView itemTvParkSpaceNum;

  private ItemParkSpaceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemLlParkSpaceNum, @NonNull TextView itemTvParkSpaceNum) {
    this.rootView = rootView;
    this.itemLlParkSpaceNum = itemLlParkSpaceNum;
    this.itemTvParkSpaceNum = itemTvParkSpaceNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParkSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParkSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step so the inflater returns the item root rather than parent.
    View root = inflater.inflate(R.layout.item_park_space, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParkSpaceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast without a lookup, so a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout itemLlParkSpaceNum = (LinearLayout) rootView;

      // This is the only lookup; id is set before it so the throw below can name it.
      id = R.id.item_tv_park_space_num;
      TextView itemTvParkSpaceNum = rootView.findViewById(id);
      if (itemTvParkSpaceNum == null) {
        break missingId;
      }

      return new ItemParkSpaceBinding((LinearLayout) rootView, itemLlParkSpaceNum,
          itemTvParkSpaceNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
