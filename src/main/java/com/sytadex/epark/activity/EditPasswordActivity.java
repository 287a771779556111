/*
 * Checks the old, new and repeated passwords on the device. If all pass, it posts MD5 hashes of
 * the old and new passwords with the session token; the success reply shows a toast and closes the
 * screen.
 */
package com.sytadex.epark.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lisper.net.NetUtils;
import com.lisper.security.MD5;
import com.lisper.utils.LPPrefsUtil;
import com.sytadex.epark.R;
import com.sytadex.epark.base.BaseActivity;
import com.sytadex.epark.utils.DUrl;
import com.sytadex.epark.utils.Utils;

import java.util.HashMap;

/**
 * 修改密码
 */
public class EditPasswordActivity extends BaseActivity
{
	/** 旧密码 **/
	private EditText moEtOldPwd;
	/** 新密码 **/
	private EditText moEtNewPwd;
	/** 再次输入密码 **/
	private EditText moEtAgainPwd;
	/** 完成 **/
	private TextView moTvComplete;

	@Override
	public int getTitleBarType()
	{
		return 2;
	}

	@Override
	public void initTitle()
	{
		setTitleText(R.string.edit_pwd_title);
	}

	@Override
	public int getContentView()
	{
		return R.layout.act_edit_password;
	}

	@Override
	public void initView()
	{
		moEtOldPwd = get(R.id.edit_password_et_old);
		moEtNewPwd = get(R.id.edit_password_et_new);
		moEtAgainPwd = get(R.id.edit_password_et_again);
		moTvComplete = get(R.id.edit_password_tv_complete);
	}

	@Override
	public void setListener()
	{
		super.setListener();
		moTvComplete.setOnClickListener(this);
	}

	@Override
	public void onLPonClick(View view)
	{
		super.onLPonClick(view);
		switch (view.getId())
		{
		case R.id.edit_password_tv_complete:
			editPwd();
			break;
		}
	}

	/** 修改提交 **/
	private void editPwd()
	{
		String lsOldPwd = moEtOldPwd.getText().toString();
		String lsNewPwd = moEtNewPwd.getText().toString();
		String lsAgainPwd = moEtAgainPwd.getText().toString();

		// Only the first failure is reported, in this order: all three entries must be 6 to 16
		// characters, then the new and repeated entries must be equal, then each entry is rejected
		// when Utils.isNumeric, isLetter or isSymbol returns true for it. For example, a
		// 5-character old password fails here before any other check.
		if (lsOldPwd.length() < 6 || lsOldPwd.length() > 16 || lsNewPwd.length() < 6 || lsNewPwd.length() > 16 || lsAgainPwd.length() < 6 || lsAgainPwd.length() > 16)
		{
			showToast(R.string.toast_pwd_error);
		}
		else if (!lsNewPwd.equals(lsAgainPwd))
		{
			showToast(R.string.toast_pwd_dont_agree);
		}
		else if (Utils.isNumeric(lsOldPwd) || Utils.isLetter(lsOldPwd) || Utils.isSymbol(lsOldPwd))
		{
			showToast(R.string.toast_original_pwd_error);
		}
		else if (Utils.isNumeric(lsNewPwd) || Utils.isLetter(lsNewPwd) || Utils.isSymbol(lsNewPwd))
		{
			showToast(R.string.toast_pwd_error);
		}
		else if (Utils.isNumeric(lsAgainPwd) || Utils.isLetter(lsAgainPwd) || Utils.isSymbol(lsAgainPwd))
		{
			showToast(R.string.toast_original_pwd_error);
		}
		else
		{
			// Only hashes leave the device; the repeated entry is not sent because it was already
			// required to equal the new one.
			HashMap<String, String> lmParams = new HashMap<>();
			lmParams.put("session_token", LPPrefsUtil.getInstance().getString("session_token"));
			
			lmParams.put("old_password", MD5.md5(lsOldPwd));
			lmParams.put("new_password", MD5.md5(lsNewPwd));
			NetUtils.sendPostReQuest(lmParams, DUrl.REQUEST_EDIT_LOGIN_PWD, "edit_login_pwd", this, true);
		}
	}
	
	@Override
	public void onSuccessResponse(Object tag, Object successResponse)
	{
		// Other tags are ignored; on edit_login_pwd the screen closes right after the toast.
		if(tag.toString().equals("edit_login_pwd")){
			showToast(R.string.edit_pwd_success);
			finish();
		}
	}
}
