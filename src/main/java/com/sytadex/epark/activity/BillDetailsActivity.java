/*
 * Shows the user's bill records in an expandable list whose groups are kept open. On start it
 * posts a request for all records. The title bar's next button opens a date picker, and the chosen
 * range sends the same request with from_date and to_date. Both replies share the
 * "get_bill_details" tag: they either fill the adapter and expand every group, or show a no-data
 * text that depends on whether a date search was made. Tapping a record opens a spending or top-up
 * details screen, chosen by its status value.
 */
package com.sytadex.epark.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.lisper.net.NetUtils;
import com.lisper.utils.LPActivityUtil;
import com.lisper.utils.LPJsonUtil;
import com.lisper.utils.LPPrefsUtil;
import com.lisper.utils.LPTextUtil;
import com.sytadex.epark.R;
import com.sytadex.epark.adapter.BillDetailsAdapter;
import com.sytadex.epark.base.BaseActivity;
import com.sytadex.epark.utils.DUrl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description(账单)
 */
public class BillDetailsActivity extends BaseActivity {

    /**
     * 筛选
     */
    private final static int REQUEST_QUERY = 1150;

    private ExpandableListView moLv;
    private BillDetailsAdapter moAdapter;
    /**
     * 没有数据显示view
     */
    private TextView moTvNoData;

    /**
     * 是否查询，展示数据
     */
    private boolean mbIsSearch = false;

    @Override
    public int getTitleBarType() {
        return 5;
    }

    @Override
    public void initTitle() {
        setTitleText(R.string.bill_details);
        setNextImagResource(R.drawable.bill_details);
    }

    /**
     * The filter screen is started for a result, and its dates come back through onActivityResult.
     */
    @Override
    protected boolean onPageNext() {

        //筛选
        LPActivityUtil.startActivityForResult(this, SelectQueryDate.class, null, REQUEST_QUERY);
        return super.onPageNext();
    }

    @Override
    public int getContentView() {
        return R.layout.act_bill_details;
    }

    @Override
    public void initView() {
        moLv = (ExpandableListView) get(R.id.lv);
        moTvNoData = (TextView) get(R.id.mTvNoData);
    }

    @Override
    public void setDataToView() {
        // This is the default no-data text, the same one the reply handler uses when no date
        // search has been made.
        moTvNoData.setText("\u5f53\u524d\u65e0\u8bb0\u5f55");
        moAdapter = new BillDetailsAdapter(this);
        moLv.setAdapter(moAdapter);

        HashMap<String, String> lmParams = new HashMap<>();
        lmParams.put("session_token", LPPrefsUtil.getInstance().getString("session_token"));
        NetUtils.sendPostReQuest(lmParams, DUrl.REQUEST_GET_BILL_DETAILS, "get_bill_details", this, true);

        // This expands the groups the adapter holds at this moment; the reply handler expands
        // again after setData, so groups from the reply are opened there.
        for (int i = 0; i < moAdapter.getGroupCount(); i++) {
            //展开
            moLv.expandGroup(i);
        }
    }


    @Override
    public void onSuccessResponse(Object tag, Object successResponse) {
        if (tag.toString().equals("get_bill_details")) {

            try {
                ArrayList<Map<String, Object>> llData = LPJsonUtil
                        .changeGsonToListMap(new JSONObject(String.valueOf(successResponse)).getString("list"));
                // An empty or missing list leaves the adapter's previous data in place and only
                // swaps the list for the no-data text.
                if (llData != null && llData.size() > 0) {
                    moAdapter.setData(llData);
                    for (int i = 0; i < moAdapter.getGroupCount(); i++) {
                        //展开
                        moLv.expandGroup(i);
                    }
                    moLv.setVisibility(View.VISIBLE);
                    moTvNoData.setVisibility(View.GONE);
                } else {
                    //没有数据
                    moLv.setVisibility(View.GONE);
                    moTvNoData.setVisibility(View.VISIBLE);
                    // mbIsSearch is set once a date range has been submitted and is never cleared,
                    // so every later empty reply shows the search text.
                    if(mbIsSearch){
                        //如果是点击查询訪問時候
                        moTvNoData.setText("\u672a\u67e5\u8be2\u5230\u7b26\u5408\u6761\u4ef6\u7684\u8bb0\u5f55");
                    }else{
                        //默认访问时候显示信息
                        moTvNoData.setText("\u5f53\u524d\u65e0\u8bb0\u5f55");
                    }

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

    }

    @Override
    public void setListener() {
        super.setListener();

        /**
         * 拦截分组点击，分组保持展开
         * **/
        moLv.setOnGroupClickListener(new onGroupItemClick());

        /**
         * 子元素key(status)  0停车缴费   2:充值   3:退款
         * **/
        moLv.setOnChildClickListener(new onChildItemClick());

    }

    /**
     * @Description (接受返回数据)
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both dates must be non-empty; otherwise nothing is sent and mbIsSearch keeps its value.
        if (requestCode == REQUEST_QUERY && resultCode == SelectQueryDate.RESULT_QUERY) {
            String lsStartDate = data.getStringExtra("start_date");
            String lsEndDate = data.getStringExtra("end_date");
            if (!LPTextUtil.isEmpty(lsStartDate) && !LPTextUtil.isEmpty(lsEndDate)) {

                mbIsSearch=true;
                HashMap<String, String> lmParams = new HashMap<>();
                lmParams.put("session_token", LPPrefsUtil.getInstance().getString("session_token"));
                lmParams.put("from_date", lsStartDate);
                lmParams.put("to_date", lsEndDate);

                NetUtils.sendPostReQuest(lmParams, DUrl.REQUEST_GET_BILL_DETAILS, "get_bill_details", this, true);

                for (int i = 0; i < moAdapter.getGroupCount(); i++) {
                    //展开
                    moLv.expandGroup(i);
                }
            }
        }

    }


    private class onGroupItemClick implements ExpandableListView.OnGroupClickListener {

        @Override
        public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
            //return true 拦截分组点击，分组不折叠
            return true;
        }
    }


    private class onChildItemClick implements ExpandableListView.OnChildClickListener {

        @Override
        public boolean onChildClick(ExpandableListView parent, View v, final int groupPosition, final int childPosition, long id) {

            // The child is cast to HashMap, so the adapter's children must be HashMaps for this
            // cast to hold.
            HashMap<String, Object> lmData = (HashMap<String, Object>) moAdapter.getChild(groupPosition, childPosition);

            //0停车缴费   2:充值   3:退款
            int liStatus = Integer.parseInt(lmData.get("status").toString());

            // Status 0 opens the spending screen and 2 opens the top-up details; status 1 or any
            // other value opens nothing.
            if(liStatus==0){
                //停车缴费
                LPActivityUtil.startActivity(BillDetailsActivity.this,SpendingDetailsActivity.class,lmData);

            }else if(liStatus==2){
                //充值详情
                LPActivityUtil.startActivity(BillDetailsActivity.this,TopUpDetailsActivity.class,lmData);

            }else if(liStatus==3){
                //退款
                lmData.put("pay_back","pay_back");
                // Refunds reuse the top-up details screen; the added "pay_back" entry travels with
                // the extras and marks the record as a refund.
                LPActivityUtil.startActivity(BillDetailsActivity.this,TopUpDetailsActivity.class,lmData);
            }

            // Returning false leaves the click unconsumed, so the list's default handling still
            // runs.
            return false;
        }
    }

}
