/*
 * Shows one recharge record, or a refund when the intent carries a pay_back extra. In refund mode
 * the labels and title switch to refund wording, the time and amount come straight from intent
 * extras, and the order-number and pay-way rows are hidden. Whenever an order_id is present, the
 * details are also fetched, and the reply overwrites the time, amount, number and way.
 */
package com.sytadex.epark.activity;

import android.view.View;
import android.widget.LinearLayout;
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
 * 充值明细
 * 
 */

public class TopUpDetailsActivity extends BaseActivity {
	private TextView moTvOrderNum;
	private TextView moTvTime;
	private TextView moTvCost;
	private TextView moTvWay;
	private String[] msPayWay;

	private LinearLayout moLlNumber;
	private LinearLayout moLlWay;
	private TextView moTvTime1;
	private TextView moTvPay;

	@Override
	public int getTitleBarType() {
		return 2;
	}

	@Override
	public void initTitle() {
		setTitleText(R.string.top_up_details);

	}

	@Override
	public int getContentView() {
		return R.layout.act_top_up_details;
	}

	@Override
	public void initView() {
		moTvOrderNum = get(R.id.topup_details_tv_order_number);
		moTvTime = get(R.id.topup_details_tv_time);
		moTvCost = get(R.id.topup_details_tv_cost);
		moTvWay = get(R.id.topup_details_tv_way);
		moTvTime1 = get(R.id.moTvTime);
		moTvPay = get(R.id.moTvPay);
		moLlNumber = get(R.id.moLlNumber);
		moLlWay = get(R.id.moLlWay);

	}

	@Override
	public void setDataToView() {
		msPayWay = getResources().getStringArray(R.array.pay_way);

		String lsId = getIntent().getStringExtra("order_id");

		// Only the presence of pay_back matters, not its value.
		if (getIntent().hasExtra("pay_back")) {
			moTvTime1.setText("退费时间：");
			moTvPay.setText("退费金额：");
			moTvTime.setText(getIntent().getStringExtra("created_at"));
			moTvCost.setText(getIntent().getStringExtra("money"));
			moLlNumber.setVisibility(View.GONE);
			moLlWay.setVisibility(View.GONE);
			setTitleText("退费详情");
		}

		// 请求参数
		if (!LPTextUtil.isEmpty(lsId)) {
			HashMap<String, String> lmParams = new HashMap<String, String>();
			lmParams.put("session_token", LPPrefsUtil.getInstance().getString("session_token"));
			lmParams.put("money_flow_id", lsId);
			NetUtils.sendPostReQuest(lmParams, DUrl.REQUEST_GET_TOP_UP_DETAILS, "get_top_up_details", this, true);
		}
	}

	@Override
	public void onSuccessResponse(Object tag, Object successResponse) {
		if (tag.toString().equals("get_top_up_details")) {
			try {
				JSONObject loJsonObject = new JSONObject(String.valueOf(successResponse));
				moTvOrderNum.setText(LPJsonUtil.getString(loJsonObject, "show_number"));
				moTvTime.setText(LPJsonUtil.getString(loJsonObject, "created_at"));
				moTvCost.setText(LPJsonUtil.getString(loJsonObject, "money"));
				// recharge_type is an index into the pay_way array, with 4 passed as the default,
				// so that array needs at least five entries.
				moTvWay.setText(msPayWay[LPJsonUtil.getInt(loJsonObject, "recharge_type", 4)]);
			} catch (JSONException e) {
				// On a parse error the views keep what they had, which in refund mode means the
				// intent's values, and a toast asks the user to retry later.
				e.printStackTrace();
				showToast("获取明细失败，请稍后重试");
			}
		}
	}

}
