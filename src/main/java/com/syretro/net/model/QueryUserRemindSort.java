/*
 * Pairs a list of User2Reminds with one String field; the list starts as null.
 */
package com.syretro.net.model;

import java.util.List;

public class QueryUserRemindSort {

	public List<User2Reminds> mList;
	public String num_elec_target;
}
