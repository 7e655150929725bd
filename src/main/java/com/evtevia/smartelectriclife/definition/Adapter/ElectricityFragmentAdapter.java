/*
 * Gives a pager exactly two pages, each a bare Fragment with no arguments or views of its own.
 */
package com.evtevia.smartelectriclife.definition.Adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * 积分界面的两页：第 0 页未使用，第 1 页已使用
 */
public class ElectricityFragmentAdapter extends FragmentPagerAdapter {

	private static final int PAGE_COUNT = 2;

	public ElectricityFragmentAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public Fragment getItem(int position) {
		// Position is ignored, so both pages are identical. FragmentPagerAdapter calls this only
		// when the manager has no fragment for a position yet.
		return new Fragment();
	}

	@Override
	public int getCount() {
		return PAGE_COUNT;
	}
}
