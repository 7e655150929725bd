package com.syretro.net.network;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.syretro.net.model.EncodeRequestParams;
import com.syretro.net.model.Entity;
import com.syretro.net.model.GetUserUnReadRemindNumber;
import com.syretro.net.model.PaginationGetUserRemindContentAndSettingReaded;
import com.syretro.net.model.QueryUserRemindSort;
import com.syretro.net.model.RemindContentAndSettingReaded;
import com.syretro.net.model.ServiceAddressBean;
import com.syretro.net.model.UnReadRemindNumber;
import com.syretro.net.model.User2Reminds;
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
     * 删除用户所有提醒
     */
    private void deleteUserAllRemindInfo(String vc2VerifyCode , final ShortConnectionResponseDAO responseDAO){
        String baseURL = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() +"/httpCloud2Client/S002M003F016" ;
        EncodeRequestParams params = responseDAO.getParams();
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        params.put("vc2VerifyCode", vc2VerifyCode);
        client.post(baseURL, params, new AsyncHttpResponseHandler() {

            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d("syreTro", "");
            }

            @Override
            public void onSuccess(String arg1) {
                super.onSuccess(arg1);
                String json = base64Decode(arg1) ;
                LogUtil.d("syreTro", "" + json);
                try {
                    JSONObject  jObject = new JSONObject(json);
                    jObject.getString("code");
                    jObject.getString("flag");
                    jObject.getString("message");
                    jObject.getString("msgType");
                    jObject.getString("result");
                    String uniqueCode = jObject.getString("uniqueCode");
                    Utils.saveUniqueCode(uniqueCode);
                    jObject.getString("resultForm");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                responseDAO.onFinish();
            }

            @Override
            public void onFailure(Throwable arg0, String arg1) {
                super.onFailure(arg0, arg1);
            }

            /**
             * 一次http请求结束的时候
             */
            @Override
            public void onFinish() {
                super.onFinish();
            }

        });

    }

    /**
     * 删除某一条提醒
     */
    private void deleteUserOneDosageRemind(String str , final ShortConnectionResponseDAO responseDAO){
        String baseURL = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() +"/httpCloud2Client/S002M003F017" ;
        EncodeRequestParams params = responseDAO.getParams() ;
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        params.put("vc2VerifyCode", str);
        client.post(baseURL, params , new AsyncHttpResponseHandler(){
            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d("syreTro", "");
            }

            @Override
            public void onSuccess(String arg1) {
                super.onSuccess(arg1);

                String json = base64Decode(arg1) ;
                LogUtil.d("syreTro", "\u027e\ufffd\ufffd\ufffd\u00fb\ufffd\u0133\ufffd\ufffd\ufffd\u00f5\ufffd\ufffd\ufffd\ufffd\ufffd : " + json);
                try {
                    JSONObject  jObject = new JSONObject(json);
                    jObject.getString("code");
                    jObject.getString("flag");
                    jObject.getString("message");
                    jObject.getString("msgType");
                    jObject.getString("result");
                    jObject.getString("resultForm");

                    String uniqueCode = jObject.getString("uniqueCode");
                    Utils.saveUniqueCode(uniqueCode);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                responseDAO.onFinish();
            }

            @Override
            public void onFailure(Throwable arg0, String arg1) {
                super.onFailure(arg0, arg1);
            }
            /**
             * 一次http请求结束的时候
             */
            @Override
            public void onFinish() {
                super.onFinish();
            }

        });
    }
    /**
     * 删除一条或者一类的所有服药提醒
     */
    private void batchDeleteDosageRemind(String vc2VerifyCode , final ShortConnectionResponseDAO responseDAO){
        String baseURL = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() +"/httpCloud2Client/S002M003F018" ;
        EncodeRequestParams params = responseDAO.getParams();
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        params.put("vc2VerifyCode", vc2VerifyCode);
        client.post(baseURL, params, new AsyncHttpResponseHandler() {

            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d("syreTro", "");
            }

            @Override
            public void onSuccess(String arg1) {
                super.onSuccess(arg1);
                String json = base64Decode(arg1) ;
                LogUtil.d("syreTro", "\ufffd\ufffd\ufffd\ufffd\u027e\ufffd\ufffd\ufffd\u00f5\ufffd\ufffd\ufffd\ufffd\ufffd : " + json);
                try {
                    JSONObject  jObject = new JSONObject(json);
                    String code = jObject.getString("code");
                    String flag = jObject.getString("flag");
                    String message = jObject.getString("message");
                    String msgType = jObject.getString("msgType");
                    String result = jObject.getString("result");
                    String resultForm = jObject.getString("resultForm");
                    String uniqueCode = jObject.getString("uniqueCode");
                    Utils.saveUniqueCode(uniqueCode);
                    if("1".equals(flag)){
                        Entity mEntity = new Entity() ;
                        mEntity.code = code ;
                        mEntity.flag = flag ;
                        mEntity.message = message ;
                        mEntity.msgType = msgType ;
                        mEntity.resultForm = resultForm ;
                        mEntity.result = result ;

                        responseDAO.onSuccess(mEntity);
                    }else{
                        responseDAO.onFail(new Exception(message));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                responseDAO.onFinish();
            }

            @Override
            public void onFailure(Throwable arg0, String arg1) {
                super.onFailure(arg0, arg1);
            }

            /**
             * 一次http请求结束的时候
             */
            @Override
            public void onFinish() {
                super.onFinish();
            }

        });
    }

    /**
     * 获取用户未读提醒数量
     *
     */
    private void getUserUnReadRemindNumber(String vc2VerifyCode , final ShortConnectionResponseDAO responseDAO){
        String baseURL = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() +"/httpCloud2Client/S002M003F019" ;
        EncodeRequestParams params =  responseDAO.getParams();
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        params.put("vc2VerifyCode", vc2VerifyCode);
        client.post(baseURL, params, new AsyncHttpResponseHandler(){

            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d("syreTro", "");
            }

            @Override
            public void onSuccess(String arg1) {
                super.onSuccess(arg1);
                String json = base64Decode(arg1) ;
                LogUtil.d("syreTro", "\ufffd\ufffd\u0221\ufffd\u00fb\ufffd\u03b4\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd : " + json);
                try {
                    JSONObject  jObject = new JSONObject(json);
                    String code = jObject.getString("code");
                    String flag = jObject.getString("flag");
                    String message = jObject.getString("message");
                    String msgType = jObject.getString("msgType");
                    String result = jObject.getString("result");
                    String resultForm = jObject.getString("resultForm");
                    String uniqueCode = jObject.getString("uniqueCode");
                    Utils.saveUniqueCode(uniqueCode);
                    if("1".equals(flag)){
                        GetUserUnReadRemindNumber entity = new GetUserUnReadRemindNumber();
                        entity.code = code;
                        entity.flag = flag;
                        entity.message = message;
                        entity.msgType = msgType;
                        entity.resultForm = resultForm;
                        List<UnReadRemindNumber> mList = new ArrayList<UnReadRemindNumber>() ;
                        JSONArray array = new JSONArray(result);
                        int len = array.length();
                        for(int i = 0 ; i < len ; i  ++){
                             jObject = array.getJSONObject(i) ;
                            String num_all = jObject.getString("num_all");
                            String num_notreaded = jObject.getString("num_notreaded");
                            String num_remindtype_guid = jObject.getString("num_remindtype_guid");
                            UnReadRemindNumber bean = new UnReadRemindNumber() ;
                            bean.num_all = num_all ;
                            bean.num_notreaded = num_notreaded ;
                            bean.num_remindtype_guid = num_remindtype_guid ;
                            mList.add(bean) ;
                        }
                        entity.mList = mList;
                        responseDAO.onSuccess(entity);
                    }else{
                        responseDAO.onFail(new Exception(""+message));
                    }
                } catch (JSONException e) {
                    responseDAO.onFail(new Exception(""));
                    e.printStackTrace();
                }
                responseDAO.onFinish();

            }

            @Override
            public void onFailure(Throwable arg0, String arg1) {
                super.onFailure(arg0, arg1);
                responseDAO.onFail(new Exception(arg1));
            }

            /**
             * 一次http请求结束的时候
             */
            @Override
            public void onFinish() {
                super.onFinish();
                responseDAO.onFinish();
            }

        });
    }

    /**
     * 分页查询用户提醒内容和是否读取该提醒
     * @param vc2VerifyCode
     */
    private void paginationGetUserRemindContentAndSettingReaded(String vc2VerifyCode , final ShortConnectionResponseDAO responseDAO){
        String baseURL = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() +"/httpCloud2Client/S002M003F020" ;
        EncodeRequestParams params = responseDAO.getParams();
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        params.put("vc2VerifyCode", vc2VerifyCode);
        client.post(baseURL, params, new AsyncHttpResponseHandler(){

            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d("syreTro", "");
            }

            @Override
            public void onSuccess(String arg1) {
                super.onSuccess(arg1);

                String json = base64Decode(arg1) ;
                LogUtil.d("syreTro", "" + json);
                try {
                    JSONObject  jObject = new JSONObject(json);
                    String code = jObject.getString("code");
                    String flag = jObject.getString("flag");
                    String message = jObject.getString("message");
                    String msgType = jObject.getString("msgType");
                    String result = jObject.getString("result");
                    String resultForm = jObject.getString("resultForm");
                    String uniqueCode = jObject.getString("uniqueCode");
                    Utils.saveUniqueCode(uniqueCode);
                    PaginationGetUserRemindContentAndSettingReaded entity = new PaginationGetUserRemindContentAndSettingReaded();
                    entity.code = code;
                    entity.flag = flag;
                    entity.message = message;
                    entity.msgType = msgType;
                    entity.resultForm = resultForm;
                    if("1".equals(flag)){
                        JSONArray array = new JSONArray(result);
                        int len = array.length();
                        List<RemindContentAndSettingReaded> mList = new ArrayList<RemindContentAndSettingReaded>();
                        for(int i = 0 ; i < len ; i ++){
                            jObject = array.getJSONObject(i);
                            RemindContentAndSettingReaded bean = new RemindContentAndSettingReaded() ;
                            String num_read_flag = jObject.getString("num_read_flag");
                            String num_remind_guid = jObject.getString("num_remind_guid");
                            String num_remindtype_guid = jObject.getString("num_remindtype_guid");
                            String num_user2ctrl_guid = jObject.getString("");
                            String num_user_guid = jObject.getString("num_user_guid");
                            String vc2_dev_name = jObject.getString("vc2_dev_name");
                            String vc2_equtype_code = jObject.getString("vc2_equtype_code");
                            String vc2_remind_content = jObject.getString("vc2_remind_content");
                            bean.num_read_flag = num_read_flag ;
                            bean.num_remind_guid = num_remind_guid ;
                            bean.num_remindtype_guid = num_remindtype_guid ;
                            bean.num_user2ctrl_guid = num_user2ctrl_guid ;
                            bean.num_user_guid = num_user_guid ;
                            bean.vc2_dev_name = vc2_dev_name ;
                            bean.vc2_equtype_code = vc2_equtype_code ;
                            bean.vc2_remind_content = vc2_remind_content ;
                            mList.add(bean) ;
                        }
                        entity.mList = mList ;
                        responseDAO.onSuccess(entity);
                    }else{
                        responseDAO.onFail(new Exception(message));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    responseDAO.onFail(e);
                }

            }
            /**
             * 一次http请求结束的时候
             */
            @Override
            public void onFinish() {
                super.onFinish();
                responseDAO.onFinish();
            }
            @Override
            public void onFailure(Throwable arg0, String arg1) {
                super.onFailure(arg0, arg1);
                responseDAO.onFail(new Exception(arg1));
            }

        });
    }

    /**
     * 用户提醒排序设置
     */
    private void settingUserRemindSort(String vc2VerifyCode , final ShortConnectionResponseDAO responseDAO){
        String baseURL = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() +"/httpCloud2Client/S002M003F021" ;
        EncodeRequestParams params = responseDAO.getParams();
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        params.put("vc2VerifyCode", vc2VerifyCode);
        client.post(baseURL, params, new AsyncHttpResponseHandler(){

            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d("syreTro", "");
            }

            @Override
            public void onSuccess(String arg1) {
                super.onSuccess(arg1);

                String json = base64Decode(arg1) ;
                LogUtil.d("syreTro","" + json);
                try {
                    JSONObject  jObject = new JSONObject(json);
                    String code = jObject.getString("code");
                    String flag = jObject.getString("flag");
                    String message = jObject.getString("message");
                    String msgType = jObject.getString("msgType");
                    String result = jObject.getString("result");
                    String uniqueCode = jObject.getString("uniqueCode");
                    Utils.saveUniqueCode(uniqueCode);
                    String resultForm = jObject.getString("resultForm");
                    if("1".equals(flag)){
                        Entity entity= new Entity() ;
                        entity.code = code ;
                        entity.flag = flag ;
                        entity.message = message ;
                        entity.msgType = msgType ;
                        entity.result = result ;
                        entity.resultForm = resultForm ;

                        responseDAO.onSuccess(entity);
                    }else{
                        responseDAO.onFail(new Exception(message));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    responseDAO.onFail(e);
                }

            }

            @Override
            public void onFailure(Throwable arg0, String arg1) {
                super.onFailure(arg0, arg1);
                LogUtil.d("" , "arg1 = " + arg1);
                responseDAO.onFail(new Exception(arg1));
            }

            /**
             * 一次http请求结束的时候
             */
            @Override
            public void onFinish() {
                super.onFinish();
                LogUtil.d("" ,"");

                responseDAO.onFinish();
            }

        });
    }

    /**
     * 查询用户提醒排序信息
     */
    private void queryUserRemindSort(String vc2VerifyCode , final ShortConnectionResponseDAO responseDAO){
        String baseURL = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() +"/httpCloud2Client/S002M003F022" ;
        EncodeRequestParams params = responseDAO.getParams();
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        params.put("vc2VerifyCode", vc2VerifyCode);
        client.post(baseURL, params, new AsyncHttpResponseHandler(){

            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d("syreTro","");
            }

            @Override
            public void onSuccess(String arg1) {
                super.onSuccess(arg1);

                String json = base64Decode(arg1) ;
                LogUtil.d("syreTro", "\ufffd\ufffd\u046f\ufffd\u00fb\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd: " + json);
                try {
                    JSONObject  jObject = new JSONObject(json);
                    jObject.getString("code");
                    String flag = jObject.getString("flag");
                    String message = jObject.getString("message");
                    jObject.getString("msgType");
                    String result = jObject.getString("result");
                    String uniqueCode = jObject.getString("uniqueCode");
                    Utils.saveUniqueCode(uniqueCode);
                    jObject.getString("resultForm");

                    if("1".equals(flag)){
                        JSONObject object = new JSONObject(result);
                        String num_elec_target = object.getString("num_elec_target");

                        String user2Reminds = object.getString("user2Reminds");
                        JSONArray array = new JSONArray(user2Reminds) ;
                        int len = array.length() ;
                        List<User2Reminds> mList = new ArrayList<User2Reminds>();
                        for(int i = 0 ; i < len ; i++){
                             object = array.getJSONObject(i);
                            String dat_stamp = object.getString("dat_stamp");
                            String num_remindtype_guid = object.getString("num_remindtype_guid");
                            String num_user2ctrl_guid = object.getString("");
                            String num_user2remind_guid = object.getString("");
                            String num_user_guid = object.getString("num_user_guid");
                            String vc2_remind_name = object.getString("vc2_remind_name");
                            User2Reminds mBean = new User2Reminds() ;
                            mBean.dat_stamp = dat_stamp ;
                            mBean.num_remindtype_guid = num_remindtype_guid ;
                            mBean.num_user2ctrl_guid = num_user2ctrl_guid ;
                            mBean.num_user2remind_guid = num_user2remind_guid ;
                            mBean.num_user_guid = num_user_guid ;
                            mBean.vc2_remind_name = vc2_remind_name ;
                            mList.add(mBean) ;
                        }

                        QueryUserRemindSort bean = new QueryUserRemindSort();
                        bean.mList = mList;
                        bean.num_elec_target = num_elec_target;
                        responseDAO.onSuccess(bean);
                    }else{
                        responseDAO.onFail(new Exception(message));
                        LogUtil.d("" , message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    responseDAO.onFail(e);
                }
            }

            @Override
            public void onFailure(Throwable arg0, String arg1) {
                super.onFailure(arg0, arg1);
                responseDAO.onFail(new Exception(arg1));
                LogUtil.d("" , "");

            }

            /**
             * 一次http请求结束的时候
             */
            @Override
            public void onFinish() {
                super.onFinish();
                responseDAO.onFinish();
            }

        });
    }

}
