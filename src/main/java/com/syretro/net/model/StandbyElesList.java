/*
 * Entity subclass wrapping a public list of UserRemindDev, null until assigned.
 */
package com.syretro.net.model;

import java.util.List;

public class StandbyElesList extends Entity {

	private static final long serialVersionUID = 1L;

	public List<UserRemindDev> mList;
}
