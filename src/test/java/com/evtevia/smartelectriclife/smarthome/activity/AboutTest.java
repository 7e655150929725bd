/*
 * Drives the about screen under Robolectric with a paused main looper. Each test starts a
 * BackendServer through Backend.start and reaches the about screen through about(), which logs a
 * user in and taps through the home screen. Backend.await polls until asynchronous replies reach
 * the views, Backend.next returns the activity a screen started, and Backend.click taps a view.
 * The tests cover the version check with its update download, the up-to-date case, and the links
 * to the detail text, the feedback page and the product guide.
 */
package com.evtevia.smartelectriclife.smarthome.activity;

import static com.evtevia.smartelectriclife.Backend.await;
import static com.evtevia.smartelectriclife.Backend.next;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.evtevia.smartelectriclife.AppStart;
import com.evtevia.smartelectriclife.Backend;
import com.evtevia.smartelectriclife.MainActivity;
import com.evtevia.smartelectriclife.SyreTroApplication;
import com.evtevia.smartelectriclife.WebPages;
import com.evtevia.smartelectriclife.login.FirstLoginProductFeaturesActivity;
import com.evtevia.smartelectriclife.sidenavigation.activity.UserFeedBackActivity;
import com.evtevia.smartelectriclife.util.CustomDialog;
import com.hr.smartelectriclife.perfect.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;

import standin.BackendServer;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(shadows = WebPages.class)
public class AboutTest {

	/**
	 * The cast fails with ClassCastException if the id names a view that is not a TextView.
	 */
	private static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	private static Activity about(BackendServer server) {
		// commit() writes synchronously, so the user and flag are already stored when setup() runs
		// MainActivity's onCreate.
		SyreTroApplication.user_Settings.edit().putString("USER", "13900000009").putBoolean("neverAccount", true).commit();
		MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
		// The about entry on the home screen starts AboutSmartelectriclifeXDSHActivity, which
		// next() then builds and returns.
		home.findViewById(R.id.mLinGuanyuTextView).performClick();
		return next(home, AboutSmartelectriclifeXDSHActivity.class);
	}

	@Test
	public void newerVersionLeadsToTheUpdatePromptWhoseDownloadIsNotInstalledUnsigned() throws Exception {
		final BackendServer server = Backend.start();
		// The server fields are set before about() because the about screen asks for the version
		// while it is being set up.
		server.appVersion = "2";
		server.appNotes.add("修复已知问题。");
		server.appNotes.add("新增排行榜。");
		// The bytes are not a real package, so the download can be checked byte for byte, and the
		// install must not start.
		byte[] apk = "not a signed package".getBytes("UTF-8");
		server.uploads.put("SmartElectricLife-android2.0.apk", apk);
		// The download URL swaps the API context for the web context of the same server, so the
		// upload is served from the web path.
		System.setProperty("app.update.url", server.baseUrl().replace(BackendServer.CONTEXT, BackendServer.WEB_CONTEXT)
				+ "/upload/SmartElectricLife-android2.0.apk");
		final Activity about = about(server);
		// The label reads "版本号2" once the server's version arrives; only then is the new-version
		// button checked.
		await(() -> text(about, R.id.newCodeTextId).equals("版本号2"));
		assertEquals(View.VISIBLE, about.findViewById(R.id.NewButtonId).getVisibility());

		Backend.click(about, R.id.updete_xiazaiId);
		Activity update = next(about, AboutSmartelectriclifeXDSHTWOActivity.class);
		assertEquals("已有新版本:智电管家2", text(update, R.id.mItemtContentId));
		// The two notes are joined with no separator in the order they were added.
		assertEquals("修复已知问题。新增排行榜。", text(update, R.id.mTextViewContextId));

		Backend.click(update, R.id.mUpdeteButtonId);
		final CustomDialog prompt = Backend.showing(CustomDialog.class);
		// External storage is marked mounted before the confirm tap, so the app sees usable
		// storage when the download begins.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		prompt.findViewById(R.id.confirm_Button).performClick();
		await(() -> !prompt.isShowing());
		// The file under download/smartelectriclife.apk on external storage must hold exactly the
		// served bytes.
		assertArrayEquals(apk, Files.readAllBytes(new File(Environment.getExternalStorageDirectory(), "download/smartelectriclife.apk").toPath()));
		assertNull(Shadows.shadowOf(update).getNextStartedActivity()); // its signature is not the app's
	}

	@Test
	public void sameVersionIsUpToDate() throws Exception {
		final BackendServer server = Backend.start();
		final Activity about = about(server);
		// With the server's default version the label reads "当前已是最新版本", and a tap on update starts
		// no activity.
		await(() -> text(about, R.id.newCodeTextId).equals("当前已是最新版本"));
		Backend.click(about, R.id.updete_xiazaiId);
		assertNull(Shadows.shadowOf(about).getNextStartedActivity());
	}

	@Test
	public void aboutOpensItsTextTheProductGuideAndFeedback() throws Exception {
		Activity about = about(Backend.start());
		Backend.click(about, R.id.LinearLayoutAboutzdsh);
		Activity detail = next(about, AboutSmartelectriclifeXDSHActivityDetailed.class);
		// Only the opening of the product description is compared.
		assertTrue(text(detail, R.id.TextViewzdsh_detaildeId).startsWith("智电管家，一款智能家居"));

		Backend.click(about, R.id.mUserNamefanId);
		Activity feedback = next(about, UserFeedBackActivity.class);
		// Idling lets the WebView load the feedback page so its title can be read.
		ShadowLooper.idleMainLooper();
		assertEquals("用户反馈", ((WebView) feedback.findViewById(R.id.webview_common)).getTitle());
		Backend.click(feedback, R.id.bule_left_Button);
		assertTrue(feedback.isFinishing());

		Backend.click(about, R.id.LinearLayoutChanPin);
		// The about screen finishes itself before the product guide is checked.
		assertTrue(about.isFinishing());
		Activity guide = next(about, FirstLoginProductFeaturesActivity.class);
		((ViewPager) guide.findViewById(R.id.main_ViewPager)).setCurrentItem(3);
		// After moving the pager to page 3, idling lays out that page; visibleButton then finds
		// the features button among the decor view's visible views.
		ShadowLooper.idleMainLooper();
		AppStart.visibleButton(guide.getWindow().getDecorView(), R.id.first_features_button).performClick();
		next(guide, AboutSmartelectriclifeXDSHActivity.class);
		// The button returns to the about screen and the guide finishes.
		assertTrue(guide.isFinishing());
	}
}
