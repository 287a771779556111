/*
 * Robolectric tests that drive the points and promo screens against the backend that TestSupport
 * starts once per run. Each points test registers its own mobile, so both start from a fresh user
 * with 0 coins. The first test signs in, checks the count and the swapped sign-in views, then
 * follows the screen's links. The second tries an exchange without enough coins, sets coins at the
 * backend, exchanges, and finds the coupon in the wallet. open() and record() read the activity
 * that the last click started, so each must directly follow that click.
 */
package com.sytadex.epark;

import static com.sytadex.epark.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.sytadex.epark.activity.EarnIntegralActivity;
import com.sytadex.epark.activity.FavorableActivity;
import com.sytadex.epark.activity.IntegralExchangeRecordActivity;
import com.sytadex.epark.activity.IntegralRolesActivity;
import com.sytadex.epark.activity.MyIntegralActivity;
import com.sytadex.epark.activity.MyIntegralActivity_;
import com.sytadex.epark.activity.MyWalletActivity;
import com.sytadex.epark.widget.ParkCustomDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Coupons and the promo page, points (sign-in, exchange, history). */
@RunWith(RobolectricTestRunner.class)
public class PointsTest {
	/**
	 * PORT is set in TestSupport's static block rather than being a constant, so initialising this
	 * field loads TestSupport, which starts the backend and sets the URLs before any screen is
	 * built.
	 */
	static final int PORT = TestSupport.PORT;

	/** Taps a view of the screen and opens what it starts; returns that screen's texts. */
	private static String open(Activity from, int id) throws Exception {
		// next() takes the intent that this click started; a click that starts nothing leaves it a
		// null intent.
		from.findViewById(id).performClick();
		Activity next = TestSupport.next(from);
		return TestSupport.texts(next.getWindow().getDecorView());
	}

	/** The points history that a screen opened last: its month groups with their rows. */
	private static String record(Activity from) throws Exception {
		// next() is generic, so if another screen was started, this assignment fails with a
		// ClassCastException.
		IntegralExchangeRecordActivity record = TestSupport.next(from);
		View list = record.findViewById(R.id.integral_exchange_lv);
		// The history comes from a reply on another thread, so the list is polled until it is
		// visible and has more than one child before its texts are read.
		TestSupport.waitFor(() -> list.getVisibility() == View.VISIBLE && ((ViewGroup) list).getChildCount() > 1);
		return TestSupport.texts(list);
	}

	@Test
	public void signInGrowsTheCoinsAndTheLinksOpen() throws Exception {
		TestSupport.login("13700000004");
		MyIntegralActivity_ points = Robolectric.buildActivity(MyIntegralActivity_.class).setup().get();
		View sign = points.findViewById(R.id.act_integral_sign);
		// The count is filled in from the backend's reply, so the test waits for it; a new user
		// shows 0.
		TestSupport.waitFor(() -> text(points, R.id.head_my_integral_tv_num).equals("0"));
		assertEquals(View.VISIBLE, sign.getVisibility());
		sign.performClick();
		// One sign-in adds 10 coins, taking the count from 0 to 10, and swaps the sign button for
		// the signed-in view.
		TestSupport.waitFor(() -> text(points, R.id.head_my_integral_tv_num).equals("10"));
		assertEquals(View.GONE, sign.getVisibility());
		assertEquals(View.VISIBLE, points.findViewById(R.id.act_integral_sign_yet).getVisibility());

		// A second, fresh screen also hides the sign button, so the signed state is not held only
		// in the first screen's views.
		MyIntegralActivity_ again = Robolectric.buildActivity(MyIntegralActivity_.class).setup().get();
		TestSupport.waitFor(() -> again.findViewById(R.id.act_integral_sign).getVisibility() == View.GONE);

		points.findViewById(R.id.act_integral_record).performClick();
		String shown = record(points);
		assertTrue(shown, shown.contains("签到获赠") && shown.contains("+10"));
		assertTrue(open(points, R.id.act_integral_iv_earn).contains("赚积分"));
		assertTrue(open(points, R.id.act_integral_role).contains("积分规则"));
		points.findViewById(R.id.act_integral_iv_ex).performClick();
		// The exchange icon is checked only by the class that its intent names, without opening
		// that screen.
		assertEquals(MyIntegralActivity.class.getName(), shadowOf(points).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void exchangeTakesCoinsForACouponFoundUnderMyCoupons() throws Exception {
		TestSupport.login("13700000005");
		MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class,
				new Intent().putExtra("money", "10")).setup().get();
		wallet.findViewById(R.id.my_wallet_rl_integral).performClick();
		MyIntegralActivity<?> shop = TestSupport.next(wallet);
		// The exchange button appears only once the offers have loaded, so its presence is the
		// signal that the list is filled.
		TestSupport.waitFor(() -> shop.findViewById(R.id.my_integral_tv_change) != null);
		assertEquals("0", text(shop, R.id.head_my_integral_tv_num));
		assertTrue(TestSupport.texts(shop.findViewById(R.id.lpListView)).contains("￥5元"));

		shop.findViewById(R.id.my_integral_tv_change).performClick();
		TestSupport.waitFor(() -> "积分不够，无法兑换".equals(ShadowToast.getTextOfLatestToast()));

		// A coupon costs 50, so setting 60 coins lets one exchange pass and leaves 60 - 50 = 10,
		// which the next wait expects.
		TestSupport.coins("13700000005", 60);
		shop.findViewById(R.id.my_integral_tv_change).performClick();
		TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof ParkCustomDialog
				&& ShadowDialog.getLatestDialog().isShowing() && text(shop, R.id.head_my_integral_tv_num).equals("10"));

		// lpActNext opens the history, where the exchange should show as -50.
		shop.findViewById(R.id.lpActNext).performClick();
		String shown = record(shop);
		assertTrue(shown, shown.contains("兑换5元停车劵") && shown.contains("-50"));

		wallet.findViewById(R.id.my_wallet_rl_coupons).performClick();
		Activity coupons = TestSupport.next(wallet);
		TestSupport.waitFor(() -> coupons.findViewById(R.id.my_coupons_tv_price) != null);
		assertEquals("￥5元", text(coupons, R.id.my_coupons_tv_price));
	}

	@Test
	public void promoPageShowsTheServersImage() throws Exception {
		// No login is needed here; the image becomes visible once the server's reply arrives.
		FavorableActivity promo = Robolectric.buildActivity(FavorableActivity.class).setup().get();
		TestSupport.waitFor(() -> promo.findViewById(R.id.moIvImg).getVisibility() == View.VISIBLE);
		assertEquals(View.GONE, promo.findViewById(R.id.mTvNoData).getVisibility());
	}
}
