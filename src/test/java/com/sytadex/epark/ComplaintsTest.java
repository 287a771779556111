/*
 * Robolectric tests for filing a complaint from the Mine tab. Each test logs a fresh mobile in
 * through TestSupport.login, opens the home screen on the Mine tab (index 3) and taps the
 * complaints row. The first test picks a type, writes text, submits and reads back what the test
 * server stored for that mobile with Server.accuses. The second test checks the checks made before
 * anything is sent: a missing type, empty text, and the byte limit on the text box. At the end it
 * confirms that nothing reached the server.
 */
package com.sytadex.epark;

import static com.sytadex.epark.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.sytadex.epark.activity.ComplaintsActivity;
import com.sytadex.epark.activity.HomeActivity;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.Server;

/** A complaint, filed from the Mine tab; its type and text are required. */
@RunWith(RobolectricTestRunner.class)
public class ComplaintsTest {
	static final int PORT = TestSupport.PORT;

	private static ComplaintsActivity open(String mobile) throws Exception {
		TestSupport.login(mobile);
		HomeActivity home = TestSupport.home(3);
		// next() returns the activity that the home screen started.
		home.findViewById(R.id.mine_rl_complaints).performClick();
		return TestSupport.next(home);
	}

	/** Opens the type popup and picks the row */
	private static void pickType(ComplaintsActivity screen, int row) {
		screen.findViewById(R.id.complaints_iv_type).performClick();
		// The type list lives in a popup window, fetched as the latest one shown.
		shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(row).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void aComplaintWithTypeAndTextReachesTheServer() throws Exception {
		ComplaintsActivity screen = open("13800000011");
		pickType(screen, R.id.pop_tv_park);
		// texts() ends each text with a space, hence the trim.
		assertEquals("停车", TestSupport.texts(screen.findViewById(R.id.complaints_tv_type)).trim());
		((EditText) screen.findViewById(R.id.complaints_et)).setText("车位被占用");
		screen.findViewById(R.id.complaints_tv_confirm_change).performClick();
		// The screen finishes only after the server accepts the complaint.
		waitFor(screen::isFinishing);
		assertEquals(screen.getString(R.string.toast_complaints_success), ShadowToast.getTextOfLatestToast());
		JSONArray filed = new JSONArray(Server.accuses("13800000011"));
		assertEquals(1, filed.length());
		// The park type is sent to the server as type "1".
		assertEquals("1", filed.getJSONObject(0).getString("accuse_type"));
		assertEquals("车位被占用", filed.getJSONObject(0).getString("content"));
	}

	@Test
	public void aComplaintNeedsATypeAndText() throws Exception {
		ComplaintsActivity screen = open("13800000012");
		((EditText) screen.findViewById(R.id.complaints_et)).setText("收费不对");
		screen.findViewById(R.id.complaints_tv_confirm_change).performClick();
		// Without a type, the type message is shown and nothing is sent.
		assertEquals(screen.getString(R.string.toast_complaints_type_error), ShadowToast.getTextOfLatestToast());

		pickType(screen, R.id.pop_tv_pay_cost);
		((EditText) screen.findViewById(R.id.complaints_et)).setText("");
		screen.findViewById(R.id.complaints_tv_confirm_change).performClick();
		assertEquals(screen.getString(R.string.toast_complaints_content_error), ShadowToast.getTextOfLatestToast());
		// at the 1000-byte limit, what is typed before the end is cut, not the end of the text
		String full = "车".repeat(333);
		EditText text = screen.findViewById(R.id.complaints_et);
		text.setText(full);
		text.getText().insert(0, "多");
		assertEquals(full, text.getText().toString());
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(screen.isFinishing());
		// No complaint was filed by any of the attempts above.
		assertEquals(0, new JSONArray(Server.accuses("13800000012")).length());
	}
}
