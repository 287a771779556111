// Small in-process replacement for the absent Hyphenate chat SDK: a chat room (the app has none).
package com.hyphenate.chat;

public class EMChatRoom {
	private String msName;

	public String getName() {
		return msName;
	}
}
