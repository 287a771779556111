/*
 * Wraps the pending payment row: a LinearLayout root with four text views and an image view used
 * as a top line. inflate creates the row and hands it to bind. bind looks up the five children in
 * order and returns a binding only if each exists, otherwise it throws NullPointerException naming
 * the first missing resource.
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

public final class ItemWaitingPaymentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemParkRecordTvAddress;

    @NonNull
    public final TextView itemParkRecordTvCost;

    @NonNull
    public final TextView itemParkRecordTvCreateTime;

    @NonNull
    public final TextView itemParkRecordTvStatus;

    /**
     * An ImageView rather than a plain View, so the layout must declare this line as an ImageView
     * or a subclass; otherwise the assignment from findViewById fails with ClassCastException.
     */
    @NonNull
    public final ImageView itemWaitingTopLine;

    private ItemWaitingPaymentBinding(@NonNull LinearLayout rootView,
                                      @NonNull TextView itemParkRecordTvAddress,
                                      @NonNull TextView itemParkRecordTvCost,
                                      @NonNull TextView itemParkRecordTvCreateTime,
                                      @NonNull TextView itemParkRecordTvStatus,
                                      @NonNull ImageView itemWaitingTopLine) {
        this.rootView = rootView;
        this.itemParkRecordTvAddress = itemParkRecordTvAddress;
        this.itemParkRecordTvCost = itemParkRecordTvCost;
        this.itemParkRecordTvCreateTime = itemParkRecordTvCreateTime;
        this.itemParkRecordTvStatus = itemParkRecordTvStatus;
        this.itemWaitingTopLine = itemWaitingTopLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWaitingPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWaitingPaymentBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false for attaching; the explicit addView below does the
        // attaching, and it needs parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_waiting_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWaitingPaymentBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        // Each assignment to id precedes its lookup, so a break carries the failing ID. If the
        // address and cost views resolve but item_park_record_tv_create_time is missing, that ID
        // is reported and the status and top line views are never searched.
        missingId: {
            id = R.id.item_park_record_tv_address;
            TextView itemParkRecordTvAddress = rootView.findViewById(id);
            if (itemParkRecordTvAddress == null) {
                break missingId;
            }

            id = R.id.item_park_record_tv_cost;
            TextView itemParkRecordTvCost = rootView.findViewById(id);
            if (itemParkRecordTvCost == null) {
                break missingId;
            }

            id = R.id.item_park_record_tv_create_time;
            TextView itemParkRecordTvCreateTime = rootView.findViewById(id);
            if (itemParkRecordTvCreateTime == null) {
                break missingId;
            }

            id = R.id.item_park_record_tv_status;
            TextView itemParkRecordTvStatus = rootView.findViewById(id);
            if (itemParkRecordTvStatus == null) {
                break missingId;
            }

            id = R.id.item_waiting_top_line;
            ImageView itemWaitingTopLine = rootView.findViewById(id);
            if (itemWaitingTopLine == null) {
                break missingId;
            }

            // The root is cast only after all five children are found; a non-LinearLayout root
            // throws ClassCastException at this point.
            return new ItemWaitingPaymentBinding((LinearLayout) rootView, itemParkRecordTvAddress,
                itemParkRecordTvCost, itemParkRecordTvCreateTime, itemParkRecordTvStatus,
                itemWaitingTopLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
