/*
 * Shows one parking order, fetched by the "id" extra, and drives its payment. refreshData requests
 * the details. onSuccessResponse fills the views, keeps the whole response as mmParams and the
 * status code as miStatus, and pay() chooses its action from these. Status 1 or 2 sends a go_paid
 * request; its reply opens PayActivity for a result or goes straight to the success screen. Status
 * 3 reopens PayActivity with the stored response. Once a go_paid reply arrives, both back paths
 * return RESULT_PAY_COST so the calling list reloads.
 */
package com.sytadex.epark.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lisper.net.NetUtils;
import com.lisper.utils.LPActivityUtil;
import com.lisper.utils.LPJsonUtil;
import com.lisper.utils.LPPrefsUtil;
import com.lisper.utils.LPTextUtil;
import com.sytadex.epark.R;
import com.sytadex.epark.base.BaseActivity;
import com.sytadex.epark.utils.DUrl;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ParkRecordDetailsActivity extends BaseActivity {

	private TextView moTvOrderNum, moTvParkingNum, moTvLot, moTvArea,
			moTvParkTime, moTvParkTimeLength, moTvOriPrice, moTvPrice,
			moTvOrderStatus, moTvCreateOrderTime, moTvPay;

	private LinearLayout moLlStart, moLlStop, moLlTime;

	private TextView moTvStartTime, moTvStopTime;

	private String msId;
	/**
	 * The order_status array is indexed directly by status code, so it needs entries up to index
	 * 6.
	 */
	private String[] msStatus;

	/**
	 * Stays -1 until a status arrives, and pay() ignores taps until then.
	 */
	private int miStatus = -1;

	/**
	 * The whole detail response as a map. Its "id" feeds go_paid, and for status 3 the whole map
	 * is handed to PayActivity.
	 */
	private HashMap<String, Object> mmParams;

	/**
	 * Returned to the caller after a go_paid reply. ParkRecordListActivity refreshes its list when
	 * it sees this code.
	 */
	public static final int RESULT_PAY_COST = 1121;

	/**
	 * When PayActivity answers this request with RESULT_PAY_COST_NEXT, the details reload without
	 * a loading indicator.
	 */
	private static final int REQUEST_PAY_COST_NEXT = 1130;

	/**
	 * Set by the first go_paid reply and never cleared, so any later back press reports a payment.
	 */
	private boolean isPay = false;

	@Override
	public int getTitleBarType() {
		return 2;
	}

	@Override
	protected boolean onPageBack() {
		// The title-bar back path reports payment in the same way as onBackPressed.
		if (isPay) {
			setResult(RESULT_PAY_COST);
		}
		return false;
	}

	@Override
	public void initTitle() {
		setTitleText(R.string.park_record);
	}

	@Override
	public int getContentView() {
		return R.layout.act_park_record_details;
	}

	@Override
	public void initView() {
		moTvOrderNum = get(R.id.park_details_tv_order_number);
		moTvParkingNum = get(R.id.park_details_tv_parking_number);
		moTvLot = get(R.id.park_details_tv_lot);
		moTvArea = get(R.id.park_details_tv_area);
		moTvParkTime = get(R.id.park_details_tv_park_time);
		moTvParkTimeLength = get(R.id.park_details_tv_park_time_length);
		moTvOriPrice = get(R.id.park_details_tv_ori_price);
		moTvPrice = get(R.id.park_details_tv_price);
		moTvOrderStatus = get(R.id.park_details_tv_order_status);
		moTvCreateOrderTime = get(R.id.park_details_tv_craete);
		moTvPay = get(R.id.park_details_tv_pay);

		moLlStart = get(R.id.park_details_ll_start_park_time);
		moLlStop = get(R.id.park_details_ll_stop_park_time);

		moTvStartTime = get(R.id.park_details_tv_start_park_time);
		moTvStopTime = get(R.id.park_details_tv_stop_park_time);
		moLlTime = get(R.id.park_details_ll_park_time);
	}

	@Override
	public void setDataToView() {
		msStatus = getResources().getStringArray(R.array.order_status);

		// The "park_frag" extra only changes the title; the request is the same either way.
		if (getIntent().hasExtra("park_frag")) {
			setTitleText(R.string.park_details);
		}

		msId = getIntent().getStringExtra("id");
		if (!LPTextUtil.isEmpty(msId)) {
			refreshData(msId, true);
		}
	}

	@Override
	public void onSuccessResponse(Object tag, Object successResponse) {
		if (tag.toString().equals("get_park_record_details")) {
			try {
				JSONObject loJsonObject = new JSONObject(
						String.valueOf(successResponse));
				mmParams = LPJsonUtil.changeGsonToMap(String
						.valueOf(successResponse));

				moTvOrderNum.setText(LPJsonUtil.getString(loJsonObject,
						"show_number"));
				moTvParkingNum.setText(LPJsonUtil.getString(loJsonObject,
						"number"));
				moTvLot
						.setText(LPJsonUtil.getString(loJsonObject, "park_name"));
				moTvArea.setText(LPJsonUtil.getString(loJsonObject,
						"road_section_name"));

				String lsStopTime = LPJsonUtil.getString(loJsonObject,
						"end_time");
				// A non-empty end time shows separate start and stop rows; otherwise a single row
				// shows only the start time.
				if (!LPTextUtil.isEmpty(lsStopTime)) {
					moLlStart.setVisibility(View.VISIBLE);
					moLlStop.setVisibility(View.VISIBLE);
					moLlTime.setVisibility(View.GONE);
					moTvStartTime.setText(LPJsonUtil.getString(loJsonObject,
							"start_time"));
					moTvStopTime.setText(lsStopTime);
				} else {
					moLlStart.setVisibility(View.GONE);
					moLlStop.setVisibility(View.GONE);
					moLlTime.setVisibility(View.VISIBLE);
					moTvParkTime.setText(LPJsonUtil.getString(loJsonObject,
							"start_time"));
				}

				moTvParkTimeLength.setText(LPJsonUtil.getString(loJsonObject,
						"time_interval"));
				moTvOriPrice.setText(new StringBuilder(String
						.valueOf(LPJsonUtil.getString(loJsonObject,
								"amount_pay"))).append("元").toString());
				moTvPrice.setText(new StringBuilder(String.valueOf(LPJsonUtil
						.getString(loJsonObject, "real_pay"))).append("元")
						.toString());

				// An empty status leaves miStatus and the status views as they were. Codes outside
				// 1–3, 5 and 6 also change nothing. A non-numeric status throws
				// NumberFormatException, which this catch does not handle.
				String lsStatus = LPJsonUtil.getString(loJsonObject, "status");
				if (!LPTextUtil.isEmpty(lsStatus)) {
					miStatus = Integer.parseInt(lsStatus);
					switch (miStatus) {
					case 1:
					case 2:
						moTvOrderStatus.setText(msStatus[miStatus]);
						moTvPay.setVisibility(View.VISIBLE);
						moTvPay.setText(R.string.pay_cost);
						break;
					case 3:
						moTvOrderStatus.setText(msStatus[miStatus]);
						moTvPay.setVisibility(View.VISIBLE);
						moTvPay.setText(R.string.payment_of);
						break;
					case 5:
					case 6:
						moTvOrderStatus.setText(msStatus[miStatus]);
						moTvPay.setVisibility(View.GONE);
						break;
					}
				}
				moTvCreateOrderTime.setText(LPJsonUtil.getString(loJsonObject,
						"created_at"));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		if (tag.toString().equals("go_paid")) {
			isPay = true;

			HashMap<String, Object> lmParams = LPJsonUtil
					.changeGsonToMap(String.valueOf(successResponse));

			// A reply status of 5 goes straight to the success screen. For example, amount_pay
			// "8.00" is copied into "pay_cost". Any other status opens PayActivity for a result.
			if (Integer.parseInt(lmParams.get("status").toString()) != 5) {
				LPActivityUtil.startActivityForResult(this, PayActivity.class,
						lmParams, REQUEST_PAY_COST_NEXT);
			} else {
				lmParams.put("pay_cost", lmParams.get("amount_pay").toString());
				LPActivityUtil.startActivity(this, PaySuccessActivity.class,
						lmParams);
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Only a PayActivity result triggers a reload, and pbIsShow false keeps the loading dialog
		// hidden.
		if (requestCode == REQUEST_PAY_COST_NEXT
				&& resultCode == PayActivity.RESULT_PAY_COST_NEXT) {
			refreshData(msId, false);
		}
	}

	@Override
	public void setListener() {
		moTvPay.setOnClickListener(this);
	}
	@Override
	public void onLPonClick(View view) {
		switch (view.getId()) {
		case R.id.park_details_tv_pay:
			pay();
			break;

		default:
			break;
		}
	}

	private void pay() {
		if (miStatus != -1) {
			switch (miStatus) {
			case 1:
			case 2:
				payCost();
				break;

			case 3:
				// Status 3 opens PayActivity without requesting a result, so returning from it
				// does not reload this screen.
				if (mmParams != null) {
					LPActivityUtil.startActivity(this, PayActivity.class,
							mmParams);
				}

				break;
			}
		}
	}

	/**
	 * Both calls send the stored session token. pbIsShow is passed to NetUtils as its show flag:
	 * true on first load, false after payment.
	 */
	private void refreshData(String psId, boolean pbIsShow) {
		HashMap<String, String> lmParams = new HashMap<>();
		lmParams.put("session_token", LPPrefsUtil.getInstance().getString(
				"session_token"));
		lmParams.put("park_order_id", psId);
		NetUtils.sendPostReQuest(lmParams,
				DUrl.REQUEST_GET_PARK_RECORD_DETAILS,
				"get_park_record_details", this, pbIsShow);
	}

	public void payCost() {
		// Does nothing before the detail response arrives. The map's "id" entry becomes
		// "park_order_id".
		if (mmParams != null) {
			HashMap<String, String> lmParams = new HashMap<>();
			lmParams.put("park_order_id", mmParams.get("id").toString());
			lmParams.put("session_token", LPPrefsUtil.getInstance().getString(
					"session_token"));
			NetUtils.sendPostReQuest(lmParams,
					DUrl.REQUEST_GO_PAID,
					"go_paid", this, true);
		}
	}

	@Override
	public void onBackPressed() {
		if (isPay) {
			setResult(RESULT_PAY_COST);
		}

		super.onBackPressed();
	}

	@Override
	public void onPaySuccess() {
		finish();
	}
}
