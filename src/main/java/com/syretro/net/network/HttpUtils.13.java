package com.syretro.net.network;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.syretro.net.model.EncodeRequestParams;
import com.syretro.net.model.QueryOneEleRealTimePowerTodayElectricityAndMonthElectricity;
import com.syretro.net.model.ServiceAddressBean;
import com.syretro.net.model.UserInfoBean;
import com.syretro.net.utils.LogUtil;
import com.syretro.net.utils.ShortConnectionResponseDAO;
import com.syretro.net.utils.Utils;
import org.json.JSONException;
import org.json.JSONObject;

public class HttpUtils {
	private static AsyncHttpClient client = new AsyncHttpClient();

	/** 查询单火线实时功率及今日用电量及月用电量 */
	private void queryOneEleRealTimePowerTodayElectricityAndMonthElectricity(
			String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO) {

		String baseURL = "http://"
				+ ServiceAddressBean.getInstance().getHttpIpPort()
				+ "/httpCloud2Client/S003M001F005";

		EncodeRequestParams params = responseDAO.getParams();
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("vc2VerifyCode", vc2VerifyCode);
		params.put("",
				UserInfoBean.getInstance().getVc2_ctrl_code());
		params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype());
		params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());

		client.post(baseURL, params, new AsyncHttpResponseHandler() {

			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("",
						"");
			}

			@Override
			public void onSuccess(String arg0) {
				super.onSuccess(arg0);

				String decodeValue = base64Decode(arg0);
				LogUtil.d("",
						""
								+ decodeValue);

				JSONObject jsonObject = null;

				try {
					jsonObject = new JSONObject(decodeValue);

					String msgType = jsonObject.getString("msgType");
					String flag = jsonObject.getString("flag");
					String resultForm = jsonObject.getString("resultForm");
					String result = jsonObject.getString("result");
					String code = jsonObject.getString("code");
					String message = jsonObject.getString("message");
					String uniqueCode = jsonObject.getString("uniqueCode");

					Utils.saveUniqueCode(uniqueCode);

					if ("1".equals(flag)) {
						// 服务端返回成功结果

						JSONObject mResultJson = new JSONObject(result);
						String num_day_count = mResultJson.getString("num_day_count");
						String num_month_count = mResultJson.getString("num_month_count");
                        String elec_power = mResultJson.getString("elec_power");

						QueryOneEleRealTimePowerTodayElectricityAndMonthElectricity bean = new QueryOneEleRealTimePowerTodayElectricityAndMonthElectricity();
						bean.code = code;
						bean.flag = flag;
						bean.message = message;
						bean.msgType = msgType;
						bean.resultForm = resultForm;
						bean.num_day_count = num_day_count;
						bean.num_month_count = num_month_count;
                        bean.elec_power = elec_power;

						responseDAO.onSuccess(bean);
					} else {
						// 服务端返回失败结果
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

	/** 查询空调实时功率及今日用电量及月用电量 */
	private void queryMideaAirConditonsRealTimePowerTodayElectricityAndMonthElectricity(
			String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO) {

		String baseURL = "http://"
				+ ServiceAddressBean.getInstance().getHttpIpPort()
				+ "/httpCloud2Client/S003M001F039";

		EncodeRequestParams params = responseDAO.getParams();
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("vc2VerifyCode", vc2VerifyCode);
		params.put("",
				UserInfoBean.getInstance().getVc2_ctrl_code());
		params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype());
		params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());

		client.post(baseURL, params, new AsyncHttpResponseHandler() {

			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("",
						"");
			}

			@Override
			public void onSuccess(String arg0) {
				super.onSuccess(arg0);

				String decodeValue = base64Decode(arg0);
				LogUtil.d("",
						""
								+ decodeValue);

				JSONObject jsonObject = null;

				try {
					jsonObject = new JSONObject(decodeValue);

					String msgType = jsonObject.getString("msgType");
					String flag = jsonObject.getString("flag");
					String resultForm = jsonObject.getString("resultForm");
					String result = jsonObject.getString("result");
					String code = jsonObject.getString("code");
					String message = jsonObject.getString("message");
					String uniqueCode = jsonObject.getString("uniqueCode");

					Utils.saveUniqueCode(uniqueCode);

					if ("1".equals(flag)) {
						// 服务端返回成功结果

						JSONObject mResultJson = new JSONObject(result);
						String num_day_count = mResultJson.getString("num_day_count");
						String num_month_count = mResultJson.getString("num_month_count");
                        String elec_power = mResultJson.getString("elec_power");

						QueryOneEleRealTimePowerTodayElectricityAndMonthElectricity bean = new QueryOneEleRealTimePowerTodayElectricityAndMonthElectricity();
						bean.code = code;
						bean.flag = flag;
						bean.message = message;
						bean.msgType = msgType;
						bean.resultForm = resultForm;
						bean.num_day_count = num_day_count;
						bean.num_month_count = num_month_count;
                        bean.elec_power = elec_power;

						responseDAO.onSuccess(bean);
					} else {
						// 服务端返回失败结果
						LogUtil.d("", message);

						responseDAO.onFail(new Exception(message));
					}

				} catch (JSONException e) {
					e.printStackTrace();
					LogUtil.d("",
							"");

					responseDAO.onFail(e);
				}
			}

			@Override
			public void onFailure(Throwable arg0, String arg1) {
				super.onFailure(arg0, arg1);
				LogUtil.d("",
						""
								+ arg1);

				responseDAO.onFail(new Exception(arg1));

			}

			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}
		});

	}

	/** 查询热水器实时功率及今日用电量及月用电量 */
	private void queryMideaHotWatersRealTimePowerTodayElectricityAndMonthElectricity(
			String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO) {

		String baseURL = "http://"
				+ ServiceAddressBean.getInstance().getHttpIpPort()
				+ "/httpCloud2Client/S003M001F040";

		EncodeRequestParams params = responseDAO.getParams();
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("vc2VerifyCode", vc2VerifyCode);
		params.put("",
				UserInfoBean.getInstance().getVc2_ctrl_code());
		params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype());
		params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());

		client.post(baseURL, params, new AsyncHttpResponseHandler() {

			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("",
						"");
			}

			@Override
			public void onSuccess(String arg0) {
				super.onSuccess(arg0);

				String decodeValue = base64Decode(arg0);
				LogUtil.d("",
						""
								+ decodeValue);

				JSONObject jsonObject = null;

				try {
					jsonObject = new JSONObject(decodeValue);

					String msgType = jsonObject.getString("msgType");
					String flag = jsonObject.getString("flag");
					String resultForm = jsonObject.getString("resultForm");
					String result = jsonObject.getString("result");
					String code = jsonObject.getString("code");
					String message = jsonObject.getString("message");
					String uniqueCode = jsonObject.getString("uniqueCode");

					Utils.saveUniqueCode(uniqueCode);

					if ("1".equals(flag)) {
						// 服务端返回成功结果

						JSONObject mResultJson = new JSONObject(result);
						String num_day_count = mResultJson.getString("num_day_count");
						String num_month_count = mResultJson.getString("num_month_count");
                        String elec_power = mResultJson.getString("elec_power");

						QueryOneEleRealTimePowerTodayElectricityAndMonthElectricity bean = new QueryOneEleRealTimePowerTodayElectricityAndMonthElectricity();
						bean.code = code;
						bean.flag = flag;
						bean.message = message;
						bean.msgType = msgType;
						bean.resultForm = resultForm;
						bean.num_day_count = num_day_count;
						bean.num_month_count = num_month_count;
                        bean.elec_power = elec_power;

						responseDAO.onSuccess(bean);
					} else {
						// 服务端返回失败结果
						LogUtil.d("", message);

						responseDAO.onFail(new Exception(message));
					}

				} catch (JSONException e) {
					e.printStackTrace();
					LogUtil.d("",
							"");

					responseDAO.onFail(e);
				}
			}

			@Override
			public void onFailure(Throwable arg0, String arg1) {
				super.onFailure(arg0, arg1);
				LogUtil.d("",
						""
								+ arg1);

				responseDAO.onFail(new Exception(arg1));

			}

			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}
		});

	}
	

	/** 查询光大通窗帘实时功率及今日用电量及月用电量 */
	private void queryGDTCurtainRealTimePowerTodayElectricityAndMonthElectricity(
			String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO) {

		String baseURL = "http://"
				+ ServiceAddressBean.getInstance().getHttpIpPort()
				+ "/httpCloud2Client/S003M001F041";

		EncodeRequestParams params = responseDAO.getParams();
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("vc2VerifyCode", vc2VerifyCode);
		params.put("",
				UserInfoBean.getInstance().getVc2_ctrl_code());
		params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype());
		params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());

		client.post(baseURL, params, new AsyncHttpResponseHandler() {

			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("",
						"");
			}

			@Override
			public void onSuccess(String arg0) {
				super.onSuccess(arg0);

				String decodeValue = base64Decode(arg0);
				LogUtil.d("",
						""
								+ decodeValue);

				JSONObject jsonObject = null;

				try {
					jsonObject = new JSONObject(decodeValue);

					String msgType = jsonObject.getString("msgType");
					String flag = jsonObject.getString("flag");
					String resultForm = jsonObject.getString("resultForm");
					String result = jsonObject.getString("result");
					String code = jsonObject.getString("code");
					String message = jsonObject.getString("message");
					String uniqueCode = jsonObject.getString("uniqueCode");

					Utils.saveUniqueCode(uniqueCode);

					if ("1".equals(flag)) {
						// 服务端返回成功结果

						JSONObject mResultJson = new JSONObject(result);
						String num_day_count = mResultJson.getString("num_day_count");
						String num_month_count = mResultJson.getString("num_month_count");
                        String elec_power = mResultJson.getString("elec_power");

						QueryOneEleRealTimePowerTodayElectricityAndMonthElectricity bean = new QueryOneEleRealTimePowerTodayElectricityAndMonthElectricity();
						bean.code = code;
						bean.flag = flag;
						bean.message = message;
						bean.msgType = msgType;
						bean.resultForm = resultForm;
						bean.num_day_count = num_day_count;
						bean.num_month_count = num_month_count;
                        bean.elec_power = elec_power;

						responseDAO.onSuccess(bean);
					} else {
						// 服务端返回失败结果
						LogUtil.d("", message);

						responseDAO.onFail(new Exception(message));
					}

				} catch (JSONException e) {
					e.printStackTrace();
					LogUtil.d("",
							"");

					responseDAO.onFail(e);
				}
			}

			@Override
			public void onFailure(Throwable arg0, String arg1) {
				super.onFailure(arg0, arg1);
				LogUtil.d("",
						""
								+ arg1);

				responseDAO.onFail(new Exception(arg1));

			}

			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}
		});

	}

	/** 查询光大通照明实时功率及今日用电量及月用电量 */
	private void queryGDTLightRealTimePowerTodayElectricityAndMonthElectricity(
			String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO) {

		String baseURL = "http://"
				+ ServiceAddressBean.getInstance().getHttpIpPort()
				+ "/httpCloud2Client/S003M001F042";

		EncodeRequestParams params = responseDAO.getParams();
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("vc2VerifyCode", vc2VerifyCode);
		params.put("",
				UserInfoBean.getInstance().getVc2_ctrl_code());
		params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype());
		params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());

		client.post(baseURL, params, new AsyncHttpResponseHandler() {

			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("",
						"");
			}

			@Override
			public void onSuccess(String arg0) {
				super.onSuccess(arg0);

				String decodeValue = base64Decode(arg0);
				LogUtil.d("",
						""
								+ decodeValue);

				JSONObject jsonObject = null;

				try {
					jsonObject = new JSONObject(decodeValue);

					String msgType = jsonObject.getString("msgType");
					String flag = jsonObject.getString("flag");
					String resultForm = jsonObject.getString("resultForm");
					String result = jsonObject.getString("result");
					String code = jsonObject.getString("code");
					String message = jsonObject.getString("message");
					String uniqueCode = jsonObject.getString("uniqueCode");

					Utils.saveUniqueCode(uniqueCode);

					if ("1".equals(flag)) {
						// 服务端返回成功结果

						JSONObject mResultJson = new JSONObject(result);
						String num_day_count = mResultJson.getString("num_day_count");
						String num_month_count = mResultJson.getString("num_month_count");
                        String elec_power = mResultJson.getString("elec_power");

						QueryOneEleRealTimePowerTodayElectricityAndMonthElectricity bean = new QueryOneEleRealTimePowerTodayElectricityAndMonthElectricity();
						bean.code = code;
						bean.flag = flag;
						bean.message = message;
						bean.msgType = msgType;
						bean.resultForm = resultForm;
						bean.num_day_count = num_day_count;
						bean.num_month_count = num_month_count;
                        bean.elec_power = elec_power;

						responseDAO.onSuccess(bean);
					} else {
						// 服务端返回失败结果
						LogUtil.d("", message);

						responseDAO.onFail(new Exception(message));
					}

				} catch (JSONException e) {
					e.printStackTrace();
					LogUtil.d("",
							"");

					responseDAO.onFail(e);
				}
			}

			@Override
			public void onFailure(Throwable arg0, String arg1) {
				super.onFailure(arg0, arg1);
				LogUtil.d("",
						""
								+ arg1);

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
