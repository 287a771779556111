// Stand-in for the Alipay SDK's PayTask (a billing service): every order comes back unpaid,
// resultStatus 6001 (user cancelled). Only test code may set msResultStatus (e.g. to "9000").
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
	/** the answer to every order; 6001 = cancelled, unpaid */
	protected static String msResultStatus = "6001";

	public PayTask(Activity poActivity) {
	}

	public String pay(String psOrderInfo, boolean pbShowLoading) {
		return "resultStatus={" + msResultStatus + "};memo={};result={}";
	}
}
