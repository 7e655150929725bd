package com.syretro.net.network;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.syretro.net.model.ElectricBean;
import com.syretro.net.model.EncodeRequestParams;
import com.syretro.net.model.ServiceAddressBean;
import com.syretro.net.model.UserAddEle;
import com.syretro.net.model.UserInfoBean;
import com.syretro.net.utils.LogUtil;
import com.syretro.net.utils.ShortConnectionResponseDAO;
import com.syretro.net.utils.Utils;
import org.json.JSONException;
import org.json.JSONObject;

public class HttpUtils {
    private static AsyncHttpClient client = new AsyncHttpClient();

    private void addMideaAirConditions(String vc2VerifyCode, ShortConnectionResponseDAO responseDAO) {
        String baseURL = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F033";
        EncodeRequestParams params = responseDAO.getParams();
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        params.put("vc2VerifyCode", vc2VerifyCode);
        params.put("", UserInfoBean.getInstance().getNum_user2ctrl_guid());
        params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());
        LogUtil.d("", "vc2Ctrltype : " + UserInfoBean.getInstance().getVc2_ctrltype());
        params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype());
        LogUtil.d("", "vc2Version : " + UserInfoBean.getInstance().getVc2_version());
        params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());
        params.put("vc2UserAccount", UserInfoBean.getInstance().getVc2_user_account());
        client.post(baseURL, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d("", "");
            }

            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                String decode = base64Decode(response);
                LogUtil.d("", "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u013f\u0575\ufffd\ufffd\ufffd\ufffd: " + decode);
                try {
                    JSONObject jsonObject = new JSONObject(decode);
                    final String msgType = jsonObject.getString("msgType");
                    final String flag = jsonObject.getString("flag");
                    final String resultForm = jsonObject.getString("resultForm");
                    String result = jsonObject.getString("result");
                    final String code = jsonObject.getString("code");
                    final String message = jsonObject.getString("message");
                    final String uniqueCode = jsonObject.getString("uniqueCode");
                    Utils.saveUniqueCode(uniqueCode);
                    if ("1".equals(flag)) {
                        JSONObject jsonObject1 = new JSONObject(result);
                        final String num_flag = jsonObject1.getString("num_flag");

                        if ("1".equals(num_flag)) {
                            String user2ctrl2dev = jsonObject1.getString("");
                            JSONObject jsonObject2 = new JSONObject(user2ctrl2dev);
                            String num_user2ctrl2dev_guid = jsonObject2.getString("");
                            String num_user_guid = jsonObject2.getString("num_user_guid");
                            String vc2_user_account = jsonObject2.getString("vc2_user_account");
                            String num_user2ctrl_guid = jsonObject2.getString("");
                            String vc2_dev_code = jsonObject2.getString("vc2_dev_code");
                            String vc2_nodeid = jsonObject2.getString("vc2_nodeid");
                            String vc2_dev_name = jsonObject2.getString("vc2_dev_name");
                            String vc2_dev_flag = jsonObject2.getString("vc2_dev_flag");
                            String num_status = jsonObject2.getString("num_status");
                            String num_await_power = jsonObject2.getString("num_await_power");
                            String num_ctrl_times = jsonObject2.getString("num_ctrl_times");
                            String num_isintelligent = jsonObject2.getString("num_isintelligent");
                            String vc2_equtype_code = jsonObject2.getString("vc2_equtype_code");
                            String vc2_smartequ_statuscmd = jsonObject2.getString("vc2_smartequ_statuscmd");
                            String vc2_agree_version = jsonObject2.getString("vc2_agree_version");
                            String dat_create = jsonObject2.getString("dat_create");
                            String dat_end = jsonObject2.getString("");
                            String dat_update = jsonObject2.getString("dat_update");
                            String vc2_rmk = jsonObject2.getString("");
                            String vc2_real_equtype_code = jsonObject2.getString("vc2_real_equtype_code");
                            String vc2_real_equbrand = jsonObject2.getString("vc2_real_equbrand");
                            String num_day_count = jsonObject2.getString("num_day_count");
                            String num_month_count = jsonObject2.getString("num_month_count");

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

                            final UserAddEle bean = new UserAddEle();
                            bean.code = code;
                            bean.flag = flag;
                            bean.message = message;
                            bean.msgType = msgType;
                            bean.resultForm = resultForm;
                            bean.num_flag = num_flag;
                            bean.electricBean = electricBean;

                            responseDAO.onSuccess(bean);
                        } else {
                            responseDAO.onFail(new Exception("num_flag != 1"));
                            LogUtil.d("", "num_flag != 1");
                        }
                    } else {
                        LogUtil.d("", message);
                        responseDAO.onFail(new Exception(message));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtil.d("", "\ufffd\ufffd\ufffd\u077d\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd: ");
                    responseDAO.onFail(e);
                }
            }

            @Override
            public void onFailure(Throwable throwable, String content) {
                super.onFailure(throwable, content);
                LogUtil.d("", "" + content);
                responseDAO.onFail(new Exception(content));
            }

            @Override
            public void onFinish() {
                responseDAO.onFinish();
                super.onFinish();
            }
        });
    }

    /**
     * 美的热水器
     */
    private void addMideaHotWaters(String vc2VerifyCode, ShortConnectionResponseDAO responseDAO) {
        String baseURL = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F034";

        EncodeRequestParams params = responseDAO.getParams();
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        params.put("vc2VerifyCode", vc2VerifyCode);
        params.put("", UserInfoBean.getInstance().getNum_user2ctrl_guid());
        params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());
        LogUtil.d("", "vc2Ctrltype : " + UserInfoBean.getInstance().getVc2_ctrltype());
        params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype());
        LogUtil.d("", "vc2Version : " + UserInfoBean.getInstance().getVc2_version());
        params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());
        params.put("vc2UserAccount", UserInfoBean.getInstance().getVc2_user_account());
        client.post(baseURL, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d("", "");
            }

            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                String decode = base64Decode(response);
                LogUtil.d("", "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u02ee\ufffd\ufffd\ufffd\ufffd\u04fd\ufffd\ufffd:" + decode);
                try {
                    JSONObject jsonObject = new JSONObject(decode);
                    final String msgType = jsonObject.getString("msgType");
                    final String flag = jsonObject.getString("flag");
                    final String resultForm = jsonObject.getString("resultForm");
                    String result = jsonObject.getString("result");
                    final String code = jsonObject.getString("code");
                    final String message = jsonObject.getString("message");
                    final String uniqueCode = jsonObject.getString("uniqueCode");
                    Utils.saveUniqueCode(uniqueCode);
                    if ("1".equals(flag)) {
                        JSONObject jsonObject1 = new JSONObject(result);

                        final String num_flag = jsonObject1.getString("num_flag");

                        if ("1".equals(num_flag)) {
                            String user2ctrl2dev = jsonObject1.getString("");
                            JSONObject jsonObject2 = new JSONObject(user2ctrl2dev);
                            String num_user2ctrl2dev_guid = jsonObject2.getString("");
                            String num_user_guid = jsonObject2.getString("num_user_guid");
                            String vc2_user_account = jsonObject2.getString("vc2_user_account");
                            String num_user2ctrl_guid = jsonObject2.getString("");
                            String vc2_dev_code = jsonObject2.getString("vc2_dev_code");
                            String vc2_nodeid = jsonObject2.getString("vc2_nodeid");
                            String vc2_dev_name = jsonObject2.getString("vc2_dev_name");
                            String vc2_dev_flag = jsonObject2.getString("vc2_dev_flag");
                            String num_status = jsonObject2.getString("num_status");
                            String num_await_power = jsonObject2.getString("num_await_power");
                            String num_ctrl_times = jsonObject2.getString("num_ctrl_times");
                            String num_isintelligent = jsonObject2.getString("num_isintelligent");
                            String vc2_equtype_code = jsonObject2.getString("vc2_equtype_code");
                            String vc2_smartequ_statuscmd = jsonObject2.getString("vc2_smartequ_statuscmd");
                            String vc2_agree_version = jsonObject2.getString("vc2_agree_version");
                            String dat_create = jsonObject2.getString("dat_create");
                            String dat_end = jsonObject2.getString("");
                            String dat_update = jsonObject2.getString("dat_update");
                            String vc2_rmk = jsonObject2.getString("");
                            String vc2_real_equtype_code = jsonObject2.getString("vc2_real_equtype_code");
                            String vc2_real_equbrand = jsonObject2.getString("vc2_real_equbrand");
                            String num_day_count = jsonObject2.getString("num_day_count");
                            String num_month_count = jsonObject2.getString("num_month_count");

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

                            final UserAddEle bean = new UserAddEle();
                            bean.code = code;
                            bean.flag = flag;
                            bean.message = message;
                            bean.msgType = msgType;
                            bean.resultForm = resultForm;
                            bean.num_flag = num_flag;
                            bean.electricBean = electricBean;

                            responseDAO.onSuccess(bean);
                        } else {
                            responseDAO.onFail(new Exception("num_flag != 1"));
                            LogUtil.d("", "num_flag != 1");
                        }
                    } else {
                        LogUtil.d("", message);
                        responseDAO.onFail(new Exception(message));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtil.d("", "\ufffd\ufffd\ufffd\u077d\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd: ");
                    responseDAO.onFail(e);
                }
            }

            @Override
            public void onFailure(Throwable throwable, String content) {
                super.onFailure(throwable, content);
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

    private void addAdapters(String vc2VerifyCode, ShortConnectionResponseDAO responseDAO) {
        String baseURL = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F035";
        EncodeRequestParams params = responseDAO.getParams();
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        params.put("vc2VerifyCode", vc2VerifyCode);
        params.put("", UserInfoBean.getInstance().getNum_user2ctrl_guid());
        params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());
        LogUtil.d("", "vc2Ctrltype : " + UserInfoBean.getInstance().getVc2_ctrltype());
        params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype());
        LogUtil.d("", "vc2Version : " + UserInfoBean.getInstance().getVc2_version());
        params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());
        params.put("vc2UserAccount", UserInfoBean.getInstance().getVc2_user_account());
        client.post(baseURL, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                String decode = base64Decode(response);
                LogUtil.d("", "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u04fd\ufffd\ufffd:" + decode);
                try {
                    JSONObject jsonObject = new JSONObject(decode);
                    final String msgType = jsonObject.getString("msgType");
                    final String flag = jsonObject.getString("flag");
                    final String resultForm = jsonObject.getString("resultForm");
                    String result = jsonObject.getString("result");
                    final String code = jsonObject.getString("code");
                    final String message = jsonObject.getString("message");
                    final String uniqueCode = jsonObject.getString("uniqueCode");
                    Utils.saveUniqueCode(uniqueCode);
                    if ("1".equals(flag)) {
                        JSONObject jsonObject1 = new JSONObject(result);
                        final String num_flag = jsonObject1.getString("num_flag");
                        if ("1".equals(num_flag)) {
                            String user2ctrl2dev = jsonObject1.getString("");
                            JSONObject jsonObject2 = new JSONObject(user2ctrl2dev);
                            String num_user2ctrl2dev_guid = jsonObject2.getString("");
                            String num_user_guid = jsonObject2.getString("num_user_guid");
                            String vc2_user_account = jsonObject2.getString("vc2_user_account");
                            String num_user2ctrl_guid = jsonObject2.getString("");
                            String vc2_dev_code = jsonObject2.getString("vc2_dev_code");
                            String vc2_nodeid = jsonObject2.getString("vc2_nodeid");
                            String vc2_dev_name = jsonObject2.getString("vc2_dev_name");
                            String vc2_dev_flag = jsonObject2.getString("vc2_dev_flag");
                            String num_status = jsonObject2.getString("num_status");
                            String num_await_power = jsonObject2.getString("num_await_power");
                            String num_ctrl_times = jsonObject2.getString("num_ctrl_times");
                            String num_isintelligent = jsonObject2.getString("num_isintelligent");
                            String vc2_equtype_code = jsonObject2.getString("vc2_equtype_code");
                            String vc2_smartequ_statuscmd = jsonObject2.getString("vc2_smartequ_statuscmd");
                            String vc2_agree_version = jsonObject2.getString("vc2_agree_version");
                            String dat_create = jsonObject2.getString("dat_create");
                            String dat_end = jsonObject2.getString("");
                            String dat_update = jsonObject2.getString("dat_update");
                            String vc2_rmk = jsonObject2.getString("");
                            String vc2_real_equtype_code = jsonObject2.getString("vc2_real_equtype_code");
                            String vc2_real_equbrand = jsonObject2.getString("vc2_real_equbrand");
                            String num_day_count = jsonObject2.getString("num_day_count");
                            String num_month_count = jsonObject2.getString("num_month_count");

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

                            final UserAddEle bean = new UserAddEle();
                            bean.code = code;
                            bean.flag = flag;
                            bean.message = message;
                            bean.msgType = msgType;
                            bean.resultForm = resultForm;
                            bean.num_flag = num_flag;
                            bean.electricBean = electricBean;
                            responseDAO.onSuccess(bean);
                        } else {
                            responseDAO.onFail(new Exception("num_flag != 1"));
                            LogUtil.d("", "num_flag != 1");
                        }
                    } else {
                        LogUtil.d("", message);
                        responseDAO.onFail(new Exception(message));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtil.d("", "\ufffd\ufffd\ufffd\u077d\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd: ");
                    responseDAO.onFail(e);
                }
            }

            @Override
            public void onFailure(Throwable throwable, String content) {
                super.onFailure(throwable, content);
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
