/*
 * Reads and writes the search-history table through SearchHistoryHelper. Each method opens a
 * database handle, runs one statement or query, and closes it, reusing the shared db field. Rows
 * are looked up by name and removed by id or all at once.
 */
package com.sytadex.epark.utils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import java.util.HashMap;

public class SearchHistoryUtil {
    public SearchHistoryHelper moHelper;
    public Context moContext;
    /**
     * Overwritten by each call; it holds only the handle of the most recent operation.
     */
    private SQLiteDatabase db;

    public SearchHistoryUtil(Context poContext) {
        this.moContext = poContext;
        this.moHelper = new SearchHistoryHelper(moContext);
    }

    /**
     * Removes the single row whose autoincrement id equals psId; an unknown id changes nothing.
     */
    public void delTable(String psId) {
        db = moHelper.getWritableDatabase();
        db.execSQL("delete from search_addr_records where id = ?", new Object[]{psId});
        db.close();//释放内存
    }

    public long getTableRecordTotal() {
        db = moHelper.getWritableDatabase();
        String sql = "select count(*) from search_addr_records";
        // count(*) returns exactly one row, so simpleQueryForLong reads it directly without a
        // cursor.
        SQLiteStatement liteStatement = db.compileStatement(sql);
        long count = liteStatement.simpleQueryForLong();
        liteStatement.close();
        db.close();//释放内存
        return count;
    }

    /**
     * A name that is already stored gets a second row; findLatLng then returns only one of them.
     */
    public void insertData(String name, String lat,String lng) {
        db = moHelper.getWritableDatabase();
        db.execSQL("insert into search_addr_records(name,lat,lng) values(?,?,?)", new Object[]{name,
                lat,lng});
        db.close();//释放内存
    }

    /**
     * Returns a map with "lat" and "lng" as the stored strings, or null when no row has that name.
     */
    public HashMap<String, Object> findLatLng(String name) {
        db = moHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery("select * from search_addr_records where name=?", new String[]{name});
        HashMap<String,Object> lmParams = null;
        if (cursor.moveToFirst()) {
            lmParams = new HashMap<>();
            lmParams.put("lat",cursor.getString(cursor.getColumnIndex("lat")));
            lmParams.put("lng",cursor.getString(cursor.getColumnIndex("lng")));
        }
        cursor.close();
        db.close();//释放内存
        return lmParams;
    }

    /**
     * True when at least one row has exactly this name.
     */
    public boolean hasData(String tempName) {
        Cursor cursor = moHelper.getReadableDatabase().rawQuery("select id as _id,name from search_addr_records where name =?", new String[]{tempName});
        //判断是否有下一个
        boolean lbHasData = cursor.moveToNext();
        cursor.close();
        return lbHasData;
    }

    /**
     * Empties the table but keeps it in place.
     */
    public void deleteData() {
        db = moHelper.getWritableDatabase();
        db.execSQL("delete from search_addr_records");
        db.close();//释放内存
    }
}
