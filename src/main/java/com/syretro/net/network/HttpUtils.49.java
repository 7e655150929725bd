package com.syretro.net.network;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.syretro.net.model.DeleteUserEle;
import com.syretro.net.model.EditUserEle;
import com.syretro.net.model.EncodeRequestParams;
import com.syretro.net.model.Entity;
import com.syretro.net.model.InfraredControllerEqu;
import com.syretro.net.model.InfraredControllerEquList;
import com.syretro.net.model.InfraredTransponderEqu;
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

/**
 * 功能:网络请求的http辅助类
 */
@SuppressWarnings("deprecation")
public class HttpUtils {
    private static AsyncHttpClient client = new AsyncHttpClient();

    /**
     * 打开Broadlink定时
     * @param vc2VerifyCode 请求串
     */
    private void openBroadLinkTimingTask(final String vc2VerifyCode,
                                         final ShortConnectionResponseDAO responseDAO) {
        String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort()
                + "/httpCloud2Client/S003M001F178";
        EncodeRequestParams params = responseDAO.getParams();
        params.put("vc2VerifyCode", vc2VerifyCode);
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());
        params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype());
        params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());
        client.post(url, params,
                new AsyncHttpResponseHandler() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        LogUtil.d("", "");
                    }

                    @Override
                    public void onSuccess(String content) {
                        super.onSuccess(content);
                        String code = base64Decode(content);
                        LogUtil.d("", "" + code);
                        try {
                            JSONObject root = new JSONObject(code);
                            String msgType = root.getString("msgType");
                            String flag = root.getString("flag");
                            String resultForm = root.getString("resultForm");
                            String result = root.getString("result");
                            String code1 = root.getString("code");
                            String message = root.getString("message");
                            //保存unique_code
                            String uniqueCode = root.getString("uniqueCode");
                            Utils.saveUniqueCode(uniqueCode);
                            if ("1".equals(flag)) { // 返回正常
                                Entity bean = new Entity();
                                bean.code = code1;
                                bean.flag = flag;
                                bean.message = message;
                                bean.msgType = msgType;
                                bean.result = result;
                                bean.resultForm = resultForm;
                                responseDAO.onSuccess(bean);
                            } else { // 返回异常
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
                        LogUtil.d("", " \ufffd\ufffd\ufffd\ufffdbroadlink\ufffd\ufffd\u02b1\ufffd\ufffd\ufffd\ufffd\u02a7\ufffd\ufffd : " + content);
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
     * 服务器添加无网关睿米2
     */
    private void addBroadLinkNoGatewayRM2(final String vc2VerifyCode,
                                          final ShortConnectionResponseDAO responseDAO) {
        String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort()
                + "/httpCloud2Client/S003M001F185";
        EncodeRequestParams params = responseDAO.getParams();
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        params.put("vc2VerifyCode", vc2VerifyCode);
        client.post(url, params,
                new AsyncHttpResponseHandler() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(String content) {
                        super.onSuccess(content);
                        String code = base64Decode(content);
                        LogUtil.d("", "" + code);
                        try {
                            JSONObject root = new JSONObject(code);
                            String msgType = root.getString("msgType");
                            String flag = root.getString("flag");
                            String resultForm = root.getString("resultForm");
                            String result = root.getString("result");
                            String code1 = root.getString("code");
                            String message = root.getString("message");

                            //保存unique_code
                            String uniqueCode = root.getString("uniqueCode");
                            Utils.saveUniqueCode(uniqueCode);
                            if ("1".equals(flag)) { // 返回正常
                                JSONObject the_root = new JSONObject(result);
                                String num_infrared_trans_guid = the_root.getString("num_infrared_trans_guid");
                                String num_user_guid = the_root.getString("num_user_guid");
                                String vc2_user_account = the_root.getString("vc2_user_account");
                                String vc2_dev_code = the_root.getString("vc2_dev_code");
                                String vc2_dev_name = the_root.getString("vc2_dev_name");
                                String num_status = the_root.getString("num_status");
                                String vc2_real_equtype_code = the_root.getString("vc2_real_equtype_code");
                                String vc2_real_equbrand = the_root.getString("vc2_real_equbrand");
                                String vc2_addequ_cmd = the_root.getString("vc2_addequ_cmd");
                                InfraredTransponderEqu RM2 = new InfraredTransponderEqu();
                                RM2.num_infrared_trans_guid =num_infrared_trans_guid;
                                RM2.num_status =num_status;
                                RM2.num_user_guid =num_user_guid;
                                RM2.vc2_addequ_cmd =vc2_addequ_cmd;
                                RM2.vc2_dev_code =vc2_dev_code;
                                RM2.vc2_dev_name =vc2_dev_name;
                                RM2.vc2_real_equbrand =vc2_real_equbrand;
                                RM2.vc2_real_equtype_code =vc2_real_equtype_code;
                                RM2.vc2_user_account =vc2_user_account;

                                responseDAO.onSuccess(RM2);
                            } else { // 返回异常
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
    /**
     * 删除服务器不带网关的睿米2
     */
    private void deleteNoGatewayBroadLinkrRM2(final String vc2VerifyCode,
                                              final ShortConnectionResponseDAO responseDAO) {
        String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort()
                + "/httpCloud2Client/S003M001F187";
        EncodeRequestParams params = responseDAO.getParams();
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        params.put("vc2VerifyCode", vc2VerifyCode);
        client.post(url, params,
                new AsyncHttpResponseHandler() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        LogUtil.d("", "");
                    }

                    @Override
                    public void onSuccess(String content) {
                        super.onSuccess(content);
                        String code = base64Decode(content);
                        LogUtil.d("", "" + code);
                        try {
                            JSONObject root = new JSONObject(code);
                            String msgType = root.getString("msgType");
                            String flag = root.getString("flag");
                            String resultForm = root.getString("resultForm");
                            String result = root.getString("result");
                            String code1 = root.getString("code");
                            String message = root.getString("message");
                            //保存unique_code
                            String uniqueCode = root.getString("uniqueCode");
                            Utils.saveUniqueCode(uniqueCode);
                            if ("1".equals(flag)) { // 返回正常
                                DeleteUserEle bean = new DeleteUserEle();
                                bean.code = code1;
                                bean.flag = flag;
                                bean.result = result;
                                bean.resultForm = resultForm;
                                bean.message = message;
                                bean.msgType = msgType;
                                responseDAO.onSuccess(bean);
                            } else { // 返回异常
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

    /**
     * 服务器修改不带网关睿米2
     */
    private void updateNoGatewayBoarklinkRM2(final String vc2VerifyCode,
                                             final ShortConnectionResponseDAO responseDAO) {
        String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort()
                + "/httpCloud2Client/S003M001F186";
        EncodeRequestParams params = responseDAO.getParams();
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        params.put("vc2VerifyCode", vc2VerifyCode);
        client.post(url, params,
                new AsyncHttpResponseHandler() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        LogUtil.d("", "");
                    }

                    @Override
                    public void onSuccess(String content) {
                        super.onSuccess(content);
                        String code = base64Decode(content);
                        LogUtil.d("", "" + code);
                        try {
                            JSONObject root = new JSONObject(code);
                            String msgType = root.getString("msgType");
                            String flag = root.getString("flag");
                            String resultForm = root.getString("resultForm");
                            String result = root.getString("result");
                            String code1 = root.getString("code");
                            String message = root.getString("message");
                            //保存unique_code
                            String uniqueCode = root.getString("uniqueCode");
                            Utils.saveUniqueCode(uniqueCode);
                            if ("1".equals(flag)) { // 返回正常
                                EditUserEle bean = new EditUserEle();
                                bean.code = code1;
                                bean.flag = flag;
                                bean.message = message;
                                bean.msgType = msgType;
                                bean.result = result;
                                bean.resultForm = resultForm;
                                responseDAO.onSuccess(bean);
                            } else { // 返回异常
                                LogUtil.d("", message);
                                responseDAO.onFail(new Exception(message));
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            responseDAO.onFail(e);
                            LogUtil.d("", "");
                        }
                    }

                    @Override
                    public void onFailure(Throwable error, String content) {
                        super.onFailure(error, content);
                        responseDAO.onFail(new Exception(content));
                        LogUtil.d("", "" + content);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        responseDAO.onFinish();
                    }
                });
    }

    /**
     * 查询服务器端Broadlink红得客户端数据
     */
    private void QueryRM2EleList(final String vc2VerifyCode,
                                 final ShortConnectionResponseDAO responseDAO) {
        String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort()
                + "/httpCloud2Client/S003M001F193";
        EncodeRequestParams params = responseDAO.getParams();
        params.put("vc2VerifyCode", vc2VerifyCode);
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        client.post(url, params,
                new AsyncHttpResponseHandler() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        LogUtil.d("", "");
                    }

                    @Override
                    public void onSuccess(String content) {
                        super.onSuccess(content);
                        String decode = base64Decode(content);
                        LogUtil.d("", "" + decode);
                        try {
                            JSONObject root = new JSONObject(decode);
                            String msgType = root.getString("msgType");
                            String flag = root.getString("flag");
                            String resultForm = root.getString("resultForm");
                            String result = root.getString("result");
                            String code = root.getString("code");
                            String message = root.getString("message");
                            //保存unique_code
                            String uniqueCode = root.getString("uniqueCode");
                            Utils.saveUniqueCode(uniqueCode);
                            if ("1".equals(flag)) { // 返回正常
                                JSONArray arr = new JSONArray(result);
                                int len = arr.length();
                                List<InfraredControllerEqu> mList =new ArrayList<InfraredControllerEqu>();
                                for (int i = 0; i < len; i++) {
                                    JSONObject the_root = arr.getJSONObject(i);
                                    String num_user2ctrl2dev_guid = the_root.getString("");
                                    String num_user_guid = the_root.getString("num_user_guid");
                                    String num_user2ctrl_guid = the_root.getString("");
                                    String vc2_dev_code = the_root.getString("vc2_dev_code");
                                    String vc2_nodeid = the_root.getString("vc2_nodeid");
                                    String vc2_dev_name = the_root.getString("vc2_dev_name");
                                    String vc2_dev_flag = the_root.getString("vc2_dev_flag");
                                    String num_status = the_root.getString("num_status");
                                    String num_await_power = the_root.getString("num_await_power");
                                    String dat_create = the_root.getString("dat_create");
                                    String num_ctrl_times = the_root.getString("num_ctrl_times");
                                    String num_isintelligent = the_root.getString("num_isintelligent");
                                    String vc2_equtype_code = the_root.getString("vc2_equtype_code");
                                    String vc2_smartequ_statuscmd = the_root.getString("vc2_smartequ_statuscmd");
                                    String vc2_agree_version = the_root.getString("vc2_agree_version");
                                    String dat_end = the_root.getString("");
                                    String dat_update = the_root.getString("dat_update");
                                    String vc2_user_account = the_root.getString("vc2_user_account");
                                    String vc2_rmk = the_root.getString("");
                                    String vc2_real_equtype_code = the_root.getString("vc2_real_equtype_code");
                                    String vc2_real_equbrand = the_root.getString("vc2_real_equbrand");
                                    String vc2_addequ_cmd = the_root.getString("vc2_addequ_cmd");

                                    InfraredControllerEqu bean = new InfraredControllerEqu();
                                    bean.dat_create = dat_create;
                                    bean.dat_end = dat_end;
                                    bean.dat_update = dat_update;
                                    bean.num_await_power = num_await_power;
                                    bean.num_ctrl_times = num_ctrl_times;
                                    bean.num_isintelligent = num_isintelligent;
                                    bean.num_status = num_status;
                                    bean.num_user2ctrl2dev_guid = num_user2ctrl2dev_guid;
                                    bean.num_user2ctrl_guid = num_user2ctrl_guid;
                                    bean.num_user_guid = num_user_guid;
                                    bean.vc2_addequ_cmd = vc2_addequ_cmd;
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

                                    mList.add(bean);
                                }
                                InfraredControllerEquList mBean = new InfraredControllerEquList();
                                mBean.code = code;
                                mBean.flag = flag;
                                mBean.message = message;
                                mBean.msgType = msgType;
                                mBean.resultForm = resultForm;
                                mBean.infraredConList = mList;
                                responseDAO.onSuccess(mBean);
                            } else { // 返回异常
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
