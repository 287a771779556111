/*
 * Binds the item_more_order layout to three TextViews under a LinearLayout root, held in fields
 * named with the same item_park_record prefix as their ids. inflate loads the layout and passes
 * its root to bind; bind resolves the three ids in order and either returns a fully populated
 * binding or throws for the first id it cannot find.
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

public final class ItemMoreOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemParkRecordTvAddress;

  @NonNull
  public final TextView itemParkRecordTvCreateTime;

  @NonNull
  public final TextView itemParkRecordTvStatus;

  private ItemMoreOrderBinding(@NonNull LinearLayout rootView,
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
  public static ItemMoreOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the layout root itself; attaching, when
    // asked, is done by addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_more_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks here with id unchanged, so the throw reports that view: e.g. a
    // missing status view leaves id at R.id.item_park_record_tv_status after the address and
    // create-time lookups pass.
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

      // Only reached when all three lookups succeed; the cast assumes the root is a LinearLayout.
      return new ItemMoreOrderBinding((LinearLayout) rootView, itemParkRecordTvAddress,
          itemParkRecordTvCreateTime, itemParkRecordTvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
