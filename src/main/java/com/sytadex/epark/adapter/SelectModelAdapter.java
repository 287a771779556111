/*
 * Shows vehicle models as centered cells sized so two fit across the screen, using the same size
 * rule as the brand list. The cell size is computed once in the constructor. Each bound cell gets
 * the model name from its item map, and the divider line shows only on the first two cells.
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
import com.lisper.utils.LPTextUtil;
import com.sytadex.epark.R;

import java.util.Map;

/**
 * 车辆型号
 * @FileName: com.sytadex.epark.adapter.SelectModelAdapter
 */
public class SelectModelAdapter<T> extends LPBaseAdapter<T> {

    private LinearLayout.LayoutParams mParams;

    public SelectModelAdapter(Context context) {
        super(context);

        int liWidth = LPAppUtil.getDeviceWidth(context);
        // Three margins are taken off the screen width, and the rest is split between two cells.
        // The height is a third of the width; for example, 1080 px with 30 px margins gives 495 by
        // 165.
        liWidth = (int)( ( liWidth - context.getResources().getDimension(R.dimen.mine_balance_margin_left) * 3 ) / 2 );
        int liHeight = liWidth / 3;

        mParams = new LinearLayout.LayoutParams(liWidth, liHeight);
    }

    @Override
    public int getItemRes() {
        return R.layout.item_select_vehicle_model;
    }

    @Override
    public void fillView(View convertView, int position) {

        TextView loTvModel = (TextView) LPBaseViewHolder.get(convertView, R.id.item_tv_model);
        View loViewLine = LPBaseViewHolder.get(convertView, R.id.line);

        // Positions 0 and 1 form the first row of two cells, so only they show the line.
        if( position < 2 ) {
            loViewLine.setVisibility(View.VISIBLE);
        }else{
            loViewLine.setVisibility(View.GONE);
        }

        loTvModel.setLayoutParams(mParams);
        loTvModel.setGravity(Gravity.CENTER);


        Map<String, Object > lmItem = (Map<String, Object>) getItem(position);

        // The item must hold a non-null "name" value, because toString is called on it directly.
        String lsModelName = lmItem.get("name").toString();

        if ( !LPTextUtil.isEmpty(lsModelName) ){
            loTvModel.setText(lsModelName);
        }
    }
}
