package com.espressif.espressif.iot.esptouch.task;

import java.io.IOException;
import java.util.List;

/**
 * 
 * A task to config device
 */
public interface IEsptouchTask
{
	/**
	 * Execute the I/O to config
	 */
	IEsptouchResult executeForResult() throws RuntimeException, IOException;
	
	/**
	 * Execute the I/O to config
	 * 
	 * @param taskResultCount
	 *            the indicated of the wanted result count
	 */
	List<IEsptouchResult> executeForResults(int taskResultCount)
			throws RuntimeException, IOException;
	
	void setIsSucceed(boolean isSucceed);
	
	/**
	 * Gets each added result and the send-complete notice.
	 */
	void setEsptouchListener(IEsptouchListener esptouchListener);
	
	/**
	 * Interrupting the task is what makes results report isCancelled as true.
	 */
	void interrupt();
	
	boolean isCancelled();
}
