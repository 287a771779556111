// Small in-process replacement for the absent Hyphenate chat SDK: a group held by the in-process chat
// server (ChatServer); the owner is a member from the start, invitees join when they accept.
package com.hyphenate.chat;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMGroup {
	private final String msGroupId;
	private final String msGroupName;
	private final String msOwner;
	final List<String> mlMembers = new CopyOnWriteArrayList<>();
	final List<String> mlInvitees = new CopyOnWriteArrayList<>();

	EMGroup(String psGroupId, String psGroupName, String psOwner) {
		msGroupId = psGroupId;
		msGroupName = psGroupName;
		msOwner = psOwner;
		mlMembers.add(psOwner);
	}

	public String getGroupId() {
		return msGroupId;
	}

	public String getGroupName() {
		return msGroupName;
	}

	public String getOwner() {
		return msOwner;
	}

	public int getAffiliationsCount() {
		return mlMembers.size();
	}
}
