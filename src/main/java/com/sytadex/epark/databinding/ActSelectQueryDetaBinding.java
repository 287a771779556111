/*
 * Binds the act_select_query_deta layout: a LinearLayout root with end and start LinearLayouts and
 * end and start TextViews. Both inflate overloads end in bind, which resolves the four ids in a
 * fixed order. bind builds the holder through the private constructor, or throws naming the first
 * missing view.
 */
package com.sytadex.epark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sytadex.epark.R;

public final class ActSelectQueryDetaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout selectDateLlEnd;

  @NonNull
  public final LinearLayout selectDateLlStart;

  @NonNull
  public final TextView selectDateTvEnd;

  @NonNull
  public final TextView selectDateTvStart;

  /**
   * The constructor takes the end views before the start views, and bind passes them in that same
   * order. The paired arguments share a type, so reordering only one side would still compile but
   * swap the fields.
   */
  private ActSelectQueryDetaBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout selectDateLlEnd, @NonNull LinearLayout selectDateLlStart,
      @NonNull TextView selectDateTvEnd, @NonNull TextView selectDateTvStart) {
    this.rootView = rootView;
    this.selectDateLlEnd = selectDateLlEnd;
    this.selectDateLlStart = selectDateLlStart;
    this.selectDateTvEnd = selectDateTvEnd;
    this.selectDateTvStart = selectDateTvStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSelectQueryDetaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSelectQueryDetaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned view the layout root, which bind casts
    // to LinearLayout. addView afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.act_select_query_deta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSelectQueryDetaBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the exception can name the missing view.
    int id;
    // Lookups go end layout, start layout, end text, start text, and the first null breaks out
    // with id on that view. For example, if both text views are missing, id is
    // R.id.select_date_tv_end and only that name is reported.
    missingId: {
      id = R.id.select_date_ll_end;
      LinearLayout selectDateLlEnd = rootView.findViewById(id);
      if (selectDateLlEnd == null) {
        break missingId;
      }

      id = R.id.select_date_ll_start;
      LinearLayout selectDateLlStart = rootView.findViewById(id);
      if (selectDateLlStart == null) {
        break missingId;
      }

      id = R.id.select_date_tv_end;
      TextView selectDateTvEnd = rootView.findViewById(id);
      if (selectDateTvEnd == null) {
        break missingId;
      }

      id = R.id.select_date_tv_start;
      TextView selectDateTvStart = rootView.findViewById(id);
      if (selectDateTvStart == null) {
        break missingId;
      }

      return new ActSelectQueryDetaBinding((LinearLayout) rootView, selectDateLlEnd,
          selectDateLlStart, selectDateTvEnd, selectDateTvStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
