/*
 * Static screen that inflates act_parkingdetails, binds no views, and adds the title "智慧停车" after
 * the base title setup, using title bar type 2.
 */
package com.sytadex.epark.activity;

import com.sytadex.epark.R;
import com.sytadex.epark.base.BaseActivity;

public class ParkingDetailsActivity extends BaseActivity {


    @Override
    public int getContentView() {
        return R.layout.act_parkingdetails;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initTitle() {
        super.initTitle();
        setTitleText("智慧停车");
    }

    @Override
    public int getTitleBarType() {
        return 2;
    }
}
