/*
 * Shows the account security screen, where the one password row opens the password change screen.
 * The base activity calls the title, layout, view and listener hooks, and clicks arrive through
 * onLPonClick.
 */
package com.sytadex.epark.activity;

import android.view.View;
import android.widget.RelativeLayout;

import com.lisper.utils.LPActivityUtil;
import com.sytadex.epark.R;
import com.sytadex.epark.base.BaseActivity;

/**
 * 账户安全
 */
public class AccountSecurityActivity extends BaseActivity {

    private RelativeLayout moRlEditPwd;

    @Override
    public int getTitleBarType() {
        // Title bar type 2 is the value this screen passes to the base activity; AddFriendActivity
        // uses the same value.
        return 2;
    }

    @Override
    public void initTitle() {
        setTitleText(R.string.account_security);
    }

    @Override
    public int getContentView() {
        return R.layout.act_account_security;
    }

    @Override
    public void initView() {
        moRlEditPwd = (RelativeLayout) get(R.id.account_security_rl_edit_pwd);
    }

    @Override
    public void setListener() {
        super.setListener();
        // The activity itself is the listener, so a tap on the row is routed to onLPonClick below.
        moRlEditPwd.setOnClickListener(this);
    }

    @Override
    public void onLPonClick(View view) {
        super.onLPonClick(view);
        switch (view.getId()) {
            case R.id.account_security_rl_edit_pwd:
                //修改登录密码
                LPActivityUtil.startActivity(this, EditPasswordActivity.class, null);
                break;
            default:
                break;
        }
    }
}
