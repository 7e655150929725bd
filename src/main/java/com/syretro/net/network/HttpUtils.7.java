package com.syretro.net.network;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.syretro.net.model.EncodeRequestParams;
import com.syretro.net.model.GetUserAllEleOneDayTotalDosage;
import com.syretro.net.model.GetUserAllEleOneMonthTotalDosage;
import com.syretro.net.model.GetUserAllEleOneYearTotalDosage;
import com.syretro.net.model.GetUserOneEleOneYearTotalDosage;
import com.syretro.net.model.GetUserOneMonthEveryEleDosageAndUserAllEleDayDosage;
import com.syretro.net.model.PerdateListBean;
import com.syretro.net.model.PieJsonBean;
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

/**
 * Request helpers that post to the cloud service, decode the Base64 reply, parse the
 * JSON body and hand the result to a response callback.
 */
public class HttpUtils {


	private static AsyncHttpClient client = new AsyncHttpClient();


	/**
	 * 获取用户用电器 :单个用电器一年的总使用量
	 */
	private void getUserOneEleOneYearTotalDosage(String vc2VerifyCode,
			final ShortConnectionResponseDAO responseDAO) {
		// required : numUserGuid, vc2VerifyCode, numUser2ctrl2devGuid
		// result : an array of {"num_count": ...}

		String baseURL = "http://" + ServiceAddressBean.getInstance().getHttpIpPort()
				+ "/httpCloud2Client/S002M003F012";
		EncodeRequestParams params = responseDAO.getParams();

		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("vc2VerifyCode", vc2VerifyCode);
		params.put("numUser2ctrl2devGuid", UserInfoBean.getInstance().getNum_user2ctrl_guid());
		client.post(baseURL, params, new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d( "syreTro", "\ufffd\u00fb\ufffd\u0133\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0133\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u00f5\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u027c\ufffd\ufffd\ufffd\ufffd\u04ff\ufffd ");
			}

			@Override
			public void onSuccess(String arg0) {

				super.onSuccess(arg0);

				String s = base64Decode(arg0);

				LogUtil.d( "syreTro", "\ufffd\u00fb\ufffd\u0133\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0133\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u00f5\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u027c\ufffd\ufffd\ufffd\ufffd\u04ff\ufffd : "
						+ s);
				try {
					JSONObject jsonObject = new JSONObject(s);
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
						GetUserOneEleOneYearTotalDosage bean = new GetUserOneEleOneYearTotalDosage();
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
					LogUtil.d("", "\ufffd\ufffd\ufffd\ufffd\ufffd\ucce3");
				}
			}

			@Override
			public void onFailure(Throwable arg0, String arg1) {
				super.onFailure(arg0, arg1);

				responseDAO.onFail(new Exception(arg1));

				LogUtil.d("", "\ufffd\ufffd\ufffd\ufffd\u02a7\ufffd\ufffd");
			}

			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}
		});
	}

	/**
	 * 获取用户用电器 :所有用电器一天中每个时间段总使用量
	 */
	private void getUserAllEleOneDayTotalDosage(String vc2VerifyCode,
			final ShortConnectionResponseDAO responseDAO) {

		String baseURL = "http://" + ServiceAddressBean.getInstance().getHttpIpPort()
				+ "/httpCloud2Client/S002M003F013";
		EncodeRequestParams params = responseDAO.getParams();

		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("vc2VerifyCode", vc2VerifyCode);
		client.post(baseURL, params, new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d( "syreTro", "\ufffd\u00fb\ufffd\u022b\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0133\ufffd\u0575\ufffd\ufffd\ufffd\ufffd\u00f5\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u027c\ufffd\ufffd\ufffd\ufffd\u04ff\ufffd ");
			}

			@Override
			public void onSuccess(String arg0) {

				super.onSuccess(arg0);

				String s = base64Decode(arg0);

				LogUtil.d( "syreTro", "\ufffd\u00fb\ufffd\u022b\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0133\ufffd\u0575\ufffd\ufffd\ufffd\ufffd\u00f5\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u027c\ufffd\ufffd\ufffd\ufffd\u04ff\ufffd : "
						+ s);
				try {
					JSONObject jsonObject = new JSONObject(s);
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
						GetUserAllEleOneDayTotalDosage bean = new GetUserAllEleOneDayTotalDosage();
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
					LogUtil.d("", "\ufffd\ufffd\ufffd\ufffd\ufffd\ucce3");
				}
			}

			@Override
			public void onFailure(Throwable arg0, String arg1) {
				super.onFailure(arg0, arg1);

				responseDAO.onFail(new Exception(arg1));

				LogUtil.d("", "\ufffd\ufffd\ufffd\ufffd\u02a7\ufffd\ufffd");
			}

			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}
		});
	}

	/**
	 * 获取用户用电器 :所有用电器一月中每天的总使用量
	 */
	private void getUserAllEleOneMonthTotalDosage(String vc2VerifyCode,
			final ShortConnectionResponseDAO responseDAO) {

		String baseURL = "http://" + ServiceAddressBean.getInstance().getHttpIpPort()
				+ "/httpCloud2Client/S002M003F014";
		EncodeRequestParams params = responseDAO.getParams();

		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("vc2VerifyCode", vc2VerifyCode);
		client.post(baseURL, params, new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d( "syreTro", "\ufffd\u00fb\ufffd\u022b\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0133\ufffd\u00b5\ufffd\ufffd\ufffd\ufffd\u00f5\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u027c\ufffd\ufffd\ufffd\ufffd\u04ff\ufffd ");
			}

			@Override
			public void onSuccess(String arg0) {

				super.onSuccess(arg0);

				String s = base64Decode(arg0);

				LogUtil.d( "syreTro", "\ufffd\u00fb\ufffd\u022b\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0133\ufffd\u00b5\ufffd\ufffd\ufffd\ufffd\u00f5\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u027c\ufffd\ufffd\ufffd\ufffd\u04ff\ufffd : "
						+ s);
				try {
					JSONObject jsonObject = new JSONObject(s);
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
						GetUserAllEleOneMonthTotalDosage bean = new GetUserAllEleOneMonthTotalDosage();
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
					LogUtil.d("", "\ufffd\ufffd\ufffd\ufffd\ufffd\ucce3");
				}
			}

			@Override
			public void onFailure(Throwable arg0, String arg1) {
				super.onFailure(arg0, arg1);

				responseDAO.onFail(new Exception(arg1));

				LogUtil.d("", "\ufffd\ufffd\ufffd\ufffd\u02a7\ufffd\ufffd");
			}

			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}
		});
	}

	/**
	 * 获取用户用电器 :所有用电器一年中每月的总使用量
	 */
	private void getUserAllEleOneYearTotalDosage(String vc2VerifyCode,
			final ShortConnectionResponseDAO responseDAO) {

		String baseURL = "http://" + ServiceAddressBean.getInstance().getHttpIpPort()
				+ "/httpCloud2Client/S002M003F015";
		EncodeRequestParams params = responseDAO.getParams();

		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("vc2VerifyCode", vc2VerifyCode);
		client.post(baseURL, params, new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d( "syreTro", "\ufffd\u00fb\ufffd\u022b\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0133\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u00f5\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u027c\ufffd\ufffd\ufffd\ufffd\u04ff\ufffd ");
			}

			@Override
			public void onSuccess(String arg0) {

				super.onSuccess(arg0);

				String s = base64Decode(arg0);

				LogUtil.d( "syreTro", "\ufffd\u00fb\ufffd\u022b\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0133\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u00f5\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u027c\ufffd\ufffd\ufffd\ufffd\u04ff\ufffd : "
						+ s);
				try {
					JSONObject jsonObject = new JSONObject(s);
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
						GetUserAllEleOneYearTotalDosage bean = new GetUserAllEleOneYearTotalDosage();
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
					LogUtil.d("", "\ufffd\ufffd\ufffd\ufffd\ufffd\ucce3");
				}
			}

			@Override
			public void onFailure(Throwable arg0, String arg1) {
				super.onFailure(arg0, arg1);

				responseDAO.onFail(new Exception(arg1));

				LogUtil.d("", "\ufffd\ufffd\ufffd\ufffd\u02a7\ufffd\ufffd");
			}

			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}
		});
	}

	/**
	 * 获取用户一个月中每个用电器的用电量及所有用电器每天的用电量
	 */
	private void getUserOneMonthEveryEleDosageAndUserAllEleDayDosage(String vc2VerifyCode,
			final ShortConnectionResponseDAO responseDAO) {
		// result : {"pieJsonData": [...], "trendJsonData": {"num_sum": ..., "perdate_list": [...]}}
		String baseURL = "http://" + ServiceAddressBean.getInstance().getHttpIpPort()
				+ "/httpCloud2Client/S002M003F034";
		EncodeRequestParams params = responseDAO.getParams();

		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("vc2VerifyCode", vc2VerifyCode);
		client.post(baseURL, params, new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d( "", "\ufffd\ufffd\u0221\ufffd\u00fb\ufffd\u0133\ufffd\ufffd\u00ff\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0677\u05b1\ufffd \ufffd\ufffd \ufffd\u00fb\ufffd\u022b\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u00ff\u04bb\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u02bc");
			}

			@Override
			public void onSuccess(String arg0) {

				super.onSuccess(arg0);

				String s = base64Decode(arg0);

				LogUtil.d( "", "\ufffd\ufffd\u0221\ufffd\u00fb\ufffd\u0133\ufffd\ufffd\u00ff\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0677\u05b1\ufffd \ufffd\ufffd \ufffd\u00fb\ufffd\u022b\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u00ff\u04bb\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd "
						+ s);
				try {
					JSONObject jsonObject = new JSONObject(s);
					String code = jsonObject.getString("code");
					String flag = jsonObject.getString("flag");
					String message = jsonObject.getString("message");
					String msgType = jsonObject.getString("msgType");
					String result = jsonObject.getString("result");

					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);

					String resultForm = jsonObject.getString("resultForm");
					if ("1".equals(flag)) {
						jsonObject = new JSONObject(result);

						// 饼图数据
						String pieJsonData = jsonObject.getString("pieJsonData");
						JSONArray jsonArray = new JSONArray(pieJsonData);
						int len = jsonArray.length();
						List<PieJsonBean> mpieListBean = new ArrayList<PieJsonBean>();
						JSONObject tempJsonObject;
						for (int i = 0; i < len; i++) {
							tempJsonObject = jsonArray.getJSONObject(i);
							String elec_percent = tempJsonObject.getString("elec_percent");
							String num_count = tempJsonObject.getString("num_count");
							String num_status = tempJsonObject.getString("num_status");
							String num_user2ctrl2dev_guid = tempJsonObject.getString("num_user2ctrl2dev_guid");
							String num_user_guid = tempJsonObject.getString("num_user_guid");
							String vc2_dev_name = tempJsonObject.getString("vc2_dev_name");
							PieJsonBean mBean = new PieJsonBean();
							mBean.elec_percent = elec_percent;
							mBean.num_count = num_count;
							mBean.num_status = num_status;
							mBean.num_user2ctrl2dev_guid = num_user2ctrl2dev_guid;
							mBean.num_user_guid = num_user_guid;
							mBean.vc2_dev_name = vc2_dev_name;
							mpieListBean.add(mBean);
						}
						// 趋势数据
						String trendJsonData = jsonObject.getString("trendJsonData");
						jsonObject = new JSONObject(trendJsonData);
						String num_sum = jsonObject.getString("num_sum");
						String perdate_list = jsonObject.getString("perdate_list");
						jsonArray = new JSONArray(perdate_list);
						len = jsonArray.length();
						List<PerdateListBean> mListTemp = new ArrayList<PerdateListBean>();
						for (int i = 0; i < len; i++) {
							tempJsonObject = jsonArray.getJSONObject(i);
							String num_count = tempJsonObject.getString("num_count");
							String vc2_used_date = tempJsonObject.getString("vc2_used_date");
							vc2_used_date = Utils.formatTime(vc2_used_date);

							PerdateListBean mBean = new PerdateListBean();
							mBean.num_count = num_count;
							mBean.vc2_used_date = vc2_used_date;
							mListTemp.add(mBean);
						}

						GetUserOneMonthEveryEleDosageAndUserAllEleDayDosage bean = new GetUserOneMonthEveryEleDosageAndUserAllEleDayDosage();

						bean.code = code;
						bean.flag = flag;
						bean.message = message;
						bean.msgType = msgType;
						bean.resultForm = resultForm;
						bean.mListTemp = mListTemp;
						bean.mpieListBean = mpieListBean;
						bean.num_sum = num_sum;
						responseDAO.onSuccess(bean);

					} else {
						responseDAO.onFail(new Exception(message));
						LogUtil.d("", message);
					}

				} catch (JSONException e) {
					e.printStackTrace();
					LogUtil.d("", "\ufffd\ufffd\ufffd\ufffd\ufffd\ucce3");
					responseDAO.onFail(e);
				}
			}

			@Override
			public void onFailure(Throwable arg0, String arg1) {
				super.onFailure(arg0, arg1);
				LogUtil.d("", "\ufffd\ufffd\ufffd\ufffd\u02a7\ufffd\ufffd" + arg1);
				responseDAO.onFail(new Exception(arg1));
			}

			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}
		});
	}

}
