// Small in-process replacement for the absent Hyphenate chat SDK: chat rooms. The app creates and joins
// none, so the in-process chat server knows none.
package com.hyphenate.chat;

public class EMChatRoomManager {
	public EMChatRoom getChatRoom(String psRoomId) {
		return null;
	}
}
