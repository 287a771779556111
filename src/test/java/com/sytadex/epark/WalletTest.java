/*
 * Robolectric tests of the wallet screens, reached from the Mine tab: the balance, a top-up
 * through Alipay and then WeChat, the bill list with one entry's details, and the bill's date
 * filter. TestSupport logs in, posts to the backend and waits for results that arrive on other
 * threads, while the tests click views and read toasts, popups and dialogs. walletPayment prepares
 * a paid parking stay at the backend, so the bill tests have one entry to show. Each test logs in
 * with its own phone number.
 */
package com.sytadex.epark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sytadex.epark.activity.BillDetailsActivity;
import com.sytadex.epark.activity.HomeActivity;
import com.sytadex.epark.activity.MyWalletActivity;
import com.sytadex.epark.activity.SelectQueryDate;
import com.sytadex.epark.activity.SpendingDetailsActivity;
import com.sytadex.epark.activity.TopUpActivity;
import com.sytadex.epark.widget.wheel.views.WheelView;
import com.sytadex.epark.wxapi.WXPayEntryActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

/** Wallet and top-up, bill and its details. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
	static final int PORT = TestSupport.PORT;

	/** The wallet as the Mine tab opens it, with the balance it shows. */
	private static MyWalletActivity wallet() throws Exception {
		// The wallet row is clicked before next(home) is called with the home activity that should
		// have started the wallet.
		HomeActivity home = TestSupport.mine();
		home.findViewById(R.id.mine_rl_my_wallet).performClick();
		return TestSupport.next(home);
	}

	/** A parking stay paid from the wallet (park in a free slot, end the stay, pay), driven at the backend. */
	private static void walletPayment(String token) throws Exception {
		// The steps must run in this order: park, end the stay with go_paid, ask is_paid for the
		// pay_trade_no, then pay that number from the wallet. An rt_code of 0 is the only success
		// accepted; the bill test then sees the balance fall from 10 to 5.
		JSONObject order = TestSupport.park(token, "101");
		TestSupport.post("parking_orders/go_paid", "session_token", token, "park_order_id", order.getString("id"));
		String pay = TestSupport.post("parking_orders/is_paid", "session_token", token, "trade_no", order.getString("trade_no"))
				.getJSONObject("data").getString("pay_trade_no");
		assertEquals(0, TestSupport.post("parking_orders/park_wallet_paid", "session_token", token, "trade_no", pay).getInt("rt_code"));
	}

	@Test
	public void topUpCreatesAnOrderThatTheStandInsLeaveUnpaid() throws Exception {
		String token = TestSupport.login("13700000001");
		MyWalletActivity wallet = wallet();
		assertEquals("10元", ((TextView) wallet.findViewById(R.id.my_wallet_tv_balance)).getText().toString());
		wallet.findViewById(R.id.my_wallet_tv_top_up).performClick();
		TopUpActivity topUp = TestSupport.next(wallet);

		// Pressing next before any amount is chosen must give only the prompt toast.
		topUp.findViewById(R.id.top_up_tv_next).performClick();
		assertEquals("请选择充值金额", ShadowToast.getTextOfLatestToast());

		topUp.findViewById(R.id.top_up_iv_cost).performClick();
		PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		pop.getContentView().findViewById(R.id.pop_tv_pay_cost_50).performClick();
		// idle() runs the work the popup click queued on the main looper, so the cost label is
		// read after it is updated.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("50元", ((TextView) topUp.findViewById(R.id.top_up_tv_cost)).getText().toString());
		topUp.findViewById(R.id.top_up_tv_next).performClick();
		// Alipay is asked only with the order_no of the recharge order that the backend created
		TestSupport.waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));

		topUp.findViewById(R.id.top_up_ll_wechat).performClick();
		assertEquals(View.VISIBLE, topUp.findViewById(R.id.top_up_iv_wechat).getVisibility());
		// Clearing the toasts means the failure asserted below can only come from the WeChat
		// attempt, not from the Alipay one above.
		ShadowToast.reset();
		topUp.findViewById(R.id.top_up_tv_next).performClick();
		// The order request returns later, so the test waits until an activity has been started
		// before taking it.
		TestSupport.waitFor(() -> shadowOf(topUp).peekNextStartedActivity() != null);
		Activity wechat = TestSupport.next(topUp);
		assertTrue(wechat instanceof WXPayEntryActivity);
		assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
		assertFalse(topUp.isFinishing());

		// The backend still shows a balance of 10 and no money flow, so the unpaid recharge
		// changed nothing.
		JSONObject user = TestSupport.post("users/get_user_info", "session_token", token).getJSONObject("data");
		assertEquals("10", user.getString("money"));
		assertEquals(0, TestSupport.post("money_flows/get_list", "session_token", token).getJSONObject("data")
				.getJSONArray("list").length());
	}

	@Test
	public void billListsTheWalletPaymentAndOpensItsDetails() throws Exception {
		String token = TestSupport.login("13700000002");
		walletPayment(token);
		MyWalletActivity wallet = wallet();
		// 10 minus the stay paid from the wallet gives the 5 shown here.
		assertEquals("5元", ((TextView) wallet.findViewById(R.id.my_wallet_tv_balance)).getText().toString());
		wallet.findViewById(R.id.lpActNext).performClick();
		BillDetailsActivity bill = TestSupport.next(wallet);
		ExpandableListView list = bill.findViewById(R.id.lv);
		// This waits for at least two rows because the click below uses child 1 at flat position
		// 1.
		TestSupport.waitFor(() -> list.getVisibility() == View.VISIBLE && list.getChildCount() > 1);
		String shown = TestSupport.texts(list);
		assertTrue(shown, shown.contains("-5") && shown.contains("福中三路(1010"));

		list.performItemClick(list.getChildAt(1), 1, 0);
		SpendingDetailsActivity details = TestSupport.next(bill);
		TextView price = details.findViewById(R.id.spending_details_tv_price);
		// The test waits for a non-empty price before it reads the text of the whole window.
		TestSupport.waitFor(() -> price.getText().length() > 0);
		shown = TestSupport.texts(details.getWindow().getDecorView());
		assertTrue(shown, shown.contains("5") && shown.contains("市民中心停车场") && shown.contains("已完成"));
	}

	@Test
	public void billFilterRefusesStartAfterEndAndFiltersByDate() throws Exception {
		String token = TestSupport.login("13700000003");
		walletPayment(token);
		// The bill is built directly here rather than opened from the wallet.
		Activity bill = Robolectric.buildActivity(BillDetailsActivity.class).setup().get();
		TestSupport.waitFor(() -> bill.findViewById(R.id.lv).getVisibility() == View.VISIBLE);
		bill.findViewById(R.id.lpActNext).performClick();
		// The request intent is kept because receiveResult below must be given it, together with
		// the picker's result.
		Intent asked = shadowOf(bill).peekNextStartedActivity();
		SelectQueryDate query = TestSupport.next(bill);

		// Index 0 puts the start year 500 years ahead, which is after the end date, so the picker
		// must refuse and stay open.
		pickYear(query, R.id.select_date_ll_start, 0);
		query.findViewById(R.id.lpNextText).performClick();
		assertEquals("开始日期不能大于结束日期", ShadowToast.getTextOfLatestToast());
		assertFalse(query.isFinishing());

		// Index 501 gives the current year plus 500 minus 501, the year before this one, which is
		// the year the assertion below computes. Both ends are set to it, so start is not after
		// end.
		pickYear(query, R.id.select_date_ll_start, 501);
		pickYear(query, R.id.select_date_ll_end, 501);
		query.findViewById(R.id.lpNextText).performClick();
		assertTrue(query.isFinishing());
		Intent result = shadowOf(query).getResultIntent();
		int year = Calendar.getInstance().get(Calendar.YEAR) - 1;
		assertEquals(year + "-01-01", result.getStringExtra("start_date"));
		shadowOf(bill).receiveResult(asked, shadowOf(query).getResultCode(), result);
		TextView none = bill.findViewById(R.id.mTvNoData);
		// The payment made at the start of this test falls outside last year, so the filtered bill
		// shows the no-data text.
		TestSupport.waitFor(() -> none.getVisibility() == View.VISIBLE && none.getText().toString().equals("未查询到符合条件的记录"));
	}

	/** Opens the date dialog of a row, turns the year wheel to the index (0 = 500 years ahead) and confirms. */
	private static void pickYear(Activity query, int row, int index) {
		// The latest dialog is taken to be the one this row click has just opened.
		query.findViewById(row).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		((WheelView) dialog.findViewById(R.id.wv_year)).setCurrentItem(index);
		dialog.findViewById(R.id.btn_sure).performClick();
	}
}
