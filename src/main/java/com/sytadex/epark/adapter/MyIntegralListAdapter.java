/*
 * Binds points-exchange offers through LPBaseAdapter's getItemRes and fillView. Each row is tinted
 * with the item's "bg_color" and shows the price and the points it needs. Tapping the exchange
 * view hands that row's map to the listener registered with initItemListeners.
 */
package com.sytadex.epark.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lisper.adapter.LPBaseAdapter;
import com.lisper.adapter.LPBaseViewHolder;
import com.lisper.utils.LPTextUtil;
import com.sytadex.epark.R;

import java.util.Map;

/**
 * 我的积分
 */
public class MyIntegralListAdapter<T> extends LPBaseAdapter<T> {

    public MyIntegralListAdapter(Context context) {
        super(context);
    }

    /**
     * Null until initItemListeners is called; exchange taps before then are ignored.
     */
    private OnChangeListeners onChangeListener;

    public void initItemListeners(OnChangeListeners onChangeListener) {
        this.onChangeListener = onChangeListener;
    }

    @Override
    public int getItemRes() {
        return R.layout.item_my_integral;
    }

    @Override
    public void fillView(View poView, int piPosition) {
        ImageView loIvBg = LPBaseViewHolder.get(poView, R.id.my_integral_iv_bg);
        TextView loTvPrice = LPBaseViewHolder.get(poView, R.id.my_integral_tv_price);
        TextView loTvNeed = LPBaseViewHolder.get(poView, R.id.my_integral_tv_need);
        TextView loTvChange = LPBaseViewHolder.get(poView, R.id.my_integral_tv_change);

        // "price", "coin" and "bg_color" must be non-null, since toString is called on each.
        Map<String, Object> lmItem = (Map<String, Object>) getItem(piPosition);
        String lsPrice = lmItem.get("price").toString();//现价
        String lsCoin = lmItem.get("coin").toString();//所需积分
        String lsBgColor = lmItem.get("bg_color").toString();//背景色
        // Color.parseColor accepts forms such as "#RRGGBB" and throws IllegalArgumentException
        // otherwise; an empty value skips the call, so a recycled row keeps its earlier tint.
        if (!LPTextUtil.isEmpty(lsBgColor)) {
            loIvBg.setColorFilter(Color.parseColor(lsBgColor));
        }
        // e.g. price "20" shows as "￥20元"; an empty price clears the text.
        if (!LPTextUtil.isEmpty(lsPrice))
            loTvPrice.setText("￥" + lsPrice + "元");
        else
            loTvPrice.setText("");
        if (!LPTextUtil.isEmpty(lsCoin)) {
            loTvNeed.setText(lsCoin);
        } else {
            loTvNeed.setText("");
        }
        // A fresh listener on each bind keeps the captured map in step with the recycled row.
        loTvChange.setOnClickListener(new onChangeCouponsClick(lmItem));
    }

    private class onChangeCouponsClick implements View.OnClickListener {
        Map<String, Object> lmItem;

        public onChangeCouponsClick(Map<String, Object> pmItem) {
            this.lmItem = pmItem;
        }

        @Override
        public void onClick(View v) {
            if (onChangeListener != null)
                onChangeListener.onChangeClick(lmItem);
        }
    }

    public interface OnChangeListeners {
        void onChangeClick(Map<String, Object> pmItem);
    }
}
