package com.syretro.net.network;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.syretro.net.model.DeleteUserEle;
import com.syretro.net.model.EditUserEle;
import com.syretro.net.model.ElectricBean;
import com.syretro.net.model.EncodeRequestParams;
import com.syretro.net.model.ServiceAddressBean;
import com.syretro.net.model.UserAddEle;
import com.syretro.net.model.UserInfoBean;
import com.syretro.net.utils.LogUtil;
import com.syretro.net.utils.ShortConnectionResponseDAO;
import com.syretro.net.utils.Utils;
import org.json.JSONException;
import org.json.JSONObject;

public class HttpUtils {

    private static AsyncHttpClient client = new AsyncHttpClient();

    /**
	 * 把BroadLink RM2添加为电器
	 * @param vc2VerifyCode 密钥码验证码
	 * @param responseDAO  ShortConnectionResponseDAO实例
	 */
	private void addBroadLinkRM2toEle(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO) {
		String baseURL = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F189";
		EncodeRequestParams params = responseDAO.getParams();

		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("vc2VerifyCode", vc2VerifyCode);

		client.post(baseURL, params, new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				super.onStart();
			}

			@Override
			public void onSuccess(String content) {
				super.onSuccess(content);

				String s = base64Decode(content);
				LogUtil.d("", "" + s);
				try {
					JSONObject jsonObject = new JSONObject(s);
					String msgType = jsonObject.getString("msgType");
					String flag = jsonObject.getString("flag");
					String resultForm = jsonObject.getString("resultForm");
					String result = jsonObject.getString("result");
					String code = jsonObject.getString("code");
					String message = jsonObject.getString("message");
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					if ("1".equals(flag)) {
						JSONObject resultObject = new JSONObject(result);
						String num_flag = resultObject.getString("num_flag");
						if ("1".equals(num_flag)) {
							JSONObject deviceObject = new JSONObject(resultObject.getString(""));
							String num_user2ctrl2dev_guid= deviceObject.getString("");
							String num_user_guid = deviceObject.getString("num_user_guid");
							String vc2_user_account = deviceObject.getString("vc2_user_account");
							String num_user2ctrl_guid = deviceObject.getString("");
							String vc2_dev_code = deviceObject.getString("vc2_dev_code");
							String vc2_nodeid = deviceObject.getString("vc2_nodeid");
							String vc2_dev_name = deviceObject.getString("vc2_dev_name");
							String vc2_dev_flag = deviceObject.getString("vc2_dev_flag");
							String num_status = deviceObject.getString("num_status");
							String num_await_power = deviceObject.getString("num_await_power");
							String num_ctrl_times = deviceObject.getString("num_ctrl_times");
							String num_isintelligent = deviceObject.getString("num_isintelligent");
							String vc2_equtype_code = deviceObject.getString("vc2_equtype_code");
							String vc2_smartequ_statuscmd = deviceObject.getString("vc2_smartequ_statuscmd");
							String vc2_agree_version = deviceObject.getString("vc2_agree_version");
							String dat_create = deviceObject.getString("dat_create");
							String dat_end = deviceObject.getString("");
							String dat_update = deviceObject.getString("dat_update");
							String vc2_rmk = deviceObject.getString("");
							String vc2_real_equtype_code = deviceObject.getString("vc2_real_equtype_code");
							String vc2_real_equbrand = deviceObject.getString("vc2_real_equbrand");
							String vc2_addequ_cmd = deviceObject.getString("vc2_addequ_cmd");
							ElectricBean electricBean = new ElectricBean();
							electricBean.dat_create = dat_create;
							electricBean.dat_end = dat_end;
							electricBean.dat_update = dat_update;
							electricBean.num_await_power = num_await_power;
							electricBean.num_ctrl_times = num_ctrl_times;
							electricBean.num_isintelligent = num_isintelligent;
							electricBean.num_status = num_status;
							electricBean.num_user2ctrl2dev_guid = num_user2ctrl2dev_guid;
							electricBean.num_user2ctrl_guid = num_user2ctrl_guid;
							electricBean.num_user_guid = num_user_guid;
							electricBean.vc2_agree_version = vc2_agree_version;
							electricBean.vc2_dev_code = vc2_dev_code;
							electricBean.vc2_dev_flag = vc2_dev_flag;
							electricBean.vc2_dev_name = vc2_dev_name;
							electricBean.vc2_equtype_code = vc2_equtype_code;
							electricBean.vc2_nodeid = vc2_nodeid;
							electricBean.vc2_real_equbrand = vc2_real_equbrand;
							electricBean.vc2_real_equtype_code = vc2_real_equtype_code;
							electricBean.vc2_rmk = vc2_rmk;
							electricBean.vc2_smartequ_statuscmd = vc2_smartequ_statuscmd;
							electricBean.vc2_user_account = vc2_user_account;
							electricBean.vc2AddequCmd = vc2_addequ_cmd;
							UserAddEle bean = new UserAddEle();
							bean.code = code;
							bean.flag = flag;
							bean.message = message;
							bean.msgType = msgType;
							bean.resultForm = resultForm;
							bean.num_flag = num_flag;
							bean.electricBean = electricBean;
							responseDAO.onSuccess(bean);
						}else {
							responseDAO.onFail(new Exception(""));
							LogUtil.d("", "");
						}
					}else {
						LogUtil.d("", "" + message);
						responseDAO.onFail(new Exception(message));
					}
				} catch (JSONException e) {
					e.printStackTrace();
					LogUtil.d("", "\ufffd\ufffd\ufffd\u077d\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd: ");
					responseDAO.onFail(e);
				}
			}
			@Override
			public void onFailure(Throwable error, String errorMessage) {
				super.onFailure(error, errorMessage);
				LogUtil.d("", "" + errorMessage);
				responseDAO.onFail(new Exception(errorMessage));
			}

			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}
		});

	}

	private void updateBoarklinkRM2toEle(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO) {
		String baseURL = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F190";
		EncodeRequestParams params = responseDAO.getParams();

		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("vc2VerifyCode", vc2VerifyCode);

		client.post(baseURL, params, new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("", "");
			}

			@Override
			public void onSuccess(String content) {
				super.onSuccess(content);
				String s = base64Decode(content);
				LogUtil.d("", "" + s);
				try {
					JSONObject jsonObject = new JSONObject(s);
					String msgType = jsonObject.getString("msgType");
					String flag = jsonObject.getString("flag");
					String resultForm = jsonObject.getString("resultForm");
					String result = jsonObject.getString("result");
					String code = jsonObject.getString("code");
					String message = jsonObject.getString("message");
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					if("1".equals(flag)){
						EditUserEle bean = new EditUserEle();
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
					responseDAO.onFail(e);
					LogUtil.d("", "");
				}
			}

			@Override
			public void onFailure(Throwable error, String errorMessage) {
				super.onFailure(error, errorMessage);
				responseDAO.onFail(new Exception(errorMessage));
				LogUtil.d("", "" + errorMessage);
			}

			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}
		});

	}

	private void deleteBroadLinkrRM2toEle(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO) {
		String baseURL = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F191";
		EncodeRequestParams params = responseDAO.getParams();

		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("vc2VerifyCode", vc2VerifyCode);

		client.post(baseURL, params, new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("", " \u027e\ufffd\ufffd BroadLink\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u02bc");
			}

			@Override
			public void onSuccess(String content) {
				super.onSuccess(content);
				String s = base64Decode(content);
				LogUtil.d("", " \u027e\ufffd\ufffd BroadLink\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd" + s);
				try {
					JSONObject jsonObject = new JSONObject(s);
					String msgType = jsonObject.getString("msgType");
					String flag = jsonObject.getString("flag");
					String resultForm = jsonObject.getString("resultForm");
					String result = jsonObject.getString("result");
					String code = jsonObject.getString("code");
					String message = jsonObject.getString("message");
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					if("1".equals(flag)){
						DeleteUserEle bean = new DeleteUserEle();
						bean.code = code;
						bean.flag = flag;
						bean.result = result;
						bean.resultForm = resultForm;
						bean.message = message;
						bean.msgType = msgType;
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
			public void onFailure(Throwable error, String errorMessage) {
				super.onFailure(error, errorMessage);
				LogUtil.d("", "\u027e\ufffd\ufffd BroadLink\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u02a7\ufffd\ufffd:" + errorMessage);
				responseDAO.onFail(new Exception(errorMessage));
			}

			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}
		});
	}

	/**
	 * 查询电器相关信息
	 * @param vc2VerifyCode 密钥码验证码
	 * @param responseDAO ShortConnectionResponseDAO实例
	 */
	private void queryBroadlinkRM2toEleInfo(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO) {
		String baseURL = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F192";
		EncodeRequestParams params = responseDAO.getParams();

		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("vc2VerifyCode", vc2VerifyCode);

		client.post(baseURL, params, new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("","");
			}

			@Override
			public void onSuccess(String content) {
				String s = base64Decode(content);
				LogUtil.d("", "" + s);
				try {
					JSONObject jsonObject = new JSONObject(s);
					jsonObject.getString("msgType");
					String flag = jsonObject.getString("flag");
					jsonObject.getString("resultForm");
					String result = jsonObject.getString("result");
					jsonObject.getString("code");
					String message = jsonObject.getString("message");
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					if("1".equals(flag)){
						JSONObject resultObject = new JSONObject(result);
						String num_user2ctrl2dev_guid= resultObject.getString("");
						String num_user_guid = resultObject.getString("num_user_guid");
						String vc2_user_account = resultObject.getString("vc2_user_account");
						String num_user2ctrl_guid = resultObject.getString("");
						String vc2_dev_code = resultObject.getString("vc2_dev_code");
						String vc2_nodeid = resultObject.getString("vc2_nodeid");
						String vc2_dev_name = resultObject.getString("vc2_dev_name");
						String vc2_dev_flag = resultObject.getString("vc2_dev_flag");
						String num_status = resultObject.getString("num_status");
						String num_await_power = resultObject.getString("num_await_power");
						String num_ctrl_times = resultObject.getString("num_ctrl_times");
						String num_isintelligent = resultObject.getString("num_isintelligent");
						String vc2_equtype_code = resultObject.getString("vc2_equtype_code");
						String vc2_smartequ_statuscmd = resultObject.getString("vc2_smartequ_statuscmd");
						String vc2_agree_version = resultObject.getString("vc2_agree_version");
						String dat_create = resultObject.getString("dat_create");
						String dat_end = resultObject.getString("");
						String dat_update = resultObject.getString("dat_update");
						String vc2_rmk = resultObject.getString("");
						String vc2_real_equtype_code = resultObject.getString("vc2_real_equtype_code");
						String vc2_real_equbrand = resultObject.getString("vc2_real_equbrand");
						String vc2_addequ_cmd = resultObject.getString("vc2_addequ_cmd");
						ElectricBean electricBean = new ElectricBean();
						electricBean.dat_create = dat_create;
						electricBean.dat_end = dat_end;
						electricBean.dat_update = dat_update;
						electricBean.num_await_power = num_await_power;
						electricBean.num_ctrl_times = num_ctrl_times;
						electricBean.num_isintelligent = num_isintelligent;
						electricBean.num_status = num_status;
						electricBean.num_user2ctrl2dev_guid = num_user2ctrl2dev_guid;
						electricBean.num_user2ctrl_guid = num_user2ctrl_guid;
						electricBean.num_user_guid = num_user_guid;
						electricBean.vc2_agree_version = vc2_agree_version;
						electricBean.vc2_dev_code = vc2_dev_code;
						electricBean.vc2_dev_flag = vc2_dev_flag;
						electricBean.vc2_dev_name = vc2_dev_name;
						electricBean.vc2_equtype_code = vc2_equtype_code;
						electricBean.vc2_nodeid = vc2_nodeid;
						electricBean.vc2_real_equbrand = vc2_real_equbrand;
						electricBean.vc2_real_equtype_code = vc2_real_equtype_code;
						electricBean.vc2_rmk = vc2_rmk;
						electricBean.vc2_smartequ_statuscmd = vc2_smartequ_statuscmd;
						electricBean.vc2_user_account = vc2_user_account;
						electricBean.vc2AddequCmd = vc2_addequ_cmd;
						responseDAO.onSuccess(electricBean);

					}else {
						responseDAO.onFail(new Exception(message));
					}

				} catch (JSONException e) {
					e.printStackTrace();
					LogUtil.d("", "" + e);
					responseDAO.onFail(e);
				}
			}

			@Override
			public void onFailure(Throwable error, String errorMessage) {
				super.onFailure(error, errorMessage);
				LogUtil.d("","");
				responseDAO.onFail(new Exception(errorMessage));
			}

			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}
		});
	}
}
