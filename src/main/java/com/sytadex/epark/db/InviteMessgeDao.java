/*
 * Stores friend-request and group-invitation messages in the new_friends_msgs table, and one
 * unread count in unread_msg_count. Both tables live in the database fetched from DemoDBManager on
 * every call. saveMessage writes an InviteMessage and gives it its row id, and getMessagesList
 * rebuilds the objects. updateMessage changes a row by id and deleteMessage removes rows by
 * sender. The status column holds the enum ordinal, so writers and readers depend on the order of
 * InviteMesageStatus.
 */
package com.sytadex.epark.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.sytadex.epark.domain.InviteMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * 好友申请、群邀请消息 of the logged-in chat user (DemoDBManager's database)
 */
public class InviteMessgeDao {
	static final String TABLE_NAME = "new_friends_msgs";
	static final String UNREAD_TABLE_NAME = "unread_msg_count";
	private Context moContext;

	public InviteMessgeDao(Context context) {
		moContext = context;
	}

	/** 保存消息, and give it its row id */
	public void saveMessage(InviteMessage poMsg) {
		ContentValues loValues = new ContentValues();
		loValues.put("username", poMsg.getFrom());
		loValues.put("reason", poMsg.getReason());
		loValues.put("groupid", poMsg.getGroupId());
		loValues.put("groupinviter", poMsg.getGroupInviter());
		// the status is stored as its ordinal (NewFriendFragment updates it so)
		loValues.put("status", poMsg.getStatus().ordinal());
		// insert returns the new row id, or -1 when the insert fails, and the value is narrowed to
		// int before it is stored on the message.
		poMsg.setId((int) getDb().insert(TABLE_NAME, null, loValues));
	}

	public void updateMessage(int piMsgId, ContentValues poValues) {
		getDb().update(TABLE_NAME, poValues, "id = ?", new String[] { String.valueOf(piMsgId) });
	}

	/** 所有消息, newest first */
	public List<InviteMessage> getMessagesList() {
		List<InviteMessage> llMsgs = new ArrayList<InviteMessage>();
		// Rows come back in descending id order, so rows with higher ids are listed first.
		Cursor loCursor = getDb().rawQuery("select * from " + TABLE_NAME + " order by id desc", null);
		while (loCursor.moveToNext()) {
			InviteMessage loMsg = new InviteMessage();
			loMsg.setId(loCursor.getInt(loCursor.getColumnIndexOrThrow("id")));
			loMsg.setFrom(loCursor.getString(loCursor.getColumnIndexOrThrow("username")));
			loMsg.setReason(loCursor.getString(loCursor.getColumnIndexOrThrow("reason")));
			loMsg.setGroupId(loCursor.getString(loCursor.getColumnIndexOrThrow("groupid")));
			loMsg.setGroupInviter(loCursor.getString(loCursor.getColumnIndexOrThrow("groupinviter")));
			// The stored ordinal indexes values(), so ordinal 2 becomes GROUPINVITATION; a value
			// outside 0..3 throws ArrayIndexOutOfBoundsException.
			loMsg.setStatus(InviteMessage.InviteMesageStatus.values()[loCursor.getInt(loCursor.getColumnIndexOrThrow("status"))]);
			llMsgs.add(loMsg);
		}
		loCursor.close();
		return llMsgs;
	}

	/** 删除某人的消息 */
	public void deleteMessage(String psFrom) {
		// Removes every row whose username equals psFrom, whatever its status or group.
		getDb().delete(TABLE_NAME, "username = ?", new String[] { psFrom });
	}

	public int getUnreadMessagesCount() {
		Cursor loCursor = getDb().rawQuery("select unread_count from " + UNREAD_TABLE_NAME, null);
		// An empty table reads as 0.
		int liCount = loCursor.moveToFirst() ? loCursor.getInt(0) : 0;
		loCursor.close();
		return liCount;
	}

	public void saveUnreadMessageCount(int piCount) {
		SQLiteDatabase loDb = getDb();
		// Clearing the table before the insert keeps it at a single row, the one
		// getUnreadMessagesCount reads with moveToFirst.
		loDb.delete(UNREAD_TABLE_NAME, null, null);
		ContentValues loValues = new ContentValues();
		loValues.put("unread_count", piCount);
		loDb.insert(UNREAD_TABLE_NAME, null, loValues);
	}

	private SQLiteDatabase getDb() {
		return DemoDBManager.getInstance().getDb(moContext);
	}
}
