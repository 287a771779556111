/*
 * Shows the points help page: a fixed layout, title set to the points caption, bar type 2, and no
 * views to wire up.
 */
package com.sytadex.epark.activity;

import com.sytadex.epark.R;
import com.sytadex.epark.base.BaseActivity;

public class IntegerDetailsActivity extends BaseActivity {


    @Override
    public void initTitle() {
        super.initTitle();
        setTitleText("翼停积分");
    }

    @Override
    public void initView() {

    }

    @Override
    public int getContentView() {
        return R.layout.act_intergaldetails;
    }

    @Override
    public int getTitleBarType() {
        return 2;
    }
}
