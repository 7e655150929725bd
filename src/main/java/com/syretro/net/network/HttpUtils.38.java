package com.syretro.net.network;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.syretro.net.model.EditModeEleBean;
import com.syretro.net.model.EditUserEle;
import com.syretro.net.model.EncodeRequestParams;
import com.syretro.net.model.Entity;
import com.syretro.net.model.ServiceAddressBean;
import com.syretro.net.model.UserInfoBean;
import com.syretro.net.utils.LogUtil;
import com.syretro.net.utils.ShortConnectionResponseDAO;
import com.syretro.net.utils.Utils;
import org.json.JSONException;
import org.json.JSONObject;

public class HttpUtils {

    private static AsyncHttpClient client = new AsyncHttpClient();//实例话对象
    
    private void updatePLWECurtainStatue(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO){
        String baseURL = "http://"+ServiceAddressBean.getInstance().getHttpIpPort()+"/httpCloud2Client/S003M001F127";
        EncodeRequestParams params = responseDAO.getParams();
        params.put("vc2VerifyCode",vc2VerifyCode);
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());
        client.post(baseURL,params,new AsyncHttpResponseHandler(){
            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d("","");
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                String jsonStr = HttpUtils.base64Decode(content);
                LogUtil.d("",""+jsonStr);
                try {
                    JSONObject jsonObject =  new JSONObject(jsonStr);
                    String msgType = jsonObject.getString("msgType");
                    String flag = jsonObject.getString("flag");
                    String resultForm = jsonObject.getString("resultForm");
                    String result = jsonObject.getString("result");
                    String code = jsonObject.getString("code");
                    String message = jsonObject.getString("message");
                    String uniqueCode = jsonObject.getString("uniqueCode");
                    Utils.saveUniqueCode(uniqueCode);
                    if("1".equals(flag)){
                        Entity bean = new Entity();
                        bean.code = code;
                        bean.flag = flag;
                        bean.message = message;
                        bean.msgType = msgType;
                        bean.result = result;
                        bean.resultForm = resultForm;
                        responseDAO.onSuccess(bean);
                    }else{
                        LogUtil.d("",message);
                        responseDAO.onFail(new Exception(message));
                    }
                } catch (JSONException e) {
                    responseDAO.onFail(e);
                    LogUtil.d("","");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable throwable, String content) {
                super.onFailure(throwable, content);
                responseDAO.onFail(new Exception(content));
                LogUtil.d("","");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                responseDAO.onFinish();
            }
        });
    }

    private void addHMLightToMode(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO){
        String baseURL = "http://"+ServiceAddressBean.getInstance().getHttpIpPort()+"/httpCloud2Client/S003M001F128";
        EncodeRequestParams params = responseDAO.getParams();
        params.put("vc2VerifyCode",vc2VerifyCode);
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());
        params.put("numBrightness","100");
        params.put("numColorTemp","100");
        params.put("numNightLightNormally","0");
        params.put("numHumanDetection","0");
        client.post(baseURL,params,new AsyncHttpResponseHandler(){
            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d("","");
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                String jsonStr = HttpUtils.base64Decode(content);
                LogUtil.d("","" + jsonStr);
                try {
                    JSONObject jsonObject =  new JSONObject(jsonStr);
                    String msgType = jsonObject.getString("msgType");
                    String flag = jsonObject.getString("flag");
                    String resultForm = jsonObject.getString("resultForm");
                    String result = jsonObject.getString("result");
                    String code = jsonObject.getString("code");
                    String message = jsonObject.getString("message");
                    String uniqueCode = jsonObject.getString("uniqueCode");
                    Utils.saveUniqueCode(uniqueCode);
                    if("1".equals(flag)){
                        JSONObject jsonObject1 = new JSONObject(result);
                        String num_model_guid = jsonObject1.getString("num_model_guid");
                        String num_user2ctrl2dev_guid = jsonObject1.getString("");
                        String num_model2dev_guid = jsonObject1.getString("");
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
                    }else{
                        LogUtil.d("","message : "+message);
                        responseDAO.onFail(new Exception(message));
                    }
                } catch (JSONException e) {
                    responseDAO.onFail(e);
                    LogUtil.d("","");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable throwable, String content) {
                super.onFailure(throwable, content);
                responseDAO.onFail(new Exception(content));
                LogUtil.d("","");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                responseDAO.onFinish();
            }
        });
    }

    private void updateHMLightStatue(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO){
        String baseURL = "http://"+ServiceAddressBean.getInstance().getHttpIpPort()+"/httpCloud2Client/S003M001F129";
        EncodeRequestParams params = responseDAO.getParams();
        params.put("vc2VerifyCode",vc2VerifyCode);
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());
        params.put("numBrightness","100");
        params.put("numColorTemp","100");
        params.put("numNightLightNormally","0");
        params.put("numHumanDetection","0");
        client.post(baseURL,params,new AsyncHttpResponseHandler(){
            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d("","");
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                String jsonStr = HttpUtils.base64Decode(content);
                LogUtil.d("",""+jsonStr);
                try {
                    JSONObject jsonObject =  new JSONObject(jsonStr);
                    String msgType = jsonObject.getString("msgType");
                    String flag = jsonObject.getString("flag");
                    String resultForm = jsonObject.getString("resultForm");
                    String result = jsonObject.getString("result");
                    String code = jsonObject.getString("code");
                    String message = jsonObject.getString("message");
                    String uniqueCode = jsonObject.getString("uniqueCode");
                    Utils.saveUniqueCode(uniqueCode);
                    if("1".equals(flag)){
                        Entity bean = new Entity();
                        bean.code = code;
                        bean.flag = flag;
                        bean.message = message;
                        bean.msgType = msgType;
                        bean.result = result;
                        bean.resultForm = resultForm;
                        responseDAO.onSuccess(bean);
                    }else{
                        LogUtil.d("",message);
                        responseDAO.onFail(new Exception(message));
                    }
                } catch (JSONException e) {
                    responseDAO.onFail(e);
                    LogUtil.d("","");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable throwable, String content) {
                super.onFailure(throwable, content);
                responseDAO.onFail(new Exception(content));
                LogUtil.d("","");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                responseDAO.onFinish();
            }
        });
    }

    private void updateHMLight(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO){
        String baseURL = "http://"+ServiceAddressBean.getInstance().getHttpIpPort()+"/httpCloud2Client/S003M001F130";
        EncodeRequestParams params = responseDAO.getParams();
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        params.put("vc2VerifyCode", vc2VerifyCode);
        params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());
        params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype());
        params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());
        client.post(baseURL,params,new AsyncHttpResponseHandler(){
            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d("","");
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                String str = HttpUtils.base64Decode(content);
                LogUtil.d("","\ufffd\u07b8\u013a\ufffd\ufffd\ufffd\ufffd\u01b9\ufffd\ufffd\ufffd:"+str);
                try {
                    JSONObject jsonObject = new JSONObject(str);
                    String msgType = jsonObject.getString("msgType");
                    String flag = jsonObject.getString("flag");
                    String resultForm = jsonObject.getString("resultForm");
                    String result = jsonObject.getString("result");
                    String code = jsonObject.getString("code");
                    String message = jsonObject.getString("message");
                    String uniqueCode = jsonObject.getString("uniqueCode");
                    Utils.saveUniqueCode(uniqueCode);
                    if("1".equals(flag)){
                        EditUserEle bean = new EditUserEle();
                        bean.code = code;
                        bean.flag = flag;
                        bean.message = message;
                        bean.msgType = msgType;
                        bean.result = result;
                        bean.resultForm = resultForm;
                        responseDAO.onSuccess(bean);
                    }else{
                        LogUtil.d("",message);
                        responseDAO.onFail(new Exception(message));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    responseDAO.onFail(e);
                    LogUtil.d("","");
                }
            }

            @Override
            public void onFailure(Throwable throwable, String content) {
                super.onFailure(throwable, content);
                responseDAO.onFail(new Exception(content));
                LogUtil.d("",""+content);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                responseDAO.onFinish();
            }
        });
    }

    private void updatePLWECurtain(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO){
        String baseURL = "http://"+ServiceAddressBean.getInstance().getHttpIpPort()+"/httpCloud2Client/S003M001F131";
        EncodeRequestParams params = responseDAO.getParams();
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        params.put("vc2VerifyCode", vc2VerifyCode);
        params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());
        params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype());
        params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());
        client.post(baseURL,params,new AsyncHttpResponseHandler(){
            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d("","");
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                String str = HttpUtils.base64Decode(content);
                LogUtil.d("",""+str);
                try {
                    JSONObject jsonObject = new JSONObject(str);
                    String msgType = jsonObject.getString("msgType");
                    String flag = jsonObject.getString("flag");
                    String resultForm = jsonObject.getString("resultForm");
                    String result = jsonObject.getString("result");
                    String code = jsonObject.getString("code");
                    String message = jsonObject.getString("message");
                    String uniqueCode = jsonObject.getString("uniqueCode");
                    Utils.saveUniqueCode(uniqueCode);
                    if("1".equals(flag)){
                        EditUserEle bean = new EditUserEle();
                        bean.code = code;
                        bean.flag = flag;
                        bean.message = message;
                        bean.msgType = msgType;
                        bean.result = result;
                        bean.resultForm = resultForm;
                        responseDAO.onSuccess(bean);
                    }else{
                        LogUtil.d("",message);
                        responseDAO.onFail(new Exception(message));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    responseDAO.onFail(e);
                    LogUtil.d("","");
                }
            }

            @Override
            public void onFailure(Throwable throwable, String content) {
                super.onFailure(throwable, content);
                responseDAO.onFail(new Exception(content));
                LogUtil.d("",""+content);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                responseDAO.onFinish();
            }
        });
    }

    private void updateTelephoneNumber(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO){
        String baseURL = "http://"+ServiceAddressBean.getInstance().getHttpIpPort()+"/httpCloud2Client/S004M001F004";
        EncodeRequestParams entity = responseDAO.getParams();
        entity.put("vc2UserAccount", UserInfoBean.getInstance().getVc2_user_account());
        entity.put("vc2VerifyCode", vc2VerifyCode);
        client.post(baseURL,entity,new AsyncHttpResponseHandler(){
            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d("","");
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                String str = HttpUtils.base64Decode(content);
                LogUtil.d("",""+str);
                try {
                    JSONObject jsonObject = new JSONObject(str);
                    String msgType = jsonObject.getString("msgType");
                    String flag = jsonObject.getString("flag");
                    String resultForm = jsonObject.getString("resultForm");
                    String result = jsonObject.getString("result");
                    String code = jsonObject.getString("code");
                    String message = jsonObject.getString("message");
                    String uniqueCode = jsonObject.getString("uniqueCode");
                    Utils.saveUniqueCode(uniqueCode);
                    if("1".equals(flag)){
                        Entity bean = new Entity();
                        bean.code = code;
                        bean.flag = flag;
                        bean.message = message;
                        bean.msgType = msgType;
                        bean.result = result;
                        bean.resultForm = resultForm;
                        responseDAO.onSuccess(bean);
                    }else{
                        LogUtil.d("",message);
                        responseDAO.onFail(new Exception(message));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    responseDAO.onFail(e);
                    LogUtil.d("","");
                }
            }

            @Override
            public void onFailure(Throwable throwable, String content) {
                super.onFailure(throwable, content);
                responseDAO.onFail(new Exception(content));
                LogUtil.d("",""+content);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                responseDAO.onFinish();
            }
        });
    }
}
