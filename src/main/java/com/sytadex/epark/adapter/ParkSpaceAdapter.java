/*
 * Supplies cells for a Gallery of parking space numbers. Every cell shares one width: the screen
 * width minus two image widths, split in three. setSelectItem stores the selected index and
 * redraws, and fillView then shows that cell larger, bold and in the title colour, and the rest
 * smaller and grey.
 */
package com.sytadex.epark.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Gallery;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lisper.adapter.LPBaseAdapter;
import com.lisper.adapter.LPBaseViewHolder;
import com.lisper.utils.LPAppUtil;
import com.lisper.utils.LPTextUtil;
import com.sytadex.epark.R;

import java.util.HashMap;

public class ParkSpaceAdapter<T> extends LPBaseAdapter<T> {
	private Context moContext;
	/**
	 * One shared LayoutParams object, built once, is applied to every cell.
	 */
	private Gallery.LayoutParams mParams;
	private int miWidth;
	/**
	 * Starts at 0, so the first cell is highlighted until setSelectItem picks another.
	 */
	private int miSelectItem;

	public ParkSpaceAdapter(Context context) {
		super(context);
		moContext = context;

		// 计算自适应的条目宽度
		miWidth = LPAppUtil.getDeviceWidth(moContext);
		// For example, a 1080 px screen with a 90 px dimension gives (1080 − 180) / 3 = 300 px.
		// The cast drops any fraction.
		miWidth = (int) ((miWidth - moContext.getResources().getDimension(R.dimen.park_space_number_img_size) * 2.0F) / 3.0F);
		mParams = new Gallery.LayoutParams(miWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
	}

	@Override
	public int getItemRes() {
		return R.layout.item_park_space;
	}

	/**
	 * Redraws only when the index changes, so repeated calls with the same index trigger no
	 * refresh.
	 */
	public void setSelectItem(int piSelectItem) {
		if (miSelectItem != piSelectItem) {
			miSelectItem = piSelectItem;
			notifyDataSetChanged();
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public void fillView(View convertView, int position) {
		TextView loTvParkSpaceNum = LPBaseViewHolder.get(convertView, R.id.item_tv_park_space_num);
		LinearLayout loLayout = LPBaseViewHolder.get(convertView, R.id.item_ll_park_space_num);

		HashMap<String, Object> lmItem = (HashMap<String, Object>) getItem(position);

		// Fake bold is set on the text view's own paint. Both branches set it because reused cells
		// would otherwise keep the last state.
		TextPaint paint = loTvParkSpaceNum.getPaint();

		if (miSelectItem == position) {
			loTvParkSpaceNum.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
			loTvParkSpaceNum.setTextColor(ContextCompat.getColor(moContext, R.color.title_bg));
			paint.setFakeBoldText(true);
		} else {
			loTvParkSpaceNum.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
			loTvParkSpaceNum.setTextColor(ContextCompat.getColor(moContext, R.color.text_light_grey));
			paint.setFakeBoldText(false);
		}

		// "slot_number" must be present. An empty value clears the text.
		String lsParkSpaceNum = lmItem.get("slot_number").toString();

		if (!LPTextUtil.isEmpty(lsParkSpaceNum)) {
			loTvParkSpaceNum.setText(lsParkSpaceNum);
		} else {
			loTvParkSpaceNum.setText("");
		}

		// Applied on every fill so reused cells also get the computed width and centred content.
		loLayout.setLayoutParams(mParams);
		loLayout.setGravity(Gravity.CENTER);
	}

}
