// Stand-in for xUtils 2's HttpUtils (a small working replacement written for this project).
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Sends requests with HttpURLConnection on a background thread and reports to a
 * RequestCallBack on the main thread. The response body is always delivered as a String.
 */
public class HttpUtils {

    /**
     * Each request runs on an unbounded shared thread pool and reports only through its callback;
     * unlike the library, whose send returns an HttpHandler that can cancel the request and
     * retries failed requests, nothing here can be cancelled or retried.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static Handler handler;

    private final int timeoutMs;
    private long currentHttpCacheExpiry;

    /** timeoutMs is used for both the connect and the read timeout. */
    public HttpUtils(int timeoutMs) {
        this.timeoutMs = timeoutMs;
    }

    /** Recorded only: this stand-in caches no responses. */
    public HttpUtils configCurrentHttpCacheExpiry(long currentHttpCacheExpiry) {
        this.currentHttpCacheExpiry = currentHttpCacheExpiry;
        return this;
    }

    /**
     * POST sends params as an application/x-www-form-urlencoded body; GET appends them to the
     * url. A status of 300 or more fails with that code, an I/O error with code 0.
     */
    public <T> void send(final HttpRequest.HttpMethod method, final String url,
            final RequestParams params, final RequestCallBack<T> callBack) {
        post(new Runnable() {
            @Override
            public void run() {
                callBack.onStart();
            }
        });
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    @SuppressWarnings("unchecked")
                    T body = (T) request(method, url, params);
                    final ResponseInfo<T> info = new ResponseInfo<T>(body);
                    post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onSuccess(info);
                        }
                    });
                } catch (final HttpException e) {
                    post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onFailure(e, e.getMessage());
                        }
                    });
                }
            }
        });
    }

    private String request(HttpRequest.HttpMethod method, String url, RequestParams params)
            throws HttpException {
        String charset = params != null && params.getCharset() != null ? params.getCharset() : "UTF-8";
        HttpURLConnection conn = null;
        try {
            String form = params != null ? encode(params, charset) : "";
            boolean hasBody = method == HttpRequest.HttpMethod.POST;
            if (!hasBody && form.length() > 0) {
                url = url + (url.indexOf('?') < 0 ? "?" : "&") + form;
            }
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(timeoutMs);
            conn.setReadTimeout(timeoutMs);
            conn.setUseCaches(false);
            conn.setRequestMethod(method.name());
            if (hasBody) {
                byte[] bytes = form.getBytes(charset);
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type",
                        "application/x-www-form-urlencoded; charset=" + charset);
                conn.setFixedLengthStreamingMode(bytes.length);
                OutputStream out = conn.getOutputStream();
                try {
                    out.write(bytes);
                } finally {
                    out.close();
                }
            }
            int code = conn.getResponseCode();
            if (code >= 300) {
                String msg = conn.getResponseMessage();
                throw new HttpException(code, msg != null ? msg : "HTTP " + code);
            }
            InputStream in = conn.getInputStream();
            try {
                return new String(readAll(in), responseCharset(conn.getContentType(), charset));
            } finally {
                in.close();
            }
        } catch (HttpException e) {
            throw e;
        } catch (IOException e) {
            throw new HttpException(e.getMessage(), e);
        } catch (RuntimeException e) {
            throw new HttpException(e.getMessage(), e);
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    private static String encode(RequestParams params, String charset) throws IOException {
        StringBuilder sb = new StringBuilder();
        for (String[] pair : params.getBodyParams()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(URLEncoder.encode(pair[0], charset)).append('=')
                    .append(URLEncoder.encode(pair[1] == null ? "" : pair[1], charset));
        }
        return sb.toString();
    }

    /** The charset named in the Content-Type header, else fallback. */
    private static String responseCharset(String contentType, String fallback) {
        if (contentType != null) {
            for (String part : contentType.split(";")) {
                part = part.trim();
                if (part.regionMatches(true, 0, "charset=", 0, 8)) {
                    String cs = part.substring(8).trim().replace("\"", "");
                    if (cs.length() > 0) {
                        return cs;
                    }
                }
            }
        }
        return fallback;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        int n;
        while ((n = in.read(chunk)) != -1) {
            buf.write(chunk, 0, n);
        }
        return buf.toByteArray();
    }

    private static synchronized void post(Runnable r) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(r);
    }
}
