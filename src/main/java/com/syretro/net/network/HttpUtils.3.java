package com.syretro.net.network;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.syretro.net.SyreTroNetDataApplication;
import com.syretro.net.model.Message;
import com.syretro.net.model.ServiceAddressBean;
import com.syretro.net.model.UserInfoBean;
import com.syretro.net.utils.LogUtil;
import com.syretro.net.utils.ShortConnectionResponseDAO;
import com.syretro.net.utils.Utils;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.BufferOverflowException;
import java.nio.channels.ClosedChannelException;
import org.json.JSONException;
import org.json.JSONObject;
import org.xsocket.connection.IWriteCompletionHandler;
import org.xsocket.connection.NonBlockingConnection;

public class HttpUtils {
	private static AsyncHttpClient client = new AsyncHttpClient();

	private void get_RESERVEDisableServiceAddress(final Context context,final Message msg,final String userName,final ShortConnectionResponseDAO responseDAO){
		
		client.post("http://203.0.113.35:21532/SelectService/servlet/TerminalSelectIpPort",
	    new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("syreTro","");
			}
			@Override  
		    public void onFinish() {  
		        super.onFinish();
		        LogUtil.d("syreTro","");
		        if(ServiceAddressBean.getInstance().isSuccess()){
					boolean result = SocketUtils.sendMSG(context, msg,ServiceAddressBean.getInstance().getSocketIPAddress(),ServiceAddressBean.getInstance().getSocketPort(),responseDAO);
					if(result)
						UserInfoBean.getInstance().setVc2_user_account(userName);
					else
						UserInfoBean.getInstance().setVc2_user_account("");
				}else{
					LogUtil.d("","");
					responseDAO.onFail(new Exception(""));
				}
		    }
			@Override 
		    public void onSuccess(String s) {
		        super.onSuccess(s);
		        try {
		        	String arg0 = base64Decode(s);
					JSONObject jsonObject = new JSONObject(arg0);
					String flag = jsonObject.getString("flag");
					if("1".equals(flag)){
						String resultForm = jsonObject.getString("resultForm");
						String code = jsonObject.getString("code");
						String message = jsonObject.getString("message");
						String msgType = jsonObject.getString("msgType");
						if("1".equals(resultForm)){
							String result = jsonObject.getString("result");
							JSONObject jsonObject1 = new JSONObject(result);
							String httpIpPort = jsonObject1.getString("httpIpPort");
							String socketIpPort = jsonObject1.getString("socketIpPort");
							ServiceAddressBean.getInstance().setCode(code);
							ServiceAddressBean.getInstance().setFlag(flag);
							ServiceAddressBean.getInstance().setHttpIpPort(httpIpPort);
							ServiceAddressBean.getInstance().setMessage(message);
							ServiceAddressBean.getInstance().setMsgType(msgType);
							ServiceAddressBean.getInstance().setResultForm(resultForm);
							ServiceAddressBean.getInstance().setSocketIpPort(socketIpPort);
							String ipPort[] = socketIpPort.split(":");
							String socketIPAddress = ipPort[0];
							int socketPort = Integer.parseInt(ipPort[1]);
							ServiceAddressBean.getInstance().setSocketIPAddress(socketIPAddress);
							ServiceAddressBean.getInstance().setSocketPort(socketPort);
							ServiceAddressBean.getInstance().setSuccess(true);
						}else if("0".equals(resultForm)){
							String result = jsonObject.getString("result");
							ServiceAddressBean.getInstance().setCode(code);
							ServiceAddressBean.getInstance().setFlag(flag);
							ServiceAddressBean.getInstance().setMessage(message);
							ServiceAddressBean.getInstance().setMsgType(msgType);
							ServiceAddressBean.getInstance().setResult(result);
							ServiceAddressBean.getInstance().setResultForm(resultForm);
							ServiceAddressBean.getInstance().setSuccess(true);
						}
					}else{
						LogUtil.d("syreTro", "" + flag);
						ServiceAddressBean.getInstance().setSuccess(false);
					}
				} catch (JSONException e) {
					e.printStackTrace();
					ServiceAddressBean.getInstance().setSuccess(false);
				} catch (NumberFormatException e) {
					e.printStackTrace();
					ServiceAddressBean.getInstance().setSuccess(false);
				}
		    }
			@Override
			public void onFailure(Throwable error) {
				super.onFailure(error);	
				LogUtil.d("syreTro", "" + error.getMessage());
			}
		});
	}
	
	private void get_RESERVEDisableServiceAddress(final Context context,final Message msg,final String userName){
		
		client.post("http://203.0.113.35:21532/SelectService/servlet/TerminalSelectIpPort",
	    new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("syreTro","");
			}
			@Override  
		    public void onFinish() {  
		        super.onFinish();
		        LogUtil.d("syreTro","");
		        if(ServiceAddressBean.getInstance().isSuccess() && msg != null){
					boolean result = SocketUtils.sendMSG(context, msg,ServiceAddressBean.getInstance().getSocketIPAddress(),ServiceAddressBean.getInstance().getSocketPort());
					if(result){
						UserInfoBean.getInstance().setVc2_user_account(userName);
					}
				}
		    }
			@Override 
		    public void onSuccess(String s) {
		        super.onSuccess(s);
		        try {
		        	String arg0 = base64Decode(s);
					LogUtil.d("", "arg0 : " + arg0);
					JSONObject jsonObject = new JSONObject(arg0);
					String flag = jsonObject.getString("flag");
					if("1".equals(flag)){
						String resultForm = jsonObject.getString("resultForm");
						String code = jsonObject.getString("code");
						String message = jsonObject.getString("message");
						String msgType = jsonObject.getString("msgType");
						if("1".equals(resultForm)){
							String result = jsonObject.getString("result");
							JSONObject jsonObject1 = new JSONObject(result);
							String httpIpPort = jsonObject1.getString("httpIpPort");
							String socketIpPort = jsonObject1.getString("socketIpPort");
							ServiceAddressBean.getInstance().setCode(code);
							ServiceAddressBean.getInstance().setFlag(flag);
							ServiceAddressBean.getInstance().setHttpIpPort(httpIpPort);
							ServiceAddressBean.getInstance().setMessage(message);
							ServiceAddressBean.getInstance().setMsgType(msgType);
							ServiceAddressBean.getInstance().setResultForm(resultForm);
							ServiceAddressBean.getInstance().setSocketIpPort(socketIpPort);
							String ipPort[] = socketIpPort.split(":");
							String socketIPAddress = ipPort[0];
							int socketPort = Integer.parseInt(ipPort[1]);
							ServiceAddressBean.getInstance().setSocketIPAddress(socketIPAddress);
							ServiceAddressBean.getInstance().setSocketPort(socketPort);
							ServiceAddressBean.getInstance().setSuccess(true);
						}else if("0".equals(resultForm)){
							String result = jsonObject.getString("result");
							ServiceAddressBean.getInstance().setCode(code);
							ServiceAddressBean.getInstance().setFlag(flag);
							ServiceAddressBean.getInstance().setMessage(message);
							ServiceAddressBean.getInstance().setMsgType(msgType);
							ServiceAddressBean.getInstance().setResult(result);
							ServiceAddressBean.getInstance().setResultForm(resultForm);
							ServiceAddressBean.getInstance().setSuccess(true);
						}
					}else{
						LogUtil.d("syreTro", "" + flag);
						ServiceAddressBean.getInstance().setSuccess(false);
					}
				} catch (JSONException e) {
					e.printStackTrace();
					SyreTroNetDataApplication.username = null;
					SyreTroNetDataApplication.password = null;
					LogUtil.d("", "");
					ServiceAddressBean.getInstance().setSuccess(false);
				} catch (NumberFormatException e) {
					e.printStackTrace();
					SyreTroNetDataApplication.username = null;
					SyreTroNetDataApplication.password = null;
					LogUtil.d("", "");
					ServiceAddressBean.getInstance().setSuccess(false);
				}
		    }
			@Override
			public void onFailure(Throwable error) {
				super.onFailure(error);	
				SyreTroNetDataApplication.username = null;
				SyreTroNetDataApplication.password = null;
				LogUtil.d("syreTro", "" + error.getMessage());
			}
		});
	}
	
	public void get_RESERVEDisableServiceAddress1(final ShortConnectionResponseDAO responseDAO){
		
		client.post("http://203.0.113.35:21532/SelectService/servlet/TerminalSelectIpPort",
	    new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("syreTro","");
				responseDAO.onStart();
			}
			@Override  
		    public void onFinish() {  
		        super.onFinish();
		       responseDAO.onFinish();
		        LogUtil.d("syreTro","");
		        if(ServiceAddressBean.getInstance().isSuccess()){
		        	terminalProductCheckout(responseDAO);
				}
		    }
			@Override 
		    public void onSuccess(String s) {
		        super.onSuccess(s);
		        try {
		        	String arg0 = base64Decode(s);
					LogUtil.d("", "arg0 : " + arg0);
					JSONObject jsonObject = new JSONObject(arg0);
					String flag = jsonObject.getString("flag");
					if("1".equals(flag)){
						String resultForm = jsonObject.getString("resultForm");
						String code = jsonObject.getString("code");
						String message = jsonObject.getString("message");
						String msgType = jsonObject.getString("msgType");
						if("1".equals(resultForm)){
							String result = jsonObject.getString("result");
							JSONObject jsonObject1 = new JSONObject(result);
							String httpIpPort = jsonObject1.getString("httpIpPort");
							String socketIpPort = jsonObject1.getString("socketIpPort");
							ServiceAddressBean.getInstance().setCode(code);
							ServiceAddressBean.getInstance().setFlag(flag);
							ServiceAddressBean.getInstance().setHttpIpPort(httpIpPort);
							ServiceAddressBean.getInstance().setMessage(message);
							ServiceAddressBean.getInstance().setMsgType(msgType);
							ServiceAddressBean.getInstance().setResultForm(resultForm);
							ServiceAddressBean.getInstance().setSocketIpPort(socketIpPort);
							String ipPort[] = socketIpPort.split(":");
							String socketIPAddress = ipPort[0];
							int socketPort = Integer.parseInt(ipPort[1]);
							ServiceAddressBean.getInstance().setSocketIPAddress(socketIPAddress);
							ServiceAddressBean.getInstance().setSocketPort(socketPort);
							ServiceAddressBean.getInstance().setSuccess(true);
						}else if("0".equals(resultForm)){
							String result = jsonObject.getString("result");
							ServiceAddressBean.getInstance().setCode(code);
							ServiceAddressBean.getInstance().setFlag(flag);
							ServiceAddressBean.getInstance().setMessage(message);
							ServiceAddressBean.getInstance().setMsgType(msgType);
							ServiceAddressBean.getInstance().setResult(result);
							ServiceAddressBean.getInstance().setResultForm(resultForm);
							ServiceAddressBean.getInstance().setSuccess(true);
						}
					}else{
						LogUtil.d("syreTro", "" + flag);
						String fMessage = jsonObject.getString("message");
						responseDAO.onFail(new Exception(fMessage));
						ServiceAddressBean.getInstance().setSuccess(false);
					}
				} catch (JSONException e) {
					e.printStackTrace();
					SyreTroNetDataApplication.username = null;
					SyreTroNetDataApplication.password = null;
					ServiceAddressBean.getInstance().setSuccess(false);
				} catch (NumberFormatException e) {
					e.printStackTrace();
					SyreTroNetDataApplication.username = null;
					SyreTroNetDataApplication.password = null;
					ServiceAddressBean.getInstance().setSuccess(false);
				}
		    }
			@Override
			public void onFailure(Throwable error) {
				super.onFailure(error);	

				SyreTroNetDataApplication.username = null;
				SyreTroNetDataApplication.password = null;
				ServiceAddressBean.getInstance().setSuccess(false);
				responseDAO.onFail(new Exception(""));
				LogUtil.d("syreTro", "" + error.getMessage());
			}
		});
	}

	public synchronized boolean longConectionSendMsg(Message msg,NonBlockingConnection bc){
		boolean resultMessage = false;
		if(bc == null)
			return resultMessage;
		long timestamp = System.currentTimeMillis();
		try {
			byte[] contentTemp = null;
			String beforecontentTemp = msg.getMsgContent();
			
			String decKey = msg.getMsgId() + timestamp + "" + timestamp;
			contentTemp =  new TripleDESEncryption(decKey).encrypt(beforecontentTemp,"UTF-8");
			int packages = 0;
			int length = 0;
			int serialNum = 0; 
			int totalLength = 0; //4:消息包总长度
			int offset = 0;    //5:当前包数据的偏移量
			totalLength = contentTemp.length;
			packages = (short)(totalLength / 1000);
			if ((totalLength % 1000) != 0) {
				packages++;
			} else {
				packages = 1;
			}
			
			byte[] msgIdTemp = msg.getMsgId().getBytes();
			// Split the encrypted content into packets of at most 1000 bytes
			do{
				offset += length;
				length = 1000;
				if (offset + length > contentTemp.length) {
					length = contentTemp.length - offset;
				}

				byte[] content = Utils.subBytes(contentTemp, offset, offset  + length);
				serialNum++;
				
				byte[] totalLengthArray = Utils.intToBytes(totalLength);
				byte[] lengthArray = Utils.intToBytes(length);
				byte[] offsetArray = Utils.intToBytes(offset);
				byte[] packagesArray = Utils.shortToBytes((short)packages);
				byte[] serialNumArray = Utils.shortToBytes((short)serialNum);
				byte[] timestampArray = Utils.longToBytes(timestamp);  
				
				byte[] contentByteArray = new byte[totalLengthArray.length + lengthArray.length + offsetArray.length + packagesArray.length + serialNumArray.length +timestampArray.length +msgIdTemp.length+ content.length];
				System.arraycopy(totalLengthArray, 0, contentByteArray, 0, totalLengthArray.length);
				System.arraycopy(lengthArray, 0, contentByteArray, totalLengthArray.length, lengthArray.length);
				System.arraycopy(offsetArray, 0, contentByteArray, totalLengthArray.length + lengthArray.length, offsetArray.length);
				System.arraycopy(packagesArray, 0, contentByteArray, totalLengthArray.length + lengthArray.length + offsetArray.length, packagesArray.length);
				System.arraycopy(serialNumArray, 0, contentByteArray, totalLengthArray.length + lengthArray.length + offsetArray.length + packagesArray.length, serialNumArray.length);
				System.arraycopy(timestampArray, 0, contentByteArray, totalLengthArray.length + lengthArray.length + offsetArray.length + packagesArray.length + serialNumArray.length ,timestampArray.length);
				System.arraycopy(msgIdTemp, 0, contentByteArray, totalLengthArray.length + lengthArray.length + offsetArray.length + packagesArray.length + serialNumArray.length + timestampArray.length,msgIdTemp.length);
				
				System.arraycopy(content, 0, contentByteArray, totalLengthArray.length + lengthArray.length + offsetArray.length + packagesArray.length + serialNumArray.length + timestampArray.length + msgIdTemp.length, content.length);
				
				bc.write(contentByteArray, new IWriteCompletionHandler(){
					@Override
					public void onWritten(int arg0) throws IOException {
					}
					@Override
					public void onException(IOException exception) {
						LogUtil.d("", "" + exception.getMessage());
					}});
			}while(offset+length < contentTemp.length);
			bc.flush();
			resultMessage = true;
		} catch (UnsupportedEncodingException e) {
			resultMessage = false;
			e.printStackTrace();
		} catch (BufferOverflowException e) {
			resultMessage = false;
			e.printStackTrace();
		} catch (ClosedChannelException e) {
			resultMessage = false;
			e.printStackTrace();
		} catch (IOException e) {
			resultMessage = false;
			e.printStackTrace();
		}
		LogUtil.d("", resultMessage + " = resultMessage");
		return resultMessage;
	}
}
