/*
 * Binds R.layout.no_data_view, a LinearLayout root with one TextView mTvNoData. bind finds that
 * TextView by id and wraps both, or throws a NullPointerException naming the id when it is absent;
 * the inflate overloads inflate the layout and then call bind.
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

public final class NoDataViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mTvNoData;

  private NoDataViewBinding(@NonNull LinearLayout rootView, @NonNull TextView mTvNoData) {
    this.rootView = rootView;
    this.mTvNoData = mTvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoDataViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoDataViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without the inflater attaching; with attachToParent true a
    // null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.no_data_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoDataViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.mTvNoData;
      TextView mTvNoData = rootView.findViewById(id);
      if (mTvNoData == null) {
        break missingId;
      }

      // The root cast comes after the lookup, so a wrong root type surfaces as ClassCastException
      // only once mTvNoData is found.
      return new NoDataViewBinding((LinearLayout) rootView, mTvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
