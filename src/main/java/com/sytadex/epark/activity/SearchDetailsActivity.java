/*
 * Static screen that inflates act_search and uses title bar type 2; its initTitle only sets the
 * title "查找车位", without calling the base initTitle.
 */
package com.sytadex.epark.activity;

import com.sytadex.epark.R;
import com.sytadex.epark.base.BaseActivity;

public class SearchDetailsActivity extends BaseActivity {
    @Override
    public int getContentView() {
        return R.layout.act_search;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initTitle() {
        setTitleText("查找车位");
    }

    @Override
    public int getTitleBarType() {
        return 2;
    }
}
