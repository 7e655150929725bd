/*
 * Entity reply with two lists, of PerdateListBean and PieJsonBean entries, and num_sum as a
 * string.
 */
package com.syretro.net.model;

import java.util.List;

public class GetUserOneMonthEveryEleDosageAndUserAllEleDayDosage extends Entity {

	private static final long serialVersionUID = 1L;

	public List<PerdateListBean> mListTemp;
	public List<PieJsonBean> mpieListBean;
	public String num_sum;
}
