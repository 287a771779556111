/*
 * Robolectric tests for the help screens, each built straight from its class rather than reached
 * by navigation. The menu test taps each row in turn and checks which activity starts and what its
 * title says, using three parallel arrays matched by index. The Q&A test lays out the whole list
 * and checks that a question and the start of its answer appear together.
 */
package com.sytadex.epark;

import static com.sytadex.epark.TestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;

import com.sytadex.epark.activity.CouponsActivity;
import com.sytadex.epark.activity.HelpActivity;
import com.sytadex.epark.activity.HelpDetailsActivity;
import com.sytadex.epark.activity.IntegerDetailsActivity;
import com.sytadex.epark.activity.ParkingDetailsActivity;
import com.sytadex.epark.activity.PayDetailsActivity;
import com.sytadex.epark.activity.PlateDetailsActivity;
import com.sytadex.epark.activity.SearchDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The help menu (started by intent) opens each help page; the Q&A page lists its answers. */
@RunWith(RobolectricTestRunner.class)
public class HelpTest {
	static final int PORT = TestSupport.PORT;

	@Test
	public void eachHelpRowOpensItsPage() throws Exception {
		HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
		// The expected titles carry the single trailing space that texts() puts after each text.
		assertEquals("使用说明 ", texts(help.findViewById(R.id.lpTitleText)));
		int[] rows = {R.id.quick_search, R.id.add_carNum, R.id.parking, R.id.pay, R.id.intergal, R.id.coupse};
		Class<?>[] pages = {SearchDetailsActivity.class, PlateDetailsActivity.class, ParkingDetailsActivity.class,
				PayDetailsActivity.class, IntegerDetailsActivity.class, CouponsActivity.class};
		String[] titles = {"查找车位", "添加/解绑车牌", "智慧停车", "电子支付", "翼停积分", "优惠券"};
		for (int i = 0; i < rows.length; i++) {
			help.findViewById(rows[i]).performClick();
			// next() takes the activity started by the latest tap, so each pass of the loop sees
			// only its own page.
			Activity page = TestSupport.next(help);
			assertEquals(pages[i], page.getClass());
			assertEquals(titles[i] + " ", texts(page.findViewById(R.id.lpTitleText)));
		}
	}

	@Test
	public void helpDetailsListsTheQuestionsAndAnswers() {
		HelpDetailsActivity details = Robolectric.buildActivity(HelpDetailsActivity.class).setup().get();
		ListView list = details.findViewById(R.id.list);
		// The Q&A adapter holds eight entries.
		assertEquals(8, list.getAdapter().getCount());
		// An 8000 px tall layout makes every entry a child view, so texts() sees all of them.
		TestSupport.layout(list, 8000);
		String shown = texts(list);
		// texts() joins the question and its answer with one space.
		assertTrue(shown.contains("如何电子支付？ 当您的车辆进入翼停智慧停车位时"));
		assertTrue(shown.contains("如何获得优惠券？ 翼停会不定期推出线上活动"));
	}
}
