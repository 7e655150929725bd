package com.syretro.net.network;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.syretro.net.SyreTroNetDataApplication;
import com.syretro.net.model.Message;
import com.syretro.net.model.ServiceAddressBean;
import com.syretro.net.model.UserInfoBean;
import com.syretro.net.utils.LogUtil;
import com.syretro.net.utils.ShortConnectionResponseDAO;
import org.json.JSONException;
import org.json.JSONObject;

public class HttpUtils {
    private static AsyncHttpClient client = new AsyncHttpClient();

    /**
     * 获取服务地址,如果已经获取成功，则直接使用该服务地址发送消息
     * <p/>
     * 如果获取失败，则改用备用服务地址
     *
     * @param msg      获取服务地址后想要发送的消息，如果不需要，不用赋值
     * @param userName 消息发送成功后记录的用户账号
     */
    private void getDisableServiceAddress(final Context context,
                                          final Message msg, final String userName,
                                          final ShortConnectionResponseDAO responseDAO) {
        if (ServiceAddressBean.getInstance().isSuccess()) {
            if (msg != null) {
                boolean result = SocketUtils.sendMSG(context, msg,
                        ServiceAddressBean.getInstance().getSocketIPAddress(),
                        ServiceAddressBean.getInstance().getSocketPort(),
                        responseDAO);
                if (result) {
                    UserInfoBean.getInstance().setVc2_user_account(userName);
                } else {
                    UserInfoBean.getInstance().setVc2_user_account("");
                }
            }
        } else {
            client.post("http://203.0.113.34:21532/SelectService/servlet/TerminalSelectIpPort",
                    new AsyncHttpResponseHandler() {
                        @Override
                        public void onStart() {
                            super.onStart();
                            LogUtil.d("syreTro", "");
                        }

                        @Override
                        public void onFinish() {
                            super.onFinish();
                            LogUtil.d("syreTro", "");
                            if (ServiceAddressBean.getInstance().isSuccess()
                                    && msg != null) {
                                boolean result = SocketUtils.sendMSG(
                                        context,
                                        msg,
                                        ServiceAddressBean.getInstance()
                                                .getSocketIPAddress(),
                                        ServiceAddressBean.getInstance()
                                                .getSocketPort(),
                                        responseDAO);
                                if (result) {
                                    UserInfoBean.getInstance()
                                            .setVc2_user_account(userName);
                                } else {
                                    UserInfoBean.getInstance()
                                            .setVc2_user_account("");
                                }
                            } else {
                                get_RESERVEDisableServiceAddress(context, msg,
                                        userName, responseDAO);
                            }
                        }

                        @Override
                        public void onSuccess(String arg0) {
                            super.onSuccess(arg0);
                            try {
                                String result = base64Decode(arg0);
                                JSONObject jsonObject = new JSONObject(result);
                                String flag = jsonObject.getString("flag");
                                if ("1".equals(flag)) {
                                    String resultForm = jsonObject
                                            .getString("resultForm");
                                    String code = jsonObject.getString("code");
                                    String message = jsonObject
                                            .getString("message");
                                    String msgType = jsonObject
                                            .getString("msgType");
                                    if ("1".equals(resultForm)) {
                                        String result1 = jsonObject
                                                .getString("result");
                                        JSONObject jsonObject1 = new JSONObject(
                                                result1);
                                        String httpIpPort = jsonObject1
                                                .getString("httpIpPort");
                                        String socketIpPort = jsonObject1
                                                .getString("socketIpPort");

                                        ServiceAddressBean.getInstance()
                                                .setCode(code);
                                        ServiceAddressBean.getInstance()
                                                .setFlag(flag);
                                        ServiceAddressBean.getInstance()
                                                .setHttpIpPort(httpIpPort);
                                        ServiceAddressBean.getInstance()
                                                .setMessage(message);
                                        ServiceAddressBean.getInstance()
                                                .setMsgType(msgType);
                                        ServiceAddressBean.getInstance()
                                                .setResultForm(resultForm);
                                        ServiceAddressBean.getInstance()
                                                .setSocketIpPort(socketIpPort);
                                        // 解析socketIpPort
                                        String[] ipPort = socketIpPort
                                                .split(":");
                                        String socketIPAddress = ipPort[0];
                                        int socketPort = Integer
                                                .parseInt(ipPort[1]);
                                        ServiceAddressBean.getInstance()
                                                .setSocketIPAddress(
                                                        socketIPAddress);
                                        ServiceAddressBean.getInstance()
                                                .setSocketPort(socketPort);
                                        ServiceAddressBean.getInstance()
                                                .setSuccess(true);
                                    } else if ("0".equals(resultForm)) {
                                        String result1 = jsonObject
                                                .getString("result");
                                        ServiceAddressBean.getInstance()
                                                .setCode(code);
                                        ServiceAddressBean.getInstance()
                                                .setFlag(flag);
                                        ServiceAddressBean.getInstance()
                                                .setMessage(message);
                                        ServiceAddressBean.getInstance()
                                                .setMsgType(msgType);
                                        ServiceAddressBean.getInstance()
                                                .setResult(result1);
                                        ServiceAddressBean.getInstance()
                                                .setResultForm(resultForm);
                                        ServiceAddressBean.getInstance()
                                                .setSuccess(true);
                                    }
                                } else {
                                    LogUtil.d("syreTro", "" + flag);
                                    ServiceAddressBean.getInstance().setSuccess(
                                            false);
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                                ServiceAddressBean.getInstance().setSuccess(
                                        false);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                                ServiceAddressBean.getInstance().setSuccess(
                                        false);
                            }
                        }

                        @Override
                        public void onFailure(Throwable arg0) {
                            super.onFailure(arg0);
                            LogUtil.d("syreTro",
                                    "" + arg0.getMessage());
                            ServiceAddressBean.getInstance().setSuccess(false);
                        }
                    });
        }
    }

    private void getDisableServiceAddress(final Context context,
                                          final Message msg, final String userName) {
        if (ServiceAddressBean.getInstance().isSuccess()) {
            if (msg != null) {
                boolean result = SocketUtils.sendMSG(context, msg,
                        ServiceAddressBean.getInstance().getSocketIPAddress(),
                        ServiceAddressBean.getInstance().getSocketPort());
                if (result) {
                    UserInfoBean.getInstance().setVc2_user_account(userName);
                }
            }
        } else {
            client.post("http://203.0.113.34:21532/SelectService/servlet/TerminalSelectIpPort",
                    new AsyncHttpResponseHandler() {
                        @Override
                        public void onStart() {
                            super.onStart();
                            LogUtil.d("syreTro", "");
                        }

                        @Override
                        public void onFinish() {
                            super.onFinish();
                            LogUtil.d("syreTro", "");
                            if (ServiceAddressBean.getInstance().isSuccess()
                                    && msg != null) {
                                boolean result = SocketUtils.sendMSG(context, msg,
                                        ServiceAddressBean.getInstance()
                                                .getSocketIPAddress(),
                                        ServiceAddressBean.getInstance()
                                                .getSocketPort());
                                if (result) {
                                    UserInfoBean.getInstance().setVc2_user_account(
                                            userName);

                                }
                            } else {
                                get_RESERVEDisableServiceAddress(context, msg,
                                        userName);
                            }

                        }

                        @Override
                        public void onSuccess(String arg0) {
                            super.onSuccess(arg0);
                            try {
                                String result = base64Decode(arg0);
                                JSONObject jsonObject = new JSONObject(result);
                                String flag = jsonObject.getString("flag");
                                if ("1".equals(flag)) {
                                    String resultForm = jsonObject
                                            .getString("resultForm");
                                    String code = jsonObject.getString("code");
                                    String message = jsonObject.getString("message");
                                    String msgType = jsonObject
                                            .getString("msgType");
                                    if ("1".equals(resultForm)) {
                                        String result1 = jsonObject
                                                .getString("result");
                                        JSONObject jsonObject1 = new JSONObject(
                                                result1);
                                        String httpIpPort = jsonObject1
                                                .getString("httpIpPort");
                                        String socketIpPort = jsonObject1
                                                .getString("socketIpPort");

                                        ServiceAddressBean.getInstance()
                                                .setCode(code);
                                        ServiceAddressBean.getInstance()
                                                .setFlag(flag);
                                        ServiceAddressBean.getInstance()
                                                .setHttpIpPort(httpIpPort);
                                        ServiceAddressBean.getInstance().setMessage(
                                                message);
                                        ServiceAddressBean.getInstance()
                                                .setMsgType(msgType);
                                        ServiceAddressBean.getInstance()
                                                .setResultForm(resultForm);
                                        ServiceAddressBean.getInstance()
                                                .setSocketIpPort(socketIpPort);
                                        // 解析socketIpPort
                                        String[] ipPort = socketIpPort.split(":");
                                        String socketIPAddress = ipPort[0];
                                        int socketPort = Integer
                                                .parseInt(ipPort[1]);
                                        ServiceAddressBean.getInstance()
                                                .setSocketIPAddress(socketIPAddress);
                                        ServiceAddressBean.getInstance()
                                                .setSocketPort(socketPort);
                                        ServiceAddressBean.getInstance()
                                                .setSuccess(true);
                                    } else if ("0".equals(resultForm)) {
                                        String result1 = jsonObject
                                                .getString("result");
                                        ServiceAddressBean.getInstance()
                                                .setCode(code);
                                        ServiceAddressBean.getInstance()
                                                .setFlag(flag);
                                        ServiceAddressBean.getInstance().setMessage(
                                                message);
                                        ServiceAddressBean.getInstance()
                                                .setMsgType(msgType);
                                        ServiceAddressBean.getInstance().setResult(
                                                result1);
                                        ServiceAddressBean.getInstance()
                                                .setResultForm(resultForm);
                                        ServiceAddressBean.getInstance()
                                                .setSuccess(true);
                                    }
                                } else {
                                    LogUtil.d("syreTro", "" + flag);
                                    ServiceAddressBean.getInstance().setSuccess(
                                            false);
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                                SyreTroNetDataApplication.username = null;
                                SyreTroNetDataApplication.password = null;
                                ServiceAddressBean.getInstance().setSuccess(false);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                                SyreTroNetDataApplication.username = null;
                                SyreTroNetDataApplication.password = null;
                                ServiceAddressBean.getInstance().setSuccess(false);
                            }
                        }

                        @Override
                        public void onFailure(Throwable arg0) {
                            super.onFailure(arg0);
                            SyreTroNetDataApplication.username = null;
                            SyreTroNetDataApplication.password = null;
                            LogUtil.d("syreTro",
                                    "" + arg0.getMessage());
                        }
                    });
        }
    }

    public void getDisableServiceAddress1(
            final ShortConnectionResponseDAO responseDAO) {
        if (ServiceAddressBean.getInstance().isSuccess()) {
            terminalProductCheckout(responseDAO);
        } else {
            client.post("http://203.0.113.34:21532/SelectService/servlet/TerminalSelectIpPort",
                    new AsyncHttpResponseHandler() {
                        @Override
                        public void onStart() {
                            super.onStart();
                            LogUtil.d("syreTro", "");
                            responseDAO.onStart();
                        }

                        @Override
                        public void onFinish() {
                            super.onFinish();
                            LogUtil.d("syreTro", "");
                            responseDAO.onFinish();
                            if (ServiceAddressBean.getInstance().isSuccess()) {

                                terminalProductCheckout(responseDAO);

                            } else {
                                get_RESERVEDisableServiceAddress1(responseDAO);
                            }

                        }

                        @Override
                        public void onSuccess(String arg0) {
                            super.onSuccess(arg0);
                            try {
                                String result = base64Decode(arg0);
                                LogUtil.d("", "arg0 : " + result);
                                JSONObject jsonObject = new JSONObject(result);
                                String flag = jsonObject.getString("flag");
                                if ("1".equals(flag)) {
                                    String resultForm = jsonObject
                                            .getString("resultForm");
                                    String code = jsonObject.getString("code");
                                    String message = jsonObject.getString("message");
                                    String msgType = jsonObject
                                            .getString("msgType");
                                    if ("1".equals(resultForm)) {
                                        String result1 = jsonObject
                                                .getString("result");
                                        JSONObject jsonObject1 = new JSONObject(
                                                result1);
                                        String httpIpPort = jsonObject1
                                                .getString("httpIpPort");
                                        String socketIpPort = jsonObject1
                                                .getString("socketIpPort");

                                        ServiceAddressBean.getInstance()
                                                .setCode(code);
                                        ServiceAddressBean.getInstance()
                                                .setFlag(flag);
                                        ServiceAddressBean.getInstance()
                                                .setHttpIpPort(httpIpPort);
                                        ServiceAddressBean.getInstance().setMessage(
                                                message);
                                        ServiceAddressBean.getInstance()
                                                .setMsgType(msgType);
                                        ServiceAddressBean.getInstance()
                                                .setResultForm(resultForm);
                                        ServiceAddressBean.getInstance()
                                                .setSocketIpPort(socketIpPort);
                                        // 解析socketIpPort
                                        String[] ipPort = socketIpPort.split(":");
                                        String socketIPAddress = ipPort[0];
                                        int socketPort = Integer
                                                .parseInt(ipPort[1]);
                                        ServiceAddressBean.getInstance()
                                                .setSocketIPAddress(socketIPAddress);
                                        ServiceAddressBean.getInstance()
                                                .setSocketPort(socketPort);
                                        ServiceAddressBean.getInstance()
                                                .setSuccess(true);
                                    } else if ("0".equals(resultForm)) {
                                        String result1 = jsonObject
                                                .getString("result");
                                        ServiceAddressBean.getInstance()
                                                .setCode(code);
                                        ServiceAddressBean.getInstance()
                                                .setFlag(flag);
                                        ServiceAddressBean.getInstance().setMessage(
                                                message);
                                        ServiceAddressBean.getInstance()
                                                .setMsgType(msgType);
                                        ServiceAddressBean.getInstance().setResult(
                                                result1);
                                        ServiceAddressBean.getInstance()
                                                .setResultForm(resultForm);
                                        ServiceAddressBean.getInstance()
                                                .setSuccess(true);
                                    }
                                } else {
                                    LogUtil.d("syreTro", "" + flag);
                                    ServiceAddressBean.getInstance().setSuccess(
                                            false);
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                                SyreTroNetDataApplication.username = null;
                                SyreTroNetDataApplication.password = null;
                                ServiceAddressBean.getInstance().setSuccess(false);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                                SyreTroNetDataApplication.username = null;
                                SyreTroNetDataApplication.password = null;
                                ServiceAddressBean.getInstance().setSuccess(false);
                            }
                        }

                        @Override
                        public void onFailure(Throwable arg0) {
                            super.onFailure(arg0);
                            SyreTroNetDataApplication.username = null;
                            SyreTroNetDataApplication.password = null;
                            LogUtil.d("syreTro",
                                    "" + arg0.getMessage());
                        }
                    });
        }
    }

}
