/*
 * Shows the account-deletion agreement text from a fixed layout, with its title from the
 * logoff_agreement string and title bar type 2.
 */
package com.sytadex.epark.activity;

import com.sytadex.epark.R;
import com.sytadex.epark.base.BaseActivity;

public class LogoffAgreementActivity extends BaseActivity {




    @Override
    public void initTitle() {
        super.initTitle();
        setTitleText(getResources().getString(R.string.logoff_agreement));
    }

    @Override
    public void initView() {

    }



    @Override
    public int getContentView() {
        return R.layout.activity_logoff_agreement;
    }

    @Override
    public int getTitleBarType() {
        return 2;
    }

}
