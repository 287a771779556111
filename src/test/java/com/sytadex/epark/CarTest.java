/*
 * Tests the car screens under Robolectric: adding a car through the province, city-code, brand and
 * model pickers, swipe-deleting it from the list, and the checks that stop an incomplete add. Each
 * result is confirmed on the server by reading the account's cars with cars(token).
 */
package com.sytadex.epark;

import static com.sytadex.epark.TestSupport.back;
import static com.sytadex.epark.TestSupport.next;
import static com.sytadex.epark.TestSupport.post;
import static com.sytadex.epark.TestSupport.texts;
import static com.sytadex.epark.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;

import com.sytadex.epark.activity.AddCarActivity;
import com.sytadex.epark.activity.MyCarActivity;
import com.sytadex.epark.adapter.HorizontalSlideAdapter;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class CarTest {
	static final int PORT = TestSupport.PORT;

	/** Opens the picker that the screen started, taps the row of its grid and hands its answer back */
	private static Activity pick(Activity from, int grid, int position) throws Exception {
		Activity picker = next(from);
		// The picker fills its grid after loading, so wait until the row to tap exists.
		waitFor(() -> ((AbsListView) picker.findViewById(grid)).getCount() > position);
		((AbsListView) picker.findViewById(grid)).performItemClick(null, position, 0);
		back(from, picker);
		return picker;
	}

	private static JSONArray cars(String token) throws Exception {
		// Reads the cars the server holds for this session; used to check adds and deletes.
		return post("cars/get_all_cars", "session_token", token).getJSONObject("data").getJSONArray("list");
	}

	@Test
	public void addsACarThroughThePickersAndSwipeDeletesIt() throws Exception {
		String token = TestSupport.login("13400000101");
		MyCarActivity mine = Robolectric.buildActivity(MyCarActivity.class).setup().get();
		// A new account has no cars, so the empty view shows once the list has loaded.
		waitFor(() -> mine.findViewById(R.id.mTvNoData).getVisibility() == View.VISIBLE);
		mine.findViewById(R.id.lpActNext).performClick();
		AddCarActivity add = next(mine);
		add.findViewById(R.id.ass_tv_province).performClick();
		Activity provinces = pick(add, R.id.select_provinces_gv, 25);// 粤
		pick(provinces, R.id.select_city_code_gv, 1);// B
		// The province picker finishes once a city code is chosen; handing it back gives the add
		// screen the prefix 粤B.
		back(add, provinces);
		add.findViewById(R.id.ass_ll_vehicle_brand).performClick();
		pick(add, R.id.select_brand_gv, 0);
		add.findViewById(R.id.ass_ll_vehicle_model).performClick();
		pick(add, R.id.select_model_gv, 0);
		((EditText) add.findViewById(R.id.inputView)).setText("12345");
		// The plate is the picked prefix plus the digits typed: 粤B + 12345 = 粤B12345.
		add.findViewById(R.id.ass_tv).performClick();
		// The screen closes only after the server has saved the car.
		waitFor(add::isFinishing);
		JSONArray held = cars(token);
		assertEquals(1, held.length());
		assertEquals("粤B12345", held.getJSONObject(0).getString("plate_number"));
		// The brand and model rows show the names the server stored.
		assertTrue(texts(add.findViewById(R.id.ass_ll_vehicle_brand)).contains(held.getJSONObject(0).getString("car_brand")));
		assertTrue(texts(add.findViewById(R.id.ass_ll_vehicle_model)).contains(held.getJSONObject(0).getString("car_model")));

		back(mine, add);
		ListView list = mine.findViewById(R.id.my_vehicle_lv);
		waitFor(() -> list.getCount() == 1);
		// Builds the row views so the first one can be touched.
		shadowOf(list).populateItems();
		View row = list.getChildAt(0);
		assertTrue(texts(row).contains("粤B • 12345"));
		long t = SystemClock.uptimeMillis();// swipe the row to the left, then tap its delete block
		// x goes 150, 100, 50 at a fixed y: a 100-pixel drag to the left.
		row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 150, 10, 0));
		row.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 10, 0));
		row.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 50, 10, 0));
		// The drag must leave this row as the adapter's mScrollView before its delete block is
		// tapped.
		assertSame(row, ((HorizontalSlideAdapter) list.getAdapter()).mScrollView);
		row.findViewById(R.id.del).performClick();
		// The delete goes through the server: the list empties, the server holds no cars and the
		// empty view returns.
		waitFor(() -> list.getCount() == 0);
		assertEquals(0, cars(token).length());
		assertEquals(View.VISIBLE, mine.findViewById(R.id.mTvNoData).getVisibility());
	}

	@Test
	public void addCarRejectsAMissingProvinceBrandOrModelAndABadPlate() throws Exception {
		String token = TestSupport.login("13400000102");
		AddCarActivity add = Robolectric.buildActivity(AddCarActivity.class).setup().get();
		View ok = add.findViewById(R.id.ass_tv);
		// Nothing chosen yet: the first check is the province and city code.
		ok.performClick();
		assertEquals("请选择省份和城市代码", ShadowToast.getTextOfLatestToast());
		add.findViewById(R.id.ass_tv_province).performClick();// the picker answers 粤B
		// Feeds the answer 粤B back under request code 1071 without running the picker.
		shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivity(), 1071, new Intent().putExtra("code", "粤B"));
		((EditText) add.findViewById(R.id.inputView)).setText("1234");
		// Four digits after the prefix are rejected; five pass on to the brand check.
		ok.performClick();
		assertEquals("请输入正确的车牌号", ShadowToast.getTextOfLatestToast());
		((EditText) add.findViewById(R.id.inputView)).setText("12345");
		ok.performClick();
		assertEquals("请选择车辆品牌", ShadowToast.getTextOfLatestToast());
		// Cleared so the next toast must come from the model tap itself.
		ShadowToast.reset();
		add.findViewById(R.id.ass_ll_vehicle_model).performClick();// no models before a brand
		assertEquals("请选择车辆品牌", ShadowToast.getTextOfLatestToast());
		// Without a brand, no model picker is started.
		assertEquals(null, shadowOf(add).getNextStartedActivity());
		// A brand answer with an id and a name, returned under request code 1091.
		HashMap<String, Object> brand = new HashMap<>();
		brand.put("id", "1");
		brand.put("name", "大众");
		add.findViewById(R.id.ass_ll_vehicle_brand).performClick();
		shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivity(), 1091, new Intent().putExtra("brand_info", brand));
		ok.performClick();
		// Brand set, model still missing.
		assertEquals("请选择车型", ShadowToast.getTextOfLatestToast());
		// Every rejection leaves the screen open and the server with no car.
		assertFalse(add.isFinishing());
		assertEquals(0, cars(token).length());
	}
}
