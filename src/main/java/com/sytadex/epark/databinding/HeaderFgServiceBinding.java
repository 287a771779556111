/*
 * Wraps a service-page header: a LinearLayout root with three child LinearLayouts for favorable,
 * internet and riders entries. inflate builds the header from its layout and passes it to bind,
 * the single place the children are resolved, in that order. The first absent child ends binding
 * with an exception naming its id. The fields are public and final, so callers reach the three
 * sections directly.
 */
package com.sytadex.epark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sytadex.epark.R;

public final class HeaderFgServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout headerServiceLlFavorable;

  @NonNull
  public final LinearLayout headerServiceLlInternet;

  @NonNull
  public final LinearLayout headerServiceLlRiders;

  private HeaderFgServiceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headerServiceLlFavorable,
      @NonNull LinearLayout headerServiceLlInternet,
      @NonNull LinearLayout headerServiceLlRiders) {
    this.rootView = rootView;
    this.headerServiceLlFavorable = headerServiceLlFavorable;
    this.headerServiceLlInternet = headerServiceLlInternet;
    this.headerServiceLlRiders = headerServiceLlRiders;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderFgServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the header is inflated without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderFgServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the header itself, so it can be added by hand when
    // attachToParent is true; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.header_fg_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The three children are assigned as LinearLayout, and the root is cast to LinearLayout too. A
   * layout using another view type for any of them fails with a ClassCastException rather than the
   * missing-view message.
   */
  @NonNull
  public static HeaderFgServiceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported below.
    int id;
    missingId: {
      id = R.id.header_service_ll_favorable;
      LinearLayout headerServiceLlFavorable = rootView.findViewById(id);
      if (headerServiceLlFavorable == null) {
        break missingId;
      }

      id = R.id.header_service_ll_internet;
      LinearLayout headerServiceLlInternet = rootView.findViewById(id);
      if (headerServiceLlInternet == null) {
        break missingId;
      }

      id = R.id.header_service_ll_riders;
      LinearLayout headerServiceLlRiders = rootView.findViewById(id);
      if (headerServiceLlRiders == null) {
        break missingId;
      }

      return new HeaderFgServiceBinding((LinearLayout) rootView, headerServiceLlFavorable,
          headerServiceLlInternet, headerServiceLlRiders);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
