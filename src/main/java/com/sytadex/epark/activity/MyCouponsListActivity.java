/*
 * Shows the user's coupons as a paged list built on ListActivity. Each request posts the session
 * token, a page size of 15 and the current page value, under the tag "list". It also sets the
 * empty-state text and makes the first request with a loading indicator.
 */
package com.sytadex.epark.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lisper.adapter.LPBaseAdapter;
import com.lisper.net.NetUtils;
import com.lisper.utils.LPPrefsUtil;
import com.sytadex.epark.R;
import com.sytadex.epark.adapter.MyCouponsListAdapter;
import com.sytadex.epark.base.ListActivity;
import com.sytadex.epark.utils.DUrl;
import com.sytadex.epark.widget.MultiStateView;

import java.util.HashMap;

/**
 * 我的优惠券集合
 *
 */
public class MyCouponsListActivity<T> extends ListActivity<T> {

	@Override
	public int getTitleBarType() {
		return 2;
	}

	@Override
	public void initTitle() {
		setTitleText(R.string.my_coupons);
	}

	@Override
	public int getContentView() {
		return R.layout.act_my_list;
	}

	@Override
	public void init(Bundle savedInstanceState) {
		((TextView)lpMultiStateView.getView(MultiStateView.ViewState.EMPTY).findViewById(R.id.mTvNoData)).setText("当前无停车优惠券");
		// The empty-view text is set before the first request, so an empty first page already
		// shows the coupon message.
		sendRequest(true);
	}

	@Override
	public void sendRequest(boolean isShow) {
		HashMap<String, String> lmParams = new HashMap<String,String>();
		lmParams.put("session_token", LPPrefsUtil.getInstance().getString("session_token"));
		// Page size is 15, and page comes from ListActivity, which hasPage returning true enables.
		lmParams.put("limit",String.valueOf(15));
		lmParams.put("page",String.valueOf(page));
		NetUtils.sendPostReQuest(lmParams, DUrl.REQUEST_GET_MY_COUPONS, "list" , this, isShow);
	}

	@Override
	public boolean hasHeader() {
		return false;
	}

	@Override
	public boolean hasPage() {
		return true;
	}

	@Override
	public View getHeaderView() {
		return null;
	}

	@Override
	public LPBaseAdapter<T> getAdapter() {
		return new MyCouponsListAdapter<T>(this);
	}
}
