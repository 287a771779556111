/*
 * Holds direct references to the views of the lot details layout so callers can use them without
 * repeated lookups. Either inflate overload builds the view tree and hands its root to bind, which
 * looks up sixteen views by id in a fixed order and passes them, with the root, to the private
 * constructor. If any lookup returns null, bind stops at that id and throws instead of returning a
 * partly filled object, so every public field of a returned instance is non-null.
 */
package com.sytadex.epark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sytadex.epark.R;

public final class ActLotDetailsBinding implements ViewBinding {
  /**
   * Typed as ScrollView because bind casts the layout root to that type; getRoot hands back this
   * same object.
   */
  private final ScrollView rootView;

  public final LinearLayout lotLlNavigation1;

  public final RelativeLayout lotRlNavigationBg;

  public final View lotVNavigationLine;

  public final LinearLayout moLlFreeCount;

  public final LinearLayout parkLotLlShowRoute;

  public final RelativeLayout parkLotLlStartNavi;

  public final TextView parkLotTv;

  public final TextView parkLotTvAllNum;

  public final TextView parkLotTvDistance;

  public final TextView parkLotTvFirstHalfHour;

  public final TextView parkLotTvFirstPrice;

  public final TextView parkLotTvFreeNum;

  public final TextView parkLotTvLastPrice;

  public final TextView parkLotTvName;

  public final TextView parkLotTvTime;

  public final TextView parkLotTvType;

  /**
   * Private, so bind is the only way to build an instance; it stores the views as given and does
   * no checks of its own.
   */
  private ActLotDetailsBinding(ScrollView rootView, LinearLayout lotLlNavigation1,
      RelativeLayout lotRlNavigationBg, View lotVNavigationLine, LinearLayout moLlFreeCount,
      LinearLayout parkLotLlShowRoute, RelativeLayout parkLotLlStartNavi, TextView parkLotTv,
      TextView parkLotTvAllNum, TextView parkLotTvDistance, TextView parkLotTvFirstHalfHour,
      TextView parkLotTvFirstPrice, TextView parkLotTvFreeNum, TextView parkLotTvLastPrice,
      TextView parkLotTvName, TextView parkLotTvTime, TextView parkLotTvType) {
    this.rootView = rootView;
    this.lotLlNavigation1 = lotLlNavigation1;
    this.lotRlNavigationBg = lotRlNavigationBg;
    this.lotVNavigationLine = lotVNavigationLine;
    this.moLlFreeCount = moLlFreeCount;
    this.parkLotLlShowRoute = parkLotLlShowRoute;
    this.parkLotLlStartNavi = parkLotLlStartNavi;
    this.parkLotTv = parkLotTv;
    this.parkLotTvAllNum = parkLotTvAllNum;
    this.parkLotTvDistance = parkLotTvDistance;
    this.parkLotTvFirstHalfHour = parkLotTvFirstHalfHour;
    this.parkLotTvFirstPrice = parkLotTvFirstPrice;
    this.parkLotTvFreeNum = parkLotTvFreeNum;
    this.parkLotTvLastPrice = parkLotTvLastPrice;
    this.parkLotTvName = parkLotTvName;
    this.parkLotTvTime = parkLotTvTime;
    this.parkLotTvType = parkLotTvType;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout parameters from, so the layout_
   * attributes on the layout root are not applied, and the result is not attached to anything.
   */
  public static ActLotDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it; parent
   * may be null only when attachToParent is false.
   */
  public static ActLotDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false lets parent supply layout parameters without the inflater attaching the root,
    // so the view returned here is the layout root itself rather than parent; attaching is done
    // explicitly below.
    View root = inflater.inflate(R.layout.act_lot_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree contains these ids, not only one from inflate; lookups search
   * rootView and its descendants, and their order decides which id is reported when several are
   * absent.
   */
  public static ActLotDetailsBinding bind(View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.lot_ll_navigation1;
      LinearLayout lotLlNavigation1 = rootView.findViewById(id);
      if (lotLlNavigation1 == null) {
        break missingId;
      }

      id = R.id.lot_rl_navigation_bg;
      RelativeLayout lotRlNavigationBg = rootView.findViewById(id);
      if (lotRlNavigationBg == null) {
        break missingId;
      }

      id = R.id.lot_v_navigation_line;
      View lotVNavigationLine = rootView.findViewById(id);
      if (lotVNavigationLine == null) {
        break missingId;
      }

      id = R.id.moLlFreeCount;
      LinearLayout moLlFreeCount = rootView.findViewById(id);
      if (moLlFreeCount == null) {
        break missingId;
      }

      id = R.id.park_lot_ll_show_route;
      LinearLayout parkLotLlShowRoute = rootView.findViewById(id);
      if (parkLotLlShowRoute == null) {
        break missingId;
      }

      id = R.id.park_lot_ll_start_navi;
      RelativeLayout parkLotLlStartNavi = rootView.findViewById(id);
      if (parkLotLlStartNavi == null) {
        break missingId;
      }

      id = R.id.park_lot_tv;
      TextView parkLotTv = rootView.findViewById(id);
      if (parkLotTv == null) {
        break missingId;
      }

      id = R.id.park_lot_tv_all_num;
      TextView parkLotTvAllNum = rootView.findViewById(id);
      if (parkLotTvAllNum == null) {
        break missingId;
      }

      id = R.id.park_lot_tv_distance;
      TextView parkLotTvDistance = rootView.findViewById(id);
      if (parkLotTvDistance == null) {
        break missingId;
      }

      id = R.id.park_lot_tv_first_half_hour;
      TextView parkLotTvFirstHalfHour = rootView.findViewById(id);
      if (parkLotTvFirstHalfHour == null) {
        break missingId;
      }

      id = R.id.park_lot_tv_first_price;
      TextView parkLotTvFirstPrice = rootView.findViewById(id);
      if (parkLotTvFirstPrice == null) {
        break missingId;
      }

      id = R.id.park_lot_tv_free_num;
      TextView parkLotTvFreeNum = rootView.findViewById(id);
      if (parkLotTvFreeNum == null) {
        break missingId;
      }

      id = R.id.park_lot_tv_last_price;
      TextView parkLotTvLastPrice = rootView.findViewById(id);
      if (parkLotTvLastPrice == null) {
        break missingId;
      }

      id = R.id.park_lot_tv_name;
      TextView parkLotTvName = rootView.findViewById(id);
      if (parkLotTvName == null) {
        break missingId;
      }

      id = R.id.park_lot_tv_time;
      TextView parkLotTvTime = rootView.findViewById(id);
      if (parkLotTvTime == null) {
        break missingId;
      }

      id = R.id.park_lot_tv_type;
      TextView parkLotTvType = rootView.findViewById(id);
      if (parkLotTvType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ScrollView, even when all sixteen
      // views were found.
      return new ActLotDetailsBinding((ScrollView) rootView, lotLlNavigation1, lotRlNavigationBg,
          lotVNavigationLine, moLlFreeCount, parkLotLlShowRoute, parkLotLlStartNavi, parkLotTv,
          parkLotTvAllNum, parkLotTvDistance, parkLotTvFirstHalfHour, parkLotTvFirstPrice,
          parkLotTvFreeNum, parkLotTvLastPrice, parkLotTvName, parkLotTvTime, parkLotTvType);
    }
    // Here id still holds the last id tried, the one whose lookup failed; for example, if
    // lot_ll_navigation1 is found but lot_rl_navigation_bg is not, the message names that second
    // id and the later ones are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
