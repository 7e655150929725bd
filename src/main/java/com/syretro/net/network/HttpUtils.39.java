package com.syretro.net.network;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.syretro.net.model.CameraBean;
import com.syretro.net.model.EncodeRequestParams;
import com.syretro.net.model.Entity;
import com.syretro.net.model.ResCtrlCodeCheck;
import com.syretro.net.model.ResGateway;
import com.syretro.net.model.ServiceAddressBean;
import com.syretro.net.model.UserInfoBean;
import com.syretro.net.utils.LogUtil;
import com.syretro.net.utils.ShortConnectionResponseDAO;
import com.syretro.net.utils.Utils;
import org.json.JSONException;
import org.json.JSONObject;

public class HttpUtils{
	
	private static AsyncHttpClient client = new AsyncHttpClient();
	
	
	
	/**网关绑定*/
	private void  gatewayBind(String vc2VerifyCode,final ShortConnectionResponseDAO responseDAO)
	{
		// S004M001F005
		String url = "http://"+ServiceAddressBean.getInstance().getHttpIpPort()+"/httpCloud2Client/S004M001F005";
		EncodeRequestParams params = responseDAO.getParams();
		
		
		params.put("vc2UserAccount", UserInfoBean.getInstance().getVc2_user_account());
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("vc2VerifyCode", vc2VerifyCode);
		
		client.post(url, params, new AsyncHttpResponseHandler(){

			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("", "");
			}

			@Override
			public void onSuccess(String t) {
				super.onSuccess(t);
				
				String content = base64Decode(t);
				LogUtil.d("", ""+content);
				try {
					JSONObject json = new JSONObject(content);
					String msgType    =    json.getString("msgType");
					String flag = json.getString("flag");
					String resultForm = json.getString("resultForm");
					String result = json.getString("result");
					String code = json.getString("code");
					String msgInfo = json.getString("message");

					String uniqueCode = json.getString("uniqueCode");
					// 保存唯一标记
					Utils.saveUniqueCode(uniqueCode);
					
					if ("1".equals(flag)) {
						JSONObject resultJson = new JSONObject(result);
						String vc2_isupdate          = resultJson.getString("vc2_isupdate");
						String vc2_version           = resultJson.getString("vc2_version");
						String vc2_version_number    = resultJson.getString("vc2_version_number");
						String vc2_version_type      = resultJson.getString("vc2_version_type");
						String vc2_ctrl_code         = resultJson.getString("");
						String vc2_online            = resultJson.getString("vc2_online");
						String num_user2ctrl_guid    = resultJson.getString("");
						
						ResGateway resData = new ResGateway();
						resData.code            = code             ;
						resData.flag            = flag             ;
						resData.message       = msgInfo           ;
						resData.msgType         = msgType          ;
						resData.vc2_isupdate        = vc2_isupdate       ;
						resData.resultForm      = resultForm       ;
						resData.vc2_version      = vc2_version         ;
						resData.vc2_version_number   = vc2_version_number    ;
						resData.vc2_version_type      = vc2_version_type     ;
						resData.vc2_ctrl_code        = vc2_ctrl_code      ;
						resData.vc2_online           = vc2_online         ;
						resData.num_user2ctrl_guid = num_user2ctrl_guid;
						
						
						// 调用业务层并填充数据
						responseDAO.onSuccess(resData);
						
					}else
					{
						LogUtil.d("", msgInfo);
						responseDAO.onFail(new Exception(msgInfo));
					}
					
				} catch (JSONException e) {
					e.printStackTrace();
					responseDAO.onFail(e);
					LogUtil.d("", "");
					
				}
				
			}

			@Override
			public void onFailure(Throwable error, String content) {
				super.onFailure(error ,content);
				responseDAO.onFail(new Exception(content));
				LogUtil.d("", ""+content);
			}

			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}
			
		});
	}
	
	
	/**更换网关*/
	private void changeGateway(String vc2VerifyCode,final ShortConnectionResponseDAO responseDAO){
		String url = "http://"+ServiceAddressBean.getInstance().getHttpIpPort()+"/httpCloud2Client/S004M001F006";
		EncodeRequestParams params = responseDAO.getParams();
		
		params.put("vc2UserAccount", UserInfoBean.getInstance().getVc2_user_account());
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());
		params.put("", UserInfoBean.getInstance().getNum_user2ctrl_guid());
		params.put("vc2VerifyCode", vc2VerifyCode);
		
		client.post(url, params, new AsyncHttpResponseHandler(){

			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("", "");
			}

			@Override
			public void onSuccess(String t) {
				super.onSuccess(t);
				
				String content = base64Decode(t);
				LogUtil.d("", ""+content);
				try {
					JSONObject json = new JSONObject(content);
					String msgType    =    json.getString("msgType");
					String flag = json.getString("flag");
					String resultForm = json.getString("resultForm");
					String result = json.getString("result");
					String code = json.getString("code");
					String msgInfo = json.getString("message");

					String uniqueCode = json.getString("uniqueCode");
					// 保存唯一标记
					Utils.saveUniqueCode(uniqueCode);
					
					if ("1".equals(flag)) {
						JSONObject resultJson = new JSONObject(result);
						String vc2_isupdate          = resultJson.getString("vc2_isupdate");
						String vc2_version           = resultJson.getString("vc2_version");
						String vc2_version_number    = resultJson.getString("vc2_version_number");
						String vc2_version_type      = resultJson.getString("vc2_version_type");
						String vc2_ctrl_code         = resultJson.getString("");
						String vc2_online            = resultJson.getString("vc2_online");
						String num_user2ctrl_guid    = resultJson.getString("");
						
						ResGateway resData = new ResGateway();
						resData.code            = code             ;
						resData.flag            = flag             ;
						resData.message       = msgInfo           ;
						resData.msgType         = msgType          ;
						resData.vc2_isupdate        = vc2_isupdate       ;
						resData.resultForm      = resultForm       ;
						resData.vc2_version      = vc2_version         ;
						resData.vc2_version_number   = vc2_version_number    ;
						resData.vc2_version_type      = vc2_version_type     ;
						resData.vc2_ctrl_code        = vc2_ctrl_code      ;
						resData.vc2_online           = vc2_online         ;
						resData.num_user2ctrl_guid = num_user2ctrl_guid;
						
						
						// 调用业务层并填充数据
						responseDAO.onSuccess(resData);
						
					}else
					{
						LogUtil.d("", msgInfo);
						responseDAO.onFail(new Exception(msgInfo));
					}
					
				} catch (JSONException e) {
					e.printStackTrace();
					responseDAO.onFail(e);
					LogUtil.d("", "");
					
				}
				
			}

			@Override
			public void onFailure(Throwable error, String content) {
				super.onFailure(error ,content);
				responseDAO.onFail(new Exception(content));
				LogUtil.d("", ""+content);
			}

			@Override
			public void onFinish() {
				super.onFinish();
				
				responseDAO.onFinish();
			}
			
		});
	}
	
	/**网关校验码的校验*/
    private void gateWayCodeCheckOut(String vc2VerifyCode,final ShortConnectionResponseDAO responseDAO)
    {
    	String url = "http://"+ServiceAddressBean.getInstance().getHttpIpPort()+"/httpCloud2Client/S004M001F007";
		EncodeRequestParams params = responseDAO.getParams();
		
		params.put("vc2VerifyCode", vc2VerifyCode);
		
		client.post(url, params, new AsyncHttpResponseHandler(){

			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("", "");
			}

			@Override
			public void onSuccess(String t) {
				super.onSuccess(t);
				
				String content = base64Decode(t);
				LogUtil.d("", ""+content);
				try {
					JSONObject json = new JSONObject(content);
					String msgType    =    json.getString("msgType");
					String flag = json.getString("flag");
					String resultForm = json.getString("resultForm");
					String result = json.getString("result");
					String code = json.getString("code");
					String msgInfo = json.getString("message");

					String uniqueCode = json.getString("uniqueCode");
					// 保存唯一标记
					Utils.saveUniqueCode(uniqueCode);
					
					if ("1".equals(flag)) {
						JSONObject resultJson = new JSONObject(result);
						String vc2_ctrl_code     = resultJson.getString("");
						String vc2_status        = resultJson.getString("vc2_status");
						
						
						ResCtrlCodeCheck resData = new ResCtrlCodeCheck();
						resData.code            = code             ;
						resData.flag            = flag             ;
						resData.message       = msgInfo           ;
						resData.msgType         = msgType          ;
						resData.resultForm      = resultForm       ;
						resData.vc2_ctrl_code        = vc2_ctrl_code      ;
						resData.vc2_status           = vc2_status         ;
						
						// 调用业务层并填充数据
						responseDAO.onSuccess(resData);
						
					}else
					{
						LogUtil.d("", msgInfo);
						responseDAO.onFail(new Exception(msgInfo));
					}
					
				} catch (JSONException e) {
					e.printStackTrace();
					responseDAO.onFail(e);
					LogUtil.d("", "");
					
				}
				
			}

			@Override
			public void onFailure(Throwable error, String content) {
				super.onFailure(error ,content);
				responseDAO.onFail(new Exception(content));
				LogUtil.d("", ""+content);
			}

			@Override
			public void onFinish() {
				super.onFinish();
				
				responseDAO.onFinish();
			}
			
		});
    }
    
    /**查看网关是否在线*/
	private void checkOutGateWayISOnline(String vc2VerifyCode,final ShortConnectionResponseDAO responseDAO)
	{
		// S004M001F008
		String url = "http://"+ServiceAddressBean.getInstance().getHttpIpPort()+"/httpCloud2Client/S004M001F008";
		EncodeRequestParams params = responseDAO.getParams();
		
		params.put("vc2VerifyCode", vc2VerifyCode);
		
		client.post(url, params, new AsyncHttpResponseHandler(){

			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("", "");
			}

			@Override
			public void onSuccess(String t) {
				super.onSuccess(t);
				
				String content = base64Decode(t);
				LogUtil.d("", ""+content);
				try {
					JSONObject json = new JSONObject(content);
					String msgType    =    json.getString("msgType");
					String flag = json.getString("flag");
					String resultForm = json.getString("resultForm");
					String result = json.getString("result");
					String code = json.getString("code");
					String msgInfo = json.getString("message");

					String uniqueCode = json.getString("uniqueCode");
					// 保存唯一标记
					Utils.saveUniqueCode(uniqueCode);
					
					if ("1".equals(flag)) {
						Entity resData = new Entity();
						resData.code    = code             ;
						resData.flag    = flag             ;
						resData.message     = msgInfo           ;
						resData.msgType = msgType          ;
						resData.resultForm   = resultForm       ;
						resData.result = result;
						
						// 调用业务层并填充数据
						responseDAO.onSuccess(resData);
						
					}else
					{
						LogUtil.d("", msgInfo);
						responseDAO.onFail(new Exception(msgInfo));
					}
					
				} catch (JSONException e) {
					e.printStackTrace();
					responseDAO.onFail(e);
					LogUtil.d("", "");
					
				}
				
			}

			@Override
			public void onFailure(Throwable error, String content) {
				super.onFailure(error ,content);
				responseDAO.onFail(new Exception(content));
				LogUtil.d("", ""+content);
			}

			@Override
			public void onFinish() {
				super.onFinish();
				
				responseDAO.onFinish();
			}
			
		});
	}
	
	/**添加摄像头*/
	private void securityAddCamera(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO)
	{
		String url = "http://"+ServiceAddressBean.getInstance().getHttpIpPort()+"/httpCloud2Client/S003M001F134";
		EncodeRequestParams params = responseDAO.getParams();
		
		params.put("vc2VerifyCode", vc2VerifyCode);
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		
		client.post(url, params, new AsyncHttpResponseHandler(){

			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("", "");
			}

			@Override
			public void onSuccess(String t) {
				super.onSuccess(t);
				
				String content = base64Decode(t);
				LogUtil.d("", ""+content);
				try {
					JSONObject json = new JSONObject(content);
					String msgType    =    json.getString("msgType");
					String flag = json.getString("flag");
					String resultForm = json.getString("resultForm");
					String result = json.getString("result");
					String code = json.getString("code");
					String msgInfo = json.getString("message");
					
					
					if ("1".equals(flag)) {
						JSONObject resultJson = new JSONObject(result);
						String num_user_guid            = resultJson.getString("num_user_guid");
						String num_camera_guid          = resultJson.getString("num_camera_guid");
						String vc2_dev_uid              = resultJson.getString("vc2_dev_uid");
						String vc2_dev_name             = resultJson.getString("vc2_dev_name");
						String vc2_dev_pwd              = resultJson.getString("");
						String vc2_view_acc             = resultJson.getString("");
						String vc2_view_pwd             = resultJson.getString("");
						String vc2_event_notification   = resultJson.getString("vc2_event_notification");
						String vc2_channel              = resultJson.getString("vc2_channel");
						String dat_stamp                = resultJson.getString("dat_stamp");
						String dat_lastupdate           = resultJson.getString("dat_lastupdate");
						String num_status               = resultJson.getString("num_status");
						
						
						CameraBean resData = new CameraBean();
						resData.code                    = code                 ;
						resData.flag                    = flag                 ;
						resData.message               = msgInfo               ;
						resData.msgType                 = msgType              ;
						resData.num_user_guid           = num_user_guid        ;
						resData.resultForm              = resultForm           ;
						resData.num_camera_guid         = num_camera_guid      ;
						resData.vc2_dev_uid             = vc2_dev_uid          ;
						resData.vc2_dev_name            = vc2_dev_name         ;
						resData.vc2_dev_pwd             = vc2_dev_pwd          ;
						resData.vc2_view_acc            = vc2_view_acc         ;
						resData.vc2_view_pwd            = vc2_view_pwd         ;
						resData.vc2_event_notification  = vc2_event_notification;
						resData.vc2_channel             = vc2_channel          ;
						resData.dat_stamp                = dat_stamp            ;
						resData.dat_lastupdate           = dat_lastupdate       ;
						resData.num_status              = num_status           ;
						
						// 调用业务层并填充数据
						responseDAO.onSuccess(resData);
						
					}else
					{
						LogUtil.d("", msgInfo);
						responseDAO.onFail(new Exception(msgInfo));
					}
					
				} catch (JSONException e) {
					e.printStackTrace();
					responseDAO.onFail(e);
					LogUtil.d("", "");
					
				}
				
			}

			@Override
			public void onFailure(Throwable error, String content) {
				super.onFailure(error ,content);
				responseDAO.onFail(new Exception(content));
				LogUtil.d("", ""+content);
			}

			@Override
			public void onFinish() {
				super.onFinish();
				
				responseDAO.onFinish();
			}
			
		});
	}
	
	
	
}
