/*
 * Covers parking from the Park tab and from IWantToParkActivity, the park records, paying an order
 * from the wallet, with a coupon or through Alipay and WeChat, and the orders-to-pay list. Each
 * test logs in with its own phone number and prepares orders on the server with park and go_paid.
 * It then drives the screens and checks both the UI and the server's order status and wallet
 * balance. The helpers at the end open screens the way the app does and wait for their data, and
 * PaidAlipay and PaidWechat change the payment answers inside one guarded block.
 */
package com.sytadex.epark;

import static com.sytadex.epark.TestSupport.coins;
import static com.sytadex.epark.TestSupport.free;
import static com.sytadex.epark.TestSupport.next;
import static com.sytadex.epark.TestSupport.park;
import static com.sytadex.epark.TestSupport.post;
import static com.sytadex.epark.TestSupport.row;
import static com.sytadex.epark.TestSupport.rows;
import static com.sytadex.epark.TestSupport.text;
import static com.sytadex.epark.TestSupport.texts;
import static com.sytadex.epark.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Gallery;
import android.widget.ListView;

import com.sytadex.epark.activity.HomeActivity;
import com.sytadex.epark.activity.IWantToParkActivity;
import com.sytadex.epark.activity.MipcaActivityCapture;
import com.sytadex.epark.activity.ParkDetailsActivity;
import com.sytadex.epark.activity.ParkRecordDetailsActivity;
import com.sytadex.epark.activity.ParkRecordListActivity;
import com.sytadex.epark.activity.PayActivity;
import com.sytadex.epark.activity.PayCostOrderActivity;
import com.sytadex.epark.activity.PaySuccessActivity;
import com.sytadex.epark.application.EApplication;
import com.sytadex.epark.fragment.ParkFragment;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Park, park records, pay a parking order, orders to pay */
@RunWith(RobolectricTestRunner.class)
public class ParkTest {
	static final int PORT = TestSupport.PORT;

	/** Lets the tests alone set the billing stand-ins to paid */
	static class PaidAlipay extends com.alipay.sdk.app.PayTask {
		PaidAlipay() {
			super(null);
		}

		/**
		 * Sets the static result the payment task reports, so the change affects every later
		 * Alipay payment, not one instance.
		 */
		static void answer(String psStatus) {
			msResultStatus = psStatus;
		}
	}

	static class PaidWechat extends com.tencent.mm.opensdk.WXPayApi {
		/**
		 * The WeChat error code is also static, so setting it changes every later WeChat payment
		 * result.
		 */
		static void answer(int piErrCode) {
			miErrCode = piErrCode;
		}
	}

	// ---- Park tab and IWantToParkActivity

	@Test
	public void parkTabParksAtATypedSlotAndTurnsToPayCost() throws Exception {
		String token = TestSupport.login("13600000001");
		HomeActivity home = parkTab();
		Gallery gallery = home.findViewById(R.id.park_gallery);
		waitFor(() -> gallery.getCount() > 0);
		// Takes the slot number from the gallery's first item. Typing it makes the tab fetch the
		// park's tariff, "前60分钟5.0元" followed by "之后每30分钟3.0元".
		String slot = ((Map<?, ?>) gallery.getAdapter().getItem(0)).get("slot_number").toString();
		((EditText) home.findViewById(R.id.inputView)).setText(slot);
		waitFor(() -> text(home, R.id.park_tv_charge_before).equals("前60分钟5.0元"));
		assertEquals("之后每30分钟3.0元", text(home, R.id.park_tv_charge_after));
		home.findViewById(R.id.lpRoundTv).performClick();
		Dialog dialog = dialog(R.id.dialog_park_slot);
		assertEquals("市民中心停车场", text(dialog, R.id.dialog_park_lot));
		assertEquals(slot, text(dialog, R.id.dialog_park_slot));
		// Confirming parks the car: the tab switches to the single-order view showing the slot,
		// and its label becomes "缴费".
		dialog.findViewById(R.id.dialog_park_confirm).performClick();
		waitFor(() -> home.findViewById(R.id.single_lpRoundTv) != null);
		assertEquals(slot, text(home, R.id.single_tv_mum));
		assertTrue(texts(home.findViewById(R.id.lpTabHostView)).startsWith("缴费 "));

		home.findViewById(R.id.single_lpRoundTv).performClick();
		waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
		ParkDetailsActivity details = next(home);
		waitFor(() -> text(details, R.id.park_details_tv_order_type).length() > 0);
		assertEquals("待支付", text(details, R.id.park_details_tv_order_type));
		// Paid within the first 60 minutes, so the fee is the first period's 5, and afterwards the
		// server reports a wallet balance of 5.
		assertEquals("5元", text(details, R.id.park_details_tv_order_cost));
		details.findViewById(R.id.park_details_tv_pay).performClick();
		PayActivity pay = next(details);
		pay.findViewById(R.id.pay_tv).performClick();
		waitFor(() -> shadowOf(pay).peekNextStartedActivity() != null);
		PaySuccessActivity success = next(pay);
		assertEquals(slot, text(success, R.id.pay_success_park_slot));
		// A successful payment finishes both PayActivity and the details screen, and the Park tab
		// goes back to the slot gallery labelled "停车".
		assertTrue(pay.isFinishing() && details.isFinishing());
		assertEquals("5", post("users/get_user_info", "session_token", token).getJSONObject("data").getString("money"));
		waitFor(() -> home.findViewById(R.id.park_gallery) != null);
		assertTrue(texts(home.findViewById(R.id.lpTabHostView)).startsWith("停车 "));
	}

	@Test
	public void parkTabListsSeveralOpenOrders() throws Exception {
		String token = TestSupport.login("13600000009");
		park(token, "101");
		String slot = park(token, "102").getString("number");
		HomeActivity home = parkTab();
		ListView lv = home.findViewById(R.id.lpListView);
		// Two open orders make the tab show a list instead of the single view. Row 0 is the later
		// order at 102, whose slot the details wait for.
		assertEquals(2, rows(lv));
		assertTrue(texts(home.findViewById(R.id.lpTabHostView)).startsWith("缴费 "));
		row(lv, 0).findViewById(R.id.item_park_record_tv_status).performClick();
		ParkRecordDetailsActivity details = next(home);
		waitFor(() -> text(details, R.id.park_details_tv_parking_number).equals(slot));
		assertEquals("停车详情", text(details, R.id.lpTitleText));
		assertEquals("停放中", text(details, R.id.park_details_tv_order_status));
	}

	@Test
	public void parkTabRefusesUnknownAndTakenSlotsAndAnUnpaidUser() throws Exception {
		String other = TestSupport.login("13600000002");
		String taken = park(other, "101").getString("number");
		String token = TestSupport.login("13600000003");
		HomeActivity home = parkTab();
		EditText input = home.findViewById(R.id.inputView);
		// An unknown number clears the input and shows the wrong-slot dialog.
		input.setText("999999");
		Dialog dialog = dialog(R.id.dialog_parking_ex_tv_title);
		assertEquals("亲,车位号不正确!", text(dialog, R.id.dialog_parking_ex_tv_title));
		assertEquals("", input.getText().toString());
		dialog.findViewById(R.id.dialog_parking_ex_tv_right_button).performClick();

		home.getSupportFragmentManager().findFragmentByTag(ParkFragment.class.getName()).getView()
				.findViewById(R.id.lpActBack).performClick();
		// The scan button sits on ParkFragment's own view. The scan result is passed in by hand
		// with a slot another user holds, and the same dialog returns with the taken-slot title.
		Intent scan = shadowOf(home).getNextStartedActivityForResult().intent;
		assertEquals(MipcaActivityCapture.class.getName(), scan.getComponent().getClassName());
		shadowOf(home).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("result", taken));
		waitFor(() -> dialog.isShowing());
		assertEquals(home.getString(R.string.dialog_title_parking_ex), text(dialog, R.id.dialog_parking_ex_tv_title));
		dialog.findViewById(R.id.dialog_parking_ex_tv_left_button).performClick();
		assertTrue(!dialog.isShowing());

		// An order moved by go_paid and left unpaid blocks parking: even a free slot at 101 ends
		// in the toast asking to pay the arrears first.
		String unpaid = park(token, "101").getString("id");
		post("parking_orders/go_paid", "session_token", token, "park_order_id", unpaid);
		input.setText(free("101"));
		waitFor(() -> text(home, R.id.park_tv_charge_before).startsWith("前60"));
		home.findViewById(R.id.lpRoundTv).performClick();
		waitFor(() -> "请先补缴欠费订单".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
	}

	@Test
	public void iWantToParkFindsTheSlotsHereAndParks() throws Exception {
		TestSupport.login("13600000004");
		IWantToParkActivity<?> act = Robolectric.buildActivity(IWantToParkActivity.class).setup().get();
		act.findViewById(R.id.park_iv_location_refresh).performClick();
		Gallery gallery = act.findViewById(R.id.park_gallery);
		waitFor(() -> gallery.getCount() > 0);
		String slot = ((Map<?, ?>) gallery.getAdapter().getItem(1)).get("slot_number").toString();
		// Clicking item 1 must make it the chosen slot, since the confirm dialog then shows that
		// item's number. Confirming parks the car and finishes the activity.
		gallery.performItemClick(gallery, 1, 1);
		waitFor(() -> text(act, R.id.park_tv_charge_before).startsWith("前60"));
		act.findViewById(R.id.lpRoundTv).performClick();
		Dialog dialog = dialog(R.id.dialog_park_slot);
		assertEquals(slot, text(dialog, R.id.dialog_park_slot));
		dialog.findViewById(R.id.dialog_park_confirm).performClick();
		assertTrue(act.isFinishing());
	}

	// ---- Park records

	@Test
	public void parkRecordsOpenDetailsAndEndTheStay() throws Exception {
		String token = TestSupport.login("13600000005");
		String id = park(token, "101").getString("id"), free = park(token, "102").getString("id");
		ParkRecordListActivity<?> list = Robolectric.buildActivity(ParkRecordListActivity.class).setup().get();
		ListView lv = list.findViewById(R.id.lpListView);
		waitFor(() -> rows(lv) == 2);
		// The list shows the newer order first, so row 1 is the order at 101 and row 0 the one at
		// 102.
		assertEquals("停放中", text(row(lv, 1), R.id.item_park_record_tv_status));
		ParkRecordDetailsActivity details = details(list, row(lv, 1));
		assertEquals("停放中", text(details, R.id.park_details_tv_order_status));
		details.findViewById(R.id.park_details_tv_pay).performClick();
		waitFor(() -> shadowOf(details).peekNextStartedActivity() != null);
		PayActivity pay = next(details);
		assertEquals("￥5.0", text(pay, R.id.pay_tv_cost));
		// Opening PayActivity already moves the order to status 3 on the server. After going back,
		// both the details screen and the list show it as 待支付.
		assertEquals("3", order(token, id).getString("status"));
		pay.onBackPressed();
		TestSupport.back(details, pay);
		waitFor(() -> text(details, R.id.park_details_tv_order_status).equals("待支付"));
		details.onBackPressed();
		TestSupport.back(list, details);
		waitFor(() -> text(row(lv, 1), R.id.item_park_record_tv_status).equals("待支付"));

		// the first 15 minutes at this park are free: ending the stay pays it at once
		ParkRecordDetailsActivity freeDetails = details(list, row(lv, 0));
		freeDetails.findViewById(R.id.park_details_tv_pay).performClick();
		waitFor(() -> shadowOf(freeDetails).peekNextStartedActivity() != null);
		PaySuccessActivity success = next(freeDetails);
		assertEquals("0元", text(success, R.id.pay_success_pay_money));
		// Ending the free stay pays 0元 at once with no PayActivity in between, and the order
		// reaches status 5, the same status as the paid orders in the coupon test.
		assertEquals("5", order(token, free).getString("status"));
	}

	// ---- Pay a parking order

	@Test
	public void payWithACouponTakesTheRestFromTheWallet() throws Exception {
		String token = TestSupport.login("13600000006");
		// 100 coins buy two cash coupons through product 1, one for each order below.
		coins("13600000006", 100);
		for (int i = 0; i < 2; i++) {
			post("coin_product_cash_coupons/exchange_coupon", "session_token", token, "coin_product_id", "1");
		}
		String id = park(token, "103").getString("id"), covered = park(token, "101").getString("id");
		post("parking_orders/go_paid", "session_token", token, "park_order_id", id);
		post("parking_orders/go_paid", "session_token", token, "park_order_id", covered);
		// The order at 103 costs more than the coupon, so 1.0 comes from the wallet and the
		// balance reads 9. The order at 101 is fully covered and leaves the balance at 9.
		// Afterwards no usable coupon is left.
		assertEquals("1.0元", text(payWithCoupon(id, "确认支付 1.0元"), R.id.pay_success_pay_money));
		assertEquals("9", post("users/get_user_info", "session_token", token).getJSONObject("data").getString("money"));
		// a coupon worth the whole fee pays the order without the wallet
		assertEquals("0元", text(payWithCoupon(covered, "确认支付 0元"), R.id.pay_success_pay_money));
		assertEquals("9", post("users/get_user_info", "session_token", token).getJSONObject("data").getString("money"));
		assertEquals("5", order(token, id).getString("status"));
		assertEquals("5", order(token, covered).getString("status"));
		assertEquals(0, post("cash_coupons/get_enable_coupons", "session_token", token).getJSONObject("data")
				.getJSONArray("list").length());
	}

	@Test
	public void payRefusesTooLittleBalanceAPaidOrderAndUnpaidBilling() throws Exception {
		String token = TestSupport.login("13600000007");
		String first = park(token, "103").getString("id"), second = park(token, "103").getString("id");
		post("parking_orders/go_paid", "session_token", token, "park_order_id", first);
		post("parking_orders/go_paid", "session_token", token, "park_order_id", second);
		// Two pay screens are opened on the same order: the first payment succeeds and the second
		// is refused with the already-paid toast.
		PayActivity pay = payScreen(first);
		PayActivity again = payScreen(first);
		pay.findViewById(R.id.pay_tv).performClick();
		waitFor(() -> shadowOf(pay).peekNextStartedActivity() != null);
		assertEquals(PaySuccessActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
		again.findViewById(R.id.pay_tv).performClick();
		waitFor(() -> "停车订单已支付".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

		PayActivity poor = payScreen(second);
		poor.findViewById(R.id.pay_tv).performClick();
		// The wallet cannot cover the second order, and Alipay and WeChat both fail with the
		// answers set at this point. The order stays at status 3 and the wallet at 4.
		waitFor(() -> "余额不足".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
		poor.findViewById(R.id.pay_ll_alipay).performClick();
		poor.findViewById(R.id.pay_tv).performClick();
		waitFor(() -> "支付失败".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
		// Cleared so that the WeChat failure below is checked against a new toast, not the Alipay
		// one.
		ShadowToast.reset();
		poor.findViewById(R.id.pay_ll_wechat).performClick();
		poor.findViewById(R.id.pay_tv).performClick();
		waitFor(() -> shadowOf(poor).peekNextStartedActivity() != null);
		// The WeChat path starts an activity before its result arrives, and next takes it so that
		// the failure toast can be read.
		next(poor);
		assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
		assertEquals("3", order(token, second).getString("status"));
		assertEquals("4", post("users/get_user_info", "session_token", token).getJSONObject("data").getString("money"));

		// With these answers both channels open PaySuccessActivity with a cost of 6.0. The finally
		// block sets other answers even if an assertion fails, so the paid answers stay inside
		// this block.
		PaidAlipay.answer("9000");
		PaidWechat.answer(0);
		try {
			poor.findViewById(R.id.pay_ll_alipay).performClick();
			poor.findViewById(R.id.pay_tv).performClick();
			waitFor(() -> shadowOf(poor).peekNextStartedActivity() != null);
			Intent success = shadowOf(poor).getNextStartedActivity();
			assertEquals(PaySuccessActivity.class.getName(), success.getComponent().getClassName());
			assertEquals("6.0", success.getStringExtra("pay_cost"));
			poor.findViewById(R.id.pay_ll_wechat).performClick();
			poor.findViewById(R.id.pay_tv).performClick();
			waitFor(() -> shadowOf(poor).peekNextStartedActivity() != null);
			// As above, WeChat's own activity comes first and has to be taken before the success
			// intent.
			next(poor);
			success = shadowOf(poor).getNextStartedActivity();
			assertEquals(PaySuccessActivity.class.getName(), success.getComponent().getClassName());
			assertEquals("6.0", success.getStringExtra("pay_cost"));
		} finally {
			PaidAlipay.answer("6001");
			PaidWechat.answer(-2);
		}
	}

	// ---- Orders to pay

	@Test
	public void ordersToPayShowBothTabsAndOpenDetails() throws Exception {
		String token = TestSupport.login("13600000008");
		List<String> ids = new ArrayList<>();
		// 16 orders, 15 of them moved by go_paid. The first tab lists those 15 as 去支付, and a
		// footer tap then reports no more data. The second tab holds only the one left open, as
		// 缴费.
		for (int i = 0; i < 16; i++) {
			ids.add(park(token, "101", "103", "104").getString("id"));
		}
		for (int i = 0; i < 15; i++) {
			post("parking_orders/go_paid", "session_token", token, "park_order_id", ids.get(i));
		}
		PayCostOrderActivity<?> act = Robolectric.buildActivity(PayCostOrderActivity.class).setup().get();
		ListView lv = act.findViewById(R.id.lpListView);
		waitFor(() -> rows(lv) == 15);
		assertEquals("去支付", text(row(lv, 0), R.id.item_park_record_tv_status));
		act.findViewById(R.id.xlistview_footer_content).performClick();
		waitFor(() -> "没有更多数据了".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
		act.findViewById(R.id.pay_cost_order_tv_tab2).performClick();
		waitFor(() -> rows(lv) == 1);
		View row = row(lv, 0);
		assertEquals("缴费", text(row, R.id.item_park_record_tv_status));
		row.findViewById(R.id.item_park_record_tv_status).performClick();
		ParkRecordDetailsActivity details = next(act);
		waitFor(() -> text(details, R.id.park_details_tv_parking_number).length() > 0);
		// The details opened from the second tab's only row belong to the 16th order.
		assertEquals(order(token, ids.get(15)).getString("number"), text(details, R.id.park_details_tv_parking_number));
		post("parking_orders/go_paid", "session_token", token, "park_order_id", ids.get(15));
	}

	// ---- helpers

	/** Opens Home, lets the Near tab find the phone, switches to the Park tab and waits for its page */
	private static HomeActivity parkTab() {
		HomeActivity home = TestSupport.home(1);
		// The Near tab sets the position on EApplication, so waiting for it means the Park tab
		// opens with a position known. Child 0 of the tab host is the Park tab, labelled 停车 or 缴费
		// in the tests above.
		waitFor(() -> EApplication.getInstance().getLocation() != null);
		((ViewGroup) home.findViewById(R.id.lpTabHostView)).getChildAt(0).performClick();
		waitFor(() -> ((ViewGroup) home.findViewById(R.id.fg_park_ll_content)).getChildCount() > 0);
		return home;
	}

	/** Opens an order's details from its row's button, as the list does, and waits for them */
	private static ParkRecordDetailsActivity details(Activity poList, View poRow) throws Exception {
		poRow.findViewById(R.id.item_park_record_tv_status).performClick();
		ParkRecordDetailsActivity loDetails = next(poList);
		// The status text fills in once the order has loaded from the server.
		waitFor(() -> text(loDetails, R.id.park_details_tv_order_status).length() > 0);
		return loDetails;
	}

	/** Waits for the dialog that holds the view */
	private static Dialog dialog(int piId) {
		// Several dialogs can exist at once: requiring the given view picks the wanted one, and
		// isShowing skips a dismissed one.
		waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
				&& ShadowDialog.getLatestDialog().findViewById(piId) != null);
		return ShadowDialog.getLatestDialog();
	}

	/** PayActivity as the order's details screen opens it */
	private static PayActivity payScreen(String psId) throws Exception {
		ParkRecordDetailsActivity details = Robolectric.buildActivity(ParkRecordDetailsActivity.class,
				new Intent().putExtra("id", psId)).setup().get();
		// 去支付 on the button means the order has loaded and is payable, so the click opens
		// PayActivity.
		waitFor(() -> text(details, R.id.park_details_tv_pay).equals("去支付"));
		details.findViewById(R.id.park_details_tv_pay).performClick();
		return next(details);
	}

	/** Pays the order from the wallet with the first coupon SelectCouponActivity offers; returns the success screen */
	private static PaySuccessActivity payWithCoupon(String psId, String psButton) throws Exception {
		PayActivity pay = payScreen(psId);
		// the second visit goes back without a tap and keeps the coupon chosen
		for (int visit = 0; visit < 2; visit++) {
			pay.findViewById(R.id.pay_ll_select_coupons).performClick();
			Activity select = next(pay);
			ListView lv = select.findViewById(R.id.lpListView);
			waitFor(() -> rows(lv) > 0);
			if (visit == 0) {
				row(lv, 0).findViewById(R.id.select_coupons_ll_item).performClick();
			}
			select.onBackPressed();
			TestSupport.back(pay, select);
		}
		// The button shows what is left after the coupon, e.g. "确认支付 1.0元" for the order at 103,
		// and that amount is what the wallet pays.
		assertEquals(psButton, text(pay, R.id.pay_tv));
		pay.findViewById(R.id.pay_tv).performClick();
		waitFor(() -> shadowOf(pay).peekNextStartedActivity() != null);
		return next(pay);
	}

	private static JSONObject order(String psToken, String psId) throws Exception {
		// Returns the order's "data" object, whose status and number fields the tests compare.
		return post("parking_orders/get_park_order_details", "session_token", psToken, "park_order_id", psId)
				.getJSONObject("data");
	}
}
