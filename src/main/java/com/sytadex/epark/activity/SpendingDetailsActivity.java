/*
 * Shows one spending record: it reads an order id from the launching intent, posts it with the
 * stored session token to the spending-details endpoint, and fills ten text views from the JSON
 * reply. The order-type field is an integer used as an index into the order_status string array,
 * which is loaded in setDataToView before the request is sent. The views are looked up once in
 * initView and written only from onSuccessResponse.
 */
package com.sytadex.epark.activity;

import android.widget.TextView;

import com.lisper.net.NetUtils;
import com.lisper.utils.LPJsonUtil;
import com.lisper.utils.LPPrefsUtil;
import com.lisper.utils.LPTextUtil;
import com.sytadex.epark.R;
import com.sytadex.epark.base.BaseActivity;
import com.sytadex.epark.utils.DUrl;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 消费明细
 * 
 */

public class SpendingDetailsActivity extends BaseActivity {
	private TextView moTvOrderNum;
	private TextView moTvOrderType;
	private TextView moTvParkingNum;
	private TextView moTvLot;
	private TextView moTvArea;
	private TextView moTvParkTimeLength;
	private TextView moTvStartTime;
	private TextView moTvStopTime;
	private TextView moTvPrice;
	private TextView moTvCreateOrderTime;
	
	private String[] msStatus;
	@Override
	public int getTitleBarType() {
		return 2;
	}

	@Override
	public void initTitle() {
		setTitleText(R.string.spending_details);

	}

	@Override
	public int getContentView() {
		return R.layout.act_spending_details;
	}

	@Override
	public void initView() {
		moTvOrderNum = get(R.id.spending_details_tv_order_number);
		moTvOrderType = get(R.id.spending_details_tv_order_type);
		moTvParkingNum = get(R.id.spending_details_tv_parking_number);
		moTvLot = get(R.id.spending_details_tv_lot);
		moTvArea = get(R.id.spending_details_tv_area);
		moTvParkTimeLength = get(R.id.spending_details_tv_park_time_length);
		moTvStartTime = get(R.id.spending_details_tv_start_time);
		moTvStopTime = get(R.id.spending_details_tv_stop_time);
		moTvPrice = get(R.id.spending_details_tv_price);
		moTvCreateOrderTime = get(R.id.spending_details_tv_craete);
	}
	@Override
	public void setDataToView() {
		// The array is loaded before the request below is sent, so msStatus is already set when a
		// reply indexes into it.
		msStatus = getResources().getStringArray(R.array.order_status);
		
		String lsId = getIntent().getStringExtra("order_id");
		// 请求参数
		if (!LPTextUtil.isEmpty(lsId)) {
			HashMap<String, String> lmParams = new HashMap<String, String>();
			lmParams.put("session_token", LPPrefsUtil.getInstance().getString("session_token"));
			// The intent's order_id is sent under the key money_flow_id.
			lmParams.put("money_flow_id", lsId);
			NetUtils.sendPostReQuest(lmParams, DUrl.REQUEST_GET_SPENDING_DETAILS, "get_spending_details", this, true);
			}
		}

	
	
	@Override
	public void onSuccessResponse(Object tag, Object successResponse) {
		// Only the reply tagged get_spending_details is handled; the tag matches the fourth
		// argument of the request above.
		if (tag.toString().equals("get_spending_details")) {
			try {
				JSONObject loJsonObject = new JSONObject(String.valueOf(successResponse));
				moTvOrderNum.setText(LPJsonUtil.getString(loJsonObject, "show_number"));
				// order_type picks an entry by position, e.g. 0 shows the first string of
				// order_status.
				moTvOrderType.setText(msStatus[LPJsonUtil.getInt(loJsonObject, "order_type")]);
				moTvParkingNum.setText(LPJsonUtil.getString(loJsonObject, "slot_number"));
				moTvLot.setText(LPJsonUtil.getString(loJsonObject, "park_name"));
				moTvArea.setText(LPJsonUtil.getString(loJsonObject, "road_section"));
				moTvParkTimeLength.setText(LPJsonUtil.getString(loJsonObject, "park_time"));
				moTvStartTime.setText(LPJsonUtil.getString(loJsonObject, "start_time"));
				moTvStopTime.setText(LPJsonUtil.getString(loJsonObject, "end_time"));
				moTvPrice.setText(LPJsonUtil.getString(loJsonObject, "paid_money"));
				moTvCreateOrderTime.setText(LPJsonUtil.getString(loJsonObject, "created_at"));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}
	
}
