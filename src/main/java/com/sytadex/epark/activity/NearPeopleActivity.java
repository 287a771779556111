/*
 * Sets up a nearby-people list with NearPeopleAdapter inside the shared act_my_list layout, with
 * no header and no paging. init calls sendRequest with the loading flag set, then gives the state
 * view the app background colour.
 */
package com.sytadex.epark.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.lisper.adapter.LPBaseAdapter;
import com.sytadex.epark.R;
import com.sytadex.epark.adapter.NearPeopleAdapter;
import com.sytadex.epark.base.ListActivity;

public class NearPeopleActivity<T> extends ListActivity<T> {

	@Override
	public int getTitleBarType() {
		return 2;
	}

	@Override
	public void initTitle() {
		setTitleText(R.string.pop_near_people);
	}

	@Override
	public int getContentView() {
		return R.layout.act_my_list;
	}

	@Override
	public void init(Bundle savedInstanceState) {
		sendRequest(true);
		lpMultiStateView.setBackgroundColor(ContextCompat.getColor(this, R.color.bg_color));
	}

	@Override
	public void sendRequest(boolean isShow) {

	}

	@Override
	public boolean hasHeader() {
		return false;
	}

	@Override
	public boolean hasPage() {
		return false;
	}

	@Override
	public View getHeaderView() {
		return null;
	}

	@Override
	public LPBaseAdapter<T> getAdapter() {
		return new NearPeopleAdapter<>(this);
	}

}
