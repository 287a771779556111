/*
 * Lists the car models of one brand in a grid and returns the tapped model to the caller. The
 * brand name shown at the top and the brand id used for the request both come from the intent
 * extras "brand_name" and "car_brand_id". Without an id no request is sent and the grid stays
 * empty; with one, a single POST asks for every model (limit 10000, page 1). onSuccessResponse
 * recognises the "get_all_model" tag and fills the adapter. A tap returns the model's map under
 * "model_info" with result code RESULT_SELECT_CAR_MODEL.
 */
package com.sytadex.epark.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.lisper.net.NetUtils;
import com.lisper.utils.LPJsonUtil;
import com.lisper.utils.LPTextUtil;
import com.sytadex.epark.R;
import com.sytadex.epark.adapter.SelectModelAdapter;
import com.sytadex.epark.base.BaseActivity;
import com.sytadex.epark.utils.DUrl;

import java.util.ArrayList;
import java.util.HashMap;

public class SelectCarModelActivity<T> extends BaseActivity {
    /**
     * Result code that callers compare against to recognise a model selection.
     */
    public static final int RESULT_SELECT_CAR_MODEL = 1101;
    private TextView moTvBrand;
    private GridView moGv;
    private SelectModelAdapter<T> moAdapter;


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
        setTitleText(R.string.vehicle_model1);
    }

    @Override
    public int getContentView() {
        return R.layout.act_select_model;
    }

    @Override
    public void initView() {
        moTvBrand = get(R.id.select_model_tv);
        moGv = get(R.id.select_model_gv);
    }

    @Override
    public void setDataToView() {
        super.setDataToView();
        String lsBrand = getIntent().getStringExtra("brand_name");
        String lsBrandId = getIntent().getStringExtra("car_brand_id");
        // An empty brand name leaves the text view as the layout defines it.
        if (!LPTextUtil.isEmpty(lsBrand)) {
            moTvBrand.setText(lsBrand);
        }
        moAdapter = new SelectModelAdapter<>(this);
        moGv.setAdapter(moAdapter);
        if (!LPTextUtil.isEmpty(lsBrandId)) {
            HashMap<String, String> lmParams = new HashMap<>();
            lmParams.put("car_brand_id", lsBrandId);
            lmParams.put("limit", String.valueOf(10000));
            lmParams.put("page", String.valueOf(1));
            NetUtils.sendPostReQuest(lmParams, DUrl.REQUEST_GET_ALL_CAR_MODEL, "get_all_model", this, true);
        }

    }


    @Override
    public void onSuccessResponse(Object tag, Object successResponse) {
        // Only responses tagged "get_all_model" are handled; any other tag is ignored.
        if (tag.toString().equals("get_all_model")) {
            ArrayList<HashMap<String, Object>> llData = LPJsonUtil.changeGsonToListMap(String.valueOf(successResponse));
            moAdapter.setData((ArrayList<T>) llData);
        }
    }

    @Override
    public void setListener() {
        super.setListener();
        moGv.setOnItemClickListener(new onSelctModelClick());
    }

    private class onSelctModelClick implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            HashMap<String, Object> lmData = (HashMap<String, Object>) moAdapter.getItem(position);
            // Nothing is returned while the tapped position has no item.
            if (null != lmData) {
                Intent loIntent = new Intent();
                loIntent.putExtra("model_info", lmData);
                setResult(RESULT_SELECT_CAR_MODEL, loIntent);
                finish();
            }
        }
    }
}
