/*
 * Pairs an ArrayList of PerdateListBean with one String field; both start as null.
 */
package com.syretro.net.model;

import java.util.ArrayList;

public class TimeElecNum {

	public ArrayList<PerdateListBean> mPerTimeELecNumList;
	public String num_sum;
}
