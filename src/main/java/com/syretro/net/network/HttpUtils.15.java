package com.syretro.net.network;

import android.text.TextUtils;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.syretro.net.model.ConditionsStatus;
import com.syretro.net.model.ControlGTDAdapter;
import com.syretro.net.model.ControlGTDCurtain;
import com.syretro.net.model.ControlGTDLight;
import com.syretro.net.model.EncodeRequestParams;
import com.syretro.net.model.HotWaterStatus;
import com.syretro.net.model.QueryMideaAirSleep;
import com.syretro.net.model.ServiceAddressBean;
import com.syretro.net.model.UserInfoBean;
import com.syretro.net.utils.LogUtil;
import com.syretro.net.utils.ShortConnectionResponseDAO;
import com.syretro.net.utils.Utils;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HttpUtils {
    private static AsyncHttpClient client = new AsyncHttpClient();

    /**
	 * 控制美的空调
	 */
	private void controlMideaAirConditions(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO) {
		String baseURL = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F012";
		EncodeRequestParams params = responseDAO.getParams();
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("vc2VerifyCode", vc2VerifyCode);
		client.post(baseURL, params, new AsyncHttpResponseHandler(){
			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("", "\ufffd\ufffd\ufffd\u013f\u0575\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u01bf\ufffd\u02bc:");
			}

			@Override
			public void onSuccess(String arg0) {
				String conditionsStatusData = base64Decode(arg0);
				LogUtil.d("", "\ufffd\ufffd\ufffd\u013f\u0575\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd:" + conditionsStatusData);

				try {
					JSONObject jo = new JSONObject(conditionsStatusData);
					String msgType = jo.getString("msgType");
					String flag = jo.getString("flag");
					String resultForm = jo.getString("resultForm");
					String result = jo.getString("result");
					String code = jo.getString("code");
					String message = jo.getString("message");
					String uniqueCode = jo.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					if("1".equals(flag)){
						JSONObject resultJson = new JSONObject(result);
						String nodeId = resultJson.getString("vc2_nodeid");
						String cmdFlag = resultJson.getString("cmdFlag");
						String openFlag = resultJson.getString("openFlag");
						String mode = resultJson.getString("mode");
						String set_temp = resultJson.getString("set_temp");
						String wind = resultJson.getString("wind");
						String in_temp = resultJson.getString("in_temp");
						String out_temp = resultJson.getString("out_temp");
						String softSleep = resultJson.getString("softSleep");
						String sleepType = resultJson.getString("sleepType");
						//睡眠模式
						String sleepListJson = resultJson.getString("sleepListJson");
						List<QueryMideaAirSleep> mList = null;
						if(!TextUtils.isEmpty(sleepListJson)){
							JSONArray sleepJsonArray = new JSONArray(sleepListJson);
							int sleepJsonArrayLen = sleepJsonArray.length();
							mList = new ArrayList<QueryMideaAirSleep>();
							for(int i = 0; i < sleepJsonArrayLen; i++){
								resultJson = sleepJsonArray.getJSONObject(i);
								String vc2_sleeptype = resultJson.getString("vc2_sleeptype");
								String vc2_set_temp = resultJson.getString("vc2_set_temp");
								QueryMideaAirSleep mQueryMideaAirSleep = new QueryMideaAirSleep();
								mQueryMideaAirSleep.vc2_set_temp = vc2_set_temp;
								mQueryMideaAirSleep.vc2_sleeptype = vc2_sleeptype;
								mList.add(mQueryMideaAirSleep);
							}
						}

						ConditionsStatus mConditionsStatus = new ConditionsStatus();
						mConditionsStatus.code = code;
						mConditionsStatus.msgType = msgType;
						mConditionsStatus.flag = flag;
						mConditionsStatus.resultForm = resultForm;
						mConditionsStatus.message = message;
						mConditionsStatus.nodeId = nodeId;
						mConditionsStatus.cmdFlag = cmdFlag;
						mConditionsStatus.openFlag = openFlag;
						mConditionsStatus.mode = mode;
						mConditionsStatus.set_temp = set_temp;
						mConditionsStatus.wind = wind;
						mConditionsStatus.in_temp = in_temp;
						mConditionsStatus.out_temp = out_temp;
						mConditionsStatus.softSleep = softSleep;
						mConditionsStatus.sleepType = sleepType;
						mConditionsStatus.mList = mList;
						responseDAO.onSuccess(mConditionsStatus);
					} else {
						LogUtil.d("", "\ufffd\ufffd\ufffd\u013f\u0575\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffdflag != 1");
						responseDAO.onFail(new Exception(message));
					}

                }catch (JSONException e){
                    e.printStackTrace();
					LogUtil.d("", "");
                    responseDAO.onFail(e);
                }
			}

			@Override
			public void onFailure(Throwable arg0, String arg1) {
				super.onFailure(arg0, arg1);
				LogUtil.d("", "" + arg1);
				responseDAO.onFail(new Exception(arg1));
			}

			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
				LogUtil.d("", "");
			}
		});
	}

	/**
	 * 控制美的热水器
	 */
	private void controlMideaHotWater(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO) {
		String baseURL = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F013";
		EncodeRequestParams params = responseDAO.getParams();
		params.put("vc2VerifyCode", vc2VerifyCode);
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		client.post(baseURL, params, new AsyncHttpResponseHandler(){
			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("", "");
			}

			@Override
			public void onSuccess(String arg0) {
				String hotWaterStatusData = base64Decode(arg0);
				LogUtil.d("", "" + hotWaterStatusData);

				try {
					JSONObject jo = new JSONObject(hotWaterStatusData);
					String msgType = jo.getString("msgType");
					String flag = jo.getString("flag");
					String resultForm = jo.getString("resultForm");
					String result = jo.getString("result");
					String code = jo.getString("code");
					String message = jo.getString("message");
					String uniqueCode = jo.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					if("1".equals(flag)){
						JSONObject resultJson = new JSONObject(result);
						String nodeId = resultJson.getString("vc2_nodeid");
						String cmdFlag = resultJson.getString("cmdFlag");
						String openFlag = resultJson.getString("openFlag");
						String mode = resultJson.getString("mode");
						String set_temp = resultJson.getString("setTemp");
						String in_temp = resultJson.getString("currentTemp");
						String out_temp = resultJson.getString("waterLevel");
						String softSleep = resultJson.getString("remainTime");

						HotWaterStatus mHotWaterStatus = new HotWaterStatus();
						mHotWaterStatus.msgType = msgType;
						mHotWaterStatus.flag = flag;
						mHotWaterStatus.resultForm = resultForm;
						mHotWaterStatus.code = code;
						mHotWaterStatus.message = message;
						mHotWaterStatus.nodeId = nodeId;
						mHotWaterStatus.cmdFlag = cmdFlag;
						mHotWaterStatus.openFlag = openFlag;
						mHotWaterStatus.mode = mode;
						mHotWaterStatus.set_temp = set_temp;
						mHotWaterStatus.in_temp = in_temp;
						mHotWaterStatus.out_temp = out_temp;
						mHotWaterStatus.softSleep = softSleep;
						responseDAO.onSuccess(mHotWaterStatus);
					} else {
						responseDAO.onFail(new Exception(message));
					}

                }catch (JSONException e){
                    e.printStackTrace();
                    responseDAO.onFail(e);
                }
			}

			@Override
			public void onFailure(Throwable arg0, String arg1) {
				super.onFailure(arg0, arg1);
				responseDAO.onFail(new Exception(arg1));
			}

			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}
		});
	}

	/**
	 * 控制GTD适配器开关
	 */
	private void controlGTDAdapter(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO) {
		String baseURL = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F014";
		EncodeRequestParams params = responseDAO.getParams();
		params.put("vc2VerifyCode", vc2VerifyCode);
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		client.post(baseURL, params, new AsyncHttpResponseHandler(){
			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("", "");
			}

			@Override
			public void onSuccess(String arg0) {
				String controlGTDAdapterData = base64Decode(arg0);
				LogUtil.d("", "" + controlGTDAdapterData);

				try{
					JSONObject jo = new JSONObject(controlGTDAdapterData);
					String msgType = jo.getString("msgType");
					String flag = jo.getString("flag");
					String resultForm = jo.getString("resultForm");
					String result = jo.getString("result");
					String code = jo.getString("code");
					String message = jo.getString("message");
					String uniqueCode = jo.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					if("1".equals(flag)){
						JSONObject resultJson = new JSONObject(result);
						String nodeId = resultJson.getString("vc2_nodeid");
						boolean cmdFlag = resultJson.getBoolean("cmdFlag");
						String openFlag = resultJson.getString("openFlag");
						String numElec = resultJson.getString("numElec");
						String numPower = resultJson.getString("numPower");
						String overLoad = resultJson.getString("overLoad");
						String PowError = resultJson.getString("powError");

						ControlGTDAdapter mControlGTDAdapter = new ControlGTDAdapter();
						mControlGTDAdapter.code = code;
						mControlGTDAdapter.flag = flag;
						mControlGTDAdapter.message = message;
						mControlGTDAdapter.msgType = msgType;
						mControlGTDAdapter.resultForm = resultForm;
						mControlGTDAdapter.nodeId = nodeId;
						mControlGTDAdapter.cmdFlag = cmdFlag;
						mControlGTDAdapter.openFlag = openFlag;
						mControlGTDAdapter.numElec = numElec;
						mControlGTDAdapter.numPower = numPower;
						mControlGTDAdapter.overLoad = overLoad;
						mControlGTDAdapter.PowError = PowError;
						responseDAO.onSuccess(mControlGTDAdapter);
					} else{
						LogUtil.d("", message);
						responseDAO.onFail(new Exception(message));
					}
				} catch (JSONException e) {
					e.printStackTrace();
					LogUtil.d("", "");
					responseDAO.onFail(e);
				}
			}

			@Override
			public void onFailure(Throwable arg0, String arg1) {
				super.onFailure(arg0, arg1);
				responseDAO.onFail(new Exception(arg1));
				LogUtil.d("", "\ufffd\ufffd\ufffd\ufffd\u02a7\ufffd\ufffd: " + arg1);
			}

			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}
		});
	}

	/**
	 * 控制GTD窗帘
	 */
	private void controlGTDCurtain(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO) {
		String baseURL = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F015";
		EncodeRequestParams params = responseDAO.getParams();
		params.put("vc2VerifyCode", vc2VerifyCode);
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		client.post(baseURL, params, new AsyncHttpResponseHandler(){
			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("", "");
			}

			@Override
			public void onSuccess(String arg0) {
				String controlGTDCurtainData = base64Decode(arg0);
				LogUtil.d("", "" + controlGTDCurtainData);

				try {
					JSONObject jo = new JSONObject(controlGTDCurtainData);
					String msgType = jo.getString("msgType");
					String flag = jo.getString("flag");
					String resultForm = jo.getString("resultForm");
					String result = jo.getString("result");
					String code = jo.getString("code");
					String message = jo.getString("message");
					String uniqueCode = jo.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					if("1".equals(flag)){
						JSONObject resultJson = new JSONObject(result);
						String nodeId = resultJson.getString("vc2_nodeid");
						boolean cmdFlag = resultJson.getBoolean("cmdFlag");
						String currStatus = resultJson.getString("currStatus");

						ControlGTDCurtain mControlGTDCurtain = new ControlGTDCurtain();
						mControlGTDCurtain.code = code;
						mControlGTDCurtain.flag = flag;
						mControlGTDCurtain.message = message;
						mControlGTDCurtain.msgType = msgType;
						mControlGTDCurtain.resultForm = resultForm;
						mControlGTDCurtain.nodeId = nodeId;
						mControlGTDCurtain.cmdFlag = cmdFlag;
						mControlGTDCurtain.currStatus = currStatus;
						responseDAO.onSuccess(mControlGTDCurtain);
					} else {
						responseDAO.onFail(new Exception(message));
					}
				} catch (JSONException e) {
					e.printStackTrace();
					responseDAO.onFail(e);
				}
			}

			@Override
			public void onFailure(Throwable arg0, String arg1) {
				super.onFailure(arg0, arg1);
				responseDAO.onFail(new Exception(arg1));
			}

			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}
		});
	}

	/**
	 * 控制GTD灯光
	 */
	private void controlGTDLight(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO) {
		String baseURL = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F016";
		EncodeRequestParams params = responseDAO.getParams();
		params.put("vc2VerifyCode", vc2VerifyCode);
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		client.post(baseURL, params, new AsyncHttpResponseHandler(){
			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("", "");
			}

			@Override
			public void onSuccess(String arg0) {
				String controlGTDLightData = base64Decode(arg0);
				LogUtil.d("", "" + controlGTDLightData);

				try {
					JSONObject jo = new JSONObject(controlGTDLightData);
					String msgType = jo.getString("msgType");
					String flag = jo.getString("flag");
					String resultForm = jo.getString("resultForm");
					String result = jo.getString("result");
					String code = jo.getString("code");
					String message = jo.getString("message");
					String uniqueCode = jo.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					if("1".equals(flag)){
						JSONObject resultJson = new JSONObject(result);
						String nodeId = resultJson.getString("vc2_nodeid");
						boolean cmdFlag = resultJson.getBoolean("cmdFlag");
						String openFlag = resultJson.getString("openFlag");
						String lightness = resultJson.getString("lightness");

						ControlGTDLight mControlGTDLight = new ControlGTDLight();
						mControlGTDLight.code = code;
						mControlGTDLight.msgType = msgType;
						mControlGTDLight.flag = flag;
						mControlGTDLight.resultForm = resultForm;
						mControlGTDLight.message = message;
						mControlGTDLight.nodeId = nodeId;
						mControlGTDLight.cmdFlag = cmdFlag;
						mControlGTDLight.openFlag = openFlag;
						mControlGTDLight.lightness = lightness;
						responseDAO.onSuccess(mControlGTDLight);
					} else {
						responseDAO.onFail(new Exception(message));
					}

                }catch (JSONException e){
                    e.printStackTrace();
                    responseDAO.onFail(e);
                }
			}

			@Override
			public void onFailure(Throwable arg0, String arg1) {
				super.onFailure(arg0, arg1);
				responseDAO.onFail(new Exception(arg1));
			}

			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}
		});
	}
}
