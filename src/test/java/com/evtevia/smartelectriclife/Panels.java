package com.evtevia.smartelectriclife;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.evtevia.smartelectriclife.dto.DeviceDto;
import com.evtevia.smartelectriclife.dto.HomeDeviceDto;
import com.evtevia.smartelectriclife.dto.UserAccountDto;

import org.robolectric.RuntimeEnvironment;

import java.util.List;

import standin.BackendServer;

/** Test support for the device panels: a device paired and stored before, and the panel intent tab 0 builds for it. */
public class Panels {

	/** Signs the user in (as the sign-in screen leaves the settings) with a power account, and stores a device on it
	 * with one appliance, as pairing and request 1121 leave them. Returns the stored device (its state). */
	public static JSONObject device(BackendServer server, String user, String mac, String deviceType, String deviceModel,
			String connDeviceType, int homeDeviceType, String homeDeviceName) {
		SyreTroApplication.user_Settings.edit().putString("USER", user).commit();
		if (server.accounts.stream().noneMatch(a -> user.equals(a.getString("userName")))) {
			JSONObject account = new JSONObject();
			account.put("id", "a" + user);
			account.put("userName", user);
			account.put("userAccount", "1234567890");
			account.put("accountName", "家");
			server.accounts.add(account);
		}
		JSONObject d = new JSONObject();
		d.put("id", "d" + mac);
		d.put("userName", user);
		d.put("userAccount", "1234567890");
		d.put("mac", mac);
		d.put("deviceType", deviceType);
		d.put("deviceModel", deviceModel);
		d.put("connDeviceType", connDeviceType);
		d.put("token", "tk" + mac);
		d.put("onOff", "0");
		d.put("deviceStatus", "1");
		d.put("currentPower", "0");
		d.put("socketOut_W", "0");
		d.put("socketOutMonth", "0");
		d.put("light", "1");
		server.devices.add(d);
		JSONObject h = new JSONObject();
		h.put("id", "h" + mac);
		h.put("userName", user);
		h.put("userAccount", "1234567890");
		h.put("mac", mac);
		h.put("homeDeviceName", homeDeviceName);
		h.put("homeDeviceType", homeDeviceType);
		server.appliances.add(h);
		return d;
	}

	/** The intent tab 0 builds when its appliance cell is tapped (deviceType "0", "1", "3", "4", "5"): the appliance
	 * row of the 1109 answer parsed as the tab parses it. */
	public static Intent intent(BackendServer server, Class<?> panel, String mac) throws Exception {
		HomeDeviceDto home = appliance(server, mac);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), panel);
		intent.putExtra("listDeviceDto", home.getDeviceDto());
		intent.putExtra("homeDeviceName", home.getHomeDeviceName());
		if (!"3".equals(home.getDeviceDto().getDeviceType()) && !"4".equals(home.getDeviceDto().getDeviceType())) {
			intent.putExtra("homeDeviceType", home.getHomeDeviceType());
		}
		return intent;
	}

	/** The appliance row of the 1109 answer for the user signed in. */
	public static HomeDeviceDto appliance(BackendServer server, String mac) throws Exception {
		JSONObject obj = new JSONObject();
		obj.put("userName", SyreTroApplication.user_Settings.getString("USER", ""));
		JSONObject reply = JSON.parseObject(post(server, 1109, obj));
		for (UserAccountDto account : JSON.parseArray(reply.getString("returnMsg"), UserAccountDto.class)) {
			for (HomeDeviceDto home : account.getHomeList()) {
				if (home.getDeviceDto() != null && mac.equals(home.getDeviceDto().getMac())) {
					return home;
				}
			}
		}
		throw new AssertionError("no appliance on " + mac);
	}

	private static String post(BackendServer server, int code, JSONObject obj) throws Exception {
		JSONObject envelope = new JSONObject();
		envelope.put("requestCode", code);
		envelope.put("obj", obj.toJSONString());
		java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server.baseUrl() + "/a/mobileApi").openConnection();
		c.setDoOutput(true);
		c.getOutputStream().write(("data=" + java.net.URLEncoder.encode(envelope.toJSONString(), "UTF-8")).getBytes("UTF-8"));
		return new String(c.getInputStream().readAllBytes(), "UTF-8");
	}
}
