package com.syretro.net.network;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.syretro.net.model.EditModeEleBean;
import com.syretro.net.model.EncodeRequestParams;
import com.syretro.net.model.Entity;
import com.syretro.net.model.QueryOneEleRealTimePowerTodayElectricityAndMonthElectricity;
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
	 * 查询设备用电统计(S003M001F166)
	 * @param vc2VerifyCode 校验码
	 * @param responseDAO 回调接口
	 */
	private void queryMalataPower(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO) {
		String baseURL = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F166";
		EncodeRequestParams params = responseDAO.getParams();
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("vc2VerifyCode", vc2VerifyCode);
		params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());
		params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype());
		params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());
		
		client.post(baseURL, params, new AsyncHttpResponseHandler(){

            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d("", "");
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                String decodeConent = HttpUtils.base64Decode(content);
                LogUtil.d("", "" + decodeConent);
                try {
                    JSONObject jsonObject = new JSONObject(decodeConent);
                    String msgType = jsonObject.getString("msgType");
                    String flag = jsonObject.getString("flag");
                    String resultForm = jsonObject.getString("resultForm");
                    String result = jsonObject.getString("result");
                    String code = jsonObject.getString("code");
                    String message = jsonObject.getString("message");
                    String uniqueCode = jsonObject.getString("uniqueCode");
                    Utils.saveUniqueCode(uniqueCode);
                    if ("1".equals(flag)) {
                    	JSONObject resultObj = new JSONObject(result);
                    	String num_day_count = resultObj.getString("num_day_count");
                    	String num_month_count = resultObj.getString("num_month_count");
                    	String elec_power = resultObj.getString("elec_power");
                    	
                    	QueryOneEleRealTimePowerTodayElectricityAndMonthElectricity mBean = new QueryOneEleRealTimePowerTodayElectricityAndMonthElectricity();
                    	mBean.code = code;
                    	mBean.flag = flag;
                    	mBean.message = message;
                    	mBean.msgType = msgType;
                    	mBean.resultForm = resultForm;
                    	mBean.num_day_count = num_day_count;
                    	mBean.num_month_count = num_month_count;
                    	mBean.elec_power = elec_power;
                    	responseDAO.onSuccess(mBean);
                    } else {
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
     * 添加定时任务(S003M001F167)
	 * @param vc2VerifyCode 校验码
	 * @param responseDAO 回调接口
	 */
	private void addMalataTimmingTask(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO) {
		String baseURL = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F167";
		EncodeRequestParams params = responseDAO.getParams();
		params.put("vc2VerifyCode", vc2VerifyCode);
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("", UserInfoBean.getInstance().getNum_user2ctrl_guid());
		params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());
		params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype());
		params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());
		
		client.post(baseURL, params, new AsyncHttpResponseHandler(){

            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d("", "");
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                String decodeConent = HttpUtils.base64Decode(content);
                LogUtil.d("", "" + decodeConent);
                try {
                    JSONObject jsonObject = new JSONObject(decodeConent);
                    jsonObject.getString("msgType");
                    String flag = jsonObject.getString("flag");
                    jsonObject.getString("resultForm");
                    String result = jsonObject.getString("result");
                    jsonObject.getString("code");
                    String message = jsonObject.getString("message");
                    String uniqueCode = jsonObject.getString("uniqueCode");
                    Utils.saveUniqueCode(uniqueCode);
                    if ("1".equals(flag)) {
                    	JSONObject resultObj = new JSONObject(result);
                    	String num_task_guid = resultObj.getString("num_task_guid");
                    	String vc2_task_type = resultObj.getString("vc2_task_type");
                    	String num_devormodel_guid = resultObj.getString("num_devormodel_guid");
                    	String vc2_nodeid = resultObj.getString("vc2_nodeid");
                    	String vc2_task_active = resultObj.getString("vc2_task_active");
                    	String num_once = resultObj.getString("num_once");
                    	String vc2_task_cycle = resultObj.getString("vc2_task_cycle");
                    	String vc2_task_time = resultObj.getString("vc2_task_time");
                    	String num_status = resultObj.getString("num_status");
                    	String num_user_guid = resultObj.getString("num_user_guid");
                    	String vc2_user_account = resultObj.getString("vc2_user_account");
                    	String num_user2ctrl_guid = resultObj.getString("");
                    	String vc2_rmk = resultObj.getString("");
                    	String vc2_datestamp = resultObj.getString("vc2_datestamp");
                    	String vc2_smartequ_taskcmd = resultObj.getString("");
                    	String num_issuccess = resultObj.getString("num_issuccess");
                    	String dat_stamp = resultObj.getString("dat_stamp");
                    	String dat_update = resultObj.getString("dat_update");
                    	String vc2_firstact_time = resultObj.getString("vc2_firstact_time");
                    	String num_issms = resultObj.getString("num_issms");
                    	String model_name = resultObj.getString("model_name");
                    	String num_isintelligent = resultObj.getString("num_isintelligent");
                    	String vc2_equtype_code = resultObj.getString("vc2_equtype_code");
                    	String vc2_real_equtype_code = resultObj.getString("vc2_real_equtype_code");
                    	String vc2_real_equbrand = resultObj.getString("vc2_real_equbrand");
                    	String vc2_agree_version = resultObj.getString("vc2_agree_version");
                    	
                    	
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
     * 设置净化器情景模式(S003M001F171)
	 * @param vc2VerifyCode 校验码
	 * @param responseDAO 回调接口
	 */
	private void addMalataPurifierToMode(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO) {
		String baseURL = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F171";
		EncodeRequestParams params = responseDAO.getParams();
		params.put("vc2VerifyCode", vc2VerifyCode);
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());
		params.put("vc2ControlType", "1");
		params.put("vc2Sleep", "");
		params.put("", "");
		params.put("vc2Clean", "");
		params.put("vc2Speed", "");
		params.put("vc2Auto", "");
		params.put("", "");
		params.put("", "");
		
		client.post(baseURL, params, new AsyncHttpResponseHandler(){

            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d("", "");
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                String decodeConent = HttpUtils.base64Decode(content);
                LogUtil.d("", "" + decodeConent);
                try {
					JSONObject jsonObject = new JSONObject(decodeConent);
					jsonObject.getString("msgType");
					String flag = jsonObject.getString("flag");
					jsonObject.getString("resultForm");
					String result = jsonObject.getString("result");
					jsonObject.getString("code");
					String message = jsonObject.getString("message");
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					if ("1".equals(flag)) {
						JSONObject resultObj = new JSONObject(result);
						String num_model_guid = resultObj.getString("num_model_guid");
                    	String num_user2ctrl2dev_guid = resultObj.getString("");
                    	String num_model2dev_guid = resultObj.getString("");
                    	String vc2_nodeid = resultObj.getString("vc2_nodeid");
                    	String num_isintelligent = resultObj.getString("num_isintelligent");
                    	String vc2_mode_active = resultObj.getString("vc2_mode_active");
                    	String vc2_smartequ_modecmd = resultObj.getString("vc2_smartequ_modecmd");
                    	String vc2_real_equbrand = resultObj.getString("vc2_real_equbrand");
                    	String vc2_real_equtype_code = resultObj.getString("vc2_real_equtype_code");
                    	
                    	EditModeEleBean mBean = new EditModeEleBean();
                    	mBean.num_model_guid = num_model_guid;
                    	mBean.num_user2ctrl2dev_guid = num_user2ctrl2dev_guid;
                    	mBean.num_model2dev_guid = num_model2dev_guid;
                    	mBean.vc2_nodeid = vc2_nodeid;
                    	mBean.num_isintelligent = num_isintelligent;
                    	mBean.vc2_mode_active = vc2_mode_active;
                    	mBean.vc2_smartequ_modecmd = vc2_smartequ_modecmd;
                    	mBean.vc2_real_equbrand = vc2_real_equbrand;
                    	mBean.vc2_real_equtype_code = vc2_real_equtype_code;
                    	responseDAO.onSuccess(mBean);
                    } else {
                    	LogUtil.d("", message);
                    	responseDAO.onFail(new Exception(message));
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
     * 修改净化器状态(S003M001F172)
	 * @param vc2VerifyCode 校验码
	 * @param responseDAO 回调接口
	 */
	private void updateMalataPurifierStatue(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO) {
		String baseURL = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F172";
		EncodeRequestParams params = responseDAO.getParams();
		
		params.put("vc2VerifyCode", vc2VerifyCode);
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());
		params.put("vc2ControlType", "1");
		params.put("vc2Sleep", "");
		params.put("", "");
		params.put("vc2Clean", "");
		params.put("vc2Speed", "");
		params.put("vc2Auto", "");
		params.put("", "");
		params.put("", "");
		
		client.post(baseURL, params, new AsyncHttpResponseHandler(){

            @Override
            public void onStart() {
                super.onStart();
                LogUtil.d("", "");
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                String decodeConent = HttpUtils.base64Decode(content);
                LogUtil.d("", "" + decodeConent);
                try {
                    JSONObject jsonObject = new JSONObject(decodeConent);
                    String msgType = jsonObject.getString("msgType");
                    String flag = jsonObject.getString("flag");
                    String resultForm = jsonObject.getString("resultForm");
                    String result = jsonObject.getString("result");
                    String code = jsonObject.getString("code");
                    String message = jsonObject.getString("message");
                    String uniqueCode = jsonObject.getString("uniqueCode");
                    Utils.saveUniqueCode(uniqueCode);
                    if ("1".equals(flag)) {
                    	Entity mBean = new Entity();
                    	mBean.code = code;
                    	mBean.flag = flag;
                    	mBean.message = message;
                    	mBean.msgType = msgType;
                    	mBean.result = result;
                    	mBean.resultForm = resultForm;
                    	responseDAO.onSuccess(mBean);
                    } else {
                    	LogUtil.d("", message);
                    	responseDAO.onFail(new Exception(message));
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
                LogUtil.d("", "" + content);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                responseDAO.onFinish();
            }
		});
		
	}

	
}
