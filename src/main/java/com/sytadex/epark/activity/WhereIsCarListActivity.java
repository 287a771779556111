/*
 * Lists cars from a JSON response passed in the successResponse intent extra, since sendRequest
 * does nothing; tapping a row opens WhereIsCarActivity for that row.
 */
package com.sytadex.epark.activity;

import android.os.Bundle;
import android.view.View;

import com.lisper.adapter.LPBaseAdapter;
import com.lisper.utils.LPActivityUtil;
import com.lisper.utils.LPJsonUtil;
import com.lisper.utils.LPTextUtil;
import com.sytadex.epark.R;
import com.sytadex.epark.adapter.WhereIsCarListAdapter;
import com.sytadex.epark.base.ListActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 车在哪(列表)
 */
public class WhereIsCarListActivity<T> extends ListActivity<T> {
	
    @Override
    public int getTitleBarType() {
        return 2;
    }

    @Override
    public void initTitle() {
        setTitleText(R.string.the_car_in_this);
    }

    @Override
    public int getContentView() {
        return R.layout.act_my_list;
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
    public void init(Bundle bundle) {
        // The response's list array becomes the adapter data, and pull-to-refresh and load-more
        // are switched off because there is no request to repeat.
        String lsSuccessResponse = getIntent().getStringExtra("successResponse");
        if (LPTextUtil.isEmpty(lsSuccessResponse)) {
            return;
        }
        try {
            List<HashMap<String, Object>> llList = LPJsonUtil.changeGsonToListMap(new JSONObject(String.valueOf(lsSuccessResponse)).getString("list"));
            baseAdapter.setData((ArrayList<T>) llList);
            lpListView.setPullRefreshEnable(false);
            lpListView.setPullLoadEnable(false);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public View getHeaderView() {
        return null;
    }

    @Override
    public LPBaseAdapter<T> getAdapter() {
        return new WhereIsCarListAdapter<>(this);
    }

    @Override
    public void onClickItem(Object item) {
    	// Each row is a map from the list; WhereIsCarActivity reads name, lat, lng and id from its
    	// intent as string extras.
    	LPActivityUtil.startActivity(this, WhereIsCarActivity.class, (HashMap<String, Object>)item);
    }
}
