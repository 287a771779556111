// Small in-process replacement for the absent Hyphenate chat SDK: one user's conversation with a user
// or a group, held by the in-process chat server (ChatServer).
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMConversation {
	public enum EMConversationType {
		Chat, GroupChat, ChatRoom
	}

	private final String msId;
	private final EMConversationType moType;
	final List<EMMessage> mlMessages = new CopyOnWriteArrayList<>();
	volatile int miUnread;

	EMConversation(String psId, EMConversationType poType) {
		msId = psId;
		moType = poType;
	}

	/** The conversation id: the other user's name, or the group id. */
	public String getUserName() {
		return msId;
	}

	public EMConversationType getType() {
		return moType;
	}

	public int getUnreadMsgCount() {
		return miUnread;
	}

	public int getAllMsgCount() {
		return mlMessages.size();
	}

	public EMMessage getLastMessage() {
		return mlMessages.isEmpty() ? null : mlMessages.get(mlMessages.size() - 1);
	}

	public List<EMMessage> getAllMessages() {
		return new ArrayList<>(mlMessages);
	}

	public void markAllMessagesAsRead() {
		miUnread = 0;
	}
}
