/*
 * Shows the service agreement page: a type 2 title bar with the agreement title over the
 * act_service_agreement layout, with no views to bind.
 */
package com.sytadex.epark.activity;

import com.sytadex.epark.R;
import com.sytadex.epark.base.BaseActivity;

/**
 * <ul>
 * <b>ServiceAgreementActivity</b>
 * <li>描述：服务协议</li>
 * </ul>
 */
public class ServiceAgreementActivity extends BaseActivity {

    @Override
    public int getTitleBarType() {
        return 2;
    }

    @Override
    public void initTitle() {
        setTitleText(R.string.agreement_title);
    }

    @Override
    public int getContentView() {
        return R.layout.act_service_agreement;
    }

    @Override
    public void initView() {

    }
}
