/*
 * Wraps the service_title layout, holding its LinearLayout root and a single TextView found by id.
 * Inflation goes through inflate and then bind. bind fails with a NullPointerException that names
 * the id when that TextView is absent.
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

public final class ServiceTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fgServiceEtSearch;

  private ServiceTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView fgServiceEtSearch) {
    this.rootView = rootView;
    this.fgServiceEtSearch = fgServiceEtSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. The optional addView below then adds the
    // returned root itself to the parent.
    View root = inflater.inflate(R.layout.service_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceTitleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.fg_service_et_search;
      // findViewById searches the root and all of its descendants. The first view carrying this id
      // wins, so duplicate ids in the layout would bind whichever one is found first.
      TextView fgServiceEtSearch = rootView.findViewById(id);
      if (fgServiceEtSearch == null) {
        break missingId;
      }

      return new ServiceTitleBinding((LinearLayout) rootView, fgServiceEtSearch);
    }
    // getResourceName turns the integer id into its package:type/name form, so the message is
    // readable rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
