/*
 * Creates and opens a local SQLite database holding one table of searched places, with a name and
 * latitude/longitude stored as text per row; at version 1 the upgrade hook does nothing.
 */
package com.sytadex.epark.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SearchHistoryHelper extends SQLiteOpenHelper {
    private static String name = "addr_search.db";
    private static Integer version = 1;
    public SearchHistoryHelper(Context poContext) {
        super(poContext, name, null, version);
    }
    @Override
    public void onCreate(SQLiteDatabase db) {
        // SQLite does not enforce varchar lengths, so names longer than 10 characters are still
        // stored whole.
        db.execSQL("create table search_addr_records(id integer primary key autoincrement," +
                "name varchar(10)," +
                "lat varchar(30)," +
                "lng varchar(30))");
    }
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
