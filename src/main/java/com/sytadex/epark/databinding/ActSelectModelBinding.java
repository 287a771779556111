/*
 * Binds the act_select_model layout: a LinearLayout root with a GridView and a TextView. Both
 * inflate overloads end in bind, which resolves the two ids in order. It either builds the holder
 * or throws, naming the first missing view.
 */
package com.sytadex.epark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sytadex.epark.R;

public final class ActSelectModelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView selectModelGv;

  @NonNull
  public final TextView selectModelTv;

  private ActSelectModelBinding(@NonNull LinearLayout rootView, @NonNull GridView selectModelGv,
      @NonNull TextView selectModelTv) {
    this.rootView = rootView;
    this.selectModelGv = selectModelGv;
    this.selectModelTv = selectModelTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSelectModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSelectModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root. addView attaches it only on request and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.act_select_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSelectModelBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the exception can name the missing view.
    int id;
    // The grid is checked before the text view, so if both are missing only select_model_gv is
    // reported. If only select_model_tv is missing, id holds R.id.select_model_tv when the block
    // is left.
    missingId: {
      id = R.id.select_model_gv;
      GridView selectModelGv = rootView.findViewById(id);
      if (selectModelGv == null) {
        break missingId;
      }

      id = R.id.select_model_tv;
      TextView selectModelTv = rootView.findViewById(id);
      if (selectModelTv == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root.
      return new ActSelectModelBinding((LinearLayout) rootView, selectModelGv, selectModelTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
