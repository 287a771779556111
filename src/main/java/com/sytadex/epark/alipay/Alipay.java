package com.sytadex.epark.alipay;

import android.app.Activity;
import android.os.Handler;

import com.alipay.sdk.app.PayTask;
import com.sytadex.epark.utils.DUrl;

/**
 * 支付宝支付: hands the order to the Alipay SDK off the main thread and posts its result string
 * to the handler as what 1 (SDK_PAY_FLAG), obj the string (read with PayResult).
 */
public class Alipay {
	private static final int SDK_PAY_FLAG = 1;

	/** psNotifyPath: the backend path Alipay reports the payment to, below DUrl.BASE_URL */
	public static void pay(final Activity poActivity, final Handler poHandler, String psOrderNo, String psSubject, String psBody, String psPrice, String psNotifyPath) {
		final String lsOrderInfo = "out_trade_no=\"" + psOrderNo + "\"&subject=\"" + psSubject + "\"&body=\"" + psBody
				+ "\"&total_fee=\"" + psPrice + "\"&notify_url=\"" + DUrl.BASE_URL + psNotifyPath + "\"";
		new Thread(new Runnable() {
			@Override
			public void run() {
				String lsResult = new PayTask(poActivity).pay(lsOrderInfo, true);
				poHandler.sendMessage(poHandler.obtainMessage(SDK_PAY_FLAG, lsResult));
			}
		}).start();
	}
}
