/*
 * Shows the earn-points screen with title bar type 4. Its title is set and the next button is
 * labelled with the share text. There are no listeners, the click switch has no cases, and the
 * next action is left to the base class.
 */
package com.sytadex.epark.activity;

import android.view.View;

import com.sytadex.epark.R;
import com.sytadex.epark.base.BaseActivity;

public class EarnIntegralActivity extends BaseActivity {


    @Override
    protected boolean onPageNext() {
        return super.onPageNext();

    }

    @Override
    public void initTitle() {
        setTitleText(R.string.earn_integral);
        setNextText(R.string.dialog_parking_ex_share);
    }

    @Override
    public void setDataToView() {
        super.setDataToView();


    }


    @Override
    public void setListener() {

    }


    @Override
    public void onLPonClick(View v) {
        switch (v.getId()) {


        }
    }

    @Override
    public int getContentView() {
        return R.layout.act_earn_integral;
    }

    @Override
    public int getTitleBarType() {
        return 4;
    }

    @Override
    public void initView() {
    }


}
