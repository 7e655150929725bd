package com.syretro.net.network;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.syretro.net.model.AccordingToTypeQueryEleList;
import com.syretro.net.model.ElectricBean;
import com.syretro.net.model.EncodeRequestParams;
import com.syretro.net.model.ServiceAddressBean;
import com.syretro.net.model.TipsBean;
import com.syretro.net.model.UserAddEle;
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
 * 网络请求的工具类
 */
public class HttpUtils {

    private static AsyncHttpClient client = new AsyncHttpClient();

    private void getSavePowerTipsContent(String verifyCode, final ShortConnectionResponseDAO abstractResponseDAO){
        String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S002M003F029";
        EncodeRequestParams params = abstractResponseDAO.getParams();
        params.put("vc2VerifyCode", verifyCode);
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        client.post(url, params, new AsyncHttpResponseHandler(){
            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d("syreTro", "");
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                String json = HttpUtils.base64Decode(content);
                LogUtil.d("syreTro", "" + json);
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    jsonObject.getString("code");
                    String flag = jsonObject.getString("flag");
                    String message = jsonObject.getString("message");
                    jsonObject.getString("msgType");
                    String resultJson = jsonObject.getString("result");
                    jsonObject.getString("resultForm");
                    String uniqueCode = jsonObject.getString("uniqueCode");
                    /*更新uniqueCode*/
                    Utils.saveUniqueCode(uniqueCode);
                    if ("1".equals(flag)){
                        JSONObject resultObject = new JSONObject(resultJson);
                        String num_tips_guid = resultObject.getString("num_tips_guid");
                        String vc2_tips_content = resultObject.getString("vc2_tips_content");
                        String vc2_tips_title = resultObject.getString("vc2_tips_title");
                        TipsBean tipsBean = new TipsBean();
                        tipsBean.num_tips_guid = num_tips_guid;
                        tipsBean.vc2_tips_content = vc2_tips_content;
                        tipsBean.vc2_tips_title = vc2_tips_title;
                        abstractResponseDAO.onSuccess(tipsBean);
                    } else {
                        abstractResponseDAO.onFail(new Exception(message));
                    }
                } catch (JSONException e) {
                    abstractResponseDAO.onFail(e);
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable error, String content) {
                super.onFailure(error, content);
                abstractResponseDAO.onFail(new Exception(content));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                abstractResponseDAO.onFinish();
            }
        });
    }

    private void getSavePowerTipsCount(String verifyCode, final ShortConnectionResponseDAO abstractResponseDAO){
        String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S002M003F030";
        EncodeRequestParams params = abstractResponseDAO.getParams();
        params.put("vc2VerifyCode", verifyCode);
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        client.post(url, params, new AsyncHttpResponseHandler(){
            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d("syreTro", "");
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                String json = HttpUtils.base64Decode(content);
                LogUtil.d("syreTro", "\ufffd\ufffd\u0221\ufffd\u00f5\ufffd\ufffd\ufffd\u02bf\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u04ff\ufffd:" + json);
                try {
                    JSONObject jsonObject = new JSONObject(json);

                    jsonObject.getString("code");
                    String flag = jsonObject.getString("flag");
                    jsonObject.getString("message");
                    jsonObject.getString("msgType");
                    jsonObject.getString("result");
                    jsonObject.getString("resultForm");
                    String uniqueCode = jsonObject.getString("uniqueCode");
                    /*更新uniqueCode*/
                    Utils.saveUniqueCode(uniqueCode);
                    if("1".equals(flag)){
                        abstractResponseDAO.onFinish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable error, String content) {
                super.onFailure(error, content);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    private void getEleListToDate(String verifyCode, final ShortConnectionResponseDAO abstractResponseDAO){
        String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S002M003F031";
        EncodeRequestParams params = abstractResponseDAO.getParams();
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        params.put("vc2VerifyCode", verifyCode);
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        client.post(url, params, new AsyncHttpResponseHandler(){
            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d("syreTro", "");
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                String json = HttpUtils.base64Decode(content);
                LogUtil.d("syreTro", "" + json);
                try {
                    JSONObject jsonObject = new JSONObject(json);

                    jsonObject.getString("code");
                    String flag = jsonObject.getString("flag");
                    jsonObject.getString("message");
                    jsonObject.getString("msgType");
                    String resultJson = jsonObject.getString("result");
                    jsonObject.getString("resultForm");
                    String uniqueCode = jsonObject.getString("uniqueCode");
                    /*更新uniqueCode*/
                    Utils.saveUniqueCode(uniqueCode);
                    if("1".equals(flag)){
                        JSONArray jsonArray = new JSONArray(resultJson);
                        int length = jsonArray.length();
                        for (int i = 0; i < length; i++) {
                            JSONObject objectItem = jsonArray.getJSONObject(i);
                            objectItem.getString("vc2_dev_code");
                            objectItem.getString("vc2_dev_name");
                        }
                        abstractResponseDAO.onFinish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable error, String content) {
                super.onFailure(error, content);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    private void accordingToTypeQueryEleList(String verifyCode, final ShortConnectionResponseDAO abstractResponseDAO){
        String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F001";
        EncodeRequestParams params = abstractResponseDAO.getParams();
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        params.put("vc2VerifyCode", verifyCode);
        client.post(url, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d("", "");
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                String json = HttpUtils.base64Decode(content);
                LogUtil.d("", "" + json);
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    String msgType = jsonObject.getString("msgType");
                    String flag = jsonObject.getString("flag");
                    String resultForm = jsonObject.getString("resultForm");
                    String result = jsonObject.getString("result");
                    String code = jsonObject.getString("code");
                    String message = jsonObject.getString("message");
                    String uniqueCode = jsonObject.getString("uniqueCode");
                    /*更新uniqueCode*/
                    Utils.saveUniqueCode(uniqueCode);
                    if ("1".equals(flag)){
                        List<ElectricBean> mList = new ArrayList<ElectricBean>();
                        JSONArray jsonArray = new JSONArray(result);
                        int length = jsonArray.length();
                        for (int i = 0; i < length; i++) {
                            JSONObject jsonObject_item = jsonArray.getJSONObject(i);
                            String num_user2ctrl2dev_guid = jsonObject_item.getString("");
                            String num_user_guid = jsonObject_item.getString("num_user_guid");
                            String vc2_user_account = jsonObject_item.getString("vc2_user_account");
                            String num_user2ctrl_guid = jsonObject_item.getString("");
                            String vc2_dev_code = jsonObject_item.getString("vc2_dev_code");
                            String vc2_nodeid = jsonObject_item.getString("vc2_nodeid");
                            String vc2_dev_name = jsonObject_item.getString("vc2_dev_name");
                            String vc2_dev_flag = jsonObject_item.getString("vc2_dev_flag");
                            String num_status = jsonObject_item.getString("num_status");
                            String num_await_power = jsonObject_item.getString("num_await_power");
                            String num_ctrl_times = jsonObject_item.getString("num_ctrl_times");
                            String num_isintelligent = jsonObject_item.getString("num_isintelligent");
                            String vc2_equtype_code = jsonObject_item.getString("vc2_equtype_code");
                            String vc2_smartequ_statuscmd = jsonObject_item.getString("vc2_smartequ_statuscmd");
                            String vc2_agree_version = jsonObject_item.getString("vc2_agree_version");
                            String dat_create = jsonObject_item.getString("dat_create");
                            String dat_end = jsonObject_item.getString("");
                            String dat_update = jsonObject_item.getString("dat_update");
                            String vc2_rmk = jsonObject_item.getString("");
                            String vc2_real_equtype_code = jsonObject_item.getString("vc2_real_equtype_code");
                            String vc2_real_equbrand = jsonObject_item.getString("vc2_real_equbrand");
                            String num_day_count = jsonObject_item.getString("num_day_count");
                            String num_month_count = jsonObject_item.getString("num_month_count");
                            String vc2AddequCmd = jsonObject_item.getString("vc2_addequ_cmd");
                            ElectricBean bean = new ElectricBean();
                            bean.dat_create = dat_create;
                            bean.dat_end = dat_end;
                            bean.dat_update = dat_update;
                            bean.num_await_power = num_await_power;
                            bean.num_ctrl_times = num_ctrl_times;
                            bean.num_day_count = num_day_count;
                            bean.num_isintelligent = num_isintelligent;
                            bean.num_month_count = num_month_count;
                            bean.num_status = num_status;
                            bean.num_user2ctrl2dev_guid = num_user2ctrl2dev_guid;
                            bean.num_user2ctrl_guid = num_user2ctrl_guid;
                            bean.num_user_guid = num_user_guid;
                            bean.vc2_agree_version = vc2_agree_version;
                            bean.vc2_dev_code = vc2_dev_code;
                            bean.vc2_dev_flag = vc2_dev_flag;
                            bean.vc2_dev_name = vc2_dev_name;
                            bean.vc2_equtype_code = vc2_equtype_code;
                            bean.vc2_nodeid = vc2_nodeid;
                            bean.vc2_real_equbrand = vc2_real_equbrand;
                            bean.vc2_real_equtype_code = vc2_real_equtype_code;
                            bean.vc2_rmk = vc2_rmk;
                            bean.vc2_smartequ_statuscmd = vc2_smartequ_statuscmd;
                            bean.vc2_user_account = vc2_user_account;
                            bean.vc2AddequCmd = vc2AddequCmd;
                            mList.add(bean);
                        }
                        AccordingToTypeQueryEleList typeQueryEleList = new AccordingToTypeQueryEleList();
                        typeQueryEleList.code = code;
                        typeQueryEleList.flag = flag;
                        typeQueryEleList.message = message;
                        typeQueryEleList.msgType = msgType;
                        typeQueryEleList.resultForm = resultForm;
                        typeQueryEleList.mList = mList;
                        abstractResponseDAO.onSuccess(typeQueryEleList);
                    }else{
                        abstractResponseDAO.onFail(new Exception(message));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    abstractResponseDAO.onFail(new Exception(e));
                }
            }

            @Override
            public void onFailure(Throwable error, String content) {
                super.onFailure(error, content);
                abstractResponseDAO.onFail(new Exception(content));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                abstractResponseDAO.onFinish();
            }
        });
    }

    private void userAddEle(String verifyCode, final ShortConnectionResponseDAO abstractResponseDAO){
        String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F002";
        EncodeRequestParams params = abstractResponseDAO.getParams();
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        params.put("vc2VerifyCode", verifyCode);
        params.put("", UserInfoBean.getInstance().getNum_user2ctrl_guid());
        params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());
        LogUtil.d("", "vc2Ctrltype : " + UserInfoBean.getInstance().getVc2_ctrltype());
        params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype());
        LogUtil.d("", "vc2Version : " + UserInfoBean.getInstance().getVc2_version());
        params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());
        params.put("vc2UserAccount", UserInfoBean.getInstance().getVc2_user_account());
        client.post(url, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d("", "");
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                String json = HttpUtils.base64Decode(content);
                LogUtil.d("", "\ufffd\u00fb\ufffd\ufffd\u04b5\ufffd\ufffd\ufffd\ufffd : " + json);
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    String msgType = jsonObject.getString("msgType");
                    String flag = jsonObject.getString("flag");
                    String resultForm = jsonObject.getString("resultForm");
                    String result = jsonObject.getString("result");
                    String code = jsonObject.getString("code");
                    String message = jsonObject.getString("message");
                    String uniqueCode = jsonObject.getString("uniqueCode");
                    /*更新uniqueCode*/
                    Utils.saveUniqueCode(uniqueCode);
                    if ("1".equals(flag)){
                        JSONObject jsonObjectResult = new JSONObject(result);

                        String num_flag = jsonObjectResult.getString("num_flag");
                        if ("1".equals(num_flag)){
                            String user2ctrl2dev = jsonObjectResult.getString("");
                            JSONObject jsonObject_item = new JSONObject(user2ctrl2dev);
                            String num_user2ctrl2dev_guid = jsonObject_item.getString("");
                            String num_user_guid = jsonObject_item.getString("num_user_guid");
                            String vc2_user_account = jsonObject_item.getString("vc2_user_account");
                            String num_user2ctrl_guid = jsonObject_item.getString("");
                            String vc2_dev_code = jsonObject_item.getString("vc2_dev_code");
                            String vc2_nodeid = jsonObject_item.getString("vc2_nodeid");
                            String vc2_dev_name = jsonObject_item.getString("vc2_dev_name");
                            String vc2_dev_flag = jsonObject_item.getString("vc2_dev_flag");
                            String num_status = jsonObject_item.getString("num_status");
                            String num_await_power = jsonObject_item.getString("num_await_power");
                            String num_ctrl_times = jsonObject_item.getString("num_ctrl_times");
                            String num_isintelligent = jsonObject_item.getString("num_isintelligent");
                            String vc2_equtype_code = jsonObject_item.getString("vc2_equtype_code");
                            String vc2_smartequ_statuscmd = jsonObject_item.getString("vc2_smartequ_statuscmd");
                            String vc2_agree_version = jsonObject_item.getString("vc2_agree_version");
                            String dat_create = jsonObject_item.getString("dat_create");
                            String dat_end = jsonObject_item.getString("");
                            String dat_update = jsonObject_item.getString("dat_update");
                            String vc2_rmk = jsonObject_item.getString("");
                            String vc2_real_equtype_code = jsonObject_item.getString("vc2_real_equtype_code");
                            String vc2_real_equbrand = jsonObject_item.getString("vc2_real_equbrand");
                            String num_day_count = jsonObject_item.getString("num_day_count");
                            String num_month_count = jsonObject_item.getString("num_month_count");
                            ElectricBean electricBean = new ElectricBean();
                            electricBean.dat_create = dat_create;
                            electricBean.dat_end = dat_end;
                            electricBean.dat_update = dat_update;
                            electricBean.num_await_power = num_await_power;
                            electricBean.num_ctrl_times = num_ctrl_times;
                            electricBean.num_day_count = num_day_count;
                            electricBean.num_isintelligent = num_isintelligent;
                            electricBean.num_month_count = num_month_count;
                            electricBean.num_status = num_status;
                            electricBean.num_user2ctrl2dev_guid = num_user2ctrl2dev_guid;
                            electricBean.num_user2ctrl_guid = num_user2ctrl_guid;
                            electricBean.num_user_guid = num_user_guid;
                            electricBean.vc2_agree_version = vc2_agree_version;
                            electricBean.vc2_dev_code = vc2_dev_code;
                            electricBean.vc2_dev_flag = vc2_dev_flag;
                            electricBean.vc2_dev_name = vc2_dev_name;
                            electricBean.vc2_equtype_code = vc2_equtype_code;
                            electricBean.vc2_nodeid = vc2_nodeid;
                            electricBean.vc2_real_equbrand = vc2_real_equbrand;
                            electricBean.vc2_real_equtype_code = vc2_real_equtype_code;
                            electricBean.vc2_rmk = vc2_rmk;
                            electricBean.vc2_smartequ_statuscmd = vc2_smartequ_statuscmd;
                            electricBean.vc2_user_account = vc2_user_account;

                            UserAddEle userAddEle = new UserAddEle();
                            userAddEle.code = code;
                            userAddEle.flag = flag;
                            userAddEle.message = message;
                            userAddEle.msgType = msgType;
                            userAddEle.resultForm = resultForm;
                            userAddEle.num_flag = num_flag;
                            userAddEle.electricBean = electricBean;

                            abstractResponseDAO.onSuccess(userAddEle);
                        }else{
                            abstractResponseDAO.onFail(new Exception("num_flag != 1"));
                        }
                    }else{
                        abstractResponseDAO.onFail(new Exception(message));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    abstractResponseDAO.onFail(e);
                }
            }

            @Override
            public void onFailure(Throwable error, String content) {
                super.onFailure(error, content);
                abstractResponseDAO.onFail(new Exception(content));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                abstractResponseDAO.onFinish();
            }
        });
    }
}
