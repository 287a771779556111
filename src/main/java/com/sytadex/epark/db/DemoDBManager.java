/*
 * Opens the chat SQLite database lazily, one file per chat user, with the invitation table and the
 * unread-count table. The file name comes from DemoHelper's current user name at the moment the
 * helper is built. closeDB drops the helper, so the next getDb builds one for the then-current
 * user. Both methods are synchronized on the single instance.
 */
package com.sytadex.epark.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.sytadex.epark.DemoHelper;

/**
 * 聊天本地数据库, one file per chat user; closeDB lets the next access open the next user's file.
 */
public class DemoDBManager {
	private static final DemoDBManager dbMgr = new DemoDBManager();
	private SQLiteOpenHelper moHelper;

	public static DemoDBManager getInstance() {
		return dbMgr;
	}

	synchronized SQLiteDatabase getDb(Context poContext) {
		if (moHelper == null) {
			// Example: user "alice" gives "alice_demo.db"; a null name gives "null_demo.db" by
			// string concatenation.
			String lsName = DemoHelper.getInstance().getCurrentUserName() + "_demo.db";
			// Application context, so the helper does not hold the activity that first asked for
			// the database.
			moHelper = new SQLiteOpenHelper(poContext.getApplicationContext(), lsName, null, 1) {
				@Override
				public void onCreate(SQLiteDatabase db) {
					// onCreate runs only when the file does not exist yet, so the schema is built
					// once per user file at version 1.
					db.execSQL("CREATE TABLE " + InviteMessgeDao.TABLE_NAME + " (id INTEGER PRIMARY KEY AUTOINCREMENT, "
							+ "username TEXT, reason TEXT, groupid TEXT, groupinviter TEXT, status INTEGER)");
					// Holds the count in a single column; InviteMessgeDao reads and rewrites it.
					db.execSQL("CREATE TABLE " + InviteMessgeDao.UNREAD_TABLE_NAME + " (unread_count INTEGER)");
				}

				@Override
				public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
				}
			};
		}
		// getWritableDatabase returns the helper's open database when one exists, so repeated
		// calls do not reopen the file.
		return moHelper.getWritableDatabase();
	}

	public synchronized void closeDB() {
		if (moHelper != null) {
			moHelper.close();
			// Without clearing the field, getDb would keep using the closed helper's file name
			// after a user change.
			moHelper = null;
		}
	}
}
