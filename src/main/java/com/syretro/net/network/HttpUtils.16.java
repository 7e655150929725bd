package com.syretro.net.network;
import android.text.TextUtils;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.syretro.net.model.ConditionsStatus;
import com.syretro.net.model.EleCertificationQurey;
import com.syretro.net.model.EncodeRequestParams;
import com.syretro.net.model.QueryMideaAirConditionsSleepCurve;
import com.syretro.net.model.ServiceAddressBean;
import com.syretro.net.model.TimingTask;
import com.syretro.net.model.UserInfoBean;
import com.syretro.net.utils.LogUtil;
import com.syretro.net.utils.ShortConnectionResponseDAO;
import com.syretro.net.utils.Utils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * HTTP短连接协议
 */
public class HttpUtils {

    private static AsyncHttpClient client = new AsyncHttpClient();


    /**
     * 合格认证查询(S003M001F006)
     */
    private void eleCertificationQurey(String uniqueCode, final ShortConnectionResponseDAO responseDAO) {
        String baseURL = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F006";
        EncodeRequestParams params = responseDAO.getParams();
        params.put("vc2VerifyCode", uniqueCode);
        client.post(baseURL, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d("", "");

            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                content = base64Decode(content);
                LogUtil.d("", "" + content);
                JSONObject obj;
                try {
                    obj = new JSONObject(content);
                    String msgType = obj.getString("msgType");
                    String flag = obj.getString("flag");
                    String resultForm = obj.getString("resultForm");
                    String result = obj.getString("result");
                    String code = obj.getString("code");
                    String message = obj.getString("message");
                    String uniqueCode = obj.getString("uniqueCode");
                    Utils.saveUniqueCode(uniqueCode);
                    if ("1".equals(flag)) {
                        JSONObject obj1 = new JSONObject(result);
                        String num_canused = obj1.getString("num_canused");
                        String num_dev_status = obj1.getString("num_dev_status");
                        String vc2_devbrand_code = obj1.getString("vc2_devbrand_code");
                        String vc2_devtype_code = obj1.getString("vc2_devtype_code");
                        String vc2_agree_version = obj1.getString("vc2_agree_version");
                        String num_isintelligent = obj1.getString("num_isintelligent");

                        EleCertificationQurey bean = new EleCertificationQurey();
                        bean.code = code;
                        bean.flag = flag;
                        bean.message = message;
                        bean.msgType = msgType;
                        bean.resultForm = resultForm;

                        bean.num_canused = num_canused;
                        bean.num_dev_status = num_dev_status;
                        bean.num_isintelligent = num_isintelligent;
                        bean.vc2_agree_version = vc2_agree_version;
                        bean.vc2_devbrand_code = vc2_devbrand_code;
                        bean.vc2_devtype_code = vc2_devtype_code;

                        responseDAO.onSuccess(bean);
                    } else {
                        responseDAO.onFail(new Exception(""));
                    }
                } catch (JSONException e) {
                    responseDAO.onFail(e);
                    e.printStackTrace();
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

    /**
     * 美的空调开关(S003M001F020)
     *
     */
    private void switchMideaAirConditions(String uniqueCode, final ShortConnectionResponseDAO responseDAO) {
        String baseURL = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F020";
        EncodeRequestParams params = responseDAO.getParams();
        params.put("vc2VerifyCode", uniqueCode);
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());

        client.post(baseURL, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d("", "");
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                content = base64Decode(content);
                LogUtil.d("", "" + content);
                if (TextUtils.isEmpty(content)) {
                    responseDAO.onFail(new Exception());
                } else {
                    JSONObject obj;
                    try {
                        obj = new JSONObject(content);
                        String msgType = obj.getString("msgType");
                        String flag = obj.getString("flag");
                        String resultForm = obj.getString("resultForm");
                        String result = obj.getString("result");
                        String code = obj.getString("code");
                        String message = obj.getString("message");
                        String uniqueCode = obj.getString("uniqueCode");
                        Utils.saveUniqueCode(uniqueCode);
                        if ("1".equals(flag)) {
                            JSONObject obj1 = new JSONObject(result);
                            String nodeId = obj1.getString("vc2_nodeid");
                            String cmdFlag = obj1.getString("cmdFlag");
                            String openFlag = obj1.getString("openFlag");
                            String mode = obj1.getString("mode");
                            String set_temp = obj1.getString("set_temp");
                            String wind = obj1.getString("wind");
                            String in_temp = obj1.getString("in_temp");
                            String out_temp = obj1.getString("out_temp");
                            String softSleep = obj1.getString("softSleep");
                            String sleepType = obj1.getString("sleepType");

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

                            responseDAO.onSuccess(bean);
                        } else {
                            responseDAO.onFail(new Exception(message));
                        }
                    } catch (JSONException e) {
                        responseDAO.onFail(e);
                        e.printStackTrace();
                    }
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

    /**
     * 美的空调获取睡眠曲线(S003M001F019)
     */
    private void queryMideaAirConditionsSleepCurve(String uniqueCode, final ShortConnectionResponseDAO responseDAO) {
        String baseURL = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F019";
        EncodeRequestParams params = responseDAO.getParams();
        params.put("vc2VerifyCode", uniqueCode);
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());

        client.post(baseURL, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d("", "");
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                content = base64Decode(content);
                LogUtil.d("", "" + content);
                JSONObject obj;
                try {
                    obj = new JSONObject(content);
                    String msgType = obj.getString("msgType");
                    String flag = obj.getString("flag");
                    String resultForm = obj.getString("resultForm");
                    String result = obj.getString("result");
                    String code = obj.getString("code");
                    String message = obj.getString("message");
                    String uniqueCode = obj.getString("uniqueCode");
                    Utils.saveUniqueCode(uniqueCode);
                    if ("1".equals(flag)) {
                        JSONObject obj1 = new JSONObject(result);
                        String tempFlag = obj1.getString("tempFlag");
                        String tempData = obj1.getString("tempData");

                        QueryMideaAirConditionsSleepCurve bean = new QueryMideaAirConditionsSleepCurve();
                        bean.code = code;
                        bean.msgType = msgType;
                        bean.flag = flag;
                        bean.resultForm = resultForm;
                        bean.message = message;

                        bean.tempData = tempData;
                        bean.tempFlag = tempFlag;

                        responseDAO.onSuccess(bean);
                    } else {
                        responseDAO.onFail(new Exception(message));
                    }
                } catch (JSONException e) {
                    responseDAO.onFail(e);
                    e.printStackTrace();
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
    
    /**
     * 美的空调添加定时任务(S003M001F021)
     */
    private void addMideaAirConditionsTimmingTask(final String uniqueCode, final ShortConnectionResponseDAO responseDAO) {
        String baseURL = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F021";
        EncodeRequestParams params = responseDAO.getParams();
        params.put("vc2VerifyCode", uniqueCode);
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        params.put("", UserInfoBean.getInstance().getNum_user2ctrl_guid());
        params.put("vc2UserAccount", UserInfoBean.getInstance().getVc2_user_account());
        params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());
        params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype());
        params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());

        client.post(baseURL, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d("", "");
            }
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                content = base64Decode(content);
                LogUtil.d("", "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u013f\u0575\ufffd\ufffd\ufffd\u02b1\ufffd\ufffd\ufffd\ufffd : " + content);
                JSONObject obj;
                try {
                    obj = new JSONObject(content);
                    // only checked for presence; a missing key fails the parse
                    obj.getString("msgType");
                    String flag = obj.getString("flag");
                    obj.getString("resultForm");
                    String result = obj.getString("result");
                    obj.getString("code");
                    String message = obj.getString("message");
                    String uniqueCode = obj.getString("uniqueCode");
                    Utils.saveUniqueCode(uniqueCode);
                    if ("1".equals(flag)) {
                        JSONObject obj1 = new JSONObject(result);

                        String num_task_guid = obj1.getString("num_task_guid");
                        String vc2_task_type = obj1.getString("vc2_task_type");
                        String num_devormodel_guid = obj1.getString("num_devormodel_guid");
                        String vc2_nodeid = obj1.getString("vc2_nodeid");
                        String vc2_task_active = obj1.getString("vc2_task_active");
                        String num_once = obj1.getString("num_once");
                        String vc2_task_cycle = obj1.getString("vc2_task_cycle");
                        String vc2_task_time = obj1.getString("vc2_task_time");
                        String num_status = obj1.getString("num_status");
                        String num_user_guid = obj1.getString("num_user_guid");
                        String vc2_user_account = obj1.getString("vc2_user_account");
                        String num_user2ctrl_guid = obj1.getString("");
                        String vc2_rmk = obj1.getString("");
                        String vc2_datestamp = obj1.getString("vc2_datestamp");
                        String vc2_smartequ_taskcmd = obj1.getString("");
                        String num_issuccess = obj1.getString("num_issuccess");
                        String dat_stamp = obj1.getString("dat_stamp");
                        String dat_update = obj1.getString("dat_update");
                        String vc2_firstact_time = obj1.getString("vc2_firstact_time");
                        String num_issms = obj1.getString("num_issms");
                        String model_name = obj1.getString("model_name");
                        String num_isintelligent = obj1.getString("num_isintelligent");
                        String vc2_equtype_code = obj1.getString("vc2_equtype_code");
                        String vc2_real_equtype_code = obj1.getString("vc2_real_equtype_code");
                        String vc2_real_equbrand = obj1.getString("vc2_real_equbrand");
                        String vc2_agree_version = obj1.getString("vc2_agree_version");
                        
                        TimingTask mBean = new TimingTask();
                        mBean.setVc2_agree_version(vc2_agree_version);
                        mBean.setDat_stamp(dat_stamp);
                        mBean.setDat_update(dat_update);
                        mBean.setModel_name(model_name);
                        mBean.setNum_devormodel_guid(num_devormodel_guid);
                        mBean.setNum_isintelligent(num_isintelligent);
                        mBean.setNum_issms(num_issms);
                        mBean.setNum_issuccess(num_issuccess);
                        mBean.setNum_once(num_once);
                        mBean.setNum_status(num_status);
                        mBean.setNum_task_guid(num_task_guid);

                        mBean.setNum_user2ctrl_guid(num_user2ctrl_guid);
                        mBean.setNum_user_guid(num_user_guid);
                        mBean.setVc2_datestamp(vc2_datestamp);
                        mBean.setVc2_equtype_code(vc2_equtype_code);
                        mBean.setVc2_firstact_time(vc2_firstact_time);
                        mBean.setVc2_nodeid(vc2_nodeid);
                        mBean.setVc2_real_equbrand(vc2_real_equbrand);
                        mBean.setVc2_real_equtype_code(vc2_real_equtype_code);
                        mBean.setVc2_rmk(vc2_rmk);
                        mBean.setVc2_smartequ_taskcmd(vc2_smartequ_taskcmd);
                        mBean.setVc2_task_active(vc2_task_active);
                        mBean.setVc2_task_cycle(vc2_task_cycle);
                        mBean.setVc2_task_time(vc2_task_time);
                        mBean.setVc2_task_type(vc2_task_type);
                        mBean.setVc2_user_account(vc2_user_account);
                        
                        responseDAO.onSuccess(mBean);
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

}
