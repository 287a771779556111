/*
 * View binding for the act_bill_details layout, holding its LinearLayout root, the
 * ExpandableListView lv and the no-data text view. inflate builds the layout unattached, adds it
 * to the parent when asked, and passes it to bind, which finds both children by id or throws
 * naming the missing one.
 */
package com.sytadex.epark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sytadex.epark.R;

public final class ActBillDetailsBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final ExpandableListView lv;
  public final TextView mTvNoData;

  private ActBillDetailsBinding(LinearLayout rootView, ExpandableListView lv, TextView mTvNoData) {
    this.rootView = rootView;
    this.lv = lv;
    this.mTvNoData = mTvNoData;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActBillDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActBillDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching so the returned view is the root that bind casts; attaching
    // happens only on request, and then parent must not be null.
    View view = inflater.inflate(R.layout.act_bill_details, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static ActBillDetailsBinding bind(View rootView) {
    // id of the view being looked up, reported if it is missing
    int id = R.id.lv;
    // lv is looked up first; if it is absent, mTvNoData is never searched for and the message
    // names lv.
    ExpandableListView lv = (ExpandableListView) rootView.findViewById(R.id.lv);
    if (lv != null) {
      id = R.id.mTvNoData;
      TextView mTvNoData = (TextView) rootView.findViewById(R.id.mTvNoData);
      if (mTvNoData != null) {
        // Both children were found; the root must be a LinearLayout for this cast to succeed.
        return new ActBillDetailsBinding((LinearLayout) rootView, lv, mTvNoData);
      }
    }
    // For example, with lv present and mTvNoData absent, id was updated to mTvNoData before its
    // lookup, so that name appears in the message.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
