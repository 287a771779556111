/*
 * Binds the act_search_destination layout: a LinearLayout root holding an AutoCompleteTextView,
 * two ImageViews, a ListView and seven TextViews. Both inflate overloads lead into bind, which
 * resolves all eleven ids in a fixed order. It then either builds the holder through the private
 * constructor or throws, naming the first id it could not find. Every public field is final and
 * non-null once construction succeeds, so callers can use the fields without checks.
 */
package com.sytadex.epark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sytadex.epark.R;

public final class ActSearchDestinationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView searchDesEt;

  @NonNull
  public final ImageView searchDesIvBack;

  @NonNull
  public final ImageView searchDesIvSpeak;

  @NonNull
  public final ListView searchDesLv;

  @NonNull
  public final TextView searchDesTvBank;

  @NonNull
  public final TextView searchDesTvCarBeauty;

  @NonNull
  public final TextView searchDesTvCarMaintenance;

  @NonNull
  public final TextView searchDesTvFood;

  @NonNull
  public final TextView searchDesTvGasStation;

  @NonNull
  public final TextView searchDesTvHotel;

  @NonNull
  public final TextView searchDesTvMore;

  /**
   * Only reached from bind after all eleven lookups returned non-null, so no argument is checked
   * here.
   */
  private ActSearchDestinationBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView searchDesEt, @NonNull ImageView searchDesIvBack,
      @NonNull ImageView searchDesIvSpeak, @NonNull ListView searchDesLv,
      @NonNull TextView searchDesTvBank, @NonNull TextView searchDesTvCarBeauty,
      @NonNull TextView searchDesTvCarMaintenance, @NonNull TextView searchDesTvFood,
      @NonNull TextView searchDesTvGasStation, @NonNull TextView searchDesTvHotel,
      @NonNull TextView searchDesTvMore) {
    this.rootView = rootView;
    this.searchDesEt = searchDesEt;
    this.searchDesIvBack = searchDesIvBack;
    this.searchDesIvSpeak = searchDesIvSpeak;
    this.searchDesLv = searchDesLv;
    this.searchDesTvBank = searchDesTvBank;
    this.searchDesTvCarBeauty = searchDesTvCarBeauty;
    this.searchDesTvCarMaintenance = searchDesTvCarMaintenance;
    this.searchDesTvFood = searchDesTvFood;
    this.searchDesTvGasStation = searchDesTvGasStation;
    this.searchDesTvHotel = searchDesTvHotel;
    this.searchDesTvMore = searchDesTvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSearchDestinationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSearchDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when attaching. With true, LayoutInflater.inflate would
    // return the parent, and bind would then search the parent and cast it to LinearLayout.
    // Attaching is done afterwards with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.act_search_destination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSearchDestinationBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the exception can name the missing view.
    int id;
    // Lookups run in declaration order and stop at the first null. The code after the block is
    // reached only by break, with id still set to that view's id. For example, if search_des_lv is
    // missing, the back and speak icons are found first, id is R.id.search_des_lv at the break,
    // and getResourceName turns it into the message.
    missingId: {
      id = R.id.search_des_et;
      AutoCompleteTextView searchDesEt = rootView.findViewById(id);
      if (searchDesEt == null) {
        break missingId;
      }

      id = R.id.search_des_iv_back;
      ImageView searchDesIvBack = rootView.findViewById(id);
      if (searchDesIvBack == null) {
        break missingId;
      }

      id = R.id.search_des_iv_speak;
      ImageView searchDesIvSpeak = rootView.findViewById(id);
      if (searchDesIvSpeak == null) {
        break missingId;
      }

      id = R.id.search_des_lv;
      ListView searchDesLv = rootView.findViewById(id);
      if (searchDesLv == null) {
        break missingId;
      }

      id = R.id.search_des_tv_bank;
      TextView searchDesTvBank = rootView.findViewById(id);
      if (searchDesTvBank == null) {
        break missingId;
      }

      id = R.id.search_des_tv_car_beauty;
      TextView searchDesTvCarBeauty = rootView.findViewById(id);
      if (searchDesTvCarBeauty == null) {
        break missingId;
      }

      id = R.id.search_des_tv_car_maintenance;
      TextView searchDesTvCarMaintenance = rootView.findViewById(id);
      if (searchDesTvCarMaintenance == null) {
        break missingId;
      }

      id = R.id.search_des_tv_food;
      TextView searchDesTvFood = rootView.findViewById(id);
      if (searchDesTvFood == null) {
        break missingId;
      }

      id = R.id.search_des_tv_gas_station;
      TextView searchDesTvGasStation = rootView.findViewById(id);
      if (searchDesTvGasStation == null) {
        break missingId;
      }

      id = R.id.search_des_tv_hotel;
      TextView searchDesTvHotel = rootView.findViewById(id);
      if (searchDesTvHotel == null) {
        break missingId;
      }

      id = R.id.search_des_tv_more;
      TextView searchDesTvMore = rootView.findViewById(id);
      if (searchDesTvMore == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another type fails here with
      // ClassCastException even when all children exist.
      return new ActSearchDestinationBinding((LinearLayout) rootView, searchDesEt, searchDesIvBack,
          searchDesIvSpeak, searchDesLv, searchDesTvBank, searchDesTvCarBeauty,
          searchDesTvCarMaintenance, searchDesTvFood, searchDesTvGasStation, searchDesTvHotel,
          searchDesTvMore);
    }
    // getResourceName gives the full package:type/name form of the id and throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
