/*
 * Lets the user top up a balance: an amount is picked from a popup of three fixed values, a pay
 * channel from three rows, and the next button posts a recharge order to the server. The reply's
 * order number goes to the Alipay or WeChat pay helper together with mHandler, whose messages
 * decide the outcome. On success the screen returns RESULT_TOP_UP with the amount as the "fee"
 * extra, refreshes through the application and closes. moHandler writes the chosen amount into
 * miSelectPayCost, and both the order request and mHandler read it.
 */
package com.sytadex.epark.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.PopupWindow.OnDismissListener;
import android.widget.TextView;

import com.lisper.net.NetUtils;
import com.lisper.utils.LPAppUtil;
import com.lisper.utils.LPJsonUtil;
import com.lisper.utils.LPPrefsUtil;
import com.lisper.utils.LPTextUtil;
import com.lisper.utils.LPViewUtil;
import com.sytadex.epark.R;
import com.sytadex.epark.alipay.Alipay;
import com.sytadex.epark.alipay.PayResult;
import com.sytadex.epark.application.EApplication;
import com.sytadex.epark.base.BaseActivity;
import com.sytadex.epark.utils.DUrl;
import com.sytadex.epark.wxapi.WechatPay;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 充值
 */
public class TopUpActivity extends BaseActivity {
	/**
	 * These are the message codes mHandler acts on; RESULT_TOP_UP is the result code this screen
	 * returns to its caller after a successful payment.
	 */
	private static final int SDK_PAY_FLAG = 1;
	private static final int NOT_INSTALLED_WX = -2;
	public static final int RESULT_TOP_UP = 1031;
	private TextView moTvCost;
	private ImageView moIvCost;
	/**
	 * moLlPayMethod and moIvCheck are parallel arrays: indexes 0, 1 and 2 hold the row and the
	 * check mark for the channel with that miPayMethodTag.
	 */
	private LinearLayout[] moLlPayMethod;
	private ImageView[] moIvCheck;
	private TextView moTvNext;

	private int miPayMethodTag = 0;// 支付方式 0支付宝，1微信，2银联
	/**
	 * Stays 0 until an amount is picked in the popup; createOrder treats 0 as nothing chosen.
	 */
	private float miSelectPayCost = 0;

	@Override
	public int getTitleBarType() {
		return 2;
	}

	@Override
	public void initTitle() {
		setTitleText(R.string.top_up);

	}

	@Override
	public int getContentView() {
		return R.layout.act_top_up;
	}

	@Override
	public void initView() {
		moTvCost = get(R.id.top_up_tv_cost);
		moIvCost = get(R.id.top_up_iv_cost);
		moLlPayMethod = new LinearLayout[] { get(R.id.top_up_ll_alipay), get(R.id.top_up_ll_wechat), get(R.id.top_up_ll_yinlian) };
		moIvCheck = new ImageView[] { get(R.id.top_up_iv_alipay), get(R.id.top_up_iv_wechat), get(R.id.top_up_iv_yinlian) };
		moTvNext = get(R.id.top_up_tv_next);
	}

	@Override
	public void setListener() {
		super.setListener();
		moIvCost.setOnClickListener(this);
		for (LinearLayout loLl : moLlPayMethod) {
			loLl.setOnClickListener(this);
		}
		moTvNext.setOnClickListener(this);
	}

	@Override
	public void onLPonClick(View view) {
		super.onLPonClick(view);
		switch (view.getId()) {
		case R.id.top_up_iv_cost:// 选择充值金额
			selectPayCost();
			break;
		case R.id.top_up_ll_alipay:// 支付宝
			miPayMethodTag = 0;
			changePayMethod();
			break;
		case R.id.top_up_ll_wechat:// 微信
			miPayMethodTag = 1;
			changePayMethod();
			break;
		case R.id.top_up_ll_yinlian:// 银联
			miPayMethodTag = 2;
			changePayMethod();
			break;
		case R.id.top_up_tv_next:// 下一步
			createOrder();

			break;

		default:
			break;
		}
	}

	// 选择充值金额
	private void selectPayCost() {
		moIvCost.setImageResource(R.drawable.img_on_pull);
		showPopupWindow();
	}

	// 选择支付方式
	private void changePayMethod() {
		// The loop bound comes from moLlPayMethod but the loop also indexes moIvCheck, so both
		// arrays must keep the same length; INVISIBLE keeps each mark's space so the rows do not
		// shift.
		for (int i = 0; i < moLlPayMethod.length; i++) {
			if (i == miPayMethodTag)
				moIvCheck[i].setVisibility(View.VISIBLE);
			else
				moIvCheck[i].setVisibility(View.INVISIBLE);
		}
	}

	// 创建订单
	private void createOrder() {
		if (miSelectPayCost == 0) {
			showToast(R.string.toast_select_top_up_cost);
		} else {
			// 请求参数
			HashMap<String, String> lmParams = new HashMap<String, String>();
			lmParams.put("session_token", LPPrefsUtil.getInstance().getString("session_token"));
			// The float is turned into text, so choosing 50 sends "50.0".
			lmParams.put("money", String.valueOf(miSelectPayCost));
			lmParams.put("pay_channel", String.valueOf(miPayMethodTag));// 0支付宝，1为微信支付,2为银联
			NetUtils.sendPostReQuest(lmParams, DUrl.REQUEST_CREATE_RECHARGE_ORDER, "create_recharge_order", this, true);
		}
	}

	@Override
	public void onSuccessResponse(Object tag, Object successResponse) {
		if (tag.toString().equals("create_recharge_order")) {
			try {
				JSONObject loJsonObject = new JSONObject(String.valueOf(successResponse));
				String lsOrderNo = LPJsonUtil.getString(loJsonObject, "order_no");

				// The channel chosen when the order was sent decides which pay helper receives the
				// order number.
				if (miPayMethodTag == 0) {// 支付宝
					String lsSubject = "泊易充值-" + miSelectPayCost + "元";
					String lsBody = "泊易充值-" + miSelectPayCost + "元";
					// Alipay is started only when the reply held a non-empty order number; the
					// amount text uses the same float format, e.g. "100.0".
					if (!LPTextUtil.isEmpty(lsOrderNo)) {
						Alipay.pay(this, mHandler, lsOrderNo, lsSubject, lsBody, String.valueOf(miSelectPayCost), "recharge_orders/alipay_callback");
					}
				}

				if (miPayMethodTag == 1) {// 微信
					String lsBody = "泊易充值-" + miSelectPayCost + "元";
					WechatPay wechatPay = new WechatPay();
					wechatPay.pay(this, mHandler, lsOrderNo, lsBody, String.valueOf(miSelectPayCost), null, "recharge_orders/wechat_callback");
				}

			} catch (JSONException e) {
				e.printStackTrace();
			}

		}
	}

	@SuppressWarnings("deprecation")
	@SuppressLint({ "NewApi", "InflateParams" })
	private void showPopupWindow() {
		View loContentView = LayoutInflater.from(this).inflate(R.layout.pop_window_top_up, null);

		TextView loTvCost50 = (TextView) loContentView.findViewById(R.id.pop_tv_pay_cost_50);
		TextView loTvCost100 = (TextView) loContentView.findViewById(R.id.pop_tv_pay_cost_100);
		TextView loTvCost150 = (TextView) loContentView.findViewById(R.id.pop_tv_pay_cost_150);

		int liWidth = LPAppUtil.getDeviceWidth(this); // 取得设备宽度
		// The popup is half the device width and focusable, so it takes touches while shown.
		final PopupWindow loPop = new PopupWindow(loContentView, liWidth / 2, LayoutParams.WRAP_CONTENT, true);
		loPop.setOutsideTouchable(true);
		// Setting a background together with outside touch lets a tap outside dismiss the popup.
		// The drop-down below lines the popup's right edge up with the icon's: on a
		// 1080-pixel-wide device the popup is 540 wide, and a 60-pixel icon gives an x offset of
		// -540 + 60 = -480.
		loPop.setBackgroundDrawable(new BitmapDrawable());
		// 显示在控件的下方
		loPop.showAsDropDown(moIvCost, -liWidth / 2 + LPViewUtil.getViewMeasuredWidth(moIvCost), 0);

		loPop.setOnDismissListener(new OnDismissListener() {
			@Override
			public void onDismiss() {
				// Any dismissal, whether an amount was picked or the user tapped outside, swaps
				// the arrow back from the pull image set in selectPayCost.
				moIvCost.setImageResource(R.drawable.img_drop_down);
			}
		});

		loTvCost50.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The message code is the amount itself; moHandler maps it to miSelectPayCost and
				// the matching label.
				moHandler.sendEmptyMessage(50);
				loPop.dismiss();

			}
		});

		loTvCost100.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				moHandler.sendEmptyMessage(100);
				loPop.dismiss();

			}
		});

		loTvCost150.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				moHandler.sendEmptyMessage(150);
				loPop.dismiss();

			}
		});
	}

	@SuppressLint("HandlerLeak")
	private Handler moHandler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			// Codes other than 50, 100 and 150 are ignored, which leaves the earlier choice in
			// place.
			switch (msg.what) {
			case 50:
				miSelectPayCost = 50;
				moTvCost.setText(R.string.cost_50);
				break;

			case 100:
				miSelectPayCost = 100;
				moTvCost.setText(R.string.cost_100);
				break;

			case 150:
				miSelectPayCost = 150;
				moTvCost.setText(R.string.cost_150);
				break;

			default:
				break;
			}
		}
	};

	@SuppressLint("HandlerLeak")
	private Handler mHandler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			case SDK_PAY_FLAG: {
				// msg.obj must be the raw result string; PayResult parses it, and resultStatus
				// then chooses among the three outcomes below.
				PayResult payResult = new PayResult((String) msg.obj);
				payResult.getResult();
				String resultStatus = payResult.getResultStatus();
				// 判断resultStatus为9000则代表支付成功
				if (TextUtils.equals(resultStatus, "9000")) {
					Intent loIntent = new Intent();
					// The amount is returned as a float extra named fee, e.g. 100.0 after a 100
					// top-up.
					loIntent.putExtra("fee", miSelectPayCost);
					setResult(RESULT_TOP_UP, loIntent);
					showToast("支付成功");
					EApplication.getInstance().onRefreshFrag();
					finish();
				} else {
					// "8000"代表支付结果还在等待确认
					if (TextUtils.equals(resultStatus, "8000")) {
						showToast("支付结果确认中");

					} else {
						// 其他值就可以判断为支付失败
						showToast("支付失败");
					}
				}
				break;
			}
			// Shown when the WeChat helper reports that the app is not installed; execution then
			// falls into default, which does nothing.
			case NOT_INSTALLED_WX: {
				showToast("请安装微信后再进行支付");
			}
			default:
				break;
			}
		};
	};

}
