package com.syretro.net.network;
import android.os.Environment;
import android.os.Handler;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.syretro.net.model.EncodeRequestParams;
import com.syretro.net.model.Entity;
import com.syretro.net.model.PaySet;
import com.syretro.net.model.ServiceAddressBean;
import com.syretro.net.model.TerminalProductCheckout;
import com.syretro.net.model.UserInfoBean;
import com.syretro.net.utils.LogUtil;
import com.syretro.net.utils.ShortConnectionResponseDAO;
import com.syretro.net.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import org.json.JSONException;
import org.json.JSONObject;

public class HttpUtils {
	
	private static AsyncHttpClient client = new AsyncHttpClient();


	/**
	 * 手机用户注册
	 * @param responseDAO
	 */
	public void syretroUserRegister(final ShortConnectionResponseDAO responseDAO){
		
		
		if(ServiceAddressBean.getInstance().isSuccess()){
			String baseURL = "http://"+ServiceAddressBean.getInstance().getHttpIpPort()+"/httpCloud2Client/S004M001F001";
			LogUtil.d("", "baseURL = "+baseURL);
			EncodeRequestParams params = responseDAO.getParams();
			params.put("vc2UserorignCode", "PHONE_REGIST");
			client.post(baseURL, params,new AsyncHttpResponseHandler(){

				@Override
				public void onStart() {
					super.onStart();
					LogUtil.d("", "");
				}

				@Override
				public void onSuccess(String content) {
					super.onSuccess(content);
					String str = base64Decode(content);
					LogUtil.d("", ""+str);
					
					try {
						JSONObject jo = new JSONObject(str);
						
						String msgType = jo.getString("msgType");
						String flag = jo.getString("flag");
						String resultForm = jo.getString("resultForm");
						String result = jo.getString("result");
						String code = jo.getString("code");
						String message = jo.getString("message");
						String uniqueCode = jo.getString("uniqueCode");
						Utils.saveUniqueCode(uniqueCode);
						
						
						Entity entity = new Entity();
						entity.code = code;
						entity.flag = flag;
						entity.message =  message;
						entity.msgType =  msgType;
						entity.result =  result;
						entity.resultForm =  resultForm;
						
						
						responseDAO.onSuccess(entity);
					} catch (JSONException e) {
						responseDAO.onFail(e);
						LogUtil.d("", "");
						e.printStackTrace();
					}
					
					
				}

				@Override
				public void onFailure(Throwable error, String content) {
					super.onFailure(error, content);
					LogUtil.d("", content);
					responseDAO.onFail(new Exception(content));
					LogUtil.d("", "");
				}

				@Override
				public void onFinish() {
					super.onFinish();
					responseDAO.onFinish();
				}
				
				
			});
		}else{
			
			client.post("http://203.0.113.10:21532/SelectService/servlet/TerminalSelectIpPort", new AsyncHttpResponseHandler(){

				@Override
				public void onStart() {
					super.onStart();
					LogUtil.d("", "");
					responseDAO.onStart();
				}

				@Override
				public void onSuccess(String content) {
					super.onSuccess(content);
					String str = base64Decode(content);
					try {
						JSONObject jo = new JSONObject(str);
						String flag = jo.getString("flag");
						if("1".equals(flag)){
							String resultForm = jo.getString("resultForm");
							String code = jo.getString("code");
							String message = jo.getString("message");
							String msgType = jo.getString("msgType");
							if("1".equals(resultForm)){
								
								String result = jo.getString("result");// 返回ip地址端口和socket地址端口的json
								
								JSONObject joResult = new JSONObject(result);
								String httpIpPort = joResult.getString("httpIpPort");
								String socketIpPort = joResult.getString("socketIpPort");
								/* 保存 */
								ServiceAddressBean.getInstance().setCode(code);
								ServiceAddressBean.getInstance().setFlag(flag);
								ServiceAddressBean.getInstance().setHttpIpPort(httpIpPort);
								ServiceAddressBean.getInstance().setMessage(message);
								ServiceAddressBean.getInstance().setMsgType(msgType);
								ServiceAddressBean.getInstance().setResultForm(resultForm);
								ServiceAddressBean.getInstance().setSocketIpPort(socketIpPort);
								/* ip地址端口拆分 */
								String[] str2 = socketIpPort.split(":");
								String socketIPAddress = str2[0];
								int socketPort = Integer.parseInt(str2[1]);

								

								ServiceAddressBean.getInstance().setSocketIPAddress(socketIPAddress);
								ServiceAddressBean.getInstance().setSocketPort(socketPort);
								ServiceAddressBean.getInstance().setSuccess(true);

								
							}else if("0".equals(resultForm)){
								String result = jo.getString("result");

								ServiceAddressBean.getInstance().setCode(code);
								ServiceAddressBean.getInstance().setFlag(flag);
								ServiceAddressBean.getInstance().setMessage(message);
								ServiceAddressBean.getInstance().setMsgType(msgType);
								ServiceAddressBean.getInstance().setResult(result);
								ServiceAddressBean.getInstance().setResultForm(resultForm);
								ServiceAddressBean.getInstance().setSuccess(true);
								
								
							}
						}else{
							LogUtil.d("syreTro", ""+flag);
							responseDAO.onFail(new Exception(""));
							ServiceAddressBean.getInstance().setSuccess(false);
						}

					} catch (JSONException e) {
						e.printStackTrace();
						responseDAO.onFail(new Exception(""));
						ServiceAddressBean.getInstance().setSuccess(false);
					}catch(NumberFormatException num){
						num.printStackTrace();
						responseDAO.onFail(new Exception(""));
						ServiceAddressBean.getInstance().setSuccess(false);
					}
				}

				@Override
				public void onFailure(Throwable error, String content) {
					super.onFailure(error, content);
					LogUtil.d("", ""+content);
					responseDAO.onFail(new Exception(content));
				}

				@Override
				public void onFinish() {
					super.onFinish();
					
					if(ServiceAddressBean.getInstance().isSuccess()){
						String baseURL = "http://"+ServiceAddressBean.getInstance().getHttpIpPort()+"/httpCloud2Client/S004M001F001";
						LogUtil.d("", "baseURL = "+baseURL);
						EncodeRequestParams params = responseDAO.getParams();
						params.put("vc2UserorignCode", "PHONE_REGIST");
						client.post(baseURL, params,new AsyncHttpResponseHandler(){

							@Override
							public void onStart() {
								super.onStart();
								LogUtil.d("", "");
							}

							@Override
							public void onSuccess(String content) {
								super.onSuccess(content);
								String str = base64Decode(content);
								LogUtil.d("", ""+str);
								
								try {
									JSONObject jo = new JSONObject(str);
									
									String msgType = jo.getString("msgType");
									String flag = jo.getString("flag");
									String resultForm = jo.getString("resultForm");
									String result = jo.getString("result");
									String code = jo.getString("code");
									String message = jo.getString("message");
									String uniqueCode = jo.getString("uniqueCode");
									Utils.saveUniqueCode(uniqueCode);
									
									
									
									Entity entity = new Entity();
									entity.code = code;
									entity.flag = flag;
									entity.message =  message;
									entity.msgType =  msgType;
									entity.result =  result;
									entity.resultForm =  resultForm;
									
									
									responseDAO.onSuccess(entity);
								} catch (JSONException e) {
									responseDAO.onFail(e);
									LogUtil.d("", "");
									e.printStackTrace();
								}
								
								
							}

							@Override
							public void onFailure(Throwable error, String content) {
								super.onFailure(error, content);
								LogUtil.d("", content);
								responseDAO.onFail(new Exception(content));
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
				
			});
			
			
		}
	}
	

	
	
	public void terminalProductCheckout(final ShortConnectionResponseDAO responseDAO){
		String baseURL = "http://"+ServiceAddressBean.getInstance().getHttpIpPort()+"/httpCloud2Client/S005M001F001";
		EncodeRequestParams params = responseDAO.getParams();
		params.put("vc2VersionType", "aphone");
		client.post(baseURL, params, new AsyncHttpResponseHandler(){

			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("",
						"");
			}

			@Override
			public void onSuccess(String arg0) {
				super.onSuccess(arg0);
				LogUtil.d("", "arg 0 "+arg0);
				String str = base64Decode(arg0);
				LogUtil.d("", "arg 1 "+str);
				
				try {
					JSONObject jo = new JSONObject(str);
					
					String msgType = jo.getString("msgType");
					String flag = jo.getString("flag");
					String resultForm = jo.getString("resultForm");
					String result = jo.getString("result");
					String code = jo.getString("code");
					String message = jo.getString("message");
					
					if("1".equals(flag)){
						JSONObject joResult = new JSONObject(result);
						String vc2_isupdate = joResult.getString("vc2_isupdate");
						String vc2_version = joResult.getString("vc2_version");
						String vc2_version_number = joResult.getString("vc2_version_number");
						String vc2VersionType = joResult.getString("vc2_version_type");
						String vc2_download_path = joResult.getString("vc2_download_path");
					
					
						TerminalProductCheckout terminalProductCheckout = new TerminalProductCheckout();
						terminalProductCheckout.code = code;
						terminalProductCheckout.flag = flag;
						terminalProductCheckout.message = message;
						terminalProductCheckout.msgType = msgType;
						terminalProductCheckout.resultForm = resultForm;
						
						terminalProductCheckout.vc2_download_path = vc2_download_path;
						terminalProductCheckout.vc2_isupdate = vc2_isupdate;
						terminalProductCheckout.vc2_version = vc2_version;
						terminalProductCheckout.vc2_version_number = vc2_version_number;
						terminalProductCheckout.vc2VersionType = vc2VersionType;
						
						responseDAO.onSuccess(terminalProductCheckout);	
					}else{
						responseDAO.onFail(new Exception(message));
					}
					
					
					
				} catch (JSONException e) {
					e.printStackTrace();
					responseDAO.onFail(e);
					LogUtil.d("", "");
				}
				
			}

			@Override
			public void onFailure(Throwable arg0, String arg1) {
				super.onFailure(arg0, arg1);
				responseDAO.onFail(new Exception(arg1));
				LogUtil.d("", "arg1 = "+arg1);
			}

			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}
			
			
		});
	}
	
	
	
	
	public void downloadSyreTroAPK(final Handler mHandler,final String spec){
		new Thread(){
			@Override
			public void run() {
				FileOutputStream out = null;
				InputStream in  = null;
				
				
				try{
					/* 获得下载外部路劲 */
					String downLoadFilePath = Environment.getExternalStorageDirectory().getPath()+"/download_cache";
					/* 获取远端software路径 */
					String downLoadFileURL = spec;
					URL url = new URL(downLoadFileURL);
					
					HttpURLConnection con = (HttpURLConnection)url.openConnection();
					in = con.getInputStream();
					int downLoadFileSize = con.getContentLength();
					File file = new File(downLoadFilePath+"/MiniFetion-2.8.4.apk");
					out = new FileOutputStream(file);
					byte[] bytes = new byte[1024];
					int downLoadFileSizeTmp = 0;
					int len;
					// 0: download started, 1: chunk written, 2: finished
					sendMsg(mHandler,0);
					while((len = in.read(bytes)) != -1){
						out.write(bytes, 0, len);
						downLoadFileSizeTmp += len;
						
						sendMsg(mHandler,1);
					}
					
					in.close();
					out.close();
					
				}catch(Exception e){
					e.printStackTrace();
				}finally{
					if(out != null){
						try {
							out.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
					if(in != null){
						try {
							in.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
				
				sendMsg(mHandler,2);
			}
		}.start();
	}
	
	
	
	
 
	
	private void accordingAreaGetMobilePayParams(String addressSeleGetNumArea,final ShortConnectionResponseDAO responseDAO){
		String baseURL = "http://"+ServiceAddressBean.getInstance().getHttpIpPort()+"/httpCloud2Client/S006M001F001";
		EncodeRequestParams params = responseDAO.getParams();
		params.put("vc2VerifyCode", addressSeleGetNumArea);
		params.put("numAreaGuid", "");
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		client.post(baseURL, params, new AsyncHttpResponseHandler(){
			

			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("",
						"");
			}

			@Override
			public void onSuccess(String arg0) {
				super.onSuccess(arg0);
				String str = base64Decode(arg0);
				try {
					JSONObject jo = new JSONObject(str);
					String msgType = jo.getString("msgType");
					String flag = jo.getString("flag");
					String resultForm = jo.getString("resultForm");
					String result = jo.getString("result");
					String code = jo.getString("code");
					String message = jo.getString("message");
					String uniqueCode = jo.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					
					if("1".equals(flag)){
						
						JSONObject joResult = new JSONObject(result);
						String vc2_channel_code = joResult.getString("vc2_channel_code");
						String vc2_net_code = joResult.getString("vc2_net_code");
						String vc2_oper_code = joResult.getString("vc2_oper_code");
						String vc2_terminal_code = joResult.getString("vc2_terminal_code");
						String vc2_pay_thresholdval = joResult.getString("vc2_pay_thresholdval");
						String vc2_pay_identify = joResult.getString("vc2_pay_identify");
						String vc2_area_name = joResult.getString("vc2_area_name");
						joResult.getString("num_area_guid");
						
						
						PaySet paySet = new PaySet();
						paySet.code = code;
						paySet.flag = flag;
						paySet.message = message;
						paySet.msgType = msgType;
						paySet.resultForm = resultForm;
						paySet.vc2_area_name = vc2_area_name;
						paySet.vc2_channel_code = vc2_channel_code;
						paySet.vc2_net_code = vc2_net_code;
						paySet.vc2_oper_code = vc2_oper_code;
						paySet.vc2_pay_identify = vc2_pay_identify;
						paySet.vc2_pay_thresholdval = vc2_pay_thresholdval;
						paySet.vc2_terminal_code = vc2_terminal_code;
						responseDAO.onSuccess(paySet);
					}else{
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
				LogUtil.d("", "");
				responseDAO.onFail(new Exception(arg1));
			}

			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}});
		
		
	}
	

	
}
