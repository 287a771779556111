/*
 * Help menu with six rows, each opening its own detail screen through LPActivityUtil with no
 * extras. initView looks up the rows, setListener makes this activity their click handler, and
 * onLPonClick chooses the target screen by view id.
 */
package com.sytadex.epark.activity;

import android.view.View;
import android.widget.LinearLayout;

import com.lisper.utils.LPActivityUtil;
import com.sytadex.epark.R;
import com.sytadex.epark.base.BaseActivity;

public class HelpActivity extends BaseActivity {
    private LinearLayout quick_search;
    private LinearLayout add_carNum;
    private LinearLayout parking;
    private LinearLayout pay;
    private LinearLayout intergal;
    private LinearLayout coupse;


    @Override
    public void initTitle() {
        setTitleText("使用说明");
    }

    /**
     * The row fields stay null until this runs, so setListener depends on initView having run
     * first.
     */
    @Override
    public void initView() {
        quick_search = get(R.id.quick_search);
        add_carNum = get(R.id.add_carNum);
        parking = get(R.id.parking);
        pay = get(R.id.pay);
        intergal = get(R.id.intergal);
        coupse = get(R.id.coupse);


    }


    @Override
    public void setListener() {
        super.setListener();
        quick_search.setOnClickListener(this);
        add_carNum.setOnClickListener(this);
        parking.setOnClickListener(this);
        pay.setOnClickListener(this);
        intergal.setOnClickListener(this);
        coupse.setOnClickListener(this);
    }

    @Override
    public void onLPonClick(View v) {
        super.onLPonClick(v);
        // Each case starts one screen and leaves this menu open underneath. A view id with no case
        // does nothing.
        switch (v.getId()) {
            case R.id.quick_search://快速查停
                LPActivityUtil.startActivity(HelpActivity.this, SearchDetailsActivity.class,null);
                break;

            case R.id.add_carNum://车牌绑定
                LPActivityUtil.startActivity(HelpActivity.this, PlateDetailsActivity.class,null);
                break;
            case R.id.parking://停车导航
                LPActivityUtil.startActivity(HelpActivity.this, ParkingDetailsActivity.class,null);
                break;
            case R.id.pay://停车缴费
                LPActivityUtil.startActivity(HelpActivity.this, PayDetailsActivity.class,null);
                break;
            case R.id.intergal://停车积分
                LPActivityUtil.startActivity(HelpActivity.this, IntegerDetailsActivity.class,null);
                break;
            case R.id.coupse://优惠券
                LPActivityUtil.startActivity(HelpActivity.this, CouponsActivity.class,null);
                break;

        }

    }

    @Override
    public int getContentView() {
        return R.layout.act_help;
    }

    @Override
    public int getTitleBarType() {
        return 2;
    }
}
