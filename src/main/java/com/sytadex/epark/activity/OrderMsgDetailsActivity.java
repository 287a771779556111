/*
 * Shows one parking order reached from an order message. setDataToView reads the order id from the
 * "relation_record_id" extra and posts it, with the session token, to the park record details
 * endpoint. The reply tagged "get_park_record_details" is parsed as JSON, and each field is copied
 * into its text view. The numeric status picks a label from the order_status string array, and
 * only status 5 shows the pay time row, filled from "updated_at".
 */
package com.sytadex.epark.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lisper.net.NetUtils;
import com.lisper.utils.LPJsonUtil;
import com.lisper.utils.LPPrefsUtil;
import com.sytadex.epark.R;
import com.sytadex.epark.base.BaseActivity;
import com.sytadex.epark.utils.DUrl;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 订单消息详情
 * */
public class OrderMsgDetailsActivity extends BaseActivity {

	private TextView moTvMsgTime;
	private TextView moTvOrderNum;
	private TextView moTvParkNum;
	private TextView moTvLot;
	private TextView moTvArea;
	private TextView moTvStartParkTime;
	private TextView moTvStopParkTime;
	private TextView moTvParkTimeLength;
	private TextView moTvOrderCost;
	private TextView moTvCreateTime;
	private TextView moTvPayTime;
	private LinearLayout moLlPayTime;
	private TextView moTvOrderType;
	/**
	 * Labels from R.array.order_status, indexed by the reply's status; loaded in setDataToView
	 * before the request is sent, so they are ready when the reply arrives.
	 */
	private String[] msStatus;

	@Override
	public int getTitleBarType() {
		return 2;
	}

	@Override
	public void initTitle() {
		setTitleText(R.string.msg_details);
	}

	@Override
	public int getContentView() {
		return R.layout.act_order_msg_details;
	}

	@Override
	public void initView() {
		moTvMsgTime = (TextView) get(R.id.order_msg_tv_msg_time);
		moTvOrderNum = (TextView) get(R.id.order_msg_tv_num);
		moTvOrderType = (TextView) get(R.id.order_msg_tv_type);
		moTvParkNum = (TextView) get(R.id.order_msg_tv_parking_number);
		moTvLot = (TextView) get(R.id.order_msg_tv_lot);
		moTvArea = (TextView) get(R.id.order_msg_tv_area);
		moTvStartParkTime = (TextView) get(R.id.order_msg_tv_start_time);
		moTvStopParkTime = (TextView) get(R.id.order_msg_tv_stop_time);
		moTvParkTimeLength = (TextView) get(R.id.order_msg_tv_park_time_length);
		moTvOrderCost = (TextView) get(R.id.order_msg_tv_cost);
		moTvCreateTime = (TextView) get(R.id.order_msg_tv_craete);
		moLlPayTime = (LinearLayout) get(R.id.order_msg_ll_pay_time);
		moTvPayTime = (TextView) get(R.id.order_msg_tv_pay_time);
	}

	@Override
	public void setDataToView() {
		msStatus = getResources().getStringArray(R.array.order_status);
		String lsOrderId = getIntent().getStringExtra("relation_record_id");
		// 发送获取详情请求
		HashMap<String, String> lmParams = new HashMap<String, String>();
		lmParams.put("session_token", LPPrefsUtil.getInstance().getString("session_token"));
		lmParams.put("park_order_id", lsOrderId);
		NetUtils.sendPostReQuest(lmParams, DUrl.REQUEST_GET_PARK_RECORD_DETAILS, "get_park_record_details", this, true);
	}

	@Override
	public void onSuccessResponse(Object tag, Object successResponse) {
		JSONObject loJsonObject;
		// Only this tag is handled, and no superclass onSuccessResponse call is made here.
		if (tag.toString().equals("get_park_record_details")) {
			try {
				loJsonObject = new JSONObject(String.valueOf(successResponse));
				int liStatus = LPJsonUtil.getInt(loJsonObject, "status");
				// "created_at" fills both the message time and the creation time.
				moTvMsgTime.setText(LPJsonUtil.getString(loJsonObject, "created_at"));
				moTvOrderNum.setText(LPJsonUtil.getString(loJsonObject, "show_number"));
				moTvParkNum.setText(LPJsonUtil.getString(loJsonObject, "number"));
				moTvLot.setText(LPJsonUtil.getString(loJsonObject, "park_name"));
				moTvArea.setText(LPJsonUtil.getString(loJsonObject, "road_section_name"));
				moTvStartParkTime.setText(LPJsonUtil.getString(loJsonObject, "start_time"));
				moTvStopParkTime.setText(LPJsonUtil.getString(loJsonObject, "end_time"));
				moTvParkTimeLength.setText(LPJsonUtil.getString(loJsonObject, "time_interval"));
				// The default argument makes a missing amount show as "0元".
				moTvOrderCost.setText(LPJsonUtil.getString(loJsonObject, "amount_pay", "0") + "元");
				moTvCreateTime.setText(LPJsonUtil.getString(loJsonObject, "created_at"));
				moTvOrderType.setText(msStatus[liStatus]);
				// Status 5 shows the pay time row with "updated_at". Any other status hides the
				// row and clears its text, so no earlier time stays behind.
				if (liStatus == 5) {
					moLlPayTime.setVisibility(View.VISIBLE);
					moTvPayTime.setText(LPJsonUtil.getString(loJsonObject, "updated_at"));
				} else {
					moLlPayTime.setVisibility(View.GONE);
					moTvPayTime.setText(null);
				}
			} catch (JSONException e) {
				// A reply that fails to parse only prints the stack trace, leaving the views as
				// they were.
				e.printStackTrace();
			}
		}
	}
}
