/*
 * Lets the user change their nickname and hands the new value back to the screen that opened it.
 * The current nickname arrives as the "nickname" extra and is shown only as a hint. A text watcher
 * limits input to 30 through Utils.cutNewInput. Confirming posts the trimmed text with the stored
 * session token. When the response tagged "modify_nickname" succeeds, the activity sets result
 * 1041 with the nickname extra and finishes.
 */
package com.sytadex.epark.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lisper.net.NetUtils;
import com.lisper.utils.LPPrefsUtil;
import com.lisper.utils.LPTextUtil;
import com.sytadex.epark.R;
import com.sytadex.epark.base.BaseActivity;
import com.sytadex.epark.utils.DUrl;
import com.sytadex.epark.utils.Utils;

import java.util.HashMap;

/**
 * 设置昵称
 */
public class SetNicknameActivity extends BaseActivity {

    /**
     * 修改昵称Result
     */
    public static final int RESULT_MODITY_NICKNAME = 1041;

    private EditText moEt;
    private TextView moTvConfirmChange;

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
        setTitleText(R.string.nickname);
    }

    @Override
    public int getContentView() {
        return R.layout.act_set_nickname;
    }

    @Override
    public void initView() {
        moEt = (EditText) get(R.id.set_nickname_et);
        moTvConfirmChange = (TextView) get(R.id.set_nickname_tv_confirm_change);
    }

    @Override
    public void setDataToView() {
        // Because the old name is only a hint, the field starts empty. Confirming without typing
        // therefore hits the empty branch in setNickName and shows a toast instead of resubmitting
        // the old name.
        String lsNickname = getIntent().getStringExtra("nickname");
        if (!LPTextUtil.isEmpty(lsNickname)) {
            moEt.setHint(lsNickname);
        }
    }

    @Override
    public void setListener() {
        super.setListener();
        moTvConfirmChange.setOnClickListener(this);
        moEt.addTextChangedListener(new onTextChangedListener());
    }

    @Override
    public void onLPonClick(View v) {
        super.onLPonClick(v);
        switch (v.getId()) {
            case R.id.set_nickname_tv_confirm_change:
                setNickName();
                break;
            default:
                break;
        }
    }

    /**
     * 设置昵称
     */
    private void setNickName() {
        String lsNickname = moEt.getText().toString().trim();
        // Rejects text that is empty after trimming, and also the literal word "null". Either case
        // shows the hint toast and sends no request.
        if (!TextUtils.isEmpty(lsNickname) && !lsNickname.equals("null")) {
            HashMap<String, String> lmParams = new HashMap<>();
            lmParams.put("session_token", LPPrefsUtil.getInstance().getString("session_token"));
            lmParams.put("nickname", lsNickname);
            // The tag "modify_nickname" is what onSuccessResponse matches. If one is changed
            // without the other, a success is silently ignored.
            NetUtils.sendPostReQuest(lmParams, DUrl.REQUEST_MODIFY_NICKNAME, "modify_nickname", this, true);
        } else {
            showToast(R.string.set_nickname_hint);
        }
    }

    @Override
    public void onSuccessResponse(Object psTag, Object poResultBody) {
        if (psTag.toString().equals("modify_nickname")) {
            Intent loIntent = new Intent();
            loIntent.putExtra("nickname", moEt.getText().toString());
            // SettingActivity accepts the returned nickname only when its request code 1040
            // arrives together with this result code 1041.
            setResult(RESULT_MODITY_NICKNAME, loIntent);
            showToast(R.string.edit_pwd_success);
            finish();
        }
    }

    /**
     * 昵称超过30字节时删除本次新输入的字符
     */
    private class onTextChangedListener implements TextWatcher {

        /** 本次输入的起始位置 **/
        private int miStart;
        /** 本次输入的字符数 **/
        private int miCount;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Records where the latest edit inserted text and how many characters it added, for
            // afterTextChanged to use. For example, typing "ab" at offset 5 gives start 5 and
            // count 2.
            miStart = start;
            miCount = count;
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Uses the start and count saved in onTextChanged, so the two callbacks must fire in
            // that order for each edit. The limit passed here is 30.
            Utils.cutNewInput(s, miStart, miCount, 30);
        }
    }
}
