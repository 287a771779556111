/*
 * Gives typed access to the act_show_route layout: a LinearLayout root that holds a Baidu map SDK
 * MapView. inflate creates the tree and passes it to bind. bind requires the map view to be
 * present, or it throws with that view's resource name.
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

public final class ActShowRouteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MapView showRouteMapview;

  private ActShowRouteBinding(@NonNull LinearLayout rootView, @NonNull MapView showRouteMapview) {
    this.rootView = rootView;
    this.showRouteMapview = showRouteMapview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActShowRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActShowRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the view passed to bind is always the layout's root. If
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.act_show_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActShowRouteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so show_route_mapview is the only ID the error can report. The
      // result is cast to MapView, so a view with this ID but another type throws
      // ClassCastException.
      id = R.id.show_route_mapview;
      MapView showRouteMapview = (MapView) rootView.findViewById(id);
      if (showRouteMapview == null) {
        break missingId;
      }

      return new ActShowRouteBinding((LinearLayout) rootView, showRouteMapview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
