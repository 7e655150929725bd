package com.syretro.net.network;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.syretro.net.model.EncodeRequestParams;
import com.syretro.net.model.Entity;
import com.syretro.net.model.GateWayUpdateValidate;
import com.syretro.net.model.HotWaterStatus;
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
	 * 打开ele定时执行
	 */
	private void openEleTimingTask(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO) {
		String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort()
				+ "/httpCloud2Client/S003M001F052";
		EncodeRequestParams params = responseDAO.getParams();
		params.put("vc2VerifyCode", vc2VerifyCode);
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());
		params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype());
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
				String res = HttpUtils.base64Decode(content);
				LogUtil.d("", "" + res);
				String msgType;
				String flag;
				String resultForm;
				String result;
				String code;
				String message;
				try {
					final JSONObject resObj = new JSONObject(res);
					msgType = resObj.getString("msgType");
					flag = resObj.getString("flag");
					resultForm = resObj.getString("resultForm");
					result = resObj.getString("result");
					code = resObj.getString("code");
					message = resObj.getString("message");
					String uniqueCode = resObj.getString("uniqueCode");

					Utils.saveUniqueCode(uniqueCode);

					if ("1".equals(flag)) {
						Entity bean = new Entity();
						bean.code = code;
						bean.flag = flag;
						bean.message = message;
						bean.msgType = msgType;
						bean.result = result;
						bean.resultForm = resultForm;

						responseDAO.onSuccess(bean);
					} else {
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
			public void onFailure(Throwable error, String content) {
				super.onFailure(error, content);
				LogUtil.d("", "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u02b1\ufffd\ufffd\ufffd\ufffd\u02a7\ufffd\ufffd : " + content);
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
	 * 打开mode定时执行
	 */
	private void openModeTimingTask(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO) {
		String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort()
				+ "/httpCloud2Client/S003M001F053";
		EncodeRequestParams params = responseDAO.getParams();
		params.put("vc2VerifyCode", vc2VerifyCode);
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());
		params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype());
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
				String res = HttpUtils.base64Decode(content);
				LogUtil.d("", "" + res);
				String msgType;
				String flag;
				String resultForm;
				String result;
				String code;
				String message;
				try {
					final JSONObject resObj = new JSONObject(res);
					msgType = resObj.getString("msgType");
					flag = resObj.getString("flag");
					resultForm = resObj.getString("resultForm");
					result = resObj.getString("result");
					code = resObj.getString("code");
					message = resObj.getString("message");
					String uniqueCode = resObj.getString("uniqueCode");

					Utils.saveUniqueCode(uniqueCode);

					if ("1".equals(flag)) {
						Entity bean = new Entity();
						bean.code = code;
						bean.flag = flag;
						bean.message = message;
						bean.msgType = msgType;
						bean.result = result;
						bean.resultForm = resultForm;

						responseDAO.onSuccess(bean);
					} else {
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
			public void onFailure(Throwable error, String content) {
				super.onFailure(error, content);
				LogUtil.d("", "\ufffd\ufffd\ufffd\ufffd\u0123\u02bd\ufffd\ufffd\u02b1\ufffd\ufffd\ufffd\ufffd\u02a7\ufffd\ufffd : " + content);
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
	 * 删除modeone、ele
	 */
	private void deleteModeOneEle(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO){
		String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort()
				+ "/httpCloud2Client/S003M001F074";
		EncodeRequestParams params = responseDAO.getParams();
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
				String res = HttpUtils.base64Decode(content);
				LogUtil.d("", "" + res);
				String msgType;
				String flag;
				String resultForm;
				String result;
				String code;
				String message;
				try {
					final JSONObject resObj = new JSONObject(res);
					msgType = resObj.getString("msgType");
					flag = resObj.getString("flag");
					resultForm = resObj.getString("resultForm");
					result = resObj.getString("result");
					code = resObj.getString("code");
					message = resObj.getString("message");
					String uniqueCode = resObj.getString("uniqueCode");

					Utils.saveUniqueCode(uniqueCode);
					
					if ("1".equals(flag)) {
						Entity bean = new Entity();
						bean.code = code;
						bean.flag = flag;
						bean.message = message;
						bean.msgType = msgType;
						bean.result = result;
						bean.resultForm = resultForm;

						responseDAO.onSuccess(bean);
					}else {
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
			public void onFailure(Throwable error, String content) {
				super.onFailure(error, content);
				LogUtil.d("", "" + content);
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
	 * 网关升级验证
	 */
	private void gateWayUpdateValidate(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO){
		String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort()
				+ "/httpCloud2Client/S003M001F075";
		EncodeRequestParams params = responseDAO.getParams();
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
				String res = HttpUtils.base64Decode(content);
				LogUtil.d("", "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0423\ufffd\ufffd : " + res);
				String msgType;
				String flag;
				String resultForm;
				String result;
				String code;
				String message;
				try {
					final JSONObject resObj = new JSONObject(res);
					msgType = resObj.getString("msgType");
					flag = resObj.getString("flag");
					resultForm = resObj.getString("resultForm");
					result = resObj.getString("result");
					code = resObj.getString("code");
					message = resObj.getString("message");
					String uniqueCode = resObj.getString("uniqueCode");

					Utils.saveUniqueCode(uniqueCode);
					
					if ("1".equals(flag)) {
						
						JSONObject dataObj = new JSONObject(result);
						String vc2_isupdate = dataObj.getString("vc2_isupdate");
						String vc2_version = dataObj.getString("vc2_version");
						String vc2_version_number = dataObj.getString("vc2_version_number");
						String vc2_version_type = dataObj.getString("vc2_version_type");
						
						GateWayUpdateValidate bean = new GateWayUpdateValidate();
						bean.code = code;
						bean.flag = flag;
						bean.message = message;
						bean.msgType = msgType;
						bean.resultForm = resultForm;
						bean.vc2_isupdate = vc2_isupdate;
						bean.vc2_version = vc2_version;
						bean.vc2_version_number = vc2_version_number;
						bean.vc2_version_type = vc2_version_type;

						responseDAO.onSuccess(bean);
					}else {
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
			public void onFailure(Throwable error, String content) {
				super.onFailure(error, content);
				LogUtil.d("", "" + content);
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
	 * 网关升级
	 */
	private void gateWayUpdate(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO){
		String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort()
				+ "/httpCloud2Client/S003M001F076";
		EncodeRequestParams params = responseDAO.getParams();
		params.put("vc2VerifyCode", vc2VerifyCode);
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("", UserInfoBean.getInstance().getNum_user2ctrl_guid());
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
				String res = HttpUtils.base64Decode(content);
				LogUtil.d("", "" + res);
				String msgType;
				String flag;
				String resultForm;
				String result;
				String code;
				String message;
				try {
					final JSONObject resObj = new JSONObject(res);
					msgType = resObj.getString("msgType");
					flag = resObj.getString("flag");
					resultForm = resObj.getString("resultForm");
					result = resObj.getString("result");
					code = resObj.getString("code");
					message = resObj.getString("message");
					String uniqueCode = resObj.getString("uniqueCode");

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
					}else {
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
			public void onFailure(Throwable error, String content) {
				super.onFailure(error, content);
				LogUtil.d("", "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u02a7\ufffd\ufffd : " + content);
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
	 *  同步网关版本到云端
	 */
	private void updateGateWayVersionCode(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO){
		String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort()
				+ "/httpCloud2Client/S003M001F077";
		EncodeRequestParams params = responseDAO.getParams();
		params.put("vc2VerifyCode", vc2VerifyCode);
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("", UserInfoBean.getInstance().getNum_user2ctrl_guid());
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
				String res = HttpUtils.base64Decode(content);
				LogUtil.d("", "" + res);
				String msgType;
				String flag;
				String resultForm;
				String result;
				String code;
				String message;
				try {
					final JSONObject resObj = new JSONObject(res);
					msgType = resObj.getString("msgType");
					flag = resObj.getString("flag");
					resultForm = resObj.getString("resultForm");
					result = resObj.getString("result");
					code = resObj.getString("code");
					message = resObj.getString("message");
					String uniqueCode = resObj.getString("uniqueCode");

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
					}else {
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
			public void onFailure(Throwable error, String content) {
				super.onFailure(error, content);
				LogUtil.d("", "" + content);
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
	 * 美的热水器详情查询
	 */
	private void mideaHotWaterDetailInfo(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO) {
    	String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort()
    			+ "/httpCloud2Client/S003M001F047";
        EncodeRequestParams params = responseDAO.getParams();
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

                String res = HttpUtils.base64Decode(content);

                LogUtil.d("", "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u02ee\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u03f8\ufffd\ufffd\u03e2:" + res);

                String msgType;
                String flag;
                String resultForm;
                String result;
                String code;
                String message;
                try {
                    final JSONObject resObj = new JSONObject(res);
                    msgType = resObj.getString("msgType");
                    flag = resObj.getString("flag");
                    resultForm = resObj.getString("resultForm");
                    result = resObj.getString("result");
                    code = resObj.getString("code");
                    message = resObj.getString("message");
                    String uniqueCode = resObj.getString("uniqueCode");

                    Utils.saveUniqueCode(uniqueCode);

                    if ("1".equals(flag)) {
                    	
                    	JSONObject dataObj = new JSONObject(result);
                    	String openFlag = dataObj.getString("openFlag");
                    	String mode = dataObj.getString("mode");
                    	String set_temp = dataObj.getString("setTemp");
                    	String in_temp = dataObj.getString("currentTemp");
                    	String out_temp = dataObj.getString("waterLevel");
                    	String softSleep = dataObj.getString("remainTime");
                    	
                    	HotWaterStatus bean = new HotWaterStatus();
                    	bean.msgType = msgType;
                    	bean.flag = flag;
                    	bean.resultForm = resultForm;
                    	bean.code = code;
                    	bean.message = message;
                    	
                    	bean.openFlag = openFlag;
                    	bean.mode = mode;
                    	bean.set_temp = set_temp;
                    	bean.in_temp = in_temp;
                    	bean.out_temp = out_temp;
                    	bean.softSleep = softSleep;
                    	
                        responseDAO.onSuccess(bean);
                    }else {
						LogUtil.d("", message);
						responseDAO.onFail(new Exception(message));
					}
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtil.d("", "data exception");
                    responseDAO.onFail(e);
                }
            }

            @Override
            public void onFailure(Throwable error, String content) {
                super.onFailure(error, content);
                responseDAO.onFail(new Exception(content));
                LogUtil.d("", "req fail:" + content);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                responseDAO.onFinish();
            }
        });
    }
}
