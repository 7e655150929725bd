/*
 * Drives tab 3 of the home screen under Robolectric, with WebPages as the WebView shadow. Its web
 * page follows a link to hero.html, and the tab's share button opens a ShareDialog. That dialog's
 * friends button leaves a SendMessageToWX request in WXAPIFactory.taken, where the test reads it.
 * The tab's left button then returns the page to the title 首页 and hides the share button again.
 */
package com.evtevia.smartelectriclife.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.pm.PackageInfo;
import android.support.v4.app.FragmentTabHost;
import android.view.View;
import android.webkit.WebView;

import com.evtevia.smartelectriclife.Backend;
import com.evtevia.smartelectriclife.MainActivity;
import com.evtevia.smartelectriclife.SyreTroApplication;
import com.evtevia.smartelectriclife.WebPages;
import com.evtevia.smartelectriclife.view.ShareDialog;
import com.hr.smartelectriclife.perfect.R;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(shadows = WebPages.class)
public class DemandResponseTabTest {

	@Test
	public void heroPageIsSharedToWeChatMomentsAndBackHidesTheShareButton() throws Exception {
		Backend.start();
		// The preferences are committed before MainActivity is built, so the screen starts already
		// holding a user and the neverAccount flag.
		SyreTroApplication.user_Settings.edit().putString("USER", "13900000000").putBoolean("neverAccount", true).commit();
		PackageInfo weChat = new PackageInfo();
		weChat.packageName = "com.tencent.mm";
		// Registers a package named com.tencent.mm with the shadow package manager before the home
		// screen is built, so it is installed for the whole share path.
		Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
		MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
		((FragmentTabHost) home.findViewById(R.id.tabhost)).setCurrentTab(3); // a tap on the tab
		ShadowLooper.idleMainLooper();
		// The fragment is looked up by the tag "3", the same index that setCurrentTab(3) chose.
		View tab = home.getSupportFragmentManager().findFragmentByTag("3").getView();
		WebView page = (WebView) tab.findViewById(R.id.webview_reponse);
		assertEquals("首页", page.getTitle());

		WebPages.of(page).follow("hero.html");
		ShadowLooper.idleMainLooper();
		tab.findViewById(R.id.Bbule_seearch_Button).performClick();
		ShareDialog panel = Backend.showing(ShareDialog.class);
		panel.findViewById(R.id.btn_friends_share).performClick();
		SendMessageToWX.Req sent = (SendMessageToWX.Req) WXAPIFactory.taken;
		// The request must carry scene 1, the title of hero.html and that page's asset URL.
		assertEquals(1, sent.scene);
		assertEquals("我是节电超人", sent.message.title);
		assertEquals("file:///android_asset/demandResponse/hero.html", sent.message.mediaObject.webpageUrl);
		assertFalse(panel.isShowing());

		// The left button is expected to go back to the first page, the one titled 首页, and to hide
		// the share button shown for hero.html.
		tab.findViewById(R.id.bule_left_Button).performClick();
		ShadowLooper.idleMainLooper();
		assertEquals("首页", page.getTitle());
		assertEquals(View.GONE, tab.findViewById(R.id.Bbule_seearch_Button).getVisibility());
	}
}
