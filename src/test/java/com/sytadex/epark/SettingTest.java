/*
 * Robolectric tests of the settings screen against the shared backend. Each test registers its own
 * mobile and reads the stored settings back through settings/get_setting with its session token,
 * so each change is checked both on screen and at the server. The first test edits nickname,
 * gender and auto pay, clears the cache, checks the version and follows the links. The second
 * checks that an empty nickname is rejected. The third lowers the installed version so that an
 * update is offered, then downloads it and compares the file with the server's.
 */
package com.sytadex.epark;

import static com.sytadex.epark.TestSupport.back;
import static com.sytadex.epark.TestSupport.next;
import static com.sytadex.epark.TestSupport.post;
import static com.sytadex.epark.TestSupport.texts;
import static com.sytadex.epark.TestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.sytadex.epark.activity.HomeActivity;
import com.sytadex.epark.activity.MyCarActivity;
import com.sytadex.epark.activity.PrivacyActivity;
import com.sytadex.epark.activity.ServiceAgreementActivity;
import com.sytadex.epark.activity.SetNicknameActivity;
import com.sytadex.epark.activity.SettingActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {
	/**
	 * Initialising this field loads TestSupport, whose static block starts the backend before any
	 * screen is built.
	 */
	static final int PORT = TestSupport.PORT;

	/**
	 * The reply's data object holds the user's stored nickname, gender and auto_pay.
	 */
	private static JSONObject setting(String token) throws Exception {
		return post("settings/get_setting", "session_token", token).getJSONObject("data");
	}

	private static SettingActivity open() {
		SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
		// The gender text fills in only after the profile reply arrives, so its being non-empty
		// means the screen has loaded.
		waitFor(() -> ((TextView) setting.findViewById(R.id.setting_tv_sex)).getText().length() > 0);
		return setting;
	}

	/** Waits for an update offer other than the one given */
	private static Dialog update(Dialog before) {
		// An array is used because a lambda cannot assign a local variable. Any shown dialog other
		// than before with the version text is taken, and if several match, the last one wins.
		Dialog[] offer = new Dialog[1];
		waitFor(() -> {
			for (Dialog d : ShadowDialog.getShownDialogs()) {
				if (d != before && texts(d.getWindow().getDecorView()).contains("最新版本:1.0")) {
					offer[0] = d;
				}
			}
			return offer[0] != null;
		});
		return offer[0];
	}

	@Test
	public void settingsChangeNicknameGenderAutoPayAndClearTheCache() throws Exception {
		String token = TestSupport.login("13400000201");
		SettingActivity setting = open();
		// A freshly registered user shows 男.
		assertEquals("男", ((TextView) setting.findViewById(R.id.setting_tv_sex)).getText().toString());
		setting.findViewById(R.id.setting_ll_nickname).performClick();
		Activity nick = next(setting);
		((EditText) nick.findViewById(R.id.set_nickname_et)).setText("停车达人");
		nick.findViewById(R.id.set_nickname_tv_confirm_change).performClick();
		waitFor(nick::isFinishing);
		// The nickname screen's result is handed back by hand, since Robolectric does not deliver
		// it by itself.
		back(setting, nick);
		setting.findViewById(R.id.setting_ll_sex).performClick();
		Activity gender = next(setting);
		gender.findViewById(R.id.select_sex_ll_woman).performClick();
		// Tapping a gender sets result code 1051, which is then handed back to the settings
		// screen.
		waitFor(() -> shadowOf(gender).getResultCode() == 1051);
		gender.onBackPressed();
		back(setting, gender);
		setting.findViewById(R.id.setting_iv_auto_deduction).performClick();
		waitFor(() -> setting.findViewById(R.id.setting_iv_auto_deduction).isSelected());
		assertEquals("停车达人", ((TextView) setting.findViewById(R.id.setting_tv_nickname)).getText().toString());
		assertEquals("女", ((TextView) setting.findViewById(R.id.setting_tv_sex)).getText().toString());
		JSONObject held = setting(token);
		assertEquals("停车达人", held.getString("nickname"));
		// At the server 女 is stored as gender 2.
		assertEquals(2, held.getInt("gender"));
		assertTrue(held.getBoolean("auto_pay"));

		File cached = new File(setting.getCacheDir(), "c.bin");
		// 2048 bytes is shown as 2048 / 1024 = 2 KB in the toast below.
		Files.write(cached.toPath(), new byte[2048]);
		setting.findViewById(R.id.setting_ll_clear_cache).performClick();
		// Both checks run straight after the click, without waiting, so clearing finishes within
		// the click.
		assertEquals("清除2KB缓存", ShadowToast.getTextOfLatestToast());
		assertFalse(cached.exists());

		setting.findViewById(R.id.setting_ll_version_update).performClick();
		waitFor(() -> "当前已是最新版本".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
		setting.findViewById(R.id.setting_ll_my_car).performClick();
		assertEquals(MyCarActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
		setting.findViewById(R.id.service_privacy).performClick();
		assertEquals(PrivacyActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
		setting.findViewById(R.id.service_roles).performClick();
		assertEquals(ServiceAgreementActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void nicknameRejectsAnEmptyName() throws Exception {
		String token = TestSupport.login("13400000202");
		SettingActivity setting = open();
		setting.findViewById(R.id.setting_ll_nickname).performClick();
		SetNicknameActivity nick = next(setting);
		// Blank spaces and the literal text null both get the same toast.
		for (String name : new String[]{"  ", "null"}) {
			((EditText) nick.findViewById(R.id.set_nickname_et)).setText(name);
			nick.findViewById(R.id.set_nickname_tv_confirm_change).performClick();
			assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
		}
		assertFalse(nick.isFinishing());
		// The server still holds the new user's empty nickname, so neither try was sent.
		assertEquals("", setting(token).getString("nickname"));
	}

	@Test
	public void anOlderInstallIsOfferedTheUpdateAndDownloadsIt() throws Exception {
		TestSupport.login("13400000204");
		Application app = RuntimeEnvironment.getApplication();
		// the installed package is version 0, the server's current one is the manifest's 1
		shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 0;
		// Building Home runs its start-up version check, which shows the first offer.
		Robolectric.buildActivity(HomeActivity.class).setup();
		Dialog offered = update(null);

		SettingActivity setting = open();
		setting.findViewById(R.id.setting_ll_version_update).performClick();
		// Passing the earlier dialog makes this wait for a new offer from the settings screen.
		Dialog dialog = update(offered);
		// Each call removes one started intent, so the loop drains them and the install intent
		// becomes the next one read.
		while (shadowOf(app).getNextStartedActivity() != null) {
			// what the screens started before (the near tab's permission request)
		}
		dialog.findViewById(R.id.btn_pos).performClick();
		Intent[] install = new Intent[1];
		// The intent is stored from inside the lambda so it can be checked after the wait.
		waitFor(() -> (install[0] = shadowOf(app).getNextStartedActivity()) != null);
		assertEquals(Intent.ACTION_VIEW, install[0].getAction());
		assertEquals("application/vnd.android.package-archive", install[0].getType());
		String path = post("app_versions/update_version", "version_code", "0").getJSONObject("data").getString("file_path");
		// The downloaded file must match, byte for byte, what the server serves at the update's
		// file_path.
		assertArrayEquals(new URL(path).openStream().readAllBytes(), Files.readAllBytes(new File(install[0].getData().getPath()).toPath()));
	}
}
