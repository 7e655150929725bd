package cn.com.lannebex.iotsdk.request;

/**
 * retCode is always 0 for responses built in this package; failures show up in response instead.
 */
public class ABAbstractResponse<T> {
	/** UDP socket 通信返回相关字段 **/
	public int retCode;
	public T response;

	/**
	 * @param resp
	 *            : String类型置为json字符串
	 * @param ret
	 */
	public ABAbstractResponse(T resp, int ret) {
		response = resp;
		retCode = ret;
	}
}
