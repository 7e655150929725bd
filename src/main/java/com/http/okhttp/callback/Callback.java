package com.http.okhttp.callback;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Receives the outcome of a RequestCall. parseNetworkResponse runs on the worker thread;
 * onError and onResponse run on the main thread, and exactly one of them is called unless the
 * call was cancelled.
 */
public abstract class Callback<T>
{
    /**
     * Turns a 2xx response into the value passed to onResponse. An exception thrown here is
     * passed to onError.
     */
    public abstract T parseNetworkResponse(Response response) throws Exception;

    /**
     * Called for a network failure, a non-2xx status or a parse failure.
     */
    public abstract void onError(Request request, Exception e);

    public abstract void onResponse(T response);
}
