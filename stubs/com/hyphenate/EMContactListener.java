// Small in-process replacement for the absent Hyphenate chat SDK (chat server kept in the process):
// contact events, delivered at once or at the next login of the user they are for.
package com.hyphenate;

public interface EMContactListener {
	void onContactInvited(String username, String reason);

	void onFriendRequestAccepted(String username);

	void onContactDeleted(String username);
}
