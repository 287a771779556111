/*
 * Binds the city code list row, a LinearLayout with a single text view, and exposes that view as a
 * final field. inflate builds the view tree and hands it to bind, which resolves the child by ID
 * and throws if it is absent.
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

public final class ItemSelectCityCodeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemTvCityCode;

    private ItemSelectCityCodeBinding(@NonNull LinearLayout rootView,
                                      @NonNull TextView itemTvCityCode) {
        this.rootView = rootView;
        this.itemTvCityCode = itemTvCityCode;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelectCityCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater creates no LayoutParams for the root, so the root's
        // layout_ attributes have no effect until a container adds the view with its own params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectCityCodeBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_select_city_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectCityCodeBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        missingId: {
            id = R.id.item_tv_city_code;
            TextView itemTvCityCode = rootView.findViewById(id);
            if (itemTvCityCode == null) {
                break missingId;
            }

            return new ItemSelectCityCodeBinding((LinearLayout) rootView, itemTvCityCode);
        }
        // getResourceName turns the numeric ID into its package:type/name form, so the message
        // names item_tv_city_code rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
