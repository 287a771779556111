/*
 * Plain holder for one invitation row: each field maps to a column of InviteMessgeDao's table, and
 * id only has meaning after saveMessage or a read from that table.
 */
package com.sytadex.epark.domain;

/**
 * 好友申请、群邀请消息 (a row of db.InviteMessgeDao)
 */
public class InviteMessage {
	private int id;
	private String from;
	private String reason;
	private String groupId;
	private String groupInviter;
	private InviteMesageStatus status;

	/**
	 * InviteMessgeDao stores the ordinal, so reordering or inserting constants would change the
	 * meaning of rows already saved.
	 */
	public enum InviteMesageStatus {
		/** 收到好友申请 */
		BEINVITEED,
		/** 收到加群申请 */
		BEAPPLYED,
		/** 收到群邀请 */
		GROUPINVITATION,
		/** 已同意 */
		AGREED
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getFrom() {
		return from;
	}

	public void setFrom(String from) {
		this.from = from;
	}

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public String getGroupId() {
		return groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public String getGroupInviter() {
		return groupInviter;
	}

	public void setGroupInviter(String groupInviter) {
		this.groupInviter = groupInviter;
	}

	public InviteMesageStatus getStatus() {
		return status;
	}

	public void setStatus(InviteMesageStatus status) {
		this.status = status;
	}
}
