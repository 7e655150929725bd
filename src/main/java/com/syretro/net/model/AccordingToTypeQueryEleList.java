/*
 * Entity reply carrying two lists: infrared transponder entries and ElectricBean entries.
 */
package com.syretro.net.model;

import java.util.List;

public class AccordingToTypeQueryEleList extends Entity {

	private static final long serialVersionUID = 1L;

	public List<InfraredTransponderEqu> RM2List;
	public List<ElectricBean> mList;
}
