/*
 * Shows a registration-success dialog whose text states a cash bonus amount and whose single
 * button closes it.
 */
package com.sytadex.epark.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.sytadex.epark.R;

public class RegisterSuccessDialog extends Dialog {
    private TextView moTvMoney;
    private TextView moTvOk;

    public RegisterSuccessDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_register_success);

        initMembers();
        initWidgets();
        setEventListeners();
    }

    private void initMembers() {
        moTvMoney = (TextView) findViewById(R.id.dialog_parking_ex_tv_money);
        moTvOk = (TextView) findViewById(R.id.dialog_parking_ex_tv_right_button);

    }

    private void initWidgets() {
    }

    /**
     * Wraps the amount in a fixed Chinese sentence, so setMoney("5") shows 送5元现金红包; call it after
     * onCreate, since moTvMoney is found only there.
     */
    public void setMoney(String psMoney) {
        moTvMoney.setText("送" + psMoney + "元现金红包");
    }

    private void setEventListeners() {
        // The OK button only dismisses; no result is reported back to the caller.
        moTvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RegisterSuccessDialog.this.dismiss();
            }
        });

    }
}
