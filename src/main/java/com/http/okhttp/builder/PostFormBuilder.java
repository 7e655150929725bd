/*
 * Collects url, tag, headers and form params into inherited fields through chained setters, each
 * of which returns this. build() then hands them to RequestCall, which does the form encoding. The
 * setters may be called in any order, but url must be set before build().
 */
package com.http.okhttp.builder;

import com.http.okhttp.request.RequestCall;
import com.http.okhttp.utils.Exceptions;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds a POST whose params are sent as an application/x-www-form-urlencoded body.
 */
public class PostFormBuilder extends OkHttpRequestBuilder
{
    @Override
    public PostFormBuilder url(String url)
    {
        this.url = url;
        return this;
    }

    @Override
    public PostFormBuilder tag(Object tag)
    {
        this.tag = tag;
        return this;
    }

    @Override
    public PostFormBuilder headers(Map<String, String> headers)
    {
        // The map is stored as given, not copied. A later addHeader then puts into the caller's
        // map, and passing null drops every header added so far.
        this.headers = headers;
        return this;
    }

    @Override
    public PostFormBuilder addHeader(String key, String val)
    {
        if (this.headers == null)
        {
            // Created on first use. LinkedHashMap keeps the order of addition, and RequestCall
            // adds the headers in that order.
            headers = new LinkedHashMap<String, String>();
        }
        headers.put(key, val);
        return this;
    }

    @Override
    public PostFormBuilder params(Map<String, String> params)
    {
        // Replaces the whole map, so params added earlier through addParams are discarded.
        this.params = params;
        return this;
    }

    @Override
    public PostFormBuilder addParams(String key, String val)
    {
        if (this.params == null)
        {
            // A repeated key replaces its value, so each name appears only once in the form body.
            params = new LinkedHashMap<String, String>();
        }
        params.put(key, val);
        return this;
    }

    /**
     * Throws IllegalArgumentException when no url has been set.
     */
    @Override
    public RequestCall build()
    {
        if (url == null)
        {
            Exceptions.illegalArgument("url can not be null.");
        }
        return new RequestCall(url, tag, params, headers);
    }
}
