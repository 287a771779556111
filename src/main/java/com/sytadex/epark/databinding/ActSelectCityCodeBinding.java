/*
 * Binds the act_select_city_code layout to its LinearLayout root and one GridView. inflate creates
 * the tree and passes it to bind, which checks the single id. bind either throws with that id's
 * resource name or builds the holder.
 */
package com.sytadex.epark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sytadex.epark.R;

public final class ActSelectCityCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView selectCityCodeGv;

  private ActSelectCityCodeBinding(@NonNull LinearLayout rootView,
      @NonNull GridView selectCityCodeGv) {
    this.rootView = rootView;
    this.selectCityCodeGv = selectCityCodeGv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSelectCityCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSelectCityCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the layout root rather than the parent. The optional
    // addView afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.act_select_city_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSelectCityCodeBinding bind(@NonNull View rootView) {
    int id = R.id.select_city_code_gv;
    GridView selectCityCodeGv = rootView.findViewById(id);
    if (selectCityCodeGv == null) {
      // The id's name is looked up only when the grid is missing, to build the exception message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a LinearLayout for this cast to succeed.
    return new ActSelectCityCodeBinding((LinearLayout) rootView, selectCityCodeGv);
  }
}
