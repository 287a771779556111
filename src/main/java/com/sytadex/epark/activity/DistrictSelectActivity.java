/*
 * Lets the user pick one of two server base URLs ("districts") and hands the choice back to the
 * caller. setDataToView shows the caller's "district" extra and highlights whichever option equals
 * the stored "default_url" preference. A tap with no session token commits the choice at once.
 * With a token it first posts a login to the chosen server. Every reply passes through onResponse,
 * which checks rt_code before forwarding the payload to onSuccessResponse.
 */
package com.sytadex.epark.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.lisper.net.NetUtils;
import com.lisper.security.MD5;
import com.lisper.utils.LPJsonUtil;
import com.lisper.utils.LPPrefsUtil;
import com.lisper.utils.LPTextUtil;
import com.lisper.utils.LPToastUtil;
import com.sytadex.epark.R;
import com.sytadex.epark.base.BaseActivity;
import com.sytadex.epark.utils.DResultCodes;
import com.sytadex.epark.utils.DUrl;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class DistrictSelectActivity extends BaseActivity {
    /**
     * Each URL comes from its system property, or else the literal default. It is compared by
     * exact string equality with the stored "default_url", and login() appends "users/login"
     * straight onto it, so it must end with a slash.
     */
    private static final String URL_A = System.getProperty("epark.district_a", "https://www.district-a.example/");
    private static final String URL_B = System.getProperty("epark.district_b", "https://www.district-b.example/");
    private TextView localMsg;
    private TextView mTvdistrict_01;
    private TextView mTvdistrict_02;
    /**
     * Shown as passed in the "district" extra, with no checks; it is null when the caller sent
     * none.
     */
    private String localDistrict;
    /**
     * Set on every tap before login() runs, because login() builds its endpoint from this field.
     */
    private String loginUrl;


    @Override
    public void initTitle() {
        super.initTitle();
        setTitleText(R.string.title_district);


    }

    @Override
    public void initView() {
        mTvdistrict_01 = get(R.id.mTvdistrict_01);
        mTvdistrict_02 = get(R.id.mTvdistrict_02);
        localMsg = get(R.id.localMsg);

    }

    @Override
    public void setDataToView() {
        super.setDataToView();
        Intent intent = getIntent();
        localDistrict = intent.getStringExtra("district");
        localMsg.setText(localDistrict);

        // An option is highlighted only on an exact match. Any other stored value, or none, leaves
        // both options unselected.
        if (URL_A.equals(LPPrefsUtil.getInstance().getString("default_url"))) {
            mTvdistrict_01.setSelected(true);
            mTvdistrict_02.setSelected(false);
        } else if (URL_B.equals(LPPrefsUtil.getInstance().getString("default_url"))) {
            mTvdistrict_01.setSelected(false);
            mTvdistrict_02.setSelected(true);
        } else {
            mTvdistrict_01.setSelected(false);
            mTvdistrict_02.setSelected(false);
        }

        // With no base URL set yet but a session token stored, requests default to the first
        // district.
        if (TextUtils.isEmpty(DUrl.BASE_URL) && !LPTextUtil.isEmpty(LPPrefsUtil.getInstance().getString("session_token"))) {
            DUrl.BASE_URL = URL_A;
        }


    }


    @Override
    public void setListener() {
        super.setListener();
        mTvdistrict_01.setOnClickListener(this);
        mTvdistrict_02.setOnClickListener(this);

    }

    @Override
    public void onLPonClick(View v) {
        super.onLPonClick(v);
        Intent intent = new Intent();
        switch (v.getId()) {


            // If a session token exists, this branch only starts login() against URL_A; it does
            // not store the choice, set BASE_URL or finish. Without a token, the choice is
            // committed: it is saved as "default_url", set as BASE_URL and returned under
            // "district" with RESULT_OK.
            case R.id.mTvdistrict_01:
                loginUrl = URL_A;
                if (!TextUtils.isEmpty(LPPrefsUtil.getInstance().getString("session_token"))) {
                    login();
                } else {
                    loginUrl = URL_A;
                    mTvdistrict_01.setSelected(true);
                    mTvdistrict_02.setSelected(false);
                    LPPrefsUtil.getInstance().putString("default_url", URL_A);
                    intent.putExtra("district", URL_A);
                    DUrl.BASE_URL = URL_A;
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;

            case R.id.mTvdistrict_02:
                loginUrl = URL_B;
                if (!TextUtils.isEmpty(LPPrefsUtil.getInstance().getString("session_token"))) {
                    login();
                } else {
                    loginUrl = URL_B;
                    mTvdistrict_01.setSelected(false);
                    mTvdistrict_02.setSelected(true);
                    LPPrefsUtil.getInstance().putString("default_url", URL_B);
                    intent.putExtra("district", URL_B);
                    DUrl.BASE_URL = URL_B;
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;

        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public int getContentView() {
        return R.layout.act_district;
    }

    @Override
    public int getTitleBarType() {
        return 2;
    }


    /**
     * Sends the stored mobile number and the MD5 hash of the stored password, tagged
     * "users_login". The password field is left out when no password is stored. For example,
     * loginUrl URL_B posts to URL_B followed by "users/login".
     */
    private void login() {
        HashMap<String, String> mapM = new HashMap<>();
        mapM.put("cell_phone", LPPrefsUtil.getInstance().getString("mobile"));
        if (!TextUtils.isEmpty(LPPrefsUtil.getInstance().getString("password"))) {
            mapM.put("password", MD5.md5(LPPrefsUtil.getInstance().getString("password")));
        }
        NetUtils.sendPostReQuest(mapM, loginUrl + "users/login", "users_login", DistrictSelectActivity.this, true);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Every reply is parsed as JSON. rt_code 0 forwards the "data" string and the tag to
     * onSuccessResponse. 999 shows the server's rt_msg. Code 1 also broadcasts "not_login" before
     * showing the DResultCodes text. Any non-zero code closes the loading dialog. A reply that is
     * not JSON shows the no_register string.
     */
    @Override
    public void onResponse(Object tag, Object response) {
        try {
            JSONObject result = new JSONObject(String.valueOf(response));
            int rt_code = LPJsonUtil.getInt(result, "rt_code");
            if (rt_code != 0) {
                if (rt_code == 999) {
                    showToast(LPJsonUtil.getString(result, "rt_msg"));
                } else {
                    if (rt_code == 1) {
                        sendBroadcast(new Intent("not_login"));
                    }
                    showToast(DResultCodes.getText(rt_code));
                }
                cancelLoadingDialog();
            } else {
                String data = LPJsonUtil.getString(result, "data");
                onSuccessResponse(String.valueOf(tag), data);

            }
        } catch (JSONException e) {
            e.printStackTrace();
            LPToastUtil.show(getResources().getText(R.string.no_register));

        }
    }

    @Override
    public void onSuccessResponse(Object tag, Object successResponse) {
        super.onSuccessResponse(tag, successResponse);
        tag.equals("users_login");
    }
}
