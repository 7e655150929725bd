/*
 * Extends the xUtils request parameters so put writes body fields, while get returns the
 * query-string list whatever key is passed.
 */
package com.evtevia.smartelectriclife.model;

import com.lidroid.xutils.http.RequestParams;

/**
 * put 写入的参数放在请求体中
 */
public class EncodeRequestParams extends RequestParams {

    public void put(String arg0, String arg1) {
        super.addBodyParameter(arg0, arg1);
    }

    // 返回全部查询参数，与 key 无关
    public String get(String key) {
        return getQueryStringParams().toString();

    }


}
