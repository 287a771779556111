// Replaces the absent com.lisper framework (own code written from the app's callers): base of the app's activities.
package com.lisper.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lisper.net.NetUtils;
import com.lisper.ui.LPPage;
import com.sytadex.epark.R;

import okhttp3.Call;

/**
 * onCreate builds the page (title bar by getTitleBarType, content) and then calls initTitle, initView,
 * setDataToView, setListener and init in that order.
 */
public abstract class LPNetActivity extends Activity implements View.OnClickListener, NetUtils.OnNetListener {

	protected String TAG = getClass().getSimpleName();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LPPage.build(getLayoutInflater(), null, getTitleBarType(), getTitleView(), getContentView(), this));
		initTitle();
		initView();
		setDataToView();
		setListener();
		init(savedInstanceState);
	}

	/** 0 no title bar, 2 title, 4 title and text button, 5 title and image button */
	public int getTitleBarType() {
		return 0;
	}

	public abstract int getTitleView();

	public abstract int getContentView();

	public void initTitle() {
	}

	public abstract void initView();

	public void setDataToView() {
	}

	public void setListener() {
	}

	public void init(Bundle savedInstanceState) {
	}

	@SuppressWarnings("unchecked")
	public <T extends View> T get(int id) {
		return (T) findViewById(id);
	}

	@Override
	public void onClick(View v) {
		switch (LPPage.button(v)) {
		case 1:
			if (!onPageBack()) {
				finish();
			}
			break;
		case 2:
			onPageNext();
			break;
		default:
			onLPonClick(v);
		}
	}

	public void onLPonClick(View view) {
	}

	/** false: not handled, the screen closes */
	protected boolean onPageBack() {
		return false;
	}

	protected boolean onPageNext() {
		return true;
	}

	public void setTitleText(int resId) {
		((TextView) get(R.id.lpTitleText)).setText(resId);
	}

	public void setTitleText(String text) {
		((TextView) get(R.id.lpTitleText)).setText(text);
	}

	public void setNextText(int resId) {
		((TextView) get(R.id.lpNextText)).setText(resId);
	}

	public void setNextImagResource(int resId) {
		LPPage.setImage(get(R.id.lpActNext), resId);
	}

	public abstract void cancelLoadingDialog();

	public abstract String setLoadingMsg(Object tag);

	/** Also closes the loading dialog, for screens whose onAfter leaves it open. */
	public void onError(Call call, Exception e) {
		cancelLoadingDialog();
		NetUtils.showError(TAG, call, e);
	}

	/** After a request sent with the dialog flag. */
	public void onAfter() {
		cancelLoadingDialog();
	}

	public void cancelTask(Object tag) {
		NetUtils.cancelTask(this, tag);
	}

	/** Tags of the requests cancelled when the screen is destroyed. */
	public Object[] getNeedCancelTask() {
		return null;
	}

	@Override
	protected void onDestroy() {
		NetUtils.cancelTasks(this, getNeedCancelTask());
		super.onDestroy();
	}
}
