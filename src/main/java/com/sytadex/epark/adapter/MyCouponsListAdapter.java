/*
 * Binds parking coupon rows through LPBaseAdapter's getItemRes and fillView. The integer "status"
 * selects one of three styles: 0 (waiting for use) is red, 1 (used) is green, and 2 (expired) is
 * grey with brown text. Each style sets the background, icon, divider and state images and the
 * text colors. The price and expiry text are then written, and empty values clear the field.
 */
package com.sytadex.epark.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lisper.adapter.LPBaseAdapter;
import com.lisper.adapter.LPBaseViewHolder;
import com.lisper.utils.LPTextUtil;
import com.sytadex.epark.R;

import java.util.HashMap;

/**
 * 我的停车劵列表适配器
 */
public class MyCouponsListAdapter<T> extends LPBaseAdapter<T> {
    /**
     * Kept to resolve color resources through ContextCompat.
     */
    private Context moContext;

    public MyCouponsListAdapter(Context context) {
        super(context);
        moContext = context;
    }

    @Override
    public int getItemRes() {
        return R.layout.item_my_coupons;
    }

    @Override
    public void fillView(View poView, int piPosition) {
        ImageView loIvBg = LPBaseViewHolder.get(poView, R.id.my_coupons_iv_bg);
        ImageView loIvImg = LPBaseViewHolder.get(poView, R.id.my_coupons_iv_img);
        ImageView loIvLine = LPBaseViewHolder.get(poView, R.id.my_coupons_iv_line);
        TextView loTvTitle = LPBaseViewHolder.get(poView, R.id.my_coupons_tv_title);
        TextView loTvPriceHint = LPBaseViewHolder.get(poView, R.id.my_coupons_tv_price_hint);
        TextView loTvPrice = LPBaseViewHolder.get(poView, R.id.my_coupons_tv_price);
        TextView loTvPeriodHint = LPBaseViewHolder.get(poView, R.id.my_coupons_tv_period_hint);
        TextView loTvPeriod = LPBaseViewHolder.get(poView, R.id.my_coupons_tv_period);
        ImageView loIvState = LPBaseViewHolder.get(poView, R.id.my_coupons_iv_state);

        /*状态（0：待使用，1：已使用，2：过期）*/
        //状态显示
        HashMap<String, Object> lmItem = (HashMap<String, Object>) getItem(piPosition);
        // "status", "price" and "expire_time" must be present and non-null; status must parse as
        // an int or parseInt throws NumberFormatException.
        int liStatus = Integer.parseInt(lmItem.get("status").toString());
        String lsPrice = lmItem.get("price").toString();
        String lsExpireTime = lmItem.get("expire_time").toString();
        // Each case sets all nine styled views, so a recycled row never keeps the previous row's
        // style; a status outside 0–2 matches no case and leaves them unchanged.
        switch (liStatus) {
            case 0:
                loIvBg.setImageResource(R.drawable.coupons_bg_red);
                loIvImg.setImageResource(R.drawable.coupons_red);
                loIvLine.setImageResource(R.drawable.coupons_line_red);
                loTvTitle.setTextColor(ContextCompat.getColor(moContext, R.color.coupons_title_red));
                loTvPriceHint.setTextColor(ContextCompat.getColor(moContext, R.color.white));
                loTvPeriodHint.setTextColor(ContextCompat.getColor(moContext, R.color.white));
                loTvPrice.setTextColor(ContextCompat.getColor(moContext, R.color.white));
                loTvPeriod.setTextColor(ContextCompat.getColor(moContext, R.color.white));
                loIvState.setImageResource(R.drawable.waiting_for_use);
                break;
            case 1:
                loIvBg.setImageResource(R.drawable.coupons_bg_green);
                loIvImg.setImageResource(R.drawable.coupons_green);
                loIvLine.setImageResource(R.drawable.coupons_line);
                loIvState.setImageResource(R.drawable.have_been_using);
                loTvTitle.setTextColor(ContextCompat.getColor(moContext, R.color.white));
                loTvPriceHint.setTextColor(ContextCompat.getColor(moContext, R.color.white));
                loTvPeriodHint.setTextColor(ContextCompat.getColor(moContext, R.color.white));
                loTvPrice.setTextColor(ContextCompat.getColor(moContext, R.color.white));
                loTvPeriod.setTextColor(ContextCompat.getColor(moContext, R.color.white));
                break;
            case 2:
                loIvBg.setImageResource(R.drawable.coupons_bg_grey);
                loIvImg.setImageResource(R.drawable.coupons_grey);
                loIvLine.setImageResource(R.drawable.coupons_line);
                loIvState.setImageResource(R.drawable.overdue);
                loTvTitle.setTextColor(ContextCompat.getColor(moContext, R.color.brown));
                loTvPriceHint.setTextColor(ContextCompat.getColor(moContext, R.color.brown));
                loTvPeriodHint.setTextColor(ContextCompat.getColor(moContext, R.color.brown));
                loTvPrice.setTextColor(ContextCompat.getColor(moContext, R.color.brown));
                loTvPeriod.setTextColor(ContextCompat.getColor(moContext, R.color.brown));
                break;
        }

        // An empty price clears the text. "5" shows as "￥5元".
        if (!LPTextUtil.isEmpty(lsPrice))
            loTvPrice.setText("￥" + lsPrice + "元");
        else
            loTvPrice.setText("");
        // Clearing on empty stops a recycled row from showing the previous row's expiry date.
        if (!LPTextUtil.isEmpty(lsExpireTime))
            loTvPeriod.setText(lsExpireTime);
        else
            loTvPeriod.setText("");
    }
}
