/*
 * Binds the act_search_result layout: a LinearLayout root with a reset ImageView, a ListView and a
 * Baidu map MapView. inflate builds the tree without attaching and adds it to the parent if asked.
 * bind then resolves the three ids in order and constructs the holder. A missing view stops
 * binding with an exception that names it.
 */
package com.sytadex.epark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.baidu.mapapi.map.MapView;
import com.sytadex.epark.R;

public final class ActSearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView searchResultIvReset;

  @NonNull
  public final ListView searchResultLv;

  @NonNull
  public final MapView searchResultMapview;

  private ActSearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView searchResultIvReset, @NonNull ListView searchResultLv,
      @NonNull MapView searchResultMapview) {
    this.rootView = rootView;
    this.searchResultIvReset = searchResultIvReset;
    this.searchResultLv = searchResultLv;
    this.searchResultMapview = searchResultMapview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so inflate returns the layout root, not the parent. Calling with
    // attachToParent true and a null parent fails in addView.
    View root = inflater.inflate(R.layout.act_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSearchResultBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the exception can name the missing view.
    int id;
    // A null lookup breaks out to the throw with id left at the failing view. If only
    // search_result_mapview is absent, the first two lookups succeed and
    // R.id.search_result_mapview is reported.
    missingId: {
      id = R.id.search_result_iv_reset;
      ImageView searchResultIvReset = rootView.findViewById(id);
      if (searchResultIvReset == null) {
        break missingId;
      }

      id = R.id.search_result_lv;
      ListView searchResultLv = rootView.findViewById(id);
      if (searchResultLv == null) {
        break missingId;
      }

      id = R.id.search_result_mapview;
      MapView searchResultMapview = rootView.findViewById(id);
      if (searchResultMapview == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast demands a LinearLayout root.
      return new ActSearchResultBinding((LinearLayout) rootView, searchResultIvReset, searchResultLv,
          searchResultMapview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
