package com.syretro.net.network;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.syretro.net.model.CameraBean;
import com.syretro.net.model.EleCertificationQurey;
import com.syretro.net.model.EncodeRequestParams;
import com.syretro.net.model.Entity;
import com.syretro.net.model.HotWaterStatus;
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
 * 联网控制类
 *
 */
public class HttpUtils {
    private static AsyncHttpClient client = new AsyncHttpClient();

    /**
     * 修改摄像头
     */
    private void securityEditCamera(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO) {
        String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F135";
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
                content = HttpUtils.base64Decode(content);
                LogUtil.d("", "" + content);
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    String msgType = jsonObject.getString("msgType");
                    String flag = jsonObject.getString("flag");
                    String resultForm = jsonObject.getString("resultForm");
                    String result = jsonObject.getString("result");
                    String code = jsonObject.getString("code");
                    String message = jsonObject.getString("message");
                    if ("1".equals(flag)) {
                        JSONObject jsonObject2 = new JSONObject(result);
                        String num_user_guid = jsonObject2.getString("num_user_guid");
                        String num_camera_guid = jsonObject2.getString("num_camera_guid");
                        String vc2_dev_uid = jsonObject2.getString("vc2_dev_uid");
                        String vc2_dev_name = jsonObject2.getString("vc2_dev_name");
                        String vc2_dev_pwd = jsonObject2.getString("");
                        String vc2_view_acc = jsonObject2.getString("");
                        String vc2_view_pwd = jsonObject2.getString("");
                        String vc2_event_notification = jsonObject2.getString("vc2_event_notification");
                        String vc2_channel = jsonObject2.getString("vc2_channel");
                        String dat_stamp = jsonObject2.getString("dat_stamp");
                        String dat_lastupdate = jsonObject2.getString("dat_lastupdate");
                        String num_status = jsonObject2.getString("num_status");

                        CameraBean cameraBean = new CameraBean();
                        cameraBean.code = code;
                        cameraBean.flag = flag;
                        cameraBean.message = message;
                        cameraBean.msgType = msgType;
                        cameraBean.num_user_guid = num_user_guid;
                        cameraBean.resultForm = resultForm;
                        cameraBean.num_camera_guid = num_camera_guid;
                        cameraBean.vc2_dev_uid = vc2_dev_uid;
                        cameraBean.vc2_dev_name = vc2_dev_name;
                        cameraBean.vc2_dev_pwd = vc2_dev_pwd;
                        cameraBean.vc2_view_acc = vc2_view_acc;
                        cameraBean.vc2_view_pwd = vc2_view_pwd;
                        cameraBean.vc2_event_notification = vc2_event_notification;
                        cameraBean.vc2_channel = vc2_channel;
                        cameraBean.dat_stamp = dat_stamp;
                        cameraBean.dat_lastupdate = dat_lastupdate;
                        cameraBean.num_status = num_status;

                        responseDAO.onSuccess(cameraBean);
                    } else {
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
     * 删除摄像头
     */
    private void securityDeleteCamera(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO) {
        String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F136";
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
                content = HttpUtils.base64Decode(content);
                LogUtil.d("", "" + content);
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    String msgType = jsonObject.getString("msgType");
                    String flag = jsonObject.getString("flag");
                    String resultForm = jsonObject.getString("resultForm");
                    String result = jsonObject.getString("result");
                    String code = jsonObject.getString("code");
                    String message = jsonObject.getString("message");
                    if ("1".equals(flag)) {
                        Entity entity = new Entity();
                        entity.code = code;
                        entity.flag = flag;
                        entity.message = message;
                        entity.msgType = msgType;
                        entity.resultForm = resultForm;
                        entity.result = result;
                        responseDAO.onSuccess(entity);
                    } else {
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
     * 获取摄像头列表
     */
    private void securityGetCameraList(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO) {
        String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F137";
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
                content = HttpUtils.base64Decode(content);
                LogUtil.d("", "" + content);
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    String msgType = jsonObject.getString("msgType");
                    String flag = jsonObject.getString("flag");
                    String resultForm = jsonObject.getString("resultForm");
                    String result = jsonObject.getString("result");
                    String code = jsonObject.getString("code");
                    String message = jsonObject.getString("message");
                    if ("1".equals(flag)) {
                        List<CameraBean> cameraBeanList = new ArrayList<CameraBean>();
                        JSONArray jsonArray = new JSONArray(result);
                        for (int i = 0, length = jsonArray.length(); i < length; i++) {
                            JSONObject jsonObject2 = jsonArray.getJSONObject(i);
                            String num_user_guid = jsonObject2.getString("num_user_guid");
                            String num_camera_guid = jsonObject2.getString("num_camera_guid");
                            String vc2_dev_uid = jsonObject2.getString("vc2_dev_uid");
                            String vc2_dev_name = jsonObject2.getString("vc2_dev_name");
                            String vc2_dev_pwd = jsonObject2.getString("");
                            String vc2_view_acc = jsonObject2.getString("");
                            String vc2_view_pwd = jsonObject2.getString("");
                            String vc2_event_notification = jsonObject2.getString("vc2_event_notification");
                            String vc2_channel = jsonObject2.getString("vc2_channel");
                            String dat_stamp = jsonObject2.getString("dat_stamp");
                            String dat_lastupdate = jsonObject2.getString("dat_lastupdate");
                            String num_status = jsonObject2.getString("num_status");

                            CameraBean cameraBean = new CameraBean();
                            cameraBean.code = code;
                            cameraBean.flag = flag;
                            cameraBean.message = message;
                            cameraBean.msgType = msgType;
                            cameraBean.num_user_guid = num_user_guid;
                            cameraBean.resultForm = resultForm;
                            cameraBean.num_camera_guid = num_camera_guid;
                            cameraBean.vc2_dev_uid = vc2_dev_uid;
                            cameraBean.vc2_dev_name = vc2_dev_name;
                            cameraBean.vc2_dev_pwd = vc2_dev_pwd;
                            cameraBean.vc2_view_acc = vc2_view_acc;
                            cameraBean.vc2_view_pwd = vc2_view_pwd;
                            cameraBean.vc2_event_notification = vc2_event_notification;
                            cameraBean.vc2_channel = vc2_channel;
                            cameraBean.dat_stamp = dat_stamp;
                            cameraBean.dat_lastupdate = dat_lastupdate;
                            cameraBean.num_status = num_status;

                            cameraBeanList.add(cameraBean);
                        }
                        responseDAO.onSuccess(cameraBeanList);
                    } else {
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
     * 验证摄像头是否合法接口
     */
    private void VerifyCameraUid(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO) {
        String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F145";
        EncodeRequestParams params = responseDAO.getParams();
        params.put("vc2VerifyCode",vc2VerifyCode);
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        client.post(url, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d("", "");
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                content = HttpUtils.base64Decode(content);
                LogUtil.d("", "" + content);
                try {
                    JSONObject json = new JSONObject(content);
                    String msgType = json.getString("msgType");
                    String flag = json.getString("flag");
                    String resultForm = json.getString("resultForm");
                    String result = json.getString("result");
                    String code = json.getString("code");
                    String message = json.getString("message");
                    String uniqueCode = json.getString("uniqueCode");
                    Utils.saveUniqueCode(uniqueCode);

                    if ("1".equals(flag)) {
                        JSONObject json2 = new JSONObject(result);
                        String num_canused = json2.getString("num_canused");
                        String num_dev_status = json2.getString("num_dev_status");
                        String vc2_devbrand_code = json2.getString("vc2_devbrand_code");
                        String vc2_devtype_code = json2.getString("vc2_devtype_code");
                        String vc2_agree_version = json2.getString("vc2_agree_version");
                        String num_isintelligent = json2.getString("num_isintelligent");

                        EleCertificationQurey certificationQurey = new EleCertificationQurey();
                        certificationQurey.code = code;
                        certificationQurey.flag = flag;
                        certificationQurey.message = message;
                        certificationQurey.msgType = msgType;
                        certificationQurey.resultForm = resultForm;
                        certificationQurey.num_canused = num_canused;
                        certificationQurey.num_dev_status = num_dev_status;
                        certificationQurey.num_isintelligent = num_isintelligent;
                        certificationQurey.vc2_agree_version = vc2_agree_version;
                        certificationQurey.vc2_devbrand_code = vc2_devbrand_code;
                        certificationQurey.vc2_devtype_code = vc2_devtype_code;

                        responseDAO.onSuccess(certificationQurey);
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
                LogUtil.d("", "");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                responseDAO.onFinish();
            }
        });
    }

    /**
     * 新控制接口
     *
     * @param vc2VerifyCode 鉴权码
     */
    private void controlMideaHotWaterNew(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO) {
        String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F140";
        EncodeRequestParams params = responseDAO.getParams();
        params.put("vc2VerifyCode", vc2VerifyCode);
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());
        params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype());
        params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());

        client.post(url, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d("", "");
            }

            @Override
            public void onSuccess(String content) {
                content = HttpUtils.base64Decode(content);
                LogUtil.d("", "" + content);
                try {
                    JSONObject json = new JSONObject(content);

                    String msgType = json.getString("msgType");
                    String flag = json.getString("flag");
                    String resultForm = json.getString("resultForm");
                    String result = json.getString("result");
                    String code = json.getString("code");
                    String message = json.getString("message");
                    String uniqueCode = json.getString("uniqueCode");
                    Utils.saveUniqueCode(uniqueCode);

                    if ("1".equals(flag)) {
                        JSONObject json2 = new JSONObject(result);

                        String nodeId = json2.getString("vc2_nodeid");
                        String cmdFlag = json2.getString("cmdFlag");
                        String openFlag = json2.getString("openFlag");
                        String mode = json2.getString("mode");
                        String set_temp = json2.getString("setTemp");
                        String in_temp = json2.getString("currentTemp");
                        String out_temp = json2.getString("waterLevel");
                        String softSleep = json2.getString("remainTime");

                        HotWaterStatus status = new HotWaterStatus();
                        status.msgType = msgType;
                        status.flag = flag;
                        status.resultForm = resultForm;
                        status.code = code;
                        status.message = message;

                        status.nodeId = nodeId;
                        status.cmdFlag = cmdFlag;
                        status.openFlag = openFlag;
                        status.mode = mode;
                        status.set_temp = set_temp;
                        status.in_temp = in_temp;
                        status.out_temp = out_temp;
                        status.softSleep = softSleep;

                        responseDAO.onSuccess(status);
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
