package com.syretro.net.network;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.syretro.net.model.ElecAlysisPie;
import com.syretro.net.model.EncodeRequestParams;
import com.syretro.net.model.PerdateListBean;
import com.syretro.net.model.ServiceAddressBean;
import com.syretro.net.model.TimeElecNum;
import com.syretro.net.model.UseEleAlysEntity;
import com.syretro.net.model.UserInfoBean;
import com.syretro.net.utils.LogUtil;
import com.syretro.net.utils.ShortConnectionResponseDAO;
import com.syretro.net.utils.Utils;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HttpUtils {
	/**
	 * http网络请求
	 */
	private static AsyncHttpClient client = new AsyncHttpClient();

	/**
	 * 查看用户指定一天的时间段用电量和设备用电量
	 */
	private void getUserOneDayPerEleAndUseOneEle(String vc2VerifyCode,
			final ShortConnectionResponseDAO responseDAO) {
		String baseURL = "http://"
				+ ServiceAddressBean.getInstance().getHttpIpPort()
				+ "/httpCloud2Client/S002M003F047";

		final EncodeRequestParams params = responseDAO.getParams();
		params.put("vc2VerifyCode", vc2VerifyCode);
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());

		client.post(baseURL, params, new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("", "\ufffd\ufffd\u0221\ufffd\u00fb\ufffd\u0133\ufffd\ufffd\u00ff\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0677\u05b1\ufffd \ufffd\ufffd \ufffd\u00fb\ufffd\u0133\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u00ff\u0421\u02b1\ufffd\ufffd\ufffd\ufffd");
			}

			public void onSuccess(String arg0) {
				super.onSuccess(arg0);
				// 对返回数据进行base64解码
				String s = base64Decode(arg0);
				LogUtil.d("", "\ufffd\ufffd\u0221\ufffd\u00fb\ufffd\u0133\ufffd\ufffd\u00ff\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0677\u05b1\ufffd \ufffd\ufffd \ufffd\u00fb\ufffd\u0133\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u00ff\u0421\u02b1\ufffd\ufffd\ufffd\ufffd:"
						+ s);
				try {
					JSONObject jsonObject = new JSONObject(s);
					String msgType = jsonObject.getString("msgType");
					String flag = jsonObject.getString("flag");
					String resultForm = jsonObject.getString("resultForm");
					String result = jsonObject.getString("result");
					String code = jsonObject.getString("code");
					String message = jsonObject.getString("message");

					if ("1".equals(flag)) {
						jsonObject = new JSONObject(result);
						String pieJsonData = jsonObject.getString("pieJsonData");
						String trendJsonData = jsonObject
								.getString("trendJsonData");

						JSONArray mJsonArray = new JSONArray(pieJsonData);
						int len = mJsonArray.length();
						ArrayList<ElecAlysisPie> mElecAlysisPieList = new ArrayList<ElecAlysisPie>();
						for (int i = 0; i < len; i++) {
							jsonObject = mJsonArray.getJSONObject(i);
							String num_user_guid = jsonObject
									.getString("num_user_guid");
							String num_user2ctrl2dev_guid = jsonObject
									.getString("num_user2ctrl2dev_guid");
							String vc2_dev_name = jsonObject
									.getString("vc2_dev_name");
							String num_status = jsonObject
									.getString("num_status");
							String num_count = jsonObject
									.getString("num_count");
							String elec_percent = jsonObject
									.getString("elec_percent");

							ElecAlysisPie mElecAlysisPie = new ElecAlysisPie();
							mElecAlysisPie.num_user_guid = num_user_guid;
							mElecAlysisPie.num_user2ctrl2dev_guid = num_user2ctrl2dev_guid;
							mElecAlysisPie.vc2_dev_name = vc2_dev_name;
							mElecAlysisPie.num_status = num_status;
							mElecAlysisPie.num_count = num_count;
							mElecAlysisPie.elec_percent = elec_percent;

							mElecAlysisPieList.add(mElecAlysisPie);
						}
						jsonObject = new JSONObject(trendJsonData);
						String num_sum = jsonObject.getString("num_sum");
						String perdate_list = jsonObject
								.getString("perdate_list");

						JSONArray mJsonArray1 = new JSONArray(perdate_list);
						len = mJsonArray1.length();
						ArrayList<PerdateListBean> mPerTimeELecNumList = new ArrayList<PerdateListBean>();
						for (int i = 0; i < len; i++) {
							jsonObject = mJsonArray1.getJSONObject(i);
							String vc2_used_date = jsonObject
									.getString("vc2_used_date");
							String num_count = jsonObject
									.getString("num_count");

							vc2_used_date = Utils.formatTime(vc2_used_date);

							PerdateListBean mPerTimeELecNum = new PerdateListBean();
							mPerTimeELecNum.num_count = num_count;
							mPerTimeELecNum.vc2_used_date = vc2_used_date;

							mPerTimeELecNumList.add(mPerTimeELecNum);
						}

						TimeElecNum mTimeElecNum = new TimeElecNum();
						mTimeElecNum.num_sum = num_sum;
						mTimeElecNum.mPerTimeELecNumList = mPerTimeELecNumList;

						UseEleAlysEntity bean = new UseEleAlysEntity();
						bean.code = code;
						bean.flag = flag;
						bean.message = message;
						bean.msgType = msgType;
						bean.resultForm = resultForm;
						bean.mElecAlysisPieList = mElecAlysisPieList;
						bean.mTimeElecNum = mTimeElecNum;

						responseDAO.onSuccess(bean);
					} else {
						LogUtil.d("", message);
						responseDAO.onFail(new Exception(message));
					}
				} catch (JSONException e) {
					responseDAO.onFail(e);
					LogUtil.d("", "\ufffd\ufffd\ufffd\ufffd\ufffd\ucce3");
					e.printStackTrace();
				}
			}

			public void onFailure(Throwable arg0, String arg1) {
				super.onFailure(arg0, arg1);
				responseDAO.onFail(new Exception(arg1));
				LogUtil.d("", "\ufffd\ufffd\ufffd\ufffd\u02a7\ufffd\ufffd");
			}

			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}
		});
	}

	/**
	 * 查看用户一年的时间段用电量和设备用电量
	 */
	private void getUserOneYearPerEleAndUseOneEle(String vc2VerifyCode,
			final ShortConnectionResponseDAO responseDAO) {
		String baseURL = "http://"
				+ ServiceAddressBean.getInstance().getHttpIpPort()
				+ "/httpCloud2Client/S002M003F048";

		final EncodeRequestParams params = responseDAO.getParams();
		params.put("vc2VerifyCode", vc2VerifyCode);
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());

		client.post(baseURL, params, new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("", "\ufffd\ufffd\u0221\ufffd\u00fb\ufffd\u0133\ufffd\ufffd\u00ff\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0677\u05b1\ufffd \ufffd\ufffd \ufffd\u00fb\ufffd\u0133\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u00ff\ufffd\u00b5\ufffd\ufffd\ufffd");
			}

			public void onSuccess(String arg0) {
				super.onSuccess(arg0);
				// 对返回数据进行base64解码
				String s = base64Decode(arg0);
				LogUtil.d("", "\ufffd\ufffd\u0221\ufffd\u00fb\ufffd\u0133\ufffd\ufffd\u00ff\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0677\u05b1\ufffd \ufffd\ufffd \ufffd\u00fb\ufffd\u0133\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u00ff\ufffd\u00b5\ufffd\ufffd\ufffd:"
						+ s);
				try {
					JSONObject jsonObject = new JSONObject(s);
					String msgType = jsonObject.getString("msgType");
					String flag = jsonObject.getString("flag");
					String resultForm = jsonObject.getString("resultForm");
					String result = jsonObject.getString("result");
					String code = jsonObject.getString("code");
					String message = jsonObject.getString("message");

					if ("1".equals(flag)) {
						jsonObject = new JSONObject(result);
						String pieJsonData = jsonObject.getString("pieJsonData");
						String trendJsonData = jsonObject
								.getString("trendJsonData");

						JSONArray mJsonArray = new JSONArray(pieJsonData);
						int len = mJsonArray.length();
						ArrayList<ElecAlysisPie> mElecAlysisPieList = new ArrayList<ElecAlysisPie>();
						for (int i = 0; i < len; i++) {
							jsonObject = mJsonArray.getJSONObject(i);
							String num_user_guid = jsonObject
									.getString("num_user_guid");
							String num_user2ctrl2dev_guid = jsonObject
									.getString("num_user2ctrl2dev_guid");
							String vc2_dev_name = jsonObject
									.getString("vc2_dev_name");
							String num_status = jsonObject
									.getString("num_status");
							String num_count = jsonObject
									.getString("num_count");
							String elec_percent = jsonObject
									.getString("elec_percent");

							ElecAlysisPie mElecAlysisPie = new ElecAlysisPie();
							mElecAlysisPie.num_user_guid = num_user_guid;
							mElecAlysisPie.num_user2ctrl2dev_guid = num_user2ctrl2dev_guid;
							mElecAlysisPie.vc2_dev_name = vc2_dev_name;
							mElecAlysisPie.num_status = num_status;
							mElecAlysisPie.num_count = num_count;
							mElecAlysisPie.elec_percent = elec_percent;

							mElecAlysisPieList.add(mElecAlysisPie);
						}
						jsonObject = new JSONObject(trendJsonData);
						String num_sum = jsonObject.getString("num_sum");
						String perdate_list = jsonObject
								.getString("perdate_list");

						JSONArray mJsonArray1 = new JSONArray(perdate_list);
						len = mJsonArray1.length();
						ArrayList<PerdateListBean> mPerTimeELecNumList = new ArrayList<PerdateListBean>();
						for (int i = 0; i < len; i++) {
							jsonObject = mJsonArray1.getJSONObject(i);
							String vc2_used_date = jsonObject
									.getString("vc2_used_date");
							String num_count = jsonObject
									.getString("num_count");

							vc2_used_date = Utils.formatTime(vc2_used_date);

							PerdateListBean mPerTimeELecNum = new PerdateListBean();
							mPerTimeELecNum.num_count = num_count;
							mPerTimeELecNum.vc2_used_date = vc2_used_date;

							mPerTimeELecNumList.add(mPerTimeELecNum);
						}

						TimeElecNum mTimeElecNum = new TimeElecNum();
						mTimeElecNum.num_sum = num_sum;
						mTimeElecNum.mPerTimeELecNumList = mPerTimeELecNumList;

						UseEleAlysEntity bean = new UseEleAlysEntity();
						bean.code = code;
						bean.flag = flag;
						bean.message = message;
						bean.msgType = msgType;
						bean.resultForm = resultForm;
						bean.mElecAlysisPieList = mElecAlysisPieList;
						bean.mTimeElecNum = mTimeElecNum;

						responseDAO.onSuccess(bean);
					} else {
						LogUtil.d("", message);
						responseDAO.onFail(new Exception(message));
					}
				} catch (JSONException e) {
					responseDAO.onFail(e);
					LogUtil.d("", "\ufffd\ufffd\ufffd\ufffd\ufffd\ucce3");
					e.printStackTrace();
				}
			}

			public void onFailure(Throwable arg0, String arg1) {
				super.onFailure(arg0, arg1);
				responseDAO.onFail(new Exception(arg1));
				LogUtil.d("", "\ufffd\ufffd\ufffd\ufffd\u02a7\ufffd\ufffd");
			}

			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}
		});
	}

	/**
	 * 用户每月的用电量、所有月的用电量返回趋势图
	 */
	private void updateGetUserOneMonthEveryEleDosageAndUserAllEleDayDosage(
			String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO) {
		String baseURL = "http://"
				+ ServiceAddressBean.getInstance().getHttpIpPort()
				+ "/httpCloud2Client/S002M003F034";
		final EncodeRequestParams params = responseDAO.getParams();
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("vc2VerifyCode", vc2VerifyCode);

		client.post(baseURL, params, new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("",
						"\ufffd\ufffd\u0221\ufffd\u00fb\ufffd\u0133\ufffd\ufffd\u00ff\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0677\u05b1\ufffd \ufffd\ufffd \ufffd\u00fb\ufffd\u022b\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u00ff\u04bb\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u02bc");
			}

			public void onSuccess(String arg0) {
				super.onSuccess(arg0);
				// 对返回数据进行base64解码
				String s = base64Decode(arg0);
				LogUtil.d("",
						"\ufffd\ufffd\u0221\ufffd\u00fb\ufffd\u0133\ufffd\ufffd\u00ff\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0677\u05b1\ufffd \ufffd\ufffd \ufffd\u00fb\ufffd\u022b\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u00ff\u04bb\ufffd\ufffd\ufffd\ufffd\ufffd:"
								+ s);
				try {
					JSONObject jsonObject = new JSONObject(s);
					String msgType = jsonObject.getString("msgType");
					String flag = jsonObject.getString("flag");
					String resultForm = jsonObject.getString("resultForm");
					String result = jsonObject.getString("result");
					String code = jsonObject.getString("code");
					String message = jsonObject.getString("message");

					if ("1".equals(flag)) {
						jsonObject = new JSONObject(result);
						String pieJsonData = jsonObject
								.getString("pieJsonData");
						String trendJsonData = jsonObject
								.getString("trendJsonData");

						JSONArray mJsonArray = new JSONArray(pieJsonData);
						int len = mJsonArray.length();
						ArrayList<ElecAlysisPie> mElecAlysisPieList = new ArrayList<ElecAlysisPie>();
						for (int i = 0; i < len; i++) {
							jsonObject = mJsonArray.getJSONObject(i);
							String num_user_guid = jsonObject
									.getString("num_user_guid");
							String num_user2ctrl2dev_guid = jsonObject
									.getString("num_user2ctrl2dev_guid");
							String vc2_dev_name = jsonObject
									.getString("vc2_dev_name");
							String num_status = jsonObject
									.getString("num_status");
							String num_count = jsonObject
									.getString("num_count");
							String elec_percent = jsonObject
									.getString("elec_percent");

							ElecAlysisPie mElecAlysisPie = new ElecAlysisPie();
							mElecAlysisPie.num_user_guid = num_user_guid;
							mElecAlysisPie.num_user2ctrl2dev_guid = num_user2ctrl2dev_guid;
							mElecAlysisPie.vc2_dev_name = vc2_dev_name;
							mElecAlysisPie.num_status = num_status;
							mElecAlysisPie.num_count = num_count;
							mElecAlysisPie.elec_percent = elec_percent;

							mElecAlysisPieList.add(mElecAlysisPie);
						}
						jsonObject = new JSONObject(trendJsonData);
						String num_sum = jsonObject.getString("num_sum");
						String perdate_list = jsonObject
								.getString("perdate_list");

						JSONArray mJsonArray1 = new JSONArray(perdate_list);
						len = mJsonArray1.length();
						ArrayList<PerdateListBean> mPerTimeELecNumList = new ArrayList<PerdateListBean>();
						for (int i = 0; i < len; i++) {
							jsonObject = mJsonArray1.getJSONObject(i);
							String vc2_used_date = jsonObject
									.getString("vc2_used_date");
							String num_count = jsonObject
									.getString("num_count");

							vc2_used_date = Utils.formatTime(vc2_used_date);

							PerdateListBean mPerTimeELecNum = new PerdateListBean();
							mPerTimeELecNum.num_count = num_count;
							mPerTimeELecNum.vc2_used_date = vc2_used_date;

							mPerTimeELecNumList.add(mPerTimeELecNum);
						}

						TimeElecNum mTimeElecNum = new TimeElecNum();
						mTimeElecNum.num_sum = num_sum;
						mTimeElecNum.mPerTimeELecNumList = mPerTimeELecNumList;

						UseEleAlysEntity bean = new UseEleAlysEntity();
						bean.code = code;
						bean.flag = flag;
						bean.message = message;
						bean.msgType = msgType;
						bean.resultForm = resultForm;
						bean.mElecAlysisPieList = mElecAlysisPieList;
						bean.mTimeElecNum = mTimeElecNum;

						responseDAO.onSuccess(bean);
					} else {
						LogUtil.d("", message);
						responseDAO.onFail(new Exception(message));
					}
				} catch (JSONException e) {
					responseDAO.onFail(e);
					LogUtil.d("", "\ufffd\ufffd\ufffd\ufffd\ufffd\ucce3");
					e.printStackTrace();
				}
			}

			public void onFailure(Throwable arg0, String arg1) {
				super.onFailure(arg0, arg1);
				LogUtil.d("", "\ufffd\ufffd\ufffd\ufffd\u02a7\ufffd\ufffd" + arg1);
				responseDAO.onFail(new Exception(arg1));
			}

			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}
		});
	}

}
