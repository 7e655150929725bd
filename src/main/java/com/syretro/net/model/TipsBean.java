/*
 * Four public String fields and no methods; all are null until assigned.
 */
package com.syretro.net.model;

public class TipsBean {

	public String dat_begin;
	public String num_tips_guid;
	public String vc2_tips_content;
	public String vc2_tips_title;
}
