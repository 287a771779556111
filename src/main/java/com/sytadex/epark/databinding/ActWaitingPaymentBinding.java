/*
 * Binds the act_waiting_payment layout to a holder with its LinearLayout root, exposed a second
 * time as layout, and one ListView. Both inflate methods end in bind, which requires a
 * LinearLayout root and a descendant with id lv. It throws a NullPointerException naming lv when
 * that view is absent.
 */
package com.sytadex.epark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sytadex.epark.R;

public final class ActWaitingPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, so getRoot() and layout always refer to one view.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ListView lv;

  private ActWaitingPaymentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull ListView lv) {
    this.rootView = rootView;
    this.layout = layout;
    this.lv = lv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWaitingPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWaitingPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attaching is done below, so bind receives the
    // inflated root itself.
    View root = inflater.inflate(R.layout.act_waiting_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWaitingPaymentBinding bind(@NonNull View rootView) {
    // The root view itself is the "layout" view.
    LinearLayout layout = (LinearLayout) rootView;

    // Because the cast to LinearLayout comes first, a root of another type fails with
    // ClassCastException before the lv lookup is attempted.
    int id;
    missingId: {
      // If no view with id lv exists under rootView, break leads to the throw with id still set to
      // lv.
      id = R.id.lv;
      ListView lv = rootView.findViewById(id);
      if (lv == null) {
        break missingId;
      }

      return new ActWaitingPaymentBinding((LinearLayout) rootView, layout, lv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
