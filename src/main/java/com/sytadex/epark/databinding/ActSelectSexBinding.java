/*
 * Gives typed access to the views of the act_select_sex layout: two image views and two linear
 * layouts under a LinearLayout root. Both inflate methods end in bind, and bind can also take a
 * view inflated elsewhere. bind finds every child by ID and creates the object only if all of them
 * are present, so each field is set once by the private constructor and is never null.
 */
package com.sytadex.epark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sytadex.epark.R;

public final class ActSelectSexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView selectSexIvMan;

  @NonNull
  public final ImageView selectSexIvWoman;

  @NonNull
  public final LinearLayout selectSexLlMan;

  @NonNull
  public final LinearLayout selectSexLlWoman;

  private ActSelectSexBinding(@NonNull LinearLayout rootView, @NonNull ImageView selectSexIvMan,
      @NonNull ImageView selectSexIvWoman, @NonNull LinearLayout selectSexLlMan,
      @NonNull LinearLayout selectSexLlWoman) {
    this.rootView = rootView;
    this.selectSexIvMan = selectSexIvMan;
    this.selectSexIvWoman = selectSexIvWoman;
    this.selectSexLlMan = selectSexLlMan;
    this.selectSexLlWoman = selectSexLlWoman;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSelectSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSelectSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout parameters. Attaching
    // is done by hand below, which means parent must be non-null whenever attachToParent is true,
    // or addView throws.
    View root = inflater.inflate(R.layout.act_select_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSelectSexBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the ID that failed. For
    // example, if select_sex_ll_man is absent, the first two lookups succeed and the error names
    // that third ID.
    missingId: {
      id = R.id.select_sex_iv_man;
      ImageView selectSexIvMan = (ImageView) rootView.findViewById(id);
      if (selectSexIvMan == null) {
        break missingId;
      }

      id = R.id.select_sex_iv_woman;
      ImageView selectSexIvWoman = (ImageView) rootView.findViewById(id);
      if (selectSexIvWoman == null) {
        break missingId;
      }

      id = R.id.select_sex_ll_man;
      LinearLayout selectSexLlMan = (LinearLayout) rootView.findViewById(id);
      if (selectSexLlMan == null) {
        break missingId;
      }

      id = R.id.select_sex_ll_woman;
      LinearLayout selectSexLlWoman = (LinearLayout) rootView.findViewById(id);
      if (selectSexLlWoman == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose top element is not a LinearLayout
      // fails with ClassCastException, not with the missing-view error.
      return new ActSelectSexBinding((LinearLayout) rootView, selectSexIvMan, selectSexIvWoman,
          selectSexLlMan, selectSexLlWoman);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
