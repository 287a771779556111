/*
 * Shows one parking record and offers payment. setDataToView requests the record by the "id" extra
 * and sends nothing when that id is empty. The parsed reply is kept in moJsonObject, so the pay
 * button can later pass trade_no, park_name, amount_pay and number to PayActivity. Status 5 or 6
 * hides the pay button, and other statuses show it. Both back paths call EApplication's
 * onRefreshFrag, and a successful payment finishes the screen.
 */
package com.sytadex.epark.activity;

import android.view.View;
import android.widget.TextView;

import com.lisper.net.NetUtils;
import com.lisper.utils.LPActivityUtil;
import com.lisper.utils.LPJsonUtil;
import com.lisper.utils.LPPrefsUtil;
import com.lisper.utils.LPTextUtil;
import com.sytadex.epark.R;
import com.sytadex.epark.application.EApplication;
import com.sytadex.epark.base.BaseActivity;
import com.sytadex.epark.utils.DUrl;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 停车详情
 * */
public class ParkDetailsActivity extends BaseActivity {

	private TextView moTvOrderNum;
	private TextView moTvParkingNum;
	private TextView moTvLot;
	private TextView moTvArea;
	private TextView moTvStartParkTime;
	private TextView moTvEndParkTime;
	private TextView moTvParkTimeLength;
	private TextView moTvOrderCost;
	private TextView moTvOrderType;
	private TextView moTvCreateOrderTime;
	/**
	 * Labels from R.array.order_status, indexed by the numeric status; loaded before the request
	 * is sent.
	 */
	private String[] msStatus;
	private TextView moTvPay;
	/**
	 * Reply of the details request; null until it arrives, and the pay click reads all its values
	 * from it.
	 */
	private JSONObject moJsonObject;

	@Override
	public int getTitleBarType() {
		return 2;
	}

	@Override
	protected boolean onPageBack() {
		// Asks the application to refresh its fragment, then returns false without calling the
		// superclass back handler.
		EApplication.getInstance().onRefreshFrag();
		return false;
	}

	@Override
	public void initTitle() {
		setTitleText(R.string.park_details);
	}

	@Override
	public int getContentView() {
		return R.layout.act_park_details;
	}

	@Override
	public void initView() {
		moTvOrderNum = (TextView) get(R.id.park_details_tv_order_number);
		moTvOrderType = (TextView) get(R.id.park_details_tv_order_type);
		moTvParkingNum = (TextView) get(R.id.park_details_tv_parking_number);
		moTvLot = (TextView) get(R.id.park_details_tv_lot);
		moTvArea = (TextView) get(R.id.park_details_tv_area);
		moTvStartParkTime = (TextView) get(R.id.park_details_tv_start_time);
		moTvEndParkTime = (TextView) get(R.id.park_details_tv_end_time);
		moTvParkTimeLength = (TextView) get(R.id.park_details_tv_park_time_length);
		moTvOrderCost = (TextView) get(R.id.park_details_tv_order_cost);
		moTvCreateOrderTime = (TextView) get(R.id.park_details_tv_craete);
		moTvPay = (TextView) get(R.id.park_details_tv_pay);
	}

	@Override
	public void setDataToView() {
		msStatus = getResources().getStringArray(R.array.order_status);
		String lsId = getIntent().getStringExtra("id");
		// With no id no request is sent, so the views keep their layout defaults and moJsonObject
		// stays null.
		if (!LPTextUtil.isEmpty(lsId)) {
			// 发送获取详情请求
			HashMap<String, String> lmParams = new HashMap<String, String>();
			lmParams.put("session_token",
					LPPrefsUtil.getInstance().getString("session_token"));
			lmParams.put("park_order_id", lsId);
			NetUtils.sendPostReQuest(lmParams, DUrl.REQUEST_GET_PARK_RECORD_DETAILS,
					"get_park_detalis", this, true);
		}
	}

	@Override
	public void onSuccessResponse(Object tag, Object successResponse) {
		if (tag.toString().equals("get_park_detalis")) {
			try {
				moJsonObject = new JSONObject(String.valueOf(successResponse));
				moTvOrderNum.setText(LPJsonUtil.getString(moJsonObject,
						"show_number"));
				// Status is read as a string, so an empty value leaves the label and pay button as
				// they were. Otherwise it indexes msStatus; for example "5" shows the sixth label
				// and hides the pay button.
				String lsStatus = LPJsonUtil.getString(moJsonObject, "status");
				if (!LPTextUtil.isEmpty(lsStatus)) {
					int liStatus = Integer.parseInt(lsStatus);
					moTvOrderType.setText(msStatus[liStatus]);
					// 状态为5、6时不显示支付按钮
					if (liStatus == 5 || liStatus == 6) {
						moTvPay.setVisibility(View.GONE);
					} else {
						moTvPay.setVisibility(View.VISIBLE);
					}
				}
				moTvParkingNum.setText(LPJsonUtil.getString(moJsonObject,
						"number"));
				moTvLot.setText(LPJsonUtil.getString(moJsonObject, "park_name"));
				moTvArea.setText(LPJsonUtil.getString(moJsonObject,
						"road_section_name"));
				moTvStartParkTime.setText(LPJsonUtil.getString(moJsonObject,
						"start_time"));
				moTvEndParkTime.setText(LPJsonUtil.getString(moJsonObject,
						"end_time"));
				moTvParkTimeLength.setText(LPJsonUtil.getString(moJsonObject,
						"time_interval"));
				// No default is given here, unlike the order message screen, so the text is
				// whatever LPJsonUtil.getString returns, followed by 元.
				moTvOrderCost.setText(LPJsonUtil.getString(moJsonObject,
						"amount_pay") + "元");
				moTvCreateOrderTime.setText(LPJsonUtil.getString(moJsonObject,
						"created_at"));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void setListener() {
		// Only the pay button is registered, and super.setListener is not called here.
		moTvPay.setOnClickListener(this);
	}

	@Override
	public void onLPonClick(View view) {
		switch (view.getId()) {
		case R.id.park_details_tv_pay:
			// The four values go to PayActivity as one map through LPActivityUtil, read from the
			// stored reply at click time.
			HashMap<String, Object> lmParams = new HashMap<String, Object>();
			lmParams.put("trade_no",
					LPJsonUtil.getString(moJsonObject, "trade_no"));
			lmParams.put("park_name",
					LPJsonUtil.getString(moJsonObject, "park_name"));
			lmParams.put("amount_pay",
					LPJsonUtil.getString(moJsonObject, "amount_pay"));
			lmParams.put("number", LPJsonUtil.getString(moJsonObject, "number"));
			LPActivityUtil.startActivity(this, PayActivity.class, lmParams);
			break;
		}
	}

	// 支付成功后关闭页面
	@Override
	public void onPaySuccess() {
		finish();
	}
	
	@Override
	public void onBackPressed() {
		// Same refresh request as onPageBack, made before the key is handed to the superclass.
		EApplication.getInstance().onRefreshFrag();
		super.onBackPressed();
	}

}
