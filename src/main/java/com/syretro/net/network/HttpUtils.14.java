package com.syretro.net.network;
import android.text.TextUtils;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.syretro.net.model.ConditionsStatus;
import com.syretro.net.model.EncodeRequestParams;
import com.syretro.net.model.HotWaterStatus;
import com.syretro.net.model.QueryMideaAirSleep;
import com.syretro.net.model.QueryOneEleRealTimePowerTodayElectricityAndMonthElectricity;
import com.syretro.net.model.ServiceAddressBean;
import com.syretro.net.model.UserInfoBean;
import com.syretro.net.utils.LogUtil;
import com.syretro.net.utils.ShortConnectionResponseDAO;
import com.syretro.net.utils.Utils;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HttpUtils {
    private static AsyncHttpClient client = new AsyncHttpClient();


    private void queryGDTAdapterRealTimePowerTodayElectricityAndMonthElectricity(String token,
                                                                                 ShortConnectionResponseDAO responseDAO) {
        String httpIpPort = ServiceAddressBean.getInstance().getHttpIpPort();
        String url = "http://" + httpIpPort + "/httpCloud2Client/S003M001F043";
        EncodeRequestParams params = responseDAO.getParams();
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        params.put("vc2VerifyCode", token);
        params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());
        params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype());
        params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());

        client.post(url, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d("", "" );
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                String decodeContent = base64Decode(content);
                LogUtil.d( "", "" + decodeContent);
                try {
                    JSONObject jsonObject = new JSONObject(decodeContent);
                    String msgType = jsonObject.getString("msgType");
                    String flag = jsonObject.getString("flag");
                    String resultForm = jsonObject.getString("resultForm");
                    String result = jsonObject.getString("result");
                    String code = jsonObject.getString("code");
                    String message = jsonObject.getString("message");
                    String uniqueCode = jsonObject.getString("uniqueCode");
                    Utils.saveUniqueCode(uniqueCode);
                    if ("1".equals(flag)) {


                        JSONObject object = new JSONObject(result);

                        String num_day_count = object.getString("num_day_count");
                        String num_month_count = object.getString("num_month_count");
                        String elec_power = object.getString("elec_power");

                        QueryOneEleRealTimePowerTodayElectricityAndMonthElectricity bean = new QueryOneEleRealTimePowerTodayElectricityAndMonthElectricity();
                        bean.code = code;
                        bean.flag = flag;
                        bean.message = message;
                        bean.msgType = msgType;
                        bean.resultForm = resultForm;
                        bean.num_day_count = num_day_count;
                        bean.num_month_count = num_month_count;
                        bean.elec_power = elec_power;
                        responseDAO.onSuccess(bean);
                    } else {
                        LogUtil.d("", message);
                        responseDAO.onFail(new Exception(message));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtil.d("", "");
                    responseDAO.onFail(e);
                }
            }

            @Override
            public void onFailure(Throwable error, String content) {
                super.onFailure(error, content);
                LogUtil.d("", "" + content);
                responseDAO.onFail(new Exception(content));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                responseDAO.onFinish();
            }
        });
    }


    private void queryMideaAirConditionsStatus(String token, ShortConnectionResponseDAO responseDAO) {
        String httpIpPort = ServiceAddressBean.getInstance().getHttpIpPort();
        String url = "http://" + httpIpPort + "/httpCloud2Client/S003M001F007";
        EncodeRequestParams params = responseDAO.getParams();
        params.put("vc2VerifyCode", token);
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        client.post(url, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d( "", "");
            }

            @Override
            public void onSuccess(String content) {
                String decodeContent = base64Decode(content);
                LogUtil.d( "", "" + decodeContent);
                try {
                    JSONObject jsonObject = new JSONObject(decodeContent);
                    String msgType = jsonObject.getString("msgType");
                    String flag = jsonObject.getString("flag");
                    String resultForm = jsonObject.getString("resultForm");
                    String result = jsonObject.getString("result");
                    String code = jsonObject.getString("code");
                    String message = jsonObject.getString("message");
                    String uniqueCode = jsonObject.getString("uniqueCode");
                    Utils.saveUniqueCode(uniqueCode);
                    if ("1".equals(flag)) {
                        JSONObject object = new JSONObject(result);

                        String nodeId = object.getString("vc2_nodeid");
                        String cmdFlag = object.getString("cmdFlag");
                        String openFlag = object.getString("openFlag");
                        String mode = object.getString("mode");
                        String set_temp = object.getString("set_temp");
                        String wind = object.getString("wind");
                        String in_temp = object.getString("in_temp");
                        String out_temp = object.getString("out_temp");
                        String softSleep = object.getString("softSleep");
                        String sleepType = object.getString("sleepType");
                        String sleepListJson = object.getString("sleepListJson");

                        // the sleep list stays null when the server sends none
                        List<QueryMideaAirSleep> mList = null;
                        if (!TextUtils.isEmpty(sleepListJson)) {
                            JSONArray array = new JSONArray(sleepListJson);
                            int length = array.length();
                            mList = new ArrayList<QueryMideaAirSleep>();
                            for (int i = 0; i < length; i++) {
                                JSONObject jsonObject1 = array.getJSONObject(i);
                                String vc2_sleeptype = jsonObject1.getString("vc2_sleeptype");
                                String vc2_set_temp = jsonObject1.getString("vc2_set_temp");
                                QueryMideaAirSleep bean = new QueryMideaAirSleep();
                                bean.vc2_set_temp = vc2_set_temp;
                                bean.vc2_sleeptype = vc2_sleeptype;
                                mList.add(bean);
                            }
                        }

                        ConditionsStatus bean = new ConditionsStatus();
                        bean.code = code;
                        bean.msgType = msgType;
                        bean.flag = flag;
                        bean.resultForm = resultForm;
                        bean.message = message;
                        bean.nodeId = nodeId;
                        bean.cmdFlag = cmdFlag;
                        bean.openFlag = openFlag;
                        bean.mode = mode;
                        bean.set_temp = set_temp;
                        bean.wind = wind;
                        bean.in_temp = in_temp;
                        bean.out_temp = out_temp;
                        bean.softSleep = softSleep;
                        bean.sleepType = sleepType;
                        bean.mList = mList;

                        responseDAO.onSuccess(bean);
                    } else {
                        LogUtil.d("", "");
                        responseDAO.onFail(new Exception(message));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtil.d( "", "");
                    responseDAO.onFail(e);
                }
            }

            @Override
            public void onFailure(Throwable error, String content) {
                super.onFailure(error, content);
                LogUtil.d("", "" + content);
                responseDAO.onFail(new Exception(content));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                LogUtil.d( "", "");
                responseDAO.onFinish();
            }
        });
    }


    private void queryMideaHotWaterStatus(String token, ShortConnectionResponseDAO responseDAO) {
        String httpIpPort = ServiceAddressBean.getInstance().getHttpIpPort();
        String url = "http://" + httpIpPort + "/httpCloud2Client/S003M001F008";
        EncodeRequestParams params = responseDAO.getParams();
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        params.put("vc2VerifyCode", token);
        client.post(url, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d( "", "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u02ee\ufffd\ufffd\u05f4\u032c\ufffd\ufffd\u02bc:");
            }

            @Override
            public void onSuccess(String content) {
                String decodeContent = base64Decode(content);
                LogUtil.d( "", "" + decodeContent);
                try {
                    JSONObject jsonObject = new JSONObject(decodeContent);
                    String msgType = jsonObject.getString("msgType");
                    String flag = jsonObject.getString("flag");
                    String resultForm = jsonObject.getString("resultForm");
                    String result = jsonObject.getString("result");
                    String code = jsonObject.getString("code");
                    String message = jsonObject.getString("message");
                    String uniqueCode = jsonObject.getString("uniqueCode");
                    Utils.saveUniqueCode(uniqueCode);
                    if ("1".equals(flag)) {
                        JSONObject object = new JSONObject(result);

                        String nodeId = object.getString("vc2_nodeid");
                        String cmdFlag = object.getString("cmdFlag");
                        String openFlag = object.getString("openFlag");
                        String mode = object.getString("mode");

                        String set_temp = object.getString("setTemp");
                        String in_temp = object.getString("currentTemp");
                        String out_temp = object.getString("waterLevel");
                        String softSleep = object.getString("remainTime");
                        HotWaterStatus bean = new HotWaterStatus();
                        bean.msgType = msgType;
                        bean.flag = flag;
                        bean.resultForm = resultForm;
                        bean.code = code;
                        bean.message = message;

                        bean.nodeId = nodeId;
                        bean.cmdFlag = cmdFlag;
                        bean.openFlag = openFlag;
                        bean.mode = mode;

                        bean.set_temp = set_temp;
                        bean.in_temp = in_temp;
                        bean.out_temp = out_temp;
                        bean.softSleep = softSleep;
                        responseDAO.onSuccess(bean);
                    } else {
                        responseDAO.onFail(new Exception(message));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    responseDAO.onFail(e);
                }
            }

            @Override
            public void onFailure(Throwable error, String content) {
                super.onFailure(error, content);
                responseDAO.onFail(new Exception(content));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                responseDAO.onFinish();
            }
        });
    }


    private void queryGTDAdapterStatus(String token, ShortConnectionResponseDAO responseDAO) {
        String httpIpPort = ServiceAddressBean.getInstance().getHttpIpPort();
        String url = "http://" + httpIpPort + "/httpCloud2Client/S003M001F009";
        EncodeRequestParams params = responseDAO.getParams();
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        params.put("vc2VerifyCode", token);
        client.post(url, params, new AsyncHttpResponseHandler() {

            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d( "", "GDT\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u05f4\u032c\ufffd\ufffd\u02bc:");
            }

            @Override
            public void onSuccess(String content) {
                String decodeContent = base64Decode(content);
                LogUtil.d( "", "" + decodeContent);
                try {
                    JSONObject jsonObject = new JSONObject(decodeContent);
                    jsonObject.getString("msgType");
                    String flag = jsonObject.getString("flag");
                    jsonObject.getString("resultForm");
                    String result = jsonObject.getString("result");
                    jsonObject.getString("code");
                    String message = jsonObject.getString("message");
                    String uniqueCode = jsonObject.getString("uniqueCode");
                    Utils.saveUniqueCode(uniqueCode);
                    if ("1".equals(flag)) {
                        // the fields are only read; no result is passed on
                        JSONObject jsonObject1 = new JSONObject(result);

                        jsonObject1.getString("vc2_nodeid");
                        jsonObject1.getString("cmdFlag");
                        jsonObject1.getString("openFlag");
                        jsonObject1.getString("numElec");
                        jsonObject1.getString("numPower");
                        jsonObject1.getString("overLoad");
                        jsonObject1.getString("PowError");
                    } else {
                        responseDAO.onFail(new Exception(message));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    responseDAO.onFail(e);
                }
            }

            @Override
            public void onFailure(Throwable error, String content) {
                super.onFailure(error, content);
                responseDAO.onFail(new Exception(content));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                responseDAO.onFinish();
            }
        });
    }


    private void queryGTDCurtainStatus(String token, ShortConnectionResponseDAO responseDAO) {
        String httpIpPort = ServiceAddressBean.getInstance().getHttpIpPort();
        String url = "http://" + httpIpPort + "/httpCloud2Client/S003M001F010";
        EncodeRequestParams params = responseDAO.getParams();
        params.put("vc2VerifyCode", token);
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());

        client.post(url, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d("", "" );
            }

            @Override
            public void onSuccess(String content) {
                String decodeContent = base64Decode(content);
                LogUtil.d("", "" + decodeContent);
                try {
                    JSONObject jsonObject = new JSONObject(decodeContent);
                    jsonObject.getString("msgType");
                    String flag = jsonObject.getString("flag");
                    jsonObject.getString("resultForm");
                    String result = jsonObject.getString("result");
                    jsonObject.getString("code");
                    String message = jsonObject.getString("message");
                    String uniqueCode = jsonObject.getString("uniqueCode");
                    Utils.saveUniqueCode(uniqueCode);
                    if ("1".equals(flag)) {
                        // the fields are only read; no result is passed on
                        JSONObject jsonObject1 = new JSONObject(result);

                        jsonObject1.getString("vc2_nodeid");
                        jsonObject1.getString("cmdFlag");
                        jsonObject1.getString("currStatus");
                    } else {
                        responseDAO.onFail(new Exception(message));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    responseDAO.onFail(e);
                }
            }

            @Override
            public void onFailure(Throwable error, String content) {
                super.onFailure(error, content);
                responseDAO.onFail(new Exception(content));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                responseDAO.onFinish();
            }
        });
    }


    private void queryGTDLightStatus(String token, ShortConnectionResponseDAO responseDAO) {
        String httpIpPort = ServiceAddressBean.getInstance().getHttpIpPort();
        String url = "http://" + httpIpPort + "/httpCloud2Client/S003M001F011";
        EncodeRequestParams params = responseDAO.getParams();
        params.put("vc2VerifyCode", token);
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        client.post(url, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d( "", "GDT\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u05f4\u032c\ufffd\ufffd\u02bc:");
            }
            @Override
            public void onSuccess(String content) {
                String decodeContent = base64Decode(content);
                LogUtil.d( "", "" + decodeContent);
                try {
                    JSONObject jsonObject = new JSONObject(decodeContent);
                    jsonObject.getString("msgType");
                    String flag = jsonObject.getString("flag");
                    jsonObject.getString("resultForm");
                    String result = jsonObject.getString("result");
                    jsonObject.getString("code");
                    String message = jsonObject.getString("message");
                    String uniqueCode = jsonObject.getString("uniqueCode");
                    Utils.saveUniqueCode(uniqueCode);
                    if ("1".equals(flag)) {
                        // the fields are only read; no result is passed on
                        JSONObject jsonObject1 = new JSONObject(result);

                        jsonObject1.getString("vc2_nodeid");
                        jsonObject1.getString("cmdFlag");
                        jsonObject1.getString("openFlag");
                        jsonObject1.getString("lightness");
                    } else {
                        responseDAO.onFail(new Exception(message));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    responseDAO.onFail(e);
                }
            }

            @Override
            public void onFailure(Throwable error, String content) {
                super.onFailure(error, content);
                responseDAO.onFail(new Exception(content));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                responseDAO.onFinish();
            }
        });
    }
}
