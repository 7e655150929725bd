package com.syretro.net.network;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.syretro.net.model.ConditionsStatus;
import com.syretro.net.model.EncodeRequestParams;
import com.syretro.net.model.Entity;
import com.syretro.net.model.HotWaterStatus;
import com.syretro.net.model.ServiceAddressBean;
import com.syretro.net.model.UserInfoBean;
import com.syretro.net.utils.LogUtil;
import com.syretro.net.utils.ShortConnectionResponseDAO;
import com.syretro.net.utils.Utils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 封装好的网络访问层
 */
public class HttpUtils {
    /**
     * 网络处理客户端
     */
    private static AsyncHttpClient client = new AsyncHttpClient();

    /**
     * 更新快捷模式绑定窗帘状态接口 F062
     */
    private void updateModeGDTCurtainStatue(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO) {
        String baseURL = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F062";
        final EncodeRequestParams params = responseDAO.getParams();
        params.put("vc2VerifyCode", vc2VerifyCode);
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());
        client.post(baseURL, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d("", "");
            }

            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                String s = base64Decode(response);
                LogUtil.d("", "" + s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String msgType = jsonObject.getString("msgType");
                    String flag = jsonObject.getString("flag");
                    String resultForm = jsonObject.getString("resultForm");
                    String result = jsonObject.getString("result");
                    String code = jsonObject.getString("code");
                    String message = jsonObject.getString("message");
                    String uniqueCode = jsonObject.getString("uniqueCode");
                    Utils.saveUniqueCode(uniqueCode);
                    if ("1".equals(flag)) {
                        Entity bean = new Entity();
                        bean.code = code;
                        bean.flag = flag;
                        bean.message = message;
                        bean.msgType = msgType;
                        bean.result = result;
                        bean.resultForm = resultForm;
                        responseDAO.onSuccess(bean);
                    } else {
                        LogUtil.d("", message);
                        responseDAO.onFail(new Exception(message));
                    }
                } catch (JSONException e) {
                    responseDAO.onFail(e);
                    LogUtil.d("", "");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable throwable, String errorMessage) {
                super.onFailure(throwable, errorMessage);
                responseDAO.onFail(new Exception(errorMessage));
                LogUtil.d("", "");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                responseDAO.onFinish();
            }
        });
    }

    /**
     * 更新快捷模式绑定适配器状态接口 F063
     */
    private void updateModeGDTAdapterStatue(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO) {
        String baseURL = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F063";
        final EncodeRequestParams params = responseDAO.getParams();
        params.put("vc2VerifyCode", vc2VerifyCode);
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());
        client.post(baseURL, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d("", "");
            }

            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                String s = base64Decode(response);
                LogUtil.d("", "" + s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String msgType = jsonObject.getString("msgType");
                    String flag = jsonObject.getString("flag");
                    String resultForm = jsonObject.getString("resultForm");
                    String result = jsonObject.getString("result");
                    String code = jsonObject.getString("code");
                    String message = jsonObject.getString("message");
                    String uniqueCode = jsonObject.getString("uniqueCode");
                    Utils.saveUniqueCode(uniqueCode);
                    if ("1".equals(flag)) {
                        Entity bean = new Entity();
                        bean.code = code;
                        bean.flag = flag;
                        bean.message = message;
                        bean.msgType = msgType;
                        bean.result = result;
                        bean.resultForm = resultForm;
                        responseDAO.onSuccess(bean);
                    } else {
                        LogUtil.d("", message);
                        responseDAO.onFail(new Exception(message));
                    }
                } catch (JSONException e) {
                    responseDAO.onFail(e);
                    LogUtil.d("", "");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable throwable, String errorMessage) {
                super.onFailure(throwable, errorMessage);
                responseDAO.onFail(new Exception(errorMessage));
                LogUtil.d("", "");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                responseDAO.onFinish();
            }
        });
    }

    /**
     * 更新快捷模式绑定灯状态接口 F064
     */
    private void updateModeGDTLightStatue(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO) {
        String baseURL = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F064";
        final EncodeRequestParams params = responseDAO.getParams();
        params.put("vc2VerifyCode", vc2VerifyCode);
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());
        client.post(baseURL, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d("", "");
            }

            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                String s = base64Decode(response);
                LogUtil.d("", "" + s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String msgType = jsonObject.getString("msgType");
                    String flag = jsonObject.getString("flag");
                    String resultForm = jsonObject.getString("resultForm");
                    String result = jsonObject.getString("result");
                    String code = jsonObject.getString("code");
                    String message = jsonObject.getString("message");
                    String uniqueCode = jsonObject.getString("uniqueCode");
                    Utils.saveUniqueCode(uniqueCode);
                    if ("1".equals(flag)) {
                        Entity bean = new Entity();
                        bean.code = code;
                        bean.flag = flag;
                        bean.message = message;
                        bean.msgType = msgType;
                        bean.result = result;
                        bean.resultForm = resultForm;
                        responseDAO.onSuccess(bean);
                    } else {
                        LogUtil.d("", message);
                        responseDAO.onFail(new Exception(message));
                    }
                } catch (JSONException e) {
                    responseDAO.onFail(e);
                    LogUtil.d("", "");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable throwable, String errorMessage) {
                super.onFailure(throwable, errorMessage);
                responseDAO.onFail(new Exception(errorMessage));
                LogUtil.d("", "");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                responseDAO.onFinish();
            }
        });
    }

    /**
     * 查询快捷模式绑定美的空调设置接口 F065
     */
    private void showModeMideaConditionInfo(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO) {
        String baseURL = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F065";
        final EncodeRequestParams params = responseDAO.getParams();
        params.put("vc2VerifyCode", vc2VerifyCode);
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        client.post(baseURL, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d("", "");
            }

            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                String s = base64Decode(response);
                LogUtil.d("", "" + s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String msgType = jsonObject.getString("msgType");
                    String flag = jsonObject.getString("flag");
                    String resultForm = jsonObject.getString("resultForm");
                    String result = jsonObject.getString("result");
                    String code = jsonObject.getString("code");
                    String message = jsonObject.getString("message");
                    String uniqueCode = jsonObject.getString("uniqueCode");
                    Utils.saveUniqueCode(uniqueCode);
                    if ("1".equals(flag)) {
                        JSONObject resultJson = new JSONObject(result);
                        String openFlag = resultJson.getString("openFlag");
                        String mode = resultJson.getString("mode");
                        String set_temp = resultJson.getString("set_temp");
                        String wind = resultJson.getString("wind");
                        String in_temp = resultJson.getString("in_temp");
                        String out_temp = resultJson.getString("out_temp");
                        String sleepType = resultJson.getString("sleepType");
                        ConditionsStatus bean = new ConditionsStatus();
                        bean.code = code;
                        bean.msgType = msgType;
                        bean.flag = flag;
                        bean.resultForm = resultForm;
                        bean.message = message;
                        bean.openFlag = openFlag;
                        bean.mode = mode;
                        bean.set_temp = set_temp;
                        bean.wind = wind;
                        bean.in_temp = in_temp;
                        bean.out_temp = out_temp;
                        bean.sleepType = sleepType;
                        responseDAO.onSuccess(bean);
                    } else {
                        LogUtil.d("", message);
                        responseDAO.onFail(new Exception(message));
                    }
                } catch (JSONException e) {
                    responseDAO.onFail(e);
                    LogUtil.d("", "");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable throwable, String errorMessage) {
                super.onFailure(throwable, errorMessage);
                responseDAO.onFail(new Exception(errorMessage));
                LogUtil.d("", "");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                responseDAO.onFinish();
            }
        });
    }

    /**
     * 查询快捷模式绑定美的热水器设置接口 F066
     */
    private void showModeMideaHotWaterInfo(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO) {
        String baseURL = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F066";
        final EncodeRequestParams params = responseDAO.getParams();
        params.put("vc2VerifyCode", vc2VerifyCode);
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        client.post(baseURL, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d("", "");
            }

            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                String s = base64Decode(response);
                LogUtil.d("", "" + s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String msgType = jsonObject.getString("msgType");
                    String flag = jsonObject.getString("flag");
                    String resultForm = jsonObject.getString("resultForm");
                    String result = jsonObject.getString("result");
                    String code = jsonObject.getString("code");
                    String message = jsonObject.getString("message");
                    String uniqueCode = jsonObject.getString("uniqueCode");
                    Utils.saveUniqueCode(uniqueCode);
                    if ("1".equals(flag)) {
                        JSONObject resultJson = new JSONObject(result);
                        String openFlag = resultJson.getString("openFlag");
                        String mode = resultJson.getString("mode");
                        String set_temp = resultJson.getString("setTemp");
                        String in_temp = resultJson.getString("currentTemp");
                        String out_temp = resultJson.getString("waterLevel");
                        String remainTime = resultJson.getString("remainTime");
                        HotWaterStatus bean = new HotWaterStatus();
                        bean.msgType = msgType;
                        bean.flag = flag;
                        bean.resultForm = resultForm;
                        bean.code = code;
                        bean.message = message;
                        bean.openFlag = openFlag;
                        bean.mode = mode;
                        bean.set_temp = set_temp;
                        bean.in_temp = in_temp;
                        bean.out_temp = out_temp;
                        bean.softSleep = remainTime;//softSleep变量进行利用
                        responseDAO.onSuccess(bean);
                    } else {
                        LogUtil.d("", message);
                        responseDAO.onFail(new Exception(message));
                    }
                } catch (JSONException e) {
                    responseDAO.onFail(e);
                    LogUtil.d("", "");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable throwable, String errorMessage) {
                super.onFailure(throwable, errorMessage);
                responseDAO.onFail(new Exception(errorMessage));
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
