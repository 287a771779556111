package com.sytadex.epark.alipay;

/**
 * 支付宝支付结果, parsed from the SDK's "resultStatus={9000};memo={...};result={...}".
 * resultStatus 9000 is paid, 8000 waiting for confirmation, anything else not paid.
 */
public class PayResult {
	private String msResultStatus;
	private String msResult;

	public PayResult(String psRawResult) {
		for (String lsPart : psRawResult.split(";")) {
			String lsKey = lsPart.substring(0, lsPart.indexOf("={"));
			String lsValue = lsPart.substring(lsPart.indexOf("={") + 2, lsPart.lastIndexOf("}"));
			if (lsKey.equals("resultStatus")) {
				msResultStatus = lsValue;
			} else if (lsKey.equals("result")) {
				msResult = lsValue;
			}
		}
	}

	public String getResultStatus() {
		return msResultStatus;
	}

	public String getResult() {
		return msResult;
	}
}
