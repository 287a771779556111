/*
 * Inflates or wraps the act_help layout and keeps typed references to its ScrollView root, six
 * LinearLayouts and one TextView. Both inflate overloads end in bind. bind looks up each child by
 * id in a fixed order and builds the binding only when all seven are found; otherwise it throws a
 * NullPointerException that names the first absent id.
 */
package com.sytadex.epark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sytadex.epark.R;

public final class ActHelpBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout addCarNum;

  @NonNull
  public final LinearLayout coupse;

  @NonNull
  public final LinearLayout intergal;

  @NonNull
  public final LinearLayout parking;

  @NonNull
  public final LinearLayout pay;

  @NonNull
  public final LinearLayout quickSearch;

  @NonNull
  public final TextView text1;

  private ActHelpBinding(@NonNull ScrollView rootView, @NonNull LinearLayout addCarNum,
      @NonNull LinearLayout coupse, @NonNull LinearLayout intergal,
      @NonNull LinearLayout parking, @NonNull LinearLayout pay,
      @NonNull LinearLayout quickSearch, @NonNull TextView text1) {
    this.rootView = rootView;
    this.addCarNum = addCarNum;
    this.coupse = coupse;
    this.intergal = intergal;
    this.parking = parking;
    this.pay = pay;
    this.quickSearch = quickSearch;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // stays false here because inflate would otherwise return the parent instead of the new root,
    // and bind needs the root.
    View root = inflater.inflate(R.layout.act_help, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActHelpBinding bind(@NonNull View rootView) {
    int id;
    // Any break out of this block falls through to the throw below, with id still holding the
    // lookup that failed. For example, if quick_search is absent, the five earlier lookups succeed
    // and the message names quick_search.
    missingId: {
      id = R.id.add_carNum;
      LinearLayout addCarNum = rootView.findViewById(id);
      if (addCarNum == null) {
        break missingId;
      }

      id = R.id.coupse;
      LinearLayout coupse = rootView.findViewById(id);
      if (coupse == null) {
        break missingId;
      }

      id = R.id.intergal;
      LinearLayout intergal = rootView.findViewById(id);
      if (intergal == null) {
        break missingId;
      }

      id = R.id.parking;
      LinearLayout parking = rootView.findViewById(id);
      if (parking == null) {
        break missingId;
      }

      id = R.id.pay;
      LinearLayout pay = rootView.findViewById(id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.quick_search;
      LinearLayout quickSearch = rootView.findViewById(id);
      if (quickSearch == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ScrollView.
      return new ActHelpBinding((ScrollView) rootView, addCarNum, coupse, intergal, parking, pay,
          quickSearch, text1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
