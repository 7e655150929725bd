/*
 * Stores the per-camera ask-format-SD-card flag in the camera table. Each update opens a writable
 * database, adds the ask_format_sdcard column if the table lacks it, updates the rows whose UID
 * matches, and closes the database.
 */
package com.evtevia.smartelectriclife.security.fragment;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.evtevia.smartelectriclife.SQLHelper;

/**
 * 摄像头表（SQLHelper.TABLE_CAMERA）的读写
 */
public class DatabaseManager {

	/** 安防列表界面在前台时为 1 */
	public static int n_mainActivity_Status = 0;

	/** 是否提示格式化 SD 卡，1 提示，0 不再提示 */
	private static final String ASK_FORMAT_SDCARD = "ask_format_sdcard";

	private SQLHelper helper;

	public DatabaseManager(Context context) {
		helper = new SQLHelper(context);
	}

	/**
	 * 按 UID 保存是否提示格式化 SD 卡
	 */
	public void updateDeviceAskFormatSDCardByUID(String uid, boolean askFormatSDCard) {
		SQLiteDatabase db = helper.getWritableDatabase();
		addAskFormatColumn(db);
		ContentValues values = new ContentValues();
		values.put(ASK_FORMAT_SDCARD, askFormatSDCard ? 1 : 0);
		// If no camera has this UID, no row changes and no error is raised.
		db.update(SQLHelper.TABLE_CAMERA, values, "UID = ?", new String[] { uid });
		db.close();
	}

	/** 摄像头表建表时没有这一列，第一次用到时补上 */
	private void addAskFormatColumn(SQLiteDatabase db) {
		Cursor cursor = db.rawQuery("PRAGMA table_info(" + SQLHelper.TABLE_CAMERA + ")", null);
		boolean found = false;
		while (cursor.moveToNext()) {
			if (ASK_FORMAT_SDCARD.equals(cursor.getString(cursor.getColumnIndex("name")))) {
				found = true;
			}
		}
		cursor.close();
		if (!found) {
			db.execSQL("ALTER TABLE " + SQLHelper.TABLE_CAMERA + " ADD COLUMN " + ASK_FORMAT_SDCARD + " INTEGER DEFAULT 1");
		}
	}
}
