/*
 * Dialog that shows one of five preset layouts (types 0 to 4) with an image, a title and up to two
 * buttons, and passes button taps to OnClickBtnListeners along with the type. onCreate binds the
 * views, so setDialogAttr and setSinIntegralNum must be called after the dialog has been created,
 * or the view fields are still null. The buttons do not dismiss the dialog; the listener decides
 * what happens.
 */
package com.sytadex.epark.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sytadex.epark.R;

public class ParkCustomDialog extends Dialog {
	private RelativeLayout moRlBg;
	private ImageView moIvImg;
	private TextView moTvTitle;
	private TextView moTvLeftBtn;
	private TextView moTvRightBtn;
	private RelativeLayout moRlSign;
	private TextView moTvIntegralNum;

	private String moUserName;
	private int miParkDialogType;
	private Context moContext;

	private OnClickBtnListeners onClickBtnListener;

	public interface OnClickBtnListeners {
		void onLeftBtnClick(int miParkDialogType);

		void onRightBtnClick(int miParkDialogType, String moUserName);
	}

	public ParkCustomDialog(Context context, OnClickBtnListeners listener) {
		super(context, R.style.CustomDialog);
		moContext = context;
		onClickBtnListener = listener;
	}

	/**
	 * piTitle is used only by type 1. For an unknown type the background, image and title stay
	 * unchanged and both buttons are hidden, because the -1 and empty defaults are skipped.
	 */
	public void setDialogAttr(int piDialogType, String piTitle) {
		miParkDialogType = piDialogType;
		int liBgSrc = -1;
		int liSrc = -1;
		String lsTitle = "";
		String lsLeftBtn = "";
		String lsRightBtn = "";
		switch (piDialogType) {
		case 0:
			liBgSrc = R.drawable.exception_hint_bg;
			liSrc = R.drawable.exception_hint_img;
			lsTitle = moContext.getResources().getString(
					R.string.dialog_title_parking_ex);
			lsLeftBtn = moContext.getResources().getString(
					R.string.dialog_parking_ex_enter_again);
			lsRightBtn = moContext.getResources().getString(
					R.string.dialog_parking_ex_determine);
			break;
		case 1:
			liBgSrc = R.drawable.exception_hint_bg;
			liSrc = R.drawable.exception_hint_img;
			lsTitle = piTitle;
			lsLeftBtn = "";
			lsRightBtn = moContext.getResources().getString(
					R.string.dialog_parking_ex_determine);
			break;
		case 2:
			// 积分兑换成功
			liBgSrc = R.drawable.dialog_del_friend_bg;
			liSrc = R.drawable.change_coupon_success;
			lsTitle = moContext.getResources().getString(
					R.string.toast_change_integral_success);
			lsLeftBtn = "";
			lsRightBtn = moContext.getResources().getString(
					R.string.dialog_parking_ex_determine);
			break;
		case 3:
			// 删除好友
			liBgSrc = R.drawable.dialog_del_friend_bg;
			liSrc = R.drawable.dialog_del;
			lsTitle = moContext.getResources().getString(
					R.string.dialog_del_friend);
			lsLeftBtn = moContext.getResources().getString(R.string.cancle);
			lsRightBtn = moContext.getResources().getString(
					R.string.dialog_parking_ex_determine);
			break;
		case 4:
			// 签到提示
			liBgSrc = R.drawable.dialog_del_friend_bg;
			liSrc = R.drawable.dialog_sign_in_hint;
			lsTitle = moContext.getResources().getString(
					R.string.dialog_sign_in_hint);
			lsLeftBtn = "";
			lsRightBtn = moContext.getResources().getString(
					R.string.dialog_parking_ex_determine);
			break;
		}
		// The points row is shown only for type 4, whose value comes from setSinIntegralNum.
		if (piDialogType == 4) {
			moRlSign.setVisibility(View.VISIBLE);
		} else {
			moRlSign.setVisibility(View.GONE);
		}
		if (liBgSrc != -1) {
			moRlBg.setBackgroundResource(liBgSrc);
		}
		if (liSrc != -1) {
			moIvImg.setImageResource(liSrc);
		}
		// The literal text "null" counts as empty, so a title built from a null value does not
		// replace the current title.
		if (!TextUtils.isEmpty(lsTitle) && !lsTitle.equals("null")) {
			moTvTitle.setText(lsTitle);
		}
		// An empty label hides the button, which gives types 1, 2 and 4 a single confirm button.
		if (!TextUtils.isEmpty(lsLeftBtn) && !lsLeftBtn.equals("null")) {
			moTvLeftBtn.setText(lsLeftBtn);
			moTvLeftBtn.setVisibility(View.VISIBLE);
		} else {
			moTvLeftBtn.setVisibility(View.GONE);
		}
		if (!TextUtils.isEmpty(lsRightBtn) && !lsRightBtn.equals("null")) {
			moTvRightBtn.setText(lsRightBtn);
			moTvRightBtn.setVisibility(View.VISIBLE);
		} else {
			moTvRightBtn.setVisibility(View.GONE);
		}
	}

	/**
	 * Reported with right-button taps; it stays null if never set.
	 */
	public void setUserName(String psUserName) {
		moUserName = psUserName;
	}

	/**
	 * Prefixes the value with "+", so "10" is shown as "+10".
	 */
	public void setSinIntegralNum(String psIntrgral) {
		moTvIntegralNum.setText("+" + psIntrgral);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_parking_exception);
		initMembers();
		initWidgets();
		setEventListeners();
	}

	private void initMembers() {
		moRlBg = (RelativeLayout) findViewById(R.id.dialog_rl_bg);
		moIvImg = (ImageView) findViewById(R.id.dialog_parking_ex_iv_img);
		moTvTitle = (TextView) findViewById(R.id.dialog_parking_ex_tv_title);
		moTvLeftBtn = (TextView) findViewById(R.id.dialog_parking_ex_tv_left_button);
		moTvRightBtn = (TextView) findViewById(R.id.dialog_parking_ex_tv_right_button);
		// 签到提示
		moRlSign = (RelativeLayout) findViewById(R.id.dialog_parking_ex_rl_money);
		moTvIntegralNum = (TextView) findViewById(R.id.dialog_parking_ex_tv_money);
	}

	private void initWidgets() {

	}

	private void setEventListeners() {
		moTvLeftBtn.setOnClickListener(new onLeftBtnClick());
		moTvRightBtn.setOnClickListener(new onRightBtnClick());
	}

	private class onLeftBtnClick implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			if (onClickBtnListener != null) {
				onClickBtnListener.onLeftBtnClick(miParkDialogType);
			}
		}
	}

	private class onRightBtnClick implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			if (onClickBtnListener != null) {
				onClickBtnListener
						.onRightBtnClick(miParkDialogType, moUserName);
			}
		}
	}

}
