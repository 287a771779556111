/*
 * Shows plate city codes as square cells sized so five fit across the screen with six margins. The
 * cell size is computed once in the constructor, and each bound cell is centered and shows the
 * item's toString value.
 */
package com.sytadex.epark.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lisper.adapter.LPBaseAdapter;
import com.lisper.adapter.LPBaseViewHolder;
import com.lisper.utils.LPAppUtil;
import com.sytadex.epark.R;

/**
 * 车牌城市
 * @FileName: com.sytadex.epark.adapter.SelectCityCodeAdapter
 */
public class SelectCityCodeAdapter<T> extends LPBaseAdapter<T> {

    private LinearLayout.LayoutParams mParams;

    public SelectCityCodeAdapter(Context context) {
        super(context);

        int liWidth = LPAppUtil.getDeviceWidth(context);
        // For example, a 1080 px width and a 10 px margin give (1080 − 60) / 5 = 204, so each cell
        // is 204×204.
        liWidth = (int)( (liWidth - context.getResources().getDimension(R.dimen.medium_margin) * 6 ) / 5 );

        mParams = new LinearLayout.LayoutParams(liWidth, liWidth);

    }

    @Override
    public int getItemRes() {
        return R.layout.item_select_city_code;
    }

    @Override
    public void fillView(View convertView, int position) {

        TextView loTvCityCode = (TextView) LPBaseViewHolder.get(convertView, R.id.item_tv_city_code);

        loTvCityCode.setLayoutParams(mParams);
        loTvCityCode.setGravity(Gravity.CENTER);

        // Reads straight from the base adapter's targetlist, so any item type works as long as its
        // toString gives the code.
        String lsCityCode = targetlist.get(position).toString();

        loTvCityCode.setText(lsCityCode);
    }

}
