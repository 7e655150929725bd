/*
 * Request parameters whose string values are passed through Utils.base64Encode before the parent
 * stores them.
 */
package com.syretro.net.model;

import com.loopj.android.http.RequestParams;
import com.syretro.net.utils.Utils;

public class EncodeRequestParams extends RequestParams{

	/**
	 * Only the put(String, String) form is overridden here.
	 */
	@Override
	public void put(String arg0, String arg1) {
		super.put(arg0, Utils.base64Encode(arg1));
	}
	

}
