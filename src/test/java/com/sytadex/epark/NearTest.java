/*
 * Drives the Near tab of HomeActivity and the destination search it opens, checking map markers,
 * the daily sign-in, the car and order buttons, the permission request and the search screens
 * against the server's data. openHome is the usual entry: it waits for the map's first markers,
 * and parks then reads each Marker's "park_info" name back out. navigate advances the main looper
 * so that delayed navigation work runs before a test takes the started NaviActivity. The tests
 * change shared state such as server orders, sign-ins, granted permissions and system properties,
 * so each test uses its own phone number or restores what it set.
 */
package com.sytadex.epark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.model.LatLng;
import com.lisper.utils.LPPrefsUtil;
import com.sytadex.epark.activity.HomeActivity;
import com.sytadex.epark.activity.LoginActivity;
import com.sytadex.epark.activity.NaviActivity;
import com.sytadex.epark.activity.ParkRecordDetailsActivity;
import com.sytadex.epark.activity.SearchDestinationActivity;
import com.sytadex.epark.activity.SearchDetailActivity;
import com.sytadex.epark.activity.SearchResultActivity;
import com.sytadex.epark.activity.ShowRouteActivity;
import com.sytadex.epark.activity.WhereIsCarActivity;
import com.sytadex.epark.activity.WhereIsCarListActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;

/** The Near tab (fragment/NearFragment) and the destination search it opens. */
@RunWith(RobolectricTestRunner.class)
public class NearTest {
	static final int PORT = TestSupport.PORT;
	/**
	 * Kept in the order Home requests them, because the permission test compares the two as lists
	 * and reordering either side fails it.
	 */
	static final String[] PERMISSIONS = { Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION,
			Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE,
			Manifest.permission.WRITE_EXTERNAL_STORAGE };

	/** Opens Home with the permissions the Near tab asks for granted; waits for the nearby car parks. */
	static HomeActivity openHome() {
		// Set before Home is built, so the mounted state is already in place while Home starts.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		HomeActivity home = TestSupport.home(1);
		// Markers arrive asynchronously after Home starts, so returning earlier would leave
		// callers reading an empty map.
		TestSupport.waitFor(() -> map(home).getOverlays().size() > 0);
		return home;
	}

	/**
	 * Finds the map by the Near fragment's view id through the activity, so it works for any
	 * activity whose view tree holds fg_near_map.
	 */
	static BaiduMap map(Activity activity) {
		return ((MapView) activity.findViewById(R.id.fg_near_map)).getMap();
	}

	/** The names of the car parks marked on the Near map. */
	static String parks(BaiduMap map) {
		StringBuilder sb = new StringBuilder();
		// Each overlay is cast to Marker, so any other kind of overlay would throw. Names follow
		// getOverlays order, each with a trailing space; for example, three parks give "A B C ".
		for (Overlay overlay : map.getOverlays()) {
			sb.append(((HashMap<?, ?>) ((Marker) overlay).getExtraInfo().get("park_info")).get("name")).append(' ');
		}
		return sb.toString();
	}

	/** Runs the navigation engine's start (3 s) and the route planning. */
	static void navigate() {
		// idle runs what is already queued on the main looper, and idleFor then moves the clock 3
		// s so that tasks posted with delays of up to 3 s also run.
		shadowOf(Looper.getMainLooper()).idle();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
	}

	@Test
	public void nearTabShowsParksWeatherAndSignsIn() throws Exception {
		String token = TestSupport.login("13500000101");
		HomeActivity home = openHome();
		assertEquals("市民中心停车场 深南大道路边停车 会展中心停车场 ", parks(map(home)));
		TestSupport.waitFor(() -> home.findViewById(R.id.fg_near_ll_weather).getVisibility() == View.VISIBLE);
		assertTrue(TestSupport.texts(home.findViewById(R.id.fg_near_ll_weather)).startsWith("深圳 "));

		// lpActBack on the Near page signs in for the day. The "+10" dialog is the reward, which
		// the server's sign flag and coin count confirm just after.
		home.findViewById(R.id.lpActBack).performClick();
		TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null
				&& TestSupport.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("+10"));
		JSONObject info = TestSupport.post("coin_flows/get_sign_info", "session_token", token).getJSONObject("data");
		assertTrue(info.getBoolean("sign"));
		assertEquals(10, info.getInt("coin"));

		// already signed today: a new Home reads it from the server and sends no second sign-in
		HomeActivity again = openHome();
		// Waiting for the selected state means the server's answer has arrived before the click,
		// and a coin total still at 10 shows there was no second reward.
		TestSupport.waitFor(() -> again.findViewById(R.id.lpActBack).isSelected());
		again.findViewById(R.id.lpActBack).performClick();
		assertEquals(again.getString(R.string.toast_signed), ShadowToast.getTextOfLatestToast());
		assertEquals(10, TestSupport.post("coin_flows/get_sign_info", "session_token", token).getJSONObject("data").getInt("coin"));
	}

	@Test
	public void whereIsMyCarAndOrdersToPay() throws Exception {
		HomeActivity home = openHome();
		// Logged out, the sign-in button is hidden and both the car button and the order button go
		// to LoginActivity.
		assertEquals(View.INVISIBLE, home.findViewById(R.id.lpActBack).getVisibility());
		for (int button : new int[] { R.id.fg_near_iv_park, R.id.fg_near_iv_order }) {
			home.findViewById(button).performClick();
			assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		}

		String token = TestSupport.login("13500000102");
		home.findViewById(R.id.fg_near_iv_park).performClick();
		// Logged in with no parked car, the car button only toasts, and the order button shows a
		// popup window instead of the order dialog.
		TestSupport.waitFor(() -> home.getString(R.string.toast_not_park).equals(ShadowToast.getTextOfLatestToast()));
		home.findViewById(R.id.fg_near_iv_order).performClick();
		TestSupport.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
		assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());

		TestSupport.park(token, "104");// 科技园停车场
		// With one open order, the car button opens WhereIsCarActivity with the park's name. After
		// a second order at 103, the same button opens WhereIsCarListActivity listing both.
		home.findViewById(R.id.fg_near_iv_park).performClick();
		TestSupport.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
		Intent car = shadowOf(home).getNextStartedActivity();
		assertEquals(WhereIsCarActivity.class.getName(), car.getComponent().getClassName());
		assertEquals("科技园停车场", car.getStringExtra("name"));

		TestSupport.park(token, "103");// 会展中心停车场
		home.findViewById(R.id.fg_near_iv_park).performClick();
		TestSupport.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
		WhereIsCarListActivity<?> cars = TestSupport.next(home);
		String texts = TestSupport.texts(cars.getWindow().getDecorView());
		assertTrue(texts, texts.contains("会展中心停车场") && texts.contains("科技园停车场"));

		home.findViewById(R.id.fg_near_iv_order).performClick();
		TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
				&& ShadowDialog.getLatestDialog().findViewById(R.id.lv) != null);
		// The order dialog lists both orders, and the cost cell reads "￥" plus the row's money.
		// Tapping a status opens ParkRecordDetailsActivity with an id for which the server answers
		// rt_code 0.
		Dialog orders = ShadowDialog.getLatestDialog();
		ListView list = orders.findViewById(R.id.lv);
		assertEquals(2, list.getAdapter().getCount());
		assertEquals("￥" + ((HashMap<?, ?>) list.getAdapter().getItem(0)).get("money"),
				TestSupport.text(list.getAdapter().getView(0, null, list), R.id.item_park_record_tv_cost));
		list.getAdapter().getView(0, null, list).findViewById(R.id.item_park_record_tv_status).performClick();
		Intent pay = shadowOf(home).getNextStartedActivity();
		assertEquals(ParkRecordDetailsActivity.class.getName(), pay.getComponent().getClassName());
		JSONObject order = TestSupport.post("parking_orders/get_park_order_details", "session_token", token,
				"park_order_id", pay.getStringExtra("id"));
		assertEquals(0, order.getInt("rt_code"));
	}

	@Test
	public void mapWaitsForPermissionsAndFollowsTheMap() throws Exception {
		// Built without TestSupport, so no permission is granted: Home asks for them and leaves
		// the map without markers until an answer comes.
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		String[] asked = shadowOf(home).getLastRequestedPermission().requestedPermissions;
		assertEquals(Arrays.asList(PERMISSIONS), Arrays.asList(asked));
		assertTrue(map(home).getOverlays().isEmpty());

		// the user allows them in the system's dialog
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
		int[] granted = new int[asked.length];
		Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
		// Robolectric does not deliver the system dialog's answer, so the result is handed to the
		// activity directly with the last request's code.
		home.onRequestPermissionsResult(shadowOf(home).getLastRequestedPermission().requestCode, asked, granted);
		TestSupport.waitFor(() -> map(home).getOverlays().size() == 3);

		// Dragging to 22.5405,113.9530 reloads the parks around the new centre and leaves only
		// 科技园停车场. The location button recentres the map and brings back all three.
		map(home).performMapDrag(new LatLng(22.5405, 113.9530));
		TestSupport.waitFor(() -> map(home).getOverlays().size() == 1);
		assertEquals("科技园停车场 ", parks(map(home)));
		home.findViewById(R.id.fg_near_iv_location).performClick();
		TestSupport.waitFor(() -> map(home).getOverlays().size() == 3);

		// refused: a hint, and no map
		shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(asked);
		HomeActivity refused = Robolectric.buildActivity(HomeActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		int[] denied = new int[asked.length];
		Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
		// On refusal, the activity shows a dialog telling the user to set the location permissions
		// in the system settings.
		refused.onRequestPermissionsResult(shadowOf(refused).getLastRequestedPermission().requestCode, asked, denied);
		assertTrue(TestSupport.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("请在系统内设置相关定位权限"));
	}

	@Test
	public void destinationSearchShowsPlacesRoutesAndComesBackToTheMap() throws Exception {
		HomeActivity home = openHome();
		home.findViewById(R.id.lpActNext).performClick();
		// Only peeked, so the started intent stays queued for TestSupport.next and is still at
		// hand for receiveResult at the end of the test.
		Intent request = shadowOf(home).peekNextStartedActivityForResult().intent;
		SearchDestinationActivity destination = TestSupport.next(home);
		destination.findViewById(R.id.search_des_tv_hotel).performClick();
		SearchResultActivity<?> result = TestSupport.next(destination);
		shadowOf(Looper.getMainLooper()).idle();
		String texts = TestSupport.texts(result.getWindow().getDecorView());
		// The hotel shortcut searches "酒店". Results are numbered and show their distance, and each
		// has a marker on the result map, two in all.
		assertTrue(texts, texts.contains("1.金田酒店 763米") && texts.contains("2.莲花大酒店"));
		assertEquals(2, ((MapView) result.findViewById(R.id.search_result_mapview)).getMap().getOverlays().size());

		ListView list = result.findViewById(R.id.search_result_lv);
		// Each row has three actions: go_here opens ShowRouteActivity with the route drawn, navi
		// plans a route to NaviActivity ending at 22.5418,114.0652, and detail loads the place's
		// page into a WebView.
		View row = list.getAdapter().getView(0, null, list);
		row.findViewById(R.id.item_search_ll_go_here).performClick();
		ShowRouteActivity route = TestSupport.next(result);
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(((MapView) route.findViewById(R.id.show_route_mapview)).getMap().getOverlays().isEmpty());
		row.findViewById(R.id.item_search_ll_navi).performClick();
		navigate();
		NaviActivity navi = TestSupport.next(result);
		assertTrue(TestSupport.texts(navi.getWindow().getDecorView()).contains("终点：22.5418,114.0652"));
		row.findViewById(R.id.item_search_ll_detail).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		SearchDetailActivity detail = TestSupport.next(result);
		assertEquals("https://map.baidu.com/detail?uid=poi006",
				shadowOf((android.webkit.WebView) detail.findViewById(R.id.search_detail_webview)).getLastLoadedUrl());

		// a searched word stays in the history; tapping it brings the Near map back to where it was searched
		map(home).performMapDrag(new LatLng(22.5405, 113.9530));
		// The Near map is moved away first so that the restore below can be seen: one park at the
		// dragged position, then three again once the history item recentres it.
		TestSupport.waitFor(() -> map(home).getOverlays().size() == 1);
		ListView history = destination.findViewById(R.id.search_des_lv);
		assertEquals("酒店", history.getAdapter().getItem(0));
		shadowOf(history).performItemClick(0);
		assertTrue(destination.isFinishing());
		// Finishing the search screen only records its result. receiveResult passes that result to
		// Home, which moves the map back to the searched position at latitude 22.5431.
		shadowOf(home).receiveResult(request, shadowOf(destination).getResultCode(), shadowOf(destination).getResultIntent());
		assertEquals(22.5431, map(home).getMapStatus().target.latitude, 1e-9);
		TestSupport.waitFor(() -> map(home).getOverlays().size() == 3);
	}

	@Test
	public void searchFindsNothingOrIsAlreadyThere() throws Exception {
		// With the phone at 22.5419,114.0651, right beside the first hotel's end point
		// 22.5418,114.0652, navigating there gives the already-near toast and starts no
		// NaviActivity.
		System.setProperty("epark.lat", "22.5419");
		System.setProperty("epark.lng", "114.0651");
		try {
			HomeActivity home = openHome();
			home.findViewById(R.id.lpActNext).performClick();
			SearchDestinationActivity destination = TestSupport.next(home);
			EditText keyword = destination.findViewById(R.id.search_des_et);
			keyword.setText("不存在的地方");
			keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
			// A keyword search starts the result screen even when nothing is found. next takes
			// that screen, and the no-result toast appears once the looper is idle.
			TestSupport.next(destination);
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals("未找到结果", ShadowToast.getTextOfLatestToast());
			keyword.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
			keyword.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
			// The Enter down and up pair starts one screen, which next takes, so a null afterwards
			// shows that the pair did not search twice.
			TestSupport.next(destination);
			assertNull(shadowOf(destination).getNextStartedActivity());// the Enter key searches once

			destination.findViewById(R.id.search_des_tv_hotel).performClick();
			SearchResultActivity<?> result = TestSupport.next(destination);
			shadowOf(Looper.getMainLooper()).idle();
			ListView list = result.findViewById(R.id.search_result_lv);
			list.getAdapter().getView(0, null, list).findViewById(R.id.item_search_ll_navi).performClick();
			navigate();
			assertEquals("您已在目的地附近", ShadowToast.getTextOfLatestToast());
			assertNull(shadowOf(result).getNextStartedActivity());
		} finally {
			// Cleared in finally, so the position override does not outlast this test even when an
			// assertion fails.
			System.clearProperty("epark.lat");
			System.clearProperty("epark.lng");
		}
	}
}
