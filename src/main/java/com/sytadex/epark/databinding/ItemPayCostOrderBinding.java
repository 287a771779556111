/*
 * Binds the item_pay_cost_order layout, a LinearLayout root with four TextViews. inflate builds
 * the tree and forwards its root to bind. bind finds each view by ID in the order address, cost,
 * create time, status, and either returns an instance holding them or throws a
 * NullPointerException naming the first missing ID. Several IDs share names with the park record
 * item; they are looked up only within this layout's own tree.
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

public final class ItemPayCostOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemParkRecordTvAddress;

  @NonNull
  public final TextView itemParkRecordTvCost;

  @NonNull
  public final TextView itemParkRecordTvCreateTime;

  @NonNull
  public final TextView itemParkRecordTvStatus;

  private ItemPayCostOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemParkRecordTvAddress, @NonNull TextView itemParkRecordTvCost,
      @NonNull TextView itemParkRecordTvCreateTime, @NonNull TextView itemParkRecordTvStatus) {
    this.rootView = rootView;
    this.itemParkRecordTvAddress = itemParkRecordTvAddress;
    this.itemParkRecordTvCost = itemParkRecordTvCost;
    this.itemParkRecordTvCreateTime = itemParkRecordTvCreateTime;
    this.itemParkRecordTvStatus = itemParkRecordTvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayCostOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayCostOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this item's root; attaching is done afterwards
    // by hand.
    View root = inflater.inflate(R.layout.item_pay_cost_order, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayCostOrderBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it holds the ID that was not found.
    int id;
    // Each failed lookup breaks to the throw. For example, if cost and status are both absent,
    // only the cost ID is reported, since it is looked up first.
    missingId: {
      id = R.id.item_park_record_tv_address;
      TextView itemParkRecordTvAddress = rootView.findViewById(id);
      if (itemParkRecordTvAddress == null) {
        break missingId;
      }

      id = R.id.item_park_record_tv_cost;
      TextView itemParkRecordTvCost = rootView.findViewById(id);
      if (itemParkRecordTvCost == null) {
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

      // Reached once all four views exist. The root cast assumes a LinearLayout.
      return new ItemPayCostOrderBinding((LinearLayout) rootView, itemParkRecordTvAddress,
          itemParkRecordTvCost, itemParkRecordTvCreateTime, itemParkRecordTvStatus);
    }
    // getResourceName maps the ID back to its name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
