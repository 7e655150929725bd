/*
 * Abstract fluent builder for an HTTP request. Subclasses keep the URL, tag, headers and
 * parameters in the shared fields, return themselves from each setter for chaining, and turn the
 * collected values into a RequestCall in build.
 */
package com.http.okhttp.builder;

import com.http.okhttp.request.RequestCall;

import java.util.Map;

public abstract class OkHttpRequestBuilder
{
    protected String url;
    protected Object tag;
    protected Map<String, String> headers;
    protected Map<String, String> params;


    public abstract OkHttpRequestBuilder url(String url);
    public abstract  OkHttpRequestBuilder tag(Object tag);

    public abstract OkHttpRequestBuilder headers(Map<String, String> headers);
    public abstract OkHttpRequestBuilder addHeader(String key, String val);

    public abstract OkHttpRequestBuilder params(Map<String, String> params);
    public abstract OkHttpRequestBuilder addParams(String key, String val);
    public abstract RequestCall build();


}
