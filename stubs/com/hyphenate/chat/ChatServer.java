// Small in-process replacement for the absent Hyphenate chat SDK: the chat server's state. It lives in
// the process (static, keyed by user name), so that two users can talk within one run.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class ChatServer {
	static final Map<String, String> PASSWORDS = new ConcurrentHashMap<>();
	/** user -> contacts */
	static final Map<String, List<String>> CONTACTS = new HashMap<>();
	/** user -> users whose friend request waits for an answer */
	static final Map<String, List<String>> INVITATIONS = new HashMap<>();
	/** group id -> group */
	static final Map<String, EMGroup> GROUPS = new LinkedHashMap<>();
	/** user -> that user's conversations by conversation id (user name or group id) */
	static final Map<String, Map<String, EMConversation>> CONVERSATIONS = new HashMap<>();
	/** user -> events waiting for the next login of that user */
	private static final Map<String, List<Runnable>> PENDING = new HashMap<>();

	private ChatServer() {
	}

	static List<String> list(Map<String, List<String>> pmMap, String psUser) {
		return pmMap.computeIfAbsent(psUser, k -> new ArrayList<>());
	}

	/** Runs the event now if psUser is logged in, else at that user's next login. */
	static synchronized void notify(String psUser, Runnable poEvent) {
		if (psUser.equals(EMClient.getInstance().getCurrentUser())) {
			poEvent.run();
		} else {
			PENDING.computeIfAbsent(psUser, k -> new ArrayList<>()).add(poEvent);
		}
	}

	static synchronized List<Runnable> takePending(String psUser) {
		List<Runnable> llEvents = PENDING.remove(psUser);
		return llEvents == null ? new ArrayList<Runnable>() : llEvents;
	}
}
