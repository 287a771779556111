/*
 * Fragment counterpart of the base activity, with the same cancelable loading dialog per request
 * tag and the same "rt_code" decoding of JSON responses: code 0 passes "data" to
 * onSuccessResponse, and any other code shows a toast. It uses the host activity, mActivity, for
 * the dialog context and for the "not_login" broadcast. It also adds empty tab-selection and
 * refresh hooks, and helpers that register the fragment in the application's two global fragment
 * containers. onDestroy removes the fragment from both containers.
 */
package com.sytadex.epark.base;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;

import com.lisper.ui.fragment.LPNetFragment;
import com.lisper.utils.LPJsonUtil;
import com.lisper.utils.LPToastUtil;
import com.sytadex.epark.R;
import com.sytadex.epark.application.EApplication;
import com.sytadex.epark.utils.DResultCodes;
import com.sytadex.epark.widget.CustomProgressDialog;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseFragment extends LPNetFragment{
	/**
	 * Overwritten on each showLoadingDialog call; only the latest dialog is dismissed by
	 * cancelLoadingDialog.
	 */
	private CustomProgressDialog dialog;
	@Override
	public int getTitleView() {
		return R.layout.base_title;
	}
	
	@Override
	public void showLoadingDialog(final Object tag) {
		// The dialog needs an activity context, so it is built on mActivity rather than on the
		// fragment.
		dialog = CustomProgressDialog.getInstance(mActivity,
				setLoadingMsg(tag));
		dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

			@Override
			public void onCancel(DialogInterface dialog) {
				// Cancelling the dialog cancels the request registered under the same tag.
				cancelTask(tag);
			}
		});
		dialog.show();

	}
	
	@Override
	public String setLoadingMsg(Object tag) {
		return "处理中...";
	}

	@Override
	public void cancelLoadingDialog() {
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
	}
	
	@Override
	public void onResponse(Object tag, Object response) {
		try {
			// A null response turns into the text "null", which fails to parse as an object and is
			// handled by the catch.
			JSONObject objectResp = new JSONObject(String.valueOf(response));
			switch (LPJsonUtil.getInt(objectResp, "rt_code")) {
			case 0:
				String  objectResult = LPJsonUtil.getString(objectResp, "data");
				onSuccessResponse(String.valueOf(tag),objectResult);
				break;
			default:
				// Code 1 also broadcasts "not_login" through the host activity, and still shows
				// the mapped toast.
				if (LPJsonUtil.getInt(objectResp, "rt_code") == 1) {
					
					mActivity.sendBroadcast(new Intent("not_login"));
				}
				showToast(DResultCodes.getText(LPJsonUtil.getInt(objectResp,
						"rt_code")));
				cancelLoadingDialog();
				break;
			}

		} catch (JSONException e) {
			e.printStackTrace();
			// Parse failure shows the generic system error and closes the dialog.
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
	
	/**
	 * 当tab选中调用
	 */
	public void onSelect() {

	};

	// 当itab没有选中调用
	public void onNoSelect() {

	}
	
	
	/**
	 * 将fragment保存在全局的容器中
	 * @param poFrag
	 */
	protected void regFrags(Fragment poFrag){
		((EApplication) EApplication.getInstance().getApplicationContext())
				.onRegisterFrags(poFrag);
	}

	/**
	 * 将好友列表的fragment保存在全局的容器中
	 * @param poFrag
	 */
	protected void regFriendFrags(Fragment poFrag){
		((EApplication) EApplication.getInstance().getApplicationContext())
				.onRegisterFriendFrags(poFrag);
	}

	/**
	 * 更新好友列表
	 */
	public void updateFriendInfo() {}

	/**
	 * 刷新数据
	 */
	public void onRefreshData() {	}
	
	@Override
	public void onDestroy() {
		// Removes the fragment from both global containers, because onDestroy cannot tell which of
		// them it was registered in.
		EApplication.getInstance()
				.removeFrag(this);
		EApplication.getInstance()
				.removeFriendFrag(this);
		super.onDestroy();
	}

}
