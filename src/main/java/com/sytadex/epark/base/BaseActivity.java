/*
 * Base activity for screens that make network requests. It registers itself with the application
 * in onCreate and unregisters in onDestroy. Each request tag gets a cancelable progress dialog.
 * Every response is parsed as a JSON envelope keyed by "rt_code": code 0 passes the "data" string
 * to onSuccessResponse, and any other code shows the message DResultCodes maps it to.
 */
package com.sytadex.epark.base;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.StringRes;

import com.lisper.ui.activity.LPNetActivity;
import com.lisper.utils.LPJsonUtil;
import com.lisper.utils.LPToastUtil;
import com.sytadex.epark.R;
import com.sytadex.epark.application.EApplication;
import com.sytadex.epark.utils.DResultCodes;
import com.sytadex.epark.widget.CustomProgressDialog;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseActivity extends LPNetActivity{
	

	
	/**
	 * Replaced on each showLoadingDialog call, so cancelLoadingDialog only dismisses the most
	 * recently shown dialog.
	 */
	public  CustomProgressDialog dialog;
	@Override
	public int getTitleView() {
		return R.layout.base_title;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		EApplication app=(EApplication) getApplicationContext();
		app.addActivity(this);
	}
	
	@Override
	public void showLoadingDialog(final Object tag) {
		dialog = CustomProgressDialog.getInstance(this,
				setLoadingMsg(tag));
		// Cancelling the dialog, for example with the back key, cancels the request that carries
		// the same tag.
		dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

			@Override
			public void onCancel(DialogInterface dialog) {
				cancelTask(tag);
			}
		});
		dialog.show();

	}
	@Override
	public void cancelLoadingDialog() {
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
	}
	@Override
	public String setLoadingMsg(Object tag) {
		return "处理中...";
	}

	
	@Override
	public void onResponse(Object tag, Object response) {
		try {
			// The response is stringified first, so a null response becomes "null", which is not a
			// JSON object and ends up in the catch below.
			JSONObject objectResp = new JSONObject(String.valueOf(response));
			switch (LPJsonUtil.getInt(objectResp, "rt_code")) {
			case 0:
				String  objectResult = LPJsonUtil.getString(objectResp, "data");
				// The tag reaches subclasses as a String. Only the error paths in this method
				// dismiss the loading dialog.
				onSuccessResponse(String.valueOf(tag),objectResult);
				break;
			default:
				// Code 1 sends a "not_login" broadcast in addition to the toast shown for every
				// non-zero code.
				if (LPJsonUtil.getInt(objectResp, "rt_code") == 1) {
					sendBroadcast(new Intent("not_login"));

				} 
				showToast(DResultCodes.getText(LPJsonUtil.getInt(objectResp,
						"rt_code")));
				cancelLoadingDialog();
				break;
			}

		} catch (JSONException e) {
			e.printStackTrace();
			// Malformed JSON, including a null response, gets a generic error toast and closes the
			// dialog.
			showToast(R.string.system_error);
			cancelLoadingDialog();
		}
	}
	
	/**
	 * response , 这里自己实现吧
	 * 
	 * @param tag
	 * @param successResponse
	 */
	public void onSuccessResponse(Object tag, Object successResponse) {
		
	}
	
	protected void showToast(String text){
		LPToastUtil.show(text);
	}
	protected void showToast(@StringRes int resId){
		LPToastUtil.show(resId);
	}
	@Override
	protected void onDestroy() {
		
		EApplication app=(EApplication) getApplicationContext();
		// Unregisters before super.onDestroy so the application list never keeps a destroyed
		// activity.
		app.removeActivity(this);
		super.onDestroy();
	}

	public void onPaySuccess(){}
}
