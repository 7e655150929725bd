package com.syretro.net.network;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.syretro.net.model.EditModeEleBean;
import com.syretro.net.model.EncodeRequestParams;
import com.syretro.net.model.Entity;
import com.syretro.net.model.ServiceAddressBean;
import com.syretro.net.model.TimingTask;
import com.syretro.net.model.UserInfoBean;
import com.syretro.net.utils.LogUtil;
import com.syretro.net.utils.ShortConnectionResponseDAO;
import com.syretro.net.utils.Utils;
import org.json.JSONException;
import org.json.JSONObject;

public class HttpUtils {

	private static AsyncHttpClient client = new AsyncHttpClient();

	/** 添加美的电热水器定时任务 新 */
	private void addMideaHotWaterTimmingTaskNew(String vc2VerifyCode,
			final ShortConnectionResponseDAO responseDAO) {
		String baseURL = "http://"
				+ ServiceAddressBean.getInstance().getHttpIpPort()
				+ "/httpCloud2Client/S003M001F141";
		EncodeRequestParams params = responseDAO
				.getParams();
		params.put("vc2VerifyCode", vc2VerifyCode);
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("", UserInfoBean.getInstance()
				.getNum_user2ctrl_guid());
		params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());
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
			public void onSuccess(final String response) {
				super.onSuccess(response);
				String responseStr = base64Decode(response);
				LogUtil.d("",
						"" + responseStr);
				try {
					JSONObject object = new JSONObject(responseStr);
					String msgType = object.getString("msgType");
					String flag = object.getString("flag");
					String resultForm = object.getString("resultForm");
					String result = object.getString("result");
					String code = object.getString("code");
					String message = object.getString("message");
					String uniqueCode = object.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					if ("1".equals(flag)) {
						JSONObject ob2 = new JSONObject(result);
						// 返回的UI参数
						String num_task_guid = ob2.getString("num_task_guid");
						String vc2_task_type = ob2.getString("vc2_task_type");
						String num_devormodel_guid = ob2
								.getString("num_devormodel_guid");
						String vc2_nodeid = ob2.getString("vc2_nodeid");
						String vc2_task_active = ob2
								.getString("vc2_task_active");
						String num_once = ob2.getString("num_once");
						String vc2_task_cycle = ob2.getString("vc2_task_cycle");
						String vc2_task_time = ob2.getString("vc2_task_time");
						String num_status = ob2.getString("num_status");
						String num_user_guid = ob2.getString("num_user_guid");
						String vc2_user_account = ob2
								.getString("vc2_user_account");
						String num_user2ctrl_guid = ob2.getString("");
						String vc2_rmk = ob2.getString("");
						String vc2_datestamp = ob2.getString("vc2_datestamp");
						String vc2_smartequ_taskcmd = ob2
								.getString("");
						String num_issuccess = ob2.getString("num_issuccess");
						String dat_stamp = ob2.getString("dat_stamp");
						String dat_update = ob2.getString("dat_update");
						String vc2_firstact_time = ob2.getString("vc2_firstact_time");
						String num_issms = ob2.getString("num_issms");
						String model_name = ob2.getString("model_name");
						String num_isintelligent = ob2.getString("num_isintelligent");
						String vc2_equtype_code = ob2.getString("vc2_equtype_code");
						String vc2_real_equtype_code = ob2.getString("vc2_real_equtype_code");
						String vc2_real_equbrand = ob2.getString("vc2_real_equbrand");
						String vc2_agree_version = ob2.getString("vc2_agree_version");
						// 新建bean对象
						TimingTask mBean = new TimingTask();
						mBean.setVc2_agree_version(vc2_agree_version);
						mBean.setDat_stamp(dat_stamp);
						mBean.setDat_update(dat_update);
						mBean.setModel_name(model_name);
						mBean.setNum_devormodel_guid(num_devormodel_guid);
						mBean.setNum_isintelligent(num_isintelligent);
						mBean.setNum_issms(num_issms);
						mBean.setNum_issuccess(num_issuccess);
						mBean.setNum_once(num_once);
						mBean.setNum_status(num_status);
						mBean.setNum_task_guid(num_task_guid);
						mBean.setNum_user2ctrl_guid(num_user2ctrl_guid);
						mBean.setNum_user_guid(num_user_guid);
						mBean.setVc2_datestamp(vc2_datestamp);
						mBean.setVc2_equtype_code(vc2_equtype_code);
						mBean.setVc2_firstact_time(vc2_firstact_time);
						mBean.setVc2_nodeid(vc2_nodeid);
						mBean.setVc2_real_equbrand(vc2_real_equbrand);
						mBean.setVc2_real_equtype_code(vc2_real_equtype_code);
						mBean.setVc2_rmk(vc2_rmk);
						mBean.setVc2_smartequ_taskcmd(vc2_smartequ_taskcmd);
						mBean.setVc2_task_active(vc2_task_active);
						mBean.setVc2_task_cycle(vc2_task_cycle);
						mBean.setVc2_task_time(vc2_task_time);
						mBean.setVc2_task_type(vc2_task_type);
						mBean.setVc2_user_account(vc2_user_account);
						// 返回成功消息的同时携带返回后需要处理的参数
						responseDAO.onSuccess(mBean);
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
				LogUtil.d("",
						"\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u02ee\ufffd\ufffd\ufffd\ufffd\u02b1\ufffd\ufffd\ufffd\ufffd\u02a7\ufffd\ufffd : " + content);
				responseDAO.onFail(new Exception(content));
			}

			@Override
			public void onFinish() {
				super.onFinish();
				LogUtil.d("",
						"");
				responseDAO.onFinish();
			}
		});
	}
	/** 编辑美的电热水器定时任务 新 */
	private void EditMideaHotWaterTimmingTaskNew(String vc2VerifyCode,
			final ShortConnectionResponseDAO responseDAO) {
		String baseURL = "http://"
				+ ServiceAddressBean.getInstance().getHttpIpPort()
				+ "/httpCloud2Client/S003M001F142";
		EncodeRequestParams params = responseDAO
				.getParams();
		params.put("vc2VerifyCode", vc2VerifyCode);
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());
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
			public void onSuccess(final String response) {
				super.onSuccess(response);
				String responseStr = base64Decode(response);
				LogUtil.d(
								"",
						"\ufffd\u0f2d\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u02ee\ufffd\ufffd\ufffd\ufffd\u02b1\ufffd\ufffd\ufffd\ufffd : "
								+ responseStr);
				try {
					JSONObject object = new JSONObject(responseStr);
					String msgType = object.getString("msgType");
					String flag = object.getString("flag");
					String resultForm = object.getString("resultForm");
					String result = object.getString("result");
					String code = object.getString("code");
					String message = object.getString("message");
					String uniqueCode = object.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					
					if ("1".equals(flag)) {
						JSONObject ob2 = new JSONObject(result);
						// 返回的UI参数
						String num_task_guid = ob2.getString("num_task_guid");
						String vc2_task_type = ob2.getString("vc2_task_type");
						String num_devormodel_guid = ob2
								.getString("num_devormodel_guid");
						String vc2_nodeid = ob2.getString("vc2_nodeid");
						String vc2_task_active = ob2
								.getString("vc2_task_active");
						String num_once = ob2.getString("num_once");
						String vc2_task_cycle = ob2.getString("vc2_task_cycle");
						String vc2_task_time = ob2.getString("vc2_task_time");
						String num_status = ob2.getString("num_status");
						String num_user_guid = ob2.getString("num_user_guid");
						String vc2_user_account = ob2
								.getString("vc2_user_account");
						String num_user2ctrl_guid = ob2.getString("");
						String vc2_rmk = ob2.getString("");
						String vc2_datestamp = ob2.getString("vc2_datestamp");
						String vc2_smartequ_taskcmd = ob2
								.getString("");
						String num_issuccess = ob2.getString("num_issuccess");
						String dat_stamp = ob2.getString("dat_stamp");
						String dat_update = ob2.getString("dat_update");
						String vc2_firstact_time = ob2.getString("vc2_firstact_time");
						String num_issms = ob2.getString("num_issms");
						String model_name = ob2.getString("model_name");
						String num_isintelligent = ob2.getString("num_isintelligent");
						String vc2_equtype_code = ob2.getString("vc2_equtype_code");
						String vc2_real_equtype_code = ob2.getString("vc2_real_equtype_code");
						String vc2_real_equbrand = ob2.getString("vc2_real_equbrand");
						String vc2_agree_version = ob2.getString("vc2_agree_version");
						// 新建bean对象
						TimingTask mBean = new TimingTask();
						mBean.setVc2_agree_version(vc2_agree_version);
						mBean.setDat_stamp(dat_stamp);
						mBean.setDat_update(dat_update);
						mBean.setModel_name(model_name);
						mBean.setNum_devormodel_guid(num_devormodel_guid);
						mBean.setNum_isintelligent(num_isintelligent);
						mBean.setNum_issms(num_issms);
						mBean.setNum_issuccess(num_issuccess);
						mBean.setNum_once(num_once);
						mBean.setNum_status(num_status);
						mBean.setNum_task_guid(num_task_guid);
						mBean.setNum_user2ctrl_guid(num_user2ctrl_guid);
						mBean.setNum_user_guid(num_user_guid);
						mBean.setVc2_datestamp(vc2_datestamp);
						mBean.setVc2_equtype_code(vc2_equtype_code);
						mBean.setVc2_firstact_time(vc2_firstact_time);
						mBean.setVc2_nodeid(vc2_nodeid);
						mBean.setVc2_real_equbrand(vc2_real_equbrand);
						mBean.setVc2_real_equtype_code(vc2_real_equtype_code);
						mBean.setVc2_rmk(vc2_rmk);
						mBean.setVc2_smartequ_taskcmd(vc2_smartequ_taskcmd);
						mBean.setVc2_task_active(vc2_task_active);
						mBean.setVc2_task_cycle(vc2_task_cycle);
						mBean.setVc2_task_time(vc2_task_time);
						mBean.setVc2_task_type(vc2_task_type);
						mBean.setVc2_user_account(vc2_user_account);
						// 返回成功消息的同时携带返回后需要处理的参数
						responseDAO.onSuccess(mBean);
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
				LogUtil.d("",
						"" + content);
				responseDAO.onFail(new Exception(content));
			}

			@Override
			public void onFinish() {
				super.onFinish();
				LogUtil.d("",
						"");
				responseDAO.onFinish();
			}
		});
	}
	/** 热水器 将设备添加至模式 新 */
	private void addMideaHotWaterToModeNew(String vc2VerifyCode,
			final ShortConnectionResponseDAO responseDAO) {
		String baseURL = "http://"
				+ ServiceAddressBean.getInstance().getHttpIpPort()
				+ "/httpCloud2Client/S003M001F143";
		EncodeRequestParams params = responseDAO
				.getParams();
		params.put("vc2VerifyCode", vc2VerifyCode);
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());
		client.post(baseURL, params, new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("",
						"");
			}

			@Override
			public void onSuccess(final String response) {
				super.onSuccess(response);
				String responseStr = base64Decode(response);
				LogUtil.d("",
						"" + responseStr);
				try {
					JSONObject object = new JSONObject(responseStr);
					String msgType = object.getString("msgType");
					String flag = object.getString("flag");
					String resultForm = object.getString("resultForm");
					String result = object.getString("result");
					String code = object.getString("code");
					String message = object.getString("message");
					String uniqueCode = object.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					
					if ("1".equals(flag)) {
						JSONObject ob2 = new JSONObject(result);
						// 返回的UI参数
						String num_model_guid = ob2.getString("num_model_guid");
						String num_user2ctrl2dev_guid = ob2.getString("");
						String num_model2dev_guid = ob2.getString("");
						String vc2_nodeid = ob2.getString("vc2_nodeid");
						String num_isintelligent = ob2
								.getString("num_isintelligent");
						String vc2_mode_active = ob2.getString("vc2_mode_active");
						String vc2_smartequ_modecmd = ob2
								.getString("vc2_smartequ_modecmd");
						String vc2_real_equbrand = ob2
								.getString("vc2_real_equbrand");
						String vc2_real_equtype_code = ob2
								.getString("vc2_real_equtype_code");
						// 返回成功
						EditModeEleBean bean = new EditModeEleBean();
						bean.num_model_guid = num_model_guid;
						bean.num_user2ctrl2dev_guid = num_user2ctrl2dev_guid;
						bean.num_model2dev_guid = num_model2dev_guid;
						bean.vc2_nodeid = vc2_nodeid;
						bean.num_isintelligent = num_isintelligent;
						bean.vc2_mode_active = vc2_mode_active;
						bean.vc2_smartequ_modecmd = vc2_smartequ_modecmd;
						bean.vc2_real_equbrand = vc2_real_equbrand;
						bean.vc2_real_equtype_code = vc2_real_equtype_code;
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
				LogUtil.d("",
						"");
			}

			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}
		});
	}
	/** 修改热水器模式运行状态 新 */
	private void updateModeMideaHotWaterStatueNew(String vc2VerifyCode,
			final ShortConnectionResponseDAO responseDAO) {
		String baseURL = "http://"
				+ ServiceAddressBean.getInstance().getHttpIpPort()
				+ "/httpCloud2Client/S003M001F144";
		EncodeRequestParams params = responseDAO
				.getParams();
		params.put("vc2VerifyCode", vc2VerifyCode);
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());
		client.post(baseURL, params, new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("",
						"");
			}

			@Override
			public void onSuccess(final String response) {
				super.onSuccess(response);
				String responseStr = base64Decode(response);
				LogUtil.d("",
						"" + responseStr);
				try {
					JSONObject object = new JSONObject(responseStr);
					String msgType = object.getString("msgType");
					String flag = object.getString("flag");
					String resultForm = object.getString("resultForm");
					String result = object.getString("result");
					String code = object.getString("code");
					String message = object.getString("message");
					String uniqueCode = object.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					
					if ("1".equals(flag)) {
						// 返回成功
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
					responseDAO.onFail(e);
					LogUtil.d("", "");
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(Throwable error, String content) {
				super.onFailure(error, content);
				responseDAO.onFail(new Exception(content));
				LogUtil.d("",
						"");
			}

			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}
		});
	}

}
