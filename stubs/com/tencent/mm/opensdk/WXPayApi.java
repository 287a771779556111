// Stand-in for the WeChat pay SDK and app (a billing service): every pay request is answered at
// once by opening the app's .wxapi.WXPayEntryActivity with errCode -2 (user cancelled, unpaid).
// Only test code may set miErrCode (0 = paid).
package com.tencent.mm.opensdk;

import android.app.Activity;
import android.content.Intent;

import java.util.Map;

public class WXPayApi {
	private static final String EXTRA_ERR_CODE = "wx_err_code";
	/** the answer to every request; -2 = cancelled, unpaid */
	protected static int miErrCode = -2;

	/** false would mean WeChat is not installed */
	public static boolean sendReq(Activity poActivity, Map<String, String> pmOrder) {
		Intent loIntent = new Intent().setClassName(poActivity, poActivity.getPackageName() + ".wxapi.WXPayEntryActivity");
		loIntent.putExtra(EXTRA_ERR_CODE, miErrCode);
		poActivity.startActivity(loIntent);
		return true;
	}

	/** the errCode WeChat answered with; -1 (error) when the intent holds none */
	public static int getErrCode(Intent poIntent) {
		return poIntent.getIntExtra(EXTRA_ERR_CODE, -1);
	}
}
