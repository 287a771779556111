/*
 * Shows a dialog reporting a completed parking, with lot, slot and duration text filled in through
 * setDialogInfo, and passes taps on its share and confirm buttons to the listener given at
 * construction. The views are looked up only in onCreate, so setDialogInfo works only once the
 * dialog has been created, for example after show().
 */
package com.sytadex.epark.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.sytadex.epark.R;

public class ParkSuccessDialog extends Dialog {
	private OnParkSuccessDialogListeners onParkSuccessDialogListeners;
	// 停车场
	private TextView moTvParkLot;
	// 停车位
	private TextView moTvParkSlot;
	// 停车时长
	private TextView moTvParkTime;
	// 分享按钮
	private TextView moTvShare;
	// 确认按钮
	private TextView moTvConfirm;

	public ParkSuccessDialog(Context context, OnParkSuccessDialogListeners onParkSuccessDialogListeners) {
		super(context, R.style.CustomDialog);
		this.onParkSuccessDialogListeners = onParkSuccessDialogListeners;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_park_success);

		initMembers();
		initWidgets();
		setEventListeners();
	}

	private void initMembers() {
		moTvParkLot = (TextView) findViewById(R.id.dialog_park_lot);
		moTvParkSlot = (TextView) findViewById(R.id.dialog_park_slot);
		moTvParkTime = (TextView) findViewById(R.id.dialog_park_time);
		moTvShare = (TextView) findViewById(R.id.dialog_park_share);
		moTvConfirm = (TextView) findViewById(R.id.dialog_park_confirm);

	}

	private void initWidgets() {
	}

	/**
	 * Sets the three labels in the order lot, slot, duration; the strings are shown exactly as
	 * given, with no formatting added.
	 */
	public void setDialogInfo(String msParkLot, String msParkSlot, String msParkTime) {
		moTvParkLot.setText(msParkLot);
		moTvParkSlot.setText(msParkSlot);
		moTvParkTime.setText(msParkTime);
	}

	/**
	 * Each button gets its own inner listener class; neither handler dismisses the dialog, so
	 * closing it is left to whoever receives the callbacks.
	 */
	private void setEventListeners() {
		moTvShare.setOnClickListener(new onShareClick());
		moTvConfirm.setOnClickListener(new onConfirmClick());
	}

	public interface OnParkSuccessDialogListeners {
		void onShareClick();

		void onConfirmClick();
	}

	private class onShareClick implements View.OnClickListener {
		@Override
		public void onClick(View view) {
			// With a null listener, share taps do nothing.
			if(onParkSuccessDialogListeners != null) {
				onParkSuccessDialogListeners.onShareClick();
			}
		}
	}
	private class onConfirmClick implements View.OnClickListener {
		@Override
		public void onClick(View view) {
			onParkSuccessDialogListeners.onConfirmClick();
		}
	}
}
