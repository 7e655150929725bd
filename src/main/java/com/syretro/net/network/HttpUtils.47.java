package com.syretro.net.network;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.syretro.net.model.EditModeEleBean;
import com.syretro.net.model.EncodeRequestParams;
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
     * 马拉塔净化器添加定时任务
     */
    private void addMalataPurifierTimmingTask(String vc2VerifyCode, ShortConnectionResponseDAO responseDAO) {
        String url = "http://"+ServiceAddressBean.getInstance().getHttpIpPort()+"/httpCloud2Client/S003M001F167";
        EncodeRequestParams params = responseDAO.getParams();
        params.put("vc2VerifyCode", vc2VerifyCode);
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        params.put("numUser2ctrlGuid", UserInfoBean.getInstance().getNum_user2ctrl_guid());
        params.put("vc2CtrlCode", UserInfoBean.getInstance().getVc2_ctrl_code());
        params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype());
        params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());
        params.put("vc2ControlType","1");
        params.put("vc2Sleep","");
        params.put("vc2Hydro","");
        params.put("vc2Clean","");
        params.put("vc2Speed","");
        params.put("vc2Auto","");
        params.put("vc2DetLevel","");
        params.put("vc2Pm25Level","");
        client.post(url, params,new AsyncHttpResponseHandler(){
            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d("", "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\uffbb\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u02b1\ufffd\ufffd\ufffd\ufffd\u02bc");
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                content = base64Decode(content);
                LogUtil.d("", "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\uffbb\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u02b1\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd : " + content);
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    jsonObject.getString("msgType");
                    String flag = jsonObject.getString("flag");
                    jsonObject.getString("resultForm");
                    String result = jsonObject.getString("result");
                    jsonObject.getString("code");
                    String message = jsonObject.getString("message");
                    String uniqueCode = jsonObject.getString("uniqueCode");
                    Utils.saveUniqueCode(uniqueCode);
                    if ("1".equals(flag)) {
                        JSONObject jsonObject1 = new JSONObject(result);
                        String num_task_guid = jsonObject1.getString("num_task_guid");
                        String vc2_task_type = jsonObject1.getString("vc2_task_type");
                        String num_devormodel_guid = jsonObject1.getString("num_devormodel_guid");
                        String vc2_nodeid = jsonObject1.getString("vc2_nodeid");
                        String vc2_task_active = jsonObject1.getString("vc2_task_active");
                        String num_once = jsonObject1.getString("num_once");
                        String vc2_task_cycle = jsonObject1.getString("vc2_task_cycle");
                        String vc2_task_time = jsonObject1.getString("vc2_task_time");
                        String num_status = jsonObject1.getString("num_status");
                        String num_user_guid = jsonObject1.getString("num_user_guid");
                        String vc2_user_account = jsonObject1.getString("vc2_user_account");
                        String num_user2ctrl_guid = jsonObject1.getString("num_user2ctrl_guid");
                        String vc2_rmk = jsonObject1.getString("vc2_rmk");
                        String vc2_datestamp = jsonObject1.getString("vc2_datestamp");
                        String vc2_smartequ_taskcmd = jsonObject1.getString("vc2_smartequ_taskcmd");
                        String num_issuccess = jsonObject1.getString("num_issuccess");
                        String dat_stamp = jsonObject1.getString("dat_stamp");
                        String dat_update = jsonObject1.getString("dat_update");
                        String vc2_firstact_time = jsonObject1.getString("vc2_firstact_time");
                        String num_issms = jsonObject1.getString("num_issms");
                        String model_name = jsonObject1.getString("model_name");
                        String num_isintelligent = jsonObject1.getString("num_isintelligent");
                        String vc2_equtype_code = jsonObject1.getString("vc2_equtype_code");
                        String vc2_real_equtype_code = jsonObject1.getString("vc2_real_equtype_code");
                        String vc2_real_equbrand = jsonObject1.getString("vc2_real_equbrand");
                        String vc2_agree_version = jsonObject1.getString("vc2_agree_version");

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
                }catch (JSONException e){
                    e.printStackTrace();
                    LogUtil.d("", "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\uffbb\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u02b1\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ucce3");
                    responseDAO.onFail(e);
                }
            }

            @Override
            public void onFailure(Throwable error, String errorMessage) {
                super.onFailure(error, errorMessage);
                LogUtil.d("", "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\uffbb\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u02b1\ufffd\ufffd\ufffd\ufffd\u02a7\ufffd\ufffd : "+errorMessage);
                responseDAO.onFail(new Exception(errorMessage));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                LogUtil.d("", "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\uffbb\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u02b1\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd");
                responseDAO.onFinish();
            }
        });
    }

    /**
     * 编辑马拉塔净化器定时任务
     */
    private void editMalataPurifierTimmingTask(String vc2VerifyCode, ShortConnectionResponseDAO responseDAO) {
        String url = "http://"+ServiceAddressBean.getInstance().getHttpIpPort()+"/httpCloud2Client/S003M001F168";
        EncodeRequestParams params = responseDAO.getParams();
        params.put("vc2VerifyCode", vc2VerifyCode);
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        params.put("vc2CtrlCode", UserInfoBean.getInstance().getVc2_ctrl_code());
        params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype());
        params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());
        params.put("vc2ControlType","1");
        params.put("vc2Sleep","");
        params.put("vc2Hydro","");
        params.put("vc2Clean","");
        params.put("vc2Speed","");
        params.put("vc2Auto","");
        params.put("vc2DetLevel","");
        params.put("vc2Pm25Level","");
        client.post(url, params,new AsyncHttpResponseHandler(){
            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d("", "\ufffd\u0f2d\ufffd\ufffd\ufffd\ufffd\ufffd\uffbb\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u02b1\ufffd\ufffd\ufffd\ufffd\u02bc");
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                content = base64Decode(content);
                LogUtil.d("", "\ufffd\u0f2d\ufffd\ufffd\ufffd\ufffd\ufffd\uffbb\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u02b1\ufffd\ufffd\ufffd\ufffd : " + content);
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    jsonObject.getString("msgType");
                    String flag = jsonObject.getString("flag");
                    jsonObject.getString("resultForm");
                    String result = jsonObject.getString("result");
                    jsonObject.getString("code");
                    String message = jsonObject.getString("message");
                    String uniqueCode = jsonObject.getString("uniqueCode");
                    Utils.saveUniqueCode(uniqueCode);
                    if ("1".equals(flag)) {
                        JSONObject jsonObject1 = new JSONObject(result);
                        String num_task_guid = jsonObject1.getString("num_task_guid");
                        String vc2_task_type = jsonObject1.getString("vc2_task_type");
                        String num_devormodel_guid = jsonObject1.getString("num_devormodel_guid");
                        String vc2_nodeid = jsonObject1.getString("vc2_nodeid");
                        String vc2_task_active = jsonObject1.getString("vc2_task_active");
                        String num_once = jsonObject1.getString("num_once");
                        String vc2_task_cycle = jsonObject1.getString("vc2_task_cycle");
                        String vc2_task_time = jsonObject1.getString("vc2_task_time");
                        String num_status = jsonObject1.getString("num_status");
                        String num_user_guid = jsonObject1.getString("num_user_guid");
                        String vc2_user_account = jsonObject1.getString("vc2_user_account");
                        String num_user2ctrl_guid = jsonObject1.getString("num_user2ctrl_guid");
                        String vc2_rmk = jsonObject1.getString("vc2_rmk");
                        String vc2_datestamp = jsonObject1.getString("vc2_datestamp");
                        String vc2_smartequ_taskcmd = jsonObject1.getString("vc2_smartequ_taskcmd");
                        String num_issuccess = jsonObject1.getString("num_issuccess");
                        String dat_stamp = jsonObject1.getString("dat_stamp");
                        String dat_update = jsonObject1.getString("dat_update");
                        String vc2_firstact_time = jsonObject1.getString("vc2_firstact_time");
                        String num_issms = jsonObject1.getString("num_issms");
                        String model_name = jsonObject1.getString("model_name");
                        String num_isintelligent = jsonObject1.getString("num_isintelligent");
                        String vc2_equtype_code = jsonObject1.getString("vc2_equtype_code");
                        String vc2_real_equtype_code = jsonObject1.getString("vc2_real_equtype_code");
                        String vc2_real_equbrand = jsonObject1.getString("vc2_real_equbrand");
                        String vc2_agree_version = jsonObject1.getString("vc2_agree_version");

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
                }catch (JSONException e){
                    e.printStackTrace();
                    LogUtil.d("", "\ufffd\u0f2d\ufffd\ufffd\ufffd\ufffd\ufffd\uffbb\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u02b1\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ucce3");
                    responseDAO.onFail(e);
                }
            }

            @Override
            public void onFailure(Throwable error, String errorMessage) {
                super.onFailure(error, errorMessage);
                LogUtil.d("", "\ufffd\u0f2d\ufffd\ufffd\ufffd\ufffd\ufffd\uffbb\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u02b1\ufffd\ufffd\ufffd\ufffd\u02a7\ufffd\ufffd : "+errorMessage);
                responseDAO.onFail(new Exception(errorMessage));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                LogUtil.d("", "\ufffd\u0f2d\ufffd\ufffd\ufffd\ufffd\ufffd\uffbb\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u02b1\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd");
                responseDAO.onFinish();
            }
        });
    }

    /**
     * 添加BroadLink设备到模式
     */
    private void addBroadLinkToMode(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO) {
        String url = "http://"+ServiceAddressBean.getInstance().getHttpIpPort()+"/httpCloud2Client/S003M001F176";
        EncodeRequestParams params = responseDAO.getParams();
        params.put("vc2VerifyCode", vc2VerifyCode);
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        params.put("vc2CtrlCode", UserInfoBean.getInstance().getVc2_ctrl_code());
        client.post(url, params,new AsyncHttpResponseHandler(){
            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d("", "\ufffd\ufffd\ufffdBroadLink\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0123\u02bd\ufffd\ufffd\u02bc\ufffd\ufffd");
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                content = base64Decode(content);
                LogUtil.d("", "\ufffd\ufffd\ufffdBroadLink\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0123\u02bd:"+content);
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    jsonObject.getString("msgType");
                    String flag = jsonObject.getString("flag");
                    jsonObject.getString("resultForm");
                    String result = jsonObject.getString("result");
                    jsonObject.getString("code");
                    String message = jsonObject.getString("message");
                    String uniqueCode = jsonObject.getString("uniqueCode");
                    Utils.saveUniqueCode(uniqueCode);
                    if ("1".equals(flag)) {
                        JSONObject jsonObject1 = new JSONObject(result);
                        String num_model_guid = jsonObject1.getString("num_model_guid");
                        String num_user2ctrl2dev_guid = jsonObject1.getString("num_user2ctrl2dev_guid");
                        String num_model2dev_guid = jsonObject1.getString("num_model2dev_guid");
                        String vc2_nodeid = jsonObject1.getString("vc2_nodeid");
                        String num_isintelligent = jsonObject1.getString("num_isintelligent");
                        String vc2_mode_active = jsonObject1.getString("vc2_mode_active");
                        String vc2_smartequ_modecmd = jsonObject1.getString("vc2_smartequ_modecmd");
                        String vc2_real_equbrand = jsonObject1.getString("vc2_real_equbrand");
                        String vc2_real_equtype_code = jsonObject1.getString("vc2_real_equtype_code");

                        EditModeEleBean bean = new EditModeEleBean();
                        bean.num_model_guid = num_model_guid;
                        bean.num_user2ctrl2dev_guid = num_user2ctrl2dev_guid;
                        bean.num_model2dev_guid = num_model2dev_guid;
                        bean.vc2_nodeid = vc2_nodeid;
                        bean.num_isintelligent = num_isintelligent;
                        bean.vc2_mode_active = vc2_mode_active;
                        bean.vc2_smartequ_modecmd = vc2_smartequ_modecmd;
                        bean.vc2_real_equbrand = vc2_real_equbrand;
                        bean.vc2_real_equtype_code = vc2_real_equtype_code;

                        responseDAO.onSuccess(bean);
                    } else {
                        LogUtil.d("", message);
                        responseDAO.onFail(new Exception(message));
                    }
                }catch (JSONException e){
                    responseDAO.onFail(e);
                    LogUtil.d("", "\ufffd\ufffd\ufffdBroadLink\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0123\u02bd\ufffd\ufffd\ufffd\ufffd\ufffd\ucce3");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable error, String errorMessage) {
                super.onFailure(error, errorMessage);
                responseDAO.onFail(new Exception(errorMessage));
                LogUtil.d("", "\ufffd\ufffd\ufffdBroadLink\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0123\u02bd\ufffd\ufffd\ufffd\ufffd\u02a7\ufffd\ufffd"+errorMessage);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                responseDAO.onFinish();
            }
        });
    }

}
