package com.espressif.espressif.iot.esptouch.task;

/**
 * A listener to listen {@link IEsptouchResult} or send task whether complete or
 * not from {@link IEsptouchTask}.
 * 
 * <br>
 * The method
 * {@link IEsptouchListener#onEsptouchResultAdded(IEsptouchResult)} is invoked
 * when the result {@link IEsptouchTask} is added<br>
 * The method {@link IEsptouchListener#sendComplete(boolean)} is invoked when
 * the send task complete.
 */
public interface IEsptouchListener
{
	void onEsptouchResultAdded(IEsptouchResult result);
	
	/**
	 * isSuc carries the outcome; the call itself only means sending has ended.
	 */
	void sendComplete(boolean isSuc);
}
