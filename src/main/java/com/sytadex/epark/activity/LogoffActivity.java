/*
 * Account-deletion screen. On load it asks for all of the user's cars. An empty list marks the
 * account as eligible and enables the apply button; any car marks it ineligible and disables the
 * button. The read link opens the agreement. Apply posts the logoff request, and on success local
 * preferences are wiped and every activity is closed.
 */
package com.sytadex.epark.activity;

import android.view.View;
import android.widget.TextView;

import com.lisper.net.NetUtils;
import com.lisper.utils.LPActivityUtil;
import com.lisper.utils.LPJsonUtil;
import com.lisper.utils.LPPrefsUtil;
import com.lisper.utils.LPToastUtil;
import com.sytadex.epark.R;
import com.sytadex.epark.application.EApplication;
import com.sytadex.epark.base.BaseActivity;
import com.sytadex.epark.utils.DUrl;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class LogoffActivity extends BaseActivity {
    private TextView logoff_read;

    private TextView logoff_apply;
    private TextView mTvISAccord;

    @Override
    public void initTitle() {
        super.initTitle();
        setTitleText(getResources().getString(R.string.logoff));
    }

    @Override
    public void initView() {
        logoff_read = get(R.id.logoff_read);
        logoff_apply = get(R.id.logoff_apply);
        mTvISAccord = get(R.id.mTvISAccord);
    }

    @Override
    public void setListener() {
        super.setListener();
        logoff_read.setOnClickListener(this);
        logoff_apply.setOnClickListener(this);
    }

    @Override
    public void setDataToView() {
        super.setDataToView();

        getMyAllCar();
    }

    @Override
    public void onLPonClick(View v) {
        super.onLPonClick(v);
        // The checks are separate ifs, but a view has only one id, so at most one action runs.
        if (v.getId() == R.id.logoff_read) {
            LPActivityUtil.startActivity(LogoffActivity.this, LogoffAgreementActivity.class, null);
        }
        if (v.getId() == R.id.logoff_apply) {
            sendLogoff();

        }


    }

    @Override
    public int getContentView() {
        return R.layout.act_logoff;
    }

    @Override
    public int getTitleBarType() {
        return 2;
    }

    private void getMyAllCar() {
        HashMap<String, String> mapM = new HashMap<>();
        mapM.put("session_token", LPPrefsUtil.getInstance().getString("session_token"));
        // One page of up to 10000 cars is requested, because eligibility is judged only by whether
        // this single page is empty.
        mapM.put("limit", String.valueOf(10000));
        mapM.put("page", String.valueOf(1));
        NetUtils.sendPostReQuest(mapM, DUrl.getInstance().REQUEST_GET_MY_ALL_CAR, "get_my_all_car", LogoffActivity.this, true);
    }


    private void sendLogoff() {
        HashMap<String, String> mapM = new HashMap<>();
        mapM.put("session_token", LPPrefsUtil.getInstance().getString("session_token"));
        NetUtils.sendPostReQuest(mapM, DUrl.getInstance().LOG_OFF, "logoff", LogoffActivity.this, true);
    }

    @Override
    public void onSuccessResponse(Object tag, Object successResponse) {
        super.onSuccessResponse(tag, successResponse);
        if (tag.toString().equals("logoff")) {
            LPToastUtil.show("注销成功");

            // update_code is read before removeAll and written back afterwards, so it survives the
            // wipe, taking 0 when it was never stored. is_first is set to true again.
            int update_code = LPPrefsUtil.getInstance().getInt("update_code", 0);
            LPPrefsUtil.getInstance().removeAll();
            LPPrefsUtil.getInstance().putBoolean("is_first", true);
            LPPrefsUtil.getInstance().putInt("update_code", update_code);

            // Runs after the preferences are cleared, so no screen stays open on the old session.
            EApplication.getInstance().finishAllAct();
        }


        if (tag.toString().equals("get_my_all_car")) {
            try {
                JSONObject result = new JSONObject(String.valueOf(successResponse));

                // The "list" field is parsed into maps, and zero entries means no car is bound. If
                // "list" is missing or not valid JSON, the exception is only logged and the status
                // text and button stay as they were.
                if (LPJsonUtil.changeGsonToListMap(result.getString("list")).size() == 0) {
                    /*符合*/
                    mTvISAccord.setText(getResources().getString(R.string.logoff_is_accord));
                    mTvISAccord.setTextColor(getResources().getColor(R.color.title_bg));

                    logoff_apply.setClickable(true);
                    logoff_apply.setBackground(getResources().getDrawable(R.drawable.shape_blue_btn));


                } else {
                    /*不符合*/
                    mTvISAccord.setText(getResources().getString(R.string.logoff_is_not_accord));
                    mTvISAccord.setTextColor(getResources().getColor(R.color.text_light_grey));


                    // Ineligible accounts get a grey, unclickable apply button, while the eligible
                    // branch restores the blue, clickable one.
                    logoff_apply.setClickable(false);
                    logoff_apply.setBackground(getResources().getDrawable(R.drawable.shape_dark_grey_btn));
                }


            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
