/*
 * Tests the side-menu web pages of the home screen with WebPages as the WebView shadow, so page
 * text can be read without a browser. signedIn gives every test one user with one power account
 * and a started MainActivity. Each test clicks a menu row, takes the CommonWebviewActivity or
 * RankingWebview it starts through next, and checks page text, toolbar state and back navigation.
 * The last test also registers a WeChat package and checks the share request handed to
 * WXAPIFactory.
 */
package com.evtevia.smartelectriclife.h5;

import static com.evtevia.smartelectriclife.Backend.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.evtevia.smartelectriclife.Backend;
import com.evtevia.smartelectriclife.MainActivity;
import com.evtevia.smartelectriclife.SyreTroApplication;
import com.evtevia.smartelectriclife.WebPages;
import com.evtevia.smartelectriclife.view.ShareDialog;
import com.hr.smartelectriclife.perfect.R;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import standin.BackendServer;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(shadows = WebPages.class)
public class SideMenuWebPagesTest {

	private BackendServer server;
	private MainActivity home;

	@Before
	public void signedIn() throws Exception {
		server = Backend.start();
		Backend.user(server, "13900000008", "123456");
		JSONObject account = new JSONObject();
		account.put("userName", "13900000008");
		account.put("userAccount", "3201000001");
		account.put("accountName", "我家");
		server.accounts.add(account);
		SyreTroApplication.user_Settings.edit().putString("USER", "13900000008").commit();
		home = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	private static String page(Activity screen) {
		// Pending main-thread work, such as the page load, runs first; in paused looper mode it
		// would otherwise stay queued.
		ShadowLooper.idleMainLooper();
		return WebPages.of((WebView) screen.findViewById(R.id.webview_common)).text();
	}

	@Test
	public void pushAndBillPagesShowTheUsersAccounts() throws Exception {
		home.findViewById(R.id.LinInformationId).performClick();
		Activity push = next(home, CommonWebviewActivity.class);
		// The page text is also the failure message, so a failing check prints what the page
		// showed; the count of one comes from the single account added in signedIn.
		assertTrue(page(push), page(push).contains("1 个户号已绑定"));
		assertEquals("推送消息", ((TextView) push.findViewById(R.id.bule_common_title_TextView)).getText().toString());
		Backend.click(push, R.id.bule_left_Button);
		assertTrue(push.isFinishing());

		home.findViewById(R.id.LinZhangdan).performClick();
		Activity bills = next(home, CommonWebviewActivity.class);
		// Bill rows combine the accountName and userAccount of the account set up in signedIn.
		assertTrue(page(bills), page(bills).contains("我家 3201000001"));
		assertEquals(View.GONE, bills.findViewById(R.id.toolBar).getVisibility());
		bills.onBackPressed();
		assertTrue(bills.isFinishing());
	}

	@Test
	public void rankingOpensItsRuleAndBackReturnsToTheRanking() throws Exception {
		home.findViewById(R.id.ll_left_rank).performClick();
		Activity ranking = next(home, RankingWebview.class);
		// The ranking masks the middle of the phone number: 13900000008 shows as 139****0008.
		assertTrue(page(ranking), page(ranking).contains("139****0008"));
		// The top-right button swaps to the rule page and hides itself; the first back press
		// returns to the ranking and shows the button again, and the second finishes the screen.
		Backend.click(ranking, R.id.Bbule_seearch_Button);
		assertTrue(page(ranking), page(ranking).contains("按本月节电量排名"));
		assertEquals(View.INVISIBLE, ranking.findViewById(R.id.Bbule_seearch_Button).getVisibility());

		Backend.click(ranking, R.id.bule_left_Button);
		assertTrue(page(ranking), page(ranking).contains("139****0008"));
		assertEquals(View.VISIBLE, ranking.findViewById(R.id.Bbule_seearch_Button).getVisibility());
		Backend.click(ranking, R.id.bule_left_Button);
		assertTrue(ranking.isFinishing());
	}

	@Test
	public void sharedPageGoesToWeChatWithoutItsQuery() throws Exception {
		PackageInfo weChat = new PackageInfo();
		weChat.packageName = "com.tencent.mm";
		// Registers a package named com.tencent.mm so the package manager reports WeChat as
		// installed during the share.
		Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
		// as the home banner opens its link
		CommonWebviewActivity.enterBrower(home, server.baseUrl() + "/a/slms/spread/push?phone=13900000008", true);
		Activity shared = next(home, CommonWebviewActivity.class);
		assertTrue(page(shared), page(shared).contains("1 个户号已绑定"));

		Backend.click(shared, R.id.Bbule_seearch_Button);
		Backend.showing(ShareDialog.class).findViewById(R.id.btn_wx_share).performClick();
		// The request sent by the share button is read from WXAPIFactory.taken; scene 0 is the
		// WeChat SDK's chat-session scene.
		SendMessageToWX.Req sent = (SendMessageToWX.Req) WXAPIFactory.taken;
		assertEquals(0, sent.scene);
		assertEquals("推送消息", sent.message.title);
		// The shared link keeps the path but drops ?phone=13900000008, so the user's number is not
		// sent out with it.
		assertEquals(server.baseUrl() + "/a/slms/spread/push", sent.message.mediaObject.webpageUrl);
	}
}
