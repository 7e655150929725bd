/*
 * Holds an id, content text and a long timestamp. The id and content each have a getter and a
 * setter, while the timestamp has only a setter.
 */
package com.syretro.net.model;

/** A message sent over the long socket connection. */
public class Message {

	private String msgId;
	private String msgContent;
	private long timestamp;

	public String getMsgId() {
		return msgId;
	}

	public void setMsgId(String msgId) {
		this.msgId = msgId;
	}

	public String getMsgContent() {
		return msgContent;
	}

	public void setMsgContent(String msgContent) {
		this.msgContent = msgContent;
	}

	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}
}
