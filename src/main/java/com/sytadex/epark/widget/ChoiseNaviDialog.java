/*
 * Shows a transparent, non-animated dialog with three tappable text rows and passes the tapped row
 * on to a listener supplied by the caller. The listener is fixed at construction. The views are
 * looked up and wired in onCreate, so taps only respond once the dialog has been created.
 */
package com.sytadex.epark.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.sytadex.epark.R;

/**
 * Description: 选择导航弹出框
 * <p/>
 */
public class ChoiseNaviDialog extends Dialog implements View.OnClickListener {

    private OnChoiseMapListener onChoseMapListener;
    private TextView tv_bd;
    private TextView tv_gd;
    private TextView tv_tencent;

    public ChoiseNaviDialog(Context context, OnChoiseMapListener onChoiseMapListener) {
        super(context, R.style.Transparent_no_animation);
        this.onChoseMapListener = onChoiseMapListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.navi);

        tv_bd = (TextView) findViewById(R.id.tv_bd);
        tv_gd = (TextView) findViewById(R.id.tv_gd);
        tv_tencent = (TextView) findViewById(R.id.tv_tencent);

        tv_bd.setOnClickListener(this);
        tv_gd.setOnClickListener(this);
        tv_tencent.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each row id maps to one listener callback. The dialog closes only after that callback
        // runs, and only when a listener was given, so with a null listener a tap leaves the
        // dialog open.
        switch (v.getId()) {
            case R.id.tv_bd:
                if (onChoseMapListener != null) {
                    onChoseMapListener.onBaiduMap();
                    dismiss();
                }
                break;
            case R.id.tv_gd:
                if (onChoseMapListener != null) {
                    onChoseMapListener.onGaodemap();
                    dismiss();
                }
                break;
            case R.id.tv_tencent:
                if (onChoseMapListener != null) {
                    onChoseMapListener.onTencentmap();
                    dismiss();
                }
                break;
        }
    }

    /**
     * Receives the choice, with exactly one method called per tap, one method for each row.
     */
    public interface OnChoiseMapListener {
        void onBaiduMap();

        void onGaodemap();

        void onTencentmap();
    }
}
