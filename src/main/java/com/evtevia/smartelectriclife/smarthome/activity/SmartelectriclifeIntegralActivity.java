/*
 * Switches between two fragment pages in a ViewPager using two text tabs and a sliding underline
 * image. initData sizes the underline to half the screen width. PageListener moves the underline
 * while the pages scroll and recolors the tab of the page that is selected. A tab click recolors
 * that tab and moves the pager to its page. onCreate has to call initView before the other steps,
 * because initData and registerListener use the views that initView looks up.
 */
package com.evtevia.smartelectriclife.smarthome.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.hr.smartelectriclife.perfect.R;
import com.evtevia.smartelectriclife.definition.Adapter.ElectricityFragmentAdapter;

public class SmartelectriclifeIntegralActivity extends FragmentActivity implements View.OnClickListener {
    
	private TextView tv_not_spending, tv_yet_spent;// 两个切换标签
	private ViewPager mViewPager; // 用来放置界面切换
	ElectricityFragmentAdapter adapter = null;
	private ImageView img_tabLine;// 横线图片
	private DisplayMetrics dm = new DisplayMetrics();// 获取分辨率
	private int tabWidth;// 获取底部线条长度

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_seniority);
		initView();
		initData();
		bindPageData();
		registerListener();
	}
	/*
	 * 初始化控件
	 */
	private void initView() {
		mViewPager = (ViewPager) findViewById(R.id.vp_coupon);
		img_tabLine = (ImageView) findViewById(R.id.img_tabLine);
		tv_not_spending = (TextView) findViewById(R.id.tv_not_spending);
		tv_yet_spent = (TextView) findViewById(R.id.tv_yet_spent);
		
		tv_not_spending.setTextColor(getResources().getColor(R.color.red));// 进入之后默认第一个标签为红色
	}

	/**
	 * 初始化底部的横线对应的宽度高度
	 */
	private void initData() {
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		// Each of the two tabs takes half the screen, for example 540 px on a screen 1080 px wide.
		tabWidth = dm.widthPixels / 2;
		Bitmap bm = BitmapFactory.decodeResource(getResources(),
				R.drawable.bacimg);
		// 根据分辨率设置小图片的宽度
		Bitmap ResizeImage = Bitmap.createScaledBitmap(bm, tabWidth, 8, true);
		img_tabLine.setImageBitmap(ResizeImage);
	}

	/*
	 * 展示界面
	 */
	private void bindPageData() {
		adapter = new ElectricityFragmentAdapter(getSupportFragmentManager());
		mViewPager.setAdapter(adapter);
	}

	/*
	 * 监听
	 */
	private void registerListener() {
		tv_not_spending.setOnClickListener(this);
		tv_yet_spent.setOnClickListener(this);
		mViewPager.setOnPageChangeListener(new PageListener());
	}

	/**
	 * 点击标签切换页面
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_not_spending:
			resetTab();
			tv_not_spending.setTextColor(getResources().getColor(
					R.color.baochun));
			// If this moves the pager to a different page, onPageSelected runs and recolors the
			// tab again, replacing the baochun color set just above with bule.
			mViewPager.setCurrentItem(0);
			break;
		case R.id.tv_yet_spent:
			resetTab();
			tv_yet_spent.setTextColor(getResources().getColor(R.color.baochun));
			mViewPager.setCurrentItem(1);
			break;
		}
	}

	/**
	 * 将两个标签的颜色重置为黑色
	 */
	private void resetTab() {
		tv_not_spending.setTextColor(getResources().getColor(R.color.black));
		tv_yet_spent.setTextColor(getResources().getColor(R.color.black));
	}

	/**
	 * 实现翻页监听
	 */
	public class PageListener implements ViewPager.OnPageChangeListener {

		@Override
		public void onPageScrollStateChanged(int arg0) {
		}

		/**
		 * Places the underline at the left edge of the current page's tab and then adds tabWidth
		 * times the scroll fraction. With tabWidth 540, page 0 scrolled halfway gives a shift of
		 * 270 px, and page 1 at rest gives 540 px.
		 */
		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {
			Matrix matrix = new Matrix();
			switch (arg0) {// 翻页切换
			case 0:
				matrix.setTranslate(0, 0);
				break;
			case 1:
				matrix.setTranslate(tabWidth, 0);
				break;
			}

			float offset = tabWidth * arg1;// 横线移动的偏移量
			matrix.postTranslate(offset, 0);
			img_tabLine.setImageMatrix(matrix);
		}

		@Override
		public void onPageSelected(int arg0) {
			switch (arg0) {
			case 0:
				resetTab();
				tv_not_spending.setTextColor(getResources()
						.getColor(R.color.bule));
				mViewPager.setCurrentItem(0);
				break;
			case 1:
				resetTab();
				tv_yet_spent.setTextColor(getResources().getColor(R.color.bule));
				mViewPager.setCurrentItem(1);
				break;

			}
		}
	}

}
