// Small in-process replacement for the absent Hyphenate chat SDK: conversations and text messages,
// kept per user by the in-process chat server (ChatServer).
package com.hyphenate.chat;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EMChatManager {

	/** Nothing to load: conversations are read from the in-process server when asked for. */
	public void loadAllConversations() {
	}

	public synchronized Map<String, EMConversation> getAllConversations() {
		return new HashMap<>(mine(EMClient.getInstance().getCurrentUser()));
	}

	public synchronized EMConversation getConversation(String psId, EMConversation.EMConversationType poType,
			boolean pbCreate) {
		String lsMe = EMClient.getInstance().getCurrentUser();
		return pbCreate ? conversation(lsMe, psId, poType) : mine(lsMe).get(psId);
	}

	/**
	 * Files the message in the sender's conversation and an unread copy in each receiver's; the status
	 * is FAIL when nobody is logged in or the sender is not in the group.
	 */
	public synchronized void sendMessage(EMMessage poMessage) {
		String lsMe = EMClient.getInstance().getCurrentUser();
		boolean lbGroup = poMessage.getChatType() == EMMessage.ChatType.GroupChat;
		EMConversation.EMConversationType loType = lbGroup ? EMConversation.EMConversationType.GroupChat
				: EMConversation.EMConversationType.Chat;
		List<String> llTo = null;
		if (lsMe != null) {
			EMGroup loGroup = lbGroup ? EMClient.getInstance().groupManager().getGroup(poMessage.msTo) : null;
			llTo = lbGroup ? (loGroup == null ? null : loGroup.mlMembers) : Collections.singletonList(poMessage.msTo);
		}
		poMessage.msFrom = lsMe;
		poMessage.moStatus = llTo == null ? EMMessage.Status.FAIL : EMMessage.Status.SUCCESS;
		conversation(lsMe, poMessage.msTo, loType).mlMessages.add(poMessage);
		if (llTo != null) {
			for (String lsUser : llTo) {
				if (!lsUser.equals(lsMe)) {
					EMConversation loConversation = conversation(lsUser, lbGroup ? poMessage.msTo : lsMe, loType);
					loConversation.mlMessages.add(poMessage.received());
					loConversation.miUnread++;
				}
			}
		}
	}

	private static Map<String, EMConversation> mine(String psUser) {
		return ChatServer.CONVERSATIONS.computeIfAbsent(psUser, k -> new LinkedHashMap<>());
	}

	private static EMConversation conversation(String psUser, String psId, EMConversation.EMConversationType poType) {
		return mine(psUser).computeIfAbsent(psId, k -> new EMConversation(psId, poType));
	}
}
