/*
 * Shows the user's coin balance and a daily sign-in control, and opens the earn, exchange,
 * exchange-record and rules screens. On setup it asks the server for sign-in status when a session
 * token is stored, and for the first page of coin data; onResume asks for the coin data again.
 * Every request goes through NetUtils.sendPostReQuest with this activity as the callback, and
 * onSuccessResponse tells the replies apart by their code string: "list", "get_user_sign_info" or
 * "user_sign". The mbIsSign flag decides whether a sign tap posts a request or only shows a toast,
 * and which of the sign button and the signed label is visible.
 */
package com.sytadex.epark.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lisper.net.NetUtils;
import com.lisper.utils.LPActivityUtil;
import com.lisper.utils.LPJsonUtil;
import com.lisper.utils.LPPrefsUtil;
import com.lisper.utils.LPTextUtil;
import com.sytadex.epark.R;
import com.sytadex.epark.base.BaseActivity;
import com.sytadex.epark.utils.DUrl;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class MyIntegralActivity_ extends BaseActivity {

    /**
     * Views found in initView; integral_tv_num shows the user_coin value from the coin reply, and
     * the record and rules text views also act as buttons.
     */
    private TextView integral_tv_num,act_integral_record,
            //兑换记录，积分规则
            act_integral_role,act_integral_sign_yet;
    private ImageView act_integral_iv_earn,act_integral_iv_ex,act_integral_sign;
    // 是否签到
    boolean mbIsSign = false;

    @Override
    public int getContentView() {
        return R.layout.act_myintegral;
    }

    @Override
    public void initView() {
        integral_tv_num = (TextView) get(R.id.head_my_integral_tv_num);
        act_integral_sign = (ImageView) get(R.id.act_integral_sign);
        // 已经签到
        act_integral_sign_yet = (TextView) get(R.id.act_integral_sign_yet);
        act_integral_iv_earn = (ImageView) get(R.id.act_integral_iv_earn);
        act_integral_iv_ex = (ImageView) get(R.id.act_integral_iv_ex);
        act_integral_record = (TextView) get(R.id.act_integral_record);
        act_integral_role = (TextView) get(R.id.act_integral_role);
    }

    @Override
    public void setDataToView() {
        super.setDataToView();
        setTitleText(R.string.my_integral);
        // 初始化签到信息
        initSign_();
        // Loads the balance without a progress indicator; onResume sends the same request again
        // whenever the screen comes back to the foreground.
        sendRequest(false);

    }

    @Override
    public void setListener() {
        super.setListener();
        // This activity listens to all five tappable views, and onLPonClick tells them apart by
        // view id.
        act_integral_sign.setOnClickListener(this);
        act_integral_iv_earn.setOnClickListener(this);
        act_integral_iv_ex.setOnClickListener(this);
        act_integral_record.setOnClickListener(this);
        act_integral_role.setOnClickListener(this);
    }

    @Override
    public void onLPonClick(View view) {
        super.onLPonClick(view);
        switch (view.getId()) {
            case R.id.act_integral_iv_earn:// 赚取积分
                LPActivityUtil.startActivity(MyIntegralActivity_.this, EarnIntegralActivity.class,null);
                break;
            case R.id.act_integral_iv_ex:// 兑换
                // Opens MyIntegralActivity, a different class from this one, which ends in an
                // underscore.
                LPActivityUtil.startActivity(MyIntegralActivity_.this, MyIntegralActivity.class,null);
                break;
            case R.id.act_integral_record:// 兑换记录
                LPActivityUtil.startActivity(MyIntegralActivity_.this, IntegralExchangeRecordActivity.class,null);
                break;
            case R.id.act_integral_role:// 积分规则
                LPActivityUtil.startActivity(MyIntegralActivity_.this, IntegralRolesActivity.class,null);
                break;
            case R.id.act_integral_sign:// 签到
                // A sign-in is posted only when a session token is stored; with none, the tap has
                // no effect here.
                if (LPTextUtil.isEmpty(LPPrefsUtil.getInstance().getString("session_token"))) {
                }else{
                    if (!mbIsSign) {
                        HashMap<String, String> signMap = new HashMap<String, String>();
                        signMap.put("session_token", LPPrefsUtil.getInstance().getString("session_token"));
                        // The reply comes back to onSuccessResponse under the code "user_sign";
                        // true shows progress, unlike the background requests in this class, which
                        // all pass false.
                        NetUtils.sendPostReQuest(signMap, DUrl.getInstance().REQUEST_USER_SIGN, "user_sign", MyIntegralActivity_.this, true);
                    }else{
                        showToast(R.string.toast_signed);
                    }
                }
                break;
            default:
                break;
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the balance each time the screen returns, for example after coming back from a
        // screen opened in onLPonClick.
        sendRequest(false);
    }

    /**
     * Posts the stored token with limit 15 and page 1 under the code "list"; only the user_coin
     * field of that reply is read, so the paging values do not change what is shown.
     */
    private void sendRequest(boolean isShowProgress) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("session_token", LPPrefsUtil.getInstance().getString("session_token"));
        map.put("limit", String.valueOf(15));
        map.put("page", "1");
        NetUtils.sendPostReQuest(map, DUrl.getInstance().REQUEST_GET_MY_COIN, "list", MyIntegralActivity_.this, isShowProgress);
    }

    /**
     * 初始化签到信息
     */
    private void initSign_() {
        String token = LPPrefsUtil.getInstance().getString("session_token");
        if (!LPTextUtil.isEmpty(token)) {
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("session_token", token);
            NetUtils.sendPostReQuest(map, DUrl.getInstance().REQUEST_GET_USER_SIGN_INFO, "get_user_sign_info", MyIntegralActivity_.this, false);
        } else {
            // With no token, no sign-info request is made, so the sign button is shown and
            // mbIsSign keeps its current value.
            act_integral_sign.setVisibility(View.VISIBLE);
            act_integral_sign_yet.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSuccessResponse(Object reqCode,Object response) {
        super.onSuccessResponse(reqCode,response);
        // The reply is parsed from its string form; on a JSON error the stack trace is printed and
        // the old balance text stays.
        if (reqCode.equals("list") && response != null) {
            try {
                JSONObject allObj = new JSONObject(String.valueOf(response));
                integral_tv_num.setText(LPJsonUtil.getString(allObj,"user_coin"));

            } catch (NumberFormatException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (reqCode.equals("get_user_sign_info")) {
            try {
                JSONObject allObj = new JSONObject(String.valueOf(response));
                mbIsSign = LPJsonUtil.getBoolean(allObj, "sign");
                if (!mbIsSign) {
                    act_integral_sign.setVisibility(View.VISIBLE);
                    act_integral_sign_yet.setVisibility(View.GONE);
                } else {
                    //获取签到信息，如果已经今日签到，则隐藏签到按钮
                    act_integral_sign.setVisibility(View.GONE);
                    act_integral_sign_yet.setVisibility(View.VISIBLE);
                    // When already signed, the balance is requested once more, in addition to the
                    // request made in setDataToView.
                    sendRequest(false);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (reqCode.toString().equals("user_sign")) {
            // The guard flips the flag and the views only once, but the balance is re-requested
            // even when mbIsSign was already true.
            if (!mbIsSign) {
                mbIsSign = true;
                //执行签到之后，隐藏签到按钮
                act_integral_sign.setVisibility(View.GONE);
                act_integral_sign_yet.setVisibility(View.VISIBLE);
            }
            //重请求积分列表
            sendRequest(false);
        }



    }

    @Override
    public int getTitleBarType() {
        return 2;
    }

}
