/*
 * Wraps one row of the integral exchange list: a LinearLayout root with change, date and remaining
 * TextViews. Either inflate overload builds the row from its layout resource and routes it through
 * bind. bind is the only place views are resolved, so a binding made from a freshly inflated row
 * behaves the same as one made from an existing view.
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

public final class GroupItemIntegralExchangeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView groupIntegralTvChange;

  @NonNull
  public final TextView groupIntegralTvDate;

  @NonNull
  public final TextView groupIntegralTvRemaining;

  private GroupItemIntegralExchangeListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView groupIntegralTvChange, @NonNull TextView groupIntegralTvDate,
      @NonNull TextView groupIntegralTvRemaining) {
    this.rootView = rootView;
    this.groupIntegralTvChange = groupIntegralTvChange;
    this.groupIntegralTvDate = groupIntegralTvDate;
    this.groupIntegralTvRemaining = groupIntegralTvRemaining;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupItemIntegralExchangeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupItemIntegralExchangeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the row itself rather than the parent. The
    // row is then added by hand when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.group_item_integral_exchange_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run change, date, remaining, and bind stops at the first null. A row missing only
   * remaining therefore fails after the first two lookups succeed, and the message carries the
   * full resource name from getResourceName.
   */
  @NonNull
  public static GroupItemIntegralExchangeListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported below.
    int id;
    missingId: {
      id = R.id.group_integral_tv_change;
      TextView groupIntegralTvChange = rootView.findViewById(id);
      if (groupIntegralTvChange == null) {
        break missingId;
      }

      id = R.id.group_integral_tv_date;
      TextView groupIntegralTvDate = rootView.findViewById(id);
      if (groupIntegralTvDate == null) {
        break missingId;
      }

      id = R.id.group_integral_tv_remaining;
      TextView groupIntegralTvRemaining = rootView.findViewById(id);
      if (groupIntegralTvRemaining == null) {
        break missingId;
      }

      return new GroupItemIntegralExchangeListBinding((LinearLayout) rootView,
          groupIntegralTvChange, groupIntegralTvDate, groupIntegralTvRemaining);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
