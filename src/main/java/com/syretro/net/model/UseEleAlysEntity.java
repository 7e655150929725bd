/*
 * Entity subclass pairing an ArrayList of ElecAlysisPie with one TimeElecNum; both start as null.
 */
package com.syretro.net.model;

import java.util.ArrayList;

public class UseEleAlysEntity extends Entity {

	private static final long serialVersionUID = 1L;

	public ArrayList<ElecAlysisPie> mElecAlysisPieList;
	public TimeElecNum mTimeElecNum;
}
