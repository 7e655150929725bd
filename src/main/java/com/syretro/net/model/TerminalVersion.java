/*
 * Five public String fields with no methods; each is null until assigned.
 */
package com.syretro.net.model;

public class TerminalVersion {

	public String vc2_download_path;
	public String vc2_isupdate;
	public String vc2_version;
	public String vc2_version_number;
	public String vc2_version_type;
}
