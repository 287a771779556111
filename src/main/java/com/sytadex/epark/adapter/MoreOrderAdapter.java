/*
 * Lists unpaid parking orders through LPBaseAdapter, which takes the row layout from getItemRes
 * and calls fillView for each position. Each row shows the road name with its number in
 * parentheses, and the start time. Tapping the status view hands that row's map to
 * OnPayCostItemClick.
 */
package com.sytadex.epark.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lisper.adapter.LPBaseAdapter;
import com.lisper.adapter.LPBaseViewHolder;
import com.sytadex.epark.R;

import java.util.HashMap;

/**
 * 待还订单Adapter
 */
public class MoreOrderAdapter extends LPBaseAdapter {
    /**
     * May be null; status taps are then ignored.
     */
    private OnPayCostItemClick onPayCostItemClick;

    public MoreOrderAdapter(Context poContext, OnPayCostItemClick pOnPayCostItemClick) {
        super(poContext);
        onPayCostItemClick = pOnPayCostItemClick;
    }

    @Override
    public int getItemRes() {
        return R.layout.item_more_order;
    }

    @Override
    public void fillView(View poView, int piPosition) {
        TextView loTvAddress = LPBaseViewHolder.get(poView, R.id.item_park_record_tv_address);
        TextView loTvCreateTime = LPBaseViewHolder.get(poView, R.id.item_park_record_tv_create_time);
        TextView loTvStatus = LPBaseViewHolder.get(poView, R.id.item_park_record_tv_status);

        // Items must be HashMaps with non-null "road_name" and "start_time"; "number" is appended
        // as an object, e.g. road "Main St" and number 12 give "Main St(12)".
        HashMap<String, Object> lmItem = (HashMap<String, Object>) getItem(piPosition);
        loTvAddress.setText(new StringBuilder(lmItem.get("road_name").toString())
                .append("(").append(lmItem.get("number")).append(")").toString());
        loTvCreateTime.setText(lmItem.get("start_time").toString());
        // A new listener is made on each bind, so the captured map always matches the row a
        // recycled view currently shows.
        loTvStatus.setOnClickListener(new onPayCostClick(lmItem));
    }

    private class onPayCostClick implements View.OnClickListener {
        HashMap<String, Object> lmItem;

        public onPayCostClick(HashMap<String, Object> pmItem) {
            this.lmItem = pmItem;
        }

        @Override
        public void onClick(View poView) {
            if (onPayCostItemClick != null)
                onPayCostItemClick.onPayCostClick(lmItem);
        }
    }

    public interface OnPayCostItemClick {
        void onPayCostClick(HashMap<String, Object> pmItem);
    }
}
