/*
 * Shows the user's coin balance and title in a header above a list of exchangeable items. A
 * request tagged "list" fills the header and toggles the no-data text, then the reply is passed on
 * to ListActivity's handler. Tapping exchange on an item posts its coin_product_id. The
 * "change_integral_success" reply reloads the balance without a loading indicator and shows
 * ParkCustomDialog in mode 2. The title-bar next button opens the exchange record page.
 */
package com.sytadex.epark.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lisper.adapter.LPBaseAdapter;
import com.lisper.net.NetUtils;
import com.lisper.utils.LPActivityUtil;
import com.lisper.utils.LPAppUtil;
import com.lisper.utils.LPJsonUtil;
import com.lisper.utils.LPPrefsUtil;
import com.lisper.utils.LPViewUtil;
import com.sytadex.epark.R;
import com.sytadex.epark.adapter.MyIntegralListAdapter;
import com.sytadex.epark.base.ListActivity;
import com.sytadex.epark.utils.DUrl;
import com.sytadex.epark.widget.ParkCustomDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的积分界面
 */
public class MyIntegralActivity<T> extends ListActivity<T> {
    /**
     * These three views are assigned only in getHeaderView, so the header must exist before a
     * "list" reply arrives.
     */
    private TextView moTvIntegralNum, moTvLevel, moTvNoData;
    /**
     * Created in setDataToView and shown after each successful exchange; its right button
     * dismisses it.
     */
    private ParkCustomDialog moCustomDialog;

    @Override
    public int getTitleBarType() {
        return 5;
    }

    @Override
    public void initTitle() {
        setTitleText(R.string.my_integral);
        setNextImagResource(R.drawable.integral_btn);
    }

    @Override
    protected boolean onPageNext() {
        LPActivityUtil.startActivity(this, IntegralExchangeRecordActivity.class, null);
        return super.onPageNext();
    }

    @Override
    public int getContentView() {
        return R.layout.act_my_list;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        sendRequest(true);
        // The white background is applied after the first request has been sent.
        lpMultiStateView.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
    }

    @Override
    public void sendRequest(boolean isShow) {
        getIntegralInfo(isShow);
    }

    /**
     * Sends the same "list" tag that the onSuccessResponse branch checks, with a page size of 15
     * and the current page value.
     */
    private void getIntegralInfo(boolean isShow) {
        HashMap<String, String> lmParams = new HashMap<String, String>();
        lmParams.put("session_token", LPPrefsUtil.getInstance().getString("session_token"));
        lmParams.put("limit", String.valueOf(15));
        lmParams.put("page", String.valueOf(page));
        NetUtils.sendPostReQuest(lmParams, DUrl.REQUEST_GET_MY_COIN, "list", this, isShow);
    }

    @Override
    public void setDataToView() {
        super.setDataToView();
        // The next statement casts baseAdapter to MyIntegralListAdapter, so it relies on that
        // field holding the adapter built by getAdapter; the exchange listener attached there is
        // what sends exchange requests.
        moCustomDialog = new ParkCustomDialog(this, new onBtnClickListener());
        ((MyIntegralListAdapter) baseAdapter).initItemListeners(new onChangeListener());
    }

    private class onBtnClickListener implements ParkCustomDialog.OnClickBtnListeners {
        @Override
        public void onLeftBtnClick(int piParkType) {
        }

        @Override
        public void onRightBtnClick(int piParkType, String psUserName) {
            moCustomDialog.dismiss();
        }
    }

    @Override
    public void setListener() {
        super.setListener();
        // Item taps are captured but do nothing; exchanges go through the adapter's change
        // listener instead.
        lpListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onSuccessResponse(Object tag, Object successResponse) {
        // Header fields are updated only for a non-null "list" reply.
        if(tag.equals("list") && successResponse != null){
            try {
                JSONObject loJsonObject = new JSONObject(String.valueOf(successResponse));
                moTvIntegralNum.setText(LPJsonUtil.getString(loJsonObject, "user_coin"));
                moTvLevel.setText(LPJsonUtil.getString(loJsonObject, "title"));
                // The parsed list only decides whether the no-data text shows; an empty or missing
                // list makes it visible.
                ArrayList<T> lpList = LPJsonUtil.changeGsonToListMap(loJsonObject.getString("list"));
                if(lpList != null && lpList.size() > 0){
                    moTvNoData.setVisibility(View.GONE);
                }else{
                    moTvNoData.setVisibility(View.VISIBLE);
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Every reply, whatever its tag, reaches the parent handler.
        super.onSuccessResponse(tag, successResponse);
        if(tag.toString().equals("change_integral_success")){
            // The balance is refreshed without a loading indicator, and the result dialog is shown
            // with mode 2.
            getIntegralInfo(false);
            moCustomDialog.show();
            moCustomDialog.setDialogAttr(2, null);
        }
    }

    @Override
    public boolean hasHeader() {
        return true;
    }

    @Override
    public boolean hasPage() {
        // Paging is turned off here, though getIntegralInfo still sends the page value.
        return false;
    }

    @Override
    public View getHeaderView() {
        View loView = View.inflate(this, R.layout.header_my_integral, null);
        RelativeLayout loRl = (RelativeLayout) loView.findViewById(R.id.head_my_integral_rl);
        moTvIntegralNum = (TextView) loView.findViewById(R.id.head_my_integral_tv_num);
        moTvLevel = (TextView) loView.findViewById(R.id.head_my_integral_tv_level);
        moTvNoData = (TextView) loView.findViewById(R.id.head_my_head_no_data);
        // The no-data view fills the screen below the header and title bar; for example, with a
        // 1920 px screen, a 400 px header and a 144 px title, it is 1920 − 400 − 144 = 1376 px
        // tall.
        int liViewHeight = LPAppUtil.getDeviceHeight(this);
        int liHeadHeight = LPViewUtil.getViewMeasuredHeight(loRl);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) moTvNoData.getLayoutParams();
        lp.height = (int) (liViewHeight - liHeadHeight - getResources().getDimension(R.dimen.title_height));
        return loView;
    }

    @Override
    public LPBaseAdapter<T> getAdapter() {
        return new MyIntegralListAdapter<T>(this);
    }

    @Override
    public void onClickItem(Object item) {

    }

    private class onChangeListener implements MyIntegralListAdapter.OnChangeListeners {
        @Override
        public void onChangeClick(Map<String, Object> plItem) {
            // A null item sends nothing; otherwise its "id" becomes coin_product_id.
            if(plItem != null){
                HashMap<String, String> lmParams = new HashMap<String, String>();
                lmParams.put("coin_product_id", plItem.get("id").toString());
                lmParams.put("session_token", LPPrefsUtil.getInstance().getString("session_token"));
                NetUtils.sendPostReQuest(lmParams, DUrl.REQUEST_GET_CHANGE_INTEGRAL_SUCCESS, "change_integral_success", MyIntegralActivity.this, true);
            }
        }
    }
}
