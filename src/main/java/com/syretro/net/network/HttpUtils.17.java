package com.syretro.net.network;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.syretro.net.model.EncodeRequestParams;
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
	 * 美的热水器定时任务	-- F022
	 */
	private void addMideaHotWaterTimmingTask(String vc2VerifyCode,final ShortConnectionResponseDAO responseDAO) {

		// 请求参数封装
		String baseURL = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F022";

		EncodeRequestParams params = responseDAO.getParams();
		params.put("vc2VerifyCode", vc2VerifyCode);// 校验码
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());// 用户唯一标识
		params.put("", UserInfoBean.getInstance().getNum_user2ctrl_guid());// 用户控制器GUID
		params.put("vc2UserAccount", UserInfoBean.getInstance().getVc2_user_account());// 用户账号
		params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());// 控制器码
		params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype());// 控制器类型
		params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());// 版本号

		// 向服务器发送请求 
		client.post(baseURL, params, new AsyncHttpResponseHandler(){
			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("", "");
			}

			@Override
			public void onSuccess(String content) {
				super.onSuccess(content);
				String base64decoded = base64Decode(content);
				LogUtil.d("", "" + base64decoded);
				// 数据解析、封装 提交给控制层
				try {
					JSONObject jsonObject = new JSONObject(base64decoded);
					jsonObject.getString("msgType");
					String flag       = jsonObject.getString("flag");
					jsonObject.getString("resultForm");
					String result     = jsonObject.getString("result");
					jsonObject.getString("code");
					String message    = jsonObject.getString("message");
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);// 每次请求完毕将更新唯一标识码保存起来

					// 通信成功
					if ("1".equals(flag)) {
						JSONObject jsonResult  = new JSONObject(result);

						String  num_task_guid          = jsonResult.getString("num_task_guid");           // 定时任务GUID
						String  vc2_task_type          = jsonResult.getString("vc2_task_type");           // 任务类型
						String  num_devormodel_guid    = jsonResult.getString("num_devormodel_guid");     // 对应模版GUID或设备GUID
						String  vc2_nodeid             = jsonResult.getString("vc2_nodeid");              // 目标节点ID
						String  vc2_task_active        = jsonResult.getString("vc2_task_active");         // 任务动作
						String  num_once               = jsonResult.getString("num_once");                // 是否仅执行一次
						String  vc2_task_cycle         = jsonResult.getString("vc2_task_cycle");          // 执行周期
						String  vc2_task_time          = jsonResult.getString("vc2_task_time");           // 定时时间
						String  num_status             = jsonResult.getString("num_status");              // 任务状态
						String  num_user_guid          = jsonResult.getString("num_user_guid");           // 用户GUID
						String  vc2_user_account       = jsonResult.getString("vc2_user_account");        // 用户账号
						String  num_user2ctrl_guid     = jsonResult.getString("");                        // 用户控制器GUID
						String  vc2_rmk                = jsonResult.getString("");                        // 备注
						String  vc2_datestamp          = jsonResult.getString("vc2_datestamp");           // 日期戳
						String  vc2_smartequ_taskcmd   = jsonResult.getString("");                        // 任务控制命令
						String  num_issuccess          = jsonResult.getString("num_issuccess");           // 是否已经执行
						String  dat_stamp              = jsonResult.getString("dat_stamp");               // 时间戳
						String  dat_update             = jsonResult.getString("dat_update");              // 更新时间
						String  vc2_firstact_time      = jsonResult.getString("vc2_firstact_time");       // 首次执行时间
						String  num_issms              = jsonResult.getString("num_issms");               // 是否发送短信通知
						String  model_name             = jsonResult.getString("model_name");              // 模版名称
						String  num_isintelligent      = jsonResult.getString("num_isintelligent");       // 是否智能模版
						String  vc2_equtype_code       = jsonResult.getString("vc2_equtype_code");        // 设备类型代码
						String  vc2_real_equtype_code  = jsonResult.getString("vc2_real_equtype_code");   // 实际设备类型代码
						String  vc2_real_equbrand      = jsonResult.getString("vc2_real_equbrand");       // 实际设备品牌
						String  vc2_agree_version      = jsonResult.getString("vc2_agree_version");       // 协议版本
						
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
					}else {
						LogUtil.d("", message);
						// 通信失败或者业务失败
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
				LogUtil.d("", "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u02ee\ufffd\ufffd\ufffd\ufffd\u02b1\ufffd\ufffd\ufffd\ufffd\u02a7\ufffd\ufffd : " + content);
				responseDAO.onFail(new Exception(content));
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
	 * 窗帘定时任务	-- F023
	 */
	private void addGDTCurtainTimmingTask(String vc2VerifyCode,final ShortConnectionResponseDAO responseDAO) {

		// 请求参数封装
		String baseURL = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F023";

		EncodeRequestParams params = responseDAO.getParams();
		params.put("vc2VerifyCode", vc2VerifyCode);// 校验码
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());// 用户唯一标识
		params.put("", UserInfoBean.getInstance().getNum_user2ctrl_guid());// 用户控制器GUID
		params.put("vc2UserAccount", UserInfoBean.getInstance().getVc2_user_account());// 用户账号
		params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());// 控制器码
		params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype());// 控制器类型
		params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());// 版本号

		// 向服务器发送请求 
		client.post(baseURL, params, new AsyncHttpResponseHandler(){
			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("", "");
			}

			@Override
			public void onSuccess(String content) {
				super.onSuccess(content);
				String base64decoded = base64Decode(content);
				LogUtil.d("", "\ufffd\ufffd\u04f9\ufffd\ufffd\ufffd\u0368\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u02b1\ufffd\ufffd\ufffd\ufffd : " + base64decoded);
				// 数据解析、封装 提交给控制层
				try {
					JSONObject jsonObject = new JSONObject(base64decoded);
					jsonObject.getString("msgType");
					String flag       = jsonObject.getString("flag");
					jsonObject.getString("resultForm");
					String result     = jsonObject.getString("result");
					jsonObject.getString("code");
					String message    = jsonObject.getString("message");
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);// 每次请求完毕将更新唯一标识码保存起来

					// 通信成功
					if ("1".equals(flag)) {
						JSONObject jsonResult  = new JSONObject(result);

						String  num_task_guid          = jsonResult.getString("num_task_guid");           // 定时任务GUID
						String  vc2_task_type          = jsonResult.getString("vc2_task_type");           // 任务类型
						String  num_devormodel_guid    = jsonResult.getString("num_devormodel_guid");     // 对应模版GUID或设备GUID
						String  vc2_nodeid             = jsonResult.getString("vc2_nodeid");              // 目标节点ID
						String  vc2_task_active        = jsonResult.getString("vc2_task_active");         // 任务动作
						String  num_once               = jsonResult.getString("num_once");                // 是否仅执行一次
						String  vc2_task_cycle         = jsonResult.getString("vc2_task_cycle");          // 执行周期
						String  vc2_task_time          = jsonResult.getString("vc2_task_time");           // 定时时间
						String  num_status             = jsonResult.getString("num_status");              // 任务状态
						String  num_user_guid          = jsonResult.getString("num_user_guid");           // 用户GUID
						String  vc2_user_account       = jsonResult.getString("vc2_user_account");        // 用户账号
						String  num_user2ctrl_guid     = jsonResult.getString("");                        // 用户控制器GUID
						String  vc2_rmk                = jsonResult.getString("");                        // 备注
						String  vc2_datestamp          = jsonResult.getString("vc2_datestamp");           // 日期戳
						String  vc2_smartequ_taskcmd   = jsonResult.getString("");                        // 任务控制命令
						String  num_issuccess          = jsonResult.getString("num_issuccess");           // 是否已经执行
						String  dat_stamp              = jsonResult.getString("dat_stamp");               // 时间戳
						String  dat_update             = jsonResult.getString("dat_update");              // 更新时间
						String  vc2_firstact_time      = jsonResult.getString("vc2_firstact_time");       // 首次执行时间
						String  num_issms              = jsonResult.getString("num_issms");               // 是否发送短信通知
						String  model_name             = jsonResult.getString("model_name");              // 模版名称
						String  num_isintelligent      = jsonResult.getString("num_isintelligent");       // 是否智能模版
						String  vc2_equtype_code       = jsonResult.getString("vc2_equtype_code");        // 设备类型代码
						String  vc2_real_equtype_code  = jsonResult.getString("vc2_real_equtype_code");   // 实际设备类型代码
						String  vc2_real_equbrand      = jsonResult.getString("vc2_real_equbrand");       // 实际设备品牌
						String  vc2_agree_version      = jsonResult.getString("vc2_agree_version");       // 协议版本
						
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
					}else {
						LogUtil.d("", message);
						// 通信失败或者业务失败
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
	 * 电灯定时任务	-- F024
	 */
	private void addGTDLightTimmingTask(String vc2VerifyCode,final ShortConnectionResponseDAO responseDAO) {

		// 请求参数封装
		String baseURL = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F024";

		EncodeRequestParams params = responseDAO.getParams();
		params.put("vc2VerifyCode", vc2VerifyCode);// 校验码
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());// 用户唯一标识
		params.put("", UserInfoBean.getInstance().getNum_user2ctrl_guid());// 用户控制器GUID
		params.put("vc2UserAccount", UserInfoBean.getInstance().getVc2_user_account());// 用户账号
		params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());// 控制器码
		params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype());// 控制器类型
		params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());// 版本号

		// 向服务器发送请求 
		client.post(baseURL, params, new AsyncHttpResponseHandler(){
			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("", "");
			}

			@Override
			public void onSuccess(String content) {
				super.onSuccess(content);
				String base64decoded = base64Decode(content);
				LogUtil.d("", "" + base64decoded);
				// 数据解析、封装 提交给控制层
				try {
					JSONObject jsonObject = new JSONObject(base64decoded);
					jsonObject.getString("msgType");
					String flag       = jsonObject.getString("flag");
					jsonObject.getString("resultForm");
					String result     = jsonObject.getString("result");
					jsonObject.getString("code");
					String message    = jsonObject.getString("message");
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);// 每次请求完毕将更新唯一标识码保存起来

					// 通信成功
					if ("1".equals(flag)) {
						JSONObject jsonResult  = new JSONObject(result);

						String  num_task_guid          = jsonResult.getString("num_task_guid");           // 定时任务GUID
						String  vc2_task_type          = jsonResult.getString("vc2_task_type");           // 任务类型
						String  num_devormodel_guid    = jsonResult.getString("num_devormodel_guid");     // 对应模版GUID或设备GUID
						String  vc2_nodeid             = jsonResult.getString("vc2_nodeid");              // 目标节点ID
						String  vc2_task_active        = jsonResult.getString("vc2_task_active");         // 任务动作
						String  num_once               = jsonResult.getString("num_once");                // 是否仅执行一次
						String  vc2_task_cycle         = jsonResult.getString("vc2_task_cycle");          // 执行周期
						String  vc2_task_time          = jsonResult.getString("vc2_task_time");           // 定时时间
						String  num_status             = jsonResult.getString("num_status");              // 任务状态
						String  num_user_guid          = jsonResult.getString("num_user_guid");           // 用户GUID
						String  vc2_user_account       = jsonResult.getString("vc2_user_account");        // 用户账号
						String  num_user2ctrl_guid     = jsonResult.getString("");                        // 用户控制器GUID
						String  vc2_rmk                = jsonResult.getString("");                        // 备注
						String  vc2_datestamp          = jsonResult.getString("vc2_datestamp");           // 日期戳
						String  vc2_smartequ_taskcmd   = jsonResult.getString("");                        // 任务控制命令
						String  num_issuccess          = jsonResult.getString("num_issuccess");           // 是否已经执行
						String  dat_stamp              = jsonResult.getString("dat_stamp");               // 时间戳
						String  dat_update             = jsonResult.getString("dat_update");              // 更新时间
						String  vc2_firstact_time      = jsonResult.getString("vc2_firstact_time");       // 首次执行时间
						String  num_issms              = jsonResult.getString("num_issms");               // 是否发送短信通知
						String  model_name             = jsonResult.getString("model_name");              // 模版名称
						String  num_isintelligent      = jsonResult.getString("num_isintelligent");       // 是否智能模版
						String  vc2_equtype_code       = jsonResult.getString("vc2_equtype_code");        // 设备类型代码
						String  vc2_real_equtype_code  = jsonResult.getString("vc2_real_equtype_code");   // 实际设备类型代码
						String  vc2_real_equbrand      = jsonResult.getString("vc2_real_equbrand");       // 实际设备品牌
						String  vc2_agree_version      = jsonResult.getString("vc2_agree_version");       // 协议版本
						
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
					}else {
						LogUtil.d("", message);
						// 通信失败或者业务失败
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

}
