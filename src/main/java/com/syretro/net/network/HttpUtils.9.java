package com.syretro.net.network;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.syretro.net.model.EncodeRequestParams;
import com.syretro.net.model.Entity;
import com.syretro.net.model.ServiceAddressBean;
import com.syretro.net.model.StandbyElesList;
import com.syretro.net.model.TipsBean;
import com.syretro.net.model.TipsBeansList;
import com.syretro.net.model.UserInfoBean;
import com.syretro.net.model.UserRemindDev;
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

	/** 查询可待机电器，每个元素读取后回调 onFinish **/
	private void queryUserCanStandbyEle(String vc2VerifyCode, final ShortConnectionResponseDAO connectionResponseDAO) {
		String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S002M003F023";
		EncodeRequestParams params = connectionResponseDAO.getParams();
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("vc2VerifyCode", vc2VerifyCode);
		client.post(url, params, new AsyncHttpResponseHandler(){
			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("syreTro", "");
			}
			@Override
			public void onSuccess(String arg0) {
				super.onSuccess(arg0);
				String result = HttpUtils.base64Decode(arg0);
				LogUtil.d("syreTro", ""+result);

				try {
					JSONObject jsonObject = new JSONObject(result);
					jsonObject.getString("code");
					String flag = jsonObject.getString("flag");
					jsonObject.getString("message");
					jsonObject.getString("msgType");
					String resultEle = jsonObject.getString("result");
					jsonObject.getString("resultForm");
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					if("1".equals(flag)){
						// 解析resultEle 数组
						JSONArray eleArray = new JSONArray(resultEle);
						int length = eleArray.length();
						for (int i = 0; i < length; i++) {
							JSONObject object = eleArray.getJSONObject(i);
							object.getString("num_await_power");
							object.getString("num_isintelligent");
							object.getString("");
							object.getString("num_user_guid");
							object.getString("vc2_dev_code");
							object.getString("vc2_dev_name");
							object.getString("vc2_equtype_code");
							connectionResponseDAO.onFinish();
						}
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			@Override
			public void onFailure(Throwable arg0, String arg1) {
				super.onFailure(arg0, arg1);
			}
			@Override
			public void onFinish() {
				super.onFinish();
			}
		});
	}

	/** 查询已待机电器 **/
	private void queryUserAlreadyStandbyEle(String vc2VerifyCode, final ShortConnectionResponseDAO connectionResponseDAO) {
		String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S002M003F024";
		EncodeRequestParams params = connectionResponseDAO.getParams();
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("vc2VerifyCode", vc2VerifyCode);
		client.post(url, params, new AsyncHttpResponseHandler(){
			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("syreTro", "");
			}
			@Override
			public void onSuccess(String arg0) {
				super.onSuccess(arg0);
				String result = HttpUtils.base64Decode(arg0);
				LogUtil.d("syreTro", "\ufffd\ufffd\u046f\ufffd\u0474\ufffd\ufffd\ufffd\ufffd\u0135\ufffd\ufffd\ufffd:"+result);

				try {
					JSONObject jsonObject = new JSONObject(result);
					jsonObject.getString("code");
					String flag = jsonObject.getString("flag");
					jsonObject.getString("message");
					jsonObject.getString("msgType");
					String resultEle = jsonObject.getString("result");
					jsonObject.getString("resultForm");
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					if("1".equals(flag)){
						// 解析resultEle 数组
						JSONArray eleArray = new JSONArray(resultEle);
						int length = eleArray.length();
						for (int i = 0; i < length; i++) {
							JSONObject object = eleArray.getJSONObject(i);
							object.getString("dat_stamp");
							object.getString("num_status");
							object.getString("");
							object.getString("");
							object.getString("num_user_guid");
							object.getString("vc2_dev_authcode");
							connectionResponseDAO.onFinish();
						}
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			@Override
			public void onFailure(Throwable arg0, String arg1) {
				super.onFailure(arg0, arg1);
			}
			@Override
			public void onFinish() {
				super.onFinish();
			}
		});
	}

	/** 待机电器设置 **/
	private void userStandbyEleSetting(String vc2VerifyCode, final ShortConnectionResponseDAO connectionResponseDAO) {
		String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S002M003F025";
		EncodeRequestParams params = connectionResponseDAO.getParams();
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("vc2VerifyCode", vc2VerifyCode);
		client.post(url, params, new AsyncHttpResponseHandler(){
			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("syreTro", "");
			}
			@Override
			public void onSuccess(String arg0) {
				super.onSuccess(arg0);
				String result = HttpUtils.base64Decode(arg0);
				LogUtil.d("syreTro", ""+result);

				try {
					JSONObject jsonObject = new JSONObject(result);
					String code = jsonObject.getString("code");
					String flag = jsonObject.getString("flag");
					String message = jsonObject.getString("message");
					String msgType = jsonObject.getString("msgType");
					String resultEle = jsonObject.getString("result");
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					String resultForm = jsonObject.getString("resultForm");
					if("1".equals(flag)){
						Entity mEntity = new Entity();
						mEntity.code = code;
						mEntity.flag = flag;
						mEntity.message = message;
						mEntity.msgType = msgType;
						mEntity.result = resultEle;
						mEntity.resultForm = resultForm;
						connectionResponseDAO.onSuccess(mEntity);
					}else {
						connectionResponseDAO.onFail(new Exception(message));
						LogUtil.d("", message); 
					}
				} catch (JSONException e) {
					e.printStackTrace();
					connectionResponseDAO.onFail(e);
					LogUtil.d("", "");
				}
			}
			@Override
			public void onFailure(Throwable arg0, String arg1) {
				super.onFailure(arg0, arg1);
			}
			@Override
			public void onFinish() {
				super.onFinish();
			}
		});
	}

	/** 查询用电目标 **/
	private void dosageGlobalQuery(String vc2VerifyCode, final ShortConnectionResponseDAO connectionResponseDAO) {
		String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S002M003F026";
		EncodeRequestParams params = connectionResponseDAO.getParams();
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("vc2VerifyCode", vc2VerifyCode);
		client.post(url, params, new AsyncHttpResponseHandler(){
			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("syreTro", "");
			}
			@Override
			public void onSuccess(String arg0) {
				super.onSuccess(arg0);
				String result = HttpUtils.base64Decode(arg0);
				LogUtil.d("syreTro", "\ufffd\u00f5\ufffd\u013f\ufffd\ufffd\ufffd\u046f\ufffd\u04ff\ufffd:"+result);
				try {
					JSONObject jsonObject = new JSONObject(result);
					jsonObject.getString("code");
					String flag = jsonObject.getString("flag");
					jsonObject.getString("message");
					jsonObject.getString("msgType");
					String resultEle = jsonObject.getString("result");
					jsonObject.getString("resultForm");
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					if("1".equals(flag)){
						// 解析resultEle 对象
						JSONObject  jsonObj = new JSONObject(resultEle);
						jsonObj.getString("num_elec_target");
						jsonObj.getString("num_user_guid");
						connectionResponseDAO.onFinish();
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			@Override
			public void onFailure(Throwable arg0, String arg1) {
				super.onFailure(arg0, arg1);
			}
			@Override
			public void onFinish() {
				super.onFinish();
			}
		});
	}
	
	/******查询用于待机电器信息，包含可待机的和已待机的****************/
	private void queryUserCanStandbyAndStandbyedEle(String vc2VerifyCode,final ShortConnectionResponseDAO connectionResponseDAO) {
		String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S002M003F023";
		EncodeRequestParams params = connectionResponseDAO.getParams();
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("vc2VerifyCode", vc2VerifyCode);
		client.post(url, params, new AsyncHttpResponseHandler(){
			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("syreTro", "");
			}
			@Override
			public void onSuccess(String arg0) {
				super.onSuccess(arg0);
				String result = HttpUtils.base64Decode(arg0);
				LogUtil.d("syreTro", ""+result);
				try {
					JSONObject jsonObject = new JSONObject(result);
					String code = jsonObject.getString("code");
					String flag = jsonObject.getString("flag");
					String message = jsonObject.getString("message");
					String msgType = jsonObject.getString("msgType");
					String resultEle = jsonObject.getString("result");
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					String resultForm = jsonObject.getString("resultForm");
					if("1".equals(flag)){
						// 解析resultEle 数组
						JSONArray eleArray = new JSONArray(resultEle);
						int length = eleArray.length();
						List<UserRemindDev>mList = new ArrayList<UserRemindDev>();
						for (int i = 0; i < length; i++) {
							JSONObject object = eleArray.getJSONObject(i);
							String num_user_guid = object.getString("num_user_guid"); 
							String vc2_dev_name = object.getString("vc2_dev_name"); 
							String num_await_power = object.getString("num_await_power"); 
							String num_isintelligent = object.getString("num_isintelligent"); 
							String vc2_equtype_code = object.getString("vc2_equtype_code"); 
							String num_user2ctrl2dev_guid = object.getString(""); 
							String num_awaitremind_flag = object.getString("num_awaitremind_flag"); 
							String vc2_real_equtype_code = object.getString("vc2_real_equtype_code"); 
							String vc2_real_equbrand = object.getString("vc2_real_equbrand"); 
							String vc2_agree_version = object.getString("vc2_agree_version"); 
							String vc2_nodeid = object.getString("vc2_nodeid"); 
							
							UserRemindDev mEntity = new UserRemindDev();
							mEntity.num_user_guid = num_user_guid;
							mEntity.vc2_dev_name = vc2_dev_name;
							mEntity.num_await_power = num_await_power;
							mEntity.num_isintelligent = num_isintelligent;
							mEntity.vc2_equtype_code = vc2_equtype_code;
							mEntity.num_user2ctrl2dev_guid = num_user2ctrl2dev_guid;
							mEntity.num_awaitremind_flag = num_awaitremind_flag;
							mEntity.vc2_real_equtype_code = vc2_real_equtype_code;
							mEntity.vc2_real_equbrand = vc2_real_equbrand;
							mEntity.vc2_agree_version = vc2_agree_version;
							mEntity.vc2_nodeid = vc2_nodeid;
							mList.add(mEntity);
						}
						StandbyElesList mBean = new StandbyElesList();
						mBean.code = code;
						mBean.flag = flag;
						mBean.message = message;
						mBean.msgType = msgType;
						mBean.resultForm = resultForm;
						mBean.mList = mList;
						connectionResponseDAO.onSuccess(mBean);
					}else {
						connectionResponseDAO.onFail(new Exception(message));
						LogUtil.d("", message); 
					}
				} catch (JSONException e) {
					e.printStackTrace();
					connectionResponseDAO.onFail(e);
					LogUtil.d("", "");
				}
			}
			@Override
			public void onFailure(Throwable arg0, String arg1) {
				super.onFailure(arg0, arg1);
				connectionResponseDAO.onFail(new Exception(arg1));
				LogUtil.d("", "");
			}
			@Override
			public void onFinish() {
				super.onFinish();
				connectionResponseDAO.onFinish();
			}
		});
	}
	
	/** 修改用电目标 **/
	private void dosageGlobalUpdate(String vc2VerifyCode,final ShortConnectionResponseDAO connectionResponseDAO) {
		String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S002M003F027";
		EncodeRequestParams params = connectionResponseDAO.getParams();
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("vc2VerifyCode", vc2VerifyCode);
		client.post(url, params, new AsyncHttpResponseHandler(){
			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("syreTro", "");
			}
			@Override
			public void onSuccess(String arg0) {
				super.onSuccess(arg0);
				String result = HttpUtils.base64Decode(arg0);
				LogUtil.d("syreTro", ""+result);
				try {
					JSONObject jsonObject = new JSONObject(result);
					jsonObject.getString("code");
					String flag = jsonObject.getString("flag");
					jsonObject.getString("message");
					jsonObject.getString("msgType");
					jsonObject.getString("result");
					jsonObject.getString("resultForm");
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					if("1".equals(flag)){
						connectionResponseDAO.onFinish();
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			@Override
			public void onFailure(Throwable arg0, String arg1) {
				super.onFailure(arg0, arg1);
			}
			@Override
			public void onFinish() {
				super.onFinish();
			}
		});
	}
	
	/*********************消息***************************/
	/**分页获取省电提示信息列表
	 * ***/
	private void paginationGetSavePowerTipsList(String vc2VerifyCode, final ShortConnectionResponseDAO connectionResponseDAO) {
		String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S002M003F028";
		EncodeRequestParams params = connectionResponseDAO.getParams();
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("vc2VerifyCode", vc2VerifyCode);
		client.post(url, params, new AsyncHttpResponseHandler(){
			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("syreTro", "");
			}
			@Override
			public void onSuccess(String arg0) {
				super.onSuccess(arg0);
				String result = HttpUtils.base64Decode(arg0);
				LogUtil.d("syreTro", "\ufffd\ufffd\u04b3\ufffd\ufffd\u0221\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u02bf\ufffd\u0431\ufffd\u04ff\ufffd:"+result);
				try {
					JSONObject jsonObject = new JSONObject(result);
					String code = jsonObject.getString("code");
					String flag = jsonObject.getString("flag");
					String message = jsonObject.getString("message");
					String msgType = jsonObject.getString("msgType");
					String resultEle = jsonObject.getString("result");
					String resultForm = jsonObject.getString("resultForm");
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					if("1".equals(flag)){
						// 解析resultEle 数组
						JSONArray eleArray = new JSONArray(resultEle);
						int length = eleArray.length();
						
						List<TipsBean> mList = new ArrayList<TipsBean>();
						
						for (int i = 0; i < length; i++) {
							JSONObject object = eleArray.getJSONObject(i);
							String num_tips_guid = object.getString("num_tips_guid");
							String vc2_tips_content = object.getString("vc2_tips_content");
							String vc2_tips_title = object.getString("vc2_tips_title");
							String dat_begin = object.getString("dat_begin");
							
							TipsBean mBean = new TipsBean();
							mBean.num_tips_guid = num_tips_guid;
							mBean.vc2_tips_content = vc2_tips_content;
							mBean.vc2_tips_title = vc2_tips_title;
							mBean.dat_begin = dat_begin;
							
							mList.add(mBean);
						}
						TipsBeansList mTips = new TipsBeansList();
						mTips.code = code;
						mTips.flag = flag;
						mTips.message = message;
						mTips.msgType = msgType;
						mTips.resultForm = resultForm;
						mTips.mList = mList;

                        connectionResponseDAO.onSuccess(mTips);
					}
					else {
						LogUtil.d("", message);
						connectionResponseDAO.onFail(new Exception(message));
					}
				} catch (JSONException e) {
					e.printStackTrace();
					LogUtil.d("", "");
					connectionResponseDAO.onFail(e);
				}
			}
			@Override
			public void onFailure(Throwable arg0, String arg1) {
				super.onFailure(arg0, arg1);
				connectionResponseDAO.onFail(new Exception(arg1));
				LogUtil.d("", "");
			}
			@Override
			public void onFinish() {
				super.onFinish();
				connectionResponseDAO.onFinish();
			}
		});
	}
}
