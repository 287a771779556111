/*
 * Robolectric tests for the message list reached from the Mine tab. userWithThreeNotices creates a
 * user on the test server, whose sign-up, parking and payment each leave a notice, three in all.
 * The test then opens the list through the Mine tab's unread dot and icon. The server's
 * message_list, read through notices(), checks read flags and deletions; its order, newest first,
 * matches the screen. Rows are found after a forced layout, skipping the list's pull header, and a
 * row's text colour shows whether it is read.
 */
package com.sytadex.epark;

import static com.sytadex.epark.TestSupport.post;
import static com.sytadex.epark.TestSupport.texts;
import static com.sytadex.epark.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.sytadex.epark.activity.HomeActivity;
import com.sytadex.epark.activity.MyMessageListActivity;
import com.sytadex.epark.activity.OrderMsgDetailsActivity;
import com.sytadex.epark.activity.SystemMsgDetailsActivity;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The messages list, opened from the Mine tab; details, mark read and delete. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
	static final int PORT = TestSupport.PORT;

	/** Signs up (welcome notice), parks in a car park with free minutes and pays at once (two order notices). */
	private static String userWithThreeNotices(String mobile) throws Exception {
		// Logging in a new mobile creates the user and the welcome notice.
		String token = TestSupport.login(mobile);
		// Parking in car park 102 returns an order whose id is then paid at once.
		String order = TestSupport.park(token, "102").getString("id");
		post("parking_orders/go_paid", "session_token", token, "park_order_id", order);
		return token;
	}

	private static JSONArray notices(String token) throws Exception {
		// The server returns the notices newest first, the same order as the screen.
		return post("sys_notices/message_list", "session_token", token).getJSONObject("data").getJSONArray("list");
	}

	/** The Mine tab shows the unread dot; its message icon opens the list */
	private static MyMessageListActivity<?> openList(HomeActivity home) throws Exception {
		((ViewGroup) home.findViewById(R.id.lpTabHostView)).getChildAt(3).performClick();
		waitFor(() -> home.findViewById(R.id.mine_v_msg).getVisibility() == View.VISIBLE);
		home.findViewById(R.id.mine_iv_message).performClick();
		MyMessageListActivity<?> list = TestSupport.next(home);
		// The adapter count is the three notices plus two entries that are not messages, such as
		// the pull header.
		waitFor(() -> ((ListView) list.findViewById(R.id.lpListView)).getAdapter().getCount() == 3 + 2);
		return list;
	}

	/** The message row i as laid out (the list has the pull header first). */
	private static View row(MyMessageListActivity<?> list, int i) {
		ListView lv = list.findViewById(R.id.lpListView);
		TestSupport.layout(lv, 2000);
		// Child 0 is the pull header, so message i is child 1 + i.
		return lv.getChildAt(1 + i);
	}

	/** Waits until the reloaded list shows every row read (grey). */
	private static void waitAllGrey(MyMessageListActivity<?> list, int rows) {
		waitFor(() -> {
			for (int i = 0; i < rows; i++) {
				// Grey #999999 content text marks a read message.
				if (((TextView) row(list, i).findViewById(R.id.item_my_msg_tv_content)).getCurrentTextColor() != Color.parseColor("#999999")) {
					return false;
				}
			}
			return true;
		});
	}

	@Test
	public void openingAMessageShowsItAndMarksItRead() throws Exception {
		String token = userWithThreeNotices("13800000001");
		MyMessageListActivity<?> list = openList(TestSupport.home(1));
		assertTrue(texts(list.findViewById(R.id.lpListView)).contains("欢迎注册"));

		// newest first: paid, parked, welcome
		ListView lv = list.findViewById(R.id.lpListView);
		// Row 2 is the oldest notice (welcome); its list position is 3 because of the header.
		lv.performItemClick(row(list, 2), 3, 0);
		waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
		SystemMsgDetailsActivity system = TestSupport.next(list);
		assertTrue(texts(system.findViewById(R.id.system_msg_tv_content)).contains("欢迎注册"));
		// Index 2 in the server list is the same welcome notice, now marked read.
		assertTrue(notices(token).getJSONObject(2).getBoolean("read"));

		lv.performItemClick(row(list, 1), 2, 0);
		waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
		OrderMsgDetailsActivity order = TestSupport.next(list);
		waitFor(() -> texts(order.findViewById(R.id.order_msg_tv_lot)).contains("深南大道路边停车"));
		assertEquals("已完成 ", texts(order.findViewById(R.id.order_msg_tv_type)));
		assertTrue(notices(token).getJSONObject(1).getBoolean("read"));
		// Only the opened notices are marked read; the newest one stays unread.
		assertFalse(notices(token).getJSONObject(0).getBoolean("read"));
	}

	@Test
	public void editModeMarksReadAndDeletesTheSelectedMessages() throws Exception {
		String token = userWithThreeNotices("13800000002");
		HomeActivity home = TestSupport.home(1);
		MyMessageListActivity<?> list = openList(home);
		View edit = list.findViewById(R.id.lpActNext), checkAll = list.findViewById(R.id.my_msg_tv_check_all);
		View read = list.findViewById(R.id.my_msg_tv_read), delete = list.findViewById(R.id.my_msg_ll_del);
		// The title button puts the list into edit mode, showing the check boxes.
		edit.performClick();
		row(list, 0).findViewById(R.id.item_my_msg_iv_check).performClick();
		read.performClick();
		// The read action reloads the list, so the test waits for the first row to turn grey.
		waitAllGrey(list, 1);
		assertTrue(notices(token).getJSONObject(0).getBoolean("read"));
		assertFalse(notices(token).getJSONObject(1).getBoolean("read"));

		// the reloaded rows carry no selection: one ticked row is deleted alone
		String second = notices(token).getJSONObject(1).getString("id");
		row(list, 1).findViewById(R.id.item_my_msg_iv_check).performClick();
		delete.performClick();
		// One notice is left out of three: two messages plus the two extra adapter entries.
		waitFor(() -> ((ListView) list.findViewById(R.id.lpListView)).getAdapter().getCount() == 2 + 2);
		assertEquals(2, notices(token).length());
		assertFalse(notices(token).toString().contains("\"id\":\"" + second + "\""));

		// select all, mark read, select all again, delete: nothing is left
		checkAll.performClick();
		read.performClick();
		waitAllGrey(list, 2);
		assertFalse(notices(token).toString().contains("\"read\":false"));
		// Marking read reloaded the list and cleared the selection, so all rows are selected again
		// before deleting.
		checkAll.performClick();
		delete.performClick();
		waitFor(() -> texts(list.findViewById(R.id.lpMultiStateView)).contains("当前无消息"));
		assertEquals(0, notices(token).length());
		list.onBackPressed();
		// The list's result is delivered to the home screen by hand; the home screen then hides
		// the unread dot.
		shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivityForResult().intent, shadowOf(list).getResultCode(), null);
		waitFor(() -> home.findViewById(R.id.mine_v_msg).getVisibility() == View.GONE);

		MyMessageListActivity<?> again = Robolectric.buildActivity(MyMessageListActivity.class).setup().get();
		waitFor(() -> texts(again.findViewById(R.id.lpMultiStateView)).contains("当前无消息"));
		again.findViewById(R.id.lpActNext).performClick();
		// With no messages, edit mode is refused with a message.
		assertEquals("当前无可编辑消息", ShadowToast.getTextOfLatestToast());
	}
}
