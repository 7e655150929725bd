/*
 * Holds one timed-task record as twenty-seven private String fields, each written only through its
 * own setter. Every setter stores its argument exactly as given, with no trimming, parsing or null
 * check, so a field holds the last value passed and a field never set stays null. TimmingTaskBean
 * carries a list of these records.
 */
package com.syretro.net.model;

public class TimingTask {

	/**
	 * Fields whose names suggest flags, counts or times are still Strings, so each keeps whatever
	 * text form the caller supplied, and comparing them means comparing text.
	 */
	private String dat_stamp;
	private String dat_update;
	private String model_name;
	private String num_devormodel_guid;
	private String num_isintelligent;
	private String num_issms;
	private String num_issuccess;
	private String num_once;
	private String num_status;
	private String num_task_guid;
	private String num_user2ctrl_guid;
	private String num_user_guid;
	private String vc2_agree_version;
	/**
	 * Set independently of dat_stamp; nothing here keeps the two values in step.
	 */
	private String vc2_datestamp;
	private String vc2_dev_code;
	private String vc2_equtype_code;
	private String vc2_firstact_time;
	private String vc2_nodeid;
	private String vc2_real_equbrand;
	private String vc2_real_equtype_code;
	private String vc2_rmk;
	private String vc2_smartequ_taskcmd;
	private String vc2_task_active;
	private String vc2_task_cycle;
	private String vc2_task_time;
	private String vc2_task_type;
	private String vc2_user_account;

	/**
	 * Each setter name is set followed by the field name with only its first letter capitalized,
	 * e.g. setNum_task_guid for num_task_guid; renaming a field without its setter breaks that
	 * one-to-one pairing.
	 */
	public void setDat_stamp(String dat_stamp) {
		this.dat_stamp = dat_stamp;
	}

	public void setDat_update(String dat_update) {
		this.dat_update = dat_update;
	}

	public void setModel_name(String model_name) {
		this.model_name = model_name;
	}

	public void setNum_devormodel_guid(String num_devormodel_guid) {
		this.num_devormodel_guid = num_devormodel_guid;
	}

	public void setNum_isintelligent(String num_isintelligent) {
		this.num_isintelligent = num_isintelligent;
	}

	public void setNum_issms(String num_issms) {
		this.num_issms = num_issms;
	}

	public void setNum_issuccess(String num_issuccess) {
		this.num_issuccess = num_issuccess;
	}

	public void setNum_once(String num_once) {
		this.num_once = num_once;
	}

	public void setNum_status(String num_status) {
		this.num_status = num_status;
	}

	/**
	 * No check for empty or repeated identifiers: two tasks can be given the same value and each
	 * keeps it.
	 */
	public void setNum_task_guid(String num_task_guid) {
		this.num_task_guid = num_task_guid;
	}

	public void setNum_user2ctrl_guid(String num_user2ctrl_guid) {
		this.num_user2ctrl_guid = num_user2ctrl_guid;
	}

	public void setNum_user_guid(String num_user_guid) {
		this.num_user_guid = num_user_guid;
	}

	public void setVc2_agree_version(String vc2_agree_version) {
		this.vc2_agree_version = vc2_agree_version;
	}

	public void setVc2_datestamp(String vc2_datestamp) {
		this.vc2_datestamp = vc2_datestamp;
	}

	public void setVc2_dev_code(String vc2_dev_code) {
		this.vc2_dev_code = vc2_dev_code;
	}

	public void setVc2_equtype_code(String vc2_equtype_code) {
		this.vc2_equtype_code = vc2_equtype_code;
	}

	public void setVc2_firstact_time(String vc2_firstact_time) {
		this.vc2_firstact_time = vc2_firstact_time;
	}

	public void setVc2_nodeid(String vc2_nodeid) {
		this.vc2_nodeid = vc2_nodeid;
	}

	public void setVc2_real_equbrand(String vc2_real_equbrand) {
		this.vc2_real_equbrand = vc2_real_equbrand;
	}

	public void setVc2_real_equtype_code(String vc2_real_equtype_code) {
		this.vc2_real_equtype_code = vc2_real_equtype_code;
	}

	public void setVc2_rmk(String vc2_rmk) {
		this.vc2_rmk = vc2_rmk;
	}

	public void setVc2_smartequ_taskcmd(String vc2_smartequ_taskcmd) {
		this.vc2_smartequ_taskcmd = vc2_smartequ_taskcmd;
	}

	/**
	 * Like every setter here, a null argument simply clears the field back to null rather than
	 * being rejected.
	 */
	public void setVc2_task_active(String vc2_task_active) {
		this.vc2_task_active = vc2_task_active;
	}

	public void setVc2_task_cycle(String vc2_task_cycle) {
		this.vc2_task_cycle = vc2_task_cycle;
	}

	public void setVc2_task_time(String vc2_task_time) {
		this.vc2_task_time = vc2_task_time;
	}

	public void setVc2_task_type(String vc2_task_type) {
		this.vc2_task_type = vc2_task_type;
	}

	public void setVc2_user_account(String vc2_user_account) {
		this.vc2_user_account = vc2_user_account;
	}
}
