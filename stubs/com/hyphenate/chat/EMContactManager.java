// Small in-process replacement for the absent Hyphenate chat SDK: contacts, friend requests and the
// blacklist, all kept by the in-process chat server (ChatServer).
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMContactListener;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class EMContactManager {
	private volatile EMContactListener moListener;

	public void setContactListener(EMContactListener poListener) {
		moListener = poListener;
	}

	/** Sends a friend request; psUserName gets it, with the reason, through its contact listener. */
	public void aysncAddContact(String psUserName, final String psReason, EMCallBack poCallBack) {
		final String lsMe = EMClient.getInstance().getCurrentUser();
		if (lsMe == null) {
			poCallBack.onError(201, "not logged in");
			return;
		}
		synchronized (this) {
			List<String> llFrom = ChatServer.list(ChatServer.INVITATIONS, psUserName);
			if (!llFrom.contains(lsMe)) {
				llFrom.add(lsMe);
			}
		}
		tell(psUserName, poListener -> poListener.onContactInvited(lsMe, psReason));
		poCallBack.onSuccess();
	}

	/** Accepts psUserName's friend request: both become contacts and psUserName is told. */
	public void acceptInvitation(String psUserName) throws HyphenateException {
		final String lsMe = EMClient.getInstance().getCurrentUser();
		synchronized (this) {
			if (lsMe == null || !ChatServer.list(ChatServer.INVITATIONS, lsMe).remove(psUserName)) {
				throw new HyphenateException("no friend request from " + psUserName);
			}
			ChatServer.list(ChatServer.CONTACTS, lsMe).add(psUserName);
			ChatServer.list(ChatServer.CONTACTS, psUserName).add(lsMe);
		}
		tell(psUserName, poListener -> poListener.onFriendRequestAccepted(lsMe));
	}

	public void aysncDeleteContact(String psUserName, EMCallBack poCallBack) {
		final String lsMe = EMClient.getInstance().getCurrentUser();
		if (lsMe == null) {
			poCallBack.onError(201, "not logged in");
			return;
		}
		synchronized (this) {
			ChatServer.list(ChatServer.CONTACTS, lsMe).remove(psUserName);
			ChatServer.list(ChatServer.CONTACTS, psUserName).remove(lsMe);
		}
		tell(psUserName, poListener -> poListener.onContactDeleted(lsMe));
		// 删除方的好友列表也变了
		tell(lsMe, poListener -> poListener.onContactDeleted(psUserName));
		poCallBack.onSuccess();
	}

	public synchronized List<String> getAllContactsFromServer() throws HyphenateException {
		return new ArrayList<>(ChatServer.list(ChatServer.CONTACTS, EMClient.getInstance().getCurrentUser()));
	}

	public List<String> getBlackListFromServer() throws HyphenateException {
		if (EMClient.getInstance().getCurrentUser() == null) {
			throw new HyphenateException("not logged in");
		}
		return getBlackListUsernames();
	}

	/** Gives poEvent to the contact listener, now if psUser is logged in, else at that user's next login. */
	private void tell(String psUser, Consumer<EMContactListener> poEvent) {
		ChatServer.notify(psUser, () -> {
			if (moListener != null) {
				poEvent.accept(moListener);
			}
		});
	}

	/** The app puts nobody on a blacklist (no caller adds to it), so the list stays empty. */
	public List<String> getBlackListUsernames() {
		return new ArrayList<>();
	}
}
