package com.syretro.net.network;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.syretro.net.model.EncodeRequestParams;
import com.syretro.net.model.Entity;
import com.syretro.net.model.ServiceAddressBean;
import com.syretro.net.utils.LogUtil;
import com.syretro.net.utils.ShortConnectionResponseDAO;
import org.json.JSONException;
import org.json.JSONObject;

public class HttpUtils {
    private static AsyncHttpClient client = new AsyncHttpClient();

    private void reqMessageVeriCode(final ShortConnectionResponseDAO responseDAO) {
        if (ServiceAddressBean.getInstance().isSuccess()) {
            if (ServiceAddressBean.getInstance().isSuccess()) {

                String baseURL = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S002M001F004";
                LogUtil.d("", "baseURL = " + baseURL);

                EncodeRequestParams params = responseDAO.getParams();
                params.put("vc2UserorignCode", "PHONE_REGIST");
                client.post(baseURL, params, new AsyncHttpResponseHandler() {
                    @Override
                    public void onStart() {

                        super.onStart();
                        LogUtil.d("", "");

                    }

                    @Override
                    public void onSuccess(String arg0) {

                        super.onSuccess(arg0);
                        final String decodeValue = base64Decode(arg0);

                        LogUtil.d("", "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u05a4\ufffd\ufffd:" + decodeValue);

                        try {
                            JSONObject jsonObject = new JSONObject(decodeValue);

                            final String msgType = jsonObject.getString("msgType");
                            final String flag = jsonObject.getString("flag");
                            final String resultForm = jsonObject.getString("resultForm");
                            final String result = jsonObject.getString("result");
                            final String code = jsonObject.getString("code");
                            final String message = jsonObject.getString("message");

                            if ("1".equals(flag)) {
                                Entity entity = new Entity();
                                entity.code = code;
                                entity.flag = flag;
                                entity.message = message;
                                entity.msgType = msgType;
                                entity.result = result;
                                entity.resultForm = resultForm;
                                responseDAO.onSuccess(entity);

                            } else {
                                responseDAO.onFail(new Exception(message));
                            }

                        } catch (JSONException e) {
                            responseDAO.onFail(e);
                            LogUtil.d("", "");

                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onFailure(Throwable arg0, String arg1) {

                        super.onFailure(arg0, arg1);
                        LogUtil.d("", arg1);
                        responseDAO.onFail(new Exception(arg1));
                        LogUtil.d("", "");

                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();

                        responseDAO.onFinish();

                    }
                });

            } else {
                client.post("http://203.0.113.34:21532/SelectService/servlet/TerminalSelectIpPort", new AsyncHttpResponseHandler() {// 第一步，首先获取服务器地址及端口号
                    @Override
                    public void onStart() {

                        super.onStart();
                        LogUtil.d("", "");

                        responseDAO.onStart();
                    }

                    @Override
                    public void onSuccess(String arg0) {

                        super.onSuccess(arg0);
                        String decodeValue = base64Decode(arg0);

                        try {

                            JSONObject jsonObject = new JSONObject(decodeValue);
                            final String flag = jsonObject.getString("flag");
                            if ("1".equals(flag)) {

                                String resultForm = jsonObject.getString("resultForm");
                                String code = jsonObject.getString("code");
                                String message = jsonObject.getString("message");
                                String msgType = jsonObject.getString("msgType");

                                if ("1".equals(resultForm)) {
                                    String result = jsonObject.getString("result");
                                    JSONObject jo = new JSONObject(result);
                                    String httpIpPort = jo.getString("httpIpPort");
                                    String socketIpPort = jo.getString("socketIpPort");

                                    ServiceAddressBean.getInstance().setCode(code);
                                    ServiceAddressBean.getInstance().setFlag(flag);
                                    ServiceAddressBean.getInstance().setHttpIpPort(httpIpPort);
                                    ServiceAddressBean.getInstance().setMessage(message);
                                    ServiceAddressBean.getInstance().setMsgType(msgType);
                                    ServiceAddressBean.getInstance().setResultForm(resultForm);
                                    ServiceAddressBean.getInstance().setSocketIpPort(socketIpPort);

                                    String[] socketIpPortList = socketIpPort.split(":");
                                    String socketIPAddress = socketIpPortList[0];
                                    int socketPort = Integer.parseInt(socketIpPortList[1]);

                                    ServiceAddressBean.getInstance().setSocketIPAddress(socketIPAddress);
                                    ServiceAddressBean.getInstance().setSocketPort(socketPort);

                                    ServiceAddressBean.getInstance().setSuccess(true);

                                } else if ("0".equals(resultForm)) {
                                    String result = jsonObject.getString("result");

                                    ServiceAddressBean.getInstance().setCode(code);
                                    ServiceAddressBean.getInstance().setFlag(flag);
                                    ServiceAddressBean.getInstance().setMessage(message);
                                    ServiceAddressBean.getInstance().setMsgType(msgType);
                                    ServiceAddressBean.getInstance().setResult(result);
                                    ServiceAddressBean.getInstance().setResultForm(resultForm);

                                    ServiceAddressBean.getInstance().setSuccess(true);
                                }

                            } else {
                                LogUtil.d("syreTro", "" + flag);
                                responseDAO.onFail(new Exception(""));
                                ServiceAddressBean.getInstance().setSuccess(false);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            responseDAO.onFail(new Exception(""));
                            ServiceAddressBean.getInstance().setSuccess(false);

                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                            responseDAO.onFail(new Exception(""));
                            ServiceAddressBean.getInstance().setSuccess(false);
                        }

                    }

                    @Override
                    public void onFailure(Throwable arg0, String arg1) {

                        super.onFailure(arg0, arg1);

                        LogUtil.d("", "" +
                            arg1);
                        responseDAO.onFail(new Exception(arg1));

                    }

                    @Override
                    public void onFinish() {

                        super.onFinish();
                        if (ServiceAddressBean.getInstance().isSuccess()) {

                            String baseURL = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S002M001F004";
                            LogUtil.d("", "baseURL = " + baseURL);

                            EncodeRequestParams params = responseDAO.getParams();
                            params.put("vc2UserorignCode", "PHONE_REGIST");
                            client.post(baseURL, params, new AsyncHttpResponseHandler() {
                                @Override
                                public void onStart() {

                                    super.onStart();
                                    LogUtil.d("", "");

                                }

                                @Override
                                public void onSuccess(String arg0) {

                                    super.onSuccess(arg0);
                                    final String decodeValue = base64Decode(arg0);

                                    LogUtil.d("", "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u05a4\ufffd\ufffd:" + decodeValue);

                                    try {
                                        JSONObject jsonObject = new JSONObject(decodeValue);

                                        final String msgType = jsonObject.getString("msgType");
                                        final String flag = jsonObject.getString("flag");
                                        final String resultForm = jsonObject.getString("resultForm");
                                        final String result = jsonObject.getString("result");
                                        final String code = jsonObject.getString("code");
                                        final String message = jsonObject.getString("message");

                                        if ("1".equals(flag)) {
                                            Entity entity = new Entity();
                                            entity.code = code;
                                            entity.flag = flag;
                                            entity.message = message;
                                            entity.msgType = msgType;
                                            entity.result = result;
                                            entity.resultForm = resultForm;
                                            responseDAO.onSuccess(entity);

                                        } else {
                                            responseDAO.onFail(new Exception(message));
                                        }

                                    } catch (JSONException e) {
                                        responseDAO.onFail(e);
                                        LogUtil.d("", "");

                                        e.printStackTrace();
                                    }

                                }

                                @Override
                                public void onFailure(Throwable arg0, String arg1) {

                                    super.onFailure(arg0, arg1);
                                    LogUtil.d("", arg1);
                                    responseDAO.onFail(new Exception(arg1));
                                    LogUtil.d("", "");

                                }

                                @Override
                                public void onFinish() {
                                    super.onFinish();

                                    responseDAO.onFinish();

                                }
                            });

                        }

                    }
                });

            }
        }
    }

    /**
     * Sends the password reset request.
     */
    private void pwdReset(final ShortConnectionResponseDAO responseDAO) {
        if (ServiceAddressBean.getInstance().isSuccess()) {
            if (ServiceAddressBean.getInstance().isSuccess()) {

                String baseURL = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S002M001F005";
                LogUtil.d("", "baseURL = " + baseURL);

                EncodeRequestParams params = responseDAO.getParams();
                client.post(baseURL, params, new AsyncHttpResponseHandler() {
                    @Override
                    public void onStart() {

                        super.onStart();
                        LogUtil.d("", "");

                    }

                    @Override
                    public void onSuccess(String arg0) {

                        super.onSuccess(arg0);
                        final String decodeValue = base64Decode(arg0);

                        LogUtil.d("", "" + decodeValue);

                        try {
                            JSONObject jsonObject = new JSONObject(decodeValue);

                            final String msgType = jsonObject.getString("msgType");
                            final String flag = jsonObject.getString("flag");
                            final String resultForm = jsonObject.getString("resultForm");
                            final String result = jsonObject.getString("result");
                            final String code = jsonObject.getString("code");
                            final String message = jsonObject.getString("message");

                            if ("1".equals(flag)) {
                                Entity entity = new Entity();
                                entity.code = code;
                                entity.flag = flag;
                                entity.message = message;
                                entity.msgType = msgType;
                                entity.result = result;
                                entity.resultForm = resultForm;
                                responseDAO.onSuccess(entity);

                            } else {
                                responseDAO.onFail(new Exception(message));
                            }

                        } catch (JSONException e) {
                            responseDAO.onFail(e);
                            LogUtil.d("", "");

                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onFailure(Throwable arg0, String arg1) {

                        super.onFailure(arg0, arg1);
                        LogUtil.d("", arg1);
                        responseDAO.onFail(new Exception(arg1));
                        LogUtil.d("", "");

                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();

                        responseDAO.onFinish();

                    }
                });

            } else {
                client.post("http://203.0.113.34:21532/SelectService/servlet/TerminalSelectIpPort", new AsyncHttpResponseHandler() {// 第一步，首先获取服务器地址及端口号
                    @Override
                    public void onStart() {

                        super.onStart();
                        LogUtil.d("", "");

                        responseDAO.onStart();
                    }

                    @Override
                    public void onSuccess(String arg0) {

                        super.onSuccess(arg0);
                        String decodeValue = base64Decode(arg0);

                        try {

                            JSONObject jsonObject = new JSONObject(decodeValue);
                            final String flag = jsonObject.getString("flag");
                            if ("1".equals(flag)) {

                                String resultForm = jsonObject.getString("resultForm");
                                String code = jsonObject.getString("code");
                                String message = jsonObject.getString("message");
                                String msgType = jsonObject.getString("msgType");

                                if ("1".equals(resultForm)) {
                                    String result = jsonObject.getString("result");
                                    JSONObject jo = new JSONObject(result);
                                    String httpIpPort = jo.getString("httpIpPort");
                                    String socketIpPort = jo.getString("socketIpPort");

                                    ServiceAddressBean.getInstance().setCode(code);
                                    ServiceAddressBean.getInstance().setFlag(flag);
                                    ServiceAddressBean.getInstance().setHttpIpPort(httpIpPort);
                                    ServiceAddressBean.getInstance().setMessage(message);
                                    ServiceAddressBean.getInstance().setMsgType(msgType);
                                    ServiceAddressBean.getInstance().setResultForm(resultForm);
                                    ServiceAddressBean.getInstance().setSocketIpPort(socketIpPort);

                                    String[] socketIpPortList = socketIpPort.split(":");
                                    String socketIPAddress = socketIpPortList[0];
                                    int socketPort = Integer.parseInt(socketIpPortList[1]);

                                    ServiceAddressBean.getInstance().setSocketIPAddress(socketIPAddress);
                                    ServiceAddressBean.getInstance().setSocketPort(socketPort);

                                    ServiceAddressBean.getInstance().setSuccess(true);

                                } else if ("0".equals(resultForm)) {
                                    String result = jsonObject.getString("result");

                                    ServiceAddressBean.getInstance().setCode(code);
                                    ServiceAddressBean.getInstance().setFlag(flag);
                                    ServiceAddressBean.getInstance().setMessage(message);
                                    ServiceAddressBean.getInstance().setMsgType(msgType);
                                    ServiceAddressBean.getInstance().setResult(result);
                                    ServiceAddressBean.getInstance().setResultForm(resultForm);

                                    ServiceAddressBean.getInstance().setSuccess(true);
                                }

                            } else {
                                LogUtil.d("syreTro", "" + flag);
                                responseDAO.onFail(new Exception(""));
                                ServiceAddressBean.getInstance().setSuccess(false);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            responseDAO.onFail(new Exception(""));
                            ServiceAddressBean.getInstance().setSuccess(false);

                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                            responseDAO.onFail(new Exception(""));
                            ServiceAddressBean.getInstance().setSuccess(false);
                        }

                    }

                    @Override
                    public void onFailure(Throwable arg0, String arg1) {

                        super.onFailure(arg0, arg1);

                        LogUtil.d("", "" +
                            arg1);
                        responseDAO.onFail(new Exception(arg1));

                    }

                    @Override
                    public void onFinish() {

                        super.onFinish();
                        if (ServiceAddressBean.getInstance().isSuccess()) {

                            String baseURL = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S002M001F005";
                            LogUtil.d("", "baseURL = " + baseURL);

                            EncodeRequestParams params = responseDAO.getParams();
                            params.put("vc2UserorignCode", "PHONE_REGIST");
                            client.post(baseURL, params, new AsyncHttpResponseHandler() {
                                @Override
                                public void onStart() {

                                    super.onStart();
                                    LogUtil.d("", "");

                                }

                                @Override
                                public void onSuccess(String arg0) {

                                    super.onSuccess(arg0);
                                    final String decodeValue = base64Decode(arg0);

                                    LogUtil.d("", "\ufffd\u037b\ufffd\ufffd\ufffd\ufffd\u00fb\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd:" + decodeValue);

                                    try {
                                        JSONObject jsonObject = new JSONObject(decodeValue);

                                        final String msgType = jsonObject.getString("msgType");
                                        final String flag = jsonObject.getString("flag");
                                        final String resultForm = jsonObject.getString("resultForm");
                                        final String result = jsonObject.getString("result");
                                        final String code = jsonObject.getString("code");
                                        final String message = jsonObject.getString("message");

                                        if ("1".equals(flag)) {
                                            Entity entity = new Entity();
                                            entity.code = code;
                                            entity.flag = flag;
                                            entity.message = message;
                                            entity.msgType = msgType;
                                            entity.result = result;
                                            entity.resultForm = resultForm;
                                            responseDAO.onSuccess(entity);

                                        } else {
                                            responseDAO.onFail(new Exception(message));
                                        }

                                    } catch (JSONException e) {
                                        responseDAO.onFail(e);
                                        LogUtil.d("", "");

                                        e.printStackTrace();
                                    }

                                }

                                @Override
                                public void onFailure(Throwable arg0, String arg1) {

                                    super.onFailure(arg0, arg1);
                                    LogUtil.d("", arg1);
                                    responseDAO.onFail(new Exception(arg1));
                                    LogUtil.d("", "");

                                }

                                @Override
                                public void onFinish() {
                                    super.onFinish();

                                    responseDAO.onFinish();

                                }
                            });

                        }

                    }
                });

            }
        }
    }
}
