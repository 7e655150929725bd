package com.evtevia.smartelectriclife;

import android.os.Environment;

import org.robolectric.shadows.ShadowEnvironment;

/**
 * The manifest's application as Robolectric runs it (it picks a Test-prefixed subclass by name),
 * on a device whose external storage is mounted, so the app's files go to Robolectric's own folders.
 */
public class TestSyreTroApplication extends SyreTroApplication {

	@Override
	public void onCreate() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		super.onCreate();
	}
}
