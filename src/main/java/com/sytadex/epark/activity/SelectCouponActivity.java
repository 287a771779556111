/*
 * Shows the coupons the server reports as usable, as a paged list fetched 15 at a time, and hands
 * the chosen coupon back to the caller. Each list request carries the session token and the page
 * number. Each returned item gets an is_select flag, which is true only for the item whose id
 * equals the coupon_id extra; that item also becomes the selection. Taps in the adapter replace
 * the selection through OnGetPositionListener, and both back paths put the current selection into
 * the result under coupon_info.
 */
package com.sytadex.epark.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lisper.adapter.LPBaseAdapter;
import com.lisper.log.LPLogger;
import com.lisper.net.NetUtils;
import com.lisper.utils.LPJsonUtil;
import com.lisper.utils.LPPrefsUtil;
import com.lisper.utils.LPTextUtil;
import com.sytadex.epark.R;
import com.sytadex.epark.adapter.SelectCouponAdapter;
import com.sytadex.epark.base.ListActivity;
import com.sytadex.epark.utils.DUrl;
import com.sytadex.epark.widget.MultiStateView;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <ul>
 * <b>SelectCouponActivity</b>
 * <li>描述：选择优惠券</li>
 * </ul>
 */
public class SelectCouponActivity<T> extends ListActivity<T> {

    /**
     * Coupon map that is sent back as coupon_info. It is set by the id match in onSuccessResponse
     * or by an adapter tap, and stays null until one of these happens, in which case the result
     * carries null.
     */
    private HashMap<String, Object> lmItem;
    /**
     * Id of the coupon chosen earlier, read from the coupon_id extra. When it is empty or null, no
     * item is marked selected.
     */
    private String msCouponId;

    /**
     * Result code set by both back paths, so the caller receives it whether the title back button
     * or the system back key is used.
     */
    public static final int RESULT_SELECT_COUPON = 1121;

    @Override
    public int getTitleBarType() {
        return 2;
    }

    @Override
    public void initTitle() {
        setTitleText(R.string.select_coupon);
    }

    @Override
    protected boolean onPageBack() {
        Intent loIntent = new Intent();
        loIntent.putExtra("coupon_info", lmItem);
        // The result is set before calling super, so it is in place when the page closes.
        setResult(RESULT_SELECT_COUPON, loIntent);
        return super.onPageBack();
    }

    @Override
    public void onBackPressed() {
        Intent loIntent = new Intent();
        loIntent.putExtra("coupon_info", lmItem);
        setResult(RESULT_SELECT_COUPON, loIntent);
        super.onBackPressed();
    }

    @Override
    public void sendRequest(boolean showDailog) {
        HashMap<String, String> lmParams = new HashMap<>();
        lmParams.put("session_token", LPPrefsUtil.getInstance().getString("session_token"));
        lmParams.put("limit", String.valueOf(15));
        lmParams.put("page", String.valueOf(page));
        // Posts the page request with the tag list, which onSuccessResponse matches. The page
        // value comes from ListActivity, and the limit of 15 is the same number used below to
        // decide whether more pages may exist.
        NetUtils.sendPostReQuest(lmParams, DUrl.REQUEST_GET_ENABLE_COUPONS, "list", this, showDailog);
    }

    @Override
    public void init(Bundle bundle) {
        // Replaces the empty-state text before the first request, so an empty result shows the
        // no-usable-coupon message.
        TextView loTv = (TextView) lpMultiStateView.getView(MultiStateView.ViewState.EMPTY).findViewById(R.id.mTvNoData);
        loTv.setText("当前无可用优惠劵");
        sendRequest(true);
    }

    @Override
    public int getContentView() {
        return R.layout.act_my_list;
    }

    @Override
    public boolean hasHeader() {
        return false;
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
    public void setDataToView() {
        super.setDataToView();
        // The id must be read before the list response is handled, because the pre-selection loop
        // compares each item with it.
        msCouponId = getIntent().getStringExtra("coupon_id");
    }

    @Override
    public void onSuccessResponse(Object tag, Object response) {
        if (tag.equals("list")) {
            try {
                if (response != null) {
                    JSONObject loJson = new JSONObject(String.valueOf(response));
                    ArrayList<HashMap<String, Object>> lpList = LPJsonUtil.changeGsonToListMap(loJson.getString("list"));
                    // Every item is first reset to unselected. A match sets the flag and lmItem,
                    // and if several ids matched, the last one would be kept.
                    for (int i = 0; i < lpList.size(); i++) {
                        lpList.get(i).put("is_select", false);
                        if (!LPTextUtil.isEmpty(msCouponId) && lpList.get(i).get("id").toString().equals(msCouponId)) {
                            lpList.get(i).put("is_select", true);
                            lmItem = lpList.get(i);
                        }
                    }
                    if (hasPage()) {
                        if (page == 1) {
                            if (null != lpList && lpList.size() > 0) {
                                // A full first page means more may follow: 15 items enable
                                // pull-to-load, while 9 items disable it.
                                if (lpList.size() >= 15) {
                                    lpListView.setPullLoadEnable(true);
                                } else {
                                    lpListView.setPullLoadEnable(false);
                                }
                                baseAdapter.setData((ArrayList<T>) lpList);
                                lpMultiStateView.setViewState(MultiStateView.ViewState.CONTENT);
                            } else {
                                // hasHeader() returns false in this class, so an empty first page
                                // switches to the empty view.
                                if (!hasHeader()) {
                                    lpMultiStateView.setViewState(MultiStateView.ViewState.EMPTY);
                                } else {
                                    baseAdapter.setData(null);
                                }
                            }
                        } else {
                            if (null != lpList && lpList.size() > 0) {
                                // A later page with fewer than 15 items is treated as the last, so
                                // loading more is turned off, but its items are still appended.
                                if (lpList.size() < 15) {
                                    LPLogger.i("lisper", "加载更多false");
                                    lpListView.setPullLoadEnable(false);
                                }
                                baseAdapter.insertData((ArrayList<T>) lpList);
                            } else {
                                // An empty later page also ends paging and tells the user there is
                                // no more data.
                                lpListView.setPullLoadEnable(false);
                                showToast(R.string.no_more_data);
                            }
                        }
                    } else {
                        // hasPage() returns true in this class, so the paged branch above is the
                        // one taken.
                        if (null != lpList && lpList.size() > 0) {
                            lpMultiStateView.setViewState(MultiStateView.ViewState.CONTENT);
                            baseAdapter.setData((ArrayList<T>) lpList);
                        } else {
                            if (!hasHeader()) {
                                lpMultiStateView.setViewState(MultiStateView.ViewState.EMPTY);
                            } else {
                                lpMultiStateView.setViewState(MultiStateView.ViewState.CONTENT);
                            }
                        }
                    }
                } else {
                    showToast(R.string.system_error);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                showToast(R.string.system_error);
            } catch (Exception e) {
                e.printStackTrace();
                showToast(R.string.system_error);
            }
            // Called after every list response, including ones that failed to parse.
            onLoad();
        }
    }

    @Override
    public LPBaseAdapter<T> getAdapter() {
        // A new adapter is built with a listener that stores the tapped coupon in lmItem.
        return new SelectCouponAdapter<>(this, new OnGetPositionListener());
    }

    /** 获取当前点击的优惠券数据 */
    private class OnGetPositionListener implements SelectCouponAdapter.OnGetPosition {
        @Override
        public void onGetPosition(HashMap<String, Object> item) {
            // The last tap wins and overwrites the id-matched pre-selection.
            lmItem = item;
        }
    }
}
