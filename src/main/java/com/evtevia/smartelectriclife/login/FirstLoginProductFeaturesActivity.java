/*
 * Shows a four-page swipeable guide with a row of indicator dots. initViews attaches a
 * FragmentStatePagerAdapter that builds a FirstLoginProductFeaturesFragment for each page from its
 * position and the LinearLayoutChanPin intent extra. initDots creates the dots, and the
 * page-change listener moves the highlighted dot to the selected page. The count of 4 appears both
 * in the adapter and in initDots, and the two must stay equal or the dot array and the page
 * indices drift apart.
 */
package com.evtevia.smartelectriclife.login;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.hr.smartelectriclife.perfect.R;
import com.evtevia.smartelectriclife.Fragment.FirstLoginProductFeaturesFragment;
import com.evtevia.smartelectriclife.definition.Adapter.BaseActivity;

public class FirstLoginProductFeaturesActivity extends BaseActivity {

	private ViewPager mainViewPager;// viewpager切换视图  

	private ImageView[] dotsImageView;// 改变轮换图片的ImageView数组
	private LinearLayout dotsLayout;// 显示指示点使用的
 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.switchactivity);
			int LinearLayoutChanPin = getIntent().getIntExtra("LinearLayoutChanPin", 0);

		initViews();
		initDots();
	}

	private void initViews() {

		mainViewPager = (ViewPager) findViewById(R.id.main_ViewPager);
		dotsLayout = (LinearLayout) findViewById(R.id.dots_layout);

		mainViewPager.setAdapter(new GuidePagerAdapter(getSupportFragmentManager()));
		//设置ViewPager页面滑动事件监听器
		mainViewPager.setOnPageChangeListener(new GuidePagerChangeListener());
	}

	private void initDots() {
		dotsImageView = new ImageView[4];
		// LayoutParams takes raw pixels, so each dot is 15x15 px with 10 px of space on its left
		// and right, whatever the screen density.
		LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(15, 15);
		llp.setMargins(10, 0, 10, 0);// 设置空白间隙
		for (int i = 0; i < 4; i++) {
			ImageView dot = new ImageView(FirstLoginProductFeaturesActivity.this);
			dot.setLayoutParams(llp);

			dotsImageView[i] = dot;

			// Dot 0 starts highlighted because the pager opens on page 0 and onPageSelected does
			// not fire for that initial page.
			if (i == 0) {// 默认选中第一页
				dotsImageView[i].setBackgroundResource(R.drawable.page_indicator_focused);
			} else {
				dotsImageView[i].setBackgroundResource(R.drawable.page_indicator);
			}
			dotsLayout.addView(dotsImageView[i]);

		}
	}

	private class GuidePagerChangeListener implements ViewPager.OnPageChangeListener {
		@Override
		public void onPageScrollStateChanged(int arg0) {

		}

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {

		}

		@Override
		public void onPageSelected(int arg0) {
			// Highlights the selected dot and resets every other one. For example, selecting page
			// 2 leaves dot 2 focused and dots 0, 1 and 3 plain.
			if (arg0 != dotsImageView.length) {
				for (int i = 0; i < dotsImageView.length; i++) {
					dotsImageView[arg0].setBackgroundResource(R.drawable.page_indicator_focused);

					if (arg0 != i) {
						dotsImageView[i].setBackgroundResource(R.drawable.page_indicator);
					}
				}
			}
		}
	}

	private class GuidePagerAdapter extends FragmentStatePagerAdapter {
	 
		private FragmentManager fm;
		public GuidePagerAdapter(FragmentManager fm) {
			super(fm);
			this.fm = fm;
		}
		@Override
		public Fragment getItem(int position) {
			// Builds a new fragment on each call and reads the extra again from the Intent.
			// FragmentStatePagerAdapter calls this whenever it needs a page it does not currently
			// hold.
			FirstLoginProductFeaturesFragment fragment= new FirstLoginProductFeaturesFragment(position, getIntent().getIntExtra("LinearLayoutChanPin", 0));
			return fragment;

		}

		@Override
		public int getCount() {
			return 4;
		}
		
		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			super.destroyItem(container, position, object);
			// After the superclass handles removal, the fragment is removed again in a separate
			// transaction that is committed immediately.
			fm.beginTransaction().remove((Fragment) object).commit();
		}
	}
}
