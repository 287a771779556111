/*
 * Fills a fixed three rows of the item_near_people layout without reading any item data. The top
 * line shows only on the first row, and the bottom line is hidden on the last. Tapping a row's
 * "add" label hides it and shows that row's "added" label.
 */
package com.sytadex.epark.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lisper.adapter.LPBaseAdapter;
import com.lisper.adapter.LPBaseViewHolder;
import com.sytadex.epark.R;
import com.sytadex.epark.widget.RoundImageView;

public class NearPeopleAdapter<T> extends LPBaseAdapter<T> {

	public NearPeopleAdapter(Context context) {
		super(context);
	}

	@Override
	public int getItemRes() {
		return R.layout.item_near_people;
	}

	@Override
	public void fillView(View convertView, int position) {
		LinearLayout loLlTopLine = LPBaseViewHolder.get(convertView, R.id.item_near_people_ll_top_line);
		RelativeLayout layout = LPBaseViewHolder.get(convertView, R.id.item_near_people_rl_bg);

		RoundImageView ivPortrait = LPBaseViewHolder.get(convertView, R.id.item_near_people_iv_portrait);
		TextView tvNickname = LPBaseViewHolder.get(convertView, R.id.item_near_people_tv_nickname);
		TextView tvContent = LPBaseViewHolder.get(convertView, R.id.item_near_people_tv_content);
		TextView loTvAdd = LPBaseViewHolder.get(convertView, R.id.item_near_people_tv_add);
		TextView loTvAdded = LPBaseViewHolder.get(convertView, R.id.item_near_people_tv_added);
		View loVBottomLine = LPBaseViewHolder.get(convertView, R.id.item_near_people_v_bottom_line);

		if (position == 0)
			loLlTopLine.setVisibility(View.VISIBLE);
		else
			loLlTopLine.setVisibility(View.GONE);

		if (position == getCount() - 1)
			loVBottomLine.setVisibility(View.GONE);
		else
			loVBottomLine.setVisibility(View.VISIBLE);

		// The listener holds this row's "added" label, so a tap swaps the two labels within the
		// same row.
		loTvAdd.setOnClickListener(new onAddFriendClick(loTvAdded));
	}

	/**
	 * The swap changes only view visibility and records nothing in any item.
	 */
	private class onAddFriendClick implements View.OnClickListener {
		TextView loTvAdded;

		public onAddFriendClick(TextView poTvAdded) {
			this.loTvAdded = poTvAdded;
		}

		@Override
		public void onClick(View v) {
			v.setVisibility(View.GONE);
			loTvAdded.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * The count is fixed at three whatever list the base class holds, so fillView runs for
	 * positions 0 to 2.
	 */
	@Override
	public int getCount() {
		return 3;
	}

	/**
	 * Every position returns 1, and fillView never reads it.
	 */
	@Override
	public Object getItem(int position) {
		return 1;
	}
}
