package com.syretro.net.network;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.syretro.net.model.ControlBroadLinkEnity;
import com.syretro.net.model.DeleteUserEle;
import com.syretro.net.model.EditUserEle;
import com.syretro.net.model.EncodeRequestParams;
import com.syretro.net.model.JHLightChildLight;
import com.syretro.net.model.JHLightEquInfo;
import com.syretro.net.model.QueryOneEleRealTimePowerTodayElectricityAndMonthElectricity;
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
	
	/** 删除无网关宝联设备
	 * @param vc2VerifyCode 
	 * @param shortConnectionResponseDAO
	 */
	private void deleteNoGatewayBroadLinkrEqu(String vc2VerifyCode,
			final ShortConnectionResponseDAO shortConnectionResponseDAO) {
		String baseUrl = "http://"+ServiceAddressBean.getInstance().getHttpIpPort()+"/httpCloud2Client/S003M001F152";
		
		EncodeRequestParams params = shortConnectionResponseDAO.getParams();
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("vc2VerifyCode", vc2VerifyCode);

		client.post(baseUrl, params, new AsyncHttpResponseHandler() {

			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("","");
			}

			@Override
			public void onSuccess(String content) {
				super.onSuccess(content);
				String decodeDecode = base64Decode(content);
				LogUtil.d("",""+decodeDecode);
				JSONObject jsonObject;
				try {
					jsonObject = new JSONObject(decodeDecode);
					String msgType = jsonObject.getString("msgType");
					String flag = jsonObject.getString("flag");
					String resultForm = jsonObject.getString("resultForm");
					String result = jsonObject.getString("result");
					String code = jsonObject.getString("code");
					String message = jsonObject.getString("message");
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					if ("1".equals(flag)) {
						DeleteUserEle bean = new DeleteUserEle();
						bean.code = code;
						bean.flag = flag;
						bean.result = result;
						bean.resultForm = resultForm;
						bean.message = message;
						bean.msgType = msgType;
						shortConnectionResponseDAO.onSuccess(bean);
					} else {
						LogUtil.d("",message);
						shortConnectionResponseDAO.onFail(new Exception(message));
					}

				} catch (JSONException e) {
					e.printStackTrace();
					LogUtil.d("","");
					shortConnectionResponseDAO.onFail(e);
				}
			}

			@Override
			public void onFailure(Throwable error, String content) {
				super.onFailure(error, content);
				LogUtil.d("", "\u027e\ufffd\ufffdBroadLink\ufffd\ufffd\ufffd\ufffd\u02a7\ufffd\ufffd:" + content);
				shortConnectionResponseDAO.onFail(new Exception(content));
			}

			@Override
			public void onFinish() {
				super.onFinish();
				shortConnectionResponseDAO.onFinish();
			}
		});
	}

	

	/** 控制宝联设备
	 * 
	 */
	private void controlBroadLinkEqu(String vc2VerifyCode, final ShortConnectionResponseDAO shortConnectionResponseDAO) {
		String baseUrl = "http://"+ServiceAddressBean.getInstance().getHttpIpPort()+"/httpCloud2Client/S003M001F149";
		
		EncodeRequestParams params = shortConnectionResponseDAO.getParams();
		params.put("vc2VerifyCode", vc2VerifyCode);
		// 用户uuid
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		// 控制码
		params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());
		
		params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype());
		
		params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());
		client.post(baseUrl, params, new AsyncHttpResponseHandler() {

			@Override
			public void onStart() {
				super.onStart();
			}

			@Override
			public void onSuccess(String content) {
				super.onSuccess(content);
				String decodeDecode = base64Decode(content);
				LogUtil.d("",""+decodeDecode);
				JSONObject jsonObject;
				try {
					jsonObject = new JSONObject(decodeDecode);
					String msgType = jsonObject.getString("msgType");
					String flag = jsonObject.getString("flag");
					String resultForm = jsonObject.getString("resultForm");
					String result = jsonObject.getString("result");
					String code = jsonObject.getString("code");
					String message = jsonObject.getString("message");
					if("1".equals(flag)){
						JSONObject jsonObject2 = new JSONObject(result);
						String cmdFlag = jsonObject2.getString("cmdFlag");
						String openFlag = jsonObject2.getString("openFlag");
						
						ControlBroadLinkEnity bean = new ControlBroadLinkEnity();
						bean.openFlag = openFlag;
						bean.flag = cmdFlag;
						shortConnectionResponseDAO.onSuccess(bean);
					}else {
						LogUtil.d("","");
						shortConnectionResponseDAO.onFail(new Exception(message));
					}
				} catch (JSONException e) {
					shortConnectionResponseDAO.onFail(e);
					LogUtil.d("","");
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(Throwable error, String content) {
				super.onFailure(error, content);
				shortConnectionResponseDAO.onFail(new Exception(content));
			}

			@Override
			public void onFinish() {
				super.onFinish();
				shortConnectionResponseDAO.onFinish();
			}
		});
	}



	/** 查询当前宝联设备的功率
	 * @param vc2VerifyCode 
	 * @param shortConnectionResponseDAO
	 */
	private void queryBroadLinkPower(String vc2VerifyCode, final ShortConnectionResponseDAO shortConnectionResponseDAO) {
		String baseUrl = "http://"+ServiceAddressBean.getInstance().getHttpIpPort()+"/httpCloud2Client/S003M001F150";
		
		EncodeRequestParams params = shortConnectionResponseDAO.getParams();
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		
		params.put("vc2VerifyCode", vc2VerifyCode);
		
		params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());
		
		params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype());
		
		params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());
		
		client.post(baseUrl, params, new AsyncHttpResponseHandler() {

			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("","");
			}

			@Override
			public void onSuccess(String content) {
				super.onSuccess(content);
				String decodeDecode = base64Decode(content);
				LogUtil.d("","\ufffd\ufffd\u046fBroadLink\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u02bd\u04ff\ufffd : "+decodeDecode);
				JSONObject jsonObject;
				try {
					jsonObject = new JSONObject(decodeDecode);
					String msgType = jsonObject.getString("msgType");
					String flag = jsonObject.getString("flag");
					String resultForm = jsonObject.getString("resultForm");
					String result = jsonObject.getString("result");
					String code = jsonObject.getString("code");
					String message = jsonObject.getString("message");
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					if ("1".equals(flag)) {
						JSONObject jsonObject2 = new JSONObject(result);
						String num_day_count = jsonObject2.getString("num_day_count");
						String num_month_count = jsonObject2.getString("num_month_count");
						String elec_power = jsonObject2.getString("elec_power");
						
						QueryOneEleRealTimePowerTodayElectricityAndMonthElectricity bean = new QueryOneEleRealTimePowerTodayElectricityAndMonthElectricity();
						bean.code = code;
						bean.flag = flag;
						bean.message = message;
						bean.msgType = msgType;
						bean.resultForm = resultForm;
						bean.num_day_count = num_day_count;
						bean.num_month_count = num_month_count;
						bean.elec_power = elec_power;
						
						shortConnectionResponseDAO.onSuccess(bean);
					} else {
						shortConnectionResponseDAO.onFail(new Exception(message));
					}

				} catch (JSONException e) {
					e.printStackTrace();
					shortConnectionResponseDAO.onFail(e);
				}
			}

			@Override
			public void onFailure(Throwable error, String content) {
				super.onFailure(error, content);
				shortConnectionResponseDAO.onFail(new Exception(content));
			}

			@Override
			public void onFinish() {
				super.onFinish();
				shortConnectionResponseDAO.onFinish();
			}
		});
	}

	/** 获取用户账单详情URL地址
	 * @param vc2VerifyCode 
	 * @param shortConnectionResponseDAO
	 */
	private void getUserBillsUrl(String vc2VerifyCode, final ShortConnectionResponseDAO shortConnectionResponseDAO) {
		String baseUrl = "http://"+ServiceAddressBean.getInstance().getHttpIpPort()+"/httpCloud2Client/S002M003F049";
		
		EncodeRequestParams params = shortConnectionResponseDAO.getParams();
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		
		params.put("vc2VerifyCode", vc2VerifyCode);
		
		client.post(baseUrl, params, new AsyncHttpResponseHandler() {

			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("","");
			}

			@Override
			public void onSuccess(String content) {
				super.onSuccess(content);
				String decodeDecode = base64Decode(content);
				LogUtil.d("",""+decodeDecode);
				JSONObject jsonObject;
				try {
					jsonObject = new JSONObject(decodeDecode);
					String msgType = jsonObject.getString("msgType");
					String flag = jsonObject.getString("flag");
					String resultForm = jsonObject.getString("resultForm");
					String result = jsonObject.getString("result");
					String code = jsonObject.getString("code");
					String message = jsonObject.getString("message");
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					if ("1".equals(flag)) {
						shortConnectionResponseDAO.onSuccess(result);
					} else {
						shortConnectionResponseDAO.onFail(new Exception(message));
					}

				} catch (JSONException e) {
					e.printStackTrace();
					shortConnectionResponseDAO.onFail(e);
				}
			}

			@Override
			public void onFailure(Throwable error, String content) {
				super.onFailure(error, content);
				shortConnectionResponseDAO.onFail(new Exception(content));
			}

			@Override
			public void onFinish() {
				super.onFinish();
				shortConnectionResponseDAO.onFinish();
			}
		});
	}


	/** 更新无网关宝联设备
	 * @param vc2VerifyCode 
	 * @param shortConnectionResponseDAO
	 */
	private void updateNoGatewayBoarklinkequ(String vc2VerifyCode, final ShortConnectionResponseDAO shortConnectionResponseDAO) {
		String baseUrl = "http://"+ServiceAddressBean.getInstance().getHttpIpPort()+"/httpCloud2Client/S003M001F153";
		
		EncodeRequestParams params = shortConnectionResponseDAO.getParams();
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		
		params.put("vc2VerifyCode", vc2VerifyCode);

		client.post(baseUrl, params, new AsyncHttpResponseHandler() {

			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("","");
			}

			@Override
			public void onSuccess(String content) {
				super.onSuccess(content);
				String decodeDecode = base64Decode(content);
				LogUtil.d("","" + decodeDecode);
				JSONObject jsonObject;
				try {
					jsonObject = new JSONObject(decodeDecode);
					String msgType = jsonObject.getString("msgType");
					String flag = jsonObject.getString("flag");
					String resultForm = jsonObject.getString("resultForm");
					String result = jsonObject.getString("result");
					String code = jsonObject.getString("code");
					String message = jsonObject.getString("message");
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					if ("1".equals(flag)) {
						EditUserEle bean = new EditUserEle();
						bean.code = code;
						bean.flag = flag;
						bean.message = message;
						bean.msgType = msgType;
						bean.result = result;
						bean.resultForm = resultForm;
						shortConnectionResponseDAO.onSuccess(bean);
					} else {
						LogUtil.d("",message);
						shortConnectionResponseDAO.onFail(new Exception(message));
					}

				} catch (JSONException e) {
					e.printStackTrace();
					shortConnectionResponseDAO.onFail(e);
					LogUtil.d("","");
				}
			}

			@Override
			public void onFailure(Throwable error, String content) {
				super.onFailure(error, content);
				shortConnectionResponseDAO.onFail(new Exception(content));
				LogUtil.d("", "" + content);
			}

			@Override
			public void onFinish() {
				super.onFinish();
				shortConnectionResponseDAO.onFinish();
			}
		});
	}

	/** 查询宝联设备的状态(开/关)
	 * @param vc2VerifyCode 
	 * @param shortConnectionResponseDAO
	 */
	private void updateBoarklinkEquState(String vc2VerifyCode, final ShortConnectionResponseDAO shortConnectionResponseDAO) {
		String baseUrl = "http://"+ServiceAddressBean.getInstance().getHttpIpPort()+"/httpCloud2Client/S003M001F154";
		EncodeRequestParams params = shortConnectionResponseDAO.getParams();
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		
		params.put("vc2VerifyCode", vc2VerifyCode);

		
		client.post(baseUrl, params, new AsyncHttpResponseHandler() {

			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("","");
			}

			@Override
			public void onSuccess(String content) {
				super.onSuccess(content);
				String decodeDecode = base64Decode(content);
				LogUtil.d("","" + decodeDecode);
				JSONObject jsonObject;
				try {
					jsonObject = new JSONObject(decodeDecode);
					String msgType = jsonObject.getString("msgType");
					String flag = jsonObject.getString("flag");
					String resultForm = jsonObject.getString("resultForm");
					String result = jsonObject.getString("result");
					String code = jsonObject.getString("code");
					String message = jsonObject.getString("message");
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					if ("1".equals(flag)) {
						JSONObject jsonObject2 = new JSONObject(result);
						String resu = jsonObject2.getString("cmdFlag");
						shortConnectionResponseDAO.onSuccess(resu);
					} else {
						LogUtil.d("",message);
						shortConnectionResponseDAO.onFail(new Exception(message));
					}

				} catch (JSONException e) {
					e.printStackTrace();
					shortConnectionResponseDAO.onFail(e);
					LogUtil.d("","");
				}
			}

			@Override
			public void onFailure(Throwable error, String content) {
				super.onFailure(error, content);
				shortConnectionResponseDAO.onFail(new Exception(content));
				LogUtil.d("", "" + content);
			}

			@Override
			public void onFinish() {
				super.onFinish();
				shortConnectionResponseDAO.onFinish();
			}
		});
	}


	/**
	 * 从网关那边获取光华路由设备SN
	 * @param vc2VerifyCode 
	 * @param shortConnectionResponseDAO
	 */
	private void getFHLightFromGateway(String vc2VerifyCode, final ShortConnectionResponseDAO shortConnectionResponseDAO) {
		String baseUrl = "http://"+ServiceAddressBean.getInstance().getHttpIpPort()+"/httpCloud2Client/S003M001F155";
		EncodeRequestParams params = shortConnectionResponseDAO.getParams();
		// 用户uuid
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		
		params.put("vc2VerifyCode", vc2VerifyCode);
		
		// 控制码
		params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());
		
		params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype());
		
		params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());
		
		client.post(baseUrl, params, new AsyncHttpResponseHandler() {

			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("","");
			}

			@Override
			public void onSuccess(String content) {
				super.onSuccess(content);
				String decodeDecode = base64Decode(content);
				LogUtil.d("","" + decodeDecode);
				JSONObject jsonObject;
				try {
					jsonObject = new JSONObject(decodeDecode);
					String msgType = jsonObject.getString("msgType");
					String flag = jsonObject.getString("flag");
					String resultForm = jsonObject.getString("resultForm");
					String result = jsonObject.getString("result");
					String code = jsonObject.getString("code");
					String message = jsonObject.getString("message");
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					if ("1".equals(flag)) {
						JSONObject jsonObject2 = new JSONObject(result);
						String vc2_devbrand_code = jsonObject2.getString("vc2_devbrand_code");
						String vc2_dev_code = jsonObject2.getString("vc2_dev_code");
						String vc2_nodeid = jsonObject2.getString("vc2_nodeid");
						String vc2_devtype_code = jsonObject2.getString("vc2_devtype_code");
						String num_isintelligent = jsonObject2.getString("num_isintelligent");
						String vc2_agree_version = jsonObject2.getString("vc2_agree_version");
						String num_isonline = jsonObject2.getString("num_isonline");
						String num_canused = jsonObject2.getString("num_canused");
						
						String childList = jsonObject2.getString("childList");
						
						List<JHLightChildLight> JHlist = new ArrayList<JHLightChildLight>();
						JSONArray jsarray = new JSONArray(childList);
						
						int len = jsarray.length();
						for(int x=0; x<len; x++){
							JHLightChildLight jh = new JHLightChildLight();
							JSONObject childObject = jsarray.getJSONObject(x);
							String childDevCode = childObject.getString("vc2_dev_code");
							
							String vc2_dev_name = childObject.getString("vc2_dev_name");
							jh.vc2_dev_code = childDevCode;
							jh.vc2_dev_name = vc2_dev_name;
							
							JHlist.add(jh);
						}
						
						
						JHLightEquInfo bean = new JHLightEquInfo();
						bean.vc2_devbrand_code = vc2_devbrand_code;
						bean.vc2_dev_code = vc2_dev_code;
						bean.vc2_nodeid = vc2_nodeid;
						bean.vc2_devtype_code = vc2_devtype_code;
						bean.num_isintelligent = num_isintelligent;
						bean.vc2_agree_version = vc2_agree_version;
						bean.num_isonline = num_isonline;
						bean.num_canused = num_canused;
						bean.childList = JHlist;
						shortConnectionResponseDAO.onSuccess(bean);
					} else {
						LogUtil.d("",message);
						shortConnectionResponseDAO.onFail(new Exception(message));
					}

				} catch (JSONException e) {
					e.printStackTrace();
					shortConnectionResponseDAO.onFail(e);
					LogUtil.d("","");
				}
			}

			@Override
			public void onFailure(Throwable error, String content) {
				super.onFailure(error, content);
				shortConnectionResponseDAO.onFail(new Exception(content));
				LogUtil.d("", "" + content);
			}

			@Override
			public void onFinish() {
				super.onFinish();
				shortConnectionResponseDAO.onFinish();
			}
		});
	}

	
}
