package com.sytadex.epark.wxapi;

import android.app.Activity;
import android.os.Handler;

import com.sytadex.epark.utils.DUrl;
import com.tencent.mm.opensdk.WXPayApi;

import java.math.BigDecimal;
import java.util.HashMap;

/**
 * 微信支付: hands the order to WeChat, which answers in WXPayEntryActivity. Posts what -2 to the
 * handler when WeChat can't take it (not installed).
 */
public class WechatPay {
	private static final int NOT_INSTALLED_WX = -2;

	public void pay(Activity poActivity, Handler poHandler, String psTradeNo, String psBody, String psPrice, String psAttach, String psNotifyPath) {
		HashMap<String, String> lmOrder = new HashMap<String, String>();
		lmOrder.put("out_trade_no", psTradeNo);
		lmOrder.put("body", psBody);
		// 单位为分
		lmOrder.put("total_fee", new BigDecimal(psPrice).movePointRight(2).setScale(0, BigDecimal.ROUND_HALF_UP).toPlainString());
		lmOrder.put("attach", psAttach);
		lmOrder.put("notify_url", DUrl.BASE_URL + psNotifyPath);
		if (!WXPayApi.sendReq(poActivity, lmOrder)) {
			poHandler.sendEmptyMessage(NOT_INSTALLED_WX);
		}
	}
}
