/*
 * Lists parking orders for payment from HashMap items. Each row shows the road and space number,
 * the amount with a yen sign, the time and a status badge. Ongoing statuses show a pay label in
 * blue and the start time. The pending status shows a red label and, when a real end time exists,
 * the start–end range. Tapping the badge hands the row's map to OnPayCostItemClick.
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

public class PayCostOrderAdapter extends LPBaseAdapter {
	private Context moContext;

	/**
	 * May be null, and then badge taps are ignored.
	 */
	private OnPayCostItemClick onPayCostItemClick;

	public interface OnPayCostItemClick {
		public void onPayCostClick(HashMap<String, Object> loItem);
	}

	public PayCostOrderAdapter(Context context, OnPayCostItemClick pOnPayCostItemClick) {
		super(context);
		this.moContext = context;
		this.onPayCostItemClick = pOnPayCostItemClick;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void fillView(View convertView, int position) {
		TextView loTvAddress = LPBaseViewHolder.get(convertView, R.id.item_park_record_tv_address);
		TextView loTvCreateTime = LPBaseViewHolder.get(convertView, R.id.item_park_record_tv_create_time);
		TextView loTvStatus = LPBaseViewHolder.get(convertView, R.id.item_park_record_tv_status);
		TextView loTvCost = LPBaseViewHolder.get(convertView, R.id.item_park_record_tv_cost);

		// road_name, number, start_time, status, end_time and money must all be present with
		// non-null values, or toString throws.
		HashMap<String, Object> lmItem = (HashMap<String, Object>) getItem(position);

		String lsRoadName = lmItem.get("road_name").toString();
		String lsNumber = lmItem.get("number").toString();
		String lsCreateTime = lmItem.get("start_time").toString();
		String lsStatus = lmItem.get("status").toString();
		String lsEndTime = lmItem.get("end_time").toString();
		String lsMoney = lmItem.get("money").toString();

		// The address is shown only when both road name and number are non-empty.
		if (!LPTextUtil.isEmpty(lsRoadName) && !LPTextUtil.isEmpty(lsNumber)) {
			loTvAddress.setText(lsRoadName + " (" + lsNumber + ")");
		} else {
			loTvAddress.setText("");
		}

		if (!LPTextUtil.isEmpty(lsMoney)) {
			// The amount is shown as given, so "12.5" becomes "￥12.5", with no number formatting.
			loTvCost.setText("￥" + lsMoney);
		} else {
			loTvCost.setText("");
		}

		// An empty status skips the time and badge binding entirely.
		if (!LPTextUtil.isEmpty(lsStatus)) {
			// Status must be integer text, or parseInt throws.
			int liStatus = Integer.parseInt(lsStatus);

			// The time text is set only here. Statuses 1 and 2 show the start only. Status 3 shows
			// the range only when the end time is real, else the start. Other statuses show the
			// start and clear the badge.
			loTvCreateTime.setText(lsCreateTime);
			switch (liStatus) {
			case 1: // 停放中（蓝色）
			case 2: // 停放中（蓝色）
				loTvStatus.setBackgroundResource(R.drawable.shape_park_record_btn_ongoing);
				loTvStatus.setText(R.string.pay_cost);
				loTvStatus.setTextColor(ContextCompat.getColor(moContext, R.color.title_bg));
				loTvCreateTime.setText(lsCreateTime);
				break;
			case 3: // 待支付（红色）
				loTvStatus.setBackgroundResource(R.drawable.shape_park_record_btn_payment);
				loTvStatus.setText(R.string.payment_of);
				loTvStatus.setTextColor(ContextCompat.getColor(moContext, R.color.red));
				// The literal "null" counts as no end time. Start "08:00" with end "10:30" gives
				// "08:00 — 10:30".
				if (!LPTextUtil.isEmpty(lsEndTime) && !lsEndTime.equals("null")) {
					loTvCreateTime.setText(lsCreateTime + " — " + lsEndTime);
				}
				break;
			default:
				loTvStatus.setBackgroundResource(0);
				loTvStatus.setText("");
				break;
			}
		}

		// The listener is attached whatever the status, so a cleared badge still forwards the map.
		loTvStatus.setOnClickListener(new onPayCostClick(lmItem));
	}

	private class onPayCostClick implements View.OnClickListener {
		HashMap<String, Object> lmItem;

		public onPayCostClick(HashMap<String, Object> pmItem) {
			this.lmItem = pmItem;
		}

		@Override
		public void onClick(View v) {
			if (onPayCostItemClick != null) {
				onPayCostItemClick.onPayCostClick(lmItem);
			}
		}
	}

	/**
	 * This layout must hold the item_park_record_* view ids and the cost view that fillView looks
	 * up.
	 */
	@Override
	public int getItemRes() {
		return R.layout.item_pay_cost_order;
	}

}
