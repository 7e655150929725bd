package com.syretro.net.network;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.syretro.net.SyreTroNetDataApplication;
import com.syretro.net.model.ElecAlysisPie;
import com.syretro.net.model.EncodeRequestParams;
import com.syretro.net.model.Message;
import com.syretro.net.model.ServiceAddressBean;
import com.syretro.net.model.UserConsNo;
import com.syretro.net.model.UserInfoBean;
import com.syretro.net.utils.LogUtil;
import com.syretro.net.utils.ShortConnectionResponseDAO;
import com.syretro.net.utils.Utils;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 公共服务（各种HTTP通讯接口）
 *
 */
public class HttpUtils {

    private static AsyncHttpClient client = new AsyncHttpClient();
    private boolean isCanReq;
    private Object object;

    /**
     * 用户登录
     */
    public void userLogin(Context context, String userName,
                          String passWord, final ShortConnectionResponseDAO responseDAO) {
        if (Utils.network_Identification(context) == 0) {
            responseDAO.onFail(new Exception("-2"));
            return;
        }

        if (userName == null || passWord == null) {
            Intent intent = new Intent();
            intent.setAction("org.syretro.pushData");
            intent.putExtra("PUSHTYPE", 9);
            SyreTroNetDataApplication.context.sendBroadcast(intent);
            return;
        }
        synchronized (object) {
            responseDAO.onStart();
            if (SyreTroNetDataApplication.timerIsStart) {
                SyreTroNetDataApplication.cancerTimer();
            }
            SocketUtils.closeConnected();
            Message msg = new Message();
            msg.setMsgId("");
            msg.setTimestamp(System.currentTimeMillis());
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("username", userName);
                jsonObject.put("password", Utils.md5(passWord));
                jsonObject.put("terminal", "aphone");
                LogUtil.d("", "bindUserId : " + SyreTroNetDataApplication.clientID + " bindChannelId : ");
                jsonObject.put("bindUserId", SyreTroNetDataApplication.clientID);
                jsonObject.put("bindChannelId", "");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            msg.setMsgContent(jsonObject.toString());
            UserInfoBean.getInstance().setVc2_user_password(passWord);

            getDisableServiceAddress(context, msg, userName,
                    responseDAO);
        }
    }

    public void userLogins(Context context, String userName,
                           String passWord, String version, final ShortConnectionResponseDAO responseDAO) {
        if (Utils.network_Identification(context) == 0) {
            responseDAO.onFail(new Exception("-2"));
            return;
        }
        JSONObject mainObject = new JSONObject();
        JSONObject jsonObject = new JSONObject();
        try {
            mainObject.put("requestCode", "1001");
            mainObject.put("obj", jsonObject);
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        try {
            jsonObject.put("username", userName);
            jsonObject.put("password", Utils.md5(passWord));
            jsonObject.put("terminal", "aphone");
            jsonObject.put("version", version);
            LogUtil.d("", "bindUserId : " + SyreTroNetDataApplication.clientID + " bindChannelId : ");
            jsonObject.put("bindUserId", SyreTroNetDataApplication.clientID);
            jsonObject.put("bindChannelId", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mainObject.toString();
        String baseURL = "http://" + "192.168.1.149" + ":" + 8080 + "/slms_oracle/a/mobileApi";
        EncodeRequestParams params = responseDAO.getParams();
        params.put("data", "login");
        client.post(baseURL, params, new AsyncHttpResponseHandler() {

            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d("", "");
                LogUtil.d("Login", "");
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                String s = HttpUtils.base64Decode(content);
                LogUtil.d("Login", "" + s);

            }

            @Override
            public void onFailure(Throwable error, String content) {
                super.onFailure(error, content);
                LogUtil.d("Login", content);
                responseDAO.onFail(new Exception(content));
                LogUtil.d("Login", "");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                responseDAO.onFinish();
            }
        });

    }

    /**
     * 用户登录
     */
    public void userLogin(Context context, String userName,
                          String passWord, String version, final ShortConnectionResponseDAO responseDAO) {
        if (Utils.network_Identification(context) == 0) {
            responseDAO.onFail(new Exception("-2"));
            return;
        }
        synchronized (object) {
            responseDAO.onStart();
            if (SyreTroNetDataApplication.timerIsStart) {
                SyreTroNetDataApplication.cancerTimer();
            }
            SocketUtils.closeConnected();
            Message msg = new Message();
            msg.setMsgId("");
            msg.setTimestamp(System.currentTimeMillis());
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("username", userName);
                jsonObject.put("password", Utils.md5(passWord));
                jsonObject.put("terminal", "aphone");
                jsonObject.put("version", version);
                LogUtil.d("", "bindUserId : " + SyreTroNetDataApplication.clientID + " bindChannelId : ");
                jsonObject.put("bindUserId", SyreTroNetDataApplication.clientID);
                jsonObject.put("bindChannelId", "");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            msg.setMsgContent(jsonObject.toString());
            UserInfoBean.getInstance().setVc2_user_password(passWord);

            getDisableServiceAddress(context, msg, userName,
                    responseDAO);
        }
    }

    /**
     * 用户登录
     */
    public void userLogin(Context context, String userName,
                          String passWord) {
        if (Utils.network_Identification(context) == 0) {
            return;
        }
        synchronized (object) {
            if (SyreTroNetDataApplication.timerIsStart) {
                SyreTroNetDataApplication.cancerTimer();
            }
            SocketUtils.closeConnected();
            LogUtil.e("", userName);
            // the password itself is never written to the log
            LogUtil.e("\ufffd\ufffd\ufffd\ufffd", "******");
            Message msg = new Message();
            msg.setMsgId("");
            msg.setTimestamp(System.currentTimeMillis());
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("username", userName);
                jsonObject.put("password", Utils.md5(passWord));
                jsonObject.put("terminal", "aphone");
                LogUtil.d("", "bindUserId : " + SyreTroNetDataApplication.clientID + " bindChannelId : ");
                jsonObject.put("bindUserId", SyreTroNetDataApplication.clientID);
                jsonObject.put("bindChannelId", "");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            msg.setMsgContent(jsonObject.toString());
            UserInfoBean.getInstance().setVc2_user_password(passWord);
            getDisableServiceAddress(context, msg, userName);
        }
    }

    /**
     * 发送心跳包
     */
    public boolean sendHeartbeat(Context context) {
        LogUtil.d("", "");
        Message msg = new Message();
        msg.setMsgId("");
        msg.setTimestamp(System.currentTimeMillis());
        msg.setMsgContent("");
        return SocketUtils.sendMSG(
                context,
                msg,
                ServiceAddressBean.getInstance().getSocketIPAddress(),
                ServiceAddressBean.getInstance().getSocketPort());
    }

    /**
     * 发送验证码
     */
    public boolean sendVerificationCode(final Context context,
                                        final ShortConnectionResponseDAO responseDAO) {
        boolean sendMSG = false;
        if (responseDAO.interfaceType == 65792) {// 注册
            syretroUserRegister(responseDAO);
            return false;
        } else if (responseDAO.interfaceType == 65812) {// 忘记密码时的短信验证
            reqMessageVeriCode(responseDAO);
            return false;

        } else if (responseDAO.interfaceType == 65813) {// 忘记密码--重置密码
            pwdReset(responseDAO);
            return false;

        } else {
            if (Utils.network_Identification(context) == 0) {
                responseDAO.onFail(new Exception(""));
                return sendMSG;
            } else {
                if (responseDAO.interfaceType == -1) {
                    responseDAO.onFail(new Exception("-1"));
                    return false;
                }
                if (isCanReq) {
                    isCanReq = false;
                } else {
                    return false;
                }
                if (SyreTroNetDataApplication.isConnectServer) {
                    responseDAO.onStart();
                    SyreTroNetDataApplication.isCanSendHeartbeat = false;
                    if (ServiceAddressBean.getInstance().isSuccess()) {
                        Message message = new Message();
                        JSONObject jsonObject = new JSONObject();

                        try {
                            jsonObject.put("username", UserInfoBean.getInstance().getVc2_user_account());
                            jsonObject.put("terminal", "aphone");
                            jsonObject.put("userguid", UserInfoBean
                                    .getInstance().getNum_user_guid());

                        } catch (JSONException e) {
                            responseDAO.onFail(new Exception("fail"));
                            e.printStackTrace();
                        }
                        message.setMsgContent(jsonObject.toString());
                        message.setMsgId("");
                        sendMSG = SocketUtils.sendMSG(
                                context,
                                message,
                                ServiceAddressBean.getInstance()
                                        .getSocketIPAddress(),
                                ServiceAddressBean.getInstance().getSocketPort(),
                                responseDAO);
                    } else {
                        responseDAO.onFinish();
                    }
                    isCanReq = true;

                } else {
                    LogUtil.d("","");
                    EncodeRequestParams params = new EncodeRequestParams();
                    ReConnectionLogin tempDao = new ReConnectionLogin(context,
                            responseDAO);
                    tempDao.interfaceType = 17895697;
                    tempDao.setParams(params);
                    userLogin(context, SyreTroNetDataApplication.username,
                            SyreTroNetDataApplication.password, tempDao);
                }

            }
        }
        return sendMSG;

    }

    /**
     * 重新连接
     */
    public void reConnectionLogin(Context context,
                                  ShortConnectionResponseDAO responseDAO) {
        EncodeRequestParams params = new EncodeRequestParams();
        ReConnectionLogin tempDao = new ReConnectionLogin(context, responseDAO);
        tempDao.interfaceType = 17895697;
        tempDao.setParams(params);
        userLogin(context, SyreTroNetDataApplication.username,
                SyreTroNetDataApplication.password);
        responseDAO.onFinish();
    }

    /**
     * 注销登陆
     */
    public boolean sendCancellation(Context context, String userName,
                                    ShortConnectionResponseDAO responseDAO) {
        boolean sendMSG = false;
        if (ServiceAddressBean.getInstance().isSuccess()) {
            Message message = new Message();
            JSONObject jsonObject = new JSONObject();

            try {
                jsonObject.put("username", userName);
                jsonObject.put("terminal", "aphone");

            } catch (JSONException e) {
                e.printStackTrace();
            }

            message.setMsgContent(jsonObject.toString());
            message.setMsgId("");
            sendMSG = SocketUtils
                    .sendMSG(
                            context,
                            message,
                            ServiceAddressBean.getInstance().getSocketIPAddress(),
                            ServiceAddressBean.getInstance().getSocketPort(),
                            responseDAO);

        }
        return sendMSG;
    }

    /**
     * 获取用户信息
     */
    private void getUserInfo(String vc2VerifyCode,
                             final ShortConnectionResponseDAO responseDAO) {
        String baseURL = "http://"
                + ServiceAddressBean.getInstance().getHttpIpPort()
                + "/httpCloud2Client/S002M001F002";
        EncodeRequestParams params = responseDAO.getParams();

        params.put("vc2UserAccount", UserInfoBean.getInstance()
                .getVc2_user_account());
        params.put("vc2VerifyCode", vc2VerifyCode);
        client.post(baseURL, params, new AsyncHttpResponseHandler() {

            @Override
            public void onStart() {
                super.onStart();
                LogUtil.e("syreTro", "");
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                String s = HttpUtils.base64Decode(content);

                LogUtil.e("syreTro", ""
                        + s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String flag = jsonObject.getString("flag");
                    String message = jsonObject.getString("message");
                    if ("1".equals(flag)) {
                        String result = jsonObject.getString("result");
                        JSONObject jsonObject2 = new JSONObject(result);
                        String num_user_guid = jsonObject2
                                .getString("num_user_guid");
                        UserInfoBean.getInstance().setNum_user_guid(
                                num_user_guid);

                        String vc2_user_account = jsonObject2
                                .getString("vc2_user_account");
                        UserInfoBean.getInstance().setVc2_user_account(
                                vc2_user_account);

                        String vc2_address = jsonObject2.getString("vc2_address");
                        UserInfoBean.getInstance().setVc2_address(vc2_address);

                        String vc2_area_path = jsonObject2
                                .getString("vc2_area_path");
                        UserInfoBean.getInstance().setVc2_area_path(
                                vc2_area_path);

                        String num_user2ctrl_guid = jsonObject2
                                .getString("");
                        UserInfoBean.getInstance().setNum_user2ctrl_guid(
                                num_user2ctrl_guid);

                        String vc2_ctrl_code = jsonObject2
                                .getString("");
                        UserInfoBean.getInstance().setVc2_ctrl_code(
                                vc2_ctrl_code);

                        String vc2_version = jsonObject2.getString("vc2_version");
                        UserInfoBean.getInstance().setVc2_version(vc2_version);

                        String vc2_ctrltype = jsonObject2
                                .getString("vc2_ctrltype");
                        UserInfoBean.getInstance().setVc2_ctrltype(vc2_ctrltype);

                        String telphoneNumber = jsonObject2
                                .getString("vc2_mobilephone");
                        UserInfoBean.getInstance().setTelephoneNumber(
                                telphoneNumber);

                        String vc2_flag = jsonObject2.getString("vc2_flag");
                        UserInfoBean.getInstance().setVc2_flag(vc2_flag);
                        if (!jsonObject2.isNull("menu")) {
                            String menu = jsonObject2.getString("menu");
                            if (!TextUtils.isEmpty(menu)) {
                                UserInfoBean.getInstance().setMenu(menu);
                            }
                        }
                        String consNoList = jsonObject2
                                .getString("consNoList");
                        JSONArray jsonArray = new JSONArray(consNoList);
                        List<UserConsNo> consList = new ArrayList<UserConsNo>();
                        for (int i = 0; i < jsonArray.length(); i++) {

                            UserConsNo userConsNo = new UserConsNo();
                            JSONObject jsonOb = (JSONObject) jsonArray.get(i);
                            String cons_no = jsonOb.getString("cons_no");

                            String cons_name = jsonOb.getString("cons_name");
                            String num_isselected = jsonOb
                                    .getString("num_isselected");
                            String ts_flag = jsonOb.getString("ts_flag");
                            String elec_addr = jsonOb.getString("elec_addr");
                            userConsNo.cons_no = cons_no;
                            userConsNo.cons_name = cons_name;
                            userConsNo.num_isselected = num_isselected;
                            userConsNo.ts_flag = ts_flag;
                            userConsNo.elec_addr = elec_addr;
                            consList.add(userConsNo);
                        }
                        UserInfoBean.getInstance().setUserConsNoList(consList);

                        if (!SyreTroNetDataApplication.timerIsStart)
                            SyreTroNetDataApplication.startTimer();

                        responseDAO.onSuccess(UserInfoBean.getInstance());
                    } else {
                        responseDAO.onFail(new Exception(message));
                    }

                } catch (JSONException e) {
                    responseDAO.onFail(e);
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                LogUtil.e("syreTro", "");
            }

            @Override
            public void onFailure(Throwable error, String content) {
                super.onFailure(error, content);
                LogUtil.e("syreTro", "");
                responseDAO.onFail(new Exception(content));
            }

        });
    }


    /**
     * 获取单日用电细节以及扇形图
     */
    private void getUserOneDayEleAndPer(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO) {
        String baseURL = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S002M003F001";
        LogUtil.e("", baseURL);
        LogUtil.e("", vc2VerifyCode);
        LogUtil.e("", UserInfoBean.getInstance().getNum_user_guid());

        EncodeRequestParams params = responseDAO.getParams();

        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid()); // 用户编号

        params.put("vc2VerifyCode", vc2VerifyCode); //验证码
        client.post(baseURL, params, new AsyncHttpResponseHandler() {
            private List<ElecAlysisPie> elecAlysisPieList;
            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d("", "");
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                String s = HttpUtils.base64Decode(content);
                LogUtil.d("", "" + s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String flag = jsonObject.getString("flag");
                    String result = jsonObject.getString("result");
                    String uniqueCode = jsonObject.getString("uniqueCode");
                    Utils.saveUniqueCode(uniqueCode);
                    if ("1".equals(flag) && !TextUtils.isEmpty(result)) {
                        JSONArray jsonArray = new JSONArray(result);
                        elecAlysisPieList =  new ArrayList<>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            jsonObject = jsonArray.getJSONObject(i);
                            ElecAlysisPie elecAlysisPie = new ElecAlysisPie();
                            elecAlysisPie.elec_percent = jsonObject.getString("elec_percent");
                            elecAlysisPie.num_count = jsonObject.getString("num_count");
                            elecAlysisPie.num_user_guid = jsonObject.getString("num_user_guid");
                            elecAlysisPie.vc2_dev_name = jsonObject.getString("vc2_dev_name");
                            elecAlysisPieList.add(elecAlysisPie);
                        }
                        responseDAO.onSuccess(elecAlysisPieList);
                    } else {
                        responseDAO.onFail(new Exception(""));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    responseDAO.onFail(new Exception(""));
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                responseDAO.onFinish();
            }

            @Override
            public void onFailure(Throwable error, String content) {
                super.onFailure(error, content);
                LogUtil.d("", "");
            }

        });
    }

}
