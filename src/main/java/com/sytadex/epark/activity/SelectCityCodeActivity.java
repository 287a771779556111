/*
 * Shows the letters from the city_letter array resource in a grid and returns a code built from
 * the caller's "province" extra followed by the tapped letter. The letters are kept in mlList so a
 * click can turn the grid position back into its letter. Without a province, taps do nothing and
 * the screen stays open.
 */
package com.sytadex.epark.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.lisper.utils.LPTextUtil;
import com.sytadex.epark.R;
import com.sytadex.epark.adapter.SelectCityCodeAdapter;
import com.sytadex.epark.base.BaseActivity;

import java.util.ArrayList;

public class SelectCityCodeActivity<T> extends BaseActivity {
    /**
     * Result code that callers compare against to recognise a region code selection.
     */
    public static final int RESULT_REGION_CODE = 1081;
    private GridView moGv;
    private SelectCityCodeAdapter<T> moAdapter;
    /**
     * Keeps the letters in grid order; onRegionItemClick indexes it by the clicked position.
     */
    ArrayList<String> mlList = new ArrayList<>();
    private String msProvince;

    @Override
    public int getTitleBarType() {
        return 2;
    }

    @Override
    public void initTitle() {
        setTitleText(R.string.select_city_code);
    }

    @Override
    public int getContentView() {
        return R.layout.act_select_city_code;
    }

    @Override
    public void initView() {
        moGv = get(R.id.select_city_code_gv);
    }

    @Override
    public void setDataToView() {
        super.setDataToView();
        msProvince = getIntent().getStringExtra("province");
        String[] lsCityCode = getResources().getStringArray(R.array.city_letter);
        for (int i = 0; i < lsCityCode.length; i++) {
            mlList.add(lsCityCode[i]);
        }
        moAdapter = new SelectCityCodeAdapter<>(SelectCityCodeActivity.this);
        moGv.setAdapter(moAdapter);
        moAdapter.setData((ArrayList<T>) mlList);
    }

    @Override
    public void setListener() {
        super.setListener();
        moGv.setOnItemClickListener(new onRegionItemClick());
    }

    private class onRegionItemClick implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (!LPTextUtil.isEmpty(msProvince)) {
                Intent loIntent = new Intent();
                // Plain concatenation: a province value "P" with the letter "A" at the clicked
                // position gives the code "PA".
                loIntent.putExtra("code", new StringBuilder(String.valueOf(msProvince)).append(mlList.get(position)).toString());
                setResult(RESULT_REGION_CODE,loIntent);
                finish();
            }
        }
    }
}
