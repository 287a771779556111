/*
 * Shows the user's points exchange records. setDataToView posts the session token, and the reply's
 * "list" array fills an expandable list whose groups are all expanded and cannot be collapsed. An
 * empty or missing list hides the list and shows the no-data text instead.
 */
package com.sytadex.epark.activity;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.lisper.net.NetUtils;
import com.lisper.utils.LPJsonUtil;
import com.lisper.utils.LPPrefsUtil;
import com.sytadex.epark.R;
import com.sytadex.epark.adapter.IntegralExchangeRecordAdapter;
import com.sytadex.epark.base.BaseActivity;
import com.sytadex.epark.utils.DUrl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 点券兑奖记录
 */
public class IntegralExchangeRecordActivity extends BaseActivity {

    private ExpandableListView moLv;
    private IntegralExchangeRecordAdapter moAdapter;
    private TextView moTvNoData;

    @Override
    public int getTitleBarType() {
        return 2;
    }

    @Override
    public void initTitle() {
        setTitleText(R.string.integral_exchange_record);
    }

    @Override
    public int getContentView() {
        return R.layout.act_integral_exchange_record;
    }

    @Override
    public void initView() {
        moLv = get(R.id.integral_exchange_lv);
        moTvNoData = get(R.id.mTvNoData);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void setDataToView() {
        // The no-data text is set in advance; which view is visible before the reply arrives is up
        // to the layout.
        moTvNoData.setText("当前无兑换记录");
        moAdapter = new IntegralExchangeRecordAdapter(this);
        moLv.setAdapter(moAdapter);
        // 联网获取数据
        HashMap<String, String> lmParams = new HashMap<String, String>();
        lmParams.put("session_token", LPPrefsUtil.getInstance().getString("session_token"));
        NetUtils.sendPostReQuest(lmParams, DUrl.REQUEST_GET_INTEGRAL_ORDERS,
                "get_integral_orders", this, true);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onSuccessResponse(Object tag, Object successResponse) {
        if ( tag.toString().equals("get_integral_orders")) {
            try {
                JSONObject loJsonObject = new JSONObject(String.valueOf(successResponse));
                ArrayList<Map<String, Object>> llData = LPJsonUtil.changeGsonToListMap(loJsonObject
                        .getString("list"));
                // A null or empty list hides the list and shows the no-data text, then returns
                // before the adapter is touched.
                if ( llData == null || llData.size()<= 0) {
                    moLv.setVisibility(View.GONE);
                    moTvNoData.setVisibility(View.VISIBLE);
                    return;
                }
                moAdapter.setData(llData);
                // Groups are expanded after setData, so getGroupCount counts the new data.
                for (int i = 0; i < moAdapter.getGroupCount(); i++) {
                    moLv.expandGroup(i);
                }
                moLv.setVisibility(View.VISIBLE);
                moTvNoData.setVisibility(View.GONE);
            } catch (JSONException e) {
                // getString throws when "list" is missing, so a reply without it leaves both views
                // as they were.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void setListener() {
        super.setListener();
        moLv.setOnGroupClickListener(new onGroupItemClick());
    }

    private class onGroupItemClick implements ExpandableListView.OnGroupClickListener {

        @Override
        public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
            // Returning true consumes each group click, which keeps every expanded group open.
            return true;
        }
    }
}
