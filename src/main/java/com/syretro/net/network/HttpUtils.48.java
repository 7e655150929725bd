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

	private static AsyncHttpClient client = new AsyncHttpClient();
	
	//更新设备信息
	private void updateBroadLinkStatue(String vc2VerifyCode,final ShortConnectionResponseDAO responseDAO) {
		String baseURL="http://"+ServiceAddressBean.getInstance().getHttpIpPort()+"/httpCloud2Client/S003M001F177";
		final EncodeRequestParams params=responseDAO.getParams();
		params.put("vc2VerifyCode", vc2VerifyCode);//SDKkey
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());
		client.post(baseURL, params, new AsyncHttpResponseHandler(){
			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("", "");
			}
			@Override
			public void onSuccess(String content) {
				super.onSuccess(content);
				String strDecode=HttpUtils.base64Decode(content);
				LogUtil.d("", ""+strDecode);

				try {
					JSONObject jsonObject =new JSONObject(strDecode);
					String msgType = jsonObject.getString("msgType");
					String flag = jsonObject.getString("flag");
					String resultForm = jsonObject.getString("resultForm");
					String result = jsonObject.getString("result");
					String code =jsonObject.getString("code");
					String message =jsonObject.getString("message");
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					if("1".equals(flag)){
						Entity bean=new Entity();
								
						bean.code=code;
						bean.flag=flag;
						bean.message=message;
						bean.msgType=msgType;
						bean.result=result;
						bean.resultForm=resultForm;
						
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
			public void onFailure(Throwable error, String errorMessage) {
				super.onFailure(error, errorMessage);
				responseDAO.onFail(new Exception(errorMessage));
				LogUtil.d("", ""+errorMessage);
			}
			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}
		});
	}
	//添加定时任务
	private void addBroadLinkTimmingTask(String vc2VerifyCode,final ShortConnectionResponseDAO responseDAO) {
		String baseURL="http://"+ServiceAddressBean.getInstance().getHttpIpPort()+"/httpCloud2Client/S003M001F180";
		final EncodeRequestParams params=responseDAO.getParams();
		params.put("vc2VerifyCode", vc2VerifyCode);//SDKkey
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("", UserInfoBean.getInstance().getNum_user2ctrl_guid());
		client.post(baseURL,params, new AsyncHttpResponseHandler(){
			
			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("", "");
			}
			
			@Override
			public void onSuccess(String content) {
				super.onSuccess(content);
				String strDecode=HttpUtils.base64Decode(content);
				LogUtil.d("", ""+strDecode);
				try {
					JSONObject jsonObject =new JSONObject(strDecode);
					 String  msgType= jsonObject.getString("msgType");
					 String flag = jsonObject.getString("flag");
					 String resultForm = jsonObject.getString("resultForm");
					 String result = jsonObject.getString("result");
					 String code =jsonObject.getString("code");
					 String message = jsonObject.getString("message");
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					if("1".equals(flag)) { 
						JSONObject jObject=new JSONObject(result);
						String num_task_guid=jObject.getString("num_task_guid");
						String vc2_task_type=jObject.getString("vc2_task_type");
						String num_devormodel_guid=jObject.getString("num_devormodel_guid");
						String vc2_nodeid=jObject.getString("vc2_nodeid");
						String vc2_task_active=jObject.getString("vc2_task_active");
						String num_once=jObject.getString("num_once");
						String vc2_task_cycle=jObject.getString("vc2_task_cycle");
						String vc2_task_time=jObject.getString("vc2_task_time");
						String num_status=jObject.getString("num_status");
						String num_user_guid=jObject.getString("num_user_guid");
						String vc2_user_account=jObject.getString("vc2_user_account");
						String num_user2ctrl_guid=jObject.getString("");
						String vc2_rmk=jObject.getString("");
						String vc2_datestamp=jObject.getString("vc2_datestamp");
						String vc2_smartequ_taskcmd=jObject.getString("");
						String num_issuccess=jObject.getString("num_issuccess");
						String dat_stamp=jObject.getString("dat_stamp");
						String dat_update=jObject.getString("dat_update");
						String vc2_firstact_time=jObject.getString("vc2_firstact_time");
						String num_issms=jObject.getString("num_issms");
						String model_name=jObject.getString("model_name");
						String num_isintelligent=jObject.getString("num_isintelligent");
						String vc2_equtype_code=jObject.getString("vc2_equtype_code");
						String vc2_real_equtype_code=jObject.getString("vc2_real_equtype_code");
						String vc2_real_equbrand=jObject.getString("vc2_real_equbrand");
						String vc2_agree_version=jObject.getString("vc2_agree_version");
						String vc2_dev_code =jObject.getString("vc2_dev_code");
						
						TimingTask mBean=new TimingTask();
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
						mBean.setVc2_dev_code(vc2_dev_code);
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
			public void onFailure(Throwable error, String errorMessage) {
				super.onFailure(error, errorMessage);
				LogUtil.d("", " \ufffd\ufffd\ufffdBroadLink\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u02b1\ufffd\ufffd\ufffd\ufffd\u02a7\ufffd\ufffd : "+errorMessage);
				responseDAO.onFail(new Exception(errorMessage));
			}
		
			@Override
			public void onFinish() {
				super.onFinish();
				LogUtil.d("", "");
				responseDAO.onFinish();
			}
		});
	}
	//修改单个定时任务信息
	private void editBroadLinkTimmingTask(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO) {
		String baseURL="http://"+ServiceAddressBean.getInstance().getHttpIpPort()+"/httpCloud2Client/S003M001F181";
		final EncodeRequestParams params=responseDAO.getParams();
		params.put("vc2VerifyCode", vc2VerifyCode);//SDKkey
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		client.post(baseURL,params, new AsyncHttpResponseHandler(){
			
			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("", "");
			}
			
			@Override
			public void onSuccess(String content) {
				super.onSuccess(content);
				String strDecode=HttpUtils.base64Decode(content);
				LogUtil.d("", "\ufffd\u07b8\ufffdBroadLink\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u02b1\ufffd\ufffd\ufffd\ufffd : "+strDecode);
				try {
					JSONObject jsonObject =new JSONObject(strDecode);
					 String  msgType= jsonObject.getString("msgType");
					 String flag = jsonObject.getString("flag");
					 String resultForm = jsonObject.getString("resultForm");
					 String result = jsonObject.getString("result");
					 String code =jsonObject.getString("code");
					 String message = jsonObject.getString("message");
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					if("1".equals(flag)) { 
						JSONObject jObject=new JSONObject(result);
						String num_task_guid=jObject.getString("num_task_guid");
						String vc2_task_type=jObject.getString("vc2_task_type");
						String num_devormodel_guid=jObject.getString("num_devormodel_guid");
						String vc2_nodeid=jObject.getString("vc2_nodeid");
						String vc2_task_active=jObject.getString("vc2_task_active");
						String num_once=jObject.getString("num_once");
						String vc2_task_cycle=jObject.getString("vc2_task_cycle");
						String vc2_task_time=jObject.getString("vc2_task_time");
						String num_status=jObject.getString("num_status");
						String num_user_guid=jObject.getString("num_user_guid");
						String vc2_user_account=jObject.getString("vc2_user_account");
						String num_user2ctrl_guid=jObject.getString("");
						String vc2_rmk=jObject.getString("");
						String vc2_datestamp=jObject.getString("vc2_datestamp");
						String vc2_smartequ_taskcmd=jObject.getString("");
						String num_issuccess=jObject.getString("num_issuccess");
						String dat_stamp=jObject.getString("dat_stamp");
						String dat_update=jObject.getString("dat_update");
						String vc2_firstact_time=jObject.getString("vc2_firstact_time");
						String num_issms=jObject.getString("num_issms");
						String model_name=jObject.getString("model_name");
						String num_isintelligent=jObject.getString("num_isintelligent");
						String vc2_equtype_code=jObject.getString("vc2_equtype_code");
						String vc2_real_equtype_code=jObject.getString("vc2_real_equtype_code");
						String vc2_real_equbrand=jObject.getString("vc2_real_equbrand");
						String vc2_agree_version=jObject.getString("vc2_agree_version");
						String vc2_dev_code =jObject.getString("vc2_dev_code");
						
						TimingTask mBean=new TimingTask();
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
						mBean.setVc2_dev_code(vc2_dev_code);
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
			public void onFailure(Throwable error, String errorMessage) {
				super.onFailure(error, errorMessage);
				LogUtil.d("", ""+errorMessage);
				responseDAO.onFail(new Exception(errorMessage));
			}
			@Override
			public void onFinish() {
				super.onFinish();
				LogUtil.d("", "");
				responseDAO.onFinish();
			}
		});
	}
	//开启或者关闭定时任务
	private void openORCloseBroadLinkTimingTask(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO ) {
		String baseURL="http://"+ServiceAddressBean.getInstance().getHttpIpPort()+"/httpCloud2Client/S003M001F182";

		final EncodeRequestParams params=responseDAO.getParams();
		params.put("vc2VerifyCode", vc2VerifyCode);//SDKkey
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		client.post(baseURL,params, new AsyncHttpResponseHandler(){
			
			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("", "");
			}
			
			@Override
			public void onSuccess(String content) {
				super.onSuccess(content);
				String strDecode=HttpUtils.base64Decode(content);
				LogUtil.d("", ""+strDecode);
				try {
					JSONObject jsonObject =new JSONObject(strDecode);
					 String  msgType= jsonObject.getString("msgType");
					 String flag = jsonObject.getString("flag");
					 String resultForm = jsonObject.getString("resultForm");
					 String result = jsonObject.getString("result");
					 String code =jsonObject.getString("code");
					 String message = jsonObject.getString("message");
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
	
					if("1".equals(flag)) {
						Entity entity=new Entity();
						entity.code=code;
						entity.flag=flag;
						entity.message=message;
						entity.msgType=msgType;
						entity.result=result;
						entity.resultForm=resultForm;
						responseDAO.onSuccess(entity);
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
			public void onFailure(Throwable error, String errorMessage) {
				super.onFailure(error, errorMessage);
				LogUtil.d("", ""+errorMessage);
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
