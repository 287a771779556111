/*
 * Gives typed access to the act_server layout: four linear layouts and five text views under a
 * LinearLayout root. inflate creates the view tree and hands it to bind. bind checks that all nine
 * children exist before the private constructor stores them, so no field of a built object is ever
 * null. getRoot returns the root view that holds them all.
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

public final class ActServerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout serLlCoupon;

  @NonNull
  public final LinearLayout serLlExplain;

  @NonNull
  public final LinearLayout serLlIntegral;

  @NonNull
  public final LinearLayout serLlQuery;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  private ActServerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout serLlCoupon,
      @NonNull LinearLayout serLlExplain, @NonNull LinearLayout serLlIntegral,
      @NonNull LinearLayout serLlQuery, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5) {
    this.rootView = rootView;
    this.serLlCoupon = serLlCoupon;
    this.serLlExplain = serLlExplain;
    this.serLlIntegral = serLlIntegral;
    this.serLlQuery = serLlQuery;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActServerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached to
    // one. The caller decides where to place getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that bind always receives the layout's own root. If
    // attachToRoot were true, inflate would return the parent instead. A null parent together with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.act_server, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActServerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null. id then still holds that view's ID,
    // and getResourceName turns it into the error text in the form "package:id/name", e.g.
    // "com.sytadex.epark:id/tv3".
    missingId: {
      id = R.id.ser_ll_coupon;
      LinearLayout serLlCoupon = (LinearLayout) rootView.findViewById(id);
      if (serLlCoupon == null) {
        break missingId;
      }

      id = R.id.ser_ll_explain;
      LinearLayout serLlExplain = (LinearLayout) rootView.findViewById(id);
      if (serLlExplain == null) {
        break missingId;
      }

      id = R.id.ser_ll_integral;
      LinearLayout serLlIntegral = (LinearLayout) rootView.findViewById(id);
      if (serLlIntegral == null) {
        break missingId;
      }

      id = R.id.ser_ll_query;
      LinearLayout serLlQuery = (LinearLayout) rootView.findViewById(id);
      if (serLlQuery == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = (TextView) rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = (TextView) rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = (TextView) rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = (TextView) rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      // The root is only cast at this point, after all the lookups. If the layout's top element is
      // not a LinearLayout, this throws ClassCastException even though every child was found.
      return new ActServerBinding((LinearLayout) rootView, serLlCoupon, serLlExplain,
          serLlIntegral, serLlQuery, tv1, tv2, tv3, tv4, tv5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
