/*
 * Shows one name per row for a list of car location entries. Each row is a map whose "name" entry
 * is turned into text; a missing or null entry throws on toString.
 */
package com.sytadex.epark.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lisper.adapter.LPBaseAdapter;
import com.lisper.adapter.LPBaseViewHolder;
import com.lisper.utils.LPTextUtil;
import com.sytadex.epark.R;

import java.util.HashMap;

public class WhereIsCarListAdapter<T> extends LPBaseAdapter<T> {

	public WhereIsCarListAdapter(Context context) {
		super(context);
	}

	@Override
	public int getItemRes() {
		return R.layout.item_where_is_car_list;
	}

	@Override
	public void fillView(View convertView, int position) {
		TextView loTvName = LPBaseViewHolder.get(convertView, R.id.item_where_is_car_tv_name);

		@SuppressWarnings("unchecked")
		HashMap<String, Object> lmItem = (HashMap<String, Object>) getItem(position);

		String lsName = lmItem.get("name").toString();

		// An empty name clears the text view.
		if (!LPTextUtil.isEmpty(lsName)) {
			loTvName.setText(lsName);
		} else {
			// Setting "" explicitly keeps a recycled view from showing a name left over from
			// another row.
			loTvName.setText("");
		}
	}

}
