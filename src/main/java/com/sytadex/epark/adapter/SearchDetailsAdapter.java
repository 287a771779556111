/*
 * Lists search results as numbered entries, each showing a name, a distance in meters and an
 * address. Each entry also has three actions: go here, navigate and details. fillView binds one
 * row and attaches fresh listeners that capture that row's map. Each listener forwards its map to
 * the matching method of onSearchDetailsClickListener, once one has been set through
 * setAdapterListeners.
 */
package com.sytadex.epark.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lisper.adapter.LPBaseAdapter;
import com.lisper.adapter.LPBaseViewHolder;
import com.lisper.utils.LPTextUtil;
import com.sytadex.epark.R;

import java.util.HashMap;

/**
 * 搜索结果详细
 *
 * @FileName: com.sytadex.epark.adapter.SearchDetailsAdapter
 */
public class SearchDetailsAdapter<T> extends LPBaseAdapter<T> {

    /**
     * Stays null until setAdapterListeners is called. Until then, the click handlers do nothing.
     */
    public OnSearchDetailsClickListener onSearchDetailsClickListener;

    public SearchDetailsAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemRes() {
        return R.layout.item_search_details;
    }

    public interface OnSearchDetailsClickListener {
        // 去这里
        void OnGoHereClick(HashMap<String, Object> pmIem);

        // 导航
        void OnNaviClick(HashMap<String, Object> pmIem);

        // 详细信息
        void OnDetailClick(HashMap<String, Object> pmIem);
    }

    public void setAdapterListeners(OnSearchDetailsClickListener listeners) {
        onSearchDetailsClickListener = listeners;
    }

    /**
     * Each item must be a HashMap with "name", "des" and "addr" keys present, because toString is
     * called on each value directly.
     */
    @Override
    public void fillView(View convertView, int position) {

        View loVTopLine = LPBaseViewHolder.get(convertView, R.id.search_detail_top_line);

        TextView loTvName = (TextView) LPBaseViewHolder.get(convertView, R.id.item_search_tv_name);
        TextView loTvDes = (TextView) LPBaseViewHolder.get(convertView, R.id.item_search_tv_des);
        TextView loTvAddr = (TextView) LPBaseViewHolder.get(convertView, R.id.item_search_tv_addr);

        LinearLayout loLlGoHere = (LinearLayout) LPBaseViewHolder.get(convertView, R.id.item_search_ll_go_here);
        LinearLayout loLlNavi = (LinearLayout) LPBaseViewHolder.get(convertView, R.id.item_search_ll_navi);
        LinearLayout loLlDetail = (LinearLayout) LPBaseViewHolder.get(convertView, R.id.item_search_ll_detail);
        // New listeners are created on each bind, so a recycled row always reports its current
        // item rather than the one it showed before.
        final HashMap<String, Object> lmItem = (HashMap<String, Object>) getItem(position);

        // Only the first row shows the top divider line.
        if (position == 0) {
            loVTopLine.setVisibility(View.VISIBLE);
        } else {
            loVTopLine.setVisibility(View.GONE);
        }

        String lsName = lmItem.get("name").toString();
        String lsDes = lmItem.get("des").toString();
        String lsAddr = lmItem.get("addr").toString();

        if (!LPTextUtil.isEmpty(lsName)) {
            // Prefixes the 1-based position. For example, position 2 with name "A" shows "3.A".
            loTvName.setText(new StringBuilder(String.valueOf(position + 1)).append(".").append(lsName).toString());
        } else {
            loTvName.setText("");
        }

        if (!LPTextUtil.isEmpty(lsDes)) {
            // Treats the "des" value as a distance and appends 米 (meters). For example, "350"
            // shows as "350米".
            loTvDes.setText(new StringBuilder(String.valueOf(lsDes)).append("米").toString());
        } else {
            loTvDes.setText("");
        }

        if (!LPTextUtil.isEmpty(lsAddr)) {
            loTvAddr.setText(lsAddr);
        } else {
            loTvAddr.setText("");
        }

        loLlGoHere.setOnClickListener(new onGoHereClick(lmItem));
        loLlNavi.setOnClickListener(new OnNaviClick(lmItem));
        loLlDetail.setOnClickListener(new OnDetailClick(lmItem));

    }

    /**
     * Used for the "go here" action. It holds the row's map so the click reports that exact item.
     */
    private class onGoHereClick implements View.OnClickListener {

        private HashMap<String, Object> lmItem;

        public onGoHereClick(HashMap<String, Object> pmItem) {
            this.lmItem = pmItem;
        }

        @Override
        public void onClick(View v) {

            if (onSearchDetailsClickListener != null) {
                onSearchDetailsClickListener.OnGoHereClick(lmItem);
            }
        }
    }

    private class OnNaviClick implements View.OnClickListener {

        private HashMap<String, Object> lmItem;

        public OnNaviClick(HashMap<String, Object> pmItem) {
            this.lmItem = pmItem;
        }

        @Override
        public void onClick(View v) {

            if (onSearchDetailsClickListener != null) {
                onSearchDetailsClickListener.OnNaviClick(lmItem);
            }
        }
    }

    private class OnDetailClick implements View.OnClickListener {

        private HashMap<String, Object> lmItem;

        public OnDetailClick(HashMap<String, Object> pmItem) {
            this.lmItem = pmItem;
        }

        @Override
        public void onClick(View v) {

            if (onSearchDetailsClickListener != null) {
                onSearchDetailsClickListener.OnDetailClick(lmItem);
            }
        }
    }
}
