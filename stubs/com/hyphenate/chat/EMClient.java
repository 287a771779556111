// Small in-process replacement for the absent Hyphenate chat SDK: the client. Its server (ChatServer)
// is in this process, so each call has finished, callbacks included, when it returns.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;

public class EMClient {
	private static final EMClient INSTANCE = new EMClient();
	private final EMChatManager moChatManager = new EMChatManager();
	private final EMContactManager moContactManager = new EMContactManager();
	private final EMGroupManager moGroupManager = new EMGroupManager();
	private final EMChatRoomManager moChatRoomManager = new EMChatRoomManager();
	private volatile String msCurrentUser;

	public static EMClient getInstance() {
		return INSTANCE;
	}

	/** A user name seen for the first time is registered with this password. */
	public void login(String psUserName, String psPassword, EMCallBack poCallBack) {
		String lsPassword = ChatServer.PASSWORDS.putIfAbsent(psUserName, psPassword);
		if (lsPassword != null && !lsPassword.equals(psPassword)) {
			poCallBack.onError(202, "invalid password");
			return;
		}
		msCurrentUser = psUserName;
		poCallBack.onSuccess();
		// 离线期间的好友、群组事件
		for (Runnable loEvent : ChatServer.takePending(psUserName)) {
			loEvent.run();
		}
	}

	public void logout(boolean pbUnbindToken, EMCallBack poCallBack) {
		msCurrentUser = null;
		poCallBack.onSuccess();
	}

	public boolean isLoggedInBefore() {
		return msCurrentUser != null;
	}

	public String getCurrentUser() {
		return msCurrentUser;
	}

	public EMChatManager chatManager() {
		return moChatManager;
	}

	public EMContactManager contactManager() {
		return moContactManager;
	}

	public EMGroupManager groupManager() {
		return moGroupManager;
	}

	public EMChatRoomManager chatroomManager() {
		return moChatRoomManager;
	}
}
