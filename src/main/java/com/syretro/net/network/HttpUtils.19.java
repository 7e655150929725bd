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
	 * 云端修改美的热水器定时任务
	 * @param vc2VerifyCode
	 * @param responseDAO
	 */
	private void updateMideaHotWaterTimmingTask(String vc2VerifyCode,final ShortConnectionResponseDAO responseDAO) {
		String baseURL = "http://"+ServiceAddressBean.getInstance().getHttpIpPort()+"/httpCloud2Client/S003M001F028";
		
		EncodeRequestParams params = responseDAO.getParams();
		params.put("vc2VerifyCode", vc2VerifyCode);
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());  //用户guid
		params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());  
		params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype()); 
		params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());
		
		client.post(baseURL, params, new AsyncHttpResponseHandler(){
			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("","");
			}
			
			@Override
			public void onSuccess(String content) {
				super.onSuccess(content);
				String decodeString = base64Decode(content);
				LogUtil.d("","\ufffd\u07b8\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u02ee\ufffd\ufffd\ufffd\ufffd\u02b1\ufffd\ufffd\ufffd\ufffd : "+decodeString);
				try {
					JSONObject jsonObject = new JSONObject(decodeString);
					jsonObject.getString("msgType");
					String flag = jsonObject.getString("flag");
					jsonObject.getString("resultForm");
					String result = jsonObject.getString("result");
					jsonObject.getString("code");
					String message = jsonObject.getString("message");
					//保存服务器返回的唯一标识
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					if("1".equals(flag)){
						//payload部分
						JSONObject jsonObject2 = new JSONObject(result);
						String num_task_guid = jsonObject2.getString("num_task_guid");//任务guid
						String vc2_task_type = jsonObject2.getString("vc2_task_type");//任务类别
						String num_devormodel_guid = jsonObject2.getString("num_devormodel_guid");//设备/型号guid
						String vc2_nodeid = jsonObject2.getString("vc2_nodeid");//设备/型号的节点
						String vc2_task_active = jsonObject2.getString("vc2_task_active");//任务调节参数
						String num_once = jsonObject2.getString("num_once");//执行周期
						String vc2_task_cycle = jsonObject2.getString("vc2_task_cycle");//任务周期
						String vc2_task_time = jsonObject2.getString("vc2_task_time");//任务时间
						String num_status = jsonObject2.getString("num_status");//任务状态
						String num_user_guid = jsonObject2.getString("num_user_guid");//用户GUID
						String vc2_user_account = jsonObject2.getString("vc2_user_account");//用户账号
						String num_user2ctrl_guid = jsonObject2.getString("");//遥控器与用户guid
						String vc2_rmk = jsonObject2.getString("");//备注
						String vc2_datestamp = jsonObject2.getString("vc2_datestamp");//日期戳
						String vc2_smartequ_taskcmd = jsonObject2.getString("");//智能家居设备任务指令
						String num_issuccess = jsonObject2.getString("num_issuccess");//是否执行成功
						String dat_stamp = jsonObject2.getString("dat_stamp");//建立时间
						String dat_update = jsonObject2.getString("dat_update");//更新时间
						String vc2_firstact_time = jsonObject2.getString("vc2_firstact_time");//第一次执行时间
						String num_issms = jsonObject2.getString("num_issms");//是否启动发送短信
						String model_name = jsonObject2.getString("model_name");
						String num_isintelligent = jsonObject2.getString("num_isintelligent");
						String vc2_equtype_code = jsonObject2.getString("vc2_equtype_code");//设备类别编码
						String vc2_real_equtype_code = jsonObject2.getString("vc2_real_equtype_code");
						String vc2_real_equbrand = jsonObject2.getString("vc2_real_equbrand");//真实品牌
						String vc2_agree_version = jsonObject2.getString("vc2_agree_version");
						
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
						LogUtil.d("",message);
						responseDAO.onFail(new Exception(message));
					}
				} catch (JSONException e) {
					e.printStackTrace();
					LogUtil.d("","");
					responseDAO.onFail(e);
				}
			}
			
			@Override
			public void onFailure(Throwable error, String content) {
				super.onFailure(error, content);
				LogUtil.d("",""+content);
				responseDAO.onFail(new Exception(content));
			}
			
			@Override
			public void onFinish() {
				super.onFinish();
				LogUtil.d("","");
				responseDAO.onFinish();
			}
		});
	}
	
	
	/**
	 * 云端修改格澄电窗帘定时任务
	 * @param vc2VerifyCode
	 * @param responseDAO
	 */
	private void updateGDTCurtainTimmingTask(String vc2VerifyCode,final ShortConnectionResponseDAO responseDAO) {
		String baseURL = "http://"+ServiceAddressBean.getInstance().getHttpIpPort()+"/httpCloud2Client/S003M001F029";
		
		EncodeRequestParams params = responseDAO.getParams();
		params.put("vc2VerifyCode", vc2VerifyCode);
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());  //用户guid
		params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());  
		params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype()); 
		params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());
		
		client.post(baseURL, params, new AsyncHttpResponseHandler(){
			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("","");
			}
			
			@Override
			public void onSuccess(String content) {
				super.onSuccess(content);
				String decodeString = base64Decode(content);
				LogUtil.d("","\ufffd\u07b8\u0139\ufffd\ufffd\ufffd\u0368\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u02b1\ufffd\ufffd\ufffd\ufffd : "+decodeString);
				try {
					JSONObject jsonObject = new JSONObject(decodeString);
					jsonObject.getString("msgType");
					String flag = jsonObject.getString("flag");
					jsonObject.getString("resultForm");
					String result = jsonObject.getString("result");
					jsonObject.getString("code");
					String message = jsonObject.getString("message");
					//保存服务器返回的唯一标识
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					if("1".equals(flag)){
						//payload部分
						JSONObject jsonObject2 = new JSONObject(result);
						String num_task_guid = jsonObject2.getString("num_task_guid");//任务guid
						String vc2_task_type = jsonObject2.getString("vc2_task_type");//任务类别
						String num_devormodel_guid = jsonObject2.getString("num_devormodel_guid");//设备/型号guid
						String vc2_nodeid = jsonObject2.getString("vc2_nodeid");//设备/型号的节点
						String vc2_task_active = jsonObject2.getString("vc2_task_active");//任务调节参数
						String num_once = jsonObject2.getString("num_once");//执行周期
						String vc2_task_cycle = jsonObject2.getString("vc2_task_cycle");//任务周期
						String vc2_task_time = jsonObject2.getString("vc2_task_time");//任务时间
						String num_status = jsonObject2.getString("num_status");//任务状态
						String num_user_guid = jsonObject2.getString("num_user_guid");//用户GUID
						String vc2_user_account = jsonObject2.getString("vc2_user_account");//用户账号
						String num_user2ctrl_guid = jsonObject2.getString("");//遥控器与用户guid
						String vc2_rmk = jsonObject2.getString("");//备注
						String vc2_datestamp = jsonObject2.getString("vc2_datestamp");//日期戳
						String vc2_smartequ_taskcmd = jsonObject2.getString("");//智能家居设备任务指令
						String num_issuccess = jsonObject2.getString("num_issuccess");//是否执行成功
						String dat_stamp = jsonObject2.getString("dat_stamp");//建立时间
						String dat_update = jsonObject2.getString("dat_update");//更新时间
						String vc2_firstact_time = jsonObject2.getString("vc2_firstact_time");//第一次执行时间
						String num_issms = jsonObject2.getString("num_issms");//是否启动发送短信
						String model_name = jsonObject2.getString("model_name");
						String num_isintelligent = jsonObject2.getString("num_isintelligent");
						String vc2_equtype_code = jsonObject2.getString("vc2_equtype_code");//设备类别编码
						String vc2_real_equtype_code = jsonObject2.getString("vc2_real_equtype_code");
						String vc2_real_equbrand = jsonObject2.getString("vc2_real_equbrand");//真实品牌
						String vc2_agree_version = jsonObject2.getString("vc2_agree_version");
						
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
						LogUtil.d("",message);
						responseDAO.onFail(new Exception(message));
					}
				} catch (JSONException e) {
					e.printStackTrace();
					LogUtil.d("","");
					responseDAO.onFail(e);
				}
			}
			
			@Override
			public void onFailure(Throwable error, String content) {
				super.onFailure(error, content);
				LogUtil.d("",""+content);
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
	 * 云端修改格澄电灯定时任务
	 * @param vc2VerifyCode
	 * @param responseDAO
	 */
	private void updateGTDLightTimmingTask(String vc2VerifyCode,final ShortConnectionResponseDAO responseDAO) {
		String baseURL = "http://"+ServiceAddressBean.getInstance().getHttpIpPort()+"/httpCloud2Client/S003M001F030";
		
		EncodeRequestParams params = responseDAO.getParams();
		params.put("vc2VerifyCode", vc2VerifyCode);
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());  //用户guid
		params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());  
		params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype()); 
		params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());
		
		client.post(baseURL, params, new AsyncHttpResponseHandler(){
			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("","");
			}
			
			@Override
			public void onSuccess(String content) {
				super.onSuccess(content);
				String decodeString = base64Decode(content);
				LogUtil.d("",""+decodeString);
				try {
					JSONObject jsonObject = new JSONObject(decodeString);
					jsonObject.getString("msgType");
					String flag = jsonObject.getString("flag");
					jsonObject.getString("resultForm");
					String result = jsonObject.getString("result");
					jsonObject.getString("code");
					String message = jsonObject.getString("message");
					//保存服务器返回的唯一标识
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					if("1".equals(flag)){
						//payload部分
						JSONObject jsonObject2 = new JSONObject(result);
						String num_task_guid = jsonObject2.getString("num_task_guid");//任务guid
						String vc2_task_type = jsonObject2.getString("vc2_task_type");//任务类别
						String num_devormodel_guid = jsonObject2.getString("num_devormodel_guid");//设备/型号guid
						String vc2_nodeid = jsonObject2.getString("vc2_nodeid");//设备/型号的节点
						String vc2_task_active = jsonObject2.getString("vc2_task_active");//任务调节参数
						String num_once = jsonObject2.getString("num_once");//执行周期
						String vc2_task_cycle = jsonObject2.getString("vc2_task_cycle");//任务周期
						String vc2_task_time = jsonObject2.getString("vc2_task_time");//任务时间
						String num_status = jsonObject2.getString("num_status");//任务状态
						String num_user_guid = jsonObject2.getString("num_user_guid");//用户GUID
						String vc2_user_account = jsonObject2.getString("vc2_user_account");//用户账号
						String num_user2ctrl_guid = jsonObject2.getString("");//遥控器与用户guid
						String vc2_rmk = jsonObject2.getString("");//备注
						String vc2_datestamp = jsonObject2.getString("vc2_datestamp");//日期戳
						String vc2_smartequ_taskcmd = jsonObject2.getString("");//智能家居设备任务指令
						String num_issuccess = jsonObject2.getString("num_issuccess");//是否执行成功
						String dat_stamp = jsonObject2.getString("dat_stamp");//建立时间
						String dat_update = jsonObject2.getString("dat_update");//更新时间
						String vc2_firstact_time = jsonObject2.getString("vc2_firstact_time");//第一次执行时间
						String num_issms = jsonObject2.getString("num_issms");//是否启动发送短信
						String model_name = jsonObject2.getString("model_name");
						String num_isintelligent = jsonObject2.getString("num_isintelligent");
						String vc2_equtype_code = jsonObject2.getString("vc2_equtype_code");//设备类别编码
						String vc2_real_equtype_code = jsonObject2.getString("vc2_real_equtype_code");
						String vc2_real_equbrand = jsonObject2.getString("vc2_real_equbrand");//真实品牌
						String vc2_agree_version = jsonObject2.getString("vc2_agree_version");
						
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
						LogUtil.d("",message);
						responseDAO.onFail(new Exception(message));
					}
				} catch (JSONException e) {
					e.printStackTrace();
					LogUtil.d("","");
					responseDAO.onFail(e);
				}
			}
			
			@Override
			public void onFailure(Throwable error, String content) {
				super.onFailure(error, content);
				LogUtil.d("",""+content);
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
