/*
 * Binds the act_select_brand layout, keeping its LinearLayout root and one GridView. Either
 * inflate overload ends in bind, which looks up the grid. It throws with the resource name if the
 * grid is absent and otherwise wraps both views.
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

public final class ActSelectBrandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView selectBrandGv;

  private ActSelectBrandBinding(@NonNull LinearLayout rootView, @NonNull GridView selectBrandGv) {
    this.rootView = rootView;
    this.selectBrandGv = selectBrandGv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSelectBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSelectBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root for bind.
    // Attaching happens afterwards through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.act_select_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSelectBrandBinding bind(@NonNull View rootView) {
    int id = R.id.select_brand_gv;
    GridView selectBrandGv = rootView.findViewById(id);
    if (selectBrandGv == null) {
      // The resource name is resolved only on failure, so the success path does no string work.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Casting requires the root to be a LinearLayout.
    return new ActSelectBrandBinding((LinearLayout) rootView, selectBrandGv);
  }
}
