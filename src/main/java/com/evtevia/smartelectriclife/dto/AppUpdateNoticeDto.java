/*
 * Carries the newest version string and a list of note lines. Both stay null until set, so callers
 * must check them before use.
 */
package com.evtevia.smartelectriclife.dto;

import java.util.List;

/**
 * 版本更新通知（1120 返回）：最新版本号与更新说明
 */
public class AppUpdateNoticeDto {
	private String appVersion;
	private List<String> context;

	public String getAppVersion() {
		return appVersion;
	}

	public void setAppVersion(String appVersion) {
		this.appVersion = appVersion;
	}

	public List<String> getContext() {
		return context;
	}

	public void setContext(List<String> context) {
		this.context = context;
	}
}
