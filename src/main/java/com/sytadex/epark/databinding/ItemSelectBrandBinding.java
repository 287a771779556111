/*
 * Gives typed access to the brand list row, a LinearLayout holding a brand text view and a
 * separator view. Both inflate overloads end in bind, which looks up each required child once and
 * stops with the missing resource name if the layout lacks one.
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

public final class ItemSelectBrandBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemTvBrand;

    /**
     * Typed as plain View, so the lookup accepts whichever widget the layout declares under this
     * ID.
     */
    @NonNull
    public final View line;

    private ItemSelectBrandBinding(@NonNull LinearLayout rootView, @NonNull TextView itemTvBrand,
                                   @NonNull View line) {
        this.rootView = rootView;
        this.itemTvBrand = itemTvBrand;
        this.line = line;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelectBrandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectBrandBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build the root's layout params; attaching
        // is done by hand afterwards. If attachToParent is true, parent must be non-null, or
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.item_select_brand, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectBrandBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        missingId: {
            id = R.id.item_tv_brand;
            TextView itemTvBrand = rootView.findViewById(id);
            if (itemTvBrand == null) {
                break missingId;
            }

            id = R.id.line;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout, even when both
            // children were found.
            return new ItemSelectBrandBinding((LinearLayout) rootView, itemTvBrand, line);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
