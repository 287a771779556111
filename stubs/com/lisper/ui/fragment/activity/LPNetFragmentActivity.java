// Replaces the absent com.lisper framework (own code written from the app's callers): base of the activities that host fragments.
package com.lisper.ui.fragment.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.lisper.net.NetUtils;
import com.lisper.ui.LPPage;
import com.sytadex.epark.R;

/** Same page and lifecycle as LPNetActivity, on a support FragmentActivity; no loading dialog of its own. */
public abstract class LPNetFragmentActivity extends FragmentActivity implements View.OnClickListener, NetUtils.OnNetListener {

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

	public int getTitleView() {
		return R.layout.lp_base_title;
	}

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
			finish();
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

	protected boolean onPageNext() {
		return true;
	}

	public void setTitleText(int resId) {
		((TextView) get(R.id.lpTitleText)).setText(resId);
	}

	public void setNextImagResource(int resId) {
		LPPage.setImage(get(R.id.lpActNext), resId);
	}

	public void showLoadingDialog(Object tag) {
	}

	public void onResponse(Object tag, Object response) {
	}

	public void onAfter() {
	}
}
