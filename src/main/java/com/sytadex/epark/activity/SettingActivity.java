/*
 * Shows the user's settings and routes each row tap to a child screen or a network action. On load
 * it posts the session token for setting info, then fills in nickname, gender and auto-pay state.
 * Each response arrives at onSuccessResponse and is told apart by its tag string:
 * "get_setting_info", "set_is_auto_pay" or "update_version". Nickname and gender edits run in
 * child activities started for a result, and come back through onActivityResult. miGender and the
 * selected state of the auto-deduction image hold this screen's copy of the server values.
 */
package com.sytadex.epark.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lisper.net.NetUtils;
import com.lisper.update.UpdateUtils;
import com.lisper.utils.LPActivityUtil;
import com.lisper.utils.LPJsonUtil;
import com.lisper.utils.LPPrefsUtil;
import com.lisper.utils.LPTextUtil;
import com.lisper.utils.LPToastUtil;
import com.sytadex.epark.R;
import com.sytadex.epark.application.EApplication;
import com.sytadex.epark.base.BaseActivity;
import com.sytadex.epark.fragment.MineFragment;
import com.sytadex.epark.utils.DUrl;
import com.sytadex.epark.utils.DataCleanManager;
import com.sytadex.epark.utils.Utils;
import com.sytadex.epark.widget.TimeAlertDialog;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设置界面
 */
public class SettingActivity extends BaseActivity {

    /** 设置项 */
    private LinearLayout moLl[];
    /** 自动扣款 */
    private ImageView moIvAutoDeduction;
    private TextView moTvSex;
    private TextView moTvNickName;
    /** 版本号 */
    private TextView moTvVersionNum;

    /** 1：男 2：女 */
    private int miGender = 1;

    /** 请求修改昵称  */
    private static final int REQUEST_MODITY_NICKNAME = 1040;
    /**
     * Paired with SelectSexActivity.RESULT_MODITY_GENDER in onActivityResult.
     */
    private static final int REQUEST_MODITY_GENDER = 1050;

    @Override
    public int getTitleBarType() {
        return 2;
    }

    @Override
    protected boolean onPageBack() {
        return false;
    }

    @Override
    public void initTitle() {
        setTitleText(R.string.setting);
    }

    @Override
    public int getContentView() {
        return R.layout.act_setting;
    }

    @Override
    public void initView() {
        // The array exists only so setListener can attach one listener to all seven rows. Clicks
        // are dispatched by view id, so the order here does not matter.
        moLl = new LinearLayout[]{
                (LinearLayout) get(R.id.setting_ll_nickname),
                (LinearLayout) get(R.id.setting_ll_sex),
                (LinearLayout) get(R.id.setting_ll_clear_cache),
                (LinearLayout) get(R.id.setting_ll_my_car),
                (LinearLayout) get(R.id.setting_ll_version_update),
                (LinearLayout) get(R.id.setting_ll_logout),
                (LinearLayout) get(R.id.setting_ll_logoff)
        };
        moIvAutoDeduction = (ImageView) get(R.id.setting_iv_auto_deduction);
        moTvNickName = (TextView) get(R.id.setting_tv_nickname);
        moTvSex = (TextView) get(R.id.setting_tv_sex);
        moTvVersionNum = (TextView) get(R.id.setting_tv_version_num);
    }

    @Override
    public void setDataToView() {
        // The version label gets a "v" prefix and is left untouched when no version string is
        // available.
        String lsVersion = Utils.getAppVersion();
        if (!LPTextUtil.isEmpty(lsVersion)) {
            moTvVersionNum.setText("v" + lsVersion);
        }

        HashMap<String, String> lmParams = new HashMap<>();
        lmParams.put("session_token", LPPrefsUtil.getInstance().getString("session_token"));
        NetUtils.sendPostReQuest(lmParams, DUrl.REQUEST_GET_SETTING_INFO, "get_setting_info", this, true);
    }



    @Override
    public void onSuccessResponse(Object psTag, Object poResultBody) {
        if (psTag.toString().equals("get_setting_info")) {
            try {
                JSONObject loJsonObject = new JSONObject(String.valueOf(poResultBody));
                // miGender takes whatever the server sends. A value other than 1 or 2 leaves the
                // sex text unchanged, but that value is still passed to SelectSexActivity later.
                miGender = LPJsonUtil.getInt(loJsonObject, "gender");
                boolean lbAutoPay = LPJsonUtil.getBoolean(loJsonObject, "auto_pay");
                moTvNickName.setText(LPJsonUtil.getString(loJsonObject, "nickname"));
                if (miGender == 1) {
                    moTvSex.setText(R.string.male);
                } else if (miGender == 2) {
                    moTvSex.setText(R.string.female);
                }
                // A selected image means auto-pay is on. onAutoDeductionClick reads this flag to
                // decide what to send.
                moIvAutoDeduction.setSelected(lbAutoPay);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if (psTag.toString().equals("set_is_auto_pay")) {
            // The icon flips only after the server accepts the change. For example, unselected
            // sends "true", and success then selects the icon, so the icon matches what was sent.
            moIvAutoDeduction.setSelected(moIvAutoDeduction.isSelected() ? false : true);
        }

        if (psTag.toString().equals("update_version")) {
            try {
                JSONObject loJsonObject = new JSONObject(String.valueOf(poResultBody));
                // When "is_update" is true, only an up-to-date toast is shown. When it is false,
                // the version name, description and file path from the response go to the upgrade
                // dialog.
                boolean lbIsUpdate = LPJsonUtil.getBoolean(loJsonObject, "is_update");
                if (lbIsUpdate) {
                    LPToastUtil.show("当前已是最新版本");
                } else {
                    showUpDateVersionDialog(LPJsonUtil.getString(loJsonObject, "version_name"),
                            LPJsonUtil.getString(loJsonObject, "des"),
                            LPJsonUtil.getString(loJsonObject, "file_path"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void setListener() {
        super.setListener();
        for (LinearLayout aMoLl : moLl) {
            aMoLl.setOnClickListener(this);
        }
        // The auto-deduction image and the two service links are not in moLl, so they get the
        // listener separately.
        moIvAutoDeduction.setOnClickListener(this);
        get(R.id.service_privacy).setOnClickListener(this);
        get(R.id.service_roles).setOnClickListener(this);
    }

    @Override
    public void onLPonClick(View v) {
        super.onLPonClick(v);
        switch (v.getId()) {
            case R.id.setting_ll_nickname:
                HashMap<String, Object> lmParams = new HashMap<>();
                // Passes the nickname currently shown, which SetNicknameActivity displays as its
                // hint.
                lmParams.put("nickname", moTvNickName.getText().toString());
                LPActivityUtil.startActivityForResult(this, SetNicknameActivity.class, lmParams, REQUEST_MODITY_NICKNAME);
                break;
            case R.id.setting_ll_sex:
                HashMap<String, Object> lmGender = new HashMap<>();
                // Passes the current miGender under "gender". The result code 1050 routes the
                // reply back in onActivityResult.
                lmGender.put("gender", miGender);
                LPActivityUtil.startActivityForResult(this, SelectSexActivity.class, lmGender, REQUEST_MODITY_GENDER);
                break;
            case R.id.setting_ll_clear_cache:
                try {
                    // The size is read before clearing, so the toast reports how much was removed.
                    // An exception from either call is caught and no toast is shown.
                    String lsCache = DataCleanManager.getTotalCacheSize(this);
                    DataCleanManager.clearAllCache(this);
                    showToast("清除" + lsCache + "缓存");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.setting_ll_my_car:
                LPActivityUtil.startActivity(this, MyCarActivity.class, null);
                break;
            case R.id.setting_iv_auto_deduction:
                onAutoDeductionClick();
                break;
            case R.id.setting_ll_version_update:
                upDateVersion();
                break;
            case R.id.setting_ll_logout:
                MineFragment.showDialog(this);
                break;
            case R.id.setting_ll_logoff:
                LPActivityUtil.startActivity(this, LogoffActivity.class, null);
                break;
            case R.id.service_privacy:
                LPActivityUtil.startActivity(this, PrivacyActivity.class, null);
                break;
            case R.id.service_roles:
                LPActivityUtil.startActivity(this, ServiceAgreementActivity.class, null);
                break;
            default:
                break;
        }
    }

    /**
     * 启动自动扣款
     */
    private void onAutoDeductionClick() {
        HashMap<String, String> lmParams = new HashMap<>();
        lmParams.put("session_token", LPPrefsUtil.getInstance().getString("session_token"));
        // Sends the opposite of the current selected state as "true" or "false". The icon itself
        // changes only in onSuccessResponse.
        lmParams.put("is_auto", String.valueOf(!moIvAutoDeduction.isSelected()));
        NetUtils.sendPostReQuest(lmParams, DUrl.REQUEST_SET_IS_AUTO_PAY, "set_is_auto_pay", this, true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match. A child closed any other way leaves the nickname as it was. On
        // success the text updates and EApplication.onRefreshFrag is called.
        if (requestCode == REQUEST_MODITY_NICKNAME && resultCode == SetNicknameActivity.RESULT_MODITY_NICKNAME) {
            moTvNickName.setText(data.getStringExtra("nickname"));
            EApplication.getInstance().onRefreshFrag();
        }

        if(requestCode == REQUEST_MODITY_GENDER&& resultCode == SelectSexActivity.RESULT_MODITY_GENDER){
            // Defaults to 1 if the extra is absent, and the same 1/2 mapping as the setting-info
            // response is applied.
            miGender = data.getIntExtra("gender", 1);
            if (miGender == 1) {
                moTvSex.setText(R.string.male);
            } else if (miGender == 2) {
                moTvSex.setText(R.string.female);
            }
        }
    }

    /**
     * 检查更新
     */
    private void upDateVersion() {
        HashMap<String, String> loParams = new HashMap<>();
        loParams.put("session_token", LPPrefsUtil.getInstance().getString("session_token"));
        // Sends the installed version code so the server can compare it. The response is handled
        // under the "update_version" tag.
        loParams.put("version_code", String.valueOf(Utils.getAppVersionCode()));
        loParams.put("version_type", String.valueOf(0));
        NetUtils.sendPostReQuest(loParams, DUrl.REUQEST_UPDATE_VERSION, "update_version", this, true);
    }

    /**
     * 下载新版本
     */
    private void showUpDateVersionDialog(String psVersionName, String psDes, final String psPath) {
        TimeAlertDialog dialog = new TimeAlertDialog(this).builder().setTitle("提示").
                setMsg("最新版本:" + psVersionName + "\n更新内容:" + psDes)
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
        // Only the positive button acts. It passes the response's file path and the app name to
        // UpdateUtils.download.
        dialog.setPositiveButton("升级", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UpdateUtils.getInstance(SettingActivity.this).download(psPath, SettingActivity.this.getResources().getString(R.string.app_name));
            }
        });
        dialog.show();
    }
}
