/*
 * Keeps the chat session's current user and local profile, and turns chat SDK events into stored
 * invitation rows and app broadcasts. init must run first, because it stores the application
 * context that saveInvite and broadcast use, and it registers the contact and group listeners.
 * Each invite handler saves an InviteMessage row, raises the stored unread count by one, and then
 * sends a broadcast. Logging out closes the per-user database before the SDK logout. This lets the
 * next database access open the file of whoever is then set as the current user.
 */
package com.sytadex.epark;

import android.content.Context;
import android.content.Intent;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMContactListener;
import com.hyphenate.EMGroupChangeListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.exceptions.HyphenateException;
import com.sytadex.epark.db.DemoDBManager;
import com.sytadex.epark.db.InviteMessgeDao;
import com.sytadex.epark.domain.InviteMessage;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

import org.json.JSONObject;

/**
 * 聊天帮助类: chat user, contacts, and the listeners that turn chat events into invitation rows
 * (InviteMessgeDao) and the broadcasts "new_friend_msg", "update_friend_info", "action_group_changed".
 */
public class DemoHelper {
	/**
	 * Created eagerly at class load, so every getInstance call returns this same object.
	 */
	private static DemoHelper instance = new DemoHelper();
	private Context appContext;
	private String username;
	private UserProfileManager userProManager = new UserProfileManager();

	public static DemoHelper getInstance() {
		return instance;
	}

	public void init(Context context) {
		appContext = context.getApplicationContext();
		// The contact manager takes a single listener through setContactListener, while group
		// listeners are added with addGroupChangeListener.
		EMClient.getInstance().contactManager().setContactListener(new MyContactListener());
		EMClient.getInstance().groupManager().addGroupChangeListener(new MyGroupChangeListener());
	}

	public UserProfileManager getUserProfileManager() {
		return userProManager;
	}

	/** 聊天用户名, also names the local database (DemoDBManager) */
	public void setCurrentUserName(String username) {
		this.username = username;
	}

	public String getCurrentUserName() {
		return username;
	}

	public boolean isLoggedIn() {
		return EMClient.getInstance().isLoggedInBefore();
	}

	public void logout(boolean unbindDeviceToken, EMCallBack callback) {
		// Closing first clears DemoDBManager's helper, so the next getDb builds one from the user
		// name set at the next login.
		DemoDBManager.getInstance().closeDB();
		EMClient.getInstance().logout(unbindDeviceToken, callback);
	}

	/** 好友列表, keyed by user name */
	public Map<String, EaseUser> getContactList() {
		// On a HyphenateException from the server call, the loop never starts, so the caller gets
		// an empty map rather than null.
		Map<String, EaseUser> lmContacts = new Hashtable<String, EaseUser>();
		try {
			for (String lsName : EMClient.getInstance().contactManager().getAllContactsFromServer()) {
				lmContacts.put(lsName, new EaseUser(lsName));
			}
		} catch (HyphenateException e) {
			e.printStackTrace();
		}
		return lmContacts;
	}

	/** The current user carries the profile set at login; others are known by name only. */
	public EaseUser getUserInfo(String psUserName) {
		EaseUser loUser = new EaseUser(psUserName);
		// psUserName must not be null; only the logged-in user gets the nickname and avatar stored
		// in UserProfileManager.
		if (psUserName.equals(EMClient.getInstance().getCurrentUser())) {
			loUser.setNick(userProManager.msNick);
			loUser.setAvatar(userProManager.msAvatar);
		}
		return loUser;
	}

	private void saveInvite(String psFrom, String psReason, String psGroupId, String psInviter,
			InviteMessage.InviteMesageStatus poStatus) {
		// A new DAO is built on every call from the stored application context, so init must have
		// run before any invite arrives.
		InviteMessgeDao loDao = new InviteMessgeDao(appContext);
		InviteMessage loMsg = new InviteMessage();
		loMsg.setFrom(psFrom);
		loMsg.setReason(psReason);
		loMsg.setGroupId(psGroupId);
		loMsg.setGroupInviter(psInviter);
		loMsg.setStatus(poStatus);
		loDao.saveMessage(loMsg);
		// Read then write: with a stored count of 3, this saves 4, one per invitation saved.
		loDao.saveUnreadMessageCount(loDao.getUnreadMessagesCount() + 1);
	}

	private void broadcast(String psAction) {
		appContext.sendBroadcast(new Intent(psAction));
	}

	/**
	 * 当前用户的昵称、头像
	 */
	public static class UserProfileManager {
		private String msNick;
		private String msAvatar;

		public void setCurrentUserNick(String nickname) {
			msNick = nickname;
		}

		public void setCurrentUserAvatar(String avatar) {
			msAvatar = avatar;
		}
	}

	private class MyContactListener implements EMContactListener {
		@Override
		public void onContactInvited(String username, String reason) {
			// 同一个人的新申请替换旧的
			new InviteMessgeDao(appContext).deleteMessage(username);
			saveInvite(username, reason, null, null, InviteMessage.InviteMesageStatus.BEINVITEED);
			broadcast("new_friend_msg");
		}

		@Override
		public void onFriendRequestAccepted(String username) {
			HashMap<String, String> lmReason = new HashMap<String, String>();
			lmReason.put("nickName", username);
			lmReason.put("hello", "已同意你的好友申请");
			// The reason column holds JSON here, e.g. {"nickName":"bob","hello":"已同意你的好友申请"}, not
			// the free text that onContactInvited stores.
			saveInvite(username, new JSONObject(lmReason).toString(), null, null, InviteMessage.InviteMesageStatus.AGREED);
			broadcast("update_friend_info");
		}

		@Override
		public void onContactDeleted(String username) {
			// Removes the deleted contact's invitation rows without touching the unread count.
			new InviteMessgeDao(appContext).deleteMessage(username);
			broadcast("update_friend_info");
		}
	}

	private class MyGroupChangeListener implements EMGroupChangeListener {
		@Override
		public void onInvitationReceived(String groupId, String groupName, String inviter, String reason) {
			// The group id goes into both from and groupId, so group rows are keyed by group
			// rather than by the inviter.
			saveInvite(groupId, reason, groupId, inviter, InviteMessage.InviteMesageStatus.GROUPINVITATION);
			broadcast("new_friend_msg");
		}

		@Override
		public void onGroupDestroyed(String groupId, String groupName) {
			broadcast("action_group_changed");
		}
	}
}
