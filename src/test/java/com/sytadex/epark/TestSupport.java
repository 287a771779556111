package com.sytadex.epark;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lisper.security.MD5;
import com.lisper.utils.LPPrefsUtil;
import com.sytadex.epark.activity.HomeActivity;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import server.Server;

/** Starts the backend stand-in once per run and points the app at it; waits for replies. */
public final class TestSupport {
	public static final int PORT;

	static {
		PORT = Server.start(0);
		System.setProperty("epark.base_url", "http://127.0.0.1:" + PORT + "/");
		System.setProperty("epark.weather_url", "http://127.0.0.1:" + PORT + "/weather?location=");
	}

	private TestSupport() {
	}

	/** Posts a form to the backend stand-in and returns its reply. */
	public static JSONObject post(String path, String... keysAndValues) throws Exception {
		StringBuilder form = new StringBuilder();
		for (int i = 0; i < keysAndValues.length; i += 2) {
			form.append(i == 0 ? "" : "&").append(keysAndValues[i]).append('=')
					.append(URLEncoder.encode(keysAndValues[i + 1], "UTF-8"));
		}
		HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + PORT + "/" + path)
				.openConnection();
		connection.setDoOutput(true);
		connection.getOutputStream().write(form.toString().getBytes(StandardCharsets.UTF_8));
		try (InputStream in = connection.getInputStream()) {
			return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
		}
	}

	/** Registers the mobile (password 123456) and stores its session as LoginActivity does; returns the token. */
	public static String login(String mobile) throws Exception {
		post("verify_codes/send_for_register", "cell_phone", mobile);
		JSONObject data = post("users/register", "cell_phone", mobile, "password", MD5.md5("123456"),
				"verify_code", Server.lastCode(mobile)).getJSONObject("data");
		LPPrefsUtil.getInstance().putString("session_token", data.getString("session_token"));
		LPPrefsUtil.getInstance().putString("mobile", mobile);
		LPPrefsUtil.getInstance().putString("nick_name", data.getString("nickname"));
		LPPrefsUtil.getInstance().putString("user_id", data.getString("user_id"));
		return data.getString("session_token");
	}

	/** Runs the main looper until the condition holds (replies come from okhttp's threads). */
	public static void waitFor(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 10000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			assertTrue("timed out", System.currentTimeMillis() < end);
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	/** Opens Home with the permissions that its Near tab asks for granted, as at an earlier start, on the tab. */
	public static HomeActivity home(int tab) {
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
				Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
				Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		((ViewGroup) home.findViewById(R.id.lpTabHostView)).getChildAt(tab).performClick();
		return home;
	}

	/** Opens the screen that an activity started last, as the system would. */
	@SuppressWarnings("unchecked")
	public static <T extends Activity> T next(Activity from) throws ClassNotFoundException {
		Intent intent = shadowOf(from).getNextStartedActivity();
		ActivityController<T> controller = Robolectric.buildActivity(
				(Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
		return controller.setup().get();
	}

	/** Hands the result that a screen opened by next() has set back to the screen that started it. */
	public static void back(Activity from, Activity opened) {
		shadowOf(from).receiveResult(opened.getIntent(), shadowOf(opened).getResultCode(), shadowOf(opened).getResultIntent());
	}

	/** The texts that a screen shows, in order. */
	public static String texts(View view) {
		StringBuilder sb = new StringBuilder();
		if (view.getVisibility() != View.VISIBLE) {
			return "";
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			sb.append(((TextView) view).getText()).append(' ');
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				sb.append(texts(((ViewGroup) view).getChildAt(i)));
			}
		}
		return sb.toString();
	}
}
