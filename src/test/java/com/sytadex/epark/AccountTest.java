/*
 * Drives the account screens under Robolectric against a local test server, checking each flow
 * both through the UI and by posting to the server directly. Each test uses its own phone number,
 * so accounts made by one test don't collide with another's. Bad-input tests fix one field per
 * tap, so each toast shows the next check the screen makes, and they end by confirming on the
 * server that nothing changed.
 */
package com.sytadex.epark;

import static com.sytadex.epark.TestSupport.back;
import static com.sytadex.epark.TestSupport.logIn;
import static com.sytadex.epark.TestSupport.login;
import static com.sytadex.epark.TestSupport.next;
import static com.sytadex.epark.TestSupport.post;
import static com.sytadex.epark.TestSupport.register;
import static com.sytadex.epark.TestSupport.tapFor;
import static com.sytadex.epark.TestSupport.text;
import static com.sytadex.epark.TestSupport.texts;
import static com.sytadex.epark.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.lisper.security.MD5;
import com.lisper.utils.LPPrefsUtil;
import com.sytadex.epark.activity.AccountSecurityActivity;
import com.sytadex.epark.activity.AddCarActivity;
import com.sytadex.epark.activity.DistrictSelectActivity;
import com.sytadex.epark.activity.EditPasswordActivity;
import com.sytadex.epark.activity.ForgetPwdActivity;
import com.sytadex.epark.activity.HomeActivity;
import com.sytadex.epark.activity.LoginActivity;
import com.sytadex.epark.activity.LogoffActivity;
import com.sytadex.epark.activity.LogoffAgreementActivity;
import com.sytadex.epark.activity.RegisterActivity;
import com.sytadex.epark.activity.SetPasswordActivity;
import com.sytadex.epark.activity.SettingActivity;
import com.sytadex.epark.utils.DUrl;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Server;

/** Register, log in, forgotten and changed password, log out, close the account, district. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
	/**
	 * Port of the local test server; district_a points at it, so requests sent there succeed.
	 */
	static final int PORT = TestSupport.PORT;
	/**
	 * Nothing is expected to answer here: once the second district is chosen, login fails with the
	 * network error toast.
	 */
	static final String DEAD = "http://127.0.0.1:1/";

	static {
		// Set in a static initializer so both district addresses are in place before any test in
		// this class builds an activity.
		System.setProperty("epark.district_a", "http://127.0.0.1:" + PORT + "/");
		System.setProperty("epark.district_b", DEAD);
	}

	/**
	 * Shared toast for a new password that is under 6 or over 16 characters or uses only one kind
	 * of character; the tests below reach it with 4, 5 and 17 characters, with digits only and
	 * with letters only.
	 */
	static final String PWD_ERROR = "密码须为6-16位，且包含数字、字母、符号中的至少两种";

	@Test
	public void registerWithReferrerSkipsCarAndShowsBonus() throws Exception {
		// The referrer account must exist before the new one can name it.
		register("13300000001");
		HomeActivity home = TestSupport.home(3);
		// Opening home while logged out has started LoginActivity, whose register link opens
		// RegisterActivity.
		LoginActivity login = next(home);
		login.findViewById(R.id.login_tv_register).performClick();
		RegisterActivity reg = next(login);
		type(reg, R.id.register_et_phone, "13300000002");
		tapFor(reg.findViewById(R.id.register_tv_get_code), "验证码已发送");
		// Server.lastCode reads the code the server issued to this number, so the real one is
		// typed.
		type(reg, R.id.register_et_input_code, Server.lastCode("13300000002"));
		type(reg, R.id.register_et_pwd, "abc123");
		type(reg, R.id.register_et_pwd2, "abc123");
		// With a referrer given, the next screen is AddCarActivity offering a skip, and the bonus
		// dialog and a balance of 10 follow.
		type(reg, R.id.register_et_input_referrer, "13300000001");
		reg.findViewById(R.id.register_tv).performClick();
		// The car screen starts only after the server answers the registration, so poll for it
		// before next takes it.
		waitFor(() -> shadowOf(reg).peekNextStartedActivity() != null);
		AddCarActivity car = next(reg);
		assertEquals("跳过", text(car, R.id.lpNextText));
		car.findViewById(R.id.lpNextText).performClick();
		assertTrue(car.isFinishing());
		// back(parent, child) returns each finished screen to the one below it; the chain car,
		// register, login ends on home, which then shows the bonus dialog.
		back(reg, car);
		assertTrue(reg.isFinishing());
		back(login, reg);
		assertTrue(login.isFinishing());
		back(home, login);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertTrue(texts(dialog.getWindow().getDecorView()).contains("送10元现金红包"));
		// Registration leaves the new user logged in: prefs hold the mobile, chat runs as YT plus
		// the number, and the stored session token works on the server.
		assertEquals("13300000002", LPPrefsUtil.getInstance().getString("mobile"));
		assertEquals("YT13300000002", EMClient.getInstance().getCurrentUser());
		JSONObject user = post("users/get_user_info", "session_token", LPPrefsUtil.getInstance().getString("session_token"));
		assertEquals("13300000002", user.getJSONObject("data").getString("mobile"));
		assertEquals("10", user.getJSONObject("data").getString("money"));
	}

	@Test
	public void registerRejectsBadInput() throws Exception {
		// Built directly, with no account behind it; no step here should complete a registration.
		RegisterActivity reg = Robolectric.buildActivity(RegisterActivity.class).setup().get();
		tapFor(reg.findViewById(R.id.register_tv_get_code), "请输入手机号");
		// Eleven digits but starting with 12, so the format check fails.
		type(reg, R.id.register_et_phone, "12300000003");
		tapFor(reg.findViewById(R.id.register_tv_get_code), "手机号格式不正确");
		type(reg, R.id.register_et_phone, "13300000003");
		tapFor(reg.findViewById(R.id.register_tv_get_code), "验证码已发送");
		// A seven-digit referrer fails its own format check; clearing it lets the next gap, the
		// missing code, be reported.
		type(reg, R.id.register_et_input_referrer, "1330000");
		tapFor(reg.findViewById(R.id.register_tv), "推荐人手机号格式不正确");
		type(reg, R.id.register_et_input_referrer, "");
		tapFor(reg.findViewById(R.id.register_tv), "请输入验证码");
		String code = Server.lastCode("13300000003");
		// Picks a code sure to differ from the real one: if the server sent 000000 the test types
		// 111111, otherwise 000000.
		type(reg, R.id.register_et_input_code, code.equals("000000") ? "111111" : "000000");
		// Four characters fail the length rule before the two entries are compared.
		type(reg, R.id.register_et_pwd, "ab12");
		type(reg, R.id.register_et_pwd2, "ab12");
		tapFor(reg.findViewById(R.id.register_tv), PWD_ERROR);
		type(reg, R.id.register_et_pwd, "abc123");
		// The first entry now passes the rules, so the one-character difference in the second
		// gives the mismatch toast.
		type(reg, R.id.register_et_pwd2, "abc124");
		tapFor(reg.findViewById(R.id.register_tv), "两次输入的密码不一致");
		// Digits only: right length, but only one kind of character.
		type(reg, R.id.register_et_pwd, "123456");
		type(reg, R.id.register_et_pwd2, "123456");
		tapFor(reg.findViewById(R.id.register_tv), PWD_ERROR);
		type(reg, R.id.register_et_pwd, "abc123");
		type(reg, R.id.register_et_pwd2, "abc123");
		// Every local check passes now, so the wrong code is rejected by the server.
		tapFor(reg.findViewById(R.id.register_tv), "验证码不正确");
		// The number was never registered: logging in with it gets rt_code 59, the same answer
		// accountIsClosed expects after closing.
		assertEquals(59, post("users/login", "cell_phone", "13300000003", "password", MD5.md5("abc123")).getInt("rt_code"));
	}

	@Test
	public void loginStoresSessionAndLogsIntoChat() throws Exception {
		// register returns the server's data for the new account, compared below with what the
		// login stored.
		JSONObject data = register("13300000010");
		LoginActivity login = logIn("13300000010");
		// A successful login finishes with RESULT_USER_LOGIN_CODE for the screen that started it.
		assertEquals(LoginActivity.RESULT_USER_LOGIN_CODE, shadowOf(login).getResultCode());
		String token = LPPrefsUtil.getInstance().getString("session_token");
		assertEquals("13300000010", LPPrefsUtil.getInstance().getString("mobile"));
		assertEquals(data.getString("user_id"), LPPrefsUtil.getInstance().getString("user_id"));
		assertEquals(data.getString("nickname"), LPPrefsUtil.getInstance().getString("nick_name"));
		assertEquals("YT13300000010", EMClient.getInstance().getCurrentUser());
		// The stored token must be live: the server answers it with rt_code 0.
		assertEquals(0, post("users/get_user_info", "session_token", token).getInt("rt_code"));
	}

	@Test
	public void loginRejectsBadInput() throws Exception {
		register("13300000011");
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		tapFor(login.findViewById(R.id.login_tv), "请输入手机号");
		// Ten digits, one short.
		type(login, R.id.login_et_phone, "1330000001");
		tapFor(login.findViewById(R.id.login_tv), "手机号格式不正确");
		type(login, R.id.login_et_phone, "12300000011");
		tapFor(login.findViewById(R.id.login_tv), "手机号格式不正确");
		type(login, R.id.login_et_phone, "13300000011");
		// Five and then seventeen characters fall just outside the 6-16 length rule on each side.
		type(login, R.id.login_et_pwd, "abc12");
		tapFor(login.findViewById(R.id.login_tv), PWD_ERROR);
		type(login, R.id.login_et_pwd, "abc1234567890abcd");
		tapFor(login.findViewById(R.id.login_tv), PWD_ERROR);
		// Well formed but not the account's password, so only the server can reject it.
		type(login, R.id.login_et_pwd, "abc124");
		tapFor(login.findViewById(R.id.login_tv), "登录密码不正确");
		// A failed login keeps the screen open and stores no session.
		assertFalse(login.isFinishing());
		assertNull(LPPrefsUtil.getInstance().getString("session_token"));
	}

	@Test
	public void forgottenPasswordIsReset() throws Exception {
		register("13300000020");
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		login.findViewById(R.id.login_tv_forget_pwd).performClick();
		ForgetPwdActivity forget = next(login);
		type(forget, R.id.forget_pwd_et_phone, "13300000020");
		tapFor(forget.findViewById(R.id.forget_pwd_tv_get_code), "验证码已发送");
		type(forget, R.id.forget_pwd_et_code, Server.lastCode("13300000020"));
		forget.findViewById(R.id.forget_pwd_tv_next).performClick();
		// SetPasswordActivity starts only after the server accepts the code, so poll for it.
		waitFor(() -> shadowOf(forget).peekNextStartedActivity() != null);
		SetPasswordActivity set = next(forget);
		type(set, R.id.set_pwd_et1, "xyz789");
		type(set, R.id.set_pwd_et2, "xyz789");
		tapFor(set.findViewById(R.id.set_pwd_tv_complete), "设置成功");
		assertTrue(set.isFinishing());
		back(forget, set);
		// The new password logs in and the old one now gets rt_code 58, so the reset took effect
		// on the server.
		assertEquals(0, post("users/login", "cell_phone", "13300000020", "password", MD5.md5("xyz789")).getInt("rt_code"));
		assertEquals(58, post("users/login", "cell_phone", "13300000020", "password", MD5.md5("abc123")).getInt("rt_code"));
	}

	@Test
	public void forgottenPasswordRejectsBadInput() throws Exception {
		register("13300000021");
		ForgetPwdActivity forget = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
		tapFor(forget.findViewById(R.id.forget_pwd_tv_get_code), "请输入手机号");
		type(forget, R.id.forget_pwd_et_phone, "12300000021");
		tapFor(forget.findViewById(R.id.forget_pwd_tv_next), "手机号格式不正确");
		type(forget, R.id.forget_pwd_et_phone, "13300000021");
		// With the number valid, next demands a code before one has been typed.
		tapFor(forget.findViewById(R.id.forget_pwd_tv_next), "请输入验证码");
		tapFor(forget.findViewById(R.id.forget_pwd_tv_get_code), "验证码已发送");
		type(forget, R.id.forget_pwd_et_code, Server.lastCode("13300000021").equals("000000") ? "111111" : "000000");
		tapFor(forget.findViewById(R.id.forget_pwd_tv_next), "验证码不正确");
		// A wrong code must not open the next screen.
		assertTrue(shadowOf(forget).peekNextStartedActivity() == null);

		// Opened directly with its extras instead of through the forgotten-password screen; the
		// server answers this code_id with the code error seen at the end.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), SetPasswordActivity.class)
				.putExtra("mobile", "13300000021").putExtra("code_id", "0");
		SetPasswordActivity set = Robolectric.buildActivity(SetPasswordActivity.class, intent).setup().get();
		// Empty fields are reported before the match and rule checks.
		tapFor(set.findViewById(R.id.set_pwd_tv_complete), "请输入登录密码");
		type(set, R.id.set_pwd_et1, "xyz789");
		type(set, R.id.set_pwd_et2, "xyz788");
		tapFor(set.findViewById(R.id.set_pwd_tv_complete), "两次输入的密码不一致");
		type(set, R.id.set_pwd_et1, "xyz78");
		type(set, R.id.set_pwd_et2, "xyz78");
		tapFor(set.findViewById(R.id.set_pwd_tv_complete), PWD_ERROR);
		type(set, R.id.set_pwd_et1, "xyzuvw");
		type(set, R.id.set_pwd_et2, "xyzuvw");
		tapFor(set.findViewById(R.id.set_pwd_tv_complete), PWD_ERROR);
		type(set, R.id.set_pwd_et1, "xyz789");
		type(set, R.id.set_pwd_et2, "xyz789");
		tapFor(set.findViewById(R.id.set_pwd_tv_complete), "验证码不正确");
		// None of the rejected attempts changed the password: abc123 still logs in.
		assertEquals(0, post("users/login", "cell_phone", "13300000021", "password", MD5.md5("abc123")).getInt("rt_code"));
	}

	@Test
	public void passwordIsChanged() throws Exception {
		login("13300000030");
		AccountSecurityActivity security = Robolectric.buildActivity(AccountSecurityActivity.class).setup().get();
		security.findViewById(R.id.account_security_rl_edit_pwd).performClick();
		EditPasswordActivity edit = next(security);
		// The old password typed here is the one the closing logins in these tests rely on.
		type(edit, R.id.edit_password_et_old, "abc123");
		type(edit, R.id.edit_password_et_new, "xyz789");
		type(edit, R.id.edit_password_et_again, "xyz789");
		tapFor(edit.findViewById(R.id.edit_password_tv_complete), "修改成功");
		assertTrue(edit.isFinishing());
		// The server accepts the new password after the change.
		assertEquals(0, post("users/login", "cell_phone", "13300000030", "password", MD5.md5("xyz789")).getInt("rt_code"));
	}

	@Test
	public void passwordChangeRejectsBadInput() throws Exception {
		login("13300000031");
		EditPasswordActivity edit = Robolectric.buildActivity(EditPasswordActivity.class).setup().get();
		// The old password is right, so each toast until it is changed comes from the new entries.
		type(edit, R.id.edit_password_et_old, "abc123");
		type(edit, R.id.edit_password_et_new, "xyz78");
		type(edit, R.id.edit_password_et_again, "xyz78");
		tapFor(edit.findViewById(R.id.edit_password_tv_complete), PWD_ERROR);
		type(edit, R.id.edit_password_et_new, "xyz789");
		type(edit, R.id.edit_password_et_again, "xyz788");
		tapFor(edit.findViewById(R.id.edit_password_tv_complete), "两次输入的密码不一致");
		type(edit, R.id.edit_password_et_new, "xyzuvw");
		type(edit, R.id.edit_password_et_again, "xyzuvw");
		tapFor(edit.findViewById(R.id.edit_password_tv_complete), PWD_ERROR);
		// 123456 fails the two-kinds rule for the old password locally, before the server is
		// asked.
		type(edit, R.id.edit_password_et_old, "123456");
		type(edit, R.id.edit_password_et_new, "xyz789");
		type(edit, R.id.edit_password_et_again, "xyz789");
		tapFor(edit.findViewById(R.id.edit_password_tv_complete), "原密码须包含数字、字母、符号中的至少两种");
		type(edit, R.id.edit_password_et_old, "abc124");
		// Well formed but wrong, so this toast comes from the server.
		tapFor(edit.findViewById(R.id.edit_password_tv_complete), "原密码错误");
		assertFalse(edit.isFinishing());
		// The password is still abc123 after every rejected attempt.
		assertEquals(0, post("users/login", "cell_phone", "13300000031", "password", MD5.md5("abc123")).getInt("rt_code"));
	}

	@Test
	public void logoutFromMineTab() throws Exception {
		// register and then logIn leave a live session for the logout to clear.
		register("13300000040");
		logIn("13300000040");
		HomeActivity home = TestSupport.home(3);
		home.findViewById(R.id.mine_rl_exit).performClick();
		// Logout asks first; confirm taps the dialog's positive button.
		confirm("确认要退出吗？");
		assertLoggedOut();
		// After logout the app starts HomeActivity again.
		assertEquals(HomeActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void logoutFromSettings() throws Exception {
		register("13300000041");
		logIn("13300000041");
		SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
		// Same logout from settings, with the same dialog and end state.
		setting.findViewById(R.id.setting_ll_logout).performClick();
		confirm("确认要退出吗？");
		assertLoggedOut();
		assertEquals(HomeActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void accountIsClosed() throws Exception {
		login("13300000050");
		SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
		setting.findViewById(R.id.setting_ll_logoff).performClick();
		LogoffActivity logoff = next(setting);
		// The eligibility text arrives from the server, so poll until it says the account may be
		// closed.
		waitFor(() -> text(logoff, R.id.mTvISAccord).equals("您的账号符合注销条件"));
		// The read link opens the agreement, checked by its title, while the logoff screen stays
		// usable for the apply tap.
		logoff.findViewById(R.id.logoff_read).performClick();
		LogoffAgreementActivity agreement = next(logoff);
		assertEquals("注销协议", text(agreement, R.id.lpTitleText));
		tapFor(logoff.findViewById(R.id.logoff_apply), "注销成功");
		// Closing clears the session and finishes both settings and the logoff screen; the number
		// then gets rt_code 59 on login, like one never registered.
		assertNull(LPPrefsUtil.getInstance().getString("session_token"));
		assertTrue(setting.isFinishing() && logoff.isFinishing());
		assertEquals(59, post("users/login", "cell_phone", "13300000050", "password", MD5.md5("abc123")).getInt("rt_code"));
	}

	@Test
	public void accountWithCarIsNotClosed() throws Exception {
		String token = login("13300000051");
		// The car is added straight through the server, so the logoff screen finds it in its own
		// check.
		assertEquals(0, post("cars/add_car", "session_token", token, "car_model_id", "11", "plate_number", "粤B33051").getInt("rt_code"));
		LogoffActivity logoff = Robolectric.buildActivity(LogoffActivity.class).setup().get();
		// With a car attached the screen says the account must unbind it first.
		waitFor(() -> text(logoff, R.id.mTvISAccord).equals("您的账号不符合注销条件，请先解除关联车辆"));
		// Apply is not clickable and the session still works: nothing was closed.
		assertFalse(logoff.findViewById(R.id.logoff_apply).isClickable());
		assertEquals(0, post("users/get_user_info", "session_token", token).getInt("rt_code"));
	}

	@Test
	public void districtChoiceRedirectsRequests() throws Exception {
		register("13300000060");
		try {
			// The district extra is the name shown at the top of the picker.
			Intent intent = new Intent(RuntimeEnvironment.getApplication(), DistrictSelectActivity.class).putExtra("district", "区域一");
			DistrictSelectActivity district = Robolectric.buildActivity(DistrictSelectActivity.class, intent).setup().get();
			assertEquals("区域一", text(district, R.id.localMsg));
			// The second district answers RESULT_OK with its address, the DEAD one set in the
			// static block.
			district.findViewById(R.id.mTvdistrict_02).performClick();
			assertEquals(Activity.RESULT_OK, shadowOf(district).getResultCode());
			assertEquals(DEAD, shadowOf(district).getResultIntent().getStringExtra("district"));
			LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
			type(login, R.id.login_et_phone, "13300000060");
			type(login, R.id.login_et_pwd, "abc123");
			// Requests now go to DEAD and fail, and the progress dialog must be dismissed
			// afterwards.
			tapFor(login.findViewById(R.id.login_tv), "网络连接失败");
			assertFalse("处理中... stays", ShadowDialog.getLatestDialog().isShowing());

			// A fresh picker remembers the choice by marking the second district selected.
			district = Robolectric.buildActivity(DistrictSelectActivity.class, intent).setup().get();
			assertTrue(district.findViewById(R.id.mTvdistrict_02).isSelected());
			// Choosing the first district closes the picker and logging in works again, so
			// requests are back on the test server.
			district.findViewById(R.id.mTvdistrict_01).performClick();
			assertTrue(district.isFinishing());
			logIn("13300000060");

			// Tapping the district already selected keeps the picker open and shows the
			// empty-password toast instead.
			district = Robolectric.buildActivity(DistrictSelectActivity.class, intent).setup().get();
			assertTrue(district.findViewById(R.id.mTvdistrict_01).isSelected());
			tapFor(district.findViewById(R.id.mTvdistrict_01), "登录密码为空");
			assertFalse(district.isFinishing());
		} finally {
			// Choosing a district changes DUrl.BASE_URL for the whole process, so it is put back
			// to BUILT_URL even when an assertion fails, or the following tests would keep the
			// last choice.
			DUrl.BASE_URL = DUrl.BUILT_URL;
		}
	}

	/**
	 * Replaces the field's text in one step, with no key events; an empty string clears it.
	 */
	private static void type(Activity activity, int id, String text) {
		((TextView) activity.findViewById(id)).setText(text);
	}

	/**
	 * Checks the latest dialog carries the message, presses its positive button and expects the
	 * dialog to close.
	 */
	private static void confirm(String message) {
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(texts(dialog.getWindow().getDecorView()).contains(message));
		dialog.findViewById(R.id.btn_pos).performClick();
		assertFalse(dialog.isShowing());
	}

	/**
	 * Logged out means no session token, is_first set back to true and no current chat user.
	 */
	private static void assertLoggedOut() {
		assertNull(LPPrefsUtil.getInstance().getString("session_token"));
		assertTrue(LPPrefsUtil.getInstance().getBoolean("is_first"));
		assertNull(EMClient.getInstance().getCurrentUser());
	}
}
