/*
 * Wrapper holding a single list, equlist, of BroadLinkEquEntity items.
 */
package com.syretro.net.model;

import java.util.List;

public class BroadLinkEquEntityList {

	public List<BroadLinkEquEntity> equlist;
}
