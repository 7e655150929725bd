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

	/**
	 * 查询并下发命令帧 - 窗帘范围测试
	 * 
	 * @param vc2VerifyCode
	 * @param responseDAO
	 */
	private void PLWECurtainRangeTest(final String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO) {
		String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F198";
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
			}

			@Override
			public void onSuccess(String t) {
				super.onSuccess(t);
				// 解析json
				String resultStr = base64Decode(t);
				LogUtil.d("", "" + resultStr);
				try {
					JSONObject jsonObject = new JSONObject(resultStr);
					String msgType = jsonObject.getString("msgType");
					String flag = jsonObject.getString("flag");
					String resultForm = jsonObject.getString("resultForm");
					String result = jsonObject.getString("result");
					String code = jsonObject.getString("code");
					String message = jsonObject.getString("message");
					if ("1".equals(flag)) {
						// 操作成功
						Entity entity = new Entity();
						entity.code = code;
						entity.flag = flag;
						entity.message = message;
						entity.msgType = msgType;
						entity.result = result;
						entity.resultForm = resultForm;
						responseDAO.onSuccess(entity);
					} else {
						LogUtil.d("", "");
						responseDAO.onFail(new Exception(message));
					}
				} catch (JSONException e) {
					responseDAO.onFail(e);
					LogUtil.d("", "");
					e.printStackTrace();
				}
			};

			@Override
			public void onFailure(Throwable t, String strMsg) {
				super.onFailure(t, strMsg);
				responseDAO.onFail(new Exception(strMsg));
			};

			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}
		});
	}

	/**
	 * 平台无线电-窗帘定时 --- 添加定时任务(计划任务)
	 * 
	 * @param vc2VerifyCode
	 * @param responseDAO
	 */
	private void addPLWECurtainTimingTask(final String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO) {
		String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F124";
		EncodeRequestParams params = responseDAO.getParams();
		params.put("vc2VerifyCode", vc2VerifyCode);// 校验码
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());// 这个要从登录信息中获取
		params.put("", UserInfoBean.getInstance().getNum_user2ctrl_guid());// 这个要从登录信息中获取
		params.put("vc2UserAccount", UserInfoBean.getInstance().getVc2_user_account());// 这个要从登录信息中获取
		params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());// 这个要从登录信息中获取
		params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype());// 这个要从登录信息中获取
		params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());// 这个要从登录信息中获取
		client.post(url, params, new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("", "");
			}

			@Override
			public void onSuccess(String t) {
				super.onSuccess(t);
				// 解析json
				String resultStr = base64Decode(t);
				LogUtil.d("", "" + resultStr);
				try {
					JSONObject jsonObject = new JSONObject(resultStr);
					String msgType = jsonObject.getString("msgType");
					String flag = jsonObject.getString("flag");
					String resultForm = jsonObject.getString("resultForm");
					String result = jsonObject.getString("result");
					String code = jsonObject.getString("code");
					String message = jsonObject.getString("message");
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);

					if ("1".equals(flag)) {// 操作成功
						JSONObject jsonResult = new JSONObject(result);
						String num_task_guid = jsonResult.getString("num_task_guid");
						String vc2_task_type = jsonResult.getString("vc2_task_type");
						String num_devormodel_guid = jsonResult.getString("num_devormodel_guid");
						String vc2_nodeid = jsonResult.getString("vc2_nodeid");
						String vc2_task_active = jsonResult.getString("vc2_task_active");
						String num_once = jsonResult.getString("num_once");
						String vc2_task_cycle = jsonResult.getString("vc2_task_cycle");
						String vc2_task_time = jsonResult.getString("vc2_task_time");
						String num_status = jsonResult.getString("num_status");
						String num_user_guid = jsonResult.getString("num_user_guid");
						String vc2_user_account = jsonResult.getString("vc2_user_account");
						String num_user2ctrl_guid = jsonResult.getString("");
						String vc2_rmk = jsonResult.getString("");
						String vc2_datestamp = jsonResult.getString("vc2_datestamp");
						String vc2_smartequ_taskcmd = jsonResult.getString("");
						String num_issuccess = jsonResult.getString("num_issuccess");
						String dat_stamp = jsonResult.getString("dat_stamp");
						String dat_update = jsonResult.getString("dat_update");
						String vc2_firstact_time = jsonResult.getString("vc2_firstact_time");

						String num_issms = jsonResult.getString("num_issms");
						String model_name = jsonResult.getString("model_name");
						String num_isintelligent = jsonResult.getString("num_isintelligent");
						String vc2_equtype_code = jsonResult.getString("vc2_equtype_code");
						String vc2_real_equtype_code = jsonResult.getString("vc2_real_equtype_code");
						String vc2_real_equbrand = jsonResult.getString("vc2_real_equbrand");
						String vc2_agree_version = jsonResult.getString("vc2_agree_version");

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
			public void onFailure(Throwable t, String strMsg) {
				super.onFailure(t, strMsg);
				LogUtil.d("", "" + strMsg);
				responseDAO.onFail(new Exception(strMsg));
			}

			@Override
			public void onFinish() {
				super.onFinish();
				LogUtil.d("", "");
				responseDAO.onFinish();
			}
		});
	}

	/**
	 * 平台无线电-窗帘定时 --- 更新定时任务(计划任务)
	 * 
	 * @param vc2VerifyCode
	 * @param responseDAO
	 */
	private void updatePLWECurtainTimingTask(final String vc2VerifyCode,
			final ShortConnectionResponseDAO responseDAO) {
		String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F125";
		EncodeRequestParams params = responseDAO.getParams();
		params.put("vc2VerifyCode", vc2VerifyCode);// 校验码
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());// 这个要从登录信息中获取
		params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());// 这个要从登录信息中获取
		params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype());// 这个要从登录信息中获取
		params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());// 这个要从登录信息中获取
		client.post(url, params, new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				super.onStart();
			}

			@Override
			public void onSuccess(String t) {
				super.onSuccess(t);
				// 解析json
				String resultStr = base64Decode(t);
				LogUtil.d("", "" + resultStr);
				try {
					JSONObject jsonObject = new JSONObject(resultStr);
					String msgType = jsonObject.getString("msgType");
					String flag = jsonObject.getString("flag");
					String resultForm = jsonObject.getString("resultForm");
					String result = jsonObject.getString("result");
					String code = jsonObject.getString("code");
					String message = jsonObject.getString("message");
					if ("1".equals(flag)) {
						// 操作成功
						JSONObject jsonResult = new JSONObject(result);
						String num_task_guid = jsonResult.getString("num_task_guid");
						String vc2_task_type = jsonResult.getString("vc2_task_type");
						String num_devormodel_guid = jsonResult.getString("num_devormodel_guid");
						String vc2_nodeid = jsonResult.getString("vc2_nodeid");

						String vc2_task_active = jsonResult.getString("vc2_task_active");
						String num_once = jsonResult.getString("num_once");
						String vc2_task_cycle = jsonResult.getString("vc2_task_cycle");
						String vc2_task_time = jsonResult.getString("vc2_task_time");
						String num_status = jsonResult.getString("num_status");
						String num_user_guid = jsonResult.getString("num_user_guid");
						String vc2_user_account = jsonResult.getString("vc2_user_account");
						String num_user2ctrl_guid = jsonResult.getString("");
						String vc2_rmk = jsonResult.getString("");
						String vc2_datestamp = jsonResult.getString("vc2_datestamp");

						String vc2_smartequ_taskcmd = jsonResult.getString("");
						String num_issuccess = jsonResult.getString("num_issuccess");
						String dat_stamp = jsonResult.getString("dat_stamp");
						String dat_update = jsonResult.getString("dat_update");
						String vc2_firstact_time = jsonResult.getString("vc2_firstact_time");

						String num_issms = jsonResult.getString("num_issms");
						String model_name = jsonResult.getString("model_name");
						String num_isintelligent = jsonResult.getString("num_isintelligent");
						String vc2_equtype_code = jsonResult.getString("vc2_equtype_code");
						String vc2_real_equtype_code = jsonResult.getString("vc2_real_equtype_code");
						String vc2_real_equbrand = jsonResult.getString("vc2_real_equbrand");
						String vc2_agree_version = jsonResult.getString("vc2_agree_version");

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

						responseDAO.onSuccess(mBean);
					} else {
						LogUtil.d("", "");
						responseDAO.onFail(new Exception(message));
					}
				} catch (JSONException e) {
					responseDAO.onFail(e);
					LogUtil.d("", "");
					e.printStackTrace();
				}

			}

			@Override
			public void onFailure(Throwable t, String strMsg) {
				super.onFailure(t, strMsg);
				responseDAO.onFail(new Exception(strMsg));
			}

			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}
		});
	}

	/**
	 * 窗帘 --- 添加窗帘到模式中
	 * 
	 * @param vc2VerifyCode
	 * @param responseDAO
	 */
	private void addPLWECurtainToMode(final String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO) {
		String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F126";
		EncodeRequestParams params = responseDAO.getParams();
		params.put("vc2VerifyCode", vc2VerifyCode);// 校验码
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());// 这个要从登录信息中获取
		params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());
		client.post(url, params, new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("", "");
			}

			@Override
			public void onSuccess(String t) {
				super.onSuccess(t);
				// 解析json
				String resultStr = base64Decode(t);
				LogUtil.d("", "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u03ac\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0123\u02bd:" + resultStr);
				try {
					JSONObject jsonObject = new JSONObject(resultStr);
					String msgType = jsonObject.getString("msgType");
					String flag = jsonObject.getString("flag");
					String resultForm = jsonObject.getString("resultForm");
					String result = jsonObject.getString("result");
					String code = jsonObject.getString("code");
					String message = jsonObject.getString("message");
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);

					if ("1".equals(flag)) {
						// 操作成功
						JSONObject jsonResult = new JSONObject(result);
						String num_model_guid = jsonResult.getString("num_model_guid");
						String num_user2ctrl2dev_guid = jsonResult.getString("");
						String num_model2dev_guid = jsonResult.getString("");
						String vc2_nodeid = jsonResult.getString("vc2_nodeid");
						String num_isintelligent = jsonResult.getString("num_isintelligent");
						String vc2_mode_active = jsonResult.getString("vc2_mode_active");
						String vc2_smartequ_modecmd = jsonResult.getString("vc2_smartequ_modecmd");
						String vc2_real_equbrand = jsonResult.getString("vc2_real_equbrand");
						String vc2_real_equtype_code = jsonResult.getString("vc2_real_equtype_code");

						// 值转换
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
						LogUtil.d("", "message : " + message);
						responseDAO.onFail(new Exception(message));
					}
				} catch (JSONException e) {
					responseDAO.onFail(e);
					LogUtil.d("", "");
					e.printStackTrace();
				}

			}

			@Override
			public void onFailure(Throwable t, String strMsg) {
				super.onFailure(t, strMsg);
				responseDAO.onFail(new Exception(strMsg));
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
