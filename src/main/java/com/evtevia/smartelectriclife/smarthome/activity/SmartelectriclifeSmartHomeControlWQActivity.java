/*
 * Shows one device on a two-page ViewPager, with the infrared fragment at position 0 and the
 * socket fragment at position 1, and two tab buttons that follow the page. The device type extra
 * picks the starting page and decides which fragment gets a completed callback that runs its first
 * HttpQuest. The top-right button opens a popup menu whose items come back through onClick.
 * Refresh reloads the visible page, update and on/off act on the socket fragment, and reset calls
 * the infrared fragment's delectHttp. Tab clicks and page swipes go through changeTab, which moves
 * the selected flag held in ivCurrent and reloads the chosen page.
 */
package com.evtevia.smartelectriclife.smarthome.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.hr.smartelectriclife.perfect.R;
import com.evtevia.smartelectriclife.Fragment.SmartelectriclifeSmartHomeControlActivityWQSocketFragment;
import com.evtevia.smartelectriclife.Fragment.SmartelectriclifeWQSmartHomeControlActivityInfraredFragment;
import com.evtevia.smartelectriclife.utils.ToastUtils;
import com.evtevia.smartelectriclife.views.CustomPopupWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SmartelectriclifeSmartHomeControlWQActivity extends
		FragmentActivity implements View.OnClickListener, PopupMenu.OnMenuItemClickListener {
	private ViewPager my_viewpager;
	/**
	 * Keeps onPageSelected from calling changeTab until initUI has chosen the starting page.
	 */
	private boolean firstEnter = true;
	private ArrayList<Fragment> fragmentsList;
	MyAdapter mMyAdapter;
	Button ivCurrent;
	private Button radioButtonIdone, bule_seearch_Button, radioButtonIdTwo;
	private TextView socket_common_title_TextView;
	private ImageView socket_left_Button;
	/**
	 * Rebuilt on every press of the menu button. The item handlers dismiss the most recently built
	 * instance, which always exists by the time one of its items can be clicked.
	 */
	private PopupWindow popup;

	/**
	 * Set in onCreate and cleared in onDestroy only while it still refers to this instance; null
	 * when no instance is live.
	 */
	public static SmartelectriclifeSmartHomeControlWQActivity mWQ;
	SmartelectriclifeSmartHomeControlActivityWQSocketFragment knowFragment;
	SmartelectriclifeWQSmartHomeControlActivityInfraredFragment iWantKnowFragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_wq_socket_detailed);
		mWQ = this;
		initUI();
	}

	/**
	 * 初始化页面
	 */
	public void initUI() {
		fragmentsList = new ArrayList<Fragment>();
		bule_seearch_Button = (Button) findViewById(R.id.bule_seearch_Button);
		bule_seearch_Button.setOnClickListener(this);
		bule_seearch_Button.setVisibility(View.VISIBLE);
		bule_seearch_Button.setBackgroundResource(R.drawable.more_menu);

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

		// Null unless onAttachFragment has already stored a restored fragment, in which case that
		// one is reused.
		if (iWantKnowFragment == null) {
			iWantKnowFragment = new SmartelectriclifeWQSmartHomeControlActivityInfraredFragment();
		}
		if (knowFragment == null) {
			knowFragment = new SmartelectriclifeSmartHomeControlActivityWQSocketFragment();
		}

		// This order gives the page mapping that refresh, changeTab and the reset visibility rely
		// on: position 0 is infrared and position 1 is socket.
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

		// Device types "5" and "2" start on the socket page, and all other types start on the
		// infrared page. Each branch hooks that fragment's completed callback so its first
		// HttpQuest runs when the fragment signals completion.
		if (getIntent().getExtras().getString("homeDeviceType").equals("5")
				|| getIntent().getExtras().getString("homeDeviceType")
						.equals("2")) {
			radioButtonIdone.setSelected(false);
			radioButtonIdTwo.setSelected(true);
			ivCurrent = radioButtonIdTwo;
			// Called before firstEnter is cleared, so onPageSelected does not also run changeTab
			// for this move.
			my_viewpager.setCurrentItem(1);
			firstEnter = false;
			knowFragment
					.setCompletedListenter(new SmartelectriclifeSmartHomeControlActivityWQSocketFragment.CompletedListenter2() {

						@Override
						public void completed() {
							knowFragment.HttpQuest();
						}
					});
		} else {
			firstEnter = false;
			my_viewpager.setCurrentItem(0);

			iWantKnowFragment
					.setCompletedListenter(new SmartelectriclifeWQSmartHomeControlActivityInfraredFragment.CompletedListenter() {
						@Override
						public void completed() {
							iWantKnowFragment.HttpQuest(true, 0);
						}
					});

		}

		socket_left_Button.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				SmartelectriclifeSmartHomeControlWQActivity.this.finish();
			}
		});
	}

	/**
	 * Hands the fixed fragment list to the pager and remembers, per position, the instance
	 * instantiateItem actually returned; getCurrentFragment gives null for a position not yet
	 * instantiated.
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

	/**
	 * This activity listens for the tab buttons, the menu button and every popup item, so clicks
	 * are dispatched by view id. The menu button builds and shows the popup. Popup items dismiss
	 * it before acting. Any other id, which here means a tab button, goes to changeTab.
	 */
	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.bule_seearch_Button) {
			View contentView = View.inflate(this, R.layout.pop_wq, null);
			popup = CustomPopupWindow
					.builder()
					.contentView(contentView)
					.isWrap(true)
					.animationStyle(R.style.popwin_anim_style)
					.customListener(
							new CustomPopupWindow.CustomPopupWindowListener() {
								@Override
								public void initPopupView(View contentView) {
									contentView
											.findViewById(R.id.refresh)
											.setOnClickListener(
													SmartelectriclifeSmartHomeControlWQActivity.this);
									contentView
											.findViewById(R.id.update)
											.setOnClickListener(
													SmartelectriclifeSmartHomeControlWQActivity.this);
									contentView
											.findViewById(R.id.off)
											.setOnClickListener(
													SmartelectriclifeSmartHomeControlWQActivity.this);
									contentView
											.findViewById(R.id.on)
											.setOnClickListener(
													SmartelectriclifeSmartHomeControlWQActivity.this);
									TextView reset = (TextView) contentView
											.findViewById(R.id.reset);
									reset.setOnClickListener(SmartelectriclifeSmartHomeControlWQActivity.this);
									// Reset is shown only while the infrared page (position 0) is
									// visible, because its handler calls
									// iWantKnowFragment.delectHttp.
									reset.setVisibility(my_viewpager.getCurrentItem() == 0 ? View.VISIBLE
											: View.GONE);
								}
							}).build();
			popup.showAsDropDown(bule_seearch_Button);
		} else
			switch (v.getId()) {
			case R.id.refresh:
				popup.dismiss();
				refresh();
				break;
			case R.id.update:
				popup.dismiss();
				update();
				break;
			case R.id.on:
				popup.dismiss();
				on();
				break;
			case R.id.off:
				popup.dismiss();
				off();
				break;
			case R.id.reset:
				popup.dismiss();
				iWantKnowFragment.delectHttp();
				break;
			default:
				changeTab(v.getId());
				break;
			}
	}

	/**
	 * Both on and off go to the socket fragment whichever page is visible: on passes true to
	 * onOffLight and off passes false.
	 */
	private void on() {
		knowFragment.onOffLight(true);
	}

	private void off() {
		knowFragment.onOffLight(false);
	}

	private void update() {
		knowFragment.update();
	}

	/**
	 * Reloads the visible page and marks its tab selected. Position 0 calls
	 * iWantKnowFragment.HttpQuest(true, 0) and position 1 calls knowFragment.HttpQuest().
	 */
	private void refresh() {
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
	}

	/**
	 * ID is a tab button id from onClick or a page position from onPageSelected; resource ids
	 * never equal 0 or 1, so the two kinds cannot collide. A button case sets the pager page and
	 * falls through into the position case, which selects the button and reloads that fragment. An
	 * id that matches no case only clears ivCurrent's selection.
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
		}
	}

	/**
	 * Runs for fragments re-attached during super.onCreate, before initUI, so the null checks
	 * there keep these instances.
	 */
	@Override
	public void onAttachFragment(Fragment fragment) {
		super.onAttachFragment(fragment);
		if (fragment instanceof SmartelectriclifeWQSmartHomeControlActivityInfraredFragment) {
			iWantKnowFragment = (SmartelectriclifeWQSmartHomeControlActivityInfraredFragment) fragment;
		} else if (fragment instanceof SmartelectriclifeSmartHomeControlActivityWQSocketFragment) {
			knowFragment = (SmartelectriclifeSmartHomeControlActivityWQSocketFragment) fragment;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clears the static reference only if a newer instance has not replaced it.
		if (mWQ == this) {
			mWQ = null;
		}
	}

	/**
	 * Shows a fixed toast and returns false, so the menu item click is reported as not consumed.
	 */
	@Override
	public boolean onMenuItemClick(MenuItem item) {
		ToastUtils.showToast(this, "菜单被点击了");
		return false;
	}

}
