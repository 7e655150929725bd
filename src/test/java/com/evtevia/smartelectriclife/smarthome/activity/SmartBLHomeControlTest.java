/*
 * Opens SmartelectriclifeSmartBLHomeControlActivity directly with Panels.intent, switches its
 * socket on, and checks the device record's onOff. It then checks the title that the
 * air-conditioner tab shows.
 */
package com.evtevia.smartelectriclife.smarthome.activity;

import static com.evtevia.smartelectriclife.Backend.await;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.evtevia.smartelectriclife.Backend;
import com.evtevia.smartelectriclife.Panels;
import com.evtevia.smartelectriclife.views.CommonLoadingDialog;
import com.hr.smartelectriclife.perfect.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import standin.BackendServer;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SmartBLHomeControlTest {

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	@Test
	public void openedByItsIntentTheSocketTabSwitchesTheSocket() throws Exception {
		BackendServer server = Backend.start();
		JSONObject d = Panels.device(server, "13900000076", "ACCF23000076", "0", "101", "智能红外插座16A", 5, "插座");
		// nothing starts this screen: opened with the extra its socket tab reads, as the other panels get it from tab 0
		Activity panel = Robolectric.buildActivity(SmartelectriclifeSmartBLHomeControlActivity.class,
				Panels.intent(server, SmartelectriclifeSmartBLHomeControlActivity.class, "ACCF23000076")).setup().get();
		// Both the OFF label and a closed loading dialog are awaited, so the tap acts on the
		// loaded state.
		await(() -> "OFF".equals(text(panel, R.id.SocketSmarthomeTextViewId)) && Backend.showing(CommonLoadingDialog.class) == null);
		Backend.click(panel, R.id.SocketSmarthomeCheckBoxId);
		await(() -> "ON".equals(text(panel, R.id.SocketSmarthomeTextViewId)));
		assertEquals("1", d.getString("onOff"));

		((RadioButton) panel.findViewById(R.id.radioButtonIdTwo)).setChecked(true);
		ShadowLooper.idleMainLooper();
		// The tab shows the fixed title "空调" rather than the device's name "插座".
		assertEquals("空调", text(panel, R.id.socket_common_title_TextView));
	}
}
