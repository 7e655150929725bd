/*
 * Handles callbacks from the WeChat SDK for a login. onCreate gives the launching intent to the
 * shared api, which calls onResp. A successful auth response turns into a login request (code
 * 1003) through HttpUtil. A reply flag of "0" stores the account in user_Settings and opens
 * MainActivity. Any other flag opens CompleteUserMessageActivity with the auth code. Every path
 * through onResp ends in finish(), so the activity lives only for one callback.
 */
package com.hr.smartelectriclife.perfect.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.evtevia.smartelectriclife.MainActivity;
import com.evtevia.smartelectriclife.SyreTroApplication;
import com.evtevia.smartelectriclife.login.CompleteUserMessageActivity;
import com.evtevia.smartelectriclife.model.ReturnCode;
import com.evtevia.smartelectriclife.network.HttpUtil;
import com.evtevia.smartelectriclife.util.ShortConnectionResponseDAO;
import com.evtevia.smartelectriclife.utils.ToastUtils;
import com.syretro.net.utils.Utils;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;

import java.util.HashMap;
import java.util.Map;

/**
 * 微信登录回调：已绑定手机号的微信用户直接登录，未绑定的去完善信息
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
	/**
	 * Auth code from the SDK response, kept in a field so the asynchronous success handler can
	 * pass it on as UserName.
	 */
	private String wxUser;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// If the SDK does not accept the intent, no callback will arrive, so the activity closes
		// at once instead of staying open and empty.
		if (!SyreTroApplication.api.handleIntent(getIntent(), this)) {
			finish();
		}
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		// Any other response type, or a nonzero errCode such as a user cancel, closes the activity
		// without contacting the server.
		if (!(resp instanceof SendAuth.Resp) || resp.errCode != 0) {
			finish();
			return;
		}
		wxUser = ((SendAuth.Resp) resp).code;
		SyreTroApplication.user_Settings.edit().putString("WxNickName", wxUser).commit();
		Map<String, Object> userMap = new HashMap<String, Object>();
		userMap.put("userName", wxUser);
		userMap.put("loginType", "wx");
		userMap.put("password", Utils.md5("111111"));
		userMap.put("phoneType", "1");
		userMap.put("imei", ((TelephonyManager) getSystemService(TELEPHONY_SERVICE)).getDeviceId());
		userMap.put("version", Build.VERSION.RELEASE);
		// The reply arrives as a ReturnCode in onSuccess; onStart and onFinish do nothing here.
		HttpUtil.getInstance().netRequest(this, JSON.toJSONString(userMap), 1003, new ShortConnectionResponseDAO() {
			@Override
			public void onStart() {
			}

			@Override
			public void onSuccess(Object retData) {
				ReturnCode re = (ReturnCode) retData;
				// Only the exact string "0" counts as an existing account. A null or any other
				// flag takes the else branch.
				if ("0".equals(re.returnFlag)) {
					JSONObject mJson = JSONObject.parseObject(re.returnMsg);
					SyreTroApplication.user_Settings.edit().putString("WxFlag", "1").putString("PTFlag", "0")
							.putString("USER", mJson.getString("userName")).putString("PWD", "111111")
							.putString("USERACCOUNT", mJson.getString("userAccount"))
							.putString("headicon", mJson.getString("imgUrl"))
							.putString("", mJson.getString("carouselFigureDtos")).commit();
					startActivity(new Intent(WXEntryActivity.this, MainActivity.class));
				} else {
					// The auth code goes on as UserName, so the next screen can tie the new
					// account to this WeChat login.
					Intent intent = new Intent(WXEntryActivity.this, CompleteUserMessageActivity.class);
					intent.putExtra("UserName", wxUser);
					startActivity(intent);
				}
				// Called after either branch, so this blank activity does not stay on the back
				// stack under the screen it opened.
				finish();
			}

			@Override
			public void onFail(Exception e) {
				super.onFail(e);
				ToastUtils.showToast(WXEntryActivity.this, "登录失败请稍后重试");
				finish();
			}

			@Override
			public void onFinish() {
			}
		}, "微信登录");
	}
}
