/*
 * Shows a splash screen that sends the user either to a product-feature introduction or, after a
 * three-second countdown, to the login screen. A boolean read from the default shared preferences
 * picks the route. When it is false, initAdvertise schedules runble to open LoginActivity, a
 * self-reposting runnable updates the skip label every second, and tapping the button cancels
 * runble and opens login at once. onDestroy clears the shared handler so nothing fires after the
 * activity is gone.
 */
package com.evtevia.smartelectriclife.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;

import com.hr.smartelectriclife.perfect.R;

/**
 * 启动界面
 *
 */


public class LauncherActivity extends Activity{
	private static final String IS_FIRST_ROOT = "IS_FIRST_ROOT";
	private Handler handler = new Handler();
	private Button LauncherButtonId;
	private boolean isFirstRoot = true;
	private int time = 3;
	private runble runble;
	long ShowTime;
	private int TimeCache;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login_launcher);
		LauncherButtonId = (Button) findViewById(R.id.LauncherButtonId);
		LauncherButtonId.setText("跳过 " + time + "s");
		// The flag defaults to true when the key has never been written, so a fresh install takes
		// the introduction branch.
		isFirstRoot = PreferenceManager.getDefaultSharedPreferences(this)
				.getBoolean(IS_FIRST_ROOT, true);
		if (isFirstRoot) {
			Intent mIntent = new Intent(LauncherActivity.this,
					FirstLoginProductFeaturesActivity.class);
			startActivity(mIntent);
			finish();
			// Returning here skips posting the countdown, so no callbacks are left for a finished
			// activity.
			return;
		} else {
			
				initAdvertise();	
		}
		// 每秒刷新跳过按钮上的倒计时
		Runnable runnable = new Runnable() {
			public void run() {

				time--;
				LauncherButtonId.setText("跳过 " + time + "s");
				// Re-posts itself, so the label keeps ticking once per second until onDestroy
				// clears the handler.
				handler.postDelayed(this, 1000);
			}
		};
		handler.postDelayed(runnable, 1000);

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Passing null removes every pending runnable and message, covering both the countdown and
		// the delayed runble.
		handler.removeCallbacksAndMessages(null);
	}

	class runble implements Runnable {
		@Override
		public void run() {
				Intent intent = new Intent(LauncherActivity.this,
						LoginActivity.class);
				startActivity(intent);
				finish();

		}
	}

	private void initAdvertise() {
		{
			TimeCache=3;
		  
			// 3 * 1000 = 3000 ms, matching the initial time of 3 shown on the button.
			ShowTime = TimeCache * 1000;
			
			runble = new runble();
			handler.postDelayed(runble, ShowTime);
 
			LauncherButtonId.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Cancelling runble first stops LoginActivity from being started a second time
					// when the delay expires.
					handler.removeCallbacks(runble);
					
					{
						Intent intent = new Intent(LauncherActivity.this,
								LoginActivity.class);
						startActivity(intent);
						finish();
					}
					
				}
			});
		}
	}



}
