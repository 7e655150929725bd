/*
 * Shows one pager page per user account, each built from that account's device list, with a row of
 * dots marking the current page and the account name as the title. onCreateView inflates the
 * layout, wires the pager and sends a request carrying the stored user name. The callback posts
 * the reply to mHandler, which parses it into the static mUserList and calls initViewPage.
 * initViewPage builds a fresh page list, adapter and dot row. After that, onPageSelected moves the
 * focused dot, updates the title and calls initData on the chosen page, and the top button
 * rebuilds every page with a flipped flag.
 */
package com.evtevia.smartelectriclife.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.hr.smartelectriclife.perfect.R;
import com.evtevia.smartelectriclife.SyreTroApplication;
import com.evtevia.smartelectriclife.dto.UserAccountDto;
import com.evtevia.smartelectriclife.model.ReturnCode;
import com.evtevia.smartelectriclife.network.HttpUtil;
import com.evtevia.smartelectriclife.util.ShortConnectionResponseDAO;
import com.evtevia.smartelectriclife.views.ViewPageHolderLayout;
import com.evtevia.smartelectriclife.views.ZoomOutPageTransformer;
import com.syretro.net.utils.MyPageChangeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SmartelectriclifeSquipmentFragmentViewPage extends BaseSubFragment implements
		View.OnClickListener, ViewPager.OnPageChangeListener {
	private View mainView;
	private ViewPager pager;
	private ViewPageHolderLayout layout;
	private LinearLayout dots_layout;
	private ImageView[] dotsImageView;
	private Context context;
	private TextView textUserHuhaoId;
	private MyPageChangeListener myPageChangeListener;
	/**
	 * Read by the adapter when it is asked for pages or a count, and by onPageSelected;
	 * initViewPage replaces it on each rebuild, so it must be filled before an adapter is set.
	 */
	private ArrayList<BaseSubFragment> pagerItemList = null;
	/**
	 * Position last handled by onPageSelected, used to pick the account name for the title.
	 */
	private int initint;
	private ViewPageAdapter viewPageAdapter;
	/**
	 * Flag handed to every page fragment; only the top button changes it.
	 */
	private boolean isBoolean = false;
	/**
	 * Static, so it is shared by all instances; the handler fills it from the reply, and onClick
	 * and onPageSelected read it by page position.
	 */
	public static List<UserAccountDto> mUserList;
	private Button bule_seearch_Button;
	View mGrdViewlayout;
	@Override
	public View onCreateView(LayoutInflater inflater,ViewGroup container, Bundle savedInstanceState) {
		context = getActivity();

		mainView = inflater.inflate(R.layout.management__viewpage_view, null);
		init();
		// The request is sent on every view creation, so each new view reloads the account list.
		HttpQuest();
		return mainView;
	}

	private void init() {
		bule_seearch_Button = (Button) mainView
				.findViewById(R.id.bule_seearch_Button);
		bule_seearch_Button.setVisibility(View.VISIBLE);
		bule_seearch_Button.setOnClickListener(this);
        bule_seearch_Button.setBackgroundResource(R.drawable.revise_icon_top);
		textUserHuhaoId = (TextView) mainView.findViewById(R.id.textUserHuhaoId);
		layout = (ViewPageHolderLayout) mainView
				.findViewById(R.id.viewpage_holder_layout);
		pager = (ViewPager) mainView.findViewById(R.id.tabpager);
		dots_layout = (LinearLayout) mainView.findViewById(R.id.dots_layout);
		ClickListener();
	}

	private void ClickListener() {
		layout.setChild_viewpager(pager);
		pager.setOnPageChangeListener(this);
		pager.setPageTransformer(true, new ZoomOutPageTransformer());
	}

	public void initViewPage(List<UserAccountDto> mListBox,boolean isBoolean) {
		// An empty list only clears the dots; any earlier adapter, pages and title stay as they
		// were.
		if(mListBox.size()==0){
			if (dots_layout != null) {
				dots_layout.removeAllViews();
			}
		}else{
			layout.setVisibility(View.VISIBLE);
			pagerItemList = new ArrayList<BaseSubFragment>();
			pagerItemList.clear();
			for (int i = 0; i < mListBox.size(); i++) {
				Log.e("aa","initView-----"+i);
				// One fragment per account in list order, so three accounts give three pages and
				// three dots whose indices match mUserList.
				SmartelectriclifeSquipmentFragment mPage1 = new SmartelectriclifeSquipmentFragment(mListBox.get(i).getDeviceList(),isBoolean);
				pagerItemList.add(mPage1);
			}
			initViewPageFragment();
			dotImageView(mListBox);
			// A new adapter puts the pager back on page 0 without onPageSelected, so the title
			// follows it here.
			textUserHuhaoId.setText(mListBox.get(0).getAccountName());
		}
	}

	private void initViewPageFragment() {
		// The child manager keeps the page fragments nested under this fragment; the adapter reads
		// pagerItemList when the pager asks, not when the adapter is built.
		viewPageAdapter = new ViewPageAdapter(getChildFragmentManager());
		pager.setAdapter(viewPageAdapter);
	}

	private void dotImageView(List<UserAccountDto> mUserDtoList) {
		// The array length equals the account count, and onPageSelected uses it as the page count.
		dotsImageView = new ImageView[mUserDtoList.size()];
		// 创建一个宽高均为25 的布局
		LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(25, 25);
		llp.setMargins(10, 0, 10, 0);// 设置圆点的外边距
		dots_layout.removeAllViews();
		for (int i = 0; i < mUserDtoList.size(); i++) {

			// 声明一个圆点的view
			ImageView dot = new ImageView(context);
			// 设置布局
			dot.setLayoutParams(llp);
			dotsImageView[i] = dot;

			if (i == 0) {
				dotsImageView[i]
						.setBackgroundResource(R.drawable.page_indicator_focused); // 默认选中第一个dot
			} else {
				dotsImageView[i].setBackgroundResource(R.drawable.page_indicator);
			}
			// 将布局添加到容器中
			dots_layout.addView(dotsImageView[i]);
		}
	}

	public void setMyPageChangeListener(MyPageChangeListener listener) {
		this.myPageChangeListener = listener;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.bule_seearch_Button:
			// This toggles the flag and rebuilds every page with it. mUserList stays null until
			// the first successful response arrives, and until then the tap does nothing.
			if (mUserList == null) {
				break;
			}
			if (isBoolean) {
				isBoolean = false;
				initViewPage(mUserList,isBoolean);
			} else {
				isBoolean = true;
				initViewPage(mUserList,isBoolean);
			}
			break;
		}
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {

	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {

	}

	@Override
	public void onPageSelected(int position) {

		// A position equal to the dot count wraps back to the first page.
		if (position == dotsImageView.length) {

			position = 0;
			pager.setCurrentItem(position);

		} else {
			// Each pass sets the selected dot again and resets any other; for position 2 of 4, dot
			// 2 ends focused and dots 0, 1 and 3 plain.
			for (int i = 0; i < dotsImageView.length; i++) {
				dotsImageView[position]
						.setBackgroundResource(R.drawable.page_indicator_focused);

				if (position != i) {
					dotsImageView[i]
							.setBackgroundResource(R.drawable.page_indicator);
				}
			}
		}
		initint = position;
		if (myPageChangeListener != null) {
			myPageChangeListener.onPageSelected(position);
		}
		// This relies on mUserList and pagerItemList coming from the same list, so one index fits
		// both.
		textUserHuhaoId.setText(mUserList.get(initint).getAccountName());
		BaseSubFragment fragment = pagerItemList.get(position);
		// The page gets its own position as a string.
		fragment.initData("" + position);
	}

	@Override
	public void initData(String refresh) {
	}

	private class ViewPageAdapter extends FragmentStatePagerAdapter {
		private FragmentManager fmTemp = null;

		public ViewPageAdapter(FragmentManager fm) {
			super(fm);
			fmTemp = fm;
		}

		@Override
		public Fragment getItem(int position) {
			BaseSubFragment fragment = pagerItemList.get(position);
			return fragment;
		}

		/**
		 * No call to the superclass, so fragments that leave the window are never removed from the
		 * manager.
		 */
		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
		}

		@Override
		public int getCount() {
			// The page count follows whatever list initViewPage last built.
			return pagerItemList.size();
		}

	}

	public void HttpQuest() {
		Map<String, Object> map = new HashMap<String, Object>();
		// The body is a JSON object with the single key userName, read from stored settings under
		// "USER", or an empty string if none is stored.
		map.put("userName", SyreTroApplication.user_Settings.getString("USER", ""));
		String ruiJson = JSON.toJSONString(map);
		// Flag 1 makes a success arrive as message 1, the only code the handler acts on.
		getNotificationCallback ballback = new getNotificationCallback(1);
		HttpUtil.getInstance().netRequest(context, ruiJson,1115, ballback, " 查询所有的电器列表");
	}

	private class getNotificationCallback extends ShortConnectionResponseDAO {
		int flag;

		public getNotificationCallback(int flag) {
			super();
			this.flag = flag;
		}

		public void onStart() {

		}

		@Override
		public void onSuccess(Object object) {
			// Each flag value is copied into msg.what unchanged; the reply object rides along in
			// msg.obj.
			if (flag == 1) {
				Message msg = mHandler.obtainMessage();
				msg.what = 1;
				msg.obj = object;
				mHandler.sendMessage(msg);
			} else if (flag == 2) {
				Message msg = mHandler.obtainMessage();
				msg.what = 2;
				msg.obj = object;
				mHandler.sendMessage(msg);
			} else if (flag == 3) {
				Message msg = mHandler.obtainMessage();
				msg.what = 3;
				msg.obj = object;
				mHandler.sendMessage(msg);
			} else if (flag == 4) {
				Message msg = mHandler.obtainMessage();
				msg.what = 4;
				msg.obj = object;
				mHandler.sendMessage(msg);
			} else if (flag == 5) {
				Message msg = mHandler.obtainMessage();
				msg.what = 5;
				msg.obj = object;
				mHandler.sendMessage(msg);
			} else if (flag == 8) {
				Message msg = mHandler.obtainMessage();
				msg.what = 8;
				msg.obj = object;
				mHandler.sendMessage(msg);
			} else if (flag == 6) {
				Message msg = mHandler.obtainMessage();
				msg.what = 6;
				msg.obj = object;
				mHandler.sendMessage(msg);
			}
		}

		public void onFinish() {
		}

		@Override
		public void onFail(Exception e) {
			// Failures arrive as -1, which the handler's switch has no case for, so nothing
			// changes on screen.
			Message msg = mHandler.obtainMessage();
			msg.what = -1;
			mHandler.sendMessage(msg);
		}
	}

	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 1:
				ReturnCode returnCode = (ReturnCode) msg.obj;
				// Only returnFlag "0" counts as success; then returnMsg is parsed as a JSON array
				// of accounts.
				if (returnCode.returnFlag.equals("0")) {
					mUserList = new ArrayList<UserAccountDto>();
					mUserList = JSON.parseArray(returnCode.returnMsg,
							UserAccountDto.class);
					// A fresh load always builds the pages with the flag off, but the isBoolean
					// field keeps its old value, so the next button tap flips from that value.
					initViewPage(mUserList,false);
					if (!mUserList.isEmpty()) {
						textUserHuhaoId.setText(mUserList.get(0).getAccountName());
					}
				}
				break;

			}
		}
	};
}
