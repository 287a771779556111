/*
 * Builds a dialog from dialog_time with the AlertDialogStyle theme. builder() inflates the layout
 * and creates the Dialog, then the chained setters fill the title, message and button texts, and
 * show() displays it. Each button handler calls the supplied listener and then dismisses the
 * dialog.
 */
package com.sytadex.epark.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytadex.epark.R;

/**
 * Builder-style alert (layout dialog_time): title, message and two buttons, each running its
 * listener and then closing the dialog. Call builder() first.
 */
public class TimeAlertDialog {
	private Context moContext;
	private Dialog moDialog;
	private TextView moTvTitle;
	private TextView moTvMsg;
	private Button moBtnNeg;
	private Button moBtnPos;

	public TimeAlertDialog(Context poContext) {
		moContext = poContext;
	}

	/**
	 * Must run before any setter or show, since it creates every view and the dialog they use;
	 * calling it again replaces them all.
	 */
	public TimeAlertDialog builder() {
		View loView = LayoutInflater.from(moContext).inflate(R.layout.dialog_time, null);
		moTvTitle = (TextView) loView.findViewById(R.id.txt_title);
		moTvMsg = (TextView) loView.findViewById(R.id.txt_msg);
		moBtnNeg = (Button) loView.findViewById(R.id.btn_neg);
		moBtnPos = (Button) loView.findViewById(R.id.btn_pos);
		moDialog = new Dialog(moContext, R.style.AlertDialogStyle);
		moDialog.setContentView(loView);
		// 宽度为屏幕的85%
		int liWidth = ((WindowManager) moContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
		// A display 1080 pixels wide gives a card 918 pixels wide, the product truncated to int.
		loView.findViewById(R.id.lLayout_bg).setLayoutParams(new FrameLayout.LayoutParams((int) (liWidth * 0.85), LinearLayout.LayoutParams.WRAP_CONTENT));
		return this;
	}

	public TimeAlertDialog setTitle(String psTitle) {
		moTvTitle.setText(psTitle);
		return this;
	}

	public TimeAlertDialog setMsg(String psMsg) {
		moTvMsg.setText(psMsg);
		return this;
	}

	public TimeAlertDialog setNegativeButton(String psText, View.OnClickListener poListener) {
		setButton(moBtnNeg, psText, poListener);
		return this;
	}

	public TimeAlertDialog setPositiveButton(String psText, View.OnClickListener poListener) {
		setButton(moBtnPos, psText, poListener);
		return this;
	}

	private void setButton(Button poBtn, String psText, final View.OnClickListener poListener) {
		poBtn.setText(psText);
		poBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The listener is called unconditionally, so it must not be null; dismiss runs
				// after it returns.
				poListener.onClick(v);
				moDialog.dismiss();
			}
		});
	}

	public void show() {
		moDialog.show();
	}
}
