/*
 * Splash screen that waits two seconds, then opens either the guide or the home screen and closes
 * itself.
 */
package com.sytadex.epark.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.lisper.utils.LPPrefsUtil;
import com.sytadex.epark.R;
import com.sytadex.epark.base.BaseActivity;

public class WelcomeActivity extends BaseActivity implements Handler.Callback{
	private Handler mHandler = new Handler(this);

	@Override
	public int getContentView() {
		return R.layout.act_welcome;
	}

	@Override
	public void setDataToView() {
		mHandler.sendEmptyMessageDelayed(0, 2000);
	}

	@Override
	public boolean handleMessage(Message msg) {
		// A false is_first flag leads to the guide; a true flag goes straight to the home screen.
		if(!LPPrefsUtil.getInstance().getBoolean("is_first"))
			startActivity(new Intent(this, GuideActivity.class));
		else
			startActivity(new Intent(this, HomeActivity.class));
		finish();
		return false;
	}
	@Override
	protected void onDestroy() {
		// Removing the pending message stops a late navigation after the screen is gone.
		mHandler.removeMessages(0);
		super.onDestroy();
	}

	@Override
	public void initView() {
		
	}
}
