/*
 * Entity subclass wrapping a public List of TipsBean, null until assigned.
 */
package com.syretro.net.model;

import java.util.List;

public class TipsBeansList extends Entity {

	private static final long serialVersionUID = 1L;

	public List<TipsBean> mList;
}
