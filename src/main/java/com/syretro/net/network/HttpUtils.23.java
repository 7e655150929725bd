package com.syretro.net.network;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.syretro.net.model.EncodeRequestParams;
import com.syretro.net.model.ModeBean;
import com.syretro.net.model.ModeListBean;
import com.syretro.net.model.ServiceAddressBean;
import com.syretro.net.model.TimingTask;
import com.syretro.net.model.TimmingTaskBean;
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

    /**
     * 按照状态排序显示定时任务
     */
    private void accordingStuteSortShowTimmingTask(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO) {
        String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F080";
        EncodeRequestParams encodeRequestParams = responseDAO.getParams();
        encodeRequestParams.put("vc2VerifyCode", vc2VerifyCode);
        encodeRequestParams.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());

        client.post(url, encodeRequestParams, new AsyncHttpResponseHandler() {

            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d("", "");
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                String decodeContext = base64Decode(content);
                LogUtil.d("", "" + decodeContext);
                try {
                    JSONObject jsonObject = new JSONObject(decodeContext);

                    String msgType = jsonObject.getString("msgType");
                    String flag = jsonObject.getString("flag");
                    String resultForm = jsonObject.getString("resultForm");
                    String result = jsonObject.getString("result");
                    String code = jsonObject.getString("code");
                    String message = jsonObject.getString("message");
                    String uniqueCode = jsonObject.getString("uniqueCode");
                    Utils.saveUniqueCode(uniqueCode);
                    if ("1".equals(flag)) {//返回成功
                        JSONArray jsonArray = new JSONArray(result);
                        int size = jsonArray.length();
                        List<TimingTask> mList = new ArrayList<>();
                        for (int i = 0; i < size; i++) {
                            jsonObject = jsonArray.getJSONObject(i);
                            String num_task_guid = jsonObject.getString("num_task_guid");//任务id
                            String vc2_task_type = jsonObject.getString("vc2_task_type");//任务类型
                            String num_devormodel_guid = jsonObject.getString("num_devormodel_guid");//id
                            String vc2_nodeid = jsonObject.getString("vc2_nodeid");//id
                            String vc2_task_active = jsonObject.getString("vc2_task_active");//到点任务动作
                            String num_once = jsonObject.getString("num_once");//是否只执行一次
                            String vc2_task_cycle = jsonObject.getString("vc2_task_cycle");//任务周期
                            String vc2_task_time = jsonObject.getString("vc2_task_time");//任务时间
                            String num_status = jsonObject.getString("num_status");//启用还是禁用
                            String num_user_guid = jsonObject.getString("num_user_guid");//用户id
                            String vc2_user_account = jsonObject.getString("vc2_user_account");//用户账号
                            String num_user2ctrl_guid = jsonObject.getString("");
                            String vc2_rmk = jsonObject.getString("");
                            String vc2_datestamp = jsonObject.getString("vc2_datestamp");
                            String vc2_smartequ_taskcmd = jsonObject.getString("");
                            String num_issuccess = jsonObject.getString("num_issuccess");//是否成功
                            String dat_stamp = jsonObject.getString("dat_stamp");
                            String dat_update = jsonObject.getString("dat_update");
                            String vc2_firstact_time = jsonObject.getString("vc2_firstact_time");
                            String num_issms = jsonObject.getString("num_issms");
                            String model_name = jsonObject.getString("model_name");
                            String num_isintelligent = jsonObject.getString("num_isintelligent");
                            String vc2_equtype_code = jsonObject.getString("vc2_equtype_code");
                            String vc2_real_equtype_code = jsonObject.getString("vc2_real_equtype_code");
                            String vc2_real_equbrand = jsonObject.getString("vc2_real_equbrand");
                            String vc2_agree_version = jsonObject.getString("vc2_agree_version");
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
                            mList.add(mBean);
                        }
                        TimmingTaskBean bean = new TimmingTaskBean();
                        bean.code = code;
                        bean.flag = flag;
                        bean.message = message;
                        bean.msgType = msgType;
                        bean.resultForm = resultForm;
                        bean.mList = mList;
                        responseDAO.onSuccess(bean);
                    } else {//服务器返回失败
                        LogUtil.d("", "");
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
                LogUtil.d("", "");
                responseDAO.onFinish();
            }
        });
    }

    /**
     * 按照任务类型进行排序显示定时任务
     */
    private void accordingTypeSortShowTimmingTask(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO) {
        String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F081";
        EncodeRequestParams encodeRequestParams = responseDAO.getParams();
        encodeRequestParams.put("vc2VerifyCode", vc2VerifyCode);
        encodeRequestParams.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());

        client.post(url, encodeRequestParams, new AsyncHttpResponseHandler() {

            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d("", "");
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                String decodeContext = base64Decode(content);
                LogUtil.d("", "" + decodeContext);
                try {
                    JSONObject jsonObject = new JSONObject(decodeContext);

                    String msgType = jsonObject.getString("msgType");
                    String flag = jsonObject.getString("flag");
                    String resultForm = jsonObject.getString("resultForm");
                    String result = jsonObject.getString("result");
                    String code = jsonObject.getString("code");
                    String message = jsonObject.getString("message");
                    String uniqueCode = jsonObject.getString("uniqueCode");
                    Utils.saveUniqueCode(uniqueCode);
                    if ("1".equals(flag)) {//返回成功
                        JSONArray jsonArray = new JSONArray(result);
                        int size = jsonArray.length();
                        List<TimingTask> mList = new ArrayList<>();
                        for (int i = 0; i < size; i++) {
                            jsonObject = jsonArray.getJSONObject(i);
                            String num_task_guid = jsonObject.getString("num_task_guid");//任务id
                            String vc2_task_type = jsonObject.getString("vc2_task_type");//任务类型
                            String num_devormodel_guid = jsonObject.getString("num_devormodel_guid");//id
                            String vc2_nodeid = jsonObject.getString("vc2_nodeid");//id
                            String vc2_task_active = jsonObject.getString("vc2_task_active");//到点任务动作
                            String num_once = jsonObject.getString("num_once");//是否只执行一次
                            String vc2_task_cycle = jsonObject.getString("vc2_task_cycle");//任务周期
                            String vc2_task_time = jsonObject.getString("vc2_task_time");//任务时间
                            String num_status = jsonObject.getString("num_status");//启用还是禁用
                            String num_user_guid = jsonObject.getString("num_user_guid");//用户id
                            String vc2_user_account = jsonObject.getString("vc2_user_account");//用户账号
                            String num_user2ctrl_guid = jsonObject.getString("");
                            String vc2_rmk = jsonObject.getString("");
                            String vc2_datestamp = jsonObject.getString("vc2_datestamp");
                            String vc2_smartequ_taskcmd = jsonObject.getString("");
                            String num_issuccess = jsonObject.getString("num_issuccess");//是否成功
                            String dat_stamp = jsonObject.getString("dat_stamp");
                            String dat_update = jsonObject.getString("dat_update");
                            String vc2_firstact_time = jsonObject.getString("vc2_firstact_time");
                            String num_issms = jsonObject.getString("num_issms");
                            String model_name = jsonObject.getString("model_name");
                            String num_isintelligent = jsonObject.getString("num_isintelligent");
                            String vc2_equtype_code = jsonObject.getString("vc2_equtype_code");
                            String vc2_real_equtype_code = jsonObject.getString("vc2_real_equtype_code");
                            String vc2_real_equbrand = jsonObject.getString("vc2_real_equbrand");
                            String vc2_agree_version = jsonObject.getString("vc2_agree_version");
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
                            mList.add(mBean);
                        }
                        TimmingTaskBean bean = new TimmingTaskBean();
                        bean.code = code;
                        bean.flag = flag;
                        bean.message = message;
                        bean.msgType = msgType;
                        bean.resultForm = resultForm;
                        bean.mList = mList;
                        responseDAO.onSuccess(bean);
                    } else {//服务器返回失败
                        LogUtil.d("", "");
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
                LogUtil.d("", "");
                responseDAO.onFinish();
            }
        });
    }

    /**
     * 查看模式列表
     */
    private void queryModeList(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO) {
        String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F083";
        EncodeRequestParams encodeRequestParams = responseDAO.getParams();
        encodeRequestParams.put("vc2VerifyCode", vc2VerifyCode);
        encodeRequestParams.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        client.post(url, encodeRequestParams, new AsyncHttpResponseHandler() {

            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d("", "");
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                String decodeContext = base64Decode(content);
                LogUtil.d("", "\ufffd\ufffd\u046f\u0123\u02bd\ufffd\u0431\ufffd:" + decodeContext);
                try {
                    JSONObject jsonObject = new JSONObject(decodeContext);

                    String msgType = jsonObject.getString("msgType");
                    String flag = jsonObject.getString("flag");
                    String resultForm = jsonObject.getString("resultForm");
                    String result = jsonObject.getString("result");
                    String code = jsonObject.getString("code");
                    String message = jsonObject.getString("message");
                    String uniqueCode = jsonObject.getString("uniqueCode");
                    Utils.saveUniqueCode(uniqueCode);
                    if ("1".equals(flag)) {
                        JSONArray jsonArray = new JSONArray(result);
                        int size = jsonArray.length();
                        List<ModeBean> mList = new ArrayList<>();
                        for (int i = 0; i < size; i++) {
                            jsonObject = jsonArray.getJSONObject(i);
                            String num_model_guid = jsonObject.getString("num_model_guid");//模式id
                            String num_user2ctrl_guid = jsonObject.getString("");
                            String num_user_guid = jsonObject.getString("num_user_guid");//用户id
                            String vc2_model_name = jsonObject.getString("vc2_model_name");//模式名字
                            String vc2_img_type = jsonObject.getString("vc2_img_type");//图片类型
                            String num_is_default_model = jsonObject.getString("num_is_default_model");//是否默认模式
                            String num_setTask_flag = jsonObject.getString("num_setTask_flag");

                            ModeBean mBean = new ModeBean();
                            mBean.num_model_guid = (num_model_guid);
                            mBean.num_user2ctrl_guid = (num_user2ctrl_guid);
                            mBean.num_user_guid = (num_user_guid);
                            mBean.vc2_model_name = (vc2_model_name);
                            mBean.vc2_img_type = (vc2_img_type);
                            mBean.num_is_default_model = (num_is_default_model);
                            mBean.num_setTask_flag = (num_setTask_flag);
                            mList.add(mBean);
                        }
                        ModeListBean bean = new ModeListBean();
                        bean.code = code;
                        bean.flag = flag;
                        bean.message = message;
                        bean.msgType = msgType;
                        bean.resultForm = resultForm;
                        bean.mList = mList;
                        responseDAO.onSuccess(bean);
                    } else {//服务器返回失败
                        LogUtil.d("", message);
                    }
                } catch (JSONException e) {
                    responseDAO.onFail(e);
                    LogUtil.d("", "");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable error, String content) {
                super.onFailure(error, content);
                responseDAO.onFail(new Exception(content));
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
