package com.syretro.net.network;
import android.text.TextUtils;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.syretro.net.model.ConditionsSleepTypeStatus;
import com.syretro.net.model.EncodeRequestParams;
import com.syretro.net.model.ServiceAddressBean;
import com.syretro.net.model.SleepLineSettingBean;
import com.syretro.net.model.SleepTypeAndGuidMapper;
import com.syretro.net.model.UserInfoBean;
import com.syretro.net.utils.LogUtil;
import com.syretro.net.utils.ShortConnectionResponseDAO;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HttpUtils {

	private static AsyncHttpClient client = new AsyncHttpClient();

	/**
	 * 查询空调睡眠状态
	 * 
	 * @param vc2VerifyCode
	 *            验证码
	 * @param responseDAO
	 *            封装好的通讯数据
	 */
	private void queryMediaAirConditionsStutes(String vc2VerifyCode,
			ShortConnectionResponseDAO responseDAO) {
		// 服务器地址
		String baseURL = "http://"
				+ ServiceAddressBean.getInstance().getHttpIpPort()
				+ "/httpCloud2Client/S003M001F103";
		EncodeRequestParams params = responseDAO.getParams();
		params.put("vc2VerifyCode", vc2VerifyCode);
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("vc2CtrlCode", UserInfoBean.getInstance().getVc2_ctrl_code());
		params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype());
		params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());
		client.post(baseURL, params, new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				super.onStart();
			}

			@Override
			public void onSuccess(String content) {
				super.onSuccess(content);
				content = base64Decode(content);
				LogUtil.d("", "\ufffd\ufffd\u046f\ufffd\ufffd\ufffd\u013f\u0575\ufffd\ufffd\ufffd\ufffd\ufffd\u05f4\u032c :" + content);
				try {
					JSONObject jsonObject = new JSONObject(content);
					String msgType = jsonObject.getString("msgType");
					String flag = jsonObject.getString("flag");
					String resultForm = jsonObject.getString("resultForm");
					String result = jsonObject.getString("result");
					String code = jsonObject.getString("code");
					String message = jsonObject.getString("message");
					if ("1".equals(flag)) {
						jsonObject = new JSONObject(result);
						String vc2_nodeid = jsonObject.getString("vc2_nodeid");
						String cmdFlag = jsonObject.getString("cmdFlag");
						String openFlag = jsonObject.getString("openFlag");
						String mode = jsonObject.getString("mode");
						String set_temp = jsonObject.getString("set_temp");
						String wind = jsonObject.getString("wind");
						String in_temp = jsonObject.getString("in_temp");
						String out_temp = jsonObject.getString("out_temp");
						String vc2_sleeptype = jsonObject
								.getString("vc2_sleeptype");
						String sleepAndGuidMapperJsonList = jsonObject
								.getString("sleepAndGuidMapperJsonList");
						String num_airsleep_guid = jsonObject
								.getString("num_airsleep_guid");
						// 睡眠天数，月统计数
						String num_day_count = "";
						String num_month_count = "";
						if (!jsonObject.isNull("num_day_count")) {
							num_day_count = jsonObject.getString("num_day_count");
							num_month_count = jsonObject
									.getString("num_month_count");
						}
						List<SleepTypeAndGuidMapper> mList = null;
						if (!TextUtils.isEmpty(sleepAndGuidMapperJsonList)) {
							JSONArray mJsonArray = new JSONArray(
									sleepAndGuidMapperJsonList);
							int len = mJsonArray.length();
							mList = new ArrayList<SleepTypeAndGuidMapper>();
							for (int i = 0; i < len; i++) {
								jsonObject = mJsonArray.getJSONObject(i);
								String num_airsleep_guid1 = jsonObject
										.getString("num_airsleep_guid");
								String mode1 = jsonObject.getString("mode");
								String vc2_sleeptype1 = jsonObject
										.getString("vc2_sleeptype");
								String vc2_softsleep = jsonObject
										.getString("vc2_softsleep");
								String num_timeset = jsonObject
										.getString("num_timeset");
								SleepTypeAndGuidMapper mMapper = new SleepTypeAndGuidMapper();
								mMapper.num_airsleep_guid = num_airsleep_guid1;
								mMapper.mode = mode1;
								mMapper.vc2_sleeptype = vc2_sleeptype1;
								mMapper.vc2_softsleep = vc2_softsleep;
								mMapper.num_timeset = num_timeset;
								mList.add(mMapper);
							}
						}
						ConditionsSleepTypeStatus rtStatus = new ConditionsSleepTypeStatus();
						rtStatus.code = code;
						rtStatus.msgType = msgType;
						rtStatus.flag = flag;
						rtStatus.resultForm = resultForm;
						rtStatus.message = message;
						rtStatus.vc2_nodeid = vc2_nodeid;
						rtStatus.cmdFlag = cmdFlag;
						rtStatus.openFlag = openFlag;
						rtStatus.mode = mode;
						rtStatus.set_temp = set_temp;
						rtStatus.wind = wind;
						rtStatus.in_temp = in_temp;
						rtStatus.out_temp = out_temp;
						rtStatus.vc2_sleeptype = vc2_sleeptype;
						rtStatus.mList = mList;
						rtStatus.num_airsleep_guid = num_airsleep_guid;
						rtStatus.num_month_count = num_month_count;
						rtStatus.num_day_count = num_day_count;
						responseDAO.onSuccess(rtStatus);
					} else {
						LogUtil.d("", "\ufffd\ufffd\u046f\ufffd\ufffd\ufffd\u013f\u0575\ufffd\ufffd\ufffd\ufffd\ufffd\u05f4\u032cflag != 1");
						responseDAO.onFail(new Exception(message));
					}

				} catch (JSONException e) {
					responseDAO.onFail(e);
					LogUtil.d("", "\ufffd\ufffd\ufffd\ufffd\ufffd\ucce3");
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(Throwable error, String content) {
				super.onFailure(error, content);
				responseDAO.onFail(new Exception(content));
			}

			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}
		});
	}

	/**
	 * 设置空调睡眠曲线
	 * 
	 * @param vc2VerifyCode
	 *            验证码
	 * @param responseDAO
	 *            封装好的通讯数据
	 */
	private void mediaAirConditionsSleepLine(String vc2VerifyCode,
			ShortConnectionResponseDAO responseDAO) {
		String baseURL = "http://"
				+ ServiceAddressBean.getInstance().getHttpIpPort()
				+ "/httpCloud2Client/S003M001F104";
		EncodeRequestParams params = responseDAO.getParams();
		params.put("vc2VerifyCode", vc2VerifyCode);
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("vc2CtrlCode", UserInfoBean.getInstance().getVc2_ctrl_code());
		params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype());
		params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());
		client.post(baseURL, params, new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				super.onStart();
			}

			@Override
			public void onSuccess(String content) {
				super.onSuccess(content);
				content = base64Decode(content);
				LogUtil.d("", "\ufffd\ufffd\ufffd\u013f\u0575\ufffd\u02ef\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd :" + content);
				try {
					JSONObject jsonObject = new JSONObject(content);
					String msgType = jsonObject.getString("msgType");
					String flag = jsonObject.getString("flag");
					String resultForm = jsonObject.getString("resultForm");
					String result = jsonObject.getString("result");
					String code = jsonObject.getString("code");
					String message = jsonObject.getString("message");
					if ("1".equals(flag)) {
						jsonObject = new JSONObject(result);
						String num_user2ctrl2dev_guid = jsonObject
								.getString("num_user2ctrl2dev_guid");
						String vc2_nodeid = jsonObject.getString("vc2_nodeid");
						String cmdFlag = jsonObject.getString("cmdFlag");
						String mode = jsonObject.getString("mode");
						String num_airsleep_guid = jsonObject
								.getString("num_airsleep_guid");
						String vc2_sleeptype = jsonObject
								.getString("vc2_sleeptype");
						SleepLineSettingBean rtStatus = new SleepLineSettingBean();
						rtStatus.code = code;
						rtStatus.msgType = msgType;
						rtStatus.flag = flag;
						rtStatus.resultForm = resultForm;
						rtStatus.message = message;
						rtStatus.cmdFlag = cmdFlag;
						rtStatus.num_airsleep_guid = num_airsleep_guid;
						rtStatus.num_user2ctrl2dev_guid = num_user2ctrl2dev_guid;
						rtStatus.vc2_nodeid = vc2_nodeid;
						rtStatus.vc2_sleeptype = vc2_sleeptype;
						responseDAO.onSuccess(rtStatus);
					} else {
						LogUtil.d("", "\ufffd\ufffd\ufffd\u013f\u0575\ufffd\u02ef\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffdflag != 1");
						responseDAO.onFail(new Exception(message));
					}

				} catch (JSONException e) {
					responseDAO.onFail(e);
					LogUtil.d("", "\ufffd\ufffd\ufffd\ufffd\ufffd\ucce3");
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(Throwable error, String content) {
				super.onFailure(error, content);
				responseDAO.onFail(new Exception(content));
			}

			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}
		});
	}

	/**
	 * 取消空调睡眠曲线
	 * 
	 * @param vc2VerifyCode
	 *            验证码
	 * @param responseDAO
	 *            封装好的通讯数据
	 */
	private void cancerMediaAirConditionsSleepLine(String vc2VerifyCode,
			ShortConnectionResponseDAO responseDAO) {
		// 服务器地址
		String baseURL = "http://"
				+ ServiceAddressBean.getInstance().getHttpIpPort()
				+ "/httpCloud2Client/S003M001F105";
		EncodeRequestParams params = responseDAO.getParams();
		params.put("vc2VerifyCode", vc2VerifyCode);
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("vc2CtrlCode", UserInfoBean.getInstance().getVc2_ctrl_code());
		params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype());
		params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());
		client.post(baseURL, params, new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				super.onStart();
			}

			@Override
			public void onSuccess(String content) {
				super.onSuccess(content);
				content = base64Decode(content);
				LogUtil.d("", "\ufffd\ufffd\ufffd\u013f\u0575\ufffd\u02ef\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd :" + content);
				try {
					JSONObject jsonObject = new JSONObject(content);
					String msgType = jsonObject.getString("msgType");
					String flag = jsonObject.getString("flag");
					String resultForm = jsonObject.getString("resultForm");
					String result = jsonObject.getString("result");
					String code = jsonObject.getString("code");
					String message = jsonObject.getString("message");
					if ("1".equals(flag)) {
						jsonObject = new JSONObject(result);
						String num_user2ctrl2dev_guid = jsonObject
								.getString("num_user2ctrl2dev_guid");
						String cmdFlag = jsonObject.getString("cmdFlag");
						String num_airsleep_guid = jsonObject
								.getString("num_airsleep_guid");
						SleepLineSettingBean rtStatus = new SleepLineSettingBean();
						rtStatus.code = code;
						rtStatus.msgType = msgType;
						rtStatus.flag = flag;
						rtStatus.resultForm = resultForm;
						rtStatus.message = message;
						rtStatus.cmdFlag = cmdFlag;
						rtStatus.num_airsleep_guid = num_airsleep_guid;
						rtStatus.num_user2ctrl2dev_guid = num_user2ctrl2dev_guid;
						responseDAO.onSuccess(rtStatus);
					} else {
						LogUtil.d("", "\ufffd\ufffd\ufffd\u013f\u0575\ufffd\u02ef\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffdflag != 1");
						responseDAO.onFail(new Exception(message));
					}

				} catch (JSONException e) {
					responseDAO.onFail(e);
					LogUtil.d("", "\ufffd\ufffd\ufffd\ufffd\ufffd\ucce3");
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(Throwable error, String content) {
				super.onFailure(error, content);
				responseDAO.onFail(new Exception(content));
			}

			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}
		});
	}

	/**
	 * 手动控制后查询空调睡眠曲线状态
	 * 
	 * @param vc2VerifyCode
	 *            验证码
	 * @param responseDAO
	 *            封装好的通讯数据
	 */
	private void mediaControlAndCancerSleepLine(String vc2VerifyCode,
			ShortConnectionResponseDAO responseDAO) {
		// 服务器地址
		String baseURL = "http://"
				+ ServiceAddressBean.getInstance().getHttpIpPort()
				+ "/httpCloud2Client/S003M001F106";
		EncodeRequestParams params = responseDAO.getParams();
		params.put("vc2VerifyCode", vc2VerifyCode);
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("vc2CtrlCode", UserInfoBean.getInstance().getVc2_ctrl_code());
		params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype());
		params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());
		client.post(baseURL, params, new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				super.onStart();
			}

			@Override
			public void onSuccess(String content) {
				super.onSuccess(content);
				content = base64Decode(content);
				LogUtil.d("", "\ufffd\ufffd\ufffd\u013f\u0575\ufffd\ufffd\ufffd\ufffd\u01a3\ufffd\u036c\u02b1\u0221\ufffd\ufffd\u02ef\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd :" + content);
				try {
					JSONObject jsonObject = new JSONObject(content);
					String msgType = jsonObject.getString("msgType");
					String flag = jsonObject.getString("flag");
					String resultForm = jsonObject.getString("resultForm");
					String result = jsonObject.getString("result");
					String code = jsonObject.getString("code");
					String message = jsonObject.getString("message");
					if ("1".equals(flag)) {
						jsonObject = new JSONObject(result);
						String vc2_nodeid = jsonObject.getString("vc2_nodeid");
						String cmdFlag = jsonObject.getString("cmdFlag");
						String openFlag = jsonObject.getString("openFlag");
						String mode = jsonObject.getString("mode");
						String set_temp = jsonObject.getString("set_temp");
						String wind = jsonObject.getString("wind");
						String in_temp = jsonObject.getString("in_temp");
						String out_temp = jsonObject.getString("out_temp");
						String vc2_sleeptype = jsonObject
								.getString("vc2_sleeptype");
						String sleepAndGuidMapperJsonList = jsonObject
								.getString("sleepAndGuidMapperJsonList");
						List<SleepTypeAndGuidMapper> mList = null;
						if (!(("00").equals(vc2_sleeptype))) {
							JSONArray mJsonArray = new JSONArray(
									sleepAndGuidMapperJsonList);
							int len = mJsonArray.length();
							mList = new ArrayList<SleepTypeAndGuidMapper>();
							for (int i = 0; i < len; i++) {
								jsonObject = mJsonArray.getJSONObject(i);
								String num_airsleep_guid = jsonObject
										.getString("num_airsleep_guid");
								String mode1 = jsonObject.getString("mode");
								String vc2_sleeptype1 = jsonObject
										.getString("vc2_sleeptype");
								String vc2_softsleep = jsonObject
										.getString("vc2_softsleep");
								String num_timeset = jsonObject
										.getString("num_timeset");
								SleepTypeAndGuidMapper mMapper = new SleepTypeAndGuidMapper();
								mMapper.num_airsleep_guid = num_airsleep_guid;
								mMapper.mode = mode1;
								mMapper.vc2_sleeptype = vc2_sleeptype1;
								mMapper.vc2_softsleep = vc2_softsleep;
								mMapper.num_timeset = num_timeset;
								mList.add(mMapper);
							}
						}
						ConditionsSleepTypeStatus rtStatus = new ConditionsSleepTypeStatus();
						rtStatus.code = code;
						rtStatus.msgType = msgType;
						rtStatus.flag = flag;
						rtStatus.resultForm = resultForm;
						rtStatus.message = message;
						rtStatus.vc2_nodeid = vc2_nodeid;
						rtStatus.cmdFlag = cmdFlag;
						rtStatus.openFlag = openFlag;
						rtStatus.mode = mode;
						rtStatus.set_temp = set_temp;
						rtStatus.wind = wind;
						rtStatus.in_temp = in_temp;
						rtStatus.out_temp = out_temp;
						rtStatus.vc2_sleeptype = vc2_sleeptype;
						rtStatus.mList = mList;
						responseDAO.onSuccess(rtStatus);
					} else {
						LogUtil.d("", "\ufffd\ufffd\ufffd\u013f\u0575\ufffd\ufffd\ufffd\ufffd\u01a3\ufffd\u036c\u02b1\u0221\ufffd\ufffd\u02ef\ufffd\ufffd\ufffd\ufffd\ufffd\ufffdflag != 1");
						responseDAO.onFail(new Exception(message));
					}

				} catch (JSONException e) {
					responseDAO.onFail(e);
					LogUtil.d("", "\ufffd\ufffd\ufffd\ufffd\ufffd\ucce3");
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(Throwable error, String content) {
				super.onFailure(error, content);
				responseDAO.onFail(new Exception(content));
			}

			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}
		});
	}
}
