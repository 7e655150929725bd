/*
 * Keeps one writable SQLiteDatabase from SQLHelper for the whole process, opened on the first
 * getInstance call.
 */
package com.evtevia.smartelectriclife.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.evtevia.smartelectriclife.SQLHelper;

/**
 * 数据库单例：首次取用时建库建表
 */
public class DBUtil {
	private static DBUtil dbUtil;
	private final SQLiteDatabase db;

	private DBUtil(Context context) {
		db = new SQLHelper(context).getWritableDatabase();
	}

	public static synchronized DBUtil getInstance(Context context) {
		// Synchronized, so concurrent first calls open one helper. Later calls ignore the context
		// they pass.
		if (dbUtil == null) {
			dbUtil = new DBUtil(context);
		}
		return dbUtil;
	}
}
