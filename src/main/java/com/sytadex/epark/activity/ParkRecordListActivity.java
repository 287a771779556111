/*
 * Shows a paged list of parking records for the stored session, 15 per page, with the page number
 * kept by ListActivity. An item's button opens ParkRecordDetailsActivity for a result. When that
 * screen returns RESULT_PAY_COST, or when a payment succeeds, the list reloads through onRefresh.
 */
package com.sytadex.epark.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.lisper.adapter.LPBaseAdapter;
import com.lisper.net.NetUtils;
import com.lisper.utils.LPActivityUtil;
import com.lisper.utils.LPPrefsUtil;
import com.sytadex.epark.R;
import com.sytadex.epark.adapter.ParkRecordListAdapter;
import com.sytadex.epark.base.ListActivity;
import com.sytadex.epark.utils.DUrl;
import com.sytadex.epark.widget.MultiStateView;

import java.util.HashMap;

public class ParkRecordListActivity<T> extends ListActivity<T> {

	@Override
	public int getTitleBarType() {
		return 2;
	}

	@Override
	public void initTitle() {
		setTitleText("停车记录");
	}

	@Override
	protected boolean onPageBack() {
		return false;
	}

	@Override
	public void sendRequest(boolean isShow) {
		HashMap<String, String> lmParams = new HashMap<>();
		lmParams.put("session_token", LPPrefsUtil.getInstance().getString(
				"session_token"));
		// The page size is fixed at 15, and `page` comes from ListActivity, which advances it for
		// paging.
		lmParams.put("limit", String.valueOf(15));
		lmParams.put("page", String.valueOf(page));
		NetUtils.sendPostReQuest(lmParams,
				DUrl.REQUEST_GET_PARK_RECORD,
				"list", this, isShow);
	}

	@Override
	public int getContentView() {
		return R.layout.act_my_list;
	}

	@Override
	public void init(Bundle bundle) {
		// The empty-state text is replaced before the first request, which shows the loading
		// indicator.
		TextView noData = (TextView) lpMultiStateView.getView(
				MultiStateView.ViewState.EMPTY).findViewById(R.id.mTvNoData);

		noData.setText("当前无停车记录");
		sendRequest(true);
		lpMultiStateView.setBackgroundColor(ContextCompat.getColor(this,
				R.color.bg_color));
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
		return new ParkRecordListAdapter(this, new onItemBtnClick());
	}

	/**
	 * Marks the details result so that only its RESULT_PAY_COST triggers a refresh.
	 */
	private static final int REQUEST_PAY_COST = 1120;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		if (requestCode == REQUEST_PAY_COST
				&& resultCode == ParkRecordDetailsActivity.RESULT_PAY_COST) {
			onRefresh();
		}
	}

	private class onItemBtnClick implements ParkRecordListAdapter.OnClickBtnListeners {
		@Override
		public void onBtnClickListener(HashMap<String, Object> pmItem) {
			// A null item is ignored; otherwise the item's map is passed to the details screen,
			// which reads its "id" extra.
			if (pmItem != null) {
				LPActivityUtil.startActivityForResult(
						ParkRecordListActivity.this,
						ParkRecordDetailsActivity.class, pmItem,
						REQUEST_PAY_COST);
			}
		}
	}

	@Override
	public void onPaySuccess() {
		onRefresh();
	}
}
