/*
 * Exposes the vehicle model list row: a LinearLayout root with a model text view and a separator
 * view. Both inflate overloads route through bind, which looks up the two children in order and
 * throws with the resource name of the first one missing.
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

public final class ItemSelectVehicleModelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemTvModel;

    /**
     * Declared as View, so any widget type under this ID satisfies the lookup.
     */
    @NonNull
    public final View line;

    private ItemSelectVehicleModelBinding(@NonNull LinearLayout rootView,
                                          @NonNull TextView itemTvModel, @NonNull View line) {
        this.rootView = rootView;
        this.itemTvModel = itemTvModel;
        this.line = line;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelectVehicleModelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectVehicleModelBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_select_vehicle_model, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectVehicleModelBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        missingId: {
            id = R.id.item_tv_model;
            TextView itemTvModel = rootView.findViewById(id);
            if (itemTvModel == null) {
                break missingId;
            }

            // The same ID name is used by the brand row, but findViewById searches only below this
            // root, so the two layouts do not interfere.
            id = R.id.line;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            // The two found children go into the private constructor; a root that is not a
            // LinearLayout fails the cast with ClassCastException.
            return new ItemSelectVehicleModelBinding((LinearLayout) rootView, itemTvModel, line);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
