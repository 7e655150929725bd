/*
 * Process-wide singleton holding a stack of activities, so screens of a given class can be
 * finished from anywhere. Activities add themselves with pushActivity and leave with
 * removeActivity.
 */
package com.evtevia.smartelectriclife.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Stack;

/**
 * 界面栈管理：记录打开的界面，可按类关闭
 */
public class CommonActivityManager {
	private static CommonActivityManager activityManager;
	private final Stack<Activity> activityStack = new Stack<Activity>();

	public static synchronized CommonActivityManager getActivityManager() {
		if (activityManager == null) {
			activityManager = new CommonActivityManager();
		}
		return activityManager;
	}

	public void pushActivity(Activity activity) {
		// Removing before pushing keeps each activity in the stack once and moves a re-pushed one
		// to the top.
		activityStack.remove(activity);
		activityStack.push(activity);
	}

	public void removeActivity(Activity activity) {
		activityStack.remove(activity);
	}

	/**
	 * 关闭栈中该类的界面
	 */
	public void popActivityOne(Class<?> cls) {
		// Iterates over a copy so removals inside the loop cannot break the iteration; the class
		// must match exactly, and every matching instance is finished.
		for (Activity activity : new ArrayList<Activity>(activityStack)) {
			if (activity.getClass().equals(cls)) {
				activityStack.remove(activity);
				activity.finish();
			}
		}
	}
}
