package com.syretro.net.network;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.syretro.net.model.DeleteUserEle;
import com.syretro.net.model.ElectricBean;
import com.syretro.net.model.EncodeRequestParams;
import com.syretro.net.model.PLCurtain;
import com.syretro.net.model.ServiceAddressBean;
import com.syretro.net.model.UserAddEle;
import com.syretro.net.model.UserInfoBean;
import com.syretro.net.utils.LogUtil;
import com.syretro.net.utils.ShortConnectionResponseDAO;
import com.syretro.net.utils.Utils;
import org.json.JSONException;
import org.json.JSONObject;

public class HttpUtils {

	private static AsyncHttpClient client = new AsyncHttpClient(); // 实例话对象

	// ***************************电动窗帘***************************************//
	// 添加电动窗帘
	private void addPLWECurtain(String vc2VerifyCode,
			final ShortConnectionResponseDAO responseDAO) {

		String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort()
				+ "/httpCloud2Client/S003M001F119";

		EncodeRequestParams params = responseDAO.getParams();

		params.put("numUserGuid",
				UserInfoBean.getInstance().getNum_user_guid());
		params.put("vc2VerifyCode",
				vc2VerifyCode);
		params.put("",
				UserInfoBean.getInstance().getNum_user2ctrl_guid());
		params.put("",
				UserInfoBean.getInstance().getVc2_ctrl_code());
		LogUtil.d("", "vc2Ctrltype : " + UserInfoBean.getInstance().getVc2_ctrltype());
		params.put("vc2Ctrltype",
				UserInfoBean.getInstance().getVc2_ctrltype());
		LogUtil.d("", "vc2Version : " + UserInfoBean.getInstance().getVc2_version());
		params.put("vc2Version",
				UserInfoBean.getInstance().getVc2_version());
		params.put("vc2UserAccount",
				UserInfoBean.getInstance().getVc2_user_account());		
		
		client.post(url, params, new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				super.onStart();
			}

			@Override
			public void onSuccess(String s) {
				super.onSuccess(s);
				String decode = HttpUtils.base64Decode(s);
				LogUtil.d("", "" + decode);
				try {
					JSONObject jsonObject = new JSONObject(decode);
					// 消息名称
					String msgType = jsonObject
							.getString("msgType");
					// 交易结果
					String flag = jsonObject
							.getString("flag");
					// 数据格式
					String resultForm = jsonObject
							.getString("resultForm");
					// 返回数据体
					String result = jsonObject
							.getString("result");
					// 业务错误代码
					String code = jsonObject
							.getString("code");
					// 结果提示信息
					String message = jsonObject
							.getString("message");
					// 唯一码
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);

					if ("1".equals(flag)) {
						JSONObject jsonObject1 = new JSONObject(result);
						String num_flag = jsonObject1
								.getString("num_flag");
						if ("1".equals(num_flag)) {
							String user2ctrl2dev = jsonObject1
									.getString("");
							JSONObject jsonObject2 = new JSONObject(
									user2ctrl2dev);
							String num_user2ctrl2dev_guid = jsonObject2
									.getString("");
							String num_user_guid = jsonObject2
									.getString("num_user_guid");
							String vc2_user_account = jsonObject2
									.getString("vc2_user_account");
							String num_user2ctrl_guid = jsonObject2
									.getString("");
							String vc2_dev_code = jsonObject2
									.getString("vc2_dev_code");
							String vc2_nodeid = jsonObject2
									.getString("vc2_nodeid");
							String vc2_dev_name = jsonObject2
									.getString("vc2_dev_name");
							String vc2_dev_flag = jsonObject2
									.getString("vc2_dev_flag");
							String num_status = jsonObject2
									.getString("num_status");
							String num_await_power = jsonObject2
									.getString("num_await_power");
							String num_ctrl_times = jsonObject2
									.getString("num_ctrl_times");
							String num_isintelligent = jsonObject2
									.getString("num_isintelligent");
							String vc2_equtype_code = jsonObject2
									.getString("vc2_equtype_code");
							String vc2_smartequ_statuscmd = jsonObject2
									.getString("vc2_smartequ_statuscmd");
							String vc2_agree_version = jsonObject2
									.getString("vc2_agree_version");
							String dat_create = jsonObject2
									.getString("dat_create");
							String dat_end = jsonObject2
									.getString("");
							String dat_update = jsonObject2
									.getString("dat_update");
							String vc2_rmk = jsonObject2
									.getString("");
							String vc2_real_equtype_code = jsonObject2
									.getString("vc2_real_equtype_code");
							String vc2_real_equbrand = jsonObject2
									.getString("vc2_real_equbrand");
							String num_day_count = jsonObject2
									.getString("num_day_count");
							String num_month_count = jsonObject2
									.getString("num_month_count");

							ElectricBean electricBean = new ElectricBean();
							electricBean.dat_create = dat_create;
							electricBean.dat_end = dat_end;
							electricBean.dat_update = dat_update;
							electricBean.num_await_power = num_await_power;
							electricBean.num_ctrl_times = num_ctrl_times;
							electricBean.num_day_count = num_day_count;
							electricBean.num_isintelligent = num_isintelligent;
							electricBean.num_month_count = num_month_count;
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

							UserAddEle bean = new UserAddEle();
							bean.code = code;
							bean.flag = flag;
							bean.message = message;
							bean.msgType = msgType;
							bean.resultForm = resultForm;

							bean.num_flag = num_flag;
							bean.electricBean = electricBean;// (flag=“1”且num_flag=“1”)
																// 返回该字段
							responseDAO.onSuccess(bean);
						} else {
							responseDAO.onFail(new Exception("num_flag != 1"));
							LogUtil.d("", "num_flag != 1");
						}
					} else {
						LogUtil.d("", message);
						responseDAO.onFail(new Exception(message));
					}

				} catch (JSONException e) {
					e.printStackTrace();
					LogUtil.d("", "\ufffd\ufffd\ufffd\u077d\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd: ");
					responseDAO.onFail(e);
				}
			}

			@Override
			public void onFailure(Throwable throwable, String s) {
				super.onFailure(throwable, s);
				LogUtil.d("", "" + s);
				responseDAO.onFail(new Exception(s));
				
			}

			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}
		});
	}

	// 删除电动窗帘
	private void deletePLWECurtain(String vc2VerifyCode,
			final ShortConnectionResponseDAO responseDAO) {
		String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort()
				+ "/httpCloud2Client/S003M001F120";
		EncodeRequestParams params = responseDAO.getParams();
		params.put("numUserGuid",UserInfoBean.getInstance().getNum_user_guid());
		params.put("vc2VerifyCode",vc2VerifyCode);
		params.put("",UserInfoBean.getInstance().getVc2_ctrl_code());
		params.put("vc2Ctrltype",UserInfoBean.getInstance().getVc2_ctrltype());
		params.put("vc2Version",UserInfoBean.getInstance().getVc2_version());
		
		client.post(url, params, new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("", "");
			}

			@Override
			public void onSuccess(String s) {
				super.onSuccess(s);
				String decode = HttpUtils.base64Decode(s);// 此处s为Base64编码的数据
				LogUtil.d("", "" + decode);

				try {
					JSONObject jsonObject = new JSONObject(decode);
					// 消息名称
					String msgType = jsonObject
							.getString("msgType");
					// 交易结果
					String flag = jsonObject
							.getString("flag");
					// 数据格式
					String resultForm = jsonObject
							.getString("resultForm");
					// 返回数据体
					String result = jsonObject
							.getString("result");
					// 业务错误代码
					String code = jsonObject
							.getString("code");
					// 结果提示信息
					String message = jsonObject
							.getString("message");
					// 唯一码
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
						responseDAO.onSuccess(bean);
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
			public void onFailure(Throwable throwable, String s) {
				super.onFailure(throwable, s);
				LogUtil.d("", "" + s);
				responseDAO.onFail(new Exception(s));
			}

			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}
		});
	}

	// 电动窗帘状态查询
	private void PLWECurtainQueryStute(String vc2VerifyCode,
			final ShortConnectionResponseDAO responseDAO) {
		String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort()
				+ "/httpCloud2Client/S003M001F121";
		EncodeRequestParams params = responseDAO.getParams();
		params.put("vc2VerifyCode",
				vc2VerifyCode);
		params.put("numUserGuid",
				UserInfoBean.getInstance().getNum_user_guid());
		params.put("",
				UserInfoBean.getInstance().getVc2_ctrl_code());
		params.put("vc2Ctrltype",
				UserInfoBean.getInstance().getVc2_ctrltype());
		params.put("vc2Version",
				UserInfoBean.getInstance().getVc2_version());
		client.post(url, params, new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				super.onStart();
            }

			@Override
			public void onSuccess(String arg0) {
				super.onSuccess(arg0);
				String decode = HttpUtils.base64Decode(arg0);
				LogUtil.d("", "" + decode);
				try {
					JSONObject jsonObject = new JSONObject(decode);
					// 消息名称
					String msgType = jsonObject
							.getString("msgType");
					// 交易结果
					String flag = jsonObject
							.getString("flag");
					// 数据格式
					String resultForm = jsonObject
							.getString("resultForm");
					// 返回数据体
					String result = jsonObject
							.getString("result");
					// 业务错误代码
					String code = jsonObject
							.getString("code");
					// 结果提示信息
					String message = jsonObject
							.getString("message");

					if ("1".equals(flag)) {

						JSONObject jsonObject1 = new JSONObject(result);
						// 设备标识
						String vc2_nodeid = jsonObject1
								.getString("vc2_nodeid");
						// 反馈状态
						String cmdFlag = jsonObject1
								.getString("cmdFlag");
						// 开关状态
						String vc2_openFlag = jsonObject1
								.getString("vc2_openFlag");
						// 当前位置
						String vc2_location = jsonObject1
								.getString("vc2_location");

						PLCurtain bean = new PLCurtain();
						bean.code = code;
						bean.flag = flag;
						bean.message = message;
						bean.msgType = msgType;
						bean.resultForm = resultForm;

						bean.cmdFlag = cmdFlag;
						bean.vc2_nodeid = vc2_nodeid;
						bean.vc2_openFlag = vc2_openFlag;
						bean.vc2_location = vc2_location;
						responseDAO.onSuccess(bean);
					} else {
						LogUtil.d("", "");
						responseDAO.onFail(new Exception(message));
					}
				} catch (JSONException e) {
					responseDAO.onFail(e);
					LogUtil.d("", "");
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(Throwable throwable, String s) {
				super.onFailure(throwable, s);
				responseDAO.onFail(new Exception(s));
			}

			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
	        }
	     });
	}

	/**电动窗帘开关控制*/
	private void PLWECurtainSwitchControl(String vc2VerifyCode,final ShortConnectionResponseDAO responseDAO) {
		String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort()+ "/httpCloud2Client/S003M001F122";
		EncodeRequestParams params = responseDAO.getParams();
		params.put("vc2VerifyCode",vc2VerifyCode);
		params.put("numUserGuid",UserInfoBean.getInstance().getNum_user_guid());
		params.put("",UserInfoBean.getInstance().getVc2_ctrl_code());
		params.put("vc2Ctrltype",UserInfoBean.getInstance().getVc2_ctrltype());
		params.put("vc2Version",UserInfoBean.getInstance().getVc2_version());
		client.post(url, params, new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				super.onStart();
			}

			@Override
			public void onSuccess(String arg0) {
				super.onSuccess(arg0);
				String decode = HttpUtils.base64Decode(arg0);
				LogUtil.d("", "" + decode);
				try {
					JSONObject jsonObject = new JSONObject(decode);
					// 消息名称
					String msgType = jsonObject.getString("msgType");
					// 交易结果
					String flag = jsonObject.getString("flag");
					// 数据格式
					String resultForm = jsonObject.getString("resultForm");
					// 返回数据体
					String result = jsonObject.getString("result");
					// 业务错误代码
					String code = jsonObject.getString("code");
					// 结果提示信息
					String message = jsonObject.getString("message");
					if ("1".equals(flag)) {
						JSONObject jsonObject1 = new JSONObject(result);
						// 设备标识
						String vc2_nodeid = jsonObject1.getString("vc2_nodeid");
						// 反馈状态
						String cmdFlag = jsonObject1.getString("cmdFlag");
						// 开关状态
						String vc2_openFlag = jsonObject1.getString("vc2_openFlag");
						// 当前位置
						String vc2_location = jsonObject1.getString("vc2_location");
						PLCurtain bean = new PLCurtain();
						bean.code = code;
						bean.flag = flag;
						bean.message = message;
						bean.msgType = msgType;
						bean.resultForm = resultForm;
						bean.cmdFlag = cmdFlag;
						bean.vc2_nodeid = vc2_nodeid;
						bean.vc2_openFlag = vc2_openFlag;
						bean.vc2_location = vc2_location;
						responseDAO.onSuccess(bean);
					} else {
						LogUtil.d("", "");
						responseDAO.onFail(new Exception(message));
					}
				} catch (JSONException e) {
					responseDAO.onFail(e);
					LogUtil.d("", "");
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(Throwable throwable, String s) {
				super.onFailure(throwable, s);
				responseDAO.onFail(new Exception(s));
			}

			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}
		});
	}

	/**电动窗帘位置控制*/
	private void PLWECurtainLocationControl(String vc2VerifyCode,final ShortConnectionResponseDAO responseDAO) {

		String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort()+ "/httpCloud2Client/S003M001F123";

		EncodeRequestParams params = responseDAO.getParams();

		params.put("vc2VerifyCode",vc2VerifyCode);
		params.put("numUserGuid",UserInfoBean.getInstance().getNum_user_guid());
		params.put("",UserInfoBean.getInstance().getVc2_ctrl_code());
		params.put("vc2Ctrltype",UserInfoBean.getInstance().getVc2_ctrltype());
		params.put("vc2Version",UserInfoBean.getInstance().getVc2_version());

		client.post(url, params, new AsyncHttpResponseHandler() {

			@Override
			public void onStart() {
				super.onStart();
			}

			@Override
			public void onSuccess(String arg0) {
				super.onSuccess(arg0);
				String decode = HttpUtils.base64Decode(arg0);
				LogUtil.d("", "\ufffd\ufffd\ufffd\ufffd\u03ac\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u03bb\ufffd\u00ff\ufffd\ufffd\ufffd :" + decode);
				try {
					JSONObject jsonObject = new JSONObject(decode);
					// 消息名称
					String msgType = jsonObject.getString("msgType");
					// 交易结果
					String flag = jsonObject.getString("flag");
					// 数据格式
					String resultForm = jsonObject.getString("resultForm");
					// 返回数据体
					String result = jsonObject.getString("result");
					// 业务错误代码
					String code = jsonObject.getString("code");
					// 结果提示信息
					String message = jsonObject.getString("message");
					if ("1".equals(flag)) {
						JSONObject jsonObject1 = new JSONObject(result);

						// 设备标识
						String vc2_nodeid = jsonObject1.getString("vc2_nodeid");
						// 反馈状态
						String cmdFlag = jsonObject1.getString("cmdFlag");
						// 开关状态
						String vc2_openFlag = jsonObject1.getString("vc2_openFlag");
						// 当前位置
						String vc2_location = jsonObject1.getString("vc2_location");

						PLCurtain bean = new PLCurtain();
						bean.code = code;
						bean.flag = flag;
						bean.message = message;
						bean.msgType = msgType;
						bean.resultForm = resultForm;

						bean.cmdFlag = cmdFlag;
						bean.vc2_nodeid = vc2_nodeid;
						bean.vc2_openFlag = vc2_openFlag;
						bean.vc2_location = vc2_location;
						responseDAO.onSuccess(bean);
					}else {
						LogUtil.d("", "\ufffd\ufffd\ufffd\ufffd\u03ac\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u03bb\ufffd\u00ff\ufffd\ufffd\ufffdflag != 1");
						responseDAO.onFail(new Exception(message));
					}
				}catch (JSONException e) {
					responseDAO.onFail(e);
					LogUtil.d("", "");
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(Throwable throwable, String s) {
				super.onFailure(throwable, s);
				responseDAO.onFail(new Exception(s));
			}

			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}
		});
	}

}
