package com.evtevia.smartelectriclife;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.evtevia.smartelectriclife.login.LauncherActivity;
import com.hr.smartelectriclife.perfect.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the backend stand-in on 127.0.0.1 and the app under Robolectric, its host here: the launcher activity the manifest names, with
 * the manifest's Application class. Lets its timers run and prints each screen that opens
 * (activity and visible texts). First run (default preferences): launcher, product guide, sign-in;
 * then a later run: launcher, sign-in after its 3 s countdown.
 * Run: mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AppStart {

	@Test
	public void start() throws Exception {
		standin.BackendServer backend = new standin.BackendServer();
		pointAt(backend.start());
		System.out.println("== first run");
		Activity screen = open(new Intent(Intent.ACTION_MAIN).setClass(
				org.robolectric.RuntimeEnvironment.getApplication(), LauncherActivity.class));
		screen = follow(screen);
		// the product guide: last page, its button
		((android.support.v4.view.ViewPager) screen.findViewById(R.id.main_ViewPager)).setCurrentItem(3);
		ShadowLooper.idleMainLooper();
		print(screen);
		visibleButton(screen.getWindow().getDecorView(), R.id.first_features_button).performClick();
		follow(screen);

		System.out.println("== later run");
		follow(open(new Intent(Intent.ACTION_MAIN).setClass(
				org.robolectric.RuntimeEnvironment.getApplication(), LauncherActivity.class)));
	}

	/** Points the app's backend addresses at the stand-in. */
	public static void pointAt(String baseUrl) {
		com.evtevia.smartelectriclife.network.HttpUtil.BaseUrl = baseUrl;
		com.evtevia.smartelectriclife.network.HttpUtil.URL = baseUrl + "/a/mobileApi";
	}

	/** Starts the activity an intent names and prints it. */
	static Activity open(Intent intent) {
		Activity activity = Robolectric.buildActivity(activityClass(intent), intent).setup().get();
		ShadowLooper.idleMainLooper();
		print(activity);
		return activity;
	}

	/** Lets the timers run until the screen starts another one, opens that one, and so on. */
	static Activity follow(Activity activity) {
		for (int second = 0; second < 10; second++) {
			Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
			if (next != null) {
				activity = open(next);
				second = 0;
				continue;
			}
			ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
		}
		return activity;
	}

	@SuppressWarnings("unchecked")
	static Class<? extends Activity> activityClass(Intent intent) {
		try {
			return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	static void print(Activity activity) {
		List<String> texts = new ArrayList<String>();
		collect(activity.getWindow().getDecorView(), texts);
		System.out.println("[screen] " + activity.getClass().getSimpleName() + " " + texts);
	}

	static void collect(View view, List<String> texts) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView) {
			TextView text = (TextView) view;
			CharSequence shown = text.getText().length() > 0 || !(view instanceof EditText) ? text.getText() : text.getHint();
			if (shown != null && shown.length() > 0) {
				texts.add(shown.toString());
			}
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collect(((ViewGroup) view).getChildAt(i), texts);
			}
		}
	}

	public static Button visibleButton(View view, int id) {
		if (view.getVisibility() != View.VISIBLE) {
			return null;
		}
		if (view.getId() == id) {
			return (Button) view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				Button found = visibleButton(((ViewGroup) view).getChildAt(i), id);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
}
