/*
 * Binds the car location list row, a LinearLayout root with one name text view. inflate produces
 * the row and bind resolves the view once, so callers update the text through the field instead of
 * searching each time.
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

public final class ItemWhereIsCarListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemWhereIsCarTvName;

    private ItemWhereIsCarListBinding(@NonNull LinearLayout rootView,
                                      @NonNull TextView itemWhereIsCarTvName) {
        this.rootView = rootView;
        this.itemWhereIsCarTvName = itemWhereIsCarTvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWhereIsCarListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWhereIsCarListBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_where_is_car_list, parent, false);
        if (attachToParent) {
            // If attachToParent is true, parent must be non-null, since addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWhereIsCarListBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        missingId: {
            id = R.id.item_where_is_car_tv_name;
            TextView itemWhereIsCarTvName = rootView.findViewById(id);
            if (itemWhereIsCarTvName == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast; otherwise it throws
            // ClassCastException even though the text view was found.
            return new ItemWhereIsCarListBinding((LinearLayout) rootView, itemWhereIsCarTvName);
        }
        // The numeric ID is turned into its resource name so the exception identifies the missing
        // entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
