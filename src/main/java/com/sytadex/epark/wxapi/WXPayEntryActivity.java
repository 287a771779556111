package com.sytadex.epark.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.lisper.utils.LPActivityUtil;
import com.lisper.utils.LPPrefsUtil;
import com.lisper.utils.LPToastUtil;
import com.sytadex.epark.R;
import com.sytadex.epark.activity.PaySuccessActivity;
import com.sytadex.epark.application.EApplication;
import com.sytadex.epark.utils.SharedPreferencesConsts;
import com.tencent.mm.opensdk.WXPayApi;

import java.util.HashMap;

/**
 * 微信支付结果: WeChat opens this screen with its answer (errCode 0 is paid). A parking order
 * (wechat_pay_type "1", written by PayActivity with its order prefs) goes on to PaySuccessActivity
 * as PayActivity's Alipay path does; a top-up refreshes the pages as TopUpActivity's does.
 */
public class WXPayEntryActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_wechat_pay);
		LPPrefsUtil loPrefs = LPPrefsUtil.getInstance();
		boolean lbParkOrder = "1".equals(loPrefs.getString(SharedPreferencesConsts.WECHAT_PAY_TYPE));
		// used once: a later top-up must not be taken for this order
		loPrefs.putString(SharedPreferencesConsts.WECHAT_PAY_TYPE, "0");
		if (WXPayApi.getErrCode(getIntent()) != 0) {
			LPToastUtil.show("支付失败");
		} else if (lbParkOrder) {
			HashMap<String, Object> lmParams = new HashMap<>();
			lmParams.put("trade_no", loPrefs.getString(SharedPreferencesConsts.TRADE_NO));
			lmParams.put("park_name", loPrefs.getString(SharedPreferencesConsts.PARK_NAME));
			lmParams.put("number", loPrefs.getString(SharedPreferencesConsts.NUMBER));
			lmParams.put("pay_cost", loPrefs.getString(SharedPreferencesConsts.PAY_COST));
			LPActivityUtil.startActivity(this, PaySuccessActivity.class, lmParams);
		} else {
			LPToastUtil.show("支付成功");
			EApplication.getInstance().onRefreshFrag();
		}
		finish();
	}
}
