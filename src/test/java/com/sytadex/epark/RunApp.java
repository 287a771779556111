/*
 * Walks the app's launch chain against a live backend, building each started screen from its
 * intent until a screen starts nothing more. It is a manual run that prints each screen rather
 * than a test with assertions.
 */
package com.sytadex.epark;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import com.sytadex.epark.activity.GuideActivity;
import com.sytadex.epark.activity.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Starts the app as a phone would (launcher -> WelcomeActivity), against the backend that
 * -Depark.base_url names, and prints the screens it passes and the texts of the last one.
 * Run: mvn -B test -Dtest=RunApp -Depark.base_url=http://127.0.0.1:8080/
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {
	@Test
	public void run() throws Exception {
		// These permissions are granted up front, so start-up checks for them find them held.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
				Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE,
				Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
		Activity screen = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		while (true) {
			System.out.println("screen: " + screen.getClass().getSimpleName());
			if (screen instanceof GuideActivity) {
				((ViewPager) screen.findViewById(R.id.lpViewPager)).setCurrentItem(4, false);
				shadowOf(Looper.getMainLooper()).idle();
				screen.findViewById(R.id.mTetUse).performClick();
			}
			// Each round advances 100 ms of looper time and sleeps 20 ms of real time. The 30
			// rounds give 3 s of posted delays and 0.6 s for network threads.
			for (int i = 0; i < 30; i++) {
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
				Thread.sleep(20);
			}
			Intent intent = shadowOf(screen).getNextStartedActivity();
			// The chain ends when a screen starts nothing, or only an intent without a component,
			// which names no class to build.
			if (intent == null || intent.getComponent() == null) {
				break;
			}
			// The intent is passed on, so its extras reach the next screen.
			screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
					.asSubclass(Activity.class), intent).setup().get();
		}
		System.out.println("ended on " + screen.getClass().getSimpleName() + ": "
				+ TestSupport.texts(screen.getWindow().getDecorView()));
	}
}
