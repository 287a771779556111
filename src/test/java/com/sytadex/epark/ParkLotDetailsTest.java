/*
 * Opens a car park's details from a Near map marker and follows the details screen's buttons to
 * the route, navigation and parking screens. tapPark clicks the named marker, reads its info
 * window and clicks that window, which starts ParkLotDetailsActivity for TestSupport.next to take.
 * Other tests here reuse NearTest.openHome and NearTest.navigate.
 */
package com.sytadex.epark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.sytadex.epark.activity.HomeActivity;
import com.sytadex.epark.activity.IWantToParkActivity;
import com.sytadex.epark.activity.LoginActivity;
import com.sytadex.epark.activity.NaviActivity;
import com.sytadex.epark.activity.ParkLotDetailsActivity;
import com.sytadex.epark.activity.ShowRouteActivity;
import com.sytadex.epark.application.EApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

/** Car park details (ParkLotDetailsActivity), opened from a marker of the Near map. */
@RunWith(RobolectricTestRunner.class)
public class ParkLotDetailsTest {
	static final int PORT = TestSupport.PORT;

	/** Taps the marker of the named car park and its info window; returns the info window's texts. */
	private static String tapPark(BaiduMap map, String name) {
		// Every overlay is checked and each one with the name is clicked. The info window read
		// afterwards belongs to the last click.
		for (Overlay overlay : map.getOverlays()) {
			if (name.equals(((HashMap<?, ?>) ((Marker) overlay).getExtraInfo().get("park_info")).get("name"))) {
				assertTrue(map.performMarkerClick((Marker) overlay));
			}
		}
		String texts = TestSupport.texts(map.getInfoWindow().getContent().getView());
		// Clicking the info window starts the details screen that callers then take with next.
		assertTrue(map.performInfoWindowClick());
		return texts;
	}

	@Test
	public void detailsFromTheMapLeadToRouteNavigationAndParking() throws Exception {
		TestSupport.login("13500000201");
		HomeActivity home = NearTest.openHome();
		String window = tapPark(NearTest.map(home), "市民中心停车场");
		assertTrue(window, window.startsWith("市民中心停车场 ") && window.contains("10"));
		ParkLotDetailsActivity details = TestSupport.next(home);
		// The distance shows once the details have loaded. 0.234 km matches the "全程约0.2公里" that
		// the navigation screen reports below.
		TestSupport.waitFor(() -> TestSupport.texts(details.getWindow().getDecorView()).contains("约0.234km"));
		String texts = TestSupport.texts(details.getWindow().getDecorView());
		assertTrue(texts, texts.startsWith("市民中心停车场 市民中心停车场 约0.234km") && texts.contains("08:00-22:00"));

		details.findViewById(R.id.park_lot_ll_show_route).performClick();
		ShowRouteActivity route = TestSupport.next(details);
		TestSupport.waitFor(() -> !((MapView) route.findViewById(R.id.show_route_mapview)).getMap().getOverlays().isEmpty());

		details.findViewById(R.id.park_lot_ll_start_navi).performClick();
		NearTest.navigate();
		NaviActivity navi = TestSupport.next(details);
		// Line breaks become spaces so that the whole navigation screen compares as one line.
		assertEquals("导航 起点：22.5431,114.0579 终点：22.5446,114.0595 全程约0.2公里 ",
				TestSupport.texts(navi.getWindow().getDecorView()).replace('\n', ' '));

		details.findViewById(R.id.park_lot_tv).performClick();
		// Logged in, the park button opens IWantToParkActivity; the street-park test checks that
		// without a login it opens LoginActivity.
		assertEquals(IWantToParkActivity.class.getName(),
				shadowOf(details).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void navigationLeadsToTheParkWhenThePositionComesAfterItsDetails() throws Exception {
		HomeActivity home = NearTest.openHome();
		tapPark(NearTest.map(home), "市民中心停车场");
		// The position is saved, cleared while the details load, and restored before navigating.
		// Navigation therefore has to use a position that arrives after the details, and it still
		// ends at the park.
		BDLocation here = EApplication.getInstance().getLocation();
		EApplication.getInstance().setLocation(null);
		ParkLotDetailsActivity details = TestSupport.next(home);
		TestSupport.waitFor(() -> TestSupport.texts(details.getWindow().getDecorView()).contains("08:00-22:00"));
		EApplication.getInstance().setLocation(here);
		details.findViewById(R.id.park_lot_ll_start_navi).performClick();
		NearTest.navigate();
		String texts = TestSupport.texts(TestSupport.<NaviActivity>next(details).getWindow().getDecorView());
		assertTrue(texts, texts.contains("终点：22.5446,114.0595"));
	}

	@Test
	public void publicStreetParkShowsTotalsAndParkingNeedsLogin() throws Exception {
		HomeActivity home = NearTest.openHome();
		String window = tapPark(NearTest.map(home), "深南大道路边停车");
		// A public street park's info window shows the total spaces and no free count, and its
		// details screen hides moLlFreeCount.
		assertTrue(window, window.contains(home.getString(R.string.space_total)));
		assertFalse(window, window.contains(home.getString(R.string.free_space)));
		ParkLotDetailsActivity details = TestSupport.next(home);
		TestSupport.waitFor(() -> TestSupport.texts(details.getWindow().getDecorView()).contains("km"));
		assertEquals(View.GONE, details.findViewById(R.id.moLlFreeCount).getVisibility());

		details.findViewById(R.id.park_lot_tv).performClick();
		assertEquals(LoginActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
	}
}
