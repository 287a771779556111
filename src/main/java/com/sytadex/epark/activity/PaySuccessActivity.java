/*
 * Shows the park name, space number and paid amount passed in the intent extras. On display it
 * tells the application that a payment succeeded and asks it to refresh its fragments, which lets
 * other listening screens close or reload. The share button opens the share sheet, and confirm
 * closes the screen.
 */
package com.sytadex.epark.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.sytadex.epark.R;
import com.sytadex.epark.application.EApplication;
import com.sytadex.epark.base.BaseActivity;
import com.sytadex.epark.utils.Utils;

/**
 * 支付完成
 */

public class PaySuccessActivity extends BaseActivity {

    private TextView moTvParkLot, moTvParkSlot, moTvCost, moTvShare, moTvConfirm;

    @Override
    public int getTitleBarType() {
        return 2;
    }

    @Override
    public void initTitle() {
        setTitleText(R.string.pay);
    }

    @Override
    public int getContentView() {
        return R.layout.act_pay_success;
    }

    @Override
    public void initView() {
        moTvParkLot = (TextView) get(R.id.pay_success_park_lot);
        moTvParkSlot = (TextView) get(R.id.pay_success_park_slot);
        moTvCost = (TextView) get(R.id.pay_success_pay_money);
        moTvShare = (TextView) get(R.id.pay_success_share);
        moTvConfirm = (TextView) get(R.id.pay_success_confirm);
    }

    @Override
    public void setDataToView() {
        Intent loIntent = getIntent();
        // Each extra is optional; a missing one leaves the layout's own text.
        if (loIntent.hasExtra("park_name")) {
            moTvParkLot.setText(loIntent.getStringExtra("park_name"));
        }
        if (loIntent.hasExtra("number")) {
            moTvParkSlot.setText(loIntent.getStringExtra("number"));
        }
        if (loIntent.hasExtra("pay_cost")) {
            // Appends the currency unit, so "6.5" shows as "6.5元".
            moTvCost.setText(loIntent.getStringExtra("pay_cost") + "元");
        }
        ((EApplication) getApplicationContext()).onPaySuccess();
        ((EApplication) getApplicationContext()).onRefreshFrag();
    }

    @Override
    public void setListener() {
        super.setListener();
        moTvShare.setOnClickListener(this);
        moTvConfirm.setOnClickListener(this);
    }

    @Override
    public void onLPonClick(View view) {
        super.onLPonClick(view);
        switch (view.getId()) {
            case R.id.pay_success_share:
                // Opens sharing with no extra data as the second argument.
                Utils.showShare(this, null);
                break;
            case R.id.pay_success_confirm:
                finish();
                break;
        }
    }
}
