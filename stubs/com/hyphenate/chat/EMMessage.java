// Small in-process replacement for the absent Hyphenate chat SDK: a text message; the in-process chat
// server (ChatServer) files a received copy in each receiver's conversation.
package com.hyphenate.chat;

public class EMMessage {
	public enum ChatType {
		Chat, GroupChat
	}

	public enum Direct {
		SEND, RECEIVE
	}

	/**
	 * Only SUCCESS and FAIL exist here, and an unsent message's status stays null, unlike
	 * Hyphenate, which also has CREATE and INPROGRESS.
	 */
	public enum Status {
		SUCCESS, FAIL
	}

	String msFrom;
	final String msTo;
	private final String msText;
	private final long mlTime;
	private final Direct moDirect;
	private ChatType moChatType = ChatType.Chat;
	Status moStatus;

	private EMMessage(String psFrom, String psTo, String psText, long plTime, Direct poDirect) {
		msFrom = psFrom;
		msTo = psTo;
		msText = psText;
		mlTime = plTime;
		moDirect = poDirect;
	}

	public static EMMessage createTxtSendMessage(String psContent, String psTo) {
		return new EMMessage(null, psTo, psContent, System.currentTimeMillis(), Direct.SEND);
	}

	EMMessage received() {
		EMMessage loMessage = new EMMessage(msFrom, msTo, msText, mlTime, Direct.RECEIVE);
		loMessage.moChatType = moChatType;
		loMessage.moStatus = Status.SUCCESS;
		return loMessage;
	}

	public void setChatType(ChatType poChatType) {
		moChatType = poChatType;
	}

	public ChatType getChatType() {
		return moChatType;
	}

	public String getFrom() {
		return msFrom;
	}

	public String getText() {
		return msText;
	}

	public long getMsgTime() {
		return mlTime;
	}

	public Direct direct() {
		return moDirect;
	}

	public Status status() {
		return moStatus;
	}
}
