/*
 * Wraps the network selection row: a LinearLayout root containing a check icon, a signal icon, an
 * inner LinearLayout and two text views. inflate creates the tree and delegates to bind, which
 * checks the five children one after another and either returns a complete binding or throws
 * naming the first absent ID. The fields are final and set once in the private constructor, so a
 * binding always points at the tree it was bound to.
 */
package com.sytadex.epark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sytadex.epark.R;

public final class ItemSelectNetworkBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView itemSelectNetworkIvCheck;

    @NonNull
    public final ImageView itemSelectNetworkIvSignal;

    /**
     * This inner LinearLayout is a child of the row and is not the same view as the root that
     * getRoot returns.
     */
    @NonNull
    public final LinearLayout itemSelectNetworkLl;

    @NonNull
    public final TextView itemSelectNetworkTvId;

    @NonNull
    public final TextView itemSelectNetworkTvName;

    private ItemSelectNetworkBinding(@NonNull LinearLayout rootView,
                                     @NonNull ImageView itemSelectNetworkIvCheck,
                                     @NonNull ImageView itemSelectNetworkIvSignal,
                                     @NonNull LinearLayout itemSelectNetworkLl,
                                     @NonNull TextView itemSelectNetworkTvId,
                                     @NonNull TextView itemSelectNetworkTvName) {
        this.rootView = rootView;
        this.itemSelectNetworkIvCheck = itemSelectNetworkIvCheck;
        this.itemSelectNetworkIvSignal = itemSelectNetworkIvSignal;
        this.itemSelectNetworkLl = itemSelectNetworkLl;
        this.itemSelectNetworkTvId = itemSelectNetworkTvId;
        this.itemSelectNetworkTvName = itemSelectNetworkTvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelectNetworkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectNetworkBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here; parent only shapes the root's layout params. Attaching is
        // a separate addView call, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_select_network, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectNetworkBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        // Lookups follow field order, and id is updated before each one. If both image views and
        // the inner layout resolve but item_select_network_tv_id is missing, the break leaves id
        // on that value and the name text view is never looked up.
        missingId: {
            id = R.id.item_select_network_iv_check;
            ImageView itemSelectNetworkIvCheck = rootView.findViewById(id);
            if (itemSelectNetworkIvCheck == null) {
                break missingId;
            }

            id = R.id.item_select_network_iv_signal;
            ImageView itemSelectNetworkIvSignal = rootView.findViewById(id);
            if (itemSelectNetworkIvSignal == null) {
                break missingId;
            }

            id = R.id.item_select_network_ll;
            LinearLayout itemSelectNetworkLl = rootView.findViewById(id);
            if (itemSelectNetworkLl == null) {
                break missingId;
            }

            id = R.id.item_select_network_tv_id;
            TextView itemSelectNetworkTvId = rootView.findViewById(id);
            if (itemSelectNetworkTvId == null) {
                break missingId;
            }

            id = R.id.item_select_network_tv_name;
            TextView itemSelectNetworkTvName = rootView.findViewById(id);
            if (itemSelectNetworkTvName == null) {
                break missingId;
            }

            // Casting the root assumes the layout's top element is a LinearLayout; any other type
            // throws ClassCastException here.
            return new ItemSelectNetworkBinding((LinearLayout) rootView, itemSelectNetworkIvCheck,
                itemSelectNetworkIvSignal, itemSelectNetworkLl, itemSelectNetworkTvId,
                itemSelectNetworkTvName);
        }
        // The ID is turned into its resource name so the NullPointerException message reads as a
        // layout entry rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
