package com.syretro.net.network;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.syretro.net.model.EncodeRequestParams;
import com.syretro.net.model.HMLightBean;
import com.syretro.net.model.ServiceAddressBean;
import com.syretro.net.model.TimingTask;
import com.syretro.net.model.UserInfoBean;
import com.syretro.net.utils.LogUtil;
import com.syretro.net.utils.ShortConnectionResponseDAO;
import com.syretro.net.utils.Utils;
import org.json.JSONException;
import org.json.JSONObject;

public class HttpUtils {

    private static AsyncHttpClient client = new AsyncHttpClient();

	/**
	 * * 添加定时任务
	 *
	 * @param handler     会话回调
	 * @param apiClientId apiClientId
	 */
	private void addHMLightTimingTask(String apiClientId, ShortConnectionResponseDAO handler) {
        String url = "http://"+ ServiceAddressBean.getInstance().getHttpIpPort()+"/httpCloud2Client/S003M001F117";
        EncodeRequestParams params = handler.getParams();
        params.put("vc2VerifyCode", apiClientId);
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        params.put("", UserInfoBean.getInstance().getNum_user2ctrl_guid());
        params.put("vc2UserAccount", UserInfoBean.getInstance().getVc2_user_account());
        params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());
        params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype());
        params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());
        params.put("numBrightness", "100");
        params.put("numColorTemp", "100");
        params.put("numNightLightNormally", "0");
        params.put("numHumanDetection", "0");
        client.post(url, params, new AsyncHttpResponseHandler() {

            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d("", "");
            }

            @Override
            public void onSuccess(String arg0) {
                super.onSuccess(arg0);
                String decode = HttpUtils.base64Decode(arg0);
                LogUtil.d("", "" + decode);
                try {
                    JSONObject jsonObject = new JSONObject(decode);
                    String msgType = jsonObject.getString("msgType");
                    String flag = jsonObject.getString("flag");
                    String resultForm = jsonObject.getString("resultForm");
                    String result = jsonObject.getString("result");
                    String code = jsonObject.getString("code");
                    String message = jsonObject.getString("message");
                    String uniqueCode = jsonObject.getString("uniqueCode");
                    Utils.saveUniqueCode(uniqueCode);
                    if ("1".equals(flag)) {
                        JSONObject jo = new JSONObject(result);
                        String num_task_guid = jo.getString("num_task_guid");
                        String vc2_task_type = jo.getString("vc2_task_type");
                        String num_devormodel_guid = jo.getString("num_devormodel_guid");
                        String vc2_nodeid = jo.getString("vc2_nodeid");
                        String vc2_task_active = jo.getString("vc2_task_active");
                        String num_once = jo.getString("num_once");
                        String vc2_task_cycle = jo.getString("vc2_task_cycle");
                        String vc2_task_time = jo.getString("vc2_task_time");
                        String num_status = jo.getString("num_status");
                        String num_user_guid = jo.getString("num_user_guid");
                        String vc2_user_account = jo.getString("vc2_user_account");
                        String num_user2ctrl_guid = jo.getString("");
                        String vc2_rmk = jo.getString("");
                        String vc2_datestamp = jo.getString("vc2_datestamp");
                        String vc2_smartequ_taskcmd = jo.getString("");
                        String num_issuccess = jo.getString("num_issuccess");
                        String dat_stamp = jo.getString("dat_stamp");
                        String dat_update = jo.getString("dat_update");
                        String vc2_firstact_time = jo.getString("vc2_firstact_time");
                        String num_issms = jo.getString("num_issms");
                        String model_name = jo.getString("model_name");
                        String num_isintelligent = jo.getString("num_isintelligent");
                        String vc2_equtype_code = jo.getString("vc2_equtype_code");
                        String vc2_real_equtype_code = jo.getString("vc2_real_equtype_code");
                        String vc2_real_equbrand = jo.getString("vc2_real_equbrand");
                        String vc2_agree_version = jo.getString("vc2_agree_version");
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
                        handler.onSuccess(mBean);
                    } else {
                        LogUtil.d("", message);
                        handler.onFail(new Exception(message));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtil.d("", "");
                    handler.onFail(e);
                }
            }

            @Override
            public void onFailure(Throwable arg0, String arg1) {
                super.onFailure(arg0, arg1);
                LogUtil.d("", "" + arg1);
                handler.onFail(new Exception(arg1));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                LogUtil.d("", "");
                handler.onFinish();
            }
        });
	}

	/**
	 * 更新灯的定时任务
	 * 
	 * @param handler
	 * @param apiClientId
	 */
	private void updateHMLightTimingTask(String apiClientId, ShortConnectionResponseDAO handler) {
        String url = "http://"+ ServiceAddressBean.getInstance().getHttpIpPort()+"/httpCloud2Client/S003M001F118";
        EncodeRequestParams params = handler.getParams();
        params.put("vc2VerifyCode", apiClientId);
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());
        params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype());
        params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());
        params.put("numBrightness", "100");
        params.put("numColorTemp", "100");
        params.put("numNightLightNormally", "0");
        params.put("numHumanDetection", "0");
        client.post(url, params, new AsyncHttpResponseHandler() {

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(String arg0) {
                super.onSuccess(arg0);
                String decode = HttpUtils.base64Decode(arg0);
                LogUtil.d("", "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffdGuid\ufffd\ufffd\ufffd\ufffd\ufffd\u07b8\u013a\ufffd\ufffd\ufffd\ufffd\ufffd\u02b1\ufffd\ufffd\ufffd\ufffd :" + decode);
                try {
                    JSONObject jsonObject = new JSONObject(decode);
                    String msgType = jsonObject.getString("msgType");
                    String flag = jsonObject.getString("flag");
                    String resultForm = jsonObject.getString("resultForm");
                    String result = jsonObject.getString("result");
                    String code = jsonObject.getString("code");
                    String message = jsonObject.getString("message");
                    if ("1".equals(flag)) {
                        JSONObject jo = new JSONObject(result);
                        String num_task_guid = jo.getString("num_task_guid");
                        String vc2_task_type = jo.getString("vc2_task_type");
                        String num_devormodel_guid = jo.getString("num_devormodel_guid");
                        String vc2_nodeid = jo.getString("vc2_nodeid");
                        String vc2_task_active = jo.getString("vc2_task_active");
                        String num_once = jo.getString("num_once");
                        String vc2_task_cycle = jo.getString("vc2_task_cycle");
                        String vc2_task_time = jo.getString("vc2_task_time");
                        String num_status = jo.getString("num_status");
                        String num_user_guid = jo.getString("num_user_guid");
                        String vc2_user_account = jo.getString("vc2_user_account");
                        String num_user2ctrl_guid = jo.getString("");
                        String vc2_rmk = jo.getString("");
                        String vc2_datestamp = jo.getString("vc2_datestamp");
                        String vc2_smartequ_taskcmd = jo.getString("");
                        String num_issuccess = jo.getString("num_issuccess");
                        String dat_stamp = jo.getString("dat_stamp");
                        String dat_update = jo.getString("dat_update");
                        String vc2_firstact_time = jo.getString("vc2_firstact_time");
                        String num_issms = jo.getString("num_issms");
                        String model_name = jo.getString("model_name");
                        String num_isintelligent = jo.getString("num_isintelligent");
                        String vc2_equtype_code = jo.getString("vc2_equtype_code");
                        String vc2_real_equtype_code = jo.getString("vc2_real_equtype_code");
                        String vc2_real_equbrand = jo.getString("vc2_real_equbrand");
                        String vc2_agree_version = jo.getString("vc2_agree_version");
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
                        handler.onSuccess(mBean);
                    } else {
                        LogUtil.d("", "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffdGuid\ufffd\ufffd\ufffd\ufffd\ufffd\u07b8\u013a\ufffd\ufffd\ufffd\ufffd\ufffd\u02b1\ufffd\ufffd\ufffd\ufffdflag != 1");
                        handler.onFail(new Exception(message));
                    }
                } catch (JSONException e) {
                    handler.onFail(e);
                    LogUtil.d("", "");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable arg0, String arg1) {
                super.onFailure(arg0, arg1);
                handler.onFail(new Exception(arg1));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                handler.onFinish();
            }
        });
	}

	/**
	 * 查询灯是否准备好
	 *
	 * @param handler
	 * @param apiClientId
	 */
	private void hMLightReadyControl(String apiClientId, ShortConnectionResponseDAO handler) {
        String url = "http://"+ ServiceAddressBean.getInstance().getHttpIpPort()+"/httpCloud2Client/S003M001F116";
        EncodeRequestParams params = handler.getParams();
        params.put("vc2VerifyCode", apiClientId);
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());
        params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype());
        params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());
        client.post(url, params, new AsyncHttpResponseHandler() {

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(String arg0) {
                super.onSuccess(arg0);
                String decode = HttpUtils.base64Decode(arg0);
                LogUtil.d("", "" + decode);
                try {
                    JSONObject jsonObject = new JSONObject(decode);
                    String msgType = jsonObject.getString("msgType");
                    String flag = jsonObject.getString("flag");
                    String resultForm = jsonObject.getString("resultForm");
                    String result = jsonObject.getString("result");
                    String code = jsonObject.getString("code");
                    String message = jsonObject.getString("message");
                    if ("1".equals(flag)) {
                        JSONObject jo = new JSONObject(result);
                        String vc2_nodeid = jo.getString("vc2_nodeid");
                        String cmdFlag = jo.getString("cmdFlag");
                        String vc2_openFlag = jo.getString("vc2_openFlag");
                        String num_brightness = jo.getString("num_brightness");
                        String num_colorTemp = jo.getString("num_colorTemp");
                        String num_nightLightNormally = jo.getString("num_nightLightNormally");
                        String num_humanDetection = jo.getString("num_humanDetection");
                        HMLightBean mBean = new HMLightBean();
                        mBean.cmdFlag = cmdFlag;
                        mBean.code = code;
                        mBean.flag = flag;
                        mBean.message = message;
                        mBean.msgType = msgType;
                        mBean.resultForm = resultForm;
                        mBean.num_brightness = num_brightness;
                        mBean.num_colorTemp = num_colorTemp;
                        mBean.num_humanDetection = num_humanDetection;
                        mBean.num_nightLightNormally = num_nightLightNormally;
                        mBean.vc2_nodeid = vc2_nodeid;
                        mBean.vc2_openFlag = vc2_openFlag;
                        handler.onSuccess(mBean);
                    } else {
                        LogUtil.d("", "");
                        handler.onFail(new Exception(message));
                    }
                } catch (JSONException e) {
                    handler.onFail(e);
                    LogUtil.d("", "");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable arg0, String arg1) {
                super.onFailure(arg0, arg1);
                handler.onFail(new Exception(arg1));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                handler.onFinish();
            }
        });
	}

	/**
	 * 保存用户Guid、模块串码、时间戳更新灯光
	 *
	 * @param handler     会话回调
	 * @param apiClientId apiClientId
	 */
	private void hMLightCustomColorControl(String apiClientId, ShortConnectionResponseDAO handler) {
        String url = "http://"+ ServiceAddressBean.getInstance().getHttpIpPort()+"/httpCloud2Client/S003M001F115";
        EncodeRequestParams params = handler.getParams();
        params.put("vc2VerifyCode", apiClientId);
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());
        params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype());
        params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());
        client.post(url, params, new AsyncHttpResponseHandler() {

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(String arg0) {
                super.onSuccess(arg0);
                String decode = HttpUtils.base64Decode(arg0);
                LogUtil.d("", "" + decode);
                try {
                    JSONObject jsonObject = new JSONObject(decode);
                    String msgType = jsonObject.getString("msgType");
                    String flag = jsonObject.getString("flag");
                    String resultForm = jsonObject.getString("resultForm");
                    String result = jsonObject.getString("result");
                    String code = jsonObject.getString("code");
                    String message = jsonObject.getString("message");
                    if ("1".equals(flag)) {
                        JSONObject jo = new JSONObject(result);
                        String vc2_nodeid = jo.getString("vc2_nodeid");
                        String cmdFlag = jo.getString("cmdFlag");
                        String vc2_openFlag = jo.getString("vc2_openFlag");
                        String num_brightness = jo.getString("num_brightness");
                        String num_colorTemp = jo.getString("num_colorTemp");
                        String num_nightLightNormally = jo.getString("num_nightLightNormally");
                        String num_humanDetection = jo.getString("num_humanDetection");
                        HMLightBean mBean = new HMLightBean();
                        mBean.cmdFlag = cmdFlag;
                        mBean.code = code;
                        mBean.flag = flag;
                        mBean.message = message;
                        mBean.msgType = msgType;
                        mBean.resultForm = resultForm;
                        mBean.num_brightness = num_brightness;
                        mBean.num_colorTemp = num_colorTemp;
                        mBean.num_humanDetection = num_humanDetection;
                        mBean.num_nightLightNormally = num_nightLightNormally;
                        mBean.vc2_nodeid = vc2_nodeid;
                        mBean.vc2_openFlag = vc2_openFlag;
                        handler.onSuccess(mBean);
                    } else {
                        LogUtil.d("", "");
                        handler.onFail(new Exception(message));
                    }
                } catch (JSONException e) {
                    handler.onFail(e);
                    LogUtil.d("", "");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable arg0, String arg1) {
                super.onFailure(arg0, arg1);
                handler.onFail(new Exception(arg1));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                handler.onFinish();
            }
        });
	}
	
}
