// Small in-process replacement for the absent Hyphenate chat SDK (chat server kept in the process):
// group events, delivered at once or at the next login of the user they are for.
package com.hyphenate;

public interface EMGroupChangeListener {
	void onInvitationReceived(String groupId, String groupName, String inviter, String reason);

	void onGroupDestroyed(String groupId, String groupName);
}
