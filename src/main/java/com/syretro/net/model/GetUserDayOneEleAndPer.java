/*
 * Entity reply with mList of PerdateListBean entries and num_sum as a string.
 */
package com.syretro.net.model;

import java.util.List;

public class GetUserDayOneEleAndPer extends Entity {

	private static final long serialVersionUID = 1L;

	public List<PerdateListBean> mList;
	public String num_sum;
}
