/*
 * Makes every subclass register with CommonActivityManager for its lifetime: it is pushed after
 * the framework's onCreate and removed before the framework's onDestroy.
 */
package com.evtevia.smartelectriclife.definition.Adapter;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.evtevia.smartelectriclife.util.CommonActivityManager;

/**
 * 界面基类：打开时入栈，销毁时出栈
 */
public class BaseActivity extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Subclasses must call super.onCreate for this push to happen.
		CommonActivityManager.getActivityManager().pushActivity(this);
	}

	@Override
	protected void onDestroy() {
		CommonActivityManager.getActivityManager().removeActivity(this);
		super.onDestroy();
	}
}
