/*
 * Reassembles one length-prefixed frame from chunks that may arrive in pieces. The first call
 * reads a 5-digit decimal length and allocates a buffer for that many bytes plus the prefix. Later
 * calls append until the buffer is full, then the whole frame, prefix included, is returned as
 * UTF-8 text. isFirst is never set back to true, so an instance decodes a single frame.
 */
package com.evtevia.cs.netty;

import org.jboss.netty.buffer.ChannelBuffer;
import org.jboss.netty.channel.Channel;
import org.jboss.netty.channel.ChannelHandlerContext;
import org.jboss.netty.handler.codec.frame.CorruptedFrameException;
import org.jboss.netty.handler.codec.frame.FrameDecoder;

public class MessageDecoder  extends FrameDecoder{
	boolean isFirst = true;
	int datasumlen = 0;
	int hasreaded = 0;
	byte[] dataBuffer = null;
	private String msg = null;

	@Override
	protected synchronized Object decode(ChannelHandlerContext ctx, Channel channel,
			ChannelBuffer buffer) throws Exception {
		// Waits until the 5-byte length prefix is readable.
		if(isFirst && buffer.readableBytes() < 5){
			return null;
		}
		int dataLength = buffer.readableBytes();
		byte[] decoded = new byte[dataLength];
		buffer.readBytes(decoded);
		if(isFirst){
			// 前5位为报文长度
			datasumlen = getDataLen(new String(decoded, 0, 5)) + 5;
			if(dataLength > datasumlen){
				throw new CorruptedFrameException("received " + dataLength + " bytes for frame length " + datasumlen);
			}
			if(dataLength <=datasumlen){//第一次拿到部分或完整消息
				dataBuffer = new byte[datasumlen];
				System.arraycopy(decoded, 0, dataBuffer, 0, dataLength);
			}
			hasreaded = dataLength;
			isFirst = false;
			if(hasreaded == datasumlen){
				msg = new String(dataBuffer, 0, dataLength, "UTF-8");
				return msg;
			}else{
				msg = null;
				return msg;
			}
		}else{
			// A chunk that would overrun the remaining space is rejected rather than truncated.
			if(dataBuffer == null || dataLength > datasumlen - hasreaded){
				throw new CorruptedFrameException("received " + (hasreaded + dataLength) + " bytes for frame length " + datasumlen);
			}
			System.arraycopy(decoded, 0, dataBuffer, hasreaded, dataLength);
			hasreaded += dataLength;
			if(hasreaded == datasumlen){
				msg = new String(dataBuffer, "UTF-8");
			}else{
				msg = null;
			}
		}
		return msg;
	}
	/**
	 * Strips leading zeros, e.g. "00123" becomes "123" and yields 123. "00000" is left whole and
	 * yields 0, and a non-digit makes Integer.valueOf throw NumberFormatException.
	 */
	private int getDataLen(String lenStr){
		for(int i = 0;i <lenStr.length();i++){
			if(!(lenStr.charAt(i)+"").equals("0")){
				lenStr = lenStr.substring(i);
				break;
			}
		}
		return Integer.valueOf(lenStr);
	}
}
