/*
 * Wraps the item_park_record layout, a LinearLayout holding three TextViews. inflate creates that
 * tree and bind resolves the three views by ID in declaration order. bind returns an instance with
 * final references to them, or throws a NullPointerException naming the first ID not found.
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

public final class ItemParkRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemParkRecordTvAddress;

  @NonNull
  public final TextView itemParkRecordTvCreateTime;

  @NonNull
  public final TextView itemParkRecordTvStatus;

  private ItemParkRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemParkRecordTvAddress, @NonNull TextView itemParkRecordTvCreateTime,
      @NonNull TextView itemParkRecordTvStatus) {
    this.rootView = rootView;
    this.itemParkRecordTvAddress = itemParkRecordTvAddress;
    this.itemParkRecordTvCreateTime = itemParkRecordTvCreateTime;
    this.itemParkRecordTvStatus = itemParkRecordTvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParkRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParkRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens below so that the returned view
    // is the item root, not parent.
    View root = inflater.inflate(R.layout.item_park_record, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParkRecordBinding bind(@NonNull View rootView) {
    // Tracks the last looked-up ID for the error message.
    int id;
    // Any failed lookup breaks out to the throw below. With the address and the status both
    // missing, the address ID is reported because it is checked first.
    missingId: {
      id = R.id.item_park_record_tv_address;
      TextView itemParkRecordTvAddress = rootView.findViewById(id);
      if (itemParkRecordTvAddress == null) {
        break missingId;
      }

      id = R.id.item_park_record_tv_create_time;
      TextView itemParkRecordTvCreateTime = rootView.findViewById(id);
      if (itemParkRecordTvCreateTime == null) {
        break missingId;
      }

      id = R.id.item_park_record_tv_status;
      TextView itemParkRecordTvStatus = rootView.findViewById(id);
      if (itemParkRecordTvStatus == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ItemParkRecordBinding((LinearLayout) rootView, itemParkRecordTvAddress,
          itemParkRecordTvCreateTime, itemParkRecordTvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
