package com.sytadex.epark;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.lisper.security.MD5;
import com.lisper.utils.LPPrefsUtil;
import com.sytadex.epark.activity.HomeActivity;
import com.sytadex.epark.activity.LoginActivity;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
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

	/** Registers the mobile at the backend with the password abc123; returns the reply's data. */
	public static JSONObject register(String mobile) throws Exception {
		post("verify_codes/send_for_register", "cell_phone", mobile);
		return post("users/register", "cell_phone", mobile, "password", MD5.md5("abc123"),
				"verify_code", Server.lastCode(mobile)).getJSONObject("data");
	}

	/** Registers the mobile and stores its session as LoginActivity does; returns the token. */
	public static String login(String mobile) throws Exception {
		JSONObject data = register(mobile);
		LPPrefsUtil.getInstance().putString("session_token", data.getString("session_token"));
		LPPrefsUtil.getInstance().putString("mobile", mobile);
		LPPrefsUtil.getInstance().putString("nick_name", data.getString("nickname"));
		LPPrefsUtil.getInstance().putString("user_id", data.getString("user_id"));
		return data.getString("session_token");
	}

	/** Logs a registered mobile in through LoginActivity (which also logs in to chat as "YT" + mobile). */
	public static LoginActivity logIn(String mobile) {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		((TextView) login.findViewById(R.id.login_et_phone)).setText(mobile);
		((TextView) login.findViewById(R.id.login_et_pwd)).setText("abc123");
		login.findViewById(R.id.login_tv).performClick();
		waitFor(login::isFinishing);
		return login;
	}

	/** Gives the user coins at the backend stand-in: no screen earns the 50 a coupon costs in one day. */
	@SuppressWarnings("unchecked")
	public static void coins(String mobile, int coins) throws Exception {
		Field store = Server.class.getDeclaredField("S");
		store.setAccessible(true);
		Object s = store.get(null);
		Field users = s.getClass().getDeclaredField("moUsers");
		users.setAccessible(true);
		synchronized (Server.class) {
			for (JSONObject user : (List<JSONObject>) users.get(s)) {
				if (mobile.equals(user.optString("mobile"))) {
					user.put("coin", coins);
				}
			}
		}
	}

	/** A free slot of the first of the car parks (slot numbers: park, then 3 digits) that has one. */
	public static String free(String... parks) throws Exception {
		for (String park : parks) {
			for (int i = 1; i <= 12; i++) {
				String slot = park + String.format("%03d", i);
				if (post("slots/check_slot", "slot_number", slot).getInt("rt_code") == 0) {
					return slot;
				}
			}
		}
		throw new AssertionError("no free slot");
	}

	/** Parks the user at a free slot of the car parks (101 市民中心, 102 深南大道 with free minutes, 103 会展中心, 104 科技园); returns the order. */
	public static JSONObject park(String token, String... parks) throws Exception {
		return post("slots/confirm_park", "session_token", token, "slot_number", free(parks)).getJSONObject("data");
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
		shadowOf(Looper.getMainLooper()).idle();
		return home;
	}

	/** Opens Home on the Mine tab and waits for the profile's balance. */
	public static HomeActivity mine() {
		HomeActivity home = home(3);
		waitFor(() -> home.findViewById(R.id.mine_tv_account_balance) != null
				&& ((TextView) home.findViewById(R.id.mine_tv_account_balance)).getText().length() > 0);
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

	/** Taps the view and waits for the toast. */
	public static void tapFor(View view, String toast) {
		ShadowToast.reset();
		view.performClick();
		waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
	}

	public static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	public static String text(Dialog dialog, int id) {
		return ((TextView) dialog.findViewById(id)).getText().toString();
	}

	public static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	/** The rows of a list, without its header and footer. */
	public static int rows(ListView list) {
		return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
	}

	/** The view of the list's row (0: the first after the header). */
	public static View row(ListView list, int row) {
		return list.getAdapter().getView(row + list.getHeaderViewsCount(), null, list);
	}

	/** Lays the view out as on a phone 480 pixels wide. */
	public static void layout(View view, int height) {
		view.measure(MeasureSpec.makeMeasureSpec(480, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
		view.layout(0, 0, 480, height);
	}
}
