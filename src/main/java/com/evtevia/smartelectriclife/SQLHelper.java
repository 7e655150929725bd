/*
 * Creates the app's local SQLite schema of seven tables: devices, user info, modes, timed tasks,
 * infrared transmitters, messages and cameras. Every statement uses "create table if not exists",
 * and onUpgrade simply reruns onCreate. Raising VERSION therefore adds missing tables but never
 * alters existing ones. The table name constants repeat the literal names used in the SQL, so a
 * rename must change both.
 */
package com.evtevia.smartelectriclife;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens syretro_database.db at schema VERSION.
 */
public class SQLHelper extends SQLiteOpenHelper {
	public static final String ID = "id";
	/**
	 * Changing the file name makes SQLiteOpenHelper create a new, empty database.
	 */
	public static final String DB_NAME = "syretro_database.db";
	public static final String TABLE_USERINFO = "userinfo";
	public static final String TABLE_DEVICES = "devices";
	public static final String TABLE_TIMETASK = "timetask";
	public static final String TABLE_MODES = "modes";

	public static final String TABLE_INFRARED_TRANS = "infrared_trans";
	public static final String TABLE_MESSAGE = "message";

	public static final String TABLE_CAMERA="camera";
	/**
	 * A higher value makes SQLiteOpenHelper call onUpgrade on existing databases.
	 */
	public static final int VERSION = 1;
	private Context context;

	/**
	 * Nothing is opened here; SQLiteOpenHelper opens or creates the file on the first
	 * getReadableDatabase or getWritableDatabase call.
	 */
	public SQLHelper(Context context) {
		super(context, DB_NAME, null, VERSION);
		this.context = context;
	}

	public Context getContext() {
		return context;
	}

	/**
	 * Runs once when the database file is first created. Devices, userinfo, timetask and
	 * infrared_trans each have one UNIQUE guid column, so inserting a duplicate guid fails. Three
	 * userinfo integer columns default to -1, and deleted in message defaults to 0.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		//设备表
		String sqlEqu = "create table if not exists devices (_id INTEGER PRIMARY KEY AUTOINCREMENT, orderId VARCHAR,"
				+ "num_user2ctrl2dev_guid VARCHAR UNIQUE,"
				+ "num_user_guid\tVARCHAR,"
				+ "vc2_user_account VARCHAR,"
				+ "vc2_dev_code VARCHAR,"
				+ "vc2_nodeid VARCHAR,"
				+ "vc2_dev_name VARCHAR,"
				+ "vc2_dev_flag VARCHAR,"
				+ "num_status VARCHAR,"
				+ "num_isintelligent VARCHAR,"
				+ "vc2_equtype_code VARCHAR,"
				+ "vc2_smartequ_statuscmd VARCHAR,"
				+ "vc2_agree_version VARCHAR,"
				+ "vc2_real_equtype_code VARCHAR,"
				+ "vc2_real_equbrand VARCHAR,"
				+ "vc2_addequ_cmd VARCHAR,"
				+ "num_infrared_trans_guid VARCHAR)";
		//个人信息表
		String sqlUserInfo = "create table if not exists userinfo (_id INTEGER PRIMARY KEY AUTOINCREMENT, name VARCHAR,password VARCHAR,current VARCHAR,devcode INTEGER default -1,taskcode INTEGER default -1,modecode INTEGER default -1,num_user_guid VARCHAR  UNIQUE,"
				+"num_advertising VARCHAR,"
				+"num_bills VARCHAR,"
				+"num_meter VARCHAR,"
				+"num_myequipment VARCHAR)";

		//和模式相关的表
		String sqlMode = "create table if not exists modes (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
				+"num_user2ctrl2dev_guid VARCHAR,"
				+"vc2_dev_name VARCHAR,"
				+"vc2_equtype_code VARCHAR,"
				+"vc2_dev_flag VARCHAR,"
				+"num_model_guid VARCHAR,"
				+"num_model2dev_guid VARCHAR,"
				+"vc2_img_type VARCHAR,"
				+"vc2_model_name VARCHAR,"
				+"num_user_guid VARCHAR,"
				+"vc2_smartequ_modecmd)";
		// Tab characters between some column names and types act as whitespace, which SQLite
		// accepts.
		String squTimeTask = "create table if not exists timetask (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
				+"num_task_guid VARCHAR  UNIQUE,"
				+"vc2_task_type VARCHAR,"
				+"num_devormodel_guid VARCHAR,"
				+"vc2_nodeid VARCHAR,"
				+"vc2_task_active VARCHAR,"
				+"num_once VARCHAR,"
				+"vc2_task_cycle\tVARCHAR,"
				+"vc2_task_time\tVARCHAR,"
				+"num_status\tVARCHAR,"
				+"vc2_rmk VARCHAR,"
				+"vc2_datestamp VARCHAR,"
				+"vc2_smartequ_taskcmd VARCHAR,"
				+"num_issms VARCHAR,"
				+"num_user_guid VARCHAR)";
		//红外遥控表
		String squInfrared_trans = "create table if not exists infrared_trans (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
				+"num_infrared_trans_guid VARCHAR  UNIQUE,"
				+"num_user_guid VARCHAR,"
				+"vc2_dev_code VARCHAR,"
				+"vc2_dev_name VARCHAR,"
				+"num_status\tVARCHAR,"
				+"vc2_real_equtype_code VARCHAR,"
				+"vc2_real_equbrand VARCHAR,"
				+"vc2_addequ_cmd\t VARCHAR)";

		//消息记录表
		String message = "create table if not exists message (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
				+"num_user_guid VARCHAR,"
				+"num_remindtype_guid VARCHAR,"
				+"vc2_remind_content VARCHAR,"
				+"vc2_rmk VARCHAR,"
				+"dat_begin\tINTEGER,"
				+"dat_end INTEGER,"
				+"deleted INTEGER DEFAULT 0)";

		// The camera table has no UNIQUE column, so the same camera can be stored more than once.
		String sqlCamera = "create table if not exists camera (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
				+ "num_user_guid VARCHAR," // 用户编号
				+ "UID VARCHAR,"
				+"UUID VARCHAR,"//camera唯一名称
				+"View_Account VARCHAR,"//views账号
				+"View_Password VARCHAR,"//viwes密码
				+"num_camera_guid VARCHAR,"//摄像头编码
				+"Dev_Account VARCHAR,"//设备账号
				+"Dev_Password VARCHAR,"//设备密码
				+"vc2_event_notification INTEGER,"
				+"vc2_channel INTEGER)";

		// No table references another, so the creation order has no effect.
		db.execSQL(sqlEqu);
		db.execSQL(sqlUserInfo);
		db.execSQL(sqlMode);
		db.execSQL(squTimeTask);
		db.execSQL(squInfrared_trans);
		db.execSQL(message);
		db.execSQL(sqlCamera);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Existing tables are kept as they are: columns added to a statement reach only tables
		// that did not yet exist.
		onCreate(db);
	}
}
