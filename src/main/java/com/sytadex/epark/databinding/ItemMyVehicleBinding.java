/*
 * Binds the item_my_vehicle layout, whose root is a HorizontalScrollView holding a LinearLayout
 * reached as del and two TextViews. inflate loads the layout and hands its root to bind, which
 * looks the three ids up in order and either returns a binding or throws naming the first id not
 * found.
 */
package com.sytadex.epark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sytadex.epark.R;

public final class ItemMyVehicleBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final LinearLayout del;

  @NonNull
  public final TextView itemDelete;

  @NonNull
  public final TextView itemText;

  private ItemMyVehicleBinding(@NonNull HorizontalScrollView rootView, @NonNull LinearLayout del,
      @NonNull TextView itemDelete, @NonNull TextView itemText) {
    this.rootView = rootView;
    this.del = del;
    this.itemDelete = itemDelete;
    this.itemText = itemText;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the HorizontalScrollView root; addView below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyVehicleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaks leave id at the failing lookup; e.g. a missing item_text is reached after del and
    // item_delete pass and is the id reported.
    missingId: {
      id = R.id.del;
      LinearLayout del = rootView.findViewById(id);
      if (del == null) {
        break missingId;
      }

      id = R.id.item_delete;
      TextView itemDelete = rootView.findViewById(id);
      if (itemDelete == null) {
        break missingId;
      }

      id = R.id.item_text;
      TextView itemText = rootView.findViewById(id);
      if (itemText == null) {
        break missingId;
      }

      // The root must be a HorizontalScrollView, unlike the LinearLayout roots of the other item
      // bindings, or this cast throws.
      return new ItemMyVehicleBinding((HorizontalScrollView) rootView, del, itemDelete, itemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
