// Stand-in for xUtils 2's RequestParams (a small working replacement written for this project).
package com.lidroid.xutils.http;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Body parameters of a request and the charset they are encoded with (UTF-8 by default).
 */
public class RequestParams {

    private final String charset;
    private final List<String[]> bodyParams = new ArrayList<String[]>();

    public RequestParams() {
        this("UTF-8");
    }

    public RequestParams(String charset) {
        this.charset = charset;
    }

    public void addBodyParameter(String name, String value) {
        bodyParams.add(new String[] { name, value });
    }

    /**
     * Query-string parameters. Nothing in this stand-in adds any, so the list is always empty;
     * body parameters are not included.
     */
    public List<String> getQueryStringParams() {
        return Collections.<String>emptyList();
    }

    public String getCharset() {
        return charset;
    }

    /** Body parameters in insertion order, each as {name, value}. */
    public List<String[]> getBodyParams() {
        return bodyParams;
    }
}
