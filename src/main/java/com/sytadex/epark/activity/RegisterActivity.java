/*
 * Runs the sign-up screen. The user asks for an SMS code, the activity posts the registration
 * form, and then it chains into adding a car. getCode and register check the form and send tagged
 * POST requests. onSuccessResponse sends each reply down a different path by its tag. After
 * registration succeeds, the session data is saved, the chat account is logged in and
 * AddCarActivity is opened for a result. Only when that activity reports RESULT_ADD_CAR does this
 * screen return RESULT_USER_REGISTER_CODE with the reward amount to its own caller. Until then,
 * msMoney holds the amount between the two steps.
 */
package com.sytadex.epark.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.lisper.net.NetUtils;
import com.lisper.security.MD5;
import com.lisper.utils.LPActivityUtil;
import com.lisper.utils.LPJsonUtil;
import com.lisper.utils.LPPrefsUtil;
import com.lisper.utils.LPRegUtil;
import com.lisper.utils.LPTextUtil;
import com.sytadex.epark.DemoHelper;
import com.sytadex.epark.R;
import com.sytadex.epark.base.BaseActivity;
import com.sytadex.epark.db.DemoDBManager;
import com.sytadex.epark.utils.DUrl;
import com.sytadex.epark.utils.Utils;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 注册
 */
public class RegisterActivity extends BaseActivity {

    /**
     * 注册成功的RequestCode
     */
    private static final int REQUEST_REGISTER_SUCCESS = 1;

    /**
     * 注册时填充用户数据返回
     */
    public static final int RESULT_USER_REGISTER_CODE = 1011;

    /**
     * 手机号
     */
    private EditText moEtMobile;

    /**
     * 密码
     */
    private EditText moEtPwd1;

    /**
     * 确认密码
     */
    private EditText moEtPwd2;

    /**
     * 图标(控制密码)
     */
    private ImageView moIvEye1;

    /**
     * 图标(控制密码)
     */
    private ImageView moIvEye2;

    /**
     * 验证码输入框
     */
    private EditText moEtCode;

    /**
     * 获取验证码
     */
    private TextView moTvGetCode;

    /**
     * 推荐人
     */
    private EditText moEtReferrer;

    /**
     * 服务页面
     */
    private TextView moTvAgreement;

    /**
     * 注册按钮
     */
    private TextView moTvRegister;

    /**
     * 登录按钮
     */
    private TextView moTvLogin;

    /**
     * 计时器
     */
    private MyCount mMyCount;

    /**
     * 奖励金额
     */
    private String msMoney;

    @Override
    public int getTitleBarType() {
        return 2;
    }

    @Override
    public void initTitle() {
        setTitleText(R.string.register);
    }

    @Override
    public int getContentView() {
        return R.layout.act_register;
    }

    @Override
    public void initView() {
        // Each widget looked up here is used later by listeners, validation and the countdown, so
        // initView must run before any of them.
        moEtMobile = (EditText) get(R.id.register_et_phone);
        moEtPwd1 = (EditText) get(R.id.register_et_pwd);
        moEtPwd2 = (EditText) get(R.id.register_et_pwd2);
        moIvEye1 = (ImageView) get(R.id.register_iv_eye);
        moIvEye2 = (ImageView) get(R.id.register_iv_eye2);
        moEtCode = (EditText) get(R.id.register_et_input_code);
        moTvGetCode = (TextView) get(R.id.register_tv_get_code);
        moEtReferrer = (EditText) get(R.id.register_et_input_referrer);
        moTvAgreement = (TextView) get(R.id.register_tv_agreement);
        moTvRegister = (TextView) get(R.id.register_tv);
        moTvLogin = (TextView) get(R.id.register_tv_login);
    }

    @Override
    public void setDataToView() {
        super.setDataToView();
    }

    @Override
    public void setListener() {
        super.setListener();
        // One listener, onLPonClick, handles every clickable view and branches on the view id.
        moIvEye1.setOnClickListener(this);
        moIvEye2.setOnClickListener(this);
        moTvAgreement.setOnClickListener(this);
        moTvGetCode.setOnClickListener(this);
        moTvRegister.setOnClickListener(this);
        moTvLogin.setOnClickListener(this);
    }

    @Override
    public void onLPonClick(View view) {
        super.onLPonClick(view);
        switch (view.getId()) {
            case R.id.register_iv_eye:
                isShowPwd(moEtPwd1, moIvEye1);
                break;
            case R.id.register_iv_eye2:
                isShowPwd(moEtPwd2, moIvEye2);
                break;
            case R.id.register_tv_get_code:
                getCode();
                break;
            case R.id.register_tv_agreement:
                LPActivityUtil.startActivity(this, ServiceAgreementActivity.class, null);
                break;
            case R.id.register_tv:
                register();
                break;
            case R.id.register_tv_login:
                // Going to login just closes this screen, which returns to whatever screen opened
                // registration.
                finish();
                break;
        }
    }

    @Override
    public void onAfter() {
    }

    @Override
    protected void onDestroy() {
        // The countdown is cancelled so that no tick writes to the code button after the activity
        // is gone. It stays null until the first code request succeeds.
        if (mMyCount != null) {
            mMyCount.cancel();
        }
        super.onDestroy();
    }

    // 显示或隐藏密码
    private void isShowPwd(EditText poEtPwd, ImageView poIvEye) {
        // 未选中时显示密码, 选中时隐藏密码
        if (!poIvEye.isSelected()) {
            // The eye icon's selected flag records whether the password is currently shown, so the
            // flag is flipped after the input type changes.
            poEtPwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            poEtPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        // Changing the input type can move the cursor, so it is put back at the end of the text.
        poEtPwd.setSelection(poEtPwd.getText().length());
        poIvEye.setSelected(!poIvEye.isSelected());
    }

    /**
     * 获取验证码
     */
    private void getCode() {
        // The number is trimmed here before the checks. The checks run in order, and the first one
        // that fails shows its toast and nothing is sent.
        String phonenum = moEtMobile.getText().toString().trim();
        if (phonenum.length() == 0) {
            showToast(R.string.toast_input_mobile);
        } else if (phonenum.length() != 11) {
            showToast(R.string.toast_mobliet_error);
        } else if (!LPRegUtil.isMobileVallid(phonenum)) {
            showToast(R.string.toast_mobliet_error);
        } else {
            HashMap<String, String> lmParams = new HashMap<String, String>();
            lmParams.put("cell_phone", phonenum);
            // The tag "register_send_code" is what onSuccessResponse matches to start the
            // countdown.
            NetUtils.sendPostReQuest(lmParams, DUrl.REQUEST_SEND_REGISTER_CODE,
                    "register_send_code", this, true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // This fires only for the AddCarActivity launched after registration, and only when that
        // activity reports a car was added. Any other result leaves this screen open.
        if (requestCode == REQUEST_REGISTER_SUCCESS && resultCode == AddCarActivity.RESULT_ADD_CAR) {
            Intent loIntent = new Intent();
            // The reward amount saved from the registration reply goes back to the caller under
            // "money".
            loIntent.putExtra("money", msMoney);
            setResult(RESULT_USER_REGISTER_CODE, loIntent);
            finish();
        }
    }

    @Override
    public void onSuccessResponse(Object tag, Object successResponse) {
        // 发送验证码成功
        if (tag.toString().equals("register_send_code")) {
            // The countdown lasts 60 000 ms and ticks every 1000 ms. Each successful send creates
            // and starts a new timer.
            mMyCount = new MyCount(60000, 1000);
            mMyCount.start();
            showToast(R.string.toast_send_success);
            cancelLoadingDialog();
        }
        // 注册成功
        if (tag.toString().equals("users_register")) {
            try {
                // If the reply is not valid JSON, or parsing fails at any line, the JSONException
                // skips every step after it. Then nothing is saved and AddCarActivity is not
                // opened.
                JSONObject loJsonObject = new JSONObject(String.valueOf(successResponse));
                msMoney = LPJsonUtil.getString(loJsonObject, "money");
                // 保存登录信息
                LPPrefsUtil.getInstance().putString("session_token", LPJsonUtil.getString(loJsonObject, "session_token"));
                // The mobile saved here is read from the input field as it is now, not taken from
                // the server reply.
                LPPrefsUtil.getInstance().putString("mobile", moEtMobile.getText().toString());
                DemoHelper.getInstance().getUserProfileManager().setCurrentUserNick(LPJsonUtil.getString(loJsonObject, "nickname"));
                LPPrefsUtil.getInstance().putString("nick_name", LPJsonUtil.getString(loJsonObject, "nickname"));
                LPPrefsUtil.getInstance().putString("user_id", LPJsonUtil.getString(loJsonObject, "user_id"));
                String lsPhoto = LPJsonUtil.getString(loJsonObject, "photo");
                DemoHelper.getInstance().getUserProfileManager().setCurrentUserAvatar(lsPhoto);
                cancelLoadingDialog();
                // The chat login runs asynchronously. AddCarActivity opens right after this call,
                // without waiting for the login to finish.
                loginHX();
                HashMap<String, Object> lmParams = new HashMap<>();
                lmParams.put("register", "register");
                // The "register" extra tells AddCarActivity it was opened from sign-up. Its result
                // comes back through onActivityResult with REQUEST_REGISTER_SUCCESS.
                LPActivityUtil.startActivityForResult(this, AddCarActivity.class, lmParams, REQUEST_REGISTER_SUCCESS);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    // 登录环信账号
    private void loginHX() {
        // The chat username is "YT" plus the mobile, and the password is its first 8 characters.
        // For example, mobile 13800000000 gives user "YT13800000000" and password "YT138000".
        String lsUserName = "YT" + moEtMobile.getText().toString();
        String lsPassword = lsUserName.substring(0, 8);
        // The local database is closed before the current user name is switched to the new
        // account.
        DemoDBManager.getInstance().closeDB();
        DemoHelper.getInstance().setCurrentUserName(lsUserName);
        EMClient.getInstance().login(lsUserName, lsPassword, new EMCallBack() {
            @Override
            public void onSuccess() {
                // After a successful login, groups and conversations are loaded into the client.
                // Progress and error callbacks do nothing.
                EMClient.getInstance().groupManager().loadAllGroups();
                EMClient.getInstance().chatManager().loadAllConversations();
            }

            @Override
            public void onProgress(int i, String s) {

            }

            @Override
            public void onError(int i, String s) {

            }
        });
    }

    // 注册
    private void register() {
        // These fields are read without trimming, unlike getCode.
        String lsReferrer = moEtReferrer.getText().toString();
        String lsCode = moEtCode.getText().toString();
        String lsMobile = moEtMobile.getText().toString();
        String lsPwd1 = moEtPwd1.getText().toString();
        String lsPwd2 = moEtPwd2.getText().toString();
        // 如果推荐人有数据并且不是手机号，提示
        if (!LPTextUtil.isEmpty(lsReferrer)) {
            // The referrer is optional. If it is filled in, it must pass the same 11-character and
            // LPRegUtil check as the user's own mobile.
            if (lsReferrer.length() != 11) {
                showToast(R.string.toast_referrer_mobliet_error);
                return;
            } else {
                if (!LPRegUtil.isMobileVallid(lsReferrer)) {
                    showToast(R.string.toast_referrer_mobliet_error);
                    return;
                }
            }
        }
        // The rules run in this order: code present and 6 long, mobile present, 11 long and valid,
        // both passwords 6–16 long, both equal, and neither made of only one character kind. The
        // first failure shows its toast and ends the method.
        if (lsCode.length() == 0) {
            showToast(R.string.toast_input_code);
        } else if (lsCode.length() != 6) {
            showToast(R.string.toast_code_error);
        } else if (lsMobile.length() == 0) {
            showToast(R.string.toast_input_mobile);
        } else if (lsMobile.length() != 11) {
            showToast(R.string.toast_mobliet_error);
        } else if (!LPRegUtil.isMobileVallid(lsMobile)) {
            showToast(R.string.toast_mobliet_error);
        }
        // 验证密码(密码 6-16 位数字字母符号至少两种)
        else if (lsPwd1.length() < 6 || lsPwd1.length() > 16 || lsPwd2.length() < 6 || lsPwd2.length() > 16) {
            showToast(R.string.toast_pwd_error);
        } else if (!lsPwd1.equals(lsPwd2)) {
            showToast(R.string.toast_pwd_dont_agree);
        } else if ((Utils.isNumeric(lsPwd1) || Utils.isLetter(lsPwd1) || Utils.isSymbol(lsPwd1))) {
            showToast(R.string.toast_pwd_error);
        } else if ((Utils.isNumeric(lsPwd2) || Utils.isLetter(lsPwd2) || Utils.isSymbol(lsPwd2))) {
            showToast(R.string.toast_pwd_error);
        }
        // 联网，获取数据
        else {
            HashMap<String, String> lmParams = new HashMap<String, String>();
            lmParams.put("cell_phone", lsMobile);
            lmParams.put("verify_code", lsCode);
            // The invite_cell_phone key is left out completely when there is no referrer.
            if (!LPTextUtil.isEmpty(lsReferrer)) {
                lmParams.put("invite_cell_phone", lsReferrer);
            }
            // Only the MD5.md5 form of the password is sent. lsPwd1 is used because the equality
            // check has already passed.
            lmParams.put("password", MD5.md5(lsPwd1));
            NetUtils.sendPostReQuest(lmParams, DUrl.REQUEST_USER_REGISTER, "users_register", this, true);
        }
    }

    // 点击获取验证码开始计时后可以发生的事件
    class MyCount extends CountDownTimer {
        /**
         * Inner, non-static class, so it can update this activity's code button directly.
         */
        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // When the countdown ends, the button is enabled again and gets back its original
            // label and blue style.
            moTvGetCode.setEnabled(true);
            moTvGetCode.setText(R.string.get_code);
            moTvGetCode.setBackgroundResource(R.drawable.shape_blue_btn);
            moTvGetCode.setTextColor(ContextCompat.getColor(RegisterActivity.this, R.color.white));
        }

        @Override
        public void onTick(long millisUntilFinished) {
            moTvGetCode.setEnabled(false);
            // millisUntilFinished / 1000 truncates to whole seconds for the label. The button
            // stays disabled and grey on every tick.
            moTvGetCode.setText(millisUntilFinished / 1000 + "秒后重新获取");
            moTvGetCode.setBackgroundResource(R.drawable.shape_grey_btn);
            moTvGetCode.setTextColor(ContextCompat.getColor(RegisterActivity.this, R.color.text_hint_color));
        }
    }
}
