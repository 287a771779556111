/*
 * Static screen that inflates act_paydetails, binds no views, and sets the title "电子支付" after the
 * base title setup, with title bar type 2.
 */
package com.sytadex.epark.activity;

import com.sytadex.epark.R;
import com.sytadex.epark.base.BaseActivity;

public class PayDetailsActivity extends BaseActivity {
    @Override
    public int getContentView() {
        return R.layout.act_paydetails;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initTitle() {
        super.initTitle();
        setTitleText("电子支付");
    }

    @Override
    public int getTitleBarType() {
        return 2;
    }

}
