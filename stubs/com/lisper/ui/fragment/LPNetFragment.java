// Replaces the absent com.lisper framework (own code written from the app's callers): base of the app's fragments.
package com.lisper.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lisper.net.NetUtils;
import com.lisper.ui.LPPage;
import com.sytadex.epark.R;

import okhttp3.Call;

/**
 * The view is the fragment's own page (title bar by getTitleBarType, content); once it is built,
 * initTitle, initView, setDataToView, setListener and init run in that order.
 */
public abstract class LPNetFragment extends Fragment implements View.OnClickListener, NetUtils.OnNetListener {

	protected Activity mActivity;
	private View moPage;

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		mActivity = getActivity();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		moPage = LPPage.build(inflater, container, getTitleBarType(), getTitleView(), getContentView(), this);
		initTitle();
		initView();
		setDataToView();
		setListener();
		init(savedInstanceState);
		return moPage;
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
		return (T) moPage.findViewById(id);
	}

	@Override
	public void onClick(View v) {
		switch (LPPage.button(v)) {
		case 1:
			if (!onPageBack()) {
				mActivity.finish();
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

	/** false: not handled, the host activity closes */
	protected boolean onPageBack() {
		return false;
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

	/** -1 hides the back image */
	public void setBackImagResource(int resId) {
		LPPage.setImage(get(R.id.lpActBack), resId);
	}

	public abstract void cancelLoadingDialog();

	public abstract String setLoadingMsg(Object tag);

	/** Also closes the loading dialog, for screens whose onAfter leaves it open. */
	public void onError(Call call, Exception e) {
		cancelLoadingDialog();
		NetUtils.showError(getClass().getSimpleName(), call, e);
	}

	/** After a request sent with the dialog flag. */
	public void onAfter() {
		cancelLoadingDialog();
	}

	public void cancelTask(Object tag) {
		NetUtils.cancelTask(this, tag);
	}

	/** Tags of the requests cancelled when the fragment is destroyed. */
	public Object[] getNeedCancelTask() {
		return null;
	}

	@Override
	public void onDestroy() {
		NetUtils.cancelTasks(this, getNeedCancelTask());
		super.onDestroy();
	}
}
