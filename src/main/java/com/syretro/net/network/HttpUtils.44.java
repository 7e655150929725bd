package com.syretro.net.network;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.syretro.net.model.ControlBroadLinkEnity;
import com.syretro.net.model.DeleteUserEle;
import com.syretro.net.model.EditUserEle;
import com.syretro.net.model.ElectricBean;
import com.syretro.net.model.EncodeRequestParams;
import com.syretro.net.model.JHLightChildLight;
import com.syretro.net.model.ServiceAddressBean;
import com.syretro.net.model.UserAddEle;
import com.syretro.net.model.UserInfoBean;
import com.syretro.net.utils.LogUtil;
import com.syretro.net.utils.ShortConnectionResponseDAO;
import com.syretro.net.utils.Utils;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HttpUtils {
	private static AsyncHttpClient client = new AsyncHttpClient();
	
	
	/**
	 * 添加简化版灯
	 * @param responseDAO
	 */
	private void addJHLightEqu(String vc2VerifyCode,final ShortConnectionResponseDAO responseDAO) {
		String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F156";
		EncodeRequestParams params = responseDAO.getParams();
		
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("vc2VerifyCode", vc2VerifyCode);
		params.put("", UserInfoBean.getInstance().getNum_user2ctrl_guid());
		params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());
		params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype());
		params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());
		client.post(url, params, new AsyncHttpResponseHandler() {
			
			@Override
			public void onStart() {
				super.onStart();
			}
			
			@Override
			public void onSuccess(String content) {
				super.onSuccess(content);
				String s = HttpUtils.base64Decode(content);
				LogUtil.d("", "" + s);
				
				try {
					JSONObject jo = new JSONObject(s);
					String msgType = jo.getString("msgType");
					String flag = jo.getString("flag");
					String resultForm = jo.getString("resultForm");
					String result =jo.getString("result");
					String code = jo.getString("code");
					String message = jo.getString("message");
					String uniqueCode = jo.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					if ("1".equals(flag)) {
						
						JSONObject jobc = new JSONObject (result);
						String num_flag = jobc.getString("num_flag");
						if ("1".equals(num_flag)) {
							String user2CtrlDev = jobc.getString("");
							JSONObject jouc = new JSONObject(user2CtrlDev);
							String num_user2ctrl2dev_guid = jouc.getString("");
							String num_user_guid = jouc.getString("num_user_guid");
							String vc2_user_account = jouc.getString("vc2_user_account");
							String num_user2ctrl_guid = jouc.getString("");
							String vc2_dev_code = jouc.getString("vc2_dev_code");
							String vc2_nodeid = jouc.getString("vc2_nodeid");
							String vc2_dev_name = jouc.getString("vc2_dev_name");
							String vc2_dev_flag = jouc.getString("vc2_dev_flag");
							String num_status = jouc.getString("num_status");
							String num_await_power = jouc.getString("num_await_power");
							String num_ctrl_times = jouc.getString("num_ctrl_times");
							String num_isintelligent = jouc.getString("num_isintelligent");
							String vc2_equtype_code = jouc.getString("vc2_equtype_code");
							String vc2_smartequ_statuscmd = jouc.getString("vc2_smartequ_statuscmd");
							String vc2_agree_version = jouc.getString("vc2_agree_version");
							String dat_create = jouc.getString("dat_create");
							String dat_end = jouc.getString("");
							String dat_update = jouc.getString("dat_update");
							String vc2_rmk = jouc.getString("");
							String vc2_real_equtype_code = jouc.getString("vc2_real_equtype_code");
							String vc2_real_equbrand = jouc.getString("vc2_real_equbrand");
							String num_day_count = jouc.getString("num_day_count");
							String num_month_count = jouc.getString("num_month_count");
							ElectricBean bean = new ElectricBean();
							bean.dat_create = dat_create;
							bean.dat_end = dat_end;
							bean.dat_update = dat_update;
							bean.num_await_power = num_await_power;
							bean.num_ctrl_times = num_ctrl_times;
							bean.num_day_count = num_day_count;
							bean.num_isintelligent = num_isintelligent;
							bean.num_month_count = num_month_count;
							bean.num_status = num_status;
							bean.num_user2ctrl2dev_guid = num_user2ctrl2dev_guid;
							bean.num_user2ctrl_guid = num_user2ctrl_guid;
							bean.num_user_guid = num_user_guid;
							bean.vc2_agree_version = vc2_agree_version;
							bean.vc2_dev_code = vc2_dev_code;
							bean.vc2_dev_flag = vc2_dev_flag;
							bean.vc2_dev_name = vc2_dev_name;
							bean.vc2_equtype_code =vc2_equtype_code;
							bean.vc2_nodeid = vc2_nodeid;
							bean.vc2_real_equbrand = vc2_real_equbrand;
							bean.vc2_real_equtype_code = vc2_real_equtype_code;
							bean.vc2_rmk = vc2_rmk;
							bean.vc2_smartequ_statuscmd = vc2_smartequ_statuscmd;
							bean.vc2_user_account =vc2_user_account;
							
							UserAddEle userAdd = new UserAddEle();
							userAdd.code = code;
							userAdd.flag = flag;
							userAdd.message = message;
							userAdd.msgType =msgType;
							userAdd.resultForm = resultForm;
							userAdd.num_flag = num_flag;
							userAdd.electricBean = bean;
							responseDAO.onSuccess(userAdd);
						}
					}else{
						LogUtil.d("", message);
						responseDAO.onFail(new Exception(message));
					}
					
					
				} catch (JSONException e) {
					e.printStackTrace();
					LogUtil.d("", "\ufffd\ufffd\ufffd\u077d\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd: ");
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
	 * 修改简化版灯
	 * @param responseDAO
	 */
	private void updateFHLight(String vc2VerifyCode,final ShortConnectionResponseDAO responseDAO) {
		String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F157";
		EncodeRequestParams params = responseDAO.getParams();
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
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
				String s = HttpUtils.base64Decode(content);
				LogUtil.d("", "" + s);
				
				try {
					JSONObject jo = new JSONObject(s);
					String msgType = jo.getString("msgType");
					String flag = jo.getString("flag");
					String resultForm = jo.getString("resultForm");
					String result =jo.getString("result");
					String code = jo.getString("code");
					String message = jo.getString("message");
					String uniqueCode = jo.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					if ("1".equals(flag)) {
						EditUserEle editUser = new EditUserEle();
						editUser.code = code;
						editUser.flag = flag;
						editUser.message = message;
						editUser.msgType =msgType;
						editUser.result = result;
						editUser.resultForm = resultForm;
						responseDAO.onSuccess(editUser);
					}else{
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
			public void onFailure(Throwable error, String content) {
				super.onFailure(error, content);
				responseDAO.onFail(new Exception(content));
				LogUtil.d("", "" + content);
			}

			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}
		});
		
	}
	
	/**
	 * 简化版灯的子灯,展示子灯列表
	 * @param responseDAO
	 */
	private void getJHLightChildList(String vc2VerifyCode,final ShortConnectionResponseDAO responseDAO) {
		String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F159";
		EncodeRequestParams params = responseDAO.getParams();
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("vc2VerifyCode", vc2VerifyCode);
		params.put("",UserInfoBean.getInstance().getNum_user2ctrl_guid());
		client.post(url, params, new AsyncHttpResponseHandler() {

			@Override
			public void onStart() {
				super.onStart();
				}

			@Override
			public void onSuccess(String content) {
				super.onSuccess(content);
				String s = HttpUtils.base64Decode(content);
				LogUtil.d("", "" + s);
				try {
					JSONObject jo = new JSONObject(s);
					jo.getString("msgType");
					String flag = jo.getString("flag");
					jo.getString("resultForm");
					String result =jo.getString("result");
					jo.getString("code");
					String message = jo.getString("message");
					String uniqueCode = jo.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					
					if ("1".equals(flag)) {
						JSONArray jaResult = new JSONArray(result);
						List<JHLightChildLight> mListJHLightChild = new ArrayList<JHLightChildLight>();
						for (int i = 0; i < jaResult.length(); i++) {
							JHLightChildLight childLight = new JHLightChildLight();
							JSONObject job = jaResult.getJSONObject(i);
							String num_status = job.getString("num_status");
							String num_user2ctrl2dev_child_guid = job.getString("");
							String num_user2ctrl2dev_guid = job.getString("");
							String num_user_guid = job.getString("num_user_guid");
							String vc2_dev_code = job.getString("vc2_dev_code");
							String vc2_dev_flag = job.getString("vc2_dev_flag");
							String vc2_dev_name = job.getString("vc2_dev_name");
							String vc2_user_account =job.getString("vc2_user_account");
							childLight.num_status = num_status;
							childLight.num_user2ctrl2dev_child_guid = num_user2ctrl2dev_child_guid;
							childLight.num_user2ctrl2dev_guid=num_user2ctrl2dev_guid;
							childLight.num_user_guid = num_user_guid;
							childLight.vc2_dev_code =vc2_dev_code;
							childLight.vc2_dev_flag = vc2_dev_flag;
							childLight.vc2_dev_name = vc2_dev_name;
							childLight.vc2_user_account = vc2_user_account;
							mListJHLightChild.add(childLight);
						}
						responseDAO.onSuccess(mListJHLightChild);
						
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
	 * 删除简化版灯
	 * @param responseDAO
	 */
	private void deleteFHLightEqu(String vc2VerifyCode,final ShortConnectionResponseDAO responseDAO) {
		String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F158";
		EncodeRequestParams params = responseDAO.getParams();
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("vc2VerifyCode", vc2VerifyCode);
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
				String s = HttpUtils.base64Decode(content);
				LogUtil.d("", "" + s);
				try {
					JSONObject jo = new JSONObject(s);
					String msgType = jo.getString("msgType");
					String flag = jo.getString("flag");
					String resultForm = jo.getString("resultForm");
					String result =jo.getString("result");
					String code = jo.getString("code");
					String message = jo.getString("message");
					String uniqueCode = jo.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					if ("1".equals(flag)) {
						DeleteUserEle userEle =  new DeleteUserEle();
						userEle.code = code;
						userEle.flag = flag;
						userEle.result = result;
						userEle.resultForm = resultForm;
						userEle.message = message;
						userEle.msgType = msgType;
						responseDAO.onSuccess(userEle);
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
	 * 控制简化版的灯
	 * @param responseDAO
	 */
	private void controlJHLightEqu(String vc2VerifyCode,final ShortConnectionResponseDAO responseDAO){
		String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F160";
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
			public void onSuccess(String content) {
				super.onSuccess(content);
				String s = HttpUtils.base64Decode(content);
				LogUtil.d("", "" + s);
				try {
					JSONObject jo = new JSONObject(s);
					jo.getString("msgType");
					String flag = jo.getString("flag");
					jo.getString("resultForm");
					String result =jo.getString("result");
					jo.getString("code");
					String message = jo.getString("message");
					if ("1".equals(flag)) {
						JSONObject jo1 = new JSONObject(result);
						String cmdFlag = jo1.getString("cmdFlag");
						String openFlag = jo1.getString("openFlag");
						ControlBroadLinkEnity controlBroadLink = new ControlBroadLinkEnity();
						controlBroadLink.openFlag = openFlag;
						controlBroadLink.flag = cmdFlag;
						responseDAO.onSuccess(controlBroadLink);
					}else{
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
			public void onFailure(Throwable error, String content) {
				super.onFailure(error, content);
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
