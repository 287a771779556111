/*
 * Binds the act_where_is_car layout to a holder with its LinearLayout root and one MapView from
 * the Baidu map library. Both inflate methods end in bind, which finds the MapView by id under the
 * root. If the MapView is absent, bind throws a NullPointerException naming that id.
 */
package com.sytadex.epark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.baidu.mapapi.map.MapView;
import com.sytadex.epark.R;

public final class ActWhereIsCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MapView whereIsCarMap;

  /**
   * Private, so every instance comes from bind and holds a non-null map view.
   */
  private ActWhereIsCarBinding(@NonNull LinearLayout rootView, @NonNull MapView whereIsCarMap) {
    this.rootView = rootView;
    this.whereIsCarMap = whereIsCarMap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWhereIsCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWhereIsCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below so bind receives the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.act_where_is_car, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWhereIsCarBinding bind(@NonNull View rootView) {
    // A missing view is reported by its resource name.
    int id;
    // If where_is_car_map is absent, break skips the constructor and the throw names that id.
    missingId: {
      id = R.id.where_is_car_map;
      // The view with this id must be a MapView; a view of another class throws ClassCastException
      // instead of taking the missing-id path.
      MapView whereIsCarMap = rootView.findViewById(id);
      if (whereIsCarMap == null) {
        break missingId;
      }

      return new ActWhereIsCarBinding((LinearLayout) rootView, whereIsCarMap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
