/*
 * Declares a device configuration task that runs for one result or a wanted number of results,
 * with interrupt, a cancel check and listener registration.
 */
package com.espressif.espressif.iot.esptouch.task;

import java.io.IOException;
import java.util.List;

/**
 * 
 * A task to config device
 */
public interface __IEsptouchTask
{
	/**
	 * As an interface field, DEBUG is implicitly public static final, so it is a constant shared
	 * by every implementer.
	 */
	boolean DEBUG = true;
	
	IEsptouchResult executeForResult() throws RuntimeException, IOException;
	
	List<IEsptouchResult> executeForResults(int taskResultCount)
			throws RuntimeException, IOException;
	
	void interrupt();
	
	boolean isCancelled();
	
	void setEsptouchListener(IEsptouchListener esptouchListener);
}
