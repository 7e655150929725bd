/*
 * Holds the final and temporary file paths for a download or query. The fields are public, so the
 * getters and setters are just one way to reach them.
 */
package com.evtevia.smartelectriclife.util.broadlinkcontrol;

/**
 * 下载/查询参数信息，主要是设置保存文件路径
 * 
 */
public class DownloadParameter {
	public String saveFilePath;// 保存文件存储路径
	public String tempFilePath;// 临时文件存储路径
	
	public String getSaveFilePath() {
		return saveFilePath;
	}
	public void setSaveFilePath(String saveFilePath) {
		this.saveFilePath = saveFilePath;
	}
	public String getTempFilePath() {
		return tempFilePath;
	}
	public void setTempFilePath(String tempFilePath) {
		this.tempFilePath = tempFilePath;
	}
	

}
