/*
 * Builds a notice dialog from the dialog_notice layout, with two buttons and a message in which
 * two fixed character ranges are colored and open the service agreement and privacy screens.
 * Callers chain builder() first, because it inflates the views and creates the Dialog that every
 * other method uses. Then come setCancelable and the button setters, and finally show(), which
 * fills in the message and displays the dialog. Each button runs the caller's listener and then
 * dismisses.
 */
package com.sytadex.epark.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lisper.utils.LPActivityUtil;
import com.sytadex.epark.R;
import com.sytadex.epark.activity.PrivacyActivity;
import com.sytadex.epark.activity.ServiceAgreementActivity;

public class NoticeDialog {

    private Context context;
    private Dialog dialog;
    private LinearLayout lLayout_bg;
    private TextView txt_title;
    private TextView txt_msg;
    private Button btn_neg;
    private Button btn_pos;
    private Display display;

    /**
     * The default display is kept so that builder() can size the dialog background relative to the
     * screen width.
     */
    public NoticeDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public NoticeDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_notice, null);

        // 获取自定义Dialog布局中的控件
        lLayout_bg = (LinearLayout) view.findViewById(R.id.lLayout_bg);
        txt_title = (TextView) view.findViewById(R.id.notice_title);
        txt_msg = (TextView) view.findViewById(R.id.notice_msg);
        btn_neg = (Button) view.findViewById(R.id.btn_neg);
        btn_pos = (Button) view.findViewById(R.id.btn_pos);
        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);

        // 调整dialog背景大小
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.85), LinearLayout.LayoutParams.WRAP_CONTENT));

        return this;
    }

    public NoticeDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    /**
     * Rebuilds the message from the notice string resource on every call. The span offsets are
     * hard-coded, so the string must be at least 79 characters long or setSpan throws, and any
     * edit to the text shifts which characters get colored and become clickable.
     */
    public void msg(TextView tv) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(context.getResources().getString(R.string.notice));
        ClickableSpan clickableSpan = new ClickableSpan() {
            public void onClick(View tv) {
                LPActivityUtil.startActivity(context, ServiceAgreementActivity.class, null);
            }
        };
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            public void onClick(View tv) {
                LPActivityUtil.startActivity(context, PrivacyActivity.class, null);
            }
        };
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.btn_bg));
        // Colors indices 66 up to 72 and 73 up to 79 (end excluded) with btn_bg; with
        // EXCLUSIVE_INCLUSIVE, text inserted at a span's end joins that span.
        builder.setSpan(foregroundColorSpan, 66, 72, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.btn_bg)), 73, 79, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // The same two ranges get click handlers: the first opens ServiceAgreementActivity and the
        // second opens PrivacyActivity, both with no extras.
        builder.setSpan(clickableSpan, 66, 72, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        builder.setSpan(clickableSpan2, 73, 79, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tv.setText(builder);
        // 设置TextView可点击
        tv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * The caller's listener runs before the dialog is dismissed; builder() must already have run
     * so that btn_pos exists.
     */
    public NoticeDialog setPositiveButton(final View.OnClickListener listener) {
        btn_pos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }

    public NoticeDialog setNegativeButton(final View.OnClickListener listener) {
        btn_neg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }

    /**
     * The message is set here rather than in builder(), so every show rebuilds it with fresh
     * spans.
     */
    public void show() {
        msg(txt_msg);
        dialog.show();
    }


}
