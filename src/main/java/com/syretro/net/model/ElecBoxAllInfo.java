/*
 * Pairs one UserBindElecBoxInfo with a list of PerSubElecBoxGuidAndName entries.
 */
package com.syretro.net.model;

import java.util.List;

public class ElecBoxAllInfo {

	public List<PerSubElecBoxGuidAndName> boxGuidAndNames;
	public UserBindElecBoxInfo boxInfo;
}
