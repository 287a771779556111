// Small in-process replacement for the absent Hyphenate chat UI kit (EaseUI): a chat user as the
// contact lists show it.
package com.hyphenate.easeui.domain;

public class EaseUser {
	private final String msUsername;
	private String msNick;
	private String msAvatar;
	private String msInitialLetter;

	public EaseUser(String username) {
		msUsername = username;
	}

	public String getUsername() {
		return msUsername;
	}

	/** The nickname, or the user name when there is none. */
	public String getNick() {
		return msNick == null ? msUsername : msNick;
	}

	/** Same as getNick (RidersAdapter reads it under this name). */
	public String getNickname() {
		return getNick();
	}

	public void setNick(String nick) {
		msNick = nick;
	}

	public String getAvatar() {
		return msAvatar;
	}

	public void setAvatar(String avatar) {
		msAvatar = avatar;
	}

	public String getInitialLetter() {
		return msInitialLetter;
	}

	public void setInitialLetter(String initialLetter) {
		msInitialLetter = initialLetter;
	}
}
