package com.syretro.net.network;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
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
	
	private static AsyncHttpClient client = new AsyncHttpClient(); // 实例化对象
	
	/**
	 * 修改定时任务
	 */
	private void updateGTDAdapterTimmingTask(String vc2VerifyCode,final ShortConnectionResponseDAO responseDAO) {
		String httpIpPort = ServiceAddressBean.getInstance().getHttpIpPort();
		String url = "http://"+httpIpPort+"/httpCloud2Client/S003M001F031";
		EncodeRequestParams params = responseDAO.getParams();
		params.put("vc2VerifyCode", vc2VerifyCode);
		UserInfoBean userInfoBean = UserInfoBean.getInstance();
		params.put("numUserGuid", userInfoBean.getNum_user_guid());
		params.put("vc2CtrlCode", userInfoBean.getVc2_ctrl_code());
		params.put("vc2Ctrltype", userInfoBean.getVc2_ctrltype());
		params.put("vc2Version", userInfoBean.getVc2_version());
		client.post(url, params,new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("", "\ufffd\u07b8\u0139\ufffd\ufffd\ufffd\u0368\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u02b1\ufffd\ufffd\ufffd\ufffd\u02bc");
			}
			@Override
			public void onSuccess(String response) {
				super.onSuccess(response);
				String str = HttpUtils.base64Decode(response);
				LogUtil.d("", "\ufffd\u07b8\u0139\ufffd\ufffd\ufffd\u0368\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u02b1\ufffd\ufffd\ufffd\ufffd : " + str);
				try {
					JSONObject object = new JSONObject(str);
					String msgType = object.getString("msgType");
					String flag = object.getString("flag");
					String resultForm = object.getString("resultForm");
					String result = object.getString("result");
					String code = object.getString("code");
					String message = object.getString("message");
					String uniqueCode = object.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					if("1".equals(flag)){
						JSONObject jsonObject = new JSONObject(result);
						// 任务序号
						String num_task_guid = jsonObject.getString("num_task_guid");
						// 任务类型
						String vc2_task_type = jsonObject.getString("vc2_task_type");
						// 模板或实例ID
						String num_devormodel_guid = jsonObject.getString("num_devormodel_guid");
						// 节点号
						String vc2_nodeid = jsonObject.getString("vc2_nodeid");
						// 执行动作
						String vc2_task_active = jsonObject.getString("vc2_task_active");
						// 是否一次性使用
						String num_once = jsonObject.getString("num_once");
						// 运行周期（位标记）
						String vc2_task_cycle = jsonObject.getString("vc2_task_cycle");
						// 运行时间
						String vc2_task_time = jsonObject.getString("vc2_task_time");
						// 是否停用
						String num_status = jsonObject.getString("num_status");
						// 用户id
						String num_user_guid = jsonObject.getString("num_user_guid");
						// 用户名
						String vc2_user_account = jsonObject.getString("vc2_user_account");
						// 盒子和用户关系 id
						String num_user2ctrl_guid = jsonObject.getString("num_user2ctrl_guid");
						// 备注
						String vc2_rmk = jsonObject.getString("vc2_rmk");
						String vc2_datestamp = jsonObject.getString("vc2_datestamp");
						// 动作
						String vc2_smartequ_taskcmd = jsonObject.getString("vc2_smartequ_taskcmd");
						// 是否成功
						String num_issuccess = jsonObject.getString("num_issuccess");
						String dat_stamp = jsonObject.getString("dat_stamp");
						String dat_update = jsonObject.getString("dat_update");
						String vc2_firstact_time = jsonObject.getString("vc2_firstact_time");
						// 推送信息
						String num_issms = jsonObject.getString("num_issms");
						// 模板名
						String model_name = jsonObject.getString("model_name");
						// 是否智能家居（1是 0否）
						String num_isintelligent = jsonObject.getString("num_isintelligent");
						// 盒子型号
						String vc2_equtype_code = jsonObject.getString("vc2_equtype_code");
						// 盒子型号
						String vc2_real_equtype_code = jsonObject.getString("vc2_real_equtype_code");
						// 盒子品牌
						String vc2_real_equbrand = jsonObject.getString("vc2_real_equbrand");
						// 协议版本
						String vc2_agree_version = jsonObject.getString("vc2_agree_version");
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
					}else{
						LogUtil.d("", message);
						responseDAO.onFail(new Exception(message));
					}
				} catch (JSONException e1) {
					e1.printStackTrace();
					LogUtil.d("", "\ufffd\ufffd\ufffd\ufffd\ufffd\ucce3");
					responseDAO.onFail(e1);
				}
			}
			@Override
			public void onFailure(Throwable error, String content) {
				super.onFailure(error, content);
				LogUtil.d("", "\ufffd\u07b8\u0139\ufffd\ufffd\ufffd\u0368\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u02b1\ufffd\ufffd\ufffd\ufffd\u02a7\ufffd\ufffd : " + content);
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
	 * 修改模式定时任务
	 */
	private void updateGTDModeTimmingTask(String vc2VerifyCode,final ShortConnectionResponseDAO responseDAO) {
		String httpIpPort = ServiceAddressBean.getInstance().getHttpIpPort();
		String url = "http://"+httpIpPort+"/httpCloud2Client/S003M001F032";
		EncodeRequestParams params = responseDAO.getParams();
		params.put("vc2VerifyCode", vc2VerifyCode);
		UserInfoBean userInfoBean = UserInfoBean.getInstance();
		params.put("numUserGuid", userInfoBean.getNum_user_guid());
		params.put("vc2CtrlCode", userInfoBean.getVc2_ctrl_code());
		params.put("vc2Ctrltype", userInfoBean.getVc2_ctrltype());
		params.put("vc2Version", userInfoBean.getVc2_version());
		client.post(url, params,new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("", "\ufffd\u07b8\ufffd\u0123\u02bd\ufffd\ufffd\u02b1\ufffd\ufffd\ufffd\ufffd\u02bc");
			}
			@Override
			public void onSuccess(String response) {
				super.onSuccess(response);
				String str = HttpUtils.base64Decode(response);
				LogUtil.d("", "\ufffd\ufffd\ufffd\u0123\u02bd\ufffd\ufffd\u02b1\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd : " + str);
				try {
					JSONObject object = new JSONObject(str);
					String msgType = object.getString("msgType");
					String flag = object.getString("flag");
					String resultForm = object.getString("resultForm");
					String result = object.getString("result");
					String code = object.getString("code");
					String message = object.getString("message");
					String uniqueCode = object.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					if("1".equals(flag)){
						JSONObject jsonObject = new JSONObject(result);
						// 任务序号
						String num_task_guid = jsonObject.getString("num_task_guid");
						// 任务类型
						String vc2_task_type = jsonObject.getString("vc2_task_type");
						// 模板或实例ID
						String num_devormodel_guid = jsonObject.getString("num_devormodel_guid");
						// 节点号
						String vc2_nodeid = jsonObject.getString("vc2_nodeid");
						// 执行动作
						String vc2_task_active = jsonObject.getString("vc2_task_active");
						// 是否一次性使用
						String num_once = jsonObject.getString("num_once");
						// 运行周期（位标记）
						String vc2_task_cycle = jsonObject.getString("vc2_task_cycle");
						// 运行时间
						String vc2_task_time = jsonObject.getString("vc2_task_time");
						// 是否停用
						String num_status = jsonObject.getString("num_status");
						// 用户id
						String num_user_guid = jsonObject.getString("num_user_guid");
						// 用户名
						String vc2_user_account = jsonObject.getString("vc2_user_account");
						// 盒子和用户关系 id
						String num_user2ctrl_guid = jsonObject.getString("num_user2ctrl_guid");
						// 备注
						String vc2_rmk = jsonObject.getString("vc2_rmk");
						String vc2_datestamp = jsonObject.getString("vc2_datestamp");
						// 动作
						String vc2_smartequ_taskcmd = jsonObject.getString("vc2_smartequ_taskcmd");
						// 是否成功
						String num_issuccess = jsonObject.getString("num_issuccess");
						String dat_stamp = jsonObject.getString("dat_stamp");
						String dat_update = jsonObject.getString("dat_update");
						String vc2_firstact_time = jsonObject.getString("vc2_firstact_time");
						// 推送信息
						String num_issms = jsonObject.getString("num_issms");
						// 模板名
						String model_name = jsonObject.getString("model_name");
						// 是否智能家居（1是 0否）
						String num_isintelligent = jsonObject.getString("num_isintelligent");
						// 盒子型号
						String vc2_equtype_code = jsonObject.getString("vc2_equtype_code");
						// 盒子型号
						String vc2_real_equtype_code = jsonObject.getString("vc2_real_equtype_code");
						// 盒子品牌
						String vc2_real_equbrand = jsonObject.getString("vc2_real_equbrand");
						// 协议版本
						String vc2_agree_version = jsonObject.getString("vc2_agree_version");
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
					}else{
						LogUtil.d("", message);
						responseDAO.onFail(new Exception(message));
					}
				} catch (JSONException e1) {
					e1.printStackTrace();
					LogUtil.d("", "\ufffd\ufffd\ufffd\ufffd\ufffd\ucce3");
					responseDAO.onFail(e1);
				}
			}
			@Override
			public void onFailure(Throwable error, String content) {
				super.onFailure(error, content);
				LogUtil.d("", "\ufffd\u07b8\ufffd\u0123\u02bd\ufffd\ufffd\u02b1\ufffd\ufffd\ufffd\ufffd\u02a7\ufffd\ufffd : " + content);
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
	 * 删除或关闭定时任务
	 */
	private void deleteORCloseTimingTask(String vc2VerifyCode,final ShortConnectionResponseDAO responseDAO) {
		String httpIpPort = ServiceAddressBean.getInstance().getHttpIpPort();
		String url = "http://"+httpIpPort+"/httpCloud2Client/S003M001F050";
		EncodeRequestParams params = responseDAO.getParams();
		params.put("vc2VerifyCode", vc2VerifyCode);
		UserInfoBean userInfoBean = UserInfoBean.getInstance();
		params.put("numUserGuid", userInfoBean.getNum_user_guid());
		params.put("vc2CtrlCode", userInfoBean.getVc2_ctrl_code());
		params.put("vc2Ctrltype", userInfoBean.getVc2_ctrltype());
		params.put("vc2Version", userInfoBean.getVc2_version());
		client.post(url, params,new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("", "\u027e\ufffd\ufffd/\ufffd\u0631\u0576\ufffd\u02b1\ufffd\ufffd\ufffd\ufffd\u02bc");
			}
			@Override
			public void onSuccess(String response) {
				super.onSuccess(response);
				String str = HttpUtils.base64Decode(response);
				LogUtil.d("", "\u027e\ufffd\ufffd/\ufffd\u0631\u0576\ufffd\u02b1\ufffd\ufffd\ufffd\ufffd : " + str);
				try {
					JSONObject jsonObject = new JSONObject(str);
					String msgType = jsonObject.getString("msgType");
					String flag = jsonObject.getString("flag");
					String resultForm = jsonObject.getString("resultForm");
					String result = jsonObject.getString("result");
					String code = jsonObject.getString("code");
					String message = jsonObject.getString("message");
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					if("1".equals(flag)){
						Entity entity = new Entity();
						entity.code = code;
						entity.flag = flag;
						entity.message = message;
						entity.msgType = msgType;
						entity.result = result;
						entity.resultForm = resultForm;
						responseDAO.onSuccess(entity);
					}else{
						LogUtil.d("", message);
						responseDAO.onFail(new Exception(message));
					}
				} catch (JSONException e1) {
					e1.printStackTrace();
					LogUtil.d("", "\ufffd\ufffd\ufffd\ufffd\ufffd\ucce3");
					responseDAO.onFail(e1);
				}
			}
			@Override
			public void onFailure(Throwable error, String content) {
				super.onFailure(error, content);
				LogUtil.d("", "\u027e\ufffd\ufffd/\ufffd\u0631\u0576\ufffd\u02b1\ufffd\ufffd\ufffd\ufffd\u02a7\ufffd\ufffd : " + content);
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
	 * 删除或关闭模式定时任务
	 */
	private void deleteORCloseModeTimingTask(String vc2VerifyCode,final ShortConnectionResponseDAO responseDAO) {
		String httpIpPort = ServiceAddressBean.getInstance().getHttpIpPort();
		String url = "http://"+httpIpPort+"/httpCloud2Client/S003M001F051";
		EncodeRequestParams params = responseDAO.getParams();
		params.put("vc2VerifyCode", vc2VerifyCode);
		UserInfoBean userInfoBean = UserInfoBean.getInstance();
		params.put("numUserGuid", userInfoBean.getNum_user_guid());
		params.put("vc2CtrlCode", userInfoBean.getVc2_ctrl_code());
		params.put("vc2Ctrltype", userInfoBean.getVc2_ctrltype());
		params.put("vc2Version", userInfoBean.getVc2_version());
		client.post(url, params,new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("", "\u027e\ufffd\ufffd/\ufffd\u0631\ufffd\u0123\u02bd\ufffd\ufffd\u02b1\ufffd\ufffd\ufffd\ufffd\u02bc");
			}
			@Override
			public void onSuccess(String response) {
				super.onSuccess(response);
				String str = HttpUtils.base64Decode(response);
				LogUtil.d("", "\u027e\ufffd\ufffd/\ufffd\u0631\ufffd\u0123\u02bd\ufffd\ufffd\u02b1\ufffd\ufffd\ufffd\ufffd : " + str);
				try {
					JSONObject jsonObject = new JSONObject(str);
					String msgType = jsonObject.getString("msgType");
					String flag = jsonObject.getString("flag");
					String resultForm = jsonObject.getString("resultForm");
					String result = jsonObject.getString("result");
					String code = jsonObject.getString("code");
					String message = jsonObject.getString("message");
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					if("1".equals(flag)){
						Entity entity = new Entity();
						entity.code = code;
						entity.flag = flag;
						entity.message = message;
						entity.msgType = msgType;
						entity.result = result;
						entity.resultForm = resultForm;
						responseDAO.onSuccess(entity);
					}else{
						LogUtil.d("", message);
						responseDAO.onFail(new Exception(message));
					}
				} catch (JSONException e1) {
					e1.printStackTrace();
					LogUtil.d("", "\ufffd\ufffd\ufffd\ufffd\ufffd\ucce3");
					responseDAO.onFail(e1);
				}
			}
			@Override
			public void onFailure(Throwable error, String content) {
				super.onFailure(error, content);
				LogUtil.d("", "\u027e\ufffd\ufffd/\ufffd\u0631\ufffd\u0123\u02bd\ufffd\ufffd\u02b1\ufffd\ufffd\ufffd\ufffd\u02a7\ufffd\ufffd : " + content);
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
