/*
 * Groups the pie and trend lists with num_sum, which is kept as a string.
 */
package com.syretro.net.model;

import java.util.List;

public class EBPieAndTrend {

	public List<EBElecAlysisPie> alysisPies;
	public String num_sum;
	public List<EBPerTimeElecTrend> timeElecTrends;
}
