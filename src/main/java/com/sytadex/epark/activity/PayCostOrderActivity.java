/*
 * Lists parking payment orders in two tabs, loading 15 per page. ListActivity drives the paging
 * through sendRequest and the shared page field. The tab index miTag sets the status sent: 3 for
 * the first tab and 2 for the second. changeTab restyles the tabs and reloads from page 1. Tapping
 * an item opens ParkRecordDetailsActivity for a result, and either a RESULT_PAY_COST return or a
 * payment-success notification calls onRefresh.
 */
package com.sytadex.epark.activity;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lisper.adapter.LPBaseAdapter;
import com.lisper.net.NetUtils;
import com.lisper.utils.LPActivityUtil;
import com.lisper.utils.LPPrefsUtil;
import com.sytadex.epark.R;
import com.sytadex.epark.adapter.PayCostOrderAdapter;
import com.sytadex.epark.base.ListActivity;
import com.sytadex.epark.utils.DUrl;
import com.sytadex.epark.widget.MultiStateView;

import java.util.HashMap;

/**
 * 缴费订单列表
 */

public class PayCostOrderActivity<T> extends ListActivity<T> {

    /**
     * Used only to match the result from ParkRecordDetailsActivity in onActivityResult.
     */
    private static final int REQUEST_PAY_COST = 1120;
    private ImageView moIvBack;
    private TextView[] moTvTab;

    /**
     * miLastTag holds the tab that is showing, so tapping that tab again does not reload the list.
     */
    private int miTag = 0, miLastTag = 0;

    @Override
    public int getContentView() {
        return R.layout.act_pay_cost_order;
    }

    @Override
    public void sendRequest(boolean isShow) {
        HashMap<String, String> lmParams = new HashMap<>();
        lmParams.put("session_token", LPPrefsUtil.getInstance().getString("session_token"));
        lmParams.put("limit", String.valueOf(15));
        lmParams.put("page", String.valueOf(page));
        // This status mapping must stay the same as the values changeTab passes to refreshRequest.
        lmParams.put("status", miTag == 0 ? String.valueOf(3) : String.valueOf(2));
        NetUtils.sendPostReQuest(lmParams, DUrl.REQUEST_GET_ALL_PAY_ORDERS, "list", this, isShow);
    }

    @Override
    public boolean hasHeader() {
        return false;
    }

    @Override
    public void init(Bundle bundle) {
        ((TextView) lpMultiStateView.getView(MultiStateView.ViewState.EMPTY).findViewById(R.id.mTvNoData)).setText("当前无记录");
        // First load, with the progress indicator shown.
        sendRequest(true);
    }

    @Override
    public void initView() {
        super.initView();
        moIvBack = (ImageView) get(R.id.pay_cost_order_iv_back);
        moTvTab = new TextView[]{
                (TextView) get(R.id.pay_cost_order_tv_tab1),
                (TextView) get(R.id.pay_cost_order_tv_tab2)
        };
    }

    @Override
    public boolean hasPage() {
        return true;
    }

    @Override
    public View getHeaderView() {
        return null;
    }

    @Override
    public void setListener() {
        super.setListener();
        moIvBack.setOnClickListener(this);
        for (TextView loTv : moTvTab) {
            loTv.setOnClickListener(this);
        }
    }

    @Override
    public void onLPonClick(View view) {
        super.onLPonClick(view);
        switch (view.getId()) {
            case R.id.pay_cost_order_iv_back:
                finish();
                break;
            case R.id.pay_cost_order_tv_tab1:
                miTag = 0;
                // Restyles and reloads only when the tab actually changes.
                if (miLastTag != miTag) {
                    changeTab();
                    miLastTag = miTag;
                }
                break;
            case R.id.pay_cost_order_tv_tab2:
                miTag = 1;
                if (miLastTag != miTag) {
                    changeTab();
                    miLastTag = miTag;
                }
                break;
        }
    }

    @Override
    public LPBaseAdapter<T> getAdapter() {
        // Unchecked cast of the concrete adapter to the generic type; the listener receives item
        // clicks.
        return (LPBaseAdapter<T>) new PayCostOrderAdapter(this, new onPayCostItenListeners());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads the list only when the details screen returns RESULT_PAY_COST; other returns
        // leave it unchanged.
        if (requestCode == REQUEST_PAY_COST && resultCode == ParkRecordDetailsActivity.RESULT_PAY_COST) {
            onRefresh();
        }
    }

    /**
     * setBackground needs API 16, hence the TargetApi annotation.
     */
    @TargetApi(16)
    private void changeTab() {
        if (miTag == 0) {
            moTvTab[0].setTextColor(ContextCompat.getColor(this, R.color.title_bg));
            moTvTab[0].setBackgroundResource(R.drawable.shape_payment_bg);
            moTvTab[1].setTextColor(ContextCompat.getColor(this, R.color.white));
            moTvTab[1].setBackground(null);
            refreshRequest(3);
        } else if (miTag == 1) {
            moTvTab[0].setTextColor(ContextCompat.getColor(this, R.color.white));
            moTvTab[0].setBackground(null);
            moTvTab[1].setTextColor(ContextCompat.getColor(this, R.color.title_bg));
            moTvTab[1].setBackgroundResource(R.drawable.shape_pay_bg);
            refreshRequest(2);
        }
    }

    /**
     * 刷新请求
     *
     * @param piStatus 状态
     */
    private void refreshRequest(int piStatus) {
        // Resets the shared page counter that sendRequest also reads, so the new tab starts from
        // page 1.
        page = 1;
        HashMap<String, String> lmParams = new HashMap<>();
        lmParams.put("session_token", LPPrefsUtil.getInstance().getString("session_token"));
        lmParams.put("limit", String.valueOf(15));
        lmParams.put("page", String.valueOf(page));
        lmParams.put("status", String.valueOf(piStatus));
        NetUtils.sendPostReQuest(lmParams, DUrl.REQUEST_GET_ALL_PAY_ORDERS, "list", this, true);
    }

    /**
     * 支付成功刷新界面
     */
    @Override
    public void onPaySuccess() {
        onRefresh();
    }

    /**
     * 支付Item点击
     */
    private class onPayCostItenListeners implements PayCostOrderAdapter.OnPayCostItemClick {
        @Override
        public void onPayCostClick(HashMap<String, Object> plItem) {
            // A null item opens nothing.
            if (plItem != null) {
                LPActivityUtil.startActivityForResult(PayCostOrderActivity.this, ParkRecordDetailsActivity.class, plItem, REQUEST_PAY_COST);
            }
        }
    }
}
