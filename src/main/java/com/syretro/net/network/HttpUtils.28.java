package com.syretro.net.network;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.syretro.net.model.EncodeRequestParams;
import com.syretro.net.model.Entity;
import com.syretro.net.model.GatewayVersion;
import com.syretro.net.model.ServiceAddressBean;
import com.syretro.net.model.TerminalAndGatewayVersion;
import com.syretro.net.model.TerminalVersion;
import com.syretro.net.model.User2Push;
import com.syretro.net.model.UserInfoBean;
import com.syretro.net.utils.LogUtil;
import com.syretro.net.utils.ShortConnectionResponseDAO;
import com.syretro.net.utils.Utils;
import org.json.JSONException;
import org.json.JSONObject;

public class HttpUtils {

	private static AsyncHttpClient client = new AsyncHttpClient(); // 实例化对象

	/**
	 * 终端网关升级检测
	 * 
	 * @param vc2VerifyCode
	 * @param responseDAO
	 */
	private void terminalGateWayUpdateCheckout(String vc2VerifyCode,final ShortConnectionResponseDAO responseDAO) {
		final String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F078";
		final EncodeRequestParams params = responseDAO.getParams();
		params.put("vc2VerifyCode", vc2VerifyCode);
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("", UserInfoBean.getInstance().getNum_user2ctrl_guid());
		params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());
		
		client.post(url, params, new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				
				super.onStart();
				LogUtil.d("", "");
			}
			@Override
			public void onSuccess(String content) {
				super.onSuccess(content);
				content = base64Decode(content);
				LogUtil.d("", "" +content);
				try {
					JSONObject jsonObject = new JSONObject(content);
					String msgType = jsonObject.getString("msgType");
					String flag = jsonObject.getString("flag");
					String resultForm = jsonObject.getString("resultForm");
					String result = jsonObject.getString("result");
					String code = jsonObject.getString("code");
					String message = jsonObject.getString("message");
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					if ("1".equals(flag)) {
						JSONObject resultJson = new JSONObject(result);
						String terminal_version = resultJson.getString("terminal_version");
						String gateway_version = resultJson.getString("gateway_version");
						JSONObject terminalVersionJson = new JSONObject(terminal_version);
						String vc2_isupdate = terminalVersionJson.getString("vc2_isupdate");
						String vc2_version = terminalVersionJson.getString("vc2_version");
						String vc2_version_number = terminalVersionJson.getString("vc2_version_number");
						String vc2_version_type = terminalVersionJson.getString("vc2_version_type");
						String vc2_download_path = terminalVersionJson.getString("vc2_download_path");
						TerminalVersion terminalVersionResult = new TerminalVersion();
						terminalVersionResult.vc2_isupdate = vc2_isupdate;
						terminalVersionResult.vc2_version = vc2_version;
						terminalVersionResult.vc2_version_number = vc2_version_number;
						terminalVersionResult.vc2_version_type = vc2_version_type;
						terminalVersionResult.vc2_download_path = vc2_download_path;
						JSONObject gatewayVersionJson = new JSONObject(gateway_version);
						String gatewayVersion_vc2_isupdate = gatewayVersionJson.getString("vc2_isupdate");
						String gatewayVersion_vc2_version = gatewayVersionJson.getString("vc2_version");
						String gatewayVersion_vc2_version_number = gatewayVersionJson.getString("vc2_version_number");
						String gatewayVersion_vc2_version_type = gatewayVersionJson.getString("vc2_version_type");
						GatewayVersion gatewayVersionResult = new GatewayVersion();
						gatewayVersionResult.vc2_isupdate = gatewayVersion_vc2_isupdate;
						gatewayVersionResult.vc2_version = gatewayVersion_vc2_version;
						gatewayVersionResult.vc2_version_number = gatewayVersion_vc2_version_number;
						gatewayVersionResult.vc2_version_type = gatewayVersion_vc2_version_type;
						TerminalAndGatewayVersion bean = new TerminalAndGatewayVersion();
						bean.code = code;
						bean.flag = flag;
						bean.message = message;
						bean.msgType = msgType;
						bean.resultForm = resultForm;
						bean.terminalVersion = terminalVersionResult;
						bean.gatewayVersion = gatewayVersionResult;
						responseDAO.onSuccess(bean);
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
	 * 用户消息推送设置
	 * 
	 * @param vc2VerifyCode
	 * @param responseDAO
	 */
	private void userPushMessageSetting(String vc2VerifyCode,final ShortConnectionResponseDAO responseDAO) {
		final String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F088";
		final EncodeRequestParams params = responseDAO.getParams();
		params.put("vc2VerifyCode", vc2VerifyCode);
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("", UserInfoBean.getInstance().getNum_user2ctrl_guid());
		client.post(url, params, new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				
				super.onStart();
				LogUtil.d("", "");
			}
			@Override
			public void onSuccess(String content) {
				super.onSuccess(content);
				content = base64Decode(content);
				LogUtil.d("", "" +content);
				try {
					JSONObject jsonObject = new JSONObject(content);
					String msgType = jsonObject.getString("msgType");
					String flag = jsonObject.getString("flag");
					String resultForm = jsonObject.getString("resultForm");
					String result = jsonObject.getString("result");
					String code = jsonObject.getString("code");
					String message = jsonObject.getString("message");
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					if ("1".equals(flag)) {
						Entity bean = new Entity();
						bean.code = code;
						bean.flag = flag;
						bean.message = message;
						bean.msgType = msgType;
						bean.resultForm = resultForm;
						bean.result = result;
						responseDAO.onSuccess(bean);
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
	 * 个人中心设置查询服务器
	 * 
	 * @param vc2VerifyCode
	 * @param responseDAO
	 */
	private void queryUserPushMessageSetting(String vc2VerifyCode,final ShortConnectionResponseDAO responseDAO) {
		final String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F089";
		final EncodeRequestParams params = responseDAO.getParams();
		params.put("vc2VerifyCode", vc2VerifyCode);
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("", UserInfoBean.getInstance().getNum_user2ctrl_guid());
		client.post(url, params, new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				
				super.onStart();
				LogUtil.d("", "");
			}
			@Override
			public void onSuccess(String content) {
				super.onSuccess(content);
				content = base64Decode(content);
				LogUtil.d("", "" +content);
				try {
					JSONObject jsonObject = new JSONObject(content);
					String msgType = jsonObject.getString("msgType");
					String flag = jsonObject.getString("flag");
					String resultForm = jsonObject.getString("resultForm");
					String result = jsonObject.getString("result");
					String code = jsonObject.getString("code");
					String message = jsonObject.getString("message");
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					if ("1".equals(flag)) {
						JSONObject resultJson = new JSONObject(result);
						String num_user2push_guid = resultJson.getString("");
						String num_user_guid = resultJson.getString("num_user_guid");
						String num_content_flag = resultJson.getString("num_content_flag");
						String num_remind_flag = resultJson.getString("num_remind_flag");
						String dat_stamp = resultJson.getString("dat_stamp");
						User2Push bean = new User2Push();
						bean.code = code;
						bean.flag = flag;
						bean.message = message;
						bean.msgType = msgType;
						bean.resultForm = resultForm;
						bean.num_user2push_guid = num_user2push_guid;
						bean.num_user_guid = num_user_guid;
						bean.num_content_flag = num_content_flag;
						bean.num_remind_flag = num_remind_flag;
						bean.dat_stamp = dat_stamp;
						responseDAO.onSuccess(bean);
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
	 * 用户反馈
	 * 
	 * @param vc2VerifyCode
	 * @param responseDAO
	 */
	private void userFeedBack(String vc2VerifyCode,final ShortConnectionResponseDAO responseDAO) {
		final String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F090";
		final EncodeRequestParams params = responseDAO.getParams();
		params.put("vc2VerifyCode", vc2VerifyCode);
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		client.post(url, params, new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				
				super.onStart();
				LogUtil.d("", "");
			}
			@Override
			public void onSuccess(String content) {
				super.onSuccess(content);
				content = base64Decode(content);
				LogUtil.d("", "\ufffd\u00fb\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u04ff\ufffd:" +content);
				try {
					JSONObject jsonObject = new JSONObject(content);
					String msgType = jsonObject.getString("msgType");
					String flag = jsonObject.getString("flag");
					String resultForm = jsonObject.getString("resultForm");
					String result = jsonObject.getString("result");
					String code = jsonObject.getString("code");
					String message = jsonObject.getString("message");
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					if ("1".equals(flag)) {
						Entity bean = new Entity();
						bean.code = code;
						bean.flag = flag;
						bean.message = message;
						bean.msgType = msgType;
						bean.resultForm = resultForm;
						bean.result = result;
						responseDAO.onSuccess(bean);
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

	private void userModifyPassword(String vc2VerifyCode,final ShortConnectionResponseDAO responseDAO) {
		final String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S004M001F003";
		final EncodeRequestParams params = responseDAO.getParams();
		params.put("vc2VerifyCode", vc2VerifyCode);
		
		client.post(url, params, new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				
				super.onStart();
				LogUtil.d("", "");
			}
			@Override
			public void onSuccess(String content) {
				super.onSuccess(content);
				content = base64Decode(content);
				LogUtil.d("", "" +content);
				try {
					JSONObject jsonObject = new JSONObject(content);
					String msgType = jsonObject.getString("msgType");
					String flag = jsonObject.getString("flag");
					String resultForm = jsonObject.getString("resultForm");
					String result = jsonObject.getString("result");
					String code = jsonObject.getString("code");
					String message = jsonObject.getString("message");
					if ("1".equals(flag)) {
						Entity bean = new Entity();
						bean.code = code;
						bean.flag = flag;
						bean.message = message;
						bean.msgType = msgType;
						bean.resultForm = resultForm;
						bean.result = result;
						responseDAO.onSuccess(bean);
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
	 * 情景模式控制接口
	 * 
	 * @param vc2VerifyCode
	 * @param responseDAO
	 */
	private void ModeEleExcute(String vc2VerifyCode,final ShortConnectionResponseDAO responseDAO) {
		final String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F102";
		final EncodeRequestParams params = responseDAO.getParams();
		params.put("vc2VerifyCode", vc2VerifyCode);
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());
		params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());
		params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype());
		client.post(url, params, new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				
				super.onStart();
				LogUtil.d("", "");
			}
			@Override
			public void onSuccess(String content) {
				super.onSuccess(content);
				content = base64Decode(content);
				LogUtil.d("", "" +content);
				try {
					JSONObject jsonObject = new JSONObject(content);
					String msgType = jsonObject.getString("msgType");
					String flag = jsonObject.getString("flag");
					String resultForm = jsonObject.getString("resultForm");
					String result = jsonObject.getString("result");
					String code = jsonObject.getString("code");
					String message = jsonObject.getString("message");
					if ("1".equals(flag)) {
						Entity bean = new Entity();
						bean.code = code;
						bean.flag = flag;
						bean.message = message;
						bean.msgType = msgType;
						bean.resultForm = resultForm;
						bean.result = result;
						responseDAO.onSuccess(bean);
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
