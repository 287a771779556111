/*
 * Holds string keys shared across the app: fixed list-item usernames, a robot message attribute
 * name, event and action names, and account-state markers. It extends the EaseUI constant class,
 * so callers reach both sets of constants through this one type.
 */
package com.sytadex.epark.db;

import com.hyphenate.easeui.EaseConstant;

public class Constant extends EaseConstant {
	public static final String NEW_FRIENDS_USERNAME = "item_new_friends";
	public static final String GROUP_USERNAME = "item_groups";
	public static final String CHAT_ROOM = "item_chatroom";
	public static final String CHAT_ROBOT = "item_robots";

	public static final String MESSAGE_ATTR_ROBOT_MSGTYPE = "msgtype";

	public static final String UPDATE_FRIEND_INFO = "update_friend_info";

	public static final String NEW_MSG = "new_msg";
	public static final String NEW_FRIEND_MSG = "new_friend_msg";

	public static final String ACTION_GROUP_CHANAGED = "action_group_changed";
	public static final String ACTION_CONTACT_CHANAGED = "action_contact_changed";

	/**
	 * The account-state values differ in form: three are snake_case and ACCOUNT_CONFLICT is the
	 * bare word conflict. Callers should compare against these constants rather than retyped
	 * strings.
	 */
	public static final String ACCOUNT_FORBIDDEN = "user_forbidden";
	public static final String ACCOUNT_REMOVED = "account_removed";
	public static final String ACCOUNT_CONFLICT = "conflict";
	public static final String NOT_LOGIN = "not_login";
}
