// Small in-process replacement for the absent Hyphenate chat SDK: groups (create with invitations,
// accept, load, leave, dissolve), kept by the in-process chat server (ChatServer).
package com.hyphenate.chat;

import com.hyphenate.EMGroupChangeListener;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class EMGroupManager {
	public enum EMGroupStyle {
		EMGroupStylePrivateOnlyOwnerInvite
	}

	public static class EMGroupOptions {
		public int maxUsers;
		public EMGroupStyle style;
	}

	private volatile EMGroupChangeListener moListener;

	public void addGroupChangeListener(EMGroupChangeListener poListener) {
		moListener = poListener;
	}

	/** Nothing to load: groups are read from the in-process server when asked for. */
	public void loadAllGroups() {
	}

	/** The owner joins at once; each member gets an invitation, with the reason, to accept. */
	public EMGroup createGroup(String psName, String psDesc, String[] paMembers, final String psReason,
			EMGroupOptions poOptions) throws HyphenateException {
		final String lsMe = current();
		final EMGroup loGroup = new EMGroup(UUID.randomUUID().toString(), psName, lsMe);
		synchronized (this) {
			ChatServer.GROUPS.put(loGroup.getGroupId(), loGroup);
		}
		for (String lsMember : paMembers) {
			if (!lsMember.equals(lsMe)) {
				loGroup.mlInvitees.add(lsMember);
				ChatServer.notify(lsMember, () -> {
					if (moListener != null) {
						moListener.onInvitationReceived(loGroup.getGroupId(), loGroup.getGroupName(), lsMe, psReason);
					}
				});
			}
		}
		return loGroup;
	}

	public synchronized EMGroup acceptInvitation(String psGroupId, String psInviter) throws HyphenateException {
		EMGroup loGroup = ChatServer.GROUPS.get(psGroupId);
		String lsMe = current();
		if (loGroup == null || !loGroup.mlInvitees.remove(lsMe)) {
			throw new HyphenateException("no invitation to group " + psGroupId);
		}
		loGroup.mlMembers.add(lsMe);
		return loGroup;
	}

	/** The owner lets psUserName into the group. */
	public synchronized void acceptApplication(String psUserName, String psGroupId) throws HyphenateException {
		EMGroup loGroup = ChatServer.GROUPS.get(psGroupId);
		if (loGroup == null || !loGroup.getOwner().equals(current())) {
			throw new HyphenateException("only the owner of group " + psGroupId + " accepts members");
		}
		if (!loGroup.mlMembers.contains(psUserName)) {
			loGroup.mlMembers.add(psUserName);
		}
	}

	public synchronized List<EMGroup> getJoinedGroupsFromServer() throws HyphenateException {
		String lsMe = current();
		List<EMGroup> llGroups = new ArrayList<>();
		for (EMGroup loGroup : ChatServer.GROUPS.values()) {
			if (loGroup.mlMembers.contains(lsMe)) {
				llGroups.add(loGroup);
			}
		}
		return llGroups;
	}

	/** A group the current user belongs to, or null. */
	public synchronized EMGroup getGroup(String psGroupId) {
		EMGroup loGroup = ChatServer.GROUPS.get(psGroupId);
		return loGroup != null && loGroup.mlMembers.contains(EMClient.getInstance().getCurrentUser()) ? loGroup : null;
	}

	/** A member leaves; the owner dissolves the group instead. */
	public synchronized void leaveGroup(String psGroupId) throws HyphenateException {
		EMGroup loGroup = getGroup(psGroupId);
		if (loGroup == null || loGroup.getOwner().equals(current())) {
			throw new HyphenateException("cannot leave group " + psGroupId);
		}
		loGroup.mlMembers.remove(current());
	}

	/** The owner dissolves the group; the other members are told. */
	public synchronized void destroyGroup(String psGroupId) throws HyphenateException {
		final EMGroup loGroup = getGroup(psGroupId);
		if (loGroup == null || !loGroup.getOwner().equals(current())) {
			throw new HyphenateException("only the owner dissolves group " + psGroupId);
		}
		ChatServer.GROUPS.remove(psGroupId);
		for (String lsMember : loGroup.mlMembers) {
			if (!lsMember.equals(loGroup.getOwner())) {
				ChatServer.notify(lsMember, () -> {
					if (moListener != null) {
						moListener.onGroupDestroyed(loGroup.getGroupId(), loGroup.getGroupName());
					}
				});
			}
		}
	}

	private static String current() throws HyphenateException {
		String lsMe = EMClient.getInstance().getCurrentUser();
		if (lsMe == null) {
			throw new HyphenateException("not logged in");
		}
		return lsMe;
	}
}
