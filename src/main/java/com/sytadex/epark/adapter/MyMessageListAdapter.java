/*
 * Binds message rows, each a HashMap item, to the item_my_message layout: a type icon and label,
 * the time, the content text greyed once read, and a check mark. The top line shows only on the
 * first row, and the bottom line is hidden on the last. A tap on the check mark flips it, writes
 * the new state into the item map under "is_select", and then calls OnIsSelectAllListeners. The
 * check mark shows only while isShowBtn(true) is in effect. That setter only stores the flag, so
 * the change appears when rows are next filled.
 */
package com.sytadex.epark.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lisper.adapter.LPBaseAdapter;
import com.lisper.adapter.LPBaseViewHolder;
import com.sytadex.epark.R;

import java.util.ArrayList;
import java.util.HashMap;

public class MyMessageListAdapter<T> extends LPBaseAdapter<T> {
	private Context moContext;
	private boolean mbIsShowBtn = false;

	/**
	 * Called after every check toggle once the map is updated. It may be null, and then toggles
	 * still update the map.
	 */
	private OnIsSelectAllListeners onIsSelectAllListener;

	public interface OnIsSelectAllListeners {
		public void isSelectAll();
	}

	public MyMessageListAdapter(Context context, OnIsSelectAllListeners pOnIsSelectAllListener) {
		super(context);
		this.moContext = context;
		this.onIsSelectAllListener = pOnIsSelectAllListener;
	}

	/**
	 * Returns the base class's list field itself, so the caller sees the "is_select" flags that
	 * taps have written into the item maps.
	 */
	public ArrayList<T> getData() {
		return super.targetlist;
	}

	public void isShowBtn(boolean pbIsShowBtn) {
		this.mbIsShowBtn = pbIsShowBtn;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void fillView(View convertView, int position) {
		LinearLayout loLLTopLine = LPBaseViewHolder.get(convertView, R.id.item_my_msg_ll_top_line);

		ImageView loIvImg = LPBaseViewHolder.get(convertView, R.id.item_my_msg_iv);
		TextView loTvType = LPBaseViewHolder.get(convertView, R.id.item_my_msg_tv_type);
		TextView loTvTime = LPBaseViewHolder.get(convertView, R.id.item_my_msg_tv_time);
		ImageView loIvCheck = LPBaseViewHolder.get(convertView, R.id.item_my_msg_iv_check);
		TextView loTvContent = LPBaseViewHolder.get(convertView, R.id.item_my_msg_tv_content);
		View loVBottomLine = LPBaseViewHolder.get(convertView, R.id.item_my_msg_bottom_line);

		if (position == 0)
			loLLTopLine.setVisibility(View.VISIBLE);
		else
			loLLTopLine.setVisibility(View.GONE);

		if (position == getCount() - 1)
			loVBottomLine.setVisibility(View.GONE);
		else
			loVBottomLine.setVisibility(View.VISIBLE);

		// Each item must be a HashMap holding non-null notice_type, read, content and created_at
		// values, or toString throws. notice_type must be integer text, or parseInt throws.
		HashMap<String, Object> lmItem = (HashMap<String, Object>) getItem(position);

		int liMsgType = Integer.parseInt(lmItem.get("notice_type").toString());
		// parseBoolean gives true only for "true" in any letter case, so any other value, such as
		// "1", counts as unread.
		boolean lbRead = Boolean.parseBoolean(lmItem.get("read").toString());
		String lsContent = lmItem.get("content").toString();
		String lsCreateAt = lmItem.get("created_at").toString();

		// Only types 0 and 1 set the icon and label. Any other type shows no icon or label.
		if (liMsgType == 0) {
			loIvImg.setImageResource(R.drawable.system_msg);
			loTvType.setText(moContext.getResources().getString(R.string.system_msg));
			loTvType.setTextColor(ContextCompat.getColor(moContext, R.color.title_bg));
		} else if (liMsgType == 1) {
			loIvImg.setImageResource(R.drawable.park_msg);
			loTvType.setText(moContext.getResources().getString(R.string.order_msg));
			loTvType.setTextColor(ContextCompat.getColor(moContext, R.color.red));
		} else {
			loIvImg.setImageDrawable(null);
			loTvType.setText("");
		}

		loTvTime.setText(lsCreateAt);
		loTvContent.setText(lsContent);

		if (lbRead) {
			loTvContent.setTextColor(ContextCompat.getColor(moContext, R.color.grey));
		} else {
			loTvContent.setTextColor(ContextCompat.getColor(moContext, R.color.text_dark_black));
		}

		// A missing key means the row was never toggled. Selection is set to false explicitly
		// because a recycled view may still carry the previous row's state.
		if (lmItem.containsKey("is_select")) {
			boolean lbIsSelect = Boolean.parseBoolean(lmItem.get("is_select").toString());
			loIvCheck.setSelected(lbIsSelect);
		} else {
			loIvCheck.setSelected(false);
		}

		if (mbIsShowBtn) {
			loIvCheck.setVisibility(View.VISIBLE);
		} else {
			loIvCheck.setVisibility(View.GONE);
		}

		// A new listener on each fill binds the check mark to the map of the row now shown, not
		// the one the view last held.
		loIvCheck.setOnClickListener(new onCheckItemClick(lmItem));
	}

	private class onCheckItemClick implements View.OnClickListener {
		HashMap<String, Object> lmItem;

		public onCheckItemClick(HashMap<String, Object> pmItem) {
			this.lmItem = pmItem;
		}

		@Override
		public void onClick(View v) {
			// v is the clicked check mark. findViewById on a view returns that view when its own
			// id matches.
			ImageView loIvCheck = (ImageView) v.findViewById(R.id.item_my_msg_iv_check);
			boolean lbIsSelected = true;

			if (loIvCheck.isSelected()) {
				lbIsSelected = false;
			} else {
				lbIsSelected = true;
			}

			loIvCheck.setSelected(lbIsSelected);
			// Saving the state in the map lets it survive scrolling, because fillView reads
			// "is_select" back.
			lmItem.put("is_select", lbIsSelected);

			if (onIsSelectAllListener != null) {
				onIsSelectAllListener.isSelectAll();
			}
		}
	}

	@Override
	public int getItemRes() {
		return R.layout.item_my_message;
	}

}
