package com.syretro.net.network;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.syretro.net.model.EncodeRequestParams;
import com.syretro.net.model.GetUserOneDayAllElePerHourDosage;
import com.syretro.net.model.GetUserOneEleOneDayTotalDosage;
import com.syretro.net.model.GetUserOneEleOneMonthTotalDosage;
import com.syretro.net.model.GetUserOneMonthAllElePerDayDosage;
import com.syretro.net.model.GetUserPerYearAllElePerMonthDosage;
import com.syretro.net.model.PerdateListBean;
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
	 * 用户单天单个电器总耗电量统计
	 */
	private void getUserOneEleOneDayTotalDosage(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO) {
		String baseURL = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S002M003F010";
		EncodeRequestParams params = responseDAO.getParams();
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("vc2VerifyCode", vc2VerifyCode);
		params.put("", UserInfoBean.getInstance().getNum_user2ctrl_guid());

		client.post(baseURL, params, new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("syreTro", "");
			}

			@Override
			public void onSuccess(String responseBody) {
				super.onSuccess(responseBody);
				String result_str = base64Decode(responseBody);
				LogUtil.d("syreTro", "" + result_str);

				try {
					/**
					 * {"code":"","flag":"1",
					 * "message":"操作成功",
					 * "msgType":"1",
					 * "result":[{"num_count":"23.00"}],
					 * "uniqueCode":"00407C23B50749B29CB55E8480D04E90",
					 * "resultForm":"0"}
					 */
					JSONObject jsonObject = new JSONObject(result_str);
					String code = jsonObject.getString("code");
					String flag = jsonObject.getString("flag");
					String message = jsonObject.getString("message");
					String msgType = jsonObject.getString("msgType");
					String result = jsonObject.getString("result");
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					String resultForm = jsonObject.getString("resultForm");

					if ("1".equals(flag)) {
						JSONArray jsonArray = new JSONArray(result);
						int len = jsonArray.length();
						List<String> mList = new ArrayList<String>();
						for (int i = 0; i < len; i++) {
							jsonObject = jsonArray.getJSONObject(i);
							String num_count = jsonObject.getString("num_count");
							mList.add(num_count);
						}
						GetUserOneEleOneDayTotalDosage bean = new GetUserOneEleOneDayTotalDosage();
						bean.code = code;
						bean.flag = flag;
						bean.message = message;
						bean.msgType = msgType;
						bean.resultForm = resultForm;
						bean.mList = mList;
						responseDAO.onSuccess(bean);
					} else {
						responseDAO.onFail(new Exception(message));
						LogUtil.d("", message);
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
	 * 用户当月单个电器总耗电量统计
	 */
	private void getUserOneEleOneMonthTotalDosage(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO) {
		String baseURL = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S002M003F011";

		EncodeRequestParams params = responseDAO.getParams();
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("vc2VerifyCode", vc2VerifyCode);
		params.put("", UserInfoBean.getInstance().getNum_user2ctrl_guid());

		client.post(baseURL, params, new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("syreTro", "");
			}

			@Override
			public void onSuccess(String responseBody) {
				super.onSuccess(responseBody);
				String result_str = base64Decode(responseBody);
				LogUtil.d("syreTro", "" + result_str);

				try {
					/**
					 * {"code":"","flag":"1",
					 * "message":"操作成功",
					 * "msgType":"1",
					 * "result":[{"num_count":"7.00"}],
					 * "uniqueCode":"26DDFDD98327485FBAC4EE530C5256FE",
					 * "resultForm":"0"}
					 */
					JSONObject jsonObject = new JSONObject(result_str);
					String code = jsonObject.getString("code");
					String flag = jsonObject.getString("flag");
					String message = jsonObject.getString("message");
					String msgType = jsonObject.getString("msgType");
					String result = jsonObject.getString("result");
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					String resultForm = jsonObject.getString("resultForm");

					if ("1".equals(flag)) {
						JSONArray jsonArray = new JSONArray(result);
						int len = jsonArray.length();
						List<String> mList = new ArrayList<String>();
						for (int i = 0; i < len; i++) {
							jsonObject = jsonArray.getJSONObject(i);
							String num_count = jsonObject.getString("num_count");
							mList.add(num_count);
						}
						GetUserOneEleOneMonthTotalDosage bean = new GetUserOneEleOneMonthTotalDosage();
						bean.code = code;
						bean.flag = flag;
						bean.message = message;
						bean.msgType = msgType;
						bean.resultForm = resultForm;
						bean.mList = mList;
						responseDAO.onSuccess(bean);
					} else {
						responseDAO.onFail(new Exception(message));
						LogUtil.d("", message);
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
	 * @param vc2VerifyCode 用户操作验证码
	 *                      获取用户单天全部电器每小时耗电量
	 */
	private void getUserOneDayAllElePerHourDosage(
			String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO) {
		String baseURL = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S002M003F008";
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
			public void onSuccess(String responseBody) {
				super.onSuccess(responseBody);
				String result_str = base64Decode(responseBody);
				LogUtil.d("syreTro", "" + result_str);
				try {
					JSONObject jsonObject = new JSONObject(result_str);
					String code = jsonObject.getString("code");
					String flag = jsonObject.getString("flag");
					String message = jsonObject.getString("message");
					String msgType = jsonObject.getString("msgType");
					String result = jsonObject.getString("result");
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					String resultForm = jsonObject.getString("resultForm");

					if ("1".equals(flag)) {
						JSONObject jsonObject1 = new JSONObject(result);
						String num_sum = jsonObject1.getString("num_sum");
						String perdate_list = jsonObject1.getString("perdate_list");

						JSONArray jsonArray = new JSONArray(perdate_list);
						int len = jsonArray.length();
						List<PerdateListBean> mList = new ArrayList<PerdateListBean>();
						for (int i = 0; i < len; i++) {
							jsonObject1 = jsonArray.getJSONObject(i);
							String num_count = jsonObject1.getString("num_count");
							String vc2_used_date = jsonObject1.getString("vc2_used_date");
							PerdateListBean mBean = new PerdateListBean();
							mBean.num_count = num_count;
							mBean.vc2_used_date = vc2_used_date;
							mList.add(mBean);
						}
						GetUserOneDayAllElePerHourDosage bean = new GetUserOneDayAllElePerHourDosage();
						bean.code = code;
						bean.flag = flag;
						bean.message = message;
						bean.msgType = msgType;
						bean.resultForm = resultForm;
						bean.num_sum = num_sum;
						bean.mList = mList;
						responseDAO.onSuccess(bean);

					} else {
						responseDAO.onFail(new Exception(message));
						LogUtil.d("", message);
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
	 * @param vc2VerifyCode 用户操作验证码
	 *                      获取用户当月全部电器每天耗电量
	 */
	private void getUserOneMonthAllElePerDayDosage(
			String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO) {
		String baseURL = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S002M003F009";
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
			public void onSuccess(String responseBody) {
				super.onSuccess(responseBody);
				String result_str = base64Decode(responseBody);
				LogUtil.d("syreTro", "" + result_str);
				try {

					JSONObject jsonObject = new JSONObject(result_str);
					String code = jsonObject.getString("code");
					String flag = jsonObject.getString("flag");
					String message = jsonObject.getString("message");
					String msgType = jsonObject.getString("msgType");
					String result = jsonObject.getString("result");
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					String resultForm = jsonObject.getString("resultForm");

					if ("1".equals(flag)) {
						JSONObject jsonObject1 = new JSONObject(result);
						String num_sum = jsonObject1.getString("num_sum");
						String perdate_list = jsonObject1.getString("perdate_list");
						JSONArray jsonArray = new JSONArray(perdate_list);
						List<PerdateListBean> mList = new ArrayList<PerdateListBean>();
						int len = jsonArray.length();
						for (int i = 0; i < len; i++) {
							jsonObject1 = jsonArray.getJSONObject(i);
							String num_count = jsonObject1.getString("num_count");
							String vc2_used_date = jsonObject1.getString("vc2_used_date");
							PerdateListBean mBean = new PerdateListBean();
							mBean.num_count = num_count;
							mBean.vc2_used_date = vc2_used_date;
							mList.add(mBean);
						}
						GetUserOneMonthAllElePerDayDosage bean = new GetUserOneMonthAllElePerDayDosage();
						bean.code = code;
						bean.flag = flag;
						bean.message = message;
						bean.msgType = msgType;
						bean.resultForm = resultForm;
						bean.num_sum = num_sum;
						bean.mList = mList;
						responseDAO.onSuccess(bean);

					} else {
						responseDAO.onFail(new Exception(message));
						LogUtil.d("", message);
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
				LogUtil.d("", "\ufffd\ufffd\ufffd\ufffd\u02a7\ufffd\ufffd:" + content);
			}

			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}
		});

	}

	/**
	 * @param vc2VerifyCode 用户操作验证码
	 *                      获取用户本年度 全部电器每月耗电量
	 */
	private void getUserPerYearAllElePerMonthDosage(
			String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO) {
		String baseURL = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S002M003F007";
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
			public void onSuccess(String responseBody) {
				super.onSuccess(responseBody);
				String result_str = base64Decode(responseBody);
				LogUtil.d("syreTro", "" + result_str);
				try {
					JSONObject jsonObject = new JSONObject(result_str);
					String code = jsonObject.getString("code");
					String flag = jsonObject.getString("flag");
					String message = jsonObject.getString("message");
					String msgType = jsonObject.getString("msgType");
					String result = jsonObject.getString("result");
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					String resultForm = jsonObject.getString("resultForm");

					if ("1".equals(flag)) {
						JSONObject jsonObject1 = new JSONObject(result);
						String num_sum = jsonObject1.getString("num_sum");
						String perdate_list = jsonObject1.getString("perdate_list");
						JSONArray jsonArray = new JSONArray(perdate_list);
						int len = jsonArray.length();
						List<PerdateListBean> mListBean = new ArrayList<PerdateListBean>();
						for (int i = 0; i < len; i++) {
							jsonObject1 = jsonArray.getJSONObject(i);

							String num_count = jsonObject1.getString("num_count");
							String vc2_used_date = jsonObject1.getString("vc2_used_date");
							PerdateListBean mBean = new PerdateListBean();
							mBean.num_count = num_count;
							mBean.vc2_used_date = vc2_used_date;
							mListBean.add(mBean);
						}
						GetUserPerYearAllElePerMonthDosage bean = new GetUserPerYearAllElePerMonthDosage();
						bean.code = code;
						bean.flag = flag;
						bean.message = message;
						bean.msgType = msgType;
						bean.resultForm = resultForm;
						bean.num_sum = num_sum;
						bean.mList = mListBean;
						responseDAO.onSuccess(bean);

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
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}

			@Override
			public void onFailure(Throwable error, String content) {
				super.onFailure(error, content);
				responseDAO.onFail(new Exception(content));
				LogUtil.d("", "\ufffd\ufffd\ufffd\ufffd\u02a7\ufffd\ufffd:" + content);
			}
		});
	}

}
