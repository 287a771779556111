/*
 * Sets a new login password for a mobile number already checked by an earlier step, whose number
 * and code id arrive as the "mobile" and "code_id" extras. The two entries must be non-empty,
 * equal, 6 to 16 characters long, and not rejected by any of Utils.isNumeric, isLetter or
 * isSymbol. Only then is a request posted with the MD5.md5 form of the password. On the "set_pwd"
 * success response the activity sets result 1021 and finishes.
 */
package com.sytadex.epark.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lisper.net.NetUtils;
import com.lisper.security.MD5;
import com.lisper.utils.LPTextUtil;
import com.sytadex.epark.R;
import com.sytadex.epark.base.BaseActivity;
import com.sytadex.epark.utils.DUrl;
import com.sytadex.epark.utils.Utils;

import java.util.HashMap;

/**
 * 设置密码
 */
public class SetPasswordActivity extends BaseActivity {

    /** 忘记密码设置密码Result */
    public static final int RESULT_FORGET_SET_PWD = 1021;

    private EditText moEtPwd1;
    private EditText moEtPwd2;
    private TextView moTvComplete;//完成

    private String msCodeId;
    private String msMobile;

    @Override
    public int getTitleBarType() {
        return 2;
    }

    @Override
    public void initTitle() {
        setTitleText(R.string.set_login_password);
    }

    @Override
    public int getContentView() {
        return R.layout.act_set_pwd;
    }

    @Override
    public void initView() {
        moEtPwd1 = (EditText) get(R.id.set_pwd_et1);
        moEtPwd2 = (EditText) get(R.id.set_pwd_et2);
        moTvComplete = (TextView) get(R.id.set_pwd_tv_complete);
    }

    @Override
    public void setDataToView() {
        super.setDataToView();
        // These extras are posted unchanged as "cell_phone" and "verify_code_id". A caller that
        // omits them sends null values.
        msCodeId = getIntent().getStringExtra("code_id");
        msMobile = getIntent().getStringExtra("mobile");
    }

    @Override
    public void setListener() {
        moTvComplete.setOnClickListener(this);
    }

    @Override
    public void onLPonClick(View v) {
        super.onLPonClick(v);
        switch (v.getId()) {
            case R.id.set_pwd_tv_complete:
                setPwdComplete();
                break;
            default:
                break;
        }
    }

    /**
     * 设置密码完成
     */
    private void setPwdComplete() {
        String lsPwd1 = moEtPwd1.getText().toString().trim();
        String lsPwd2 = moEtPwd2.getText().toString().trim();
        if (!LPTextUtil.isEmpty(lsPwd1) && !LPTextUtil.isEmpty(lsPwd2)) {
            // Checks run in a fixed order: both fields filled, entries equal, length, then
            // composition. Only the first failing check produces a toast.
            if(!lsPwd1.equals(lsPwd2)){
                showToast(R.string.toast_pwd_dont_agree);
                return;
            }

            // The bounds are inclusive. A 5-character password is rejected, while a 6- or
            // 16-character one passes.
            if(lsPwd1.length()<6||lsPwd1.length()>16 || lsPwd2.length()<6||lsPwd2.length()>16){
                showToast(R.string.toast_pwd_error);
                return;
            }

            // A password is rejected if any one of the three Utils checks returns true for it. The
            // same toast is used as for a wrong length.
            if(Utils.isNumeric(lsPwd1) || Utils.isLetter(lsPwd1) || Utils.isSymbol(lsPwd1)){
                showToast(R.string.toast_pwd_error);
                return;
            }


            if(Utils.isNumeric(lsPwd2) || Utils.isLetter(lsPwd2) || Utils.isSymbol(lsPwd2)){
                showToast(R.string.toast_pwd_error);
                return;
            }

            HashMap<String, String> lmParams = new HashMap<>();
            lmParams.put("cell_phone", msMobile);
            lmParams.put("verify_code_id", msCodeId);
            // The hashed value from MD5.md5 is posted, not the typed text.
            lmParams.put("password", MD5.md5(lsPwd1));
            NetUtils.sendPostReQuest(lmParams, DUrl.REQUEST_FORGET_PWD_SET_PWD, "set_pwd", this, true);
        } else {
            // Reached when either field is empty after trimming.
            showToast(R.string.input_login_password);
        }
    }

    @Override
    public void onSuccessResponse(Object psTag, Object poResultBody) {
        if(psTag.toString().equals("set_pwd")){
            showToast("设置成功");
            // Returns result 1021 without a data intent, so the caller can check only the code.
            setResult(RESULT_FORGET_SET_PWD);
            finish();
        }
    }
}
