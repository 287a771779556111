/*
 * A loading dialog with a spinning image and an optional message. Instances come only from
 * getInstance, which uses the loading_dialog theme. The constructor sets the layout, starts the
 * animation and shows the message. setMsg and setCanBack adjust the dialog afterwards.
 */
package com.sytadex.epark.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytadex.epark.R;

public class CustomProgressDialog extends Dialog {

	private ImageView img;

	/**
	 * 有参的构造方法，使用默认的加载主题
	 *
	 * @param context
	 * @param strMessage
	 */
	private CustomProgressDialog(Context context, String strMessage) {
		this(context, R.style.loading_dialog, strMessage);
	}

	/**
	 * 有参的构造方法
	 *
	 * @param context
	 * @param theme
	 *            Dialog主题
	 * @param strMessage
	 */
	private CustomProgressDialog(Context context, int theme, String strMessage) {
		super(context, theme);
		setContentView(R.layout.dialog_progress);
		tvMsg = (TextView) findViewById(R.id.textview_message);
		img = (ImageView) findViewById(R.id.img);
		Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(
				context, R.anim.loading_animation);
		// 使用ImageView顯示獲取資料的動畫
		img.startAnimation(hyperspaceJumpAnimation);
		// If the layout lacks the message view, the dialog still shows only the animation.
		if (tvMsg != null) {
			tvMsg.setText(strMessage);
		}
	}

	/**
	 * 创建带加载信息的对话框
	 *
	 * @param context
	 * @param msg
	 * @return
	 */
	public static CustomProgressDialog getInstance(Context context, String msg) {
		return new CustomProgressDialog(context, msg);
	}

	public void setMsg(String msg) {
		if (tvMsg != null) {
			tvMsg.setText(msg);
		}
	}

	/**
	 * When false, the back key and outside touches do not dismiss the dialog.
	 */
	public void setCanBack(boolean isCanBack) {
		this.setCancelable(isCanBack);
	}

	/**
	 * Assigned in the constructor and null when the layout has no textview_message.
	 */
	private TextView tvMsg;

}
