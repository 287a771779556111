/*
 * Shows province names as a grid of square, centered text cells sized from the device width.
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

public class SelectProvincesAdapter<T> extends LPBaseAdapter<T> {

	private LinearLayout.LayoutParams mParams;

	public SelectProvincesAdapter(Context context) {
		super(context);
		int liWidth = LPAppUtil.getDeviceWidth(context);
		// Fits five cells and six margins across the screen; for example a 1080 px width with a 20
		// px margin gives (1080 − 120) / 5 = 192 px squares.
		liWidth = (int) ((liWidth - context.getResources().getDimension(R.dimen.medium_margin) * 6) / 5.0f);
		mParams = new LinearLayout.LayoutParams(liWidth, liWidth);
	}

	@Override
	public int getItemRes() {
		return R.layout.item_select_provinces;
	}

	@Override
	public void fillView(View convertView, int position) {
		TextView loTvProvince = LPBaseViewHolder.get(convertView, R.id.item_tv_provinces);

		String lsProvince = (String) getItem(position);
		// Every cell shares this one params object, so all cells stay the same size.
		loTvProvince.setLayoutParams(mParams);
		loTvProvince.setGravity(Gravity.CENTER);
		loTvProvince.setText(lsProvince);
	}
}
