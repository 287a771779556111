/*
 * Lists parking records held as HashMap items. Each row shows the road name with the space number,
 * the start time or a start–end range, and a status badge whose background, text and colour come
 * from the numeric status. Tapping the badge passes the row's map to OnClickBtnListeners. The
 * adapter extends the raw LPBaseAdapter type, so getItem returns an Object that is cast unchecked.
 */
package com.sytadex.epark.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.lisper.adapter.LPBaseAdapter;
import com.lisper.adapter.LPBaseViewHolder;
import com.lisper.utils.LPTextUtil;
import com.sytadex.epark.R;

import java.util.HashMap;

public class ParkRecordListAdapter extends LPBaseAdapter {
	private Context moContext;

	/**
	 * May be null, and then badge taps are ignored.
	 */
	private OnClickBtnListeners onClickBtnListener;

	public interface OnClickBtnListeners {
		public void onBtnClickListener(HashMap<String, Object> loItem);
	}

	public ParkRecordListAdapter(Context context, OnClickBtnListeners pOnClickBtnListeners) {
		super(context);
		this.moContext = context;
		this.onClickBtnListener = pOnClickBtnListeners;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void fillView(View convertView, int position) {
		TextView loTvAddress = LPBaseViewHolder.get(convertView, R.id.item_park_record_tv_address);
		TextView loTvCreateTime = LPBaseViewHolder.get(convertView, R.id.item_park_record_tv_create_time);
		TextView loTvStatus = LPBaseViewHolder.get(convertView, R.id.item_park_record_tv_status);
		
		// road_name, start_time, status and end_time must all be present with non-null values, or
		// toString throws. "number" is read only when the road name is non-empty.
		HashMap<String, Object> lmItem = (HashMap<String, Object>) getItem(position);

		String lsAddr = lmItem.get("road_name").toString();
		String lsCreateTime = lmItem.get("start_time").toString();
		String lsState = lmItem.get("status").toString();
		String lsEndTime = lmItem.get("end_time").toString();

		if (!LPTextUtil.isEmpty(lsAddr)) {
			// For example, road "A" with number "12" gives "A (12)".
			loTvAddress.setText(lsAddr + " (" + lmItem.get("number").toString() + ")");
		} else {
			loTvAddress.setText("");
		}

		// The literal text "null" counts as no end time. Start "08:00" with end "10:30" gives
		// "08:00 — 10:30".
		if (!LPTextUtil.isEmpty(lsEndTime) && !lsEndTime.equals("null")) {
			loTvCreateTime.setText(lsCreateTime + " — " + lsEndTime);
		} else {
			loTvCreateTime.setText(lsCreateTime);
		}

		// Status must be integer text, or parseInt throws. Statuses 1 and 2 share the ongoing
		// style. Unlisted values such as 4 clear the badge.
		if (!LPTextUtil.isEmpty(lsState)) {
			int liStatus = Integer.parseInt(lsState);

			switch (liStatus) {
			case 1: // 停放中（蓝色）
			case 2: // 停放中（蓝色）
				loTvStatus.setBackgroundResource(R.drawable.shape_park_record_btn_ongoing);
				loTvStatus.setText(R.string.ongoing);
				loTvStatus.setTextColor(ContextCompat.getColor(moContext, R.color.title_bg));
				break;
			case 3: // 待支付（红色）
				loTvStatus.setBackgroundResource(R.drawable.shape_park_record_btn_payment);
				loTvStatus.setText(R.string.payment_of1);
				loTvStatus.setTextColor(ContextCompat.getColor(moContext, R.color.red));
				break;
			case 5: // 已完成（灰色）
				loTvStatus.setBackgroundResource(R.drawable.shape_park_record_btn_completed);
				loTvStatus.setText(R.string.completed);
				loTvStatus.setTextColor(ContextCompat.getColor(moContext, R.color.grey));
				break;
			// Status 6 uses the grey completed style with the withhold text.
			case 6:
				loTvStatus.setBackgroundResource(R.drawable.shape_park_record_btn_completed);
				loTvStatus.setText(R.string.withhold);
				loTvStatus.setTextColor(ContextCompat.getColor(moContext, R.color.grey));
				break;

			default:
				loTvStatus.setBackgroundResource(0);
				loTvStatus.setText("");
				break;
			}
		}

		// The listener is attached for every status, including rows whose badge was cleared.
		loTvStatus.setOnClickListener(new onBtnClick(lmItem));
	}

	/**
	 * Forwards the row's map unchanged to the owner's listener.
	 */
	private class onBtnClick implements View.OnClickListener {
		HashMap<String, Object> lmItem;

		public onBtnClick(HashMap<String, Object> pmItem) {
			this.lmItem = pmItem;
		}

		@Override
		public void onClick(View v) {
			if (onClickBtnListener != null) {
				onClickBtnListener.onBtnClickListener(lmItem);
			}
		}
	}

	@Override
	public int getItemRes() {
		return R.layout.item_park_record;
	}

}
