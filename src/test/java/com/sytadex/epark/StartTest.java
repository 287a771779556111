/*
 * Launches the app twice in one test. On the first start, Welcome leads to the five-page guide,
 * and its button on the last page opens Home on the Near tab. The second start skips the guide and
 * goes straight to Home, so the first pass must leave state that persists across builds.
 */
package com.sytadex.epark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;

import androidx.viewpager.widget.ViewPager;

import com.sytadex.epark.activity.GuideActivity;
import com.sytadex.epark.activity.HomeActivity;
import com.sytadex.epark.activity.WelcomeActivity;
import com.sytadex.epark.fragment.NearFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	static final int PORT = TestSupport.PORT;

	@Test
	public void firstRunPassesTheGuideSecondGoesHome() throws Exception {
		WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		// Welcome starts the next screen after a delay, so 2 s of looper time is run first.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		GuideActivity guide = TestSupport.next(welcome);
		ViewPager pager = guide.findViewById(R.id.lpViewPager);
		assertEquals(5, pager.getAdapter().getCount());
		pager.setCurrentItem(4, false);
		shadowOf(Looper.getMainLooper()).idle();
		guide.findViewById(R.id.mTetUse).performClick();
		HomeActivity home = TestSupport.next(guide);
		// Idling lets Home commit its tab fragment before the lookup.
		shadowOf(Looper.getMainLooper()).idle();
		Fragment tab = home.getSupportFragmentManager().findFragmentById(R.id.sub_tab_content);
		assertTrue(tab instanceof NearFragment);

		// A new Welcome in the same test must start Home directly.
		welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertEquals(HomeActivity.class.getName(),
				shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
	}
}
