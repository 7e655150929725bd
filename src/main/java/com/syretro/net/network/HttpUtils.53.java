package com.syretro.net.network;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.syretro.net.model.ElecBoxAllInfo;
import com.syretro.net.model.EncodeRequestParams;
import com.syretro.net.model.Entity;
import com.syretro.net.model.PerSubElecBoxGuidAndName;
import com.syretro.net.model.ServiceAddressBean;
import com.syretro.net.model.SubElecBoxStatusInfo;
import com.syretro.net.model.UserBindElecBoxInfo;
import com.syretro.net.model.UserConsNo;
import com.syretro.net.model.UserInfoBean;
import com.syretro.net.utils.LogUtil;
import com.syretro.net.utils.ShortConnectionResponseDAO;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HttpUtils {

    private  static AsyncHttpClient client = new AsyncHttpClient();
    private Object object;


    private  void bindAccountNum(String vc2VerKey, final ShortConnectionResponseDAO responseDAO){
        String url = "http://"+ServiceAddressBean.getInstance().getHttpIpPort()+"/httpCloud2Client/S007M001F001";
        EncodeRequestParams params = responseDAO.getParams();
        params.put("vc2VerifyCode", vc2VerKey);
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        client.post(url, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d("", " \ufffd\ufffd\ufffd\u00fb\ufffd\ufffd\ufffd\u017d\u04ff\u06bf\ufffd\u02bc :");
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                content = HttpUtils.base64Decode(content);
                LogUtil.d("", " \ufffd\ufffd\ufffd\u00fb\ufffd\ufffd\ufffd\u017d\u04ff\ufffd :" + content);
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    String msgType = jsonObject.getString("msgType");
                    String flag = jsonObject.getString("flag");
                    String resultForm = jsonObject.getString("resultForm");
                    String result = jsonObject.getString("result");
                    String code = jsonObject.getString("code");
                    String message = jsonObject.getString("message");
                    if ("1".equals(flag)){
                        Entity bean = new Entity();
                        bean.code = code;
                        bean.flag = flag;
                        bean.message = message;
                        bean.msgType = msgType;
                        bean.result = result;
                        bean.resultForm = resultForm;

                        JSONArray and = new JSONArray(result);
                        List<UserConsNo> userConsNos = new ArrayList<UserConsNo>();
                        for (int i = 0;i < and.length();i ++){
                            UserConsNo usn = new UserConsNo();
                            JSONObject cons_noObject = (JSONObject) and.get(i);
                            String cons_no = cons_noObject.getString("cons_no");
                            String cons_name = cons_noObject.getString("cons_name");
                            String num_isselected = cons_noObject.getString("num_isselected");
                            String ts_flag = cons_noObject.getString("ts_flag");
                            String elec_addr = cons_noObject.getString("elec_addr");
                            usn.cons_no = cons_no;
                            usn.cons_name = cons_name;
                            usn.num_isselected = num_isselected;
                            usn.ts_flag = ts_flag;
                            usn.elec_addr = elec_addr;
                            userConsNos.add(usn);
                        }
                        UserInfoBean.getInstance().setUserConsNoList(userConsNos);
                        responseDAO.onSuccess(bean);
                    }else {
                        LogUtil.d("",message);
                        responseDAO.onFail(new Exception(message));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtil.d("", " \ufffd\ufffd\ufffd\u00fb\ufffd\ufffd\ufffd\u017d\u04ff\ufffd\ufffd\ufffd\ufffd\u077d\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd: ");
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
    /**
     * 注销用户号
     * @param vc2VerKey   //用户验证码
     * @param responseDAO
     */
    private  void unBindAccountNum(String vc2VerKey, final ShortConnectionResponseDAO responseDAO){
        String url = "http://"+ServiceAddressBean.getInstance().getHttpIpPort()+"/httpCloud2Client/S007M001F002";
        EncodeRequestParams params = responseDAO.getParams();
        params.put("vc2VerifyCode", vc2VerKey);
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        client.post(url, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d("", " \ufffd\ufffd\ufffd\ufffd\u00fb\ufffd\ufffd\ufffd\u017d\u04ff\ufffd \ufffd\ufffd\u02bc:");
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                content = HttpUtils.base64Decode(content);
                LogUtil.d("", " \ufffd\ufffd\ufffd\ufffd\u00fb\ufffd\ufffd\ufffd\u017d\u04ff\ufffd :" + content);
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    String msgType = jsonObject.getString("msgType");
                    String flag = jsonObject.getString("flag");
                    String resultForm = jsonObject.getString("resultForm");
                    String result = jsonObject.getString("result");
                    String code = jsonObject.getString("code");
                    String message = jsonObject.getString("message");
                    if ("1".equals(flag)){
                        Entity bean = new Entity();
                        bean.code = code;
                        bean.flag = flag;
                        bean.message = message;
                        bean.msgType = msgType;
                        bean.result = result;
                        bean.resultForm = resultForm;

                        JSONArray and = new JSONArray(result);
                        List<UserConsNo> userConsNos = new ArrayList<UserConsNo>();
                        for (int i = 0;i < and.length();i ++){
                            UserConsNo usn = new UserConsNo();
                            JSONObject cons_noObject = (JSONObject) and.get(i);
                            String cons_no = cons_noObject.getString("cons_no");
                            String cons_name = cons_noObject.getString("cons_name");
                            String num_isselected = cons_noObject.getString("num_isselected");
                            String ts_flag = cons_noObject.getString("ts_flag");
                            String elec_addr = cons_noObject.getString("elec_addr");
                            usn.cons_no = cons_no;
                            usn.cons_name = cons_name;
                            usn.num_isselected = num_isselected;
                            usn.ts_flag = ts_flag;
                            usn.elec_addr = elec_addr;
                            userConsNos.add(usn);
                        }
                        UserInfoBean.getInstance().setUserConsNoList(userConsNos);
                        responseDAO.onSuccess(bean);
                    }else {
                        LogUtil.d("",message);
                        responseDAO.onFail(new Exception(message));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtil.d("", " \ufffd\ufffd\ufffd\ufffd\u00fb\ufffd\ufffd\ufffd\u017d\u04ff\ufffd\ufffd\ufffd\ufffd\u077d\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd: ");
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
    /**
     * 切换用户号
     * @param vc2VerifyCode
     * @param responseDAO
     */
    private  void swapdAccountNum(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO){
        String url = "http://"+ServiceAddressBean.getInstance().getHttpIpPort()+"/httpCloud2Client/S007M001F004";
        EncodeRequestParams params = responseDAO.getParams();
        params.put("vc2VerifyCode", vc2VerifyCode);
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        client.post(url, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d("", "  \ufffd\u00fb\ufffd\ufffd\ufffd\ufffd\ufffd\u043b\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u02bc: ");
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                content = HttpUtils.base64Decode(content);
                LogUtil.d("", "  \ufffd\u00fb\ufffd\ufffd\ufffd\ufffd\ufffd\u043b\ufffd\ufffd\u04ff\ufffd :" + content);
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    String msgType = jsonObject.getString("msgType");
                    String flag = jsonObject.getString("flag");
                    String resultForm = jsonObject.getString("resultForm");
                    String result = jsonObject.getString("result");
                    String code = jsonObject.getString("code");
                    String message = jsonObject.getString("message");
                    if ("1".equals(flag)){
                        Entity bean = new Entity();
                        bean.code = code;
                        bean.flag = flag;
                        bean.message = message;
                        bean.msgType = msgType;
                        bean.result = result;
                        bean.resultForm = resultForm;

                        JSONArray and = new JSONArray(result);
                        List<UserConsNo> userConsNos = new ArrayList<UserConsNo>();
                        for (int i = 0;i < and.length();i ++){
                            UserConsNo usn = new UserConsNo();
                            JSONObject cons_noObject = (JSONObject) and.get(i);
                            String cons_no = cons_noObject.getString("cons_no");
                            String cons_name = cons_noObject.getString("cons_name");
                            String num_isselected = cons_noObject.getString("num_isselected");
                            String ts_flag = cons_noObject.getString("ts_flag");
                            String elec_addr = cons_noObject.getString("elec_addr");
                            usn.cons_no = cons_no;
                            usn.cons_name = cons_name;
                            usn.num_isselected = num_isselected;
                            usn.ts_flag = ts_flag;
                            usn.elec_addr = elec_addr;
                            userConsNos.add(usn);
                        }
                        UserInfoBean.getInstance().setUserConsNoList(userConsNos);
                        responseDAO.onSuccess(bean);
                    }else {
                        LogUtil.d("",message);
                        responseDAO.onFail(new Exception(message));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtil.d("", "  \ufffd\u00fb\ufffd\ufffd\ufffd\ufffd\ufffd\u043b\ufffd\ufffd\ufffd\ufffd\u077d\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd: ");
                    responseDAO.onFail(e);
                }
            }

            @Override
            public void onFailure(Throwable error, String content) {
                super.onFailure(error, content);
                LogUtil.d("", "  \ufffd\u00fb\ufffd\ufffd\ufffd\ufffd\ufffd\u043b\ufffd\ufffd\ufffd\ufffd\ufffd\u02a7\ufffd\ufffd: ");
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
     * 获取用户分电箱
     * @param vc2VerifyCode
     * @param responseDAO
     */
    private  void getsUserDistributionBox(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO){
        String url = "http://203.0.113.10:80"+"/httpCloud2ClientEB/S005M001F012";
        EncodeRequestParams params = responseDAO.getParams();
        params.put("vc2VerifyCode", vc2VerifyCode);
        params.put("num_user_guid", UserInfoBean.getInstance().getNum_user_guid());
        client.post(url,params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d("", "  \ufffd\u00fb\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u03e2\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u02bc: ");
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                content = HttpUtils.base64Decode(content);
                LogUtil.d("", "  \ufffd\u00fb\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u03e2 :" + content);
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    String msgType = jsonObject.getString("msgType");
                    String flag = jsonObject.getString("flag");
                    String resultForm = jsonObject.getString("resultForm");
                     String result = jsonObject.getString("result");
                    String code = jsonObject.getString("code");
                    String message = jsonObject.getString("message");
                    if ("1".equals(flag)){
                        JSONObject object = new JSONObject(result);
                        JSONObject userBindElecBoxInfo = object.getJSONObject("userBindElecBoxInfo");
                        String num_elec_box_guid = userBindElecBoxInfo.getString("num_elec_box_guid");
                        int num_subRootBox = userBindElecBoxInfo.getInt("num_subRootBox");
                        String vc2_box_code = userBindElecBoxInfo.getString("vc2_box_code");
                        String vc2_box_type = userBindElecBoxInfo.getString("vc2_box_type");
                        String vc2_box_version = userBindElecBoxInfo.getString("vc2_box_version");
                        String vc2_isupdate = userBindElecBoxInfo.getString("vc2_isupdate");
                        String vc2_version_number = userBindElecBoxInfo.getString("vc2_version_number");
                        String vc2_online = userBindElecBoxInfo.getString("vc2_online");

                        UserBindElecBoxInfo boxInfo = new UserBindElecBoxInfo();
                        boxInfo.num_elec_box_guid = num_elec_box_guid;
                        boxInfo.num_subRootBox = num_subRootBox;
                        boxInfo.vc2_box_code = vc2_box_code;
                        boxInfo.vc2_box_type = vc2_box_type;
                        boxInfo.vc2_box_version = vc2_box_version;
                        boxInfo.vc2_isupdate = vc2_isupdate;
                        boxInfo.vc2_online = vc2_online;
                        boxInfo.vc2_version_number = vc2_version_number;
                        String subElecBoxList = object.getString("subElecBoxList");
                        JSONArray jsonArray = new JSONArray(subElecBoxList);
                        List<PerSubElecBoxGuidAndName> boxGuidAndNames = new ArrayList<>();
                        for (int i = 0;i<jsonArray.length();i++){
                            JSONObject jsob = jsonArray.getJSONObject(i);
                            String num_sub_elec_box_guid = jsob.getString("num_sub_elec_box_guid");
                            String vc2_sub_box_name = jsob.getString("vc2_sub_box_name");
                            String vc2_sub_box_code = jsob.getString("vc2_sub_box_code");
                            String num_ismain = jsob.getString("num_ismain");
                            PerSubElecBoxGuidAndName boxGuidAndName  = new PerSubElecBoxGuidAndName();
                            boxGuidAndName.num_sub_elec_box_guid = num_sub_elec_box_guid;
                            boxGuidAndName.vc2_sub_box_name = vc2_sub_box_name;
                            boxGuidAndName.vc2_sub_box_code = vc2_sub_box_code;
                            boxGuidAndName.num_ismain = num_ismain;
                            boxGuidAndNames.add(boxGuidAndName);
                        }
                        ElecBoxAllInfo boxAllInfo = new ElecBoxAllInfo();
                        boxAllInfo.boxInfo = boxInfo;
                        boxAllInfo.boxGuidAndNames = boxGuidAndNames;
                        responseDAO.onSuccess(boxAllInfo);
                    }else {
                        LogUtil.d("",message);
                        responseDAO.onFail(new Exception(message));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtil.d("", "  \ufffd\u00fb\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u03e2\ufffd\ufffd\ufffd\u077d\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd: ");
                    responseDAO.onFail(e);
                }
            }

            @Override
            public void onFailure(Throwable error, String content) {
                super.onFailure(error, content);
                LogUtil.d("", "  \ufffd\u00fb\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u03e2\ufffd\ufffd\ufffd\ufffd\u02a7\ufffd\ufffd: ");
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
     * 获取用户分电箱实时状态
     * @param vc2VerifyCode
     * @param responseDAO
     */
    private  void getsUserDistributionBoxTheCurrentStateOf(String vc2VerifyCode,final ShortConnectionResponseDAO responseDAO){
        String url = "http://203.0.113.10:80"+"/httpCloud2ClientEB/S005M001F007";
        EncodeRequestParams params = responseDAO.getParams();
        params.put("vc2VerifyCode", vc2VerifyCode);
        params.put("num_user_guid", UserInfoBean.getInstance().getNum_user_guid());
        client.post(url,params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d("", "  \ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u00b7\ufffd\u0135\ufffd\u01f0\u05f4\u032c\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u02bc: ");
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                content = HttpUtils.base64Decode(content);
                LogUtil.d("", "  \ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u00b7\ufffd\u0135\ufffd\u01f0\u05f4\u032c :" + content);
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    String msgType = jsonObject.getString("msgType");
                    String flag = jsonObject.getString("flag");
                    String resultForm = jsonObject.getString("resultForm");
                    String result = jsonObject.getString("result");
                    String code = jsonObject.getString("code");
                    String message = jsonObject.getString("message");
                    if ("1".equals(flag)){
                        JSONObject object = new JSONObject(result);
                        String num_sub_elec_box_guid = object.getString("num_sub_elec_box_guid");
                        String vc2_sub_box_code = object.getString("vc2_sub_box_code");
                        String vc2_sub_box_name = object.getString("vc2_sub_box_name");
                        String num_voltage = object.getString("num_voltage");
                        String num_current = object.getString("num_current");
                        String num_power = object.getString("num_power");
                        String num_elec = object.getString("num_elec");
                        String num_acc_elec = object.getString("num_acc_elec");
                        String vc2_open_flag = object.getString("vc2_open_flag");
                        String num_temp = object.getString("num_temp");
                        String vc2_safe_state = object.getString("vc2_safe_state");
                        SubElecBoxStatusInfo boxStatusInfo = new SubElecBoxStatusInfo();
                        boxStatusInfo.num_sub_elec_box_guid = num_sub_elec_box_guid;
                        boxStatusInfo.vc2_sub_box_code = vc2_sub_box_code;
                        boxStatusInfo.vc2_sub_box_name = vc2_sub_box_name;
                        boxStatusInfo.num_voltage = num_voltage;
                        boxStatusInfo.num_current = num_current;
                        boxStatusInfo.num_power = num_power;
                        boxStatusInfo.num_elec = num_elec;
                        boxStatusInfo.num_acc_elec = num_acc_elec;
                        boxStatusInfo.vc2_open_flag = vc2_open_flag;
                        boxStatusInfo.num_temp = num_temp;
                        boxStatusInfo.vc2_safe_state = vc2_safe_state;
                        responseDAO.onSuccess(boxStatusInfo);
                    }else {
                        LogUtil.d("",message);
                        responseDAO.onFail(new Exception(message));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtil.d("", "  \ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u00b7\ufffd\u0135\ufffd\u01f0\u05f4\u032c\ufffd\ufffd\ufffd\u077d\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd: ");
                    responseDAO.onFail(e);
                }
            }

            @Override
            public void onFailure(Throwable error, String content) {
                super.onFailure(error, content);
                LogUtil.d("", "  \ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u00b7\ufffd\u0135\ufffd\u01f0\u05f4\u032c\ufffd\ufffd\ufffd\ufffd\u02a7\ufffd\ufffd: ");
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
