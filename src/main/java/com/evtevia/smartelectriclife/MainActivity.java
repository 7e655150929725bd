/*
 * Home screen with a sliding left menu and five fragment tabs. onCreate builds the menu, then the
 * tabs, then stores itself in ma and creates signDialog before calling HttpQuest. The callback
 * then uses both. HttpQuest posts request 1130 with the saved user name. On success it shows at
 * most one prompt, in priority order: account binding, sign-up, then a demand image. The back key
 * must be pressed twice within 2 seconds to exit.
 */
package com.evtevia.smartelectriclife;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTabHost;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.hr.smartelectriclife.perfect.R;
import com.http.okhttp.callback.Callback;
import com.http.okhttp.request.RequestCall;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.jeremyfeinstein.slidingmenu.lib.app.SlidingFragmentActivity;
import com.evtevia.smartelectriclife.Fragment.LeftFragment;
import com.evtevia.smartelectriclife.Fragment.SmartelectriclifeIntelligent_imgFragment;
import com.evtevia.smartelectriclife.Fragment.SmartelectriclifeRequirementFragment;
import com.evtevia.smartelectriclife.Fragment.SmartelectriclifeResponseFragment;
import com.evtevia.smartelectriclife.Fragment.SmartelectriclifeSecurity_imgFragment;
import com.evtevia.smartelectriclife.Fragment.SmartelectriclifeSquipmentFragmentSheBei;
import com.evtevia.smartelectriclife.model.ReturnCode;
import com.evtevia.smartelectriclife.network.HttpUtil;
import com.evtevia.smartelectriclife.sidenavigation.activity.SmartelectriclifePowerAccountNumberListViewActivity;
import com.evtevia.smartelectriclife.view.ImgDialog;
import com.evtevia.smartelectriclife.view.SignDialog;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

/**
 * 应用首页
 *
 */
public class MainActivity extends SlidingFragmentActivity {

	/**
	 * Holds the most recently created instance until it is destroyed. goToAccount uses it as the
	 * Context for its Intent.
	 */
	public static MainActivity ma;

	private FragmentTabHost tabhost;
	private RequestCall call;
	private View indicator = null;

	private Fragment mContent;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before content is set, so this precedes
		// setContentView.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		initSlidingMenu(savedInstanceState);
		findViews();
		
		initTab();
		// ma and signDialog must be set before HttpQuest, because goToAccount builds its Intent
		// from ma and both prompts use signDialog.
		ma = this;
		signDialog = new SignDialog(this);
		
		HttpQuest();

	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	/**
	 * 初始化侧边栏
	 * 
	 * @param savedInstanceState
	 */
	private void initSlidingMenu(Bundle savedInstanceState) {
		// Restores the fragment saved under the key "mContent", if any.
		if (savedInstanceState != null) {
			mContent = getSupportFragmentManager().getFragment(
					savedInstanceState, "mContent");
		}
		// set the Behind View Fragment
		setBehindContentView(R.layout.menu_frame_left);
		getSupportFragmentManager()
				.beginTransaction()
				.replace(R.id.menu_frame, new LeftFragment()).commit();

		// customize the SlidingMenu
		SlidingMenu sm = getSlidingMenu();
		sm.setMode(SlidingMenu.LEFT); // 设置是左滑还是右滑，还是左右都可以滑
		sm.setShadowWidthRes(R.dimen.shadow_width);// 设置渐变宽度
		sm.setShadowDrawable(null);// 设置滑动时的阴影图片
		sm.setBehindOffsetRes(R.dimen.slidingmenu_offset);// 设置SlidingMenu划出时主页面显示的剩余宽度,
															// 这里通过id来设置width
		sm.setFadeDegree(0.35f);// 设置滑动时的颜色渐变程度（按照此渐变度从有阴影向无阴影过渡，建议用0.35f）
		sm.setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);// 设置触摸屏幕的模式,上下左右滑动都有效果
		sm.setBehindScrollScale(0.0f);// 设置SlidingMenu菜单背景的是否有渐变效果（0.0为有，1为无）
	}

	private void findViews() {
		tabhost = (FragmentTabHost) findViewById(R.id.tabhost);
	}

	private void initTab() {
		tabhost.setup(this, getSupportFragmentManager(),
				R.id.realtabcontent);
		// The last argument indexes tabImgArr in getIndicatorView, so it must stay within 0-4 and
		// follow the tab order.
		indicator = getIndicatorView("智能家居", R.layout.tab_indicator, 0);
		tabhost.addTab(tabhost.newTabSpec("0").setIndicator(indicator),
				SmartelectriclifeIntelligent_imgFragment.class, null);

		indicator = getIndicatorView("家庭能效",R.layout.tab_indicator, 1);
		tabhost.addTab(tabhost.newTabSpec("1").setIndicator(indicator),
				SmartelectriclifeRequirementFragment.class, null);

		indicator = getIndicatorView("安防监控", R.layout.tab_indicator, 2);
		tabhost.addTab(tabhost.newTabSpec("2").setIndicator(indicator),
				SmartelectriclifeSecurity_imgFragment.class, null);

		indicator = getIndicatorView("需求响应", R.layout.tab_indicator, 3);
		tabhost.addTab(tabhost.newTabSpec("3").setIndicator(indicator),
				SmartelectriclifeResponseFragment.class, null);

		indicator = getIndicatorView("设备管理", R.layout.tab_indicator, 4);
		tabhost.addTab(tabhost.newTabSpec("4").setIndicator(indicator),
				SmartelectriclifeSquipmentFragmentSheBei.class, null);

		// Tags "0" to "4" follow the order added; goToSign switches to index 3, the demand
		// response tab.
		tabhost.getTabWidget().setDividerDrawable(null);
	}

	@SuppressWarnings("unused")
	public void HttpQuest(){
		// The user name comes from settings and defaults to the empty string.
		final Map<String, Object> map = new HashMap<String, Object>();
		map.put("userName",SyreTroApplication.user_Settings.getString("USER", ""));
		String obj = JSON.toJSONString(map);
		
		// The call is kept so onDestroy can cancel it.
		call = HttpUtil.getInstance().post(1130,obj, new Callback<ReturnCode>() {

			@Override
			public void onError(Request request, Exception exception) {
				
			}

			@Override
			public void onResponse(ReturnCode re) {
				// Other flags are ignored. Only the first "yes" among accountNotice and signNotice
				// acts. The image dialog needs demand "yes" and a non-empty demandImg.
				if (re.returnFlag.equals("0")) {// 查询成功
					JSONObject mjson = JSONObject
							.parseObject(re.returnMsg);
					String demandMsg = mjson.getString("demandMsg");
					String accountNotice = mjson.getString("accountNotice");
					String signNotice = mjson.getString("signNotice");
					String signNoticeImg = mjson.getString("demandImg");
					String demand = mjson.getString("demand");
					if(accountNotice.equals("yes")){
						goToAccount();
					}else if(signNotice.equals("yes")){
						goToSign();
					}else if(demand.equals("yes") && !TextUtils.isEmpty(signNoticeImg)){
						String demandId = mjson.getString("demandId");
						mImgDialog(signNoticeImg, demandId);
					}
				}

			}

			@Override
			public ReturnCode parseNetworkResponse(Response response)
					throws Exception {
				// The whole body is read as a string and parsed by fastjson into ReturnCode.
				String string = response.body().string();
				ReturnCode re = JSON.parseObject(string, ReturnCode.class);
				return re;
			}
		});
	}
	
	private Intent accountIntent;

	private SignDialog signDialog;
	/**
	 * 去绑定用户号分析界面
	 */
	private void goToAccount() {
		// Once the user ticks the dialog's checkbox, neverAccount stays true and this prompt is
		// skipped on later launches.
		if (SyreTroApplication.user_Settings.getBoolean("neverAccount",
				false)) {

		} else {
			signDialog.show();
			accountIntent = new Intent(ma,
					SmartelectriclifePowerAccountNumberListViewActivity.class);
			signDialog  
					.setYesListener(new android.view.View.OnClickListener() {
						@Override
						public void onClick(View v) {
							signDialog.dismiss();
							startActivity(accountIntent);
						}

					});
			
			signDialog.setCbChangeListener(new OnCheckedChangeListener() {
				
				@Override
				public void onCheckedChanged(CompoundButton buttonView,
						boolean isChecked) {
					// Every toggle is written, so unticking before closing the dialog restores the
					// prompt.
					SyreTroApplication.user_Settings
					.edit().putBoolean("neverAccount", isChecked).commit();
				}
			});
		}
		
	} 
	
	
	private void goToSign() {
		if(SyreTroApplication.user_Settings.getBoolean("neverSign", false)){
			
		}else{
			signDialog.show();
			// Only this prompt sets the text. goToAccount shows whatever content the dialog
			// already had.
			signDialog.setContent("\t参加需求响应签约后,可以参加需求响应活动,节省电费,更有红包赠送,是否现在去签约");
			signDialog.setYesListener(new android.view.View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Index 3 is the demand response tab added in initTab.
					tabhost.setCurrentTab(3);
					 signDialog.dismiss();
				}
			});
			
			signDialog.setCbChangeListener(new OnCheckedChangeListener() {
				
				@Override
				public void onCheckedChanged(CompoundButton buttonView,
						boolean isChecked) {
					SyreTroApplication.user_Settings.edit()
					.putBoolean("neverSign", isChecked).commit();
				}
			});
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancels the request started in HttpQuest. ma is cleared only if it still points here, so
		// a newer instance is not dropped.
		call.cancel();
		if (ma == this) {
			ma = null;
		}
	}

	/**
	 * id indexes tabImgArr, so any value outside 0 to 4 throws ArrayIndexOutOfBoundsException.
	 */
	private View getIndicatorView(String name, int layoutId, int id) {
		View v = getLayoutInflater().inflate(layoutId, null);
		final TextView textView = (TextView) v.findViewById(R.id.tabText);
		textView.setText(name);

		final ImageView imageView = (ImageView) v.findViewById(R.id.tabImg);
		final int[] tabImgArr = { R.drawable.intelligenc_house_selector,
				R.drawable.house_energy_selector,
				R.drawable.security_control_selector,
				R.drawable.demand_response_selector,
				R.drawable.shebei_button_selector };
		imageView.setImageDrawable(getResources().getDrawable(tabImgArr[id]));
		return v;
	}

	/**
	 * Starting at 0 makes the first press always show the toast.
	 */
	private long firstTime = 0;

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			// A press at t shows the toast. A second press at t + 1500 ms exits, while one at t +
			// 2500 ms shows the toast again and restarts the timer.
			if (System.currentTimeMillis() - firstTime > 2000) {
				Toast.makeText(MainActivity.this, "再按一次退出程序",
						Toast.LENGTH_SHORT).show();
				firstTime = System.currentTimeMillis();
			} else {
				finish();
				// Ends the whole process after finishing the activity.
				System.exit(0);
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	
	/**
	 * A new ImgDialog is built on each call from the image address and notice id.
	 */
	public void mImgDialog(String mUpload, String noticeid) {
		ImgDialog dialog = new ImgDialog(this,mUpload,noticeid);
		dialog.show();
	}
	
	
}
