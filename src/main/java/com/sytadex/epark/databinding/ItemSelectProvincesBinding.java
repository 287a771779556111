/*
 * Binds the province list row, whose LinearLayout root holds one text view. inflate creates the
 * row and bind resolves that view once, so adapters can set the text through the field without
 * searching the tree again.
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

public final class ItemSelectProvincesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemTvProvinces;

    private ItemSelectProvincesBinding(@NonNull LinearLayout rootView,
                                       @NonNull TextView itemTvProvinces) {
        this.rootView = rootView;
        this.itemTvProvinces = itemTvProvinces;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelectProvincesBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no parent-derived LayoutParams and is left
        // unattached, ready to be added elsewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectProvincesBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_select_provinces, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectProvincesBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        missingId: {
            id = R.id.item_tv_provinces;
            TextView itemTvProvinces = rootView.findViewById(id);
            if (itemTvProvinces == null) {
                break missingId;
            }

            // The row is only built after the text view is found; the cast still requires the root
            // to be a LinearLayout.
            return new ItemSelectProvincesBinding((LinearLayout) rootView, itemTvProvinces);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
