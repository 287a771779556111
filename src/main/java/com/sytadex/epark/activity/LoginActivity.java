/*
 * Lets a user sign in with a phone number and password, and optionally open registration or
 * password recovery. The input is validated, then the phone number and an MD5 hash of the password
 * are posted, and the reply tagged "users_login" is handled in onSuccessResponse. That handler
 * stores the session token, mobile, nick name and user id in preferences, sets the chat profile
 * nick and avatar, starts the chat server login, and finishes with RESULT_USER_LOGIN_CODE. A
 * successful registration returns here and closes this page with the same code. When the page was
 * opened with is_not_logged set to true, leaving it by either back path opens HomeActivity first.
 */
package com.sytadex.epark.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.lisper.log.LPLogger;
import com.lisper.net.NetUtils;
import com.lisper.security.MD5;
import com.lisper.utils.LPActivityUtil;
import com.lisper.utils.LPJsonUtil;
import com.lisper.utils.LPPrefsUtil;
import com.lisper.utils.LPRegUtil;
import com.sytadex.epark.DemoHelper;
import com.sytadex.epark.R;
import com.sytadex.epark.application.EApplication;
import com.sytadex.epark.base.BaseActivity;
import com.sytadex.epark.db.DemoDBManager;
import com.sytadex.epark.utils.DUrl;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户登录页
 *
 */
public class LoginActivity extends BaseActivity {
	private static final int REQUEST_USER_REGISTER_CODE = 1010;//注册页请求码
	public static final int RESULT_USER_LOGIN_CODE = 1001;//登录结果码
	private EditText moEtPhone, moEtPwd;
	private TextView moTvForget, moTvLogin, moTvRegister;
	/**
	 * Read from the "is_not_logged" intent extra in setDataToView; when true, both back paths open
	 * HomeActivity before this page closes.
	 */
	private boolean mbisNotLogged = false;//是否未登录

	@Override
	public int getTitleBarType() {
		return 2;
	}

	@Override
	public void initTitle() {
		setTitleText(R.string.login);
	}

	@Override
	public int getContentView() {
		return R.layout.act_login;
	}

	

	@Override
	protected boolean onPageBack() {
		// Title-bar back path; it gets the same HomeActivity redirect as the hardware back key in
		// onBackPressed.
		if(mbisNotLogged){
			LPActivityUtil.startActivity(this, HomeActivity.class, null);
		}
		return super.onPageBack();
	}
	@Override
	public void initView() {
		moEtPhone = (EditText) get(R.id.login_et_phone);
		moEtPwd = (EditText) get(R.id.login_et_pwd);
		moTvForget = (TextView) get(R.id.login_tv_forget_pwd);
		moTvLogin = (TextView) get(R.id.login_tv);
		moTvRegister = (TextView) get(R.id.login_tv_register);
	}

	@Override
	public void setDataToView() {
		super.setDataToView();
		Intent loIntent = getIntent();
		// The hasExtra check leaves the default false when the extra is absent.
		if(loIntent.hasExtra("is_not_logged")){
			mbisNotLogged = loIntent.getBooleanExtra("is_not_logged", false);
		}
	}

	@Override
	public void onBackPressed(){
		if(mbisNotLogged){
			LPActivityUtil.startActivity(this, HomeActivity.class, null);
		}
		super.onBackPressed();
	}
	
	@Override
	public void setListener() {
		super.setListener();
		moTvForget.setOnClickListener(this);
		moTvLogin.setOnClickListener(this);
		moTvRegister.setOnClickListener(this);
	}

	@Override
	public void onLPonClick(View view) {
		super.onLPonClick(view);
		switch (view.getId()){
			case R.id.login_tv_forget_pwd://忘记密码
				LPActivityUtil.startActivity(this, ForgetPwdActivity.class, null);
			break;
			case R.id.login_tv://登录
				login();
			break;
			case R.id.login_tv_register://注册
				LPActivityUtil.startActivityForResult(this, RegisterActivity.class, null, REQUEST_USER_REGISTER_CODE);
			break;
		}
	}

	/**
	 * 登录
	 */
	private void login(){
		String lsMobile = moEtPhone.getText().toString();
		String lsPwd = moEtPwd.getText().toString();
		// Checks run in order and only the first failure is shown; for example, "1380013800" has
		// 10 characters and gets toast_mobliet_error before the pattern check runs.
		if(lsMobile.length() == 0){
			showToast(R.string.toast_input_mobile);
		}else if(lsMobile.length() != 11){
			showToast(R.string.toast_mobliet_error);
		}else if(!LPRegUtil.isMobileVallid(lsMobile)){
			showToast(R.string.toast_mobliet_error);
		}else if(lsPwd.length() < 6 || lsPwd.length() > 16){
			showToast(R.string.toast_pwd_error);
		}else{
			HashMap<String, String> lmParams = new HashMap<String, String>();
			lmParams.put("cell_phone", lsMobile);
			// The server receives the MD5 hash of the typed password, never the plain text.
			lmParams.put("password", MD5.md5(lsPwd));
			// The "users_login" tag is what routes the reply to the matching branch of
			// onSuccessResponse.
			NetUtils.sendPostReQuest(lmParams, DUrl.REQUEST_USERS_LOGIN, "users_login", this, true);
		}
	}

	

	@Override
	public void onSuccessResponse(Object tag, Object successResponse) {
		if(tag.toString().equals("users_login")){
			try {
				JSONObject loJsonObject = new JSONObject(String.valueOf(successResponse));
				LPPrefsUtil.getInstance().putString("session_token", LPJsonUtil.getString(loJsonObject, "session_token"));
				// The mobile is read from the edit field when the reply arrives, not from the
				// request parameters.
				LPPrefsUtil.getInstance().putString("mobile", moEtPhone.getText().toString());
				DemoHelper.getInstance().getUserProfileManager().setCurrentUserNick(LPJsonUtil.getString(loJsonObject, "nickname"));
				LPPrefsUtil.getInstance().putString("nick_name", LPJsonUtil.getString(loJsonObject, "nickname"));
				LPPrefsUtil.getInstance().putString("user_id", LPJsonUtil.getString(loJsonObject, "user_id"));
				String lsPhoto = LPJsonUtil.getString(loJsonObject, "photo");
				DemoHelper.getInstance().getUserProfileManager().setCurrentUserAvatar(lsPhoto);
				// The chat login is asynchronous, so the page finishes without waiting for its
				// result; a chat failure is only logged.
				loginHX();
				cancelLoadingDialog();
				// The caller sees this code for a login, and also for a registration through
				// onActivityResult.
				setResult(RESULT_USER_LOGIN_CODE);
				EApplication.getInstance().onRefreshFrag();
				finish();
			} catch (JSONException e) {
				// A malformed reply skips every later step, so nothing after the failing call is
				// stored and the page stays open.
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onAfter() {

	}

	private void loginHX(){
		// The chat account name is "YT" followed by the phone number.
		final String lsUserName = "YT" + moEtPhone.getText().toString();
		final String lsPassword = lsUserName.substring(0, 8);
		// The database held by DemoDBManager is closed before the current user name changes to the
		// new account.
		DemoDBManager.getInstance().closeDB();
		// reset current user name before login
		DemoHelper.getInstance().setCurrentUserName(lsUserName);
		EMClient.getInstance().login(lsUserName,lsPassword,new EMCallBack() {//回调
			@Override
			public void onSuccess() {
				LPLogger.i(TAG, "登录聊天服务器成功！");
				// Groups and conversations are loaded only after the chat login succeeds.
				EMClient.getInstance().groupManager().loadAllGroups();
				EMClient.getInstance().chatManager().loadAllConversations();
			}

			@Override
			public void onProgress(int progress, String status) {
			}

			@Override
			public void onError(int code, String message) {
				LPLogger.i(TAG, "登录聊天服务器失败:"+message);
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A finished registration counts as a login: the registration data is passed on with
		// RESULT_USER_LOGIN_CODE and this page closes.
		if(requestCode == REQUEST_USER_REGISTER_CODE && resultCode == RegisterActivity.RESULT_USER_REGISTER_CODE){
			setResult(RESULT_USER_LOGIN_CODE, data);
			finish();
		}
	}
}
