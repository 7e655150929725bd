/*
 * Netty client handler that sends one prepared request when the channel connects and keeps the
 * latest reply for the caller. The constructor reads the transaction code from the raw request.
 * Four codes are sent unchanged; any other request has its body encrypted and is rebuilt by
 * getRequestStr. messageReceived stores the reply in resPonse, decrypting it only when the request
 * was encrypted. Until a reply arrives, getResPonse returns the initial text "inite".
 */
package com.evtevia.cs.netty;

import com.syretro.net.SyreTroNetDataApplication;

import java.net.ConnectException;

import org.jboss.netty.channel.ChannelHandlerContext;
import org.jboss.netty.channel.ChannelStateEvent;
import org.jboss.netty.channel.ExceptionEvent;
import org.jboss.netty.channel.MessageEvent;
import org.jboss.netty.channel.SimpleChannelUpstreamHandler;
import org.jboss.netty.handler.timeout.ReadTimeoutException;

public class MessageClientHandler extends SimpleChannelUpstreamHandler {
	private String requestStr="";
	private String resPonse="inite";
	private boolean is_encypt=true;
	public  MessageClientHandler(String requestStr) {
			String[] strArray=requestStr.split("\\|");
			String transCode;
			// The code's position depends on the prefix. In "00123|070052|..." the first field has
			// 5 characters, so characters 6 to 11 give "070052". In "00123070052|..." the first
			// field is longer, so characters 5 to 10 give the same code.
			if(strArray[0].length()==5){
				transCode=requestStr.substring(6, 12);
			}else{
				transCode=requestStr.substring(5, 11);
			}
			
			//公钥请求等以下交易码的请求不加密，原样发送
			if(transCode.equals("070052")||transCode.equals("071042")||transCode.equals("071041")||transCode.equals("071048")){
				is_encypt=false;
				this.requestStr=requestStr;
			}else{
				// Everything from index 12 on, past the prefix and code, is encrypted; is_encypt
				// stays true so the reply is later decrypted.
				String req=requestStr.substring(12);
				this.requestStr=getRequestStr(req,transCode);
			}
	}
	
	private String getRequestStr(String req,String transCode){
		String requestSTR = "";
		StringBuffer encryptResult=new StringBuffer(CAHelper .getInstance().loginEncrypt(SyreTroNetDataApplication.context,req));
		StringBuffer tranSCodeBuffer=new StringBuffer(transCode);
		// Keeps the encrypted text up to and including its last '|'. With no '|', lastIndexOf
		// gives -1 and none of it is kept.
		String encryStr=encryptResult.subSequence(0, encryptResult.lastIndexOf("|")+1).toString();
		String requestORG=tranSCodeBuffer.append(encryStr).toString();
		// The length counts bytes in the platform default charset and is padded to 5 digits, e.g.
		// 123 bytes gives "00123". A 5-digit length needs no padding and is used as it is.
		String requeslen = requestORG.getBytes().length + "";
		int strlen = (requeslen + "").length();
		switch (strlen) {
		case 1:
			requestSTR = "0000" + requeslen + requestORG;
			break;
		case 2:
			requestSTR = "000" + requeslen + requestORG;
			break;
		case 3:
			requestSTR = "00" + requeslen + requestORG;
			break;
		case 4:
			requestSTR = "0" + requeslen + requestORG;
			break;
		case 5:
			requestSTR = requeslen + requestORG;
			break;
		}
		return requestSTR;
	}

	@Override
	public void channelConnected(ChannelHandlerContext ctx, ChannelStateEvent e) {
		// Writes only a non-empty request, so clearing it with setRequestStr("") before connecting
		// means nothing is sent.
		if(!"".equals(requestStr) && requestStr != null)
			e.getChannel().write(requestStr);
	}

	@Override  
    public void messageReceived(ChannelHandlerContext ctx, MessageEvent e) {  
    	// Whether to decrypt follows the constructor's choice. A reply whose text is "null" is not
    	// decrypted and leaves resPonse unchanged.
    	if(is_encypt){//需要解密
    		String response=e.getMessage().toString();
			if(response!=null&&!"null".equals(response)){
				resPonse=CAHelper.getInstance().loginDecrypt(SyreTroNetDataApplication.context, e.getMessage().toString());
			}
    	}else{
    		resPonse=e.getMessage().toString();
    	}
    }  
	@Override  
    public void exceptionCaught(ChannelHandlerContext ctx, ExceptionEvent e) {  
        Throwable cause = e.getCause();  
        if(cause instanceof ConnectException){
          
        }
     	if(cause instanceof ReadTimeoutException){
        
        }
        // Every exception ends with the channel closed, and resPonse keeps whatever it held.
        e.getChannel().close();  
     }  
	@Override
		public void channelClosed(ChannelHandlerContext ctx, ChannelStateEvent e)
				throws Exception {
			super.channelClosed(ctx, e);
		}
	
	public String getRequestStr() {
		return requestStr;
	}

	public void setRequestStr(String requestStr) {
		this.requestStr = requestStr;
	}
	public String getResPonse() {
		return resPonse;
	}
	public void setResPonse(String resPonse) {
		this.resPonse = resPonse;
	}
}
