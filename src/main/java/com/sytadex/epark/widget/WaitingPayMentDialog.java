/*
 * Lists items awaiting payment in a ListView backed by WaitingPaymentAdapter and passes the item
 * whose pay action is tapped to the listener given at construction. The adapter is created in
 * onCreate, so setDiaLogData can be called only after the dialog has been created; tapping the
 * outer layout dismisses the dialog.
 */
package com.sytadex.epark.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.sytadex.epark.R;
import com.sytadex.epark.adapter.WaitingPaymentAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * T is only passed on as the adapter's type parameter; the dialog itself never uses it.
 */
public class WaitingPayMentDialog<T> extends Dialog {
	private OnWaitingPaymentClickListeners onWaitingPaymentListener;
	private WaitingPaymentAdapter<T> moAdapter;
	private ListView moLv;
	private LinearLayout moLl;
	private Context moContext;
	public WaitingPayMentDialog(Context context, OnWaitingPaymentClickListeners onWaitingPaymentListener) {
		super(context, R.style.CustomDialog);
		this.moContext = context;
		this.onWaitingPaymentListener = onWaitingPaymentListener;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_waiting_payment);

		initMembers();
		initWidgets();
		setEventListeners();
	}

	private void initMembers() {
		moLv = (ListView) findViewById(R.id.lv);
		moLl = (LinearLayout) findViewById(R.id.layout);
	}

	private void initWidgets() {
			moAdapter = new WaitingPaymentAdapter<T>(moContext, new onPayCostItem());
			moLv.setAdapter(moAdapter);
	}

	@SuppressWarnings("unchecked")
	public void setDiaLogData(List<HashMap<String, Object>> plData) {
		// The list is cast to a raw ArrayList, so the caller must pass an actual ArrayList or the
		// cast throws ClassCastException.
		moAdapter.setData((ArrayList)plData);
	}
	
	private void setEventListeners() {
		moLl.setOnClickListener(new onBgClick());
	}

	public interface OnWaitingPaymentClickListeners {
		void onPayment(HashMap<String, Object> plItem);
	}
	/**
	 * 缴费点击
	 */
	private class onPayCostItem implements WaitingPaymentAdapter.OnWaitingPaymentClick {
		@Override
		public void onPayCostClick(HashMap<String, Object> plItem) {
			// Null items from the adapter are dropped, and so are all taps when no listener was
			// given.
			if(plItem != null) {
				if (onWaitingPaymentListener != null) {
					onWaitingPaymentListener.onPayment(plItem);
				}
			}
		}
	}
	private class onBgClick implements View.OnClickListener {
		@Override
		public void onClick(View view) {
			dismiss();
		}
	}
}
