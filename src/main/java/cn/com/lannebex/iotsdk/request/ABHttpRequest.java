/*
 * Sends an HTTP request through IotHttpClient and passes the parsed JSON reply to a listener. The
 * URL is fixed at construction, either given whole or built from ip and port. Headers and the
 * method (POST by default) are set by chained calls before starting. A list parameter becomes a
 * form query through ABConstants, while a string goes as a JSON body. The work runs on the shared
 * pool when async, or on a temporary thread the caller joins; closeRequest clears the listener so
 * a pending result is dropped.
 */
package cn.com.lannebex.iotsdk.request;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import cn.com.lannebex.iotsdk.common.IotHttpClient;

/**
 * 连接远程服务器的请求类
 *
 */
public class ABHttpRequest extends ABAbstractRequest {
    static String _httpScheme = "http://";
    /** 服务器的ip **/
    private String _serverIp = "";
    /** 服务器相关端口 **/
    private String _serverPort = "";
    /** 参数实现类 **/
    private ABConstants constants = new ABConstants(null);
    /** 请求类型 get或post **/
    private String _methodType = "POST";
    /** 同步等待时的临时请求线程 **/
    private Thread mTmpThread = null;

    public ABHttpRequest(String url) {
        constants.url = url;
    }

    public ABHttpRequest(String serverIp, String serverPort) {
        this._serverIp = serverIp;
        this._serverPort = serverPort;
        constants.url = urlHeader();
    }

    private String urlHeader() {
        String header = _httpScheme + _serverIp + ":" + _serverPort + "/";
        return header;
    }

    public ABHttpRequest setMethodType(String type) {
        this._methodType = type;
        return this;
    }

    public ABHttpRequest addHeaders(HashMap<String, String> headers) {
        // The header map is created on first use, so constants.headers is non-null after this call
        // even when headers is null.
        this.constants.initHeaders(null, null);
        if (headers != null)
            this.constants.headers.putAll(headers);

        return this;
    }

    /**
     * 启动http请求，请求成功请求失败均通过请求结果接口通知调用者。
     * 
     * @param param
     * @param l 切记，这里关闭请求的话，异步情况下请将该回调接口在主线程中得得该对象的 RequestClose()
     *            接口
     * @param async true代表异步请求，false代表同步等待请求结束
     */
    public void startHttpRequest(ArrayList<Object> param, RequestResultLisener<JSONObject> l, boolean async) {
        // Both public starters pass a null url, so the URL set by the constructor is used.
        this.callHttpRequest(null, param, l, async);
    }

    public void startHttpJsonRequest(String param, RequestResultLisener<JSONObject> l, boolean async) {
        this.callHttpRequest(null, param, l, async);
    }

    private void callHttpRequest(final String url, final Object param, RequestResultLisener<JSONObject> l, boolean async) {
        mListener = l;
        if (async) {
            // When all pool threads are busy the task waits in the pool's queue.
            RequestExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    if (url != null)
                        constants.url = url;

                    // 组请求参数
                    String contentType = null;
                    if (param != null) {
                        if (param instanceof ArrayList) {
                            // appendList adds to the existing query, so a second list request on
                            // this object also sends the earlier pairs.
                            constants.appendList((ArrayList<Object>) param);

                        } else if (param instanceof String) {
                            // 字符串参数按json格式发送
                            constants.query = (String) param;
                            // A string replaces any earlier query and is marked as JSON; a list
                            // leaves contentType null.
                            contentType = "application/json";
                        }
                    }

                    JSONObject resp = convertStringToJSONResult(IotHttpClient.getInstance().request(constants.url, constants.query, constants.headers,
                            _methodType, contentType));
                    // mListener is read only when the reply arrives, so a closeRequest call in the
                    // meantime suppresses the callback. The callback runs on the pool thread.
                    if (mListener != null)
                        mListener.requestResult(ABHttpRequest.this, new ABAbstractResponse<JSONObject>(resp, 0));
                }
            });

        } else {
            // The worker does the network call while the caller waits in join below, and the
            // listener runs on the worker before this method returns.
            mTmpThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    if (url != null)
                        constants.url = url;

                    // 组请求参数
                    String contentType = null;
                    if (param != null) {
                        if (param instanceof ArrayList) {
                            constants.appendList((ArrayList<Object>) param);

                        } else if (param instanceof String) {
                            // 字符串参数按json格式发送
                            constants.query = (String) param;
                            contentType = "application/json";
                        }
                    }

                    JSONObject resp = convertStringToJSONResult(IotHttpClient.getInstance().request(constants.url, constants.query, constants.headers,
                            _methodType, contentType));
                    if (mListener != null)
                        mListener.requestResult(ABHttpRequest.this, new ABAbstractResponse<JSONObject>(resp, 0));
                }
            });
            mTmpThread.start();
            try {
                mTmpThread.join();
            } catch (InterruptedException e) {
                // If the caller is interrupted, join ends early and the flag is restored. The
                // worker keeps running and may still call the listener.
                Thread.currentThread().interrupt();
            }
        }
    }

    private static JSONObject convertStringToJSONResult(String result) {
        JSONObject jobj = null;
        try {
            // org.json accepts single quotes, so a null reply becomes an object with an "error"
            // key, and an unparsable reply gets a different error message. Both paths pass retCode
            // 0, so callers must check for "error".
            if (result == null)
                result = "{'error':'请求失败'}";

            jobj = new JSONObject(result);
        } catch (JSONException e) {
            try {
                result = "{'error':'请求结果格式错误'}";
                jobj = new JSONObject(result);
            } catch (JSONException e1) {
            }
        }
        return jobj;
    }

    @Override
    public void closeRequest() {
        // The listener is cleared first, so a result produced after this point is not delivered.
        this.mListener = null;
        if (mTmpThread != null)
            mTmpThread.interrupt();
        mTmpThread = null;
        super.closeRequest();
    }

}
