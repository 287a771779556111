/*
 * Static screen that inflates act_privacy, binds no views, and sets the title "隐私策略" after the
 * base title setup, with title bar type 2.
 */
package com.sytadex.epark.activity;

import com.sytadex.epark.R;
import com.sytadex.epark.base.BaseActivity;

public class PrivacyActivity extends BaseActivity {
    @Override
    public int getContentView() {
        return R.layout.act_privacy;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initTitle() {
        super.initTitle();
        setTitleText("隐私策略");
    }

    @Override
    public int getTitleBarType() {
        return 2;
    }
}
