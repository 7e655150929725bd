/*
 * Shows one smart-home device on a two-page ViewPager, with the infrared fragment at position 0
 * and the socket fragment at position 1, and keeps two tab buttons in step with the page. onCreate
 * reads the device name from the intent extras, publishes the instance in a static field and calls
 * initUI. In initUI the device type extra picks the starting page and decides which fragment gets
 * a completed callback that starts its first HttpQuest. Tab clicks, page swipes and the refresh
 * button all go through changeTab, which moves the selected flag away from ivCurrent and asks the
 * chosen page's fragment to reload.
 */
package com.evtevia.smartelectriclife.smarthome.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.hr.smartelectriclife.perfect.R;
import com.evtevia.smartelectriclife.smarthome.fragment.SmartelectriclifeSmartHomeControlActivityInfraredFragment;
import com.evtevia.smartelectriclife.smarthome.fragment.SmartelectriclifeSmartHomeControlActivitySocketFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SmartelectriclifeSmartHomeControlActivity extends
		FragmentActivity implements View.OnClickListener {
	private ViewPager my_viewpager;
	/**
	 * Keeps onPageSelected from calling changeTab until initUI has chosen the starting page; both
	 * branches of the device-type check set it to false.
	 */
	private boolean firstEnter = true;
	private ArrayList<Fragment> fragmentsList;
	MyAdapter mMyAdapter;
	/**
	 * The tab button currently marked selected; changeTab clears it before anything else, so it
	 * must always point at one of the two tab buttons.
	 */
	Button ivCurrent;
	private Button radioButtonIdone, bule_seearch_Button, radioButtonIdTwo;
	private TextView socket_common_title_TextView;
	private ImageView socket_left_Button;
	private String homeDeviceName;
	/**
	 * Set in onCreate and cleared in onDestroy only while it still refers to this instance, so a
	 * newer activity's reference is not wiped; null when no instance is live.
	 */
	public static SmartelectriclifeSmartHomeControlActivity mSc;
	SmartelectriclifeSmartHomeControlActivitySocketFragment knowFragment;
	SmartelectriclifeSmartHomeControlActivityInfraredFragment iWantKnowFragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_socket_detailed);
		Bundle bundle = getIntent().getExtras();
		homeDeviceName = bundle.getString("homeDeviceName");
		mSc = this;
		initUI();
	}

	/**
	 * If saved fragments are re-attached during super.onCreate, this runs before initUI and stores
	 * them, and initUI's null checks then reuse them instead of creating second copies.
	 */
	@Override
	public void onAttachFragment(Fragment fragment) {
		super.onAttachFragment(fragment);
		if (fragment instanceof SmartelectriclifeSmartHomeControlActivityInfraredFragment) {
			iWantKnowFragment = (SmartelectriclifeSmartHomeControlActivityInfraredFragment) fragment;
		} else if (fragment instanceof SmartelectriclifeSmartHomeControlActivitySocketFragment) {
			knowFragment = (SmartelectriclifeSmartHomeControlActivitySocketFragment) fragment;
		}
	}

	@Override
	protected void onDestroy() {
		if (mSc == this) {
			mSc = null;
		}
		super.onDestroy();
	}

	/**
	 * 初始化页面
	 */
	public void initUI() {
		fragmentsList = new ArrayList<Fragment>();
		bule_seearch_Button = (Button) findViewById(R.id.bule_seearch_Button);
		bule_seearch_Button.setOnClickListener(this);
		bule_seearch_Button.setVisibility(View.VISIBLE);
		bule_seearch_Button.setBackgroundResource(R.drawable.renovate_img);

		socket_left_Button = (ImageView) findViewById(R.id.socket_left_Button);
		socket_common_title_TextView = (TextView) findViewById(R.id.socket_common_title_TextView);
		socket_common_title_TextView.setText(getIntent().getExtras()
				.getString("homeDeviceName"));
		radioButtonIdone = (Button) findViewById(R.id.radioButtonIdone);
		radioButtonIdTwo = (Button) findViewById(R.id.radioButtonIdTwo);

		radioButtonIdone.setOnClickListener(this);
		radioButtonIdTwo.setOnClickListener(this);

		radioButtonIdone.setSelected(true);
		ivCurrent = radioButtonIdone;

		my_viewpager = (ViewPager) findViewById(R.id.my_viewpager);

		// Null unless onAttachFragment has already supplied a restored fragment.
		if (iWantKnowFragment == null) {
			iWantKnowFragment = new SmartelectriclifeSmartHomeControlActivityInfraredFragment();
		}
		if (knowFragment == null) {
			knowFragment = new SmartelectriclifeSmartHomeControlActivitySocketFragment();
		}

		// This order fixes the page mapping used everywhere below: position 0 is the infrared
		// fragment and position 1 is the socket fragment.
		fragmentsList.add(iWantKnowFragment);
		fragmentsList.add(knowFragment);
		mMyAdapter = new MyAdapter(getSupportFragmentManager(), fragmentsList);
		my_viewpager.setAdapter(mMyAdapter);

		my_viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageScrollStateChanged(int state) {

			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int position) {
				if (firstEnter) {

				} else {
					changeTab(position);
				}
			}
		});

		// Device types "5" and "2" open on the socket page; every other type opens on the infrared
		// page. Each branch registers a completed callback, so the fragment's first HttpQuest runs
		// when that fragment calls completed().
		if (getIntent().getExtras().getString("homeDeviceType").equals("5")
				|| getIntent().getExtras().getString("homeDeviceType")
						.equals("2")) {
			radioButtonIdone.setSelected(false);
			radioButtonIdTwo.setSelected(true);
			ivCurrent = radioButtonIdTwo;
			// Runs while firstEnter is still true, so the page-selected callback skips changeTab
			// for this programmatic move.
			my_viewpager.setCurrentItem(1);
			firstEnter = false;
			knowFragment
					.setCompletedListener(new SmartelectriclifeSmartHomeControlActivitySocketFragment.CompletedListener() {

						@Override
						public void completed() {
							knowFragment.HttpQuest();
						}
					});
		} else {
			firstEnter = false;
			my_viewpager.setCurrentItem(0);

			iWantKnowFragment
					.setCompletedListener(new SmartelectriclifeSmartHomeControlActivityInfraredFragment.CompletedListener() {
						@Override
						public void completed() {
							iWantKnowFragment.HttpQuest(true, 0);
						}
					});

		}

		socket_left_Button.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				SmartelectriclifeSmartHomeControlActivity.this.finish();
			}
		});
	}

	/**
	 * Serves the fixed fragment list to the pager. It also records, per position, the fragment
	 * that the state adapter actually returned, which may be a restored instance rather than the
	 * list entry; getCurrentFragment returns null for a position that has not been instantiated.
	 */
	class MyAdapter extends FragmentStatePagerAdapter {
		private List<Fragment> mList;
		private Map<Integer, Fragment> map = new HashMap<Integer, Fragment>();

		public MyAdapter(FragmentManager fm, List<Fragment> list) {
			super(fm);
			this.mList = list;
		}

		@Override
		public Fragment getItem(int position) {
			return mList.get(position);
		}

		@Override
		public int getCount() {
			return mList == null ? 0 : mList.size();
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			Fragment fragment = (Fragment) super.instantiateItem(container,
					position);
			map.put(position, fragment);
			return fragment;
		}

		public Fragment getCurrentFragment(int position) {
			return map.get(position);
		}
	}

	@Override
	public void onClick(View v) {
		changeTab(v.getId());
	}

	/**
	 * ID is either a view id from onClick or a page position from onPageSelected. Android resource
	 * ids are never 0 or 1, so both kinds can share one switch. Each tab-button case moves the
	 * pager and then falls through into the matching position case. For example, tapping
	 * radioButtonIdTwo sets item 1, selects that button and calls knowFragment.HttpQuest().
	 */
	private void changeTab(int ID) {
		ivCurrent.setSelected(false);
		switch (ID) {
		case R.id.radioButtonIdone:
			my_viewpager.setCurrentItem(0);

		case 0:
			radioButtonIdone.setSelected(true);
			ivCurrent = radioButtonIdone;
			iWantKnowFragment.HttpQuest(true, 0);
			break;
		case R.id.radioButtonIdTwo:
			my_viewpager.setCurrentItem(1);
		case 1:
			radioButtonIdTwo.setSelected(true);
			ivCurrent = radioButtonIdTwo;
			knowFragment.HttpQuest();
			break;
		// Reloads whichever page is showing and reselects its tab, because ivCurrent was already
		// cleared at the top of this method.
		case R.id.bule_seearch_Button:
			my_viewpager.getCurrentItem();
			System.out.println(my_viewpager.getCurrentItem());
			if (my_viewpager.getCurrentItem() == 0) {
				my_viewpager.setCurrentItem(0);
				radioButtonIdone.setSelected(true);
				ivCurrent = radioButtonIdone;
				iWantKnowFragment.HttpQuest(true, 0);
			} else if (my_viewpager.getCurrentItem() == 1) {
				my_viewpager.setCurrentItem(1);
				radioButtonIdTwo.setSelected(true);
				ivCurrent = radioButtonIdTwo;
				knowFragment.HttpQuest();
			}
			break;
		}
	}

}
