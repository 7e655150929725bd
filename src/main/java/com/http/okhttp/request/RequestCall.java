/*
 * Builds the okhttp Request once in the constructor: params become a url-encoded form body, and
 * the tag and headers are copied onto the request. execute() enqueues it on the shared client. The
 * worker-thread callback either parses a 2xx response or reports an error. Each result is posted
 * to the main-thread Handler. The volatile canceled flag is checked before posting and again on
 * the main thread, so a cancel() at any point stops delivery.
 */
package com.http.okhttp.request;

import com.http.okhttp.OkHttpUtils;
import com.http.okhttp.callback.Callback;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

/**
 * One form POST, ready to run. execute() sends it on OkHttp's worker threads and reports back
 * on the main thread; cancel() stops it and suppresses any callback not yet delivered.
 */
public class RequestCall
{
    /**
     * Built once and reused on every execute; only the Call object is new each time.
     */
    private final Request request;
    private Call call;
    /**
     * Volatile because cancel() writes it under the lock, while the worker thread and the
     * main-thread runnables read it without the lock.
     */
    private volatile boolean canceled;

    public RequestCall(String url, Object tag, Map<String, String> params, Map<String, String> headers)
    {
        FormBody.Builder form = new FormBody.Builder();
        // With null params the body is an empty form, but the request is still a POST.
        if (params != null)
        {
            for (Map.Entry<String, String> entry : params.entrySet())
            {
                // Added in the map's iteration order; FormBody url-encodes each name and value.
                form.add(entry.getKey(), entry.getValue());
            }
        }
        Request.Builder builder = new Request.Builder().url(url).post(form.build());
        if (tag != null)
        {
            builder.tag(tag);
        }
        if (headers != null)
        {
            for (Map.Entry<String, String> entry : headers.entrySet())
            {
                builder.addHeader(entry.getKey(), entry.getValue());
            }
        }
        request = builder.build();
    }

    /**
     * Sends the request asynchronously. Does nothing if the call was already cancelled.
     */
    public synchronized <T> void execute(final Callback<T> callback)
    {
        // If cancel() ran first, nothing is sent and the callback gets neither onError nor
        // onResponse.
        if (canceled)
        {
            return;
        }
        // Assigned under the same lock that cancel() takes. cancel() either sees this call and
        // cancels it, or runs first and this method returns early.
        call = OkHttpUtils.getOkHttpClient().newCall(request);
        call.enqueue(new okhttp3.Callback()
        {
            @Override
            public void onFailure(Call c, IOException e)
            {
                sendError(callback, e);
            }

            @Override
            public void onResponse(Call c, Response response)
            {
                try
                {
                    // Example: a 404 skips parseNetworkResponse and reaches onError as an
                    // IOException saying "Unexpected HTTP code 404".
                    if (!response.isSuccessful())
                    {
                        sendError(callback, new IOException("Unexpected HTTP code " + response.code()));
                        return;
                    }
                    T result = callback.parseNetworkResponse(response);
                    sendResponse(callback, result);
                } catch (Exception e)
                {
                    sendError(callback, e);
                } finally
                {
                    // Runs after parsing as well as on errors, so parseNetworkResponse must read
                    // everything it needs from the body before it returns.
                    response.close();
                }
            }
        });
    }

    public synchronized void cancel()
    {
        canceled = true;
        if (call != null)
        {
            call.cancel();
        }
    }

    private <T> void sendError(final Callback<T> callback, final Exception e)
    {
        // Checked early so a cancelled call does not post a runnable.
        if (canceled)
        {
            return;
        }
        OkHttpUtils.getDelivery().post(new Runnable()
        {
            @Override
            public void run()
            {
                // Checked again on the main thread because cancel() may run after the post and
                // before the runnable does.
                if (!canceled)
                {
                    callback.onError(request, e);
                }
            }
        });
    }

    private <T> void sendResponse(final Callback<T> callback, final T result)
    {
        if (canceled)
        {
            return;
        }
        OkHttpUtils.getDelivery().post(new Runnable()
        {
            @Override
            public void run()
            {
                // Same second check as in sendError: a cancel between posting and running drops
                // the result.
                if (!canceled)
                {
                    callback.onResponse(result);
                }
            }
        });
    }
}
