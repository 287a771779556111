/*
 * Represents a chat user whose username is lower-cased on construction.
 */
package com.sytadex.epark.domain;

import com.hyphenate.easeui.domain.EaseUser;

/**
 * 机器人User
 */
public class RobotUser extends EaseUser {

	public RobotUser(String username) {
		super(username.toLowerCase());
	}

}
