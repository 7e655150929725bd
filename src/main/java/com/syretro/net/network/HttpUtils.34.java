package com.syretro.net.network;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.syretro.net.model.EncodeRequestParams;
import com.syretro.net.model.HMLightBean;
import com.syretro.net.model.ServiceAddressBean;
import com.syretro.net.model.UserInfoBean;
import com.syretro.net.utils.LogUtil;
import com.syretro.net.utils.ShortConnectionResponseDAO;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * http网络请求类
 */
public class HttpUtils {
    private static AsyncHttpClient client = new AsyncHttpClient();

    /**
     * 房屋灯设备开关控制
     */
    private void hMLightSwitchControl(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO) {
        String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F111";
        EncodeRequestParams params = responseDAO.getParams();
        params.put("vc2VerifyCode", vc2VerifyCode);
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        params.put("vc2CtrlCode", UserInfoBean.getInstance().getVc2_ctrl_code());
        params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype());
        params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());
        client.post(url, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
            }


            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                String s = HttpUtils.base64Decode(result);
                LogUtil.d("", "\ufffd\u01b9\ufffd\ufffd\u8c78\ufffd\u0536\ufffd\ufffd\ufffd\u026b\ufffd\u00bf\ufffd\ufffd\ufffd :" + s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String msgType = jsonObject.getString("msgType");
                    String flag = jsonObject.getString("flag");
                    String resultForm = jsonObject.getString("resultForm");
                    String resultStr = jsonObject.getString("result");
                    String code = jsonObject.getString("code");
                    String message = jsonObject.getString("message");
                    if ("1".equals(flag)) {
                        // 请求成功
                        JSONObject object = new JSONObject(resultStr);
                        String vc2_nodeid = object.getString("vc2_nodeid");
                        String cmdFlag = object.getString("cmdFlag");
                        String vc2_openFlag = object.getString("vc2_openFlag");
                        String num_brightness = object.getString("num_brightness");
                        String num_colorTemp = object.getString("num_colorTemp");
                        String num_nightLightNormally = object.getString("num_nightLightNormally");
                        String num_humanDetection = object.getString("num_humanDetection");

                        HMLightBean resultObj = new HMLightBean();
                        resultObj.cmdFlag = cmdFlag;
                        resultObj.code = code;
                        resultObj.flag = flag;
                        resultObj.message = message;
                        resultObj.msgType = msgType;
                        resultObj.resultForm = resultForm;
                        resultObj.num_brightness = num_brightness;
                        resultObj.num_colorTemp = num_colorTemp;
                        resultObj.num_humanDetection = num_humanDetection;
                        resultObj.num_nightLightNormally = num_nightLightNormally;
                        resultObj.vc2_nodeid = vc2_nodeid;
                        resultObj.vc2_openFlag = vc2_openFlag;

                        responseDAO.onSuccess(resultObj);
                    } else {
                        // 获取失败
                        LogUtil.d("", "\ufffd\u01b9\ufffd\ufffd\u8c78\ufffd\u0536\ufffd\ufffd\ufffd\u026b\ufffd\u00bf\ufffd\ufffd\ufffdflag != 1");
                        responseDAO.onFail(new Exception(message));
                    }
                } catch (JSONException e) {
                    responseDAO.onFail(e);
                    LogUtil.d("", "\ufffd\ufffd\ufffd\ufffd\ufffd\ucce3");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable error, String responseString) {
                super.onFailure(error, responseString);
                responseDAO.onFail(new Exception(responseString));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                responseDAO.onFinish();
            }
        });
    }

    /**
     * 房屋灯状态查询
     */
    private void hMLightQueryStute(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO) {
        String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F110";
        EncodeRequestParams params = responseDAO.getParams();
        params.put("vc2VerifyCode", vc2VerifyCode);
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        params.put("vc2CtrlCode", UserInfoBean.getInstance().getVc2_ctrl_code());
        params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype());
        params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());
        client.post(url, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
            }


            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                String s = HttpUtils.base64Decode(result);
                LogUtil.d("", "\ufffd\u01b9\ufffd\ufffd\u8c78\ufffd\u0536\ufffd\ufffd\ufffd\u026b\ufffd\u00bf\ufffd\ufffd\ufffd :" + s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String msgType = jsonObject.getString("msgType");
                    String flag = jsonObject.getString("flag");
                    String resultForm = jsonObject.getString("resultForm");
                    String resultStr = jsonObject.getString("result");
                    String code = jsonObject.getString("code");
                    String message = jsonObject.getString("message");
                    if ("1".equals(flag)) {
                        // 请求成功
                        JSONObject object = new JSONObject(resultStr);
                        String vc2_nodeid = object.getString("vc2_nodeid");
                        String cmdFlag = object.getString("cmdFlag");
                        String vc2_openFlag = object.getString("vc2_openFlag");
                        String num_brightness = object.getString("num_brightness");
                        String num_colorTemp = object.getString("num_colorTemp");
                        String num_nightLightNormally = object.getString("num_nightLightNormally");
                        String num_humanDetection = object.getString("num_humanDetection");
                        String num_day_count = "";
                        String num_month_count = "";

                        if (!object.isNull("num_day_count")) {
                            num_day_count = object.getString("num_day_count");
                            num_month_count = object.getString("num_month_count");
                        }
                        HMLightBean resultObj = new HMLightBean();
                        resultObj.cmdFlag = cmdFlag;
                        resultObj.code = code;
                        resultObj.flag = flag;
                        resultObj.message = message;
                        resultObj.msgType = msgType;
                        resultObj.resultForm = resultForm;
                        resultObj.num_brightness = num_brightness;
                        resultObj.num_colorTemp = num_colorTemp;
                        resultObj.num_humanDetection = num_humanDetection;
                        resultObj.num_nightLightNormally = num_nightLightNormally;
                        resultObj.vc2_nodeid = vc2_nodeid;
                        resultObj.vc2_openFlag = vc2_openFlag;
                        resultObj.num_day_count = num_day_count;
                        resultObj.num_month_count = num_month_count;

                        responseDAO.onSuccess(resultObj);
                    } else {
                        // 获取失败
                        LogUtil.d("", "\ufffd\u01b9\ufffd\ufffd\u8c78\ufffd\u0536\ufffd\ufffd\ufffd\u026b\ufffd\u00bf\ufffd\ufffd\ufffdflag != 1");
                        responseDAO.onFail(new Exception(message));
                    }
                } catch (JSONException e) {
                    responseDAO.onFail(e);
                    LogUtil.d("", "\ufffd\ufffd\ufffd\ufffd\ufffd\ucce3");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable error, String responseString) {
                super.onFailure(error, responseString);
                responseDAO.onFail(new Exception(responseString));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                responseDAO.onFinish();
            }
        });
    }

    /**
     * 房屋灯亮度控制
     */
    private void hMLightLightControl(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO) {
        String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F112";
        EncodeRequestParams params = responseDAO.getParams();
        params.put("vc2VerifyCode", vc2VerifyCode);
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        params.put("vc2CtrlCode", UserInfoBean.getInstance().getVc2_ctrl_code());
        params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype());
        params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());
        client.post(url, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
            }


            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                String s = HttpUtils.base64Decode(result);
                LogUtil.d("", "\ufffd\u01b9\ufffd\ufffd\u8c78\ufffd\u01b9\ufffd\ufffd\u8c78\ufffd\ufffd\ufffd\u023f\ufffd\ufffd\ufffd :" + s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String msgType = jsonObject.getString("msgType");
                    String flag = jsonObject.getString("flag");
                    String resultForm = jsonObject.getString("resultForm");
                    String resultStr = jsonObject.getString("result");
                    String code = jsonObject.getString("code");
                    String message = jsonObject.getString("message");
                    if ("1".equals(flag)) {
                        // 请求成功
                        JSONObject object = new JSONObject(resultStr);
                        String vc2_nodeid = object.getString("vc2_nodeid");
                        String cmdFlag = object.getString("cmdFlag");
                        String vc2_openFlag = object.getString("vc2_openFlag");
                        String num_brightness = object.getString("num_brightness");
                        String num_colorTemp = object.getString("num_colorTemp");
                        String num_nightLightNormally = object.getString("num_nightLightNormally");
                        String num_humanDetection = object.getString("num_humanDetection");

                        HMLightBean resultObj = new HMLightBean();
                        resultObj.cmdFlag = cmdFlag;
                        resultObj.code = code;
                        resultObj.flag = flag;
                        resultObj.message = message;
                        resultObj.msgType = msgType;
                        resultObj.resultForm = resultForm;
                        resultObj.num_brightness = num_brightness;
                        resultObj.num_colorTemp = num_colorTemp;
                        resultObj.num_humanDetection = num_humanDetection;
                        resultObj.num_nightLightNormally = num_nightLightNormally;
                        resultObj.vc2_nodeid = vc2_nodeid;
                        resultObj.vc2_openFlag = vc2_openFlag;

                        responseDAO.onSuccess(resultObj);
                    } else {
                        // 获取失败
                        LogUtil.d("", "\ufffd\u01b9\ufffd\ufffd\u8c78\ufffd\u0536\ufffd\ufffd\ufffd\u026b\ufffd\u00bf\ufffd\ufffd\ufffdflag != 1");
                        responseDAO.onFail(new Exception(message));
                    }
                } catch (JSONException e) {
                    responseDAO.onFail(e);
                    LogUtil.d("", "\ufffd\ufffd\ufffd\ufffd\ufffd\ucce3");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable error, String responseString) {
                super.onFailure(error, responseString);
                responseDAO.onFail(new Exception(responseString));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                responseDAO.onFinish();
            }
        });
    }

    /**
     * 房屋灯用户自定义控制
     */
    private void hMLightCustomLightControl(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO) {
        String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F114";
        EncodeRequestParams params = responseDAO.getParams();
        params.put("vc2VerifyCode", vc2VerifyCode);
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        params.put("vc2CtrlCode", UserInfoBean.getInstance().getVc2_ctrl_code());
        params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype());
        params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());
        client.post(url, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
            }


            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                String s = HttpUtils.base64Decode(result);
                LogUtil.d("", "\ufffd\u01b9\ufffd\ufffd\u8c78\ufffd\u0536\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u023f\ufffd\ufffd\ufffd :" + s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String msgType = jsonObject.getString("msgType");
                    String flag = jsonObject.getString("flag");
                    String resultForm = jsonObject.getString("resultForm");
                    String resultStr = jsonObject.getString("result");
                    String code = jsonObject.getString("code");
                    String message = jsonObject.getString("message");
                    if ("1".equals(flag)) {
                        // 请求成功
                        JSONObject object = new JSONObject(resultStr);
                        String vc2_nodeid = object.getString("vc2_nodeid");
                        String cmdFlag = object.getString("cmdFlag");
                        String vc2_openFlag = object.getString("vc2_openFlag");
                        String num_brightness = object.getString("num_brightness");
                        String num_colorTemp = object.getString("num_colorTemp");
                        String num_nightLightNormally = object.getString("num_nightLightNormally");
                        String num_humanDetection = object.getString("num_humanDetection");

                        HMLightBean resultObj = new HMLightBean();
                        resultObj.cmdFlag = cmdFlag;
                        resultObj.code = code;
                        resultObj.flag = flag;
                        resultObj.message = message;
                        resultObj.msgType = msgType;
                        resultObj.resultForm = resultForm;
                        resultObj.num_brightness = num_brightness;
                        resultObj.num_colorTemp = num_colorTemp;
                        resultObj.num_humanDetection = num_humanDetection;
                        resultObj.num_nightLightNormally = num_nightLightNormally;
                        resultObj.vc2_nodeid = vc2_nodeid;
                        resultObj.vc2_openFlag = vc2_openFlag;

                        responseDAO.onSuccess(resultObj);
                    } else {
                        // 获取失败
                        LogUtil.d("", "\ufffd\u01b9\ufffd\ufffd\u8c78\ufffd\u0536\ufffd\ufffd\ufffd\u026b\ufffd\u00bf\ufffd\ufffd\ufffdflag != 1");
                        responseDAO.onFail(new Exception(message));
                    }
                } catch (JSONException e) {
                    responseDAO.onFail(e);
                    LogUtil.d("", "\ufffd\ufffd\ufffd\ufffd\ufffd\ucce3");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable error, String responseString) {
                super.onFailure(error, responseString);
                responseDAO.onFail(new Exception(responseString));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                responseDAO.onFinish();
            }
        });
    }

    /**
     * 房屋灯彩色灯光控制
     */
    private void hMLightColorControl(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO) {
        String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F113";
        EncodeRequestParams params = responseDAO.getParams();
        params.put("vc2VerifyCode", vc2VerifyCode);
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        params.put("vc2CtrlCode", UserInfoBean.getInstance().getVc2_ctrl_code());
        params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype());
        params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());
        client.post(url, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
            }


            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                String s = HttpUtils.base64Decode(result);
                LogUtil.d("", "\ufffd\u01b9\ufffd\ufffd\u8c78\u026b\ufffd\u00bf\ufffd\ufffd\ufffd :" + s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String msgType = jsonObject.getString("msgType");
                    String flag = jsonObject.getString("flag");
                    String resultForm = jsonObject.getString("resultForm");
                    String resultStr = jsonObject.getString("result");
                    String code = jsonObject.getString("code");
                    String message = jsonObject.getString("message");
                    if ("1".equals(flag)) {
                        // 请求成功
                        JSONObject object = new JSONObject(resultStr);
                        String vc2_nodeid = object.getString("vc2_nodeid");
                        String cmdFlag = object.getString("cmdFlag");
                        String vc2_openFlag = object.getString("vc2_openFlag");
                        String num_brightness = object.getString("num_brightness");
                        String num_colorTemp = object.getString("num_colorTemp");
                        String num_nightLightNormally = object.getString("num_nightLightNormally");
                        String num_humanDetection = object.getString("num_humanDetection");

                        HMLightBean resultObj = new HMLightBean();
                        resultObj.cmdFlag = cmdFlag;
                        resultObj.code = code;
                        resultObj.flag = flag;
                        resultObj.message = message;
                        resultObj.msgType = msgType;
                        resultObj.resultForm = resultForm;
                        resultObj.num_brightness = num_brightness;
                        resultObj.num_colorTemp = num_colorTemp;
                        resultObj.num_humanDetection = num_humanDetection;
                        resultObj.num_nightLightNormally = num_nightLightNormally;
                        resultObj.vc2_nodeid = vc2_nodeid;
                        resultObj.vc2_openFlag = vc2_openFlag;

                        responseDAO.onSuccess(resultObj);
                    } else {
                        // 获取失败
                        LogUtil.d("", "\ufffd\u01b9\ufffd\ufffd\u8c78\ufffd\u0536\ufffd\ufffd\ufffd\u026b\ufffd\u00bf\ufffd\ufffd\ufffdflag != 1");
                        responseDAO.onFail(new Exception(message));
                    }
                } catch (JSONException e) {
                    responseDAO.onFail(e);
                    LogUtil.d("", "\ufffd\ufffd\ufffd\ufffd\ufffd\ucce3");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable error, String responseString) {
                super.onFailure(error, responseString);
                responseDAO.onFail(new Exception(responseString));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                responseDAO.onFinish();
            }
        });
    }



}
