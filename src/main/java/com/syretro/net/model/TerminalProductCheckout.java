/*
 * Carries a terminal version-check result in public string fields read and written directly; it
 * declares no methods.
 */
package com.syretro.net.model;

public class TerminalProductCheckout extends Entity {

	private static final long serialVersionUID = 1L;

	// 最新版本号
	public String vc2_version_number;
	// 是否需要更新
	public String vc2_isupdate;
	// 更新包地址
	public String vc2_download_path;
	public String vc2_version;
	public String apk_name;

	public String vc2VersionType;
	
	
}
