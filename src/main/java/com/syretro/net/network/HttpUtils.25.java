package com.syretro.net.network;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.syretro.net.model.EditModeEleBean;
import com.syretro.net.model.EncodeRequestParams;
import com.syretro.net.model.Entity;
import com.syretro.net.model.ServiceAddressBean;
import com.syretro.net.model.UserInfoBean;
import com.syretro.net.utils.LogUtil;
import com.syretro.net.utils.ShortConnectionResponseDAO;
import com.syretro.net.utils.Utils;
import org.json.JSONException;
import org.json.JSONObject;

public class HttpUtils {

	private static AsyncHttpClient client = new AsyncHttpClient();

	/**
	 * 向场景模式里添加美的热水器
	 * 
	 * @param vc2VerifyCode
	 * @param responseDAO
	 */
	private void addMideaHotWaterToMode(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO) {
		String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F056";
		final EncodeRequestParams params = responseDAO.getParams();
		params.put("vc2VerifyCode", vc2VerifyCode);
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());
		client.post(url, params, new AsyncHttpResponseHandler() {

			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("", "");
			}

			@Override
			public void onSuccess(String content) {
				super.onSuccess(content);
				String jsonContent = base64Decode(content);
				LogUtil.d("", "" + jsonContent);
				try {
					JSONObject jsonObject = new JSONObject(jsonContent);
					jsonObject.getString("msgType");
					String flag = jsonObject.getString("flag");
					jsonObject.getString("resultForm");
					String result = jsonObject.getString("result");
					jsonObject.getString("code");
					String message = jsonObject.getString("message");
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					if ("1".equals(flag)) {
						JSONObject json_result = new JSONObject(result);
						String num_model_guid = json_result.getString("num_model_guid");
						String num_user2ctrl2dev_guid = json_result.getString("");
						String num_model2dev_guid = json_result.getString("");
						String vc2_nodeid = json_result.getString("vc2_nodeid");
						String num_isintelligent = json_result.getString("num_isintelligent");
						String vc2_mode_active = json_result.getString("vc2_mode_active");
						String vc2_smartequ_modecmd = json_result.getString("vc2_smartequ_modecmd");
						String vc2_real_equbrand = json_result.getString("vc2_real_equbrand");
						String vc2_real_equtype_code = json_result.getString("vc2_real_equtype_code");

						EditModeEleBean eleBean = new EditModeEleBean();
						eleBean.num_model_guid = num_model_guid;
						eleBean.num_user2ctrl2dev_guid = num_user2ctrl2dev_guid;
						eleBean.num_model2dev_guid = num_model2dev_guid;
						eleBean.vc2_nodeid = vc2_nodeid;
						eleBean.num_isintelligent = num_isintelligent;
						eleBean.vc2_mode_active = vc2_mode_active;
						eleBean.vc2_smartequ_modecmd = vc2_smartequ_modecmd;
						eleBean.vc2_real_equbrand = vc2_real_equbrand;
						eleBean.vc2_real_equtype_code = vc2_real_equtype_code;
						responseDAO.onSuccess(eleBean);
					} else {
						LogUtil.d("", message);
						responseDAO.onFail(new Exception(message));
					}

				} catch (JSONException e) {
					responseDAO.onFail(e);
					LogUtil.d("", "");
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(Throwable error, String content) {
				super.onFailure(error, content);
				responseDAO.onFail(new Exception(content));
				LogUtil.d("", "");
			}

			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}

		});
	}

	/**
	 * 向场景模式里添加工大陶窗帘
	 * 
	 * @param vc2VerifyCode
	 * @param responseDAO
	 */
	private void addGDTCurtainToMode(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO) {
		String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F057";
		final EncodeRequestParams params = responseDAO.getParams();
		params.put("vc2VerifyCode", vc2VerifyCode);
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());
		client.post(url, params, new AsyncHttpResponseHandler() {

			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("", "");
			}

			@Override
			public void onSuccess(String content) {
				super.onSuccess(content);
				String jsonContent = base64Decode(content);
				LogUtil.d("", "" + jsonContent);
				try {
					JSONObject jsonObject = new JSONObject(jsonContent);
					jsonObject.getString("msgType");
					String flag = jsonObject.getString("flag");
					jsonObject.getString("resultForm");
					String result = jsonObject.getString("result");
					jsonObject.getString("code");
					String message = jsonObject.getString("message");
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					if ("1".equals(flag)) {
						JSONObject json_result = new JSONObject(result);
						String num_model_guid = json_result.getString("num_model_guid");
						String num_user2ctrl2dev_guid = json_result.getString("");
						String num_model2dev_guid = json_result.getString("");
						String vc2_nodeid = json_result.getString("vc2_nodeid");
						String num_isintelligent = json_result.getString("num_isintelligent");
						String vc2_mode_active = json_result.getString("vc2_mode_active");
						String vc2_smartequ_modecmd = json_result.getString("vc2_smartequ_modecmd");
						String vc2_real_equbrand = json_result.getString("vc2_real_equbrand");
						String vc2_real_equtype_code = json_result.getString("vc2_real_equtype_code");

						EditModeEleBean eleBean = new EditModeEleBean();
						eleBean.num_model_guid = num_model_guid;
						eleBean.num_user2ctrl2dev_guid = num_user2ctrl2dev_guid;
						eleBean.num_model2dev_guid = num_model2dev_guid;
						eleBean.vc2_nodeid = vc2_nodeid;
						eleBean.num_isintelligent = num_isintelligent;
						eleBean.vc2_mode_active = vc2_mode_active;
						eleBean.vc2_smartequ_modecmd = vc2_smartequ_modecmd;
						eleBean.vc2_real_equbrand = vc2_real_equbrand;
						eleBean.vc2_real_equtype_code = vc2_real_equtype_code;
						responseDAO.onSuccess(eleBean);
					} else {
						LogUtil.d("", message);
						responseDAO.onFail(new Exception(message));
					}

				} catch (JSONException e) {
					responseDAO.onFail(e);
					LogUtil.d("", "");
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(Throwable error, String content) {
				super.onFailure(error, content);
				responseDAO.onFail(new Exception(content));
				LogUtil.d("", "");
			}

			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}

		});
	}

	/**
	 * 向场景模式里添加工大陶适配器
	 * 
	 * @param vc2VerifyCode
	 * @param responseDAO
	 */
	private void addGDTAdapterToMode(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO) {
		String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F058";
		final EncodeRequestParams params = responseDAO.getParams();
		params.put("vc2VerifyCode", vc2VerifyCode);
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());
		client.post(url, params, new AsyncHttpResponseHandler() {

			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("", "");
			}

			@Override
			public void onSuccess(String content) {
				super.onSuccess(content);
				String jsonContent = base64Decode(content);
				LogUtil.d("", "" + jsonContent);
				try {
					JSONObject jsonObject = new JSONObject(jsonContent);
					jsonObject.getString("msgType");
					String flag = jsonObject.getString("flag");
					jsonObject.getString("resultForm");
					String result = jsonObject.getString("result");
					jsonObject.getString("code");
					String message = jsonObject.getString("message");
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					if ("1".equals(flag)) {
						JSONObject json_result = new JSONObject(result);
						String num_model_guid = json_result.getString("num_model_guid");
						String num_user2ctrl2dev_guid = json_result.getString("");
						String num_model2dev_guid = json_result.getString("");
						String vc2_nodeid = json_result.getString("vc2_nodeid");
						String num_isintelligent = json_result.getString("num_isintelligent");
						String vc2_mode_active = json_result.getString("vc2_mode_active");
						String vc2_smartequ_modecmd = json_result.getString("vc2_smartequ_modecmd");
						String vc2_real_equbrand = json_result.getString("vc2_real_equbrand");
						String vc2_real_equtype_code = json_result.getString("vc2_real_equtype_code");

						EditModeEleBean eleBean = new EditModeEleBean();
						eleBean.num_model_guid = num_model_guid;
						eleBean.num_user2ctrl2dev_guid = num_user2ctrl2dev_guid;
						eleBean.num_model2dev_guid = num_model2dev_guid;
						eleBean.vc2_nodeid = vc2_nodeid;
						eleBean.num_isintelligent = num_isintelligent;
						eleBean.vc2_mode_active = vc2_mode_active;
						eleBean.vc2_smartequ_modecmd = vc2_smartequ_modecmd;
						eleBean.vc2_real_equbrand = vc2_real_equbrand;
						eleBean.vc2_real_equtype_code = vc2_real_equtype_code;
						responseDAO.onSuccess(eleBean);
					} else {
						LogUtil.d("", message);
						responseDAO.onFail(new Exception(message));
					}

				} catch (JSONException e) {
					responseDAO.onFail(e);
					LogUtil.d("", "");
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(Throwable error, String content) {
				super.onFailure(error, content);
				responseDAO.onFail(new Exception(content));
				LogUtil.d("", "");
			}

			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}

		});
	}

	/**
	 * 向场景模式里添加工大陶灯
	 * 
	 * @param vc2VerifyCode
	 * @param responseDAO
	 */
	private void addGDTLightToMode(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO) {
		String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F059";
		final EncodeRequestParams params = responseDAO.getParams();
		params.put("vc2VerifyCode", vc2VerifyCode);
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());
		client.post(url, params, new AsyncHttpResponseHandler() {

			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("", "");
			}

			@Override
			public void onSuccess(String content) {
				super.onSuccess(content);
				String jsonContent = base64Decode(content);
				LogUtil.d("", "" + jsonContent);
				try {
					JSONObject jsonObject = new JSONObject(jsonContent);
					jsonObject.getString("msgType");
					String flag = jsonObject.getString("flag");
					jsonObject.getString("resultForm");
					String result = jsonObject.getString("result");
					jsonObject.getString("code");
					String message = jsonObject.getString("message");
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					if ("1".equals(flag)) {
						JSONObject json_result = new JSONObject(result);
						String num_model_guid = json_result.getString("num_model_guid");
						String num_user2ctrl2dev_guid = json_result.getString("");
						String num_model2dev_guid = json_result.getString("");
						String vc2_nodeid = json_result.getString("vc2_nodeid");
						String num_isintelligent = json_result.getString("num_isintelligent");
						String vc2_mode_active = json_result.getString("vc2_mode_active");
						String vc2_smartequ_modecmd = json_result.getString("vc2_smartequ_modecmd");
						String vc2_real_equbrand = json_result.getString("vc2_real_equbrand");
						String vc2_real_equtype_code = json_result.getString("vc2_real_equtype_code");

						EditModeEleBean eleBean = new EditModeEleBean();
						eleBean.num_model_guid = num_model_guid;
						eleBean.num_user2ctrl2dev_guid = num_user2ctrl2dev_guid;
						eleBean.num_model2dev_guid = num_model2dev_guid;
						eleBean.vc2_nodeid = vc2_nodeid;
						eleBean.num_isintelligent = num_isintelligent;
						eleBean.vc2_mode_active = vc2_mode_active;
						eleBean.vc2_smartequ_modecmd = vc2_smartequ_modecmd;
						eleBean.vc2_real_equbrand = vc2_real_equbrand;
						eleBean.vc2_real_equtype_code = vc2_real_equtype_code;
						responseDAO.onSuccess(eleBean);
					} else {
						LogUtil.d("", message);
						responseDAO.onFail(new Exception(message));
					}

				} catch (JSONException e) {
					responseDAO.onFail(e);
					LogUtil.d("", "");
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(Throwable error, String content) {
				super.onFailure(error, content);
				responseDAO.onFail(new Exception(content));
				LogUtil.d("", "");
			}

			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}

		});
	}

	/**
	 * 修改模式内，美的空调的状态
	 * 
	 * @param vc2VerifyCode
	 * @param responseDAO
	 */
	private void updateModeMideaAirConditionStatue(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO) {
		String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F060";
		final EncodeRequestParams params = responseDAO.getParams();
		params.put("vc2VerifyCode", vc2VerifyCode);
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());
		client.post(url, params, new AsyncHttpResponseHandler() {

			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("", "");
			}

			@Override
			public void onSuccess(String content) {
				super.onSuccess(content);
				String jsonContent = base64Decode(content);
				LogUtil.d("", "" + jsonContent);
				try {
					JSONObject jsonObject = new JSONObject(jsonContent);
					String msgType = jsonObject.getString("msgType");
					String flag = jsonObject.getString("flag");
					String resultForm = jsonObject.getString("resultForm");
					String result = jsonObject.getString("result");
					String code = jsonObject.getString("code");
					String message = jsonObject.getString("message");
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					if ("1".equals(flag)) {
						Entity entity = new Entity();
						entity.code = code;
						entity.flag = flag;
						entity.message = message;
						entity.msgType = msgType;
						entity.result = result;
						entity.resultForm = resultForm;
						responseDAO.onSuccess(entity);
					} else {
						LogUtil.d("", message);
						responseDAO.onFail(new Exception(message));
					}

				} catch (JSONException e) {
					responseDAO.onFail(e);
					LogUtil.d("", "");
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(Throwable error, String content) {
				super.onFailure(error, content);
				responseDAO.onFail(new Exception(content));
				LogUtil.d("", "");
			}

			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}

		});
	}

	/**
	 * 
	 * 修改模式内，美的热水器的状态
	 * 
	 * @param vc2VerifyCode
	 * @param responseDAO
	 */

	private void updateModeMideaHotWaterStatue(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO) {
		String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F061";
		final EncodeRequestParams params = responseDAO.getParams();
		params.put("vc2VerifyCode", vc2VerifyCode);
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());
		client.post(url, params, new AsyncHttpResponseHandler() {

			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("", "");
			}

			@Override
			public void onSuccess(String content) {
				super.onSuccess(content);
				String jsonContent = base64Decode(content);
				LogUtil.d("", "" + jsonContent);
				try {
					JSONObject jsonObject = new JSONObject(jsonContent);
					String msgType = jsonObject.getString("msgType");
					String flag = jsonObject.getString("flag");
					String resultForm = jsonObject.getString("resultForm");
					String result = jsonObject.getString("result");
					String code = jsonObject.getString("code");
					String message = jsonObject.getString("message");
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					if ("1".equals(flag)) {
						Entity entity = new Entity();
						entity.code = code;
						entity.flag = flag;
						entity.message = message;
						entity.msgType = msgType;
						entity.result = result;
						entity.resultForm = resultForm;
						responseDAO.onSuccess(entity);
					} else {
						LogUtil.d("", message);
						responseDAO.onFail(new Exception(message));
					}

				} catch (JSONException e) {
					responseDAO.onFail(e);
					LogUtil.d("", "");
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(Throwable error, String content) {
				super.onFailure(error, content);
				responseDAO.onFail(new Exception(content));
				LogUtil.d("", "");
			}

			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}

		});
	}

}
