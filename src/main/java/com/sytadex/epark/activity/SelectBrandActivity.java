/*
 * Loads every car brand from the server into a grid and hands the tapped brand back to the caller.
 * setDataToView sends one POST with limit 10000 and page 1, so all brands arrive as a single page;
 * onSuccessResponse matches the "get_all_car_brand" tag and gives the parsed list of maps to the
 * adapter. A tap returns that item's map under "brand_info" with result code
 * RESULT_SELECT_CAR_BRAND and finishes.
 */
package com.sytadex.epark.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.lisper.net.NetUtils;
import com.lisper.utils.LPJsonUtil;
import com.sytadex.epark.R;
import com.sytadex.epark.adapter.SelectBrandAdapter;
import com.sytadex.epark.base.BaseActivity;
import com.sytadex.epark.utils.DUrl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SelectBrandActivity<T> extends BaseActivity {
    /**
     * Result code that callers compare against in onActivityResult to recognise a brand selection.
     */
    public static final int RESULT_SELECT_CAR_BRAND = 1091;
    private GridView moGv;
    private SelectBrandAdapter<T> moAdapter;

    @Override
    public int getTitleBarType() {
        return 2;
    }

    @Override
    protected boolean onPageBack() {
        return false;
    }

    @Override
    public void initTitle() {
        setTitleText(R.string.brand);
    }

    @Override
    public int getContentView() {
        return R.layout.act_select_brand;
    }

    @Override
    public void initView() {
        moGv = get(R.id.select_brand_gv);
    }

    @Override
    public void setDataToView() {
        super.setDataToView();
        moAdapter = new SelectBrandAdapter<>(this);
        moGv.setAdapter(moAdapter);
        HashMap<String, String> lmParams = new HashMap<>();
        lmParams.put("limit", String.valueOf(10000));
        lmParams.put("page", String.valueOf(1));
        NetUtils.sendPostReQuest(lmParams, DUrl.REQUEST_GET_ALL_CAR_BRAND, "get_all_car_brand", this, true);

    }


    @Override
    public void onSuccessResponse(Object tag, Object successResponse) {
        // The tag is the same string passed to sendPostReQuest, which tells this response apart
        // from any other request answered here.
        if (tag.toString().equals("get_all_car_brand")) {
            ArrayList<Map<String, Object>> llData = LPJsonUtil.changeGsonToListMap(String.valueOf(successResponse));
            moAdapter.setData((ArrayList<T>) llData);
        }
    }


    @Override
    public void setListener() {
        super.setListener();
        moGv.setOnItemClickListener(new onBrandItemClick());
    }

    private class onBrandItemClick implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            HashMap<String, Object> lmData = (HashMap<String, Object>) moAdapter.getItem(position);
            // A null item, for example before the data has loaded, leaves the screen open and
            // returns no result.
            if (null != lmData) {
                Intent loIntent = new Intent();
                loIntent.putExtra("brand_info", lmData);
                setResult(RESULT_SELECT_CAR_BRAND, loIntent);
                finish();
            }
        }
    }
}
