/*
 * Wraps one bill-list group row: a LinearLayout holding three TextViews that are looked up by id.
 * Each inflate overload builds the row from its layout and passes it to bind. bind resolves each
 * child in a fixed order and throws on the first one that is absent, so a returned binding always
 * holds all three views.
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

public final class GroupItemBillListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView groupTvBillBooked;

  @NonNull
  public final TextView groupTvBillDate;

  @NonNull
  public final TextView groupTvBillSpending;

  private GroupItemBillListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView groupTvBillBooked, @NonNull TextView groupTvBillDate,
      @NonNull TextView groupTvBillSpending) {
    this.rootView = rootView;
    this.groupTvBillBooked = groupTvBillBooked;
    this.groupTvBillDate = groupTvBillDate;
    this.groupTvBillSpending = groupTvBillSpending;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupItemBillListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupItemBillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets parent supply layout parameters without adding the row. The
    // row is added below only when asked, so passing true needs a non-null parent.
    View root = inflater.inflate(R.layout.group_item_bill_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must itself be a LinearLayout, since it is cast to one. Ids are checked in the order
   * booked, date, spending, and only the first missing one is reported; if date and spending are
   * both absent, the message names date.
   */
  @NonNull
  public static GroupItemBillListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported below.
    int id;
    missingId: {
      id = R.id.group_tv_bill_booked;
      TextView groupTvBillBooked = rootView.findViewById(id);
      if (groupTvBillBooked == null) {
        break missingId;
      }

      id = R.id.group_tv_bill_date;
      TextView groupTvBillDate = rootView.findViewById(id);
      if (groupTvBillDate == null) {
        break missingId;
      }

      id = R.id.group_tv_bill_spending;
      TextView groupTvBillSpending = rootView.findViewById(id);
      if (groupTvBillSpending == null) {
        break missingId;
      }

      return new GroupItemBillListBinding((LinearLayout) rootView, groupTvBillBooked,
          groupTvBillDate, groupTvBillSpending);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
