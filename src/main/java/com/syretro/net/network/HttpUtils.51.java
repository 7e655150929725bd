package com.syretro.net.network;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.syretro.net.model.AccordingToTypeQueryEleList;
import com.syretro.net.model.ElectricBean;
import com.syretro.net.model.EncodeRequestParams;
import com.syretro.net.model.GdtSocketBean;
import com.syretro.net.model.HotWaterStatus;
import com.syretro.net.model.InfraredControllerEqu;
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

public class HttpUtils {

    private static AsyncHttpClient client = new AsyncHttpClient();

    /**
     * S003M001F183 美的查询热水器状态.
     *
     */
    private void queryMideaHotWaterStatusNew(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO){
        String baseURL = "http://" + ServiceAddressBean.getInstance().getHttpIpPort()
                + "/httpCloud2Client/S003M001F183";

        EncodeRequestParams params = responseDAO.getParams();
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());
        params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype());
        params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());
        params.put("vc2VerifyCode", vc2VerifyCode);

        client.post(baseURL, params, new AsyncHttpResponseHandler() {

            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d("", "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u02ee\ufffd\ufffd\u05f4\u032c\ufffd\ufffd\u02bc:");
            };

            @Override
            public void onSuccess(String arg0) {
                String result = base64Decode(arg0);
                LogUtil.d("", "" + result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String msgType = jsonObject.getString("msgType");
                    String flag = jsonObject.getString("flag");
                    String resultForm = jsonObject.getString("resultForm");
                    String result_json = jsonObject.getString("result");
                    String code = jsonObject.getString("code");
                    String message = jsonObject.getString("message");
                    String uniqueCode = jsonObject.getString("uniqueCode");
                    Utils.saveUniqueCode(uniqueCode);

                    if("1".equals(flag)){


                        if (result_json != null) {
                            JSONObject jsonObject1 = new JSONObject(result_json);

                            String nodeId = (null != jsonObject1.getString("vc2_nodeid")) ? jsonObject1.getString("vc2_nodeid") :"";
                            String cmdFlag = (null != jsonObject1.getString("cmdFlag")) ? jsonObject1.getString("cmdFlag") :"";
                            String openFlag = (null != jsonObject1.getString("openFlag")) ? jsonObject1.getString("openFlag") :"";
                            String mode = (null != jsonObject1.getString("mode")) ? jsonObject1.getString("mode") :"";
                            String set_temp = (null != jsonObject1.getString("setTemp")) ? jsonObject1.getString("setTemp") :"";
                            String in_temp = (null != jsonObject1.getString("currentTemp")) ? jsonObject1.getString("currentTemp") :"";
                            String out_temp = (null != jsonObject1.getString("waterLevel")) ? jsonObject1.getString("waterLevel") :"";
                            String softSleep = (null != jsonObject1.getString("remainTime")) ? jsonObject1.getString("remainTime") : "";
                            String num_day_count = (null != jsonObject1.getString("num_day_count")) ? jsonObject1.getString("num_day_count") : "";
                            String num_month_count = (null != jsonObject1.getString("num_month_count")) ? jsonObject1.getString("num_month_count") : "";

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
                            bean.num_day_count = num_day_count;
                            bean.num_month_count = num_month_count;
                            responseDAO.onSuccess(bean);
                        }
                    } else {
                        responseDAO.onFail(new Exception(message));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    responseDAO.onFail(e);
                }
            };

            @Override
            public void onFailure(Throwable arg0, String arg1) {
                super.onFailure(arg0, arg1);
                responseDAO.onFail(new Exception(arg1));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                responseDAO.onFinish();
            }
        });
    }
    /**
     * S003M001F184 查询GDT插座状态.
     * @param vc2VerifyCode
     * @param responseDAO
     */
    private void queryGdtSocketStatus(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO){
        String baseURL = "http://" + ServiceAddressBean.getInstance().getHttpIpPort()
                + "/httpCloud2Client/S003M001F184";

        EncodeRequestParams params = responseDAO.getParams();
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());
        params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype());
        params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());
        params.put("vc2VerifyCode", vc2VerifyCode);

        client.post(baseURL, params, new AsyncHttpResponseHandler() {

            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d("", "\ufffd\ufffd\u0221\ufffd\ufffd\ufffd\ufffd\u0368\ufffd\ufffd\ufffd\ufffd\u05f4\u032c\ufffd\ufffd\u02bc:");
            };

            @Override
            public void onSuccess(String arg0) {
                String result = base64Decode(arg0);
                LogUtil.d("", "" + result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String msgType = jsonObject.getString("msgType");
                    String flag = jsonObject.getString("flag");
                    String resultForm = jsonObject.getString("resultForm");
                    String result_json = jsonObject.getString("result");
                    String code = jsonObject.getString("code");
                    String message = jsonObject.getString("message");
                    String uniqueCode = jsonObject.getString("uniqueCode");
                    Utils.saveUniqueCode(uniqueCode);

                    if("1".equals(flag)){
                        if (result_json != null) {
                            JSONObject jsonObject1 = new JSONObject(result_json);
                            String nodeId = (null != jsonObject1.getString("vc2_nodeid")) ? jsonObject1.getString("vc2_nodeid") :"";
                            String cmdFlag = (null != jsonObject1.getString("cmdFlag")) ? jsonObject1.getString("cmdFlag") :"";
                            String openFlag = (null != jsonObject1.getString("openFlag")) ? jsonObject1.getString("openFlag") :"";
                            String numElec = (null != jsonObject1.getString("numElec")) ? jsonObject1.getString("numElec") :"";
                            String numPower = (null != jsonObject1.getString("numPower")) ? jsonObject1.getString("numPower") :"";
                            String overLoad = (null != jsonObject1.getString("overLoad")) ? jsonObject1.getString("overLoad") :"";
                            String powError = (null != jsonObject1.getString("powError")) ? jsonObject1.getString("powError") :"";
                            String num_day_count = (null != jsonObject1.getString("num_day_count")) ? jsonObject1.getString("num_day_count") :"";
                            String num_month_count = (null != jsonObject1.getString("num_month_count")) ? jsonObject1.getString("num_month_count") :"";

                            GdtSocketBean bean = new GdtSocketBean();
                            bean.msgType = msgType;
                            bean.flag = flag;
                            bean.resultForm = resultForm;
                            bean.code = code;
                            bean.message = message;
                            bean.vc2_nodeid = nodeId;
                            bean.cmdFlag = cmdFlag;
                            bean.openFlag = openFlag;
                            bean.numElec = numElec;
                            bean.numPower = numPower;
                            bean.overLoad = overLoad;
                            bean.powError = powError;
                            bean.num_day_count = num_day_count;
                            bean.num_month_count = num_month_count;

                            responseDAO.onSuccess(bean);
                        }
                    } else {
                        responseDAO.onFail(new Exception(message));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();

                    LogUtil.d("", "");
                    responseDAO.onFail(e);
                }
            };

            @Override
            public void onFailure(Throwable arg0, String arg1) {
                super.onFailure(arg0, arg1);
                LogUtil.d("", "");
                responseDAO.onFail(new Exception(arg1));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                responseDAO.onFinish();
            }
        });
    }

    /**
     * S003M001F195 查询智能设备列表和RM2转发器列表.
     *
     */
    private void queryEleListAndRM2List(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO){
        String baseURL = "http://" + ServiceAddressBean.getInstance().getHttpIpPort()
                + "/httpCloud2Client/S003M001F195";

        EncodeRequestParams params = responseDAO.getParams();
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        params.put("vc2VerifyCode", vc2VerifyCode);

        client.post(baseURL, params, new AsyncHttpResponseHandler() {

            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d("", "");
            };

            @Override
            public void onSuccess(String arg0) {
                super.onSuccess(arg0);
                String result = base64Decode(arg0);
                LogUtil.d("", "" + result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String msgType = jsonObject.getString("msgType");
                    String flag = jsonObject.getString("flag");
                    String resultForm = jsonObject.getString("resultForm");
                    String result_json = jsonObject.getString("result");
                    String code = jsonObject.getString("code");
                    String message = jsonObject.getString("message");
                    String uniqueCode = jsonObject.getString("uniqueCode");
                    Utils.saveUniqueCode(uniqueCode);
                    List<ElectricBean> mList = new ArrayList<ElectricBean>();

                    if ("1".equals(flag)) {
                        JSONObject jsonObject1 = new JSONObject(result_json);
                        String equs = jsonObject1.getString("equs");
                        String transEqus = jsonObject1.getString("transEqus");

                        //普通插座
                        {
                            JSONArray jsonArray = new JSONArray(equs);
                            int length = jsonArray.length();
                            for (int i = 0; i < length; i++) {
                                ElectricBean electricBean = null;
                                JSONObject jsonObject2 = jsonArray.getJSONObject(i);
                                String num_user2ctrl2dev_guid = (null != jsonObject2.getString("")) ? jsonObject2.getString("") : "";
                                String num_user_guid = (null != jsonObject2.getString("num_user_guid")) ? jsonObject2.getString("num_user_guid") : "";
                                String vc2_user_account = (null != jsonObject2.getString("vc2_user_account")) ? jsonObject2.getString("vc2_user_account") : "";
                                String num_user2ctrl_guid = (null != jsonObject2.getString("")) ? jsonObject2.getString("") : "";
                                String vc2_dev_code = (null != jsonObject2.getString("vc2_dev_code")) ? jsonObject2.getString("vc2_dev_code") : "";
                                String vc2_nodeid = (null != jsonObject2.getString("vc2_nodeid")) ? jsonObject2.getString("vc2_nodeid") : "";
                                String vc2_dev_name = (null != jsonObject2.getString("vc2_dev_name")) ? jsonObject2.getString("vc2_dev_name") : "";
                                String vc2_dev_flag = (null != jsonObject2.getString("vc2_dev_flag")) ? jsonObject2.getString("vc2_dev_flag") : "";
                                String num_status = (null != jsonObject2.getString("num_status")) ? jsonObject2.getString("num_status") : "";
                                String num_await_power = (null != jsonObject2.getString("num_await_power")) ? jsonObject2.getString("num_await_power") : "";
                                String num_ctrl_times = (null != jsonObject2.getString("num_ctrl_times")) ? jsonObject2.getString("num_ctrl_times") : "";
                                String num_isintelligent = (null != jsonObject2.getString("num_isintelligent")) ? jsonObject2.getString("num_isintelligent") : "";
                                String vc2_equtype_code = (null != jsonObject2.getString("vc2_equtype_code")) ? jsonObject2.getString("vc2_equtype_code") : "";
                                String vc2_smartequ_statuscmd = (null != jsonObject2.getString("vc2_smartequ_statuscmd")) ? jsonObject2.getString("vc2_smartequ_statuscmd") : "";
                                String vc2_agree_version = (null != jsonObject2.getString("vc2_agree_version")) ? jsonObject2.getString("vc2_agree_version") : "";
                                String dat_create = (null != jsonObject2.getString("dat_create")) ? jsonObject2.getString("dat_create") : "";
                                String dat_end = (null != jsonObject2.getString("")) ? jsonObject2.getString("") : "";
                                String dat_update = (null != jsonObject2.getString("dat_update")) ? jsonObject2.getString("dat_update") : "";
                                String vc2_rmk = (null != jsonObject2.getString("")) ? jsonObject2.getString("") : "";
                                String vc2_real_equtype_code = (null != jsonObject2.getString("vc2_real_equtype_code")) ? jsonObject2.getString("vc2_real_equtype_code") : "";
                                String vc2_real_equbrand = (null != jsonObject2.getString("vc2_real_equbrand")) ? jsonObject2.getString("vc2_real_equbrand") : "";
                                String vc2AddequCmd = (null != jsonObject2.getString("vc2_addequ_cmd")) ? jsonObject2.getString("vc2_addequ_cmd") : "";

                                electricBean = new ElectricBean();
                                electricBean.dat_create = dat_create;
                                electricBean.dat_end = dat_end;
                                electricBean.dat_update = dat_update;
                                electricBean.num_await_power = num_await_power;
                                electricBean.num_ctrl_times = num_ctrl_times;
                                electricBean.num_isintelligent = num_isintelligent;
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
                                electricBean.vc2AddequCmd = vc2AddequCmd;
                                mList.add(electricBean);
                            }
                        }

                        //RM2 转发器等红外设备
                        List<InfraredTransponderEqu> RM2List = new ArrayList<InfraredTransponderEqu>();
                        {
                            JSONArray jsonArray = new JSONArray(transEqus);
                            int length = jsonArray.length();
                            for(int i = 0; i < length; i++){
                                InfraredTransponderEqu RM2 = null;
                                JSONObject jsonObject2 = jsonArray.getJSONObject(i);
                                String num_infrared_trans_guid = jsonObject2.getString("num_infrared_trans_guid");
                                String num_user_guid = jsonObject2.getString("num_user_guid");
                                String vc2_user_account = jsonObject2.getString("vc2_user_account");
                                String vc2_dev_code = jsonObject2.getString("vc2_dev_code");
                                String vc2_dev_name = jsonObject2.getString("vc2_dev_name");
                                String num_status = jsonObject2.getString("num_status");
                                String vc2_real_equtype_code = jsonObject2.getString("vc2_real_equtype_code");
                                String vc2_real_equbrand = jsonObject2.getString("vc2_real_equbrand");
                                String vc2_addequ_cmd = jsonObject2.getString("vc2_addequ_cmd");
                                String infraredcontrols = jsonObject2.getString("infraredcontrols");

                                //转发器下面的遥控设备
                                JSONArray jsonArray1 = new JSONArray(infraredcontrols);
                                List<InfraredControllerEqu> infraredControlList = new ArrayList<InfraredControllerEqu>();
                                for(int j = 0; j < jsonArray1.length(); j++){
                                    InfraredControllerEqu infraredControl = new InfraredControllerEqu();
                                    JSONObject jsonObject3 = jsonArray1.getJSONObject(j);
                                    String num_infrared_control_guid = jsonObject3.getString("num_infrared_control_guid");
                                    String vc2_infrared_control_dev_name = jsonObject3.getString("vc2_dev_name");
                                    String vc2_infrared_control_real_equtype_code = jsonObject3.getString("vc2_real_equtype_code");
                                    String vc2_infrared_control_real_equbrand = jsonObject3.getString("vc2_real_equbrand");
                                    String vc2_equtype_code = jsonObject3.getString("vc2_equtype_code");

                                    infraredControl.num_infrared_control_guid = num_infrared_control_guid;
                                    infraredControl.vc2_dev_name = vc2_infrared_control_dev_name;
                                    infraredControl.vc2_real_equtype_code = vc2_infrared_control_real_equtype_code;
                                    infraredControl.vc2_real_equbrand = vc2_infrared_control_real_equbrand;
                                    infraredControl.vc2_equtype_code = vc2_equtype_code;

                                    infraredControlList.add(infraredControl);
                                }

                                RM2 = new InfraredTransponderEqu();
                                RM2.num_infrared_trans_guid = num_infrared_trans_guid;
                                RM2.num_status = num_status;
                                RM2.num_user_guid = num_user_guid;
                                RM2.vc2_addequ_cmd = vc2_addequ_cmd;
                                RM2.vc2_dev_code = vc2_dev_code;
                                RM2.vc2_dev_name = vc2_dev_name;
                                RM2.vc2_real_equbrand = vc2_real_equbrand;
                                RM2.vc2_real_equtype_code = vc2_real_equtype_code;
                                RM2.vc2_user_account = vc2_user_account;
                                RM2.infraredControlList = infraredControlList;

                                RM2List.add(RM2);
                            }
                        }
                        AccordingToTypeQueryEleList bean = new AccordingToTypeQueryEleList();
                        bean.code = code;
                        bean.flag = flag;
                        bean.message = message;
                        bean.msgType = msgType;
                        bean.resultForm = resultForm;
                        bean.mList = mList;
                        bean.RM2List = RM2List;

                        responseDAO.onSuccess(bean);

                    } else {
                        responseDAO.onFail(new Exception(message));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtil.d("", "" + e);
                    responseDAO.onFail(new Exception(e));
                }
            }

            @Override
            public void onFailure(Throwable arg0, String arg1) {
                super.onFailure(arg0, arg1);
                LogUtil.d("", "");
                responseDAO.onFail(new Exception(arg1));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                responseDAO.onFinish();
            }
        });
    }
    /**
     * S003M001F197 提交博联SP2设备的命令.
     */
    private void updateBroadlinkSP2Cmd(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO){
        String baseURL = "http://" + ServiceAddressBean.getInstance().getHttpIpPort()
                + "/httpCloud2Client/S003M001F197";

        EncodeRequestParams params = responseDAO.getParams();
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        params.put("vc2VerifyCode", vc2VerifyCode);

        client.post(baseURL, params, new AsyncHttpResponseHandler() {

            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d("", "");
            }

            @Override
            public void onSuccess(String arg0) {
                super.onSuccess(arg0);
                LogUtil.d("", "" + base64Decode(arg0));
                // the response body is not parsed; any reply counts as success
                responseDAO.onSuccess("");
            }

            @Override
            public void onFailure(Throwable arg0, String arg1) {
                super.onFailure(arg0, arg1);
                LogUtil.d("", "");
                responseDAO.onFail(new Exception(arg1));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                responseDAO.onFinish();
            }
        });
    }
    /**
     * S003M001F196 提交博联RM2设备的命令.
     */
    private void updateBroadlinkRM2Cmd(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO){
        String baseURL = "http://" + ServiceAddressBean.getInstance().getHttpIpPort()
                + "/httpCloud2Client/S003M001F196";

        EncodeRequestParams params = responseDAO.getParams();
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        params.put("vc2VerifyCode", vc2VerifyCode);

        client.post(baseURL, params, new AsyncHttpResponseHandler() {

            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d("", "");
            }

            @Override
            public void onSuccess(String arg0) {
                super.onSuccess(arg0);
                String result = base64Decode(arg0);
                LogUtil.d("", "" + result);
            }

            @Override
            public void onFailure(Throwable arg0, String arg1) {
                super.onFailure(arg0, arg1);
                LogUtil.d("", "");
                responseDAO.onFail(new Exception(arg1));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                responseDAO.onFinish();
            }
        });
    }
}
