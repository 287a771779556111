/*
 * Binds the vehicle layout, a LinearLayout root with a TextView and a
 * HorizontalSlideDeleteListView. inflate builds the tree and passes its root to bind, which looks
 * up the two views by id and throws on the first one absent.
 */
package com.sytadex.epark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sytadex.epark.R;
import com.sytadex.epark.widget.HorizontalSlideDeleteListView;

public final class ActMyVehicleBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView mTvNoData;

  public final HorizontalSlideDeleteListView myVehicleLv;

  private ActMyVehicleBinding(LinearLayout rootView, TextView mTvNoData,
      HorizontalSlideDeleteListView myVehicleLv) {
    this.rootView = rootView;
    this.mTvNoData = mTvNoData;
    this.myVehicleLv = myVehicleLv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActMyVehicleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActMyVehicleBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach so that the layout root, not parent, comes back;
    // attaching happens below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.act_my_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActMyVehicleBinding bind(View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.mTvNoData;
      TextView mTvNoData = rootView.findViewById(id);
      if (mTvNoData == null) {
        break missingId;
      }

      id = R.id.my_vehicle_lv;
      HorizontalSlideDeleteListView myVehicleLv = rootView.findViewById(id);
      if (myVehicleLv == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new ActMyVehicleBinding((LinearLayout) rootView, mTvNoData, myVehicleLv);
    }
    // If both views are missing, only mTvNoData is named, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
