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
	 * 添加广通电定时或周期规则
	 * @param vc2VerifyCode
	 * @param responseDAO
	 */
	private void addGTDAdapterTimmingTask(final String vc2VerifyCode,final ShortConnectionResponseDAO responseDAO){
		String BaseURL = "http://"+ServiceAddressBean.getInstance().getHttpIpPort()+"/httpCloud2Client/S003M001F025";
		EncodeRequestParams params = responseDAO.getParams();
		params.put("vc2VerifyCode", vc2VerifyCode);//2.验证码通信会话过程中获得
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());//3.用户GUID
		params.put("", UserInfoBean.getInstance().getNum_user2ctrl_guid());//4.用户在控制下GUID
		params.put("vc2UserAccount", UserInfoBean.getInstance().getVc2_user_account());//5.用户账户
		params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());//6.控制编码
		params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype());//7.控制类型
		params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());//8.版本编码
		
		
		client.post(BaseURL, params, new AsyncHttpResponseHandler(){

			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("","");
			}

			@Override
			public void onSuccess(String arg0) {
				super.onSuccess(arg0);
				arg0 = HttpUtils.base64Decode(arg0);
				LogUtil.d("","\ufffd\ufffd\u04f9\ufffd\ufffd\ufffd\u0368\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u02b1\ufffd\ufffd\ufffd\ufffd : "+arg0);
				try {
					JSONObject response = new JSONObject(arg0);
					response.getString("msgType");
					String flag = response.getString("flag");
					response.getString("resultForm");
					String result = response.getString("result");
					response.getString("code");
					String message = response.getString("message");
					String uniqueCode = response.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					if ("1".equals(flag)) {
						JSONObject object = new JSONObject(result);
						String num_task_guid = object.getString("num_task_guid");
						String vc2_task_type = object.getString("vc2_task_type");
						String num_devormodel_guid =object.getString("num_devormodel_guid");
						String vc2_nodeid = object.getString("vc2_nodeid");
						String vc2_task_active =object.getString("vc2_task_active");
						String num_once = object.getString("num_once");
						String vc2_task_cycle = object.getString("vc2_task_cycle");
						String vc2_task_time = object.getString("vc2_task_time");
						String num_status = object.getString("num_status");
						String num_user_guid =object.getString("num_user_guid");
						String vc2_user_account =object.getString("vc2_user_account");
						String num_user2ctrl_guid = object.getString("");
						String vc2_rmk = object.getString("");
						String vc2_datestamp =object.getString("vc2_datestamp");
						String vc2_smartequ_taskcmd = object.getString("");
						String num_issuccess = object.getString("num_issuccess");
						String dat_stamp = object.getString("dat_stamp");
						String dat_update = object.getString("dat_update");
						String vc2_firstact_time = object.getString("vc2_firstact_time");
						String num_issms = object.getString("num_issms");
						String model_name = object.getString("model_name");
						String num_isintelligent = object.getString("num_isintelligent");
						String vc2_equtype_code = object.getString("vc2_equtype_code");
						String vc2_real_equtype_code = object.getString("vc2_real_equtype_code");
						String vc2_real_equbrand = object.getString("vc2_real_equbrand");
						String vc2_agree_version = object.getString("vc2_agree_version");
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
			public void onFailure(Throwable arg0, String arg1) {
				super.onFailure(arg0, arg1);
				LogUtil.d("", ""+arg1);
				responseDAO.onFail(new Exception(arg1));
			}

			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
				}
			});
		
	}
	
	
	/**
	 * 添加模式定时任务
	 * @param vc2VerifyCode
	 * @param responseDAO
	 */
	private void addGTDModeTimmingTask(final String vc2VerifyCode,final ShortConnectionResponseDAO responseDAO){
		String BaseURL = "http://"+ServiceAddressBean.getInstance().getHttpIpPort()+"/httpCloud2Client/S003M001F026";
		EncodeRequestParams params = responseDAO.getParams();
		params.put("vc2VerifyCode", vc2VerifyCode);//2.验证码通信会话过程中获得
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());//3.用户GUID
		params.put("", UserInfoBean.getInstance().getNum_user2ctrl_guid());//4.用户在控制下GUID
		params.put("vc2UserAccount", UserInfoBean.getInstance().getVc2_user_account());//5.用户账户
		params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());//6.控制编码
		params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype());//7.控制类型
		params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());//8.版本编码
		
		
		client.post(BaseURL, params, new AsyncHttpResponseHandler(){

			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("", "");
			}

			@Override
			public void onSuccess(String arg0) {
				super.onSuccess(arg0);
				arg0 = HttpUtils.base64Decode(arg0);
				LogUtil.d("", ""+arg0);
				try {
					JSONObject response = new JSONObject(arg0);
					response.getString("msgType");
					String flag = response.getString("flag");
					response.getString("resultForm");
					String result = response.getString("result");
					response.getString("code");
					String message = response.getString("message");
					String uniqueCode = response.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					if ("1".equals(flag)) {					

						JSONObject object = new JSONObject(result);
						String num_task_guid = object.getString("num_task_guid");
						String vc2_task_type = object.getString("vc2_task_type");
						String num_devormodel_guid =object.getString("num_devormodel_guid");
						String vc2_nodeid = object.getString("vc2_nodeid");
						String vc2_task_active =object.getString("vc2_task_active");
						String num_once = object.getString("num_once");
						String vc2_task_cycle = object.getString("vc2_task_cycle");
						String vc2_task_time = object.getString("vc2_task_time");
						String num_status = object.getString("num_status");
						String num_user_guid =object.getString("num_user_guid");
						String vc2_user_account =object.getString("vc2_user_account");
						String num_user2ctrl_guid = object.getString("");
						String vc2_rmk = object.getString("");
						String vc2_datestamp =object.getString("vc2_datestamp");
						String vc2_smartequ_taskcmd = object.getString("");
						String num_issuccess = object.getString("num_issuccess");
						String dat_stamp = object.getString("dat_stamp");
						String dat_update = object.getString("dat_update");
						String vc2_firstact_time = object.getString("vc2_firstact_time");
						String num_issms = object.getString("num_issms");
						String model_name = object.getString("model_name");
						String num_isintelligent = object.getString("num_isintelligent");
						String vc2_equtype_code = object.getString("vc2_equtype_code");
						String vc2_real_equtype_code = object.getString("vc2_real_equtype_code");
						String vc2_real_equbrand = object.getString("vc2_real_equbrand");
						String vc2_agree_version = object.getString("vc2_agree_version");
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
				} catch (JSONException e) {
					e.printStackTrace();
					LogUtil.d("", "");
					responseDAO.onFail(e);
				}
		
			}

			@Override
			public void onFailure(Throwable arg0, String arg1) {
				super.onFailure(arg0, arg1);
				LogUtil.d("", "\ufffd\ufffd\ufffd\u0123\u02bd\ufffd\ufffd\u02b1\ufffd\ufffd\ufffd\ufffd\u02a7\ufffd\ufffd : "+arg1);
				responseDAO.onFail(new Exception(arg1));
			}

			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}
		});
	
	}
	

	
	/**
	 * 美的空调更新定时设置
	 * @param vc2VerifyCode
	 * @param responseDAO
	 */
	private void updateMideaAirConditionsTimmingTask(final String vc2VerifyCode,final ShortConnectionResponseDAO responseDAO){
		String BaseURL = "http://"+ServiceAddressBean.getInstance().getHttpIpPort()+"/httpCloud2Client/S003M001F027";
		EncodeRequestParams params = responseDAO.getParams();
		params.put("vc2VerifyCode", vc2VerifyCode);//2.验证码通信会话过程中获得
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());//3.用户GUID
		params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());//6.控制编码
		params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype());//7.控制类型
		params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());//8.版本编码
		
		
		client.post(BaseURL, params, new AsyncHttpResponseHandler(){

			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("", "");
			}

			@Override
			public void onSuccess(String arg0) {
				super.onSuccess(arg0);
				arg0 = HttpUtils.base64Decode(arg0);
				LogUtil.d("", ""+arg0);
				try {
					JSONObject response = new JSONObject(arg0);
					response.getString("msgType");
					String flag = response.getString("flag");
					response.getString("resultForm");
					String result = response.getString("result");
					response.getString("code");
					String message = response.getString("message");
					String uniqueCode = response.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					if ("1".equals(flag)) {					

						JSONObject object = new JSONObject(result);
						String num_task_guid = object.getString("num_task_guid");
						String vc2_task_type = object.getString("vc2_task_type");
						String num_devormodel_guid =object.getString("num_devormodel_guid");
						String vc2_nodeid = object.getString("vc2_nodeid");
						String vc2_task_active =object.getString("vc2_task_active");
						String num_once = object.getString("num_once");
						String vc2_task_cycle = object.getString("vc2_task_cycle");
						String vc2_task_time = object.getString("vc2_task_time");
						String num_status = object.getString("num_status");
						String num_user_guid =object.getString("num_user_guid");
						String vc2_user_account =object.getString("vc2_user_account");
						String num_user2ctrl_guid = object.getString("");
						String vc2_rmk = object.getString("");
						String vc2_datestamp =object.getString("vc2_datestamp");
						String vc2_smartequ_taskcmd = object.getString("");
						String num_issuccess = object.getString("num_issuccess");
						String dat_stamp = object.getString("dat_stamp");
						String dat_update = object.getString("dat_update");
						String vc2_firstact_time = object.getString("vc2_firstact_time");
						String num_issms = object.getString("num_issms");
						String model_name = object.getString("model_name");
						String num_isintelligent = object.getString("num_isintelligent");
						String vc2_equtype_code = object.getString("vc2_equtype_code");
						String vc2_real_equtype_code = object.getString("vc2_real_equtype_code");
						String vc2_real_equbrand = object.getString("vc2_real_equbrand");
						String vc2_agree_version = object.getString("vc2_agree_version");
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
				} catch (JSONException e) {
					e.printStackTrace();
					LogUtil.d("", "");
					responseDAO.onFail(e);
				}
		
			}

			@Override
			public void onFailure(Throwable arg0, String arg1) {
				super.onFailure(arg0, arg1);
				LogUtil.d("", ""+arg1);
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
