/*
 * Shows the points rules page. Its title is set in initView rather than initTitle, and it has a
 * fixed layout and bar type 2.
 */
package com.sytadex.epark.activity;

import com.sytadex.epark.R;
import com.sytadex.epark.base.BaseActivity;

public class IntegralRolesActivity extends BaseActivity {

    @Override
    public void initView() {
        setTitleText("积分规则");
    }


    @Override
    public int getContentView() {
        return R.layout.act_integral_roles;
    }

    @Override
    public int getTitleBarType() {
        return 2;
    }
}
