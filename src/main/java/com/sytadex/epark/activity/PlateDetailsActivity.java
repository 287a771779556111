/*
 * Static screen that inflates act_plate, binds no views, and sets the title "添加/解绑车牌" after the
 * base title setup, with title bar type 2.
 */
package com.sytadex.epark.activity;

import com.sytadex.epark.R;
import com.sytadex.epark.base.BaseActivity;

public class PlateDetailsActivity extends BaseActivity {
    @Override
    public int getContentView() {
        return R.layout.act_plate;
    }

    @Override
    public void initView() {


    }

    @Override
    public void initTitle() {
        super.initTitle();
        setTitleText("添加/解绑车牌");
    }

    @Override
    public int getTitleBarType() {
        return 2;
    }
}
