/*
 * Robolectric UI tests that drive the Service tab's car-friend screens (people nearby, add friend,
 * new friends, contacts, groups) and the chat and Wi-Fi screens. Most tests log in as two or three
 * users in turn within one run, so a request, acceptance or message made by one user is checked on
 * the other user's screens. Setup goes through TestSupport (register, logIn, home) or, where a
 * screen is not under test, straight through the chat client's contact manager via chatAs and
 * befriend. The private helpers find list rows by their text after forcing a layout, simulate
 * touches and flush the main looper. Most assertions therefore hold only after idle() or waitFor
 * has let queued callbacks and network replies run.
 */
package com.sytadex.epark;

import static com.sytadex.epark.TestSupport.layout;
import static com.sytadex.epark.TestSupport.logIn;
import static com.sytadex.epark.TestSupport.next;
import static com.sytadex.epark.TestSupport.register;
import static com.sytadex.epark.TestSupport.tapFor;
import static com.sytadex.epark.TestSupport.texts;
import static com.sytadex.epark.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.sytadex.epark.activity.AddFriendActivity;
import com.sytadex.epark.activity.ChatActivity;
import com.sytadex.epark.activity.CreateGroupChatActivity;
import com.sytadex.epark.activity.FavorableActivity;
import com.sytadex.epark.activity.FriendDetailsActivity;
import com.sytadex.epark.activity.HomeActivity;
import com.sytadex.epark.activity.InvitationFriendActivity;
import com.sytadex.epark.activity.NearPeopleActivity;
import com.sytadex.epark.activity.RidersActivity;
import com.sytadex.epark.activity.SelectNetworkActivity;
import com.sytadex.epark.application.EApplication;
import com.sytadex.epark.db.DemoDBManager;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The Service tab, car friends (contacts, groups, invitations) and chat, two users in one run. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
	static final int PORT = TestSupport.PORT;

	@Test
	public void peopleNearbyOpensByIntentAndMarksAnAddedRow() {
		// setup() runs the whole create, start and resume sequence, so the list is filled without
		// any login or server state.
		NearPeopleActivity<?> near = Robolectric.buildActivity(NearPeopleActivity.class).setup().get();
		ListView list = near.findViewById(R.id.lpListView);
		// The screen shows three rows as soon as it opens.
		assertEquals(3, TestSupport.rows(list));
		View row = TestSupport.row(list, 0);
		// The add button switches its own row to the "added" label in place, with no reload of the
		// list.
		row.findViewById(R.id.item_near_people_tv_add).performClick();
		assertEquals(View.VISIBLE, row.findViewById(R.id.item_near_people_tv_added).getVisibility());
	}

	@Test
	public void friendRequestAcceptedAndMessageReachesServiceTab() throws Exception {
		// Each user's chat account is "YT" plus the mobile, as chatAs and the expected texts below
		// show.
		String a = "13900000001", b = "13900000002";
		register(a);
		register(b);
		// A finds B by mobile and asks to be friends
		logIn(a);
		RidersActivity<?> riders = riders(TestSupport.home(2));
		riders.findViewById(R.id.lpActNext).performClick();
		// The title button shows a popup window; the shadow application hands back the latest
		// popup, whose add-friend entry is then tapped.
		shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.pop_tv_add_friend).performClick();
		AddFriendActivity<?> add = next(riders);
		FriendDetailsActivity details = found(add, b);
		assertEquals(b, ((TextView) details.findViewById(R.id.friend_details_tv_name)).getText().toString());
		// tapFor taps the button and expects the given message, which confirms that the request
		// went out.
		tapFor(details.findViewById(R.id.friend_details_tv_add_friend), "已发出好友申请");
		// B sees the request under new friends and accepts it
		logIn(b);
		riders = riders(TestSupport.home(2));
		assertEquals(View.VISIBLE, riders.findViewById(R.id.new_friend_tv_point).getVisibility());
		riders.findViewById(R.id.new_friend_tv).performClick();
		// Flushing the looper lets the new-friends tab build its list before row() searches it.
		idle();
		View list = riders.findViewById(R.id.tab_content);
		// row() returns the child_item_riders_ll view of the first laid-out row whose texts
		// contain the request caption.
		View invite = row(list, R.id.child_item_riders_ll, "申请加为好友");
		assertTrue(texts(invite).contains(a));// no nickname yet: the request is named by A's mobile
		invite.findViewById(R.id.item_new_friend_tv_accept).performClick();
		// Accepting goes through the server and the chat client, so the test polls until the
		// accepted label shows.
		waitFor(() -> invite.findViewById(R.id.item_new_friend_tv_accepted).getVisibility() == View.VISIBLE);
		riders.findViewById(R.id.riders_tv).performClick();
		idle();
		assertTrue(texts(riders.findViewById(R.id.riders_lv)).contains("YT" + a));
		// A sees B among contacts and writes to B
		logIn(a);
		riders = riders(TestSupport.home(2));
		View contact = row(riders.findViewById(R.id.riders_lv), 0, "YT" + b);
		// A down and an up at the same x (10 px) make a tap with no horizontal travel, so the
		// contact row opens the chat instead of sliding open its delete button.
		touch(contact, MotionEvent.ACTION_DOWN, 10);
		touch(contact, MotionEvent.ACTION_UP, 10);
		ChatActivity chat = next(riders);
		assertTrue(texts(chat.findViewById(R.id.lpTitleText)).contains("YT" + b));
		// A message of blanks is not sent: the message list stays empty.
		send(chat, "  ");
		assertEquals(0, messages(chat).getCount());
		send(chat, "你好，车友");
		assertTrue(texts(chat.findViewById(R.id.container)).contains("你好，车友"));
		// B finds the message, unread, in the Service tab's conversations
		logIn(b);
		HomeActivity home = TestSupport.home(2);
		View conversation = row(home.findViewById(R.id.fg_service_lv), R.id.service_friend_rl_item, "YT" + a);
		assertTrue(texts(conversation).contains("你好，车友"));
		// The badge counts the one message B has not read yet.
		assertEquals("1", ((TextView) conversation.findViewById(R.id.item_service_tv_msg_num)).getText().toString());
		// Opening the conversation reads it, so its badge is hidden once the list is shown again.
		conversation.performClick();
		chat = next(home);
		assertTrue(texts(chat.findViewById(R.id.container)).contains("你好，车友"));
		// the search box filters the conversations by name; the one read has no unread count left
		TextView search = home.findViewById(R.id.fg_service_et_search);
		// A name that matches no conversation leaves no row with A's id.
		search.setText("无此人");
		assertNull(row(home.findViewById(R.id.fg_service_lv), R.id.service_friend_rl_item, "YT" + a));
		// Searching by A's bare mobile still matches, since A's display name "YT" + a contains it.
		search.setText(a);
		conversation = row(home.findViewById(R.id.fg_service_lv), R.id.service_friend_rl_item, "YT" + a);
		assertEquals(View.INVISIBLE, conversation.findViewById(R.id.item_service_tv_msg_num).getVisibility());
	}

	@Test
	public void newFriendRowReusedForARequestWithoutReasonShowsItsSender() throws Exception {
		String a = "13900000051", b = "13900000052", c = "13900000053";
		register(c);
		// A and B exist only as chat accounts here; only C is registered with the app server.
		chatAs(a);
		// A's request carries a JSON reason holding a nickname; B's request carries an empty
		// reason.
		EMClient.getInstance().contactManager().aysncAddContact("YT" + c, "{\"nickName\":\"甲\"}", OK);
		chatAs(b);
		EMClient.getInstance().contactManager().aysncAddContact("YT" + c, "", OK);
		logIn(c);
		RidersActivity<?> riders = riders(TestSupport.home(2));
		riders.findViewById(R.id.new_friend_tv).performClick();
		idle();
		// find() returns the first visible AdapterView inside the tab content.
		ListView list = (ListView) find((ViewGroup) riders.findViewById(R.id.tab_content));
		// The list wraps its adapter with header views, so the inner adapter is used to call
		// getView directly.
		android.widget.Adapter adapter = ((android.widget.HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
		// The two requests can come in either order, so the position of the named one is taken
		// from its text.
		int named = texts(adapter.getView(0, null, list)).contains("甲") ? 0 : 1;
		// The named row's view is passed as the convertView for the other request, so the adapter
		// must overwrite every text; B's row must show B's id and keep nothing of the nickname.
		View reused = adapter.getView(1 - named, adapter.getView(named, null, list), list);
		assertTrue(texts(reused).contains("YT" + b));
		assertFalse(texts(reused).contains("甲"));
	}

	@Test
	public void contactsLetterBarAndDelete() throws Exception {
		String d = "13900000011";
		register(d);
		// befriend makes each friend send d a request, which d then accepts through the chat
		// client.
		for (String friend : new String[] { "13900000012", "13900000013", "13900000014" }) {
			befriend(friend, d);
		}
		logIn(d);
		RidersActivity<?> riders = riders(TestSupport.home(2));
		// the letter bar selects the group of its letter (all contacts are "YT..." under Y)
		ExpandableListView lv = riders.findViewById(R.id.riders_lv);
		// Scrolling to the last item in a list only 150 px tall must leave the first visible
		// position above 0.
		lv.setSelection(lv.getCount() - 1);
		layout(lv, 150);
		assertTrue(lv.getFirstVisiblePosition() > 0);
		ViewGroup letters = riders.findViewById(R.id.riders_ll_letters);
		for (int i = 0; i < letters.getChildCount(); i++) {
			// Each letter in the side bar is a TextView; only the one reading "Y" is tapped, and
			// every contact id starts with "YT".
			if ("Y".equals(((TextView) letters.getChildAt(i)).getText().toString())) {
				letters.getChildAt(i).performClick();
			}
		}
		layout(lv, 150);
		// The Y group begins the list, so the tap scrolls back to position 0.
		assertEquals(0, lv.getFirstVisiblePosition());
		// swipe a contact, tap delete and confirm: the list no longer shows it
		View contact = row(lv, 0, "YT13900000013");
		// A down at x = 300 and an up at x = 100 make a 200 px leftward drag, which slides the row
		// open to show its delete button.
		touch(contact, MotionEvent.ACTION_DOWN, 300);
		touch(contact, MotionEvent.ACTION_UP, 100);
		contact.findViewById(R.id.child_item_rider_del).performClick();
		// The dialog's right button confirms the deletion.
		tapFor(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_parking_ex_tv_right_button), "已删除好友");
		assertFalse(texts(lv).contains("YT13900000013"));
		assertTrue(texts(lv).contains("YT13900000012"));
		// The contact is also gone from the chat server's list, not only from the screen.
		assertFalse(EMClient.getInstance().contactManager().getAllContactsFromServer().contains("YT13900000013"));
	}

	@Test
	public void groupCreatedJoinedAndChatted() throws Exception {
		String owner = "13900000021", member = "13900000022";
		register(owner);
		register(member);
		befriend(member, owner);
		logIn(owner);
		RidersActivity<?> riders = riders(TestSupport.home(2));
		riders.findViewById(R.id.lpActNext).performClick();
		shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.pop_tv_create_group_chat).performClick();
		CreateGroupChatActivity create = next(riders);
		// an empty name is refused
		tapFor(create.findViewById(R.id.lpActNext), "群组名称不能为空");
		assertNull(shadowOf(create).peekNextStartedActivity());
		((EditText) create.findViewById(R.id.edit_group_name)).setText("周末自驾");
		create.findViewById(R.id.lpActNext).performClick();
		InvitationFriendActivity invite = next(create);
		ListView friends = invite.findViewById(R.id.list);
		View friend = row(friends, 0, "YT" + member);
		// Tapping the member's row in the invitation list selects them.
		friends.performItemClick(friend, friends.getPositionForView(friend), 0);
		invite.findViewById(R.id.lpActNext).performClick();
		// The result set by the invitation screen is handed to the create screen by hand, which
		// then finishes once the group exists.
		shadowOf(create).receiveResult(invite.getIntent(), shadowOf(invite).getResultCode(), shadowOf(invite).getResultIntent());
		waitFor(create::isFinishing);
		riders.findViewById(R.id.group_chat_tv).performClick();
		// The number in brackets is the group's member count; only the owner is in it until the
		// member accepts.
		waitFor(() -> texts(riders.findViewById(R.id.tab_content)).contains("周末自驾(1)"));
		// the member accepts the group invitation and writes in the group
		logIn(member);
		RidersActivity<?> memberRiders = riders(TestSupport.home(2));
		memberRiders.findViewById(R.id.new_friend_tv).performClick();
		idle();
		// The member's new-friends tab lists the group invitation under the group-notice caption.
		View notice = row(memberRiders.findViewById(R.id.tab_content), R.id.child_item_riders_ll, "群组通知");
		assertTrue(texts(notice).contains("邀请加入群：周末自驾"));
		notice.findViewById(R.id.item_new_friend_tv_accept).performClick();
		waitFor(() -> notice.findViewById(R.id.item_new_friend_tv_accepted).getVisibility() == View.VISIBLE);
		memberRiders.findViewById(R.id.group_chat_tv).performClick();
		// After accepting, the group shows two members.
		waitFor(() -> row(memberRiders.findViewById(R.id.tab_content), 0, "周末自驾(2)") != null);
		ListView groups = (ListView) find(memberRiders.findViewById(R.id.tab_content));
		View group = row(groups, 0, "周末自驾(2)");
		groups.performItemClick(group, groups.getPositionForView(group), 0);
		ChatActivity chat = next(memberRiders);
		assertTrue(texts(chat.findViewById(R.id.lpTitleText)).contains("周末自驾"));
		send(chat, "八点出发");
		// the member leaves the group through the chat's title button
		chat.findViewById(R.id.lpActNext).performClick();
		assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("确定退出该群组吗？"));
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_exit).performClick();
		// Confirming closes the chat screen at once; the group then disappears from the member's
		// list.
		assertTrue(chat.isFinishing());
		waitFor(() -> !texts(memberRiders.findViewById(R.id.tab_content)).contains("周末自驾"));
		// the owner sees it in the group's conversation on the Service tab
		logIn(owner);
		HomeActivity home = TestSupport.home(2);
		View conversation = row(home.findViewById(R.id.fg_service_lv), R.id.service_friend_rl_item, "周末自驾");
		assertTrue(texts(conversation).contains("八点出发"));
		conversation.performClick();
		chat = next(home);
		// Group messages are shown with the sender's id and a full-width colon before the text.
		assertTrue(texts(chat.findViewById(R.id.container)).contains("YT" + member + "：八点出发"));
	}

	@Test
	public void serviceHeaderOpensFavorableAndParkWifi() throws Exception {
		register("13900000031");
		logIn("13900000031");
		HomeActivity home = TestSupport.home(2);
		// The test waits until the application reports a location before using the header.
		waitFor(() -> EApplication.getInstance().getLocation() != null);
		home.findViewById(R.id.header_service_ll_favorable).performClick();
		assertTrue(next(home) instanceof FavorableActivity);
		// no scan result yet: the list is empty
		home.findViewById(R.id.header_service_ll_internet).performClick();
		SelectNetworkActivity<?> wifi = next(home);
		// With no scan results, the Wi-Fi screen shows its empty state.
		waitFor(() -> texts(wifi.findViewById(R.id.lpMultiStateView)).contains("当前无可用网络"));
		// the scan finds two car parks' networks and another: only theirs are listed, strongest first, and a tap joins one
		WifiManager manager = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
		// Only SSIDs starting with "EPARK-" are listed, sorted by signal level: -40 dBm (HZZX)
		// comes before -75 dBm (SMZX), and CAFE-FREE at -50 dBm is dropped even though it is
		// stronger than SMZX.
		shadowOf(manager).setScanResults(Arrays.asList(scan("EPARK-SMZX", -75), scan("CAFE-FREE", -50), scan("EPARK-HZZX", -40)));
		// A second screen is opened so that it reads the new scan results; the first one read
		// none.
		home.findViewById(R.id.header_service_ll_internet).performClick();
		SelectNetworkActivity<?> wifi2 = next(home);
		waitFor(() -> row(wifi2.findViewById(R.id.lpListView), R.id.item_select_network_ll, "EPARK-SMZX") != null);
		assertFalse(texts(wifi2.findViewById(R.id.lpListView)).contains("CAFE-FREE"));
		assertEquals("EPARK-HZZX", TestSupport.text(TestSupport.row(wifi2.findViewById(R.id.lpListView), 0), R.id.item_select_network_tv_name));
		row(wifi2.findViewById(R.id.lpListView), R.id.item_select_network_ll, "EPARK-SMZX").performClick();
		WifiConfiguration joined = manager.getConfiguredNetworks().get(0);
		// WifiConfiguration keeps the SSID in double quotes; the test also expects the car parks'
		// preset key in quotes.
		assertEquals("\"EPARK-SMZX\"", joined.SSID);
		assertEquals("\"epark2016\"", joined.preSharedKey);
	}

	@Test
	public void addFriendRefusesBadMobileSelfAndFriend() throws Exception {
		String me = "13900000041", friend = "13900000042";
		register(me);
		register(friend);
		befriend(friend, me);
		logIn(me);
		AddFriendActivity<?> add = Robolectric.buildActivity(AddFriendActivity.class).setup().get();
		ShadowToast.reset();
		// A seven-digit number is refused locally with a message and nothing is searched.
		search(add, "1390000");
		assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
		// A well-formed number that belongs to no user shows the no-data view.
		search(add, "13900000049");
		waitFor(() -> add.findViewById(R.id.add_friend_rl_no_data).getVisibility() == View.VISIBLE);
		// The app refuses a friend request sent to oneself.
		tapFor(found(add, me).findViewById(R.id.friend_details_tv_add_friend), "不可加自己为好友");
		// The app refuses a friend request sent to someone who is already a friend.
		tapFor(found(add, friend).findViewById(R.id.friend_details_tv_add_friend), "已经添加为好友,不可再添加");
	}

	// ---- helpers

	private static final EMCallBack OK = new EMCallBack() {
		// Success needs no action.
		@Override
		public void onSuccess() {
		}

		@Override
		public void onError(int code, String error) {
			// Any failure the chat client reports becomes an AssertionError.
			throw new AssertionError(error);
		}

		@Override
		public void onProgress(int progress, String status) {
		}
	};

	/** Logs in to chat as LoginActivity does. */
	private static void chatAs(String mobile) {
		// The previous user's local database is closed before the current user name changes.
		DemoDBManager.getInstance().closeDB();
		DemoHelper.getInstance().setCurrentUserName("YT" + mobile);
		// The password is the first eight characters of the chat id, e.g. "YT13900000001" gives
		// "YT139000".
		EMClient.getInstance().login("YT" + mobile, ("YT" + mobile).substring(0, 8), OK);
	}

	/** from asks to, to accepts (set-up through the chat client, as the screens tested above call it) */
	private static void befriend(String from, String to) throws Exception {
		chatAs(from);
		// The request's reason is an empty JSON object.
		EMClient.getInstance().contactManager().aysncAddContact("YT" + to, "{}", OK);
		chatAs(to);
		// The receiving user accepts the invitation, which makes the two contacts.
		EMClient.getInstance().contactManager().acceptInvitation("YT" + from);
	}

	private static ScanResult scan(String ssid, int level) {
		ScanResult result = new ScanResult();
		result.SSID = ssid;
		// The WPA2-PSK capability marks the network as secured.
		result.capabilities = "[WPA2-PSK-CCMP][ESS]";
		result.level = level;
		return result;
	}

	private static RidersActivity<?> riders(HomeActivity home) throws Exception {
		home.findViewById(R.id.header_service_ll_riders).performClick();
		RidersActivity<?> riders = next(home);
		// Flushing the looper lets the contacts screen finish loading before the caller looks at
		// it.
		idle();
		return riders;
	}

	/** Searches the mobile as the keyboard's search key does. */
	private static void search(AddFriendActivity<?> add, String mobile) {
		EditText box = add.findViewById(R.id.add_friend_et_search);
		box.setText(mobile);
		// The box gets focus, as it would from a real keyboard, before the search action fires.
		shadowOf(add).setCurrentFocus(box);
		box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
	}

	/** Searches the mobile and opens the user found. */
	private static FriendDetailsActivity found(AddFriendActivity<?> add, String mobile) throws Exception {
		search(add, mobile);
		// Search results arrive asynchronously, so the test polls until the row showing the mobile
		// appears.
		waitFor(() -> row(add.findViewById(R.id.lpListView), R.id.item_add_friend_ll, mobile) != null);
		row(add.findViewById(R.id.lpListView), R.id.item_add_friend_ll, mobile).performClick();
		return next(add);
	}

	private static void send(ChatActivity chat, String text) {
		// The input bar is the second child of the container's first child; its EditText sits at
		// index 0 and the send button at index 1.
		ViewGroup input = (ViewGroup) ((ViewGroup) ((ViewGroup) chat.findViewById(R.id.container)).getChildAt(0)).getChildAt(1);
		((EditText) input.getChildAt(0)).setText(text);
		input.getChildAt(1).performClick();
		idle();
	}

	private static android.widget.Adapter messages(ChatActivity chat) {
		// The first visible AdapterView in the chat container is the message list.
		return ((ListView) find(chat.findViewById(R.id.container))).getAdapter();
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void touch(View view, int action, float x) {
		long now = SystemClock.uptimeMillis();
		// The event is built at y = 10 with no meta state and dispatched at once; the looper is
		// then flushed so any resulting click or animation runs.
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, 10, 0));
		idle();
	}

	/** The view id (0: the row itself) of the list row (laid out as on a phone) that shows the text, or null. */
	private static View row(View list, int id, String text) {
		// A container that is not itself an AdapterView is searched for its first visible list.
		View lv = list instanceof ViewGroup && !(list instanceof android.widget.AdapterView) ? find((ViewGroup) list) : list;
		// Laying the list out 2000 px tall creates row views as children; rows that would fall
		// below that height are not searched.
		layout(lv, 2000);
		for (int i = 0; i < ((ViewGroup) lv).getChildCount(); i++) {
			View child = ((ViewGroup) lv).getChildAt(i);
			// An id of 0 accepts any row with the text; otherwise the row must also contain a view
			// with that id.
			if (texts(child).contains(text) && (id == 0 || child.findViewById(id) != null)) {
				return id == 0 ? child : child.findViewById(id);
			}
		}
		return null;
	}

	/** The first visible list inside a container. */
	private static View find(ViewGroup group) {
		// The search is depth-first in child order; views that are not visible, and their whole
		// subtrees, are skipped.
		for (int i = 0; i < group.getChildCount(); i++) {
			View child = group.getChildAt(i);
			if (child.getVisibility() == View.VISIBLE && child instanceof android.widget.AdapterView) {
				return child;
			}
			if (child.getVisibility() == View.VISIBLE && child instanceof ViewGroup && find((ViewGroup) child) != null) {
				return find((ViewGroup) child);
			}
		}
		return null;
	}
}
