/*
 * Runs the first step of password recovery: the user requests an SMS code for an 11-digit mobile
 * number, then submits that code for checking. A successful send starts a 60-second MyCount timer,
 * which keeps the get-code button disabled and shows the seconds left. A successful check passes
 * the returned verify_code_id and the number to SetPasswordActivity. This screen closes when that
 * one reports RESULT_FORGET_SET_PWD, and onDestroy cancels the timer.
 */
package com.sytadex.epark.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lisper.net.NetUtils;
import com.lisper.utils.LPActivityUtil;
import com.lisper.utils.LPJsonUtil;
import com.lisper.utils.LPRegUtil;
import com.sytadex.epark.R;
import com.sytadex.epark.base.BaseActivity;
import com.sytadex.epark.utils.DUrl;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 忘记密码
 */
public class ForgetPwdActivity extends BaseActivity
{
	/** 手机号码 **/
	private EditText moEtMobile;
	/** 验证码 **/
	private EditText moEtCode;
	/** 获取验证码 **/
	private TextView moTvGetCode;
	/** 下一步 **/
	private TextView moTvNext;
	/** 请求码 **/
	private static final int REQUEST_FORGET_PWD_NEXT = 1020;
	/** 验证码倒计时 **/
	private MyCount mMyCount;

	@Override
	public int getTitleBarType()
	{
		return 2;
	}

	@Override
	public void initTitle()
	{
		setTitleText(R.string.forget_password);
	}

	@Override
	public int getContentView()
	{
		return R.layout.act_forget_pwd;
	}

	@Override
	public void initView()
	{
		moEtMobile = get(R.id.forget_pwd_et_phone);
		moEtCode = get(R.id.forget_pwd_et_code);
		moTvGetCode = get(R.id.forget_pwd_tv_get_code);
		moTvNext = get(R.id.forget_pwd_tv_next);
	}

	@Override
	public void setListener()
	{
		super.setListener();
		moTvGetCode.setOnClickListener(this);
		moTvNext.setOnClickListener(this);
	}

	@Override
	public void onLPonClick(View view)
	{
		super.onLPonClick(view);
		switch (view.getId())
		{
		case R.id.forget_pwd_tv_get_code:
			getCode();
			break;
		case R.id.forget_pwd_tv_next:
			forgetPwdNext();
			break;
		default:
			break;
		}
	}

	/** 获取验证码 **/
	private void getCode()
	{
		// Checks stop at the first failure: an empty number, then a length other than 11, then
		// LPRegUtil.isMobileVallid; a 10-digit number gets the same toast as an invalid one.
		String phonenum = moEtMobile.getText().toString().trim();
		// 判断手机号码
		if (phonenum.length() == 0)
		{
			showToast(R.string.toast_input_mobile);
		}
		else if (phonenum.length() != 11)
		{
			showToast(R.string.toast_mobliet_error);
		}
		else if (!LPRegUtil.isMobileVallid(phonenum))
		{
			showToast(R.string.toast_mobliet_error);
		}
		else
		{
			HashMap<String, String> lmParams = new HashMap<>();
			lmParams.put("cell_phone", phonenum);
			NetUtils.sendPostReQuest(lmParams, DUrl.REQUEST_FORGET_PWD_SEND_CODE, "forget_pwd_send_code", this, true);
		}
	}

	@Override
	public void onSuccessResponse(Object tag, Object successResponse)
	{
		if(tag.toString().equals("forget_pwd_send_code")){
			// Any running countdown is cancelled before a new one starts, so two timers never
			// update the button at the same time.
			if (mMyCount != null)
			{
				mMyCount.cancel();
			}
			// 60000 ms in 1000 ms steps gives about sixty onTick calls before onFinish re-enables
			// the button.
			mMyCount = new MyCount(60000, 1000);
			mMyCount.start();
			showToast(R.string.toast_send_success);
		}
		if(tag.toString().equals("forget_pwd_check_code")){
			try
			{
				JSONObject loJsonObject = new JSONObject(String.valueOf(successResponse));
				HashMap<String, Object> lmParams = new HashMap<>();
				// verify_code_id from the check reply becomes code_id for SetPasswordActivity, and
				// the number is read again from the field.
				lmParams.put("code_id", LPJsonUtil.getString(loJsonObject, "verify_code_id"));
				lmParams.put("mobile", moEtMobile.getText().toString().trim());
				LPActivityUtil.startActivityForResult(this, SetPasswordActivity.class, lmParams, REQUEST_FORGET_PWD_NEXT);
			}
			catch (JSONException e)
			{
				e.printStackTrace();
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// Only a completed reset closes this screen; leaving SetPasswordActivity any other way
		// keeps the user here to try again.
		if (requestCode == REQUEST_FORGET_PWD_NEXT && resultCode == SetPasswordActivity.RESULT_FORGET_SET_PWD)
		{
			finish();
		}
	}

	@Override
	protected void onDestroy()
	{
		// Cancelling stops pending ticks from changing the button after the activity is destroyed.
		if (mMyCount != null)
		{
			mMyCount.cancel();
		}
		super.onDestroy();
	}
	/** 下一步 **/
	private void forgetPwdNext()
	{
		// Uses the same phone checks as getCode, then requires a code of 1 to 6 characters; the
		// code's content is only verified by the forget_pwd_check_code request.
		String phonenum = moEtMobile.getText().toString().trim();
		String lsCode = moEtCode.getText().toString();
		// 判断手机号码
		if (phonenum.length() == 0)
		{
			showToast(R.string.toast_input_mobile);
		}
		else if (phonenum.length() != 11)
		{
			showToast(R.string.toast_mobliet_error);
		}
		else if (!LPRegUtil.isMobileVallid(phonenum))
		{
			showToast(R.string.toast_mobliet_error);
		}
		else if(lsCode.length() <= 0 || lsCode.length() > 6)
		{
			showToast(R.string.toast_input_code);
		}
		else
		{
			HashMap<String, String> lmParams = new HashMap<>();
			lmParams.put("cell_phone", phonenum);
			lmParams.put("verify_code", lsCode);
			// 验证验证码
			NetUtils.sendPostReQuest(lmParams, DUrl.REQUEST_FORGET_PWD_CHECK_CODE, "forget_pwd_check_code", this, true);
		}
	}
	/** 验证码倒计时 **/
	class MyCount extends CountDownTimer
	{
		public MyCount(long millisInFuture, long countDownInterval)
		{
			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onFinish()
		{
			// Restores the enabled blue button, its white text and the original label so that a
			// new code can be requested.
			moTvGetCode.setEnabled(true);
			moTvGetCode.setText(R.string.get_code);
			moTvGetCode.setBackgroundResource(R.drawable.shape_blue_btn);
			moTvGetCode.setTextColor(ContextCompat.getColor(ForgetPwdActivity.this, R.color.white));
		}

		@Override
		public void onTick(long millisUntilFinished)
		{
			moTvGetCode.setEnabled(false);
			// Integer division truncates, so 59999 ms left shows as 59秒后重新获取; the button stays
			// disabled and grey while ticking.
			moTvGetCode.setText(millisUntilFinished / 1000 + "秒后重新获取");
			moTvGetCode.setBackgroundResource(R.drawable.shape_grey_btn);
			moTvGetCode.setTextColor(ContextCompat.getColor(ForgetPwdActivity.this, R.color.text_hint_color));
		}
	}
}
