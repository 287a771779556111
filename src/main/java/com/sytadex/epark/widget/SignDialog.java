/*
 * Shows the sign-in dialog from the dialog_sign layout, with a text line and two image buttons
 * whose taps go to a caller listener. Views are found and wired in onCreate, so setContext works
 * only after the dialog has been created. Neither tap dismisses the dialog.
 */
package com.sytadex.epark.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytadex.epark.R;

/**
 * description : 签到 Dialog
 * <p/>
 */
public class SignDialog extends Dialog {

    private TextView tv1;
    private ImageView iv1, iv2;
    private Context context;
    private OnBtnClickListener listener;

    public SignDialog(Context context, OnBtnClickListener listener) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sign);

        initMembers(); // 初始化成员变量
        initWidgets(); // 初始化控件
        setEventListeners(); // 设置事件监听
    }

    private void initMembers() {
        tv1 = (TextView) findViewById(R.id.dialog_sign_context);
        iv1 = (ImageView) findViewById(R.id.dialog_sign_close);
        iv2 = (ImageView) findViewById(R.id.dialog_sign_check);
    }

    /**
     * Sets the text line to the value prefixed with "+", so "5" shows as "+5"; tv1 is null until
     * onCreate has run.
     */
    public void setContext(String str) {
        tv1.setText("+" + str);
    }

    private void setEventListeners() {
        // The close image maps to onCloseClick and the check image to onCheckClick. Each handler
        // skips the call when no listener was given.
        iv1.setOnClickListener(new onCloseClick());
        iv2.setOnClickListener(new onCheckClick());
    }

    private void initWidgets() {

    }

    public interface OnBtnClickListener {
        void onCloseClick();

        void onCheckClick();
    }

    private class onCloseClick implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (listener != null) {
                listener.onCloseClick();
            }
        }
    }

    private class onCheckClick implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            if (listener != null) {
                listener.onCheckClick();
            }
        }
    }
}
