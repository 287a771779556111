/*
 * Lists parking records that still need payment and passes a tapped record's map to a callback.
 * Each row shows a "road(number)" address, the start time and a "￥" amount. The top divider line
 * appears only above the first row, and each status view gets a click handler that holds that
 * row's map.
 */
package com.sytadex.epark.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lisper.adapter.LPBaseAdapter;
import com.lisper.adapter.LPBaseViewHolder;
import com.lisper.utils.LPTextUtil;
import com.sytadex.epark.R;

import java.util.HashMap;

/**
 * Rows are maps that must hold "road_name", "number", "start_time" and "money". A missing or null value
 * throws on toString.
 */
public class WaitingPaymentAdapter<T> extends LPBaseAdapter<T> {
	/**
	 * Receives pay taps; may be null, in which case taps are ignored.
	 */
	private OnWaitingPaymentClick onWaitingPaymentClick;

	public WaitingPaymentAdapter(Context context, OnWaitingPaymentClick onWaitingPaymentClick) {
		super(context);
		this.onWaitingPaymentClick = onWaitingPaymentClick;
	}

	@Override
	public int getItemRes() {
		return R.layout.item_waiting_payment;
	}

	@Override
	public void fillView(View convertView, int position) {
		TextView loTvAddress = LPBaseViewHolder.get(convertView, R.id.item_park_record_tv_address);
		TextView loTvCreateTime = LPBaseViewHolder.get(convertView, R.id.item_park_record_tv_create_time);
		TextView loTvStatus = LPBaseViewHolder.get(convertView, R.id.item_park_record_tv_status);
		TextView moTvCost = LPBaseViewHolder.get(convertView, R.id.item_park_record_tv_cost);
		ImageView moIvTopLine = LPBaseViewHolder.get(convertView, R.id.item_waiting_top_line);

		@SuppressWarnings("unchecked")
		HashMap<String, Object> lmItem = (HashMap<String, Object>) getItem(position);
		// Only the first row draws the top line; the else branch hides it again when a recycled
		// view is rebound to another position.
		if (position == 0) {
			moIvTopLine.setVisibility(View.VISIBLE);
		} else {
			moIvTopLine.setVisibility(View.GONE);
		}

		String lsRoadName = lmItem.get("road_name").toString();
		String lsNumber = lmItem.get("number").toString();
		String lsCreateTime = lmItem.get("start_time").toString();
		String lsMoney = lmItem.get("money").toString();
		// The address reads as "road(number)", for example "North Rd(12)". It is shown only when
		// both parts are non-empty; otherwise it is cleared.
		if (!LPTextUtil.isEmpty(lsRoadName) && !LPTextUtil.isEmpty(lsNumber)) {
			loTvAddress.setText(lsRoadName + "(" + lsNumber + ")");
		} else {
			loTvAddress.setText("");
		}
		// Empty values are set to "" rather than skipped, so a recycled view never keeps the
		// previous row's text.
		if (!LPTextUtil.isEmpty(lsCreateTime)) {
			loTvCreateTime.setText(lsCreateTime);
		} else {
			loTvCreateTime.setText("");
		}
		if (!LPTextUtil.isEmpty(lsMoney)) {
			// Prefixes the amount with the yuan sign, so "5" shows as "￥5".
			moTvCost.setText("￥" + lsMoney);
		} else {
			moTvCost.setText("");
		}

		// A new listener is attached on each bind, so a recycled view always reports the row it
		// now shows.
		loTvStatus.setOnClickListener(new onPayCostClick(lmItem));
	}

	/**
	 * Holds the row map given at bind time and forwards that same map on click.
	 */
	private class onPayCostClick implements View.OnClickListener {
		HashMap<String, Object> lmItem;

		public onPayCostClick(HashMap<String, Object> pmItem) {
			this.lmItem = pmItem;
		}

		@Override
		public void onClick(View v) {
			if (onWaitingPaymentClick != null) {
				onWaitingPaymentClick.onPayCostClick(lmItem);
			}
		}
	}

	public interface OnWaitingPaymentClick {
		void onPayCostClick(HashMap<String, Object> pmItem);
	}
}
