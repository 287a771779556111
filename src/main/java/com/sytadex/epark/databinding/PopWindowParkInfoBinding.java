/*
 * Binds the pop_window_park_info layout, a LinearLayout root with fifteen required children: ten
 * TextViews, three ImageViews and two RelativeLayouts. bind walks the ids in a fixed order,
 * assigning each to id before its lookup. It either constructs the binding with all fifteen
 * references or leaves the labeled block at the first miss and throws with that id's resource
 * name. inflate only creates the tree and optionally attaches it before delegating to bind, so
 * both entry points share the same check.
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

public final class PopWindowParkInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fgNearDistance;

  @NonNull
  public final ImageView fgNearIvGuid;

  @NonNull
  public final ImageView fgNearIvNav;

  @NonNull
  public final ImageView fgNearPark;

  @NonNull
  public final TextView fgNearParkname;

  @NonNull
  public final TextView fgNearPaytype;

  @NonNull
  public final TextView fgNearPrice;

  @NonNull
  public final TextView fgNearPricename;

  /**
   * fgNearRlGuid and fgNearRlNav are typed RelativeLayout. The views with these ids must be
   * RelativeLayouts or subclasses, or binding fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout fgNearRlGuid;

  @NonNull
  public final RelativeLayout fgNearRlNav;

  @NonNull
  public final TextView fgNearSlotsleft;

  @NonNull
  public final TextView fgNearSlotsorts;

  @NonNull
  public final TextView fgNearSumslots;

  @NonNull
  public final TextView fgNearTvGuid;

  @NonNull
  public final TextView fgNearTvNav;

  /**
   * The private constructor only stores references. Every instance comes from bind, which has
   * already checked that each argument is non-null.
   */
  private PopWindowParkInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fgNearDistance, @NonNull ImageView fgNearIvGuid,
      @NonNull ImageView fgNearIvNav, @NonNull ImageView fgNearPark,
      @NonNull TextView fgNearParkname, @NonNull TextView fgNearPaytype,
      @NonNull TextView fgNearPrice, @NonNull TextView fgNearPricename,
      @NonNull RelativeLayout fgNearRlGuid, @NonNull RelativeLayout fgNearRlNav,
      @NonNull TextView fgNearSlotsleft, @NonNull TextView fgNearSlotsorts,
      @NonNull TextView fgNearSumslots, @NonNull TextView fgNearTvGuid,
      @NonNull TextView fgNearTvNav) {
    this.rootView = rootView;
    this.fgNearDistance = fgNearDistance;
    this.fgNearIvGuid = fgNearIvGuid;
    this.fgNearIvNav = fgNearIvNav;
    this.fgNearPark = fgNearPark;
    this.fgNearParkname = fgNearParkname;
    this.fgNearPaytype = fgNearPaytype;
    this.fgNearPrice = fgNearPrice;
    this.fgNearPricename = fgNearPricename;
    this.fgNearRlGuid = fgNearRlGuid;
    this.fgNearRlNav = fgNearRlNav;
    this.fgNearSlotsleft = fgNearSlotsleft;
    this.fgNearSlotsorts = fgNearSlotsorts;
    this.fgNearSumslots = fgNearSumslots;
    this.fgNearTvGuid = fgNearTvGuid;
    this.fgNearTvNav = fgNearTvNav;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWindowParkInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWindowParkInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent for layout params but not attached here;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.pop_window_park_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWindowParkInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The lookup order matches the constructor's argument order, which is alphabetical by id. If
    // several ids are absent, the earliest in this order is reported; for example, with both
    // fg_near_price and fg_near_tv_nav absent, the message names fg_near_price.
    missingId: {
      id = R.id.fg_near_distance;
      // findViewById searches the whole subtree below the root, so children nested inside inner
      // containers are found without walking the hierarchy by hand.
      @NonNull TextView fgNearDistance = rootView.findViewById(id);
      if (fgNearDistance == null) {
        break missingId;
      }

      id = R.id.fg_near_iv_guid;
      @NonNull ImageView fgNearIvGuid = rootView.findViewById(id);
      if (fgNearIvGuid == null) {
        break missingId;
      }

      id = R.id.fg_near_iv_nav;
      @NonNull ImageView fgNearIvNav = rootView.findViewById(id);
      if (fgNearIvNav == null) {
        break missingId;
      }

      id = R.id.fg_near_park;
      // fg_near_park is bound as an ImageView, although its neighbours with park in the name are
      // TextViews, so the layout must keep it an image view.
      @NonNull ImageView fgNearPark = rootView.findViewById(id);
      if (fgNearPark == null) {
        break missingId;
      }

      id = R.id.fg_near_parkname;
      @NonNull TextView fgNearParkname = rootView.findViewById(id);
      if (fgNearParkname == null) {
        break missingId;
      }

      id = R.id.fg_near_paytype;
      @NonNull TextView fgNearPaytype = rootView.findViewById(id);
      if (fgNearPaytype == null) {
        break missingId;
      }

      id = R.id.fg_near_price;
      @NonNull TextView fgNearPrice = rootView.findViewById(id);
      if (fgNearPrice == null) {
        break missingId;
      }

      id = R.id.fg_near_pricename;
      @NonNull TextView fgNearPricename = rootView.findViewById(id);
      if (fgNearPricename == null) {
        break missingId;
      }

      id = R.id.fg_near_rl_guid;
      @NonNull RelativeLayout fgNearRlGuid = rootView.findViewById(id);
      if (fgNearRlGuid == null) {
        break missingId;
      }

      id = R.id.fg_near_rl_nav;
      @NonNull RelativeLayout fgNearRlNav = rootView.findViewById(id);
      if (fgNearRlNav == null) {
        break missingId;
      }

      id = R.id.fg_near_slotsleft;
      @NonNull TextView fgNearSlotsleft = rootView.findViewById(id);
      if (fgNearSlotsleft == null) {
        break missingId;
      }

      id = R.id.fg_near_slotsorts;
      @NonNull TextView fgNearSlotsorts = rootView.findViewById(id);
      if (fgNearSlotsorts == null) {
        break missingId;
      }

      id = R.id.fg_near_sumslots;
      @NonNull TextView fgNearSumslots = rootView.findViewById(id);
      if (fgNearSumslots == null) {
        break missingId;
      }

      id = R.id.fg_near_tv_guid;
      @NonNull TextView fgNearTvGuid = rootView.findViewById(id);
      if (fgNearTvGuid == null) {
        break missingId;
      }

      id = R.id.fg_near_tv_nav;
      @NonNull TextView fgNearTvNav = rootView.findViewById(id);
      if (fgNearTvNav == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned a view. The root cast assumes the layout's
      // top element is a LinearLayout.
      return new PopWindowParkInfoBinding((LinearLayout) rootView, fgNearDistance, fgNearIvGuid,
          fgNearIvNav, fgNearPark, fgNearParkname, fgNearPaytype, fgNearPrice, fgNearPricename,
          fgNearRlGuid, fgNearRlNav, fgNearSlotsleft, fgNearSlotsorts, fgNearSumslots, fgNearTvGuid,
          fgNearTvNav);
    }
    // Executed only after a break, so id names the failed lookup; getResourceName builds the
    // readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
