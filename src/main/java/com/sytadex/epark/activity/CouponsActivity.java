/*
 * Shows the coupon help page: a fixed layout, title set to the coupon caption, bar type 2, and no
 * views or listeners to wire up.
 */
package com.sytadex.epark.activity;

import com.sytadex.epark.R;
import com.sytadex.epark.base.BaseActivity;

public class CouponsActivity extends BaseActivity {


    @Override
    public void initTitle() {
        super.initTitle();
        setTitleText("优惠券");
    }

    @Override
    public void initView() {

    }

    @Override
    public int getContentView() {
        return R.layout.act_couponsdetails;
    }

    @Override
    public int getTitleBarType() {
        return 2;
    }
}
