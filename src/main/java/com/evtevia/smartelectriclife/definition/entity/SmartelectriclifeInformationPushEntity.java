/*
 * Holds three string fields for one push message, set and read through plain accessors with no
 * checks.
 */
package com.evtevia.smartelectriclife.definition.entity;

/**
 * 推送消息：标题、内容、日期
 */
public class SmartelectriclifeInformationPushEntity {

	private String pushName;
	private String pushContent;
	/**
	 * The date stays text, so sorting or parsing it is up to the reader.
	 */
	private String pushDate;

	public String getPushName() {
		return pushName;
	}

	public void setPushName(String pushName) {
		this.pushName = pushName;
	}

	public String getPushContent() {
		return pushContent;
	}

	public void setPushContent(String pushContent) {
		this.pushContent = pushContent;
	}

	public String getPushDate() {
		return pushDate;
	}

	public void setPushDate(String pushDate) {
		this.pushDate = pushDate;
	}
}
