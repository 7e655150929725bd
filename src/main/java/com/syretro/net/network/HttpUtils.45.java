package com.syretro.net.network;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.syretro.net.model.ControlBroadLinkEnity;
import com.syretro.net.model.DeleteUserEle;
import com.syretro.net.model.ElectricBean;
import com.syretro.net.model.EncodeRequestParams;
import com.syretro.net.model.MalataPurifierEntity;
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
	 * 控制所有照明设备开关
	 */
	private void controlAllJHLightEqu(String vc2VerifyCode,final ShortConnectionResponseDAO responseDAO){
		String url="http://"+ServiceAddressBean.getInstance().getHttpIpPort()+"/httpCloud2Client/S003M001F169"; // 后台地址
		EncodeRequestParams params = responseDAO.getParams();
		params.put("vc2VerifyCode", vc2VerifyCode); // 验证码
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid()); // 用户guid
		params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());
		params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype()); // 控制类型  
		params.put("vc2Version", UserInfoBean.getInstance().getVc2_version()); // 协议版本号
		client.post(url, params, new AsyncHttpResponseHandler(){
			@Override
			public void onStart() {
				super.onStart();
			}
			@Override
			public void onSuccess(String arg0) {
				super.onSuccess(arg0);
				String responseJson=HttpUtils.base64Decode(arg0);
				LogUtil.d("", responseJson+"");
				try {
					JSONObject jsonObject=new JSONObject(responseJson);
					String msgType=jsonObject.getString("msgType");
					String flag=jsonObject.getString("flag");
					String resultForm=jsonObject.getString("resultForm");
					String result=jsonObject.getString("result");
					String code=jsonObject.getString("code");
					String message=jsonObject.getString("message");
					if("1".equals(flag)){
						JSONObject resultJson=new JSONObject(result);
						String cmdFlag=resultJson.getString("cmdFlag");
						String openFlag=resultJson.getString("openFlag");
						ControlBroadLinkEnity bean=new ControlBroadLinkEnity();
						bean.flag=cmdFlag;
						bean.openFlag=openFlag;
						responseDAO.onSuccess(bean);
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
			public void onFailure(Throwable arg0, String arg1) {
				super.onFailure(arg0, arg1); 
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
	 * 用户添加空气净化器设备
	 */
	private void addMmlataEqu(String vc2VerifyCode,final ShortConnectionResponseDAO responseDAO){
		String url="http://"+ServiceAddressBean.getInstance().getHttpIpPort()+"/httpCloud2Client/S003M001F162"; // 后台地址
		EncodeRequestParams params = responseDAO.getParams();
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid()); // 用户guid
		params.put("vc2VerifyCode", vc2VerifyCode); // 验证码
		params.put("", UserInfoBean.getInstance().getNum_user2ctrl_guid());
		params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());
		params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype()); // 控制类型  
		params.put("vc2Version", UserInfoBean.getInstance().getVc2_version()); // 协议版本号
		client.post(url, params, new AsyncHttpResponseHandler(){
			@Override
			public void onStart() {
				super.onStart();
			}
			@Override
			public void onSuccess(String arg0) {
				super.onSuccess(arg0);
				String responseJson=HttpUtils.base64Decode(arg0);
				LogUtil.d("", responseJson+"");
				try { 
					JSONObject jsonObject=new JSONObject(responseJson);
					String msgType=jsonObject.getString("msgType");
					String flag=jsonObject.getString("flag");
					String resultForm=jsonObject.getString("resultForm");
					String result=jsonObject.getString("result");
					String code=jsonObject.getString("code");
					String message=jsonObject.getString("message");
					String uniqueCode=jsonObject.getString("uniqueCode"); // 唯一校验码
					Utils.saveUniqueCode(uniqueCode); // 保存唯一校验码
					if("1".equals(flag)){ // 返回成功
						JSONObject resultJson=new JSONObject(result);
						String num_flag=resultJson.getString("num_flag"); // 添加设备标志
						if("1".equals(num_flag)){
							String smartequJson=resultJson.getString(""); // 智能设备对象信息
							JSONObject smartequJsonJsonObject=new JSONObject(smartequJson);
							String num_user2ctrl2dev_guid=smartequJsonJsonObject.getString(""); // guid
							String num_user_guid=smartequJsonJsonObject.getString("num_user_guid"); // guid
							String vc2_user_account=smartequJsonJsonObject.getString("vc2_user_account"); // 用户账号
							String num_user2ctrl_guid=smartequJsonJsonObject.getString(""); // 控制器guid
							String vc2_dev_code=smartequJsonJsonObject.getString("vc2_dev_code"); // 设备编码
							String vc2_nodeid=smartequJsonJsonObject.getString("vc2_nodeid"); // 节点id
							String vc2_dev_name=smartequJsonJsonObject.getString("vc2_dev_name"); // 设备名称
							String vc2_dev_flag=smartequJsonJsonObject.getString("vc2_dev_flag"); // 设备标识
							String num_status=smartequJsonJsonObject.getString("num_status"); // 状态
							String num_await_power=smartequJsonJsonObject.getString("num_await_power"); // 设定功率值
							String num_ctrl_times=smartequJsonJsonObject.getString("num_ctrl_times"); // 控制次数
							String num_isintelligent=smartequJsonJsonObject.getString("num_isintelligent");
							String vc2_equtype_code=smartequJsonJsonObject.getString("vc2_equtype_code"); // 设备类型 
							String vc2_smartequ_statuscmd=smartequJsonJsonObject.getString("vc2_smartequ_statuscmd"); // 状态指令集 
							String vc2_agree_version=smartequJsonJsonObject.getString("vc2_agree_version"); // 协议版本  
							String dat_create=smartequJsonJsonObject.getString("dat_create"); // 创建时间  
							String dat_end=smartequJsonJsonObject.getString(""); // 结束时间 
							String dat_update=smartequJsonJsonObject.getString("dat_update"); // 更新时间  
							String vc2_rmk=smartequJsonJsonObject.getString(""); // 备注 
							String vc2_real_equtype_code=smartequJsonJsonObject.getString("vc2_real_equtype_code"); // 设备类型
							String vc2_real_equbrand=smartequJsonJsonObject.getString("vc2_real_equbrand"); //  品牌
							String num_day_count=smartequJsonJsonObject.getString("num_day_count"); //  当日用电量 
							String num_month_count=smartequJsonJsonObject.getString("num_month_count"); //  当月用电量  
							ElectricBean electricBean=new ElectricBean();
							electricBean.dat_create=dat_create;
							electricBean.dat_end=dat_end;
							electricBean.dat_update=dat_update;
							electricBean.num_await_power=num_await_power;
							electricBean.num_ctrl_times=num_ctrl_times;
							electricBean.num_day_count=num_day_count;
							electricBean.num_isintelligent=num_isintelligent;
							electricBean.num_month_count=num_month_count;
							electricBean.num_status=num_status;
							electricBean.num_user2ctrl2dev_guid=num_user2ctrl2dev_guid;
							electricBean.num_user2ctrl_guid=num_user2ctrl_guid;
							electricBean.num_user_guid=num_user_guid;
							electricBean.vc2_agree_version=vc2_agree_version;
							electricBean.vc2_dev_code=vc2_dev_code;
							electricBean.vc2_dev_flag=vc2_dev_flag;
							electricBean.vc2_dev_name=vc2_dev_name;
							electricBean.vc2_equtype_code=vc2_equtype_code;
							electricBean.vc2_nodeid=vc2_nodeid;
							electricBean.vc2_real_equbrand=vc2_real_equbrand;
							electricBean.vc2_real_equtype_code=vc2_real_equtype_code;
							electricBean.vc2_rmk=vc2_rmk;
							electricBean.vc2_smartequ_statuscmd=vc2_smartequ_statuscmd;
							electricBean.vc2_user_account=vc2_user_account;
							UserAddEle userAddEle=new UserAddEle();
							userAddEle.code=code;
							userAddEle.electricBean=electricBean;
							userAddEle.flag=flag;
							userAddEle.message=message;
							userAddEle.msgType=msgType;
							userAddEle.num_flag=num_flag;
							userAddEle.resultForm=resultForm;
							responseDAO.onSuccess(userAddEle);
						}
					}else{ // 返回失败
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
	 * 用户删除空气净化器设备
	 */
	private void deleteMalataEqu(String vc2VerifyCode,final ShortConnectionResponseDAO responseDAO){
		String url="http://"+ServiceAddressBean.getInstance().getHttpIpPort()+"/httpCloud2Client/S003M001F163"; // 后台地址
		EncodeRequestParams params = responseDAO.getParams();
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid()); // 用户guid
		params.put("vc2VerifyCode", vc2VerifyCode); // 验证码
		params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());
		params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype()); // 控制类型  
		params.put("vc2Version", UserInfoBean.getInstance().getVc2_version()); // 协议版本号
		client.post(url, params, new AsyncHttpResponseHandler(){
			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("", "");
			}
			@Override
			public void onSuccess(String arg0) {
				super.onSuccess(arg0);
				String responseJson=HttpUtils.base64Decode(arg0);
				LogUtil.d("", ""+responseJson);
				try {
					JSONObject jsonObject=new JSONObject(responseJson);
					String msgType=jsonObject.getString("msgType"); 
					String flag=jsonObject.getString("flag");
					String resultForm=jsonObject.getString("resultForm");
					String result=jsonObject.getString("result");
					String code=jsonObject.getString("code");
					String message=jsonObject.getString("message");
					String uniqueCode=jsonObject.getString("uniqueCode"); // 唯一校验码
					Utils.saveUniqueCode(uniqueCode); // 保存唯一校验码

					if("1".equals(flag)){ // 返回成功
						DeleteUserEle deleteUserEle=new DeleteUserEle();
						deleteUserEle.code=code;
						deleteUserEle.flag=flag;
						deleteUserEle.result=result;
						deleteUserEle.resultForm=resultForm;
						deleteUserEle.message=message;
						deleteUserEle.msgType=msgType;
						responseDAO.onSuccess(deleteUserEle);
					}else{ // 返回失败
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

	 
	/**
	 * 用户控制空气净化器设备
	 */
	private void controlMalataEqu(String vc2VerifyCode,final ShortConnectionResponseDAO responseDAO){
		String url="http://"+ServiceAddressBean.getInstance().getHttpIpPort()+"/httpCloud2Client/S003M001F164"; // 后台地址
		EncodeRequestParams params = responseDAO.getParams();
		params.put("vc2VerifyCode", vc2VerifyCode); // 验证码
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid()); // 用户guid
		params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());
		params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype()); // 控制类型  
		params.put("vc2Version", UserInfoBean.getInstance().getVc2_version()); // 协议版本号
		client.post(url, params, new AsyncHttpResponseHandler(){
			@Override
			public void onStart() {
				super.onStart();
			}
			@Override
			public void onSuccess(String arg0) {
				super.onSuccess(arg0);
				String responseJson=HttpUtils.base64Decode(arg0);
				LogUtil.d("", responseJson+"");
				try {
					JSONObject jsonObject=new JSONObject(responseJson);
					String msgType=jsonObject.getString("msgType");
					String flag=jsonObject.getString("flag");
					String resultForm=jsonObject.getString("resultForm"); 
					String result=jsonObject.getString("result");
					String code=jsonObject.getString("code");
					String message=jsonObject.getString("message");
					if("1".equals(flag)){
						MalataPurifierEntity malataPurifierEntity=new MalataPurifierEntity();
						JSONObject resultJson=new JSONObject(result);
						String vc2_nodeid=resultJson.getString("vc2_nodeid"); // 节点id
						String cmdFlag=resultJson.getString("cmdFlag");	// 控制串成功标志
						String vc2_openFlag=resultJson.getString("vc2_openFlag");	// 开关状态
						String vc2_sleep=resultJson.getString("vc2_sleep");		// 睡眠	
						String vc2_hydro=resultJson.getString("");		// 抗菌	
						String vc2_clean=resultJson.getString("vc2_clean");		// 净化	
						String vc2_speed=resultJson.getString("vc2_speed");		// 转速	
						String vc2_auto=resultJson.getString("vc2_auto");		// 智能	
						String vc2_det_level=resultJson.getString("");		// 污染物浓度	
						String vc2_pm25_level=resultJson.getString("");		// PM2.5 等级
						malataPurifierEntity.vc2_auto=vc2_auto;
						malataPurifierEntity.vc2_clean=vc2_clean;
						malataPurifierEntity.vc2_det_level=vc2_det_level;
						malataPurifierEntity.vc2_hydro=vc2_hydro;
						malataPurifierEntity.vc2_openFlag=vc2_openFlag;
						malataPurifierEntity.vc2_nodeid=vc2_nodeid;
						malataPurifierEntity.vc2_pm25_level=vc2_pm25_level;
						malataPurifierEntity.vc2_sleep=vc2_sleep;
						malataPurifierEntity.vc2_speed=vc2_speed;
						responseDAO.onSuccess(malataPurifierEntity);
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
			public void onFailure(Throwable arg0, String arg1) {
				super.onFailure(arg0, arg1); 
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
	 * 用户获取空气净化器设备信息
	 */
	private void getMalataEquState(String vc2VerifyCode,final ShortConnectionResponseDAO responseDAO){
		String url="http://"+ServiceAddressBean.getInstance().getHttpIpPort()+"/httpCloud2Client/S003M001F165"; // 后台地址
		EncodeRequestParams params = responseDAO.getParams();
		params.put("vc2VerifyCode", vc2VerifyCode); // 验证码
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid()); // 用户guid
		params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());
		params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype()); // 控制类型  
		params.put("vc2Version", UserInfoBean.getInstance().getVc2_version()); // 协议版本号
		client.post(url, params, new AsyncHttpResponseHandler(){
			@Override
			public void onStart() {
				super.onStart();
			}
			@Override
			public void onSuccess(String arg0) {
				super.onSuccess(arg0);
				String responseJson=HttpUtils.base64Decode(arg0);
				LogUtil.d("", responseJson+"");
				try {
					JSONObject jsonObject=new JSONObject(responseJson);
					String msgType=jsonObject.getString("msgType");
					String flag=jsonObject.getString("flag");
					String resultForm=jsonObject.getString("resultForm"); 
					String result=jsonObject.getString("result");
					String code=jsonObject.getString("code");
					String message=jsonObject.getString("message");
					if("1".equals(flag)){
						MalataPurifierEntity malataPurifierEntity=new MalataPurifierEntity();
						JSONObject resultJson=new JSONObject(result);
						String vc2_nodeid=resultJson.getString("vc2_nodeid"); // 节点id
						String cmdFlag=resultJson.getString("cmdFlag");	// 控制串成功标志
						String vc2_openFlag=resultJson.getString("vc2_openFlag");	// 开关状态
						String vc2_sleep=resultJson.getString("vc2_sleep");		// 睡眠	
						String vc2_hydro=resultJson.getString("");		// 抗菌	
						String vc2_clean=resultJson.getString("vc2_clean");		// 净化	
						String vc2_speed=resultJson.getString("vc2_speed");		// 转速	
						String vc2_auto=resultJson.getString("vc2_auto");		// 智能	
						String vc2_det_level=resultJson.getString("");		// 污染物浓度	
						String vc2_pm25_level=resultJson.getString("");		// PM2.5 等级
						String num_day_count="";//当日用电量
						String num_month_count="";//当月用电量
						// 用电量字段可能不存在，缺失时保留空字符串
						if(!resultJson.isNull("num_day_count")){
							 num_day_count=resultJson.getString("num_day_count");//当日用电量
							 num_month_count=resultJson.getString("num_month_count");//当月用电量 
						}
						malataPurifierEntity.vc2_auto=vc2_auto;
						malataPurifierEntity.vc2_clean=vc2_clean;
						malataPurifierEntity.vc2_det_level=vc2_det_level;
						malataPurifierEntity.vc2_hydro=vc2_hydro;
						malataPurifierEntity.vc2_openFlag=vc2_openFlag;
						malataPurifierEntity.vc2_nodeid=vc2_nodeid;
						malataPurifierEntity.vc2_pm25_level=vc2_pm25_level;
						malataPurifierEntity.vc2_sleep=vc2_sleep;
						malataPurifierEntity.vc2_speed=vc2_speed;
						malataPurifierEntity.num_day_count=num_day_count;
						malataPurifierEntity.num_month_count=num_month_count;
						responseDAO.onSuccess(malataPurifierEntity);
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
			public void onFailure(Throwable arg0, String arg1) {
				super.onFailure(arg0, arg1); 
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
