/*
 * Wraps a riders letter group header: a LinearLayout root and one TextView. inflate builds it from
 * its layout and passes the result to bind. bind finds the TextView by id and, if it is absent,
 * fails with the id's resource name.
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

public final class GroupItemRidersLetterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView groupRidersTvLetter;

  private GroupItemRidersLetterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView groupRidersTvLetter) {
    this.rootView = rootView;
    this.groupRidersTvLetter = groupRidersTvLetter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupItemRidersLetterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupItemRidersLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate returning the header itself. It is added to parent only on
    // request, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.group_item_riders_letter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById checks rootView itself as well as its descendants. rootView is cast to
   * LinearLayout, so any other root type fails with a ClassCastException.
   */
  @NonNull
  public static GroupItemRidersLetterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported below.
    int id;
    missingId: {
      id = R.id.group_riders_tv_letter;
      TextView groupRidersTvLetter = rootView.findViewById(id);
      if (groupRidersTvLetter == null) {
        break missingId;
      }

      return new GroupItemRidersLetterBinding((LinearLayout) rootView, groupRidersTvLetter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
