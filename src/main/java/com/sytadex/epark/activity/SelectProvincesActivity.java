/*
 * Shows the province names from the provinces string array in a grid and, after the user picks
 * one, opens SelectCityCodeActivity with that province. When that screen answers with its region
 * result code, this activity passes the returned data upward under RESULT_PROVINCE_CODE and
 * closes. The caller therefore receives the region chosen two screens deep.
 */
package com.sytadex.epark.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.lisper.utils.LPActivityUtil;
import com.sytadex.epark.R;
import com.sytadex.epark.adapter.SelectProvincesAdapter;
import com.sytadex.epark.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * <ul>
 * <b>SelectProvincesActivity</b>
 * <li>描述：选择省</li>
 * </ul>
 */
public class SelectProvincesActivity extends BaseActivity {

    private GridView moGv;
    private SelectProvincesAdapter<String> moAdapter;
    /**
     * Backs both the adapter and the click lookup, so a grid position indexes straight into it.
     */
    private ArrayList<String> mlProvinces = new ArrayList<>();

    private static final int REQUEST_REGION_CODE = 1080;
    public static final int RESULT_PROVINCE_CODE = 1071;

    @Override
    public int getTitleBarType() {
        return 2;
    }

    @Override
    public void initTitle() {
        setTitleText(R.string.select_provinces);
    }

    @Override
    public int getContentView() {
        return R.layout.act_select_provinces;
    }

    @Override
    public void initView() {
        moGv = (GridView) get(R.id.select_provinces_gv);
    }

    @Override
    public void setDataToView() {
        super.setDataToView();
        moAdapter = new SelectProvincesAdapter<>(this);
        moGv.setAdapter(moAdapter);
        // Items are appended to the existing list, and the adapter receives that same list object.
        String[] lsProvinces = getResources().getStringArray(R.array.provinces);
        for (int i = 0; i < lsProvinces.length; i++) {
            mlProvinces.add(lsProvinces[i]);
        }
        moAdapter.setData(mlProvinces);
    }

    @Override
    public void setListener() {
        super.setListener();
        moGv.setOnItemClickListener(new onProvincesItemClick());
    }

    private class onProvincesItemClick implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            String lsProvince = mlProvinces.get(position);
            HashMap<String, Object> lmParams = new HashMap<>();
            lmParams.put("province", lsProvince);
            // The province is sent as the province extra, and the request code is matched in
            // onActivityResult.
            LPActivityUtil.startActivityForResult(SelectProvincesActivity.this, SelectCityCodeActivity.class, lmParams, REQUEST_REGION_CODE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match; a result with any other code leaves this screen open.
        if (requestCode == REQUEST_REGION_CODE && resultCode == SelectCityCodeActivity.RESULT_REGION_CODE) {
            // The intent from the city screen is forwarded unchanged.
            setResult(RESULT_PROVINCE_CODE, data);
            finish();
        }
    }
}
