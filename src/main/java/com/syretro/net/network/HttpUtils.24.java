package com.syretro.net.network;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.syretro.net.model.EditModeEleBean;
import com.syretro.net.model.EncodeRequestParams;
import com.syretro.net.model.Entity;
import com.syretro.net.model.ModeBean;
import com.syretro.net.model.ModeEle;
import com.syretro.net.model.ModeEleList;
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

	private void addMode(String vc2VerifyCode,ShortConnectionResponseDAO shortResponseDAO){
	        String baseURL = "http://"+ ServiceAddressBean.getInstance().getHttpIpPort()+ "/httpCloud2Client/S003M001F070";
		EncodeRequestParams params = shortResponseDAO.getParams();
		params.put("vc2VerifyCode",vc2VerifyCode);
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("", UserInfoBean.getInstance().getNum_user2ctrl_guid());
		client.post(baseURL,params, new AsyncHttpResponseHandler(){

			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("","");
			}

			@Override
			public void onSuccess(String content) {
				super.onSuccess(content);

				String decodeValue = base64Decode(content);

				LogUtil.d("","\ufffd\ufffd\ufffd\u0123\u02bd\ufffd\u04ff\ufffd:" + decodeValue);
				String msgType = "";
				String flag = "";
                                String resultForm = "";
                                String result = "";
                                String code = "";
                                String message = "";
				try {
					JSONObject jsonObject = new JSONObject(decodeValue);
					msgType = jsonObject.getString("msgType");
					flag = jsonObject.getString("flag");
					resultForm = jsonObject.getString("resultForm");
					result = jsonObject.getString("result");
					code = jsonObject.getString("code");
					message = jsonObject.getString("message");
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					if ("1".equals(flag)){//success
						JSONObject dataJsonObject = new JSONObject(result);
						String num_model_guid = dataJsonObject.getString("num_model_guid");
						String num_user2ctrl_guid = dataJsonObject.getString("");
						String num_user_guid = dataJsonObject.getString("num_user_guid");
						String vc2_model_name = dataJsonObject.getString("vc2_model_name");
						String vc2_img_type = dataJsonObject.getString("vc2_img_type");
						String num_is_default_model = dataJsonObject.getString("num_is_default_model");
						final ModeBean mBean = new ModeBean();
						mBean.num_model_guid = num_model_guid;
                                                mBean.num_user2ctrl_guid = num_user2ctrl_guid;
                                                mBean.num_user_guid = num_user_guid;
                                                mBean.vc2_model_name = vc2_model_name;
                                                mBean.vc2_img_type = vc2_img_type;
                                                mBean.num_is_default_model = num_is_default_model;

						shortResponseDAO.onSuccess(mBean);
					}else{
                                                shortResponseDAO.onFail(new Exception(message));
						LogUtil.d("",message);
					}
				} catch (JSONException e) {
					shortResponseDAO.onFail(e);
					LogUtil.d("","");
					e.printStackTrace();
				}

			}

			@Override
			public void onFailure(Throwable error,String content) {
				super.onFailure(error,content);
				shortResponseDAO.onFail(new Exception(content));
				LogUtil.d("","");
			}

			@Override
			public void onFinish() {
				super.onFinish();
				shortResponseDAO.onFinish();
			}

		});
	}

	private void updateMode(String vc2VerifyCode,ShortConnectionResponseDAO shortResponseDAO){

                String baseURL = "http://"+ ServiceAddressBean.getInstance().getHttpIpPort()+ "/httpCloud2Client/S003M001F071";
		EncodeRequestParams params = shortResponseDAO.getParams();
		params.put("vc2VerifyCode",vc2VerifyCode);
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		client.post(baseURL,params, new AsyncHttpResponseHandler(){

			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("","");
			}

			@Override
			public void onSuccess(String content) {
				super.onSuccess(content);

				String decodeValue = base64Decode(content);

				LogUtil.d("","" + decodeValue);
				String msgType = "";
				String flag = "";
                                String resultForm = "";
                                String result = "";
                                String code = "";
                                String message = "";
				try {
					JSONObject jsonObject = new JSONObject(decodeValue);
					msgType = jsonObject.getString("msgType");
					flag = jsonObject.getString("flag");
					resultForm = jsonObject.getString("resultForm");
					result = jsonObject.getString("result");
					code = jsonObject.getString("code");
					message = jsonObject.getString("message");
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					if ("1".equals(flag)){//success
						final Entity mBean = new Entity();
						mBean.code = code;
                                                mBean.flag = flag;
                                                mBean.message = message;
                                                mBean.msgType = msgType;
                                                mBean.result = result;
                                                mBean.resultForm = resultForm;
						shortResponseDAO.onSuccess(mBean);
					}else{
						LogUtil.d("",message);
                                                shortResponseDAO.onFail(new Exception(message));
					}
				} catch (JSONException e) {
					shortResponseDAO.onFail(e);
					LogUtil.d("","");
					e.printStackTrace();
				}

			}

			@Override
			public void onFailure(Throwable error,String content) {
				super.onFailure(error,content);
				shortResponseDAO.onFail(new Exception(content));
				LogUtil.d("","");
			}

			@Override
			public void onFinish() {
				super.onFinish();
				shortResponseDAO.onFinish();
			}

		});
	}

	private void deleteMode(String vc2VerifyCode,ShortConnectionResponseDAO shortResponseDAO){
                String baseURL = "http://"+ ServiceAddressBean.getInstance().getHttpIpPort()+ "/httpCloud2Client/S003M001F072";
		EncodeRequestParams params = shortResponseDAO.getParams();
		params.put("vc2VerifyCode",vc2VerifyCode);
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		client.post(baseURL,params, new AsyncHttpResponseHandler(){

			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("","");
			}

			@Override
			public void onSuccess(String content) {
				super.onSuccess(content);

				String decodeValue = base64Decode(content);

				LogUtil.d("","" + decodeValue);
				String msgType = "";
				String flag = "";
                                String resultForm = "";
                                String result = "";
                                String code = "";
                                String message = "";
				try {
					JSONObject jsonObject = new JSONObject(decodeValue);
					msgType = jsonObject.getString("msgType");
					flag = jsonObject.getString("flag");
					resultForm = jsonObject.getString("resultForm");
					result = jsonObject.getString("result");
					code = jsonObject.getString("code");
					message = jsonObject.getString("message");
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					if ("1".equals(flag)){//success
						final Entity mBean = new Entity();
						mBean.code = code;
                                                mBean.flag = flag;
                                                mBean.message = message;
                                                mBean.msgType = msgType;
                                                mBean.result = result;
                                                mBean.resultForm = resultForm;
						shortResponseDAO.onSuccess(mBean);
					}else{
						LogUtil.d("",message);
					}
				} catch (JSONException e) {
					shortResponseDAO.onFail(e);
					LogUtil.d("","");
					e.printStackTrace();
				}

			}

			@Override
			public void onFailure(Throwable error,String content) {
				super.onFailure(error,content);
				shortResponseDAO.onFail(new Exception(content));
				LogUtil.d("","");
			}

			@Override
			public void onFinish() {
				super.onFinish();
				shortResponseDAO.onFinish();
			}

		});
	}

	private void showOneModeEleList(String vc2VerifyCode,ShortConnectionResponseDAO shortResponseDAO){
                String baseURL = "http://"+ ServiceAddressBean.getInstance().getHttpIpPort()+ "/httpCloud2Client/S003M001F084";
		EncodeRequestParams params = shortResponseDAO.getParams();
		params.put("vc2VerifyCode",vc2VerifyCode);
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		client.post(baseURL,params, new AsyncHttpResponseHandler(){

			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("","");
			}

			@Override
			public void onSuccess(String content) {
				super.onSuccess(content);

				String decodeValue = base64Decode(content);

				LogUtil.d("","\ufffd\ufffd\u046f\u0133\ufffd\ufffd\u0123\u02bd\ufffd\u00b5\ufffd\ufffd\ufffd\ufffd\u0431\ufffd:" + decodeValue);
				String msgType = "";
				String flag = "";
                                String resultForm = "";
                                String result = "";
                                String code = "";
                                String message = "";
				try {
					JSONObject jsonObject = new JSONObject(decodeValue);
					msgType = jsonObject.getString("msgType");
					flag = jsonObject.getString("flag");
					resultForm = jsonObject.getString("resultForm");
					result = jsonObject.getString("result");
					code = jsonObject.getString("code");
					message = jsonObject.getString("message");
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					if ("1".equals(flag)){//success
						JSONArray jsonArray = new JSONArray(result);
						int arrayLength = jsonArray.length();

						List<ModeEle> mList = new ArrayList<ModeEle>();
						for (int i = 0; i < arrayLength; i++) {
							jsonObject = jsonArray.getJSONObject(i);
							String num_model_guid = jsonObject.getString("num_model_guid");
							String num_user2ctrl2dev_guid = jsonObject.getString("");
							String num_model2dev_guid = jsonObject.getString("");
							String vc2_nodeid = jsonObject.getString("vc2_nodeid");
							String num_isintelligent = jsonObject.getString("num_isintelligent");
							String vc2_mode_active = jsonObject.getString("vc2_mode_active");
							String vc2_smartequ_modecmd = jsonObject.getString("vc2_smartequ_modecmd");
							String vc2_real_equbrand = jsonObject.getString("vc2_real_equbrand");
							String vc2_real_equtype_code = jsonObject.getString("vc2_real_equtype_code");
							String vc2_dev_name = jsonObject.getString("vc2_dev_name");
							String vc2_equtype_code = jsonObject.getString("vc2_equtype_code");
							String vc2_agree_version = jsonObject.getString("vc2_agree_version");
							String vc2_dev_code = jsonObject.getString("vc2_dev_code");
							String num_status = jsonObject.getString("num_status");

							final ModeEle mBean = new ModeEle();
							mBean.num_status = num_status;
                                                        mBean.vc2_dev_code = vc2_dev_code;
							mBean.num_isintelligent = num_isintelligent;
							mBean.num_model2dev_guid = num_model2dev_guid;
							mBean.num_model_guid = num_model_guid;
							mBean.num_user2ctrl2dev_guid = num_user2ctrl2dev_guid;
							mBean.vc2_mode_active = vc2_mode_active;
							mBean.vc2_nodeid = vc2_nodeid;
                                                        mBean.vc2_real_equbrand = vc2_real_equbrand;
                                                        mBean.vc2_real_equtype_code = vc2_real_equtype_code;
                                                        mBean.vc2_smartequ_modecmd = vc2_smartequ_modecmd;

                                                        mBean.vc2_dev_name = vc2_dev_name;
                                                        mBean.vc2_equtype_code = vc2_equtype_code;
                                                        mBean.vc2_agree_version = vc2_agree_version;
							mList.add(mBean);
							}

						final ModeEleList mBean = new ModeEleList();

						mBean.code = code;
						mBean.flag = flag;
						mBean.message = message;
						mBean.msgType = msgType;
						mBean.resultForm = resultForm;
						mBean.mList = mList;
						shortResponseDAO.onSuccess(mBean);

					}else{
						LogUtil.d("",message);
					}
				} catch (JSONException e) {
					shortResponseDAO.onFail(e);
					LogUtil.d("","");
					e.printStackTrace();
				}

			}

			@Override
			public void onFailure(Throwable error,String content) {
				super.onFailure(error,content);
				shortResponseDAO.onFail(new Exception(content));
				LogUtil.d("","");
			}

			@Override
			public void onFinish() {
				super.onFinish();
				shortResponseDAO.onFinish();
			}

		});
	}

	private void excuteMode(String vc2VerifyCode,ShortConnectionResponseDAO shortResponseDAO){
                String baseURL = "http://"+ ServiceAddressBean.getInstance().getHttpIpPort()+ "/httpCloud2Client/S003M001F085";
		EncodeRequestParams params = shortResponseDAO.getParams();
		params.put("vc2VerifyCode",vc2VerifyCode);
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());
		params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype());
		params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());

		client.post(baseURL,params, new AsyncHttpResponseHandler(){

			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("","");
			}

			@Override
			public void onSuccess(String content) {
				super.onSuccess(content);

				String decodeValue = base64Decode(content);

				LogUtil.d("","" + decodeValue);
				String msgType = "";
				String flag = "";
                                String resultForm = "";
                                String result = "";
                                String code = "";
                                String message = "";
				try {
					JSONObject jsonObject = new JSONObject(decodeValue);
					msgType = jsonObject.getString("msgType");
					flag = jsonObject.getString("flag");
					resultForm = jsonObject.getString("resultForm");
					result = jsonObject.getString("result");
					code = jsonObject.getString("code");
					message = jsonObject.getString("message");
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					if ("1".equals(flag)){//success
						JSONArray jsonArray = new JSONArray(result);
						int arrayLength = jsonArray.length();

						List<ModeEle> mList = new ArrayList<ModeEle>();
						for (int i = 0; i < arrayLength; i++) {
							jsonObject = jsonArray.getJSONObject(i);
							String cmd = jsonObject.getString("cmd");
							String cmdFlag = jsonObject.getString("cmdFlag");
							String vc2_agree_version = jsonObject.getString("vc2_agree_version");
							String vc2_nodeid = jsonObject.getString("vc2_nodeid");
							String openFlag = jsonObject.getString("openFlag");

							final ModeEle mBean = new ModeEle();
                                                        mBean.vc2_nodeid = vc2_nodeid;
							mBean.openFlag = openFlag;
                                                        mBean.cmd = cmd;
                                                        mBean.cmdFlag = cmdFlag;
                                                        mBean.vc2_agree_version = vc2_agree_version;

							mList.add(mBean);
							}

						final ModeEleList mBean = new ModeEleList();

						mBean.code = code;
						mBean.flag = flag;
						mBean.message = message;
						mBean.msgType = msgType;
						mBean.resultForm = resultForm;
						mBean.mList = mList;
						shortResponseDAO.onSuccess(mBean);

					}else{
						LogUtil.d("",message);
                                                shortResponseDAO.onFail(new Exception(message));
					}
				} catch (JSONException e) {
					shortResponseDAO.onFail(e);
					LogUtil.d("","");
					e.printStackTrace();
				}

			}

			@Override
			public void onFailure(Throwable error,String content) {
				super.onFailure(error,content);
				shortResponseDAO.onFail(new Exception(content));
				LogUtil.d("","");
			}

			@Override
			public void onFinish() {
				super.onFinish();
				shortResponseDAO.onFinish();
			}

		});
	}

	private void addMideaAirConditionsToMode(String vc2VerifyCode,ShortConnectionResponseDAO shortResponseDAO){
                String baseURL = "http://"+ ServiceAddressBean.getInstance().getHttpIpPort()+ "/httpCloud2Client/S003M001F055";
		EncodeRequestParams params = shortResponseDAO.getParams();
		params.put("vc2VerifyCode",vc2VerifyCode);
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("", UserInfoBean.getInstance().getVc2_ctrl_code());
		client.post(baseURL,params, new AsyncHttpResponseHandler(){

			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("","");
			}

			@Override
			public void onSuccess(String content) {
				super.onSuccess(content);

				String decodeValue = base64Decode(content);

				LogUtil.d("","\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u013f\u0575\ufffd\ufffd\ufffd\u0123\u02bd:" + decodeValue);
				String msgType = "";
				String flag = "";
                                String resultForm = "";
                                String result = "";
                                String code = "";
                                String message = "";
				try {
					JSONObject jsonObject = new JSONObject(decodeValue);
					msgType = jsonObject.getString("msgType");
					flag = jsonObject.getString("flag");
					resultForm = jsonObject.getString("resultForm");
					result = jsonObject.getString("result");
					code = jsonObject.getString("code");
					message = jsonObject.getString("message");
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					if ("1".equals(flag)){//success
						JSONObject dataJsonObject = new JSONObject(result);
						String num_model_guid = dataJsonObject.getString("num_model_guid");
						String num_user2ctrl2dev_guid = dataJsonObject.getString("");
						String num_model2dev_guid = dataJsonObject.getString("");
						String vc2_nodeid = dataJsonObject.getString("vc2_nodeid");
						String num_isintelligent = dataJsonObject.getString("num_isintelligent");
						String vc2_mode_active = dataJsonObject.getString("vc2_mode_active");
						String vc2_smartequ_modecmd = dataJsonObject.getString("vc2_smartequ_modecmd");
						String vc2_real_equbrand = dataJsonObject.getString("vc2_real_equbrand");
						String vc2_real_equtype_code = dataJsonObject.getString("vc2_real_equtype_code");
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
						shortResponseDAO.onSuccess(mBean);
					}else{
						LogUtil.d("",message);
                                                shortResponseDAO.onFail(new Exception(message));
					}
				} catch (JSONException e) {
					shortResponseDAO.onFail(e);
					LogUtil.d("","");
					e.printStackTrace();
				}

			}

			@Override
			public void onFailure(Throwable error,String content) {
				super.onFailure(error,content);
				shortResponseDAO.onFail(new Exception(content));
				LogUtil.d("","");
			}

			@Override
			public void onFinish() {
				super.onFinish();
				shortResponseDAO.onFinish();
			}

		});
	}

}
