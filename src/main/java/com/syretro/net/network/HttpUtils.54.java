package com.syretro.net.network;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.syretro.net.SyreTroNetDataApplication;
import com.syretro.net.model.EBElecAlysisPie;
import com.syretro.net.model.EBPerTimeElecTrend;
import com.syretro.net.model.EBPieAndTrend;
import com.syretro.net.model.EncodeRequestParams;
import com.syretro.net.model.Message;
import com.syretro.net.model.ServiceAddressBean;
import com.syretro.net.model.UserInfoBean;
import com.syretro.net.utils.LogUtil;
import com.syretro.net.utils.ShortConnectionResponseDAO;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * HTTP请求util
 */
public class HttpUtils {
	private static AsyncHttpClient client = new AsyncHttpClient();
	private Object object;
	private boolean isCanReq;

	/**
	 * 查询用户配电箱数据 获取用户配电箱数据分为3类：
	 * 1:按月获取用户配电箱数据
	 * 2：按日获取用户配电箱数据
	 * 3：按年获取用户配电箱数据
	 */
	private void getsUserDistributionBoxMonth(String vc2VerifyCode,final ShortConnectionResponseDAO dao) {
		final String requestURL = "http://203.0.113.10:80/httpCloud2ClientEB/S005M001F008";
		EncodeRequestParams params = dao.getParams();
		params.put("vc2VerifyCode",vc2VerifyCode);
		params.put("num_user_guid",UserInfoBean.getInstance().getNum_user_guid());
		client.post(requestURL, params, new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("", "  \u0133\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u022b\ufffd\ufffd\ufffd\ufffd\u00b7\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u02bc: ");
			}

			// 下面是重写的成功方法。
			@Override
			public void onSuccess(String content) {
				super.onSuccess(content);
				String  jsonString = base64Decode(content);
				LogUtil.d("", "  \u0133\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u022b\ufffd\ufffd\ufffd\ufffd\u00b7 :" +jsonString);
				try {
					JSONObject jsonObject = new JSONObject(jsonString);
					jsonObject.getString("msgType");
					String flag = jsonObject.getString("flag");
					jsonObject.getString("resultForm");
					String result = jsonObject.getString("result");
					jsonObject.getString("code");
					String message = jsonObject.getString("message");
					if("1".equals(flag)){ // 请求返回成功后，解析数据
						JSONObject resultObject = new JSONObject(result);
						JSONArray pieDataArray = resultObject.getJSONArray("pieData");
						List<EBElecAlysisPie> pieDataList = new ArrayList<EBElecAlysisPie>();
						for (int i = 0; i < pieDataArray.length(); i++) {
							JSONObject pieDataObject = pieDataArray.getJSONObject(i);
							String num_user_guid  = pieDataObject.getString("num_user_guid");
							String num_sub_elec_box_guid = pieDataObject.getString("num_sub_elec_box_guid");
							String vc2_sub_box_name = pieDataObject.getString("vc2_sub_box_name");
							String num_elec = pieDataObject.getString("num_elec");
							String elec_percent = pieDataObject.getString("elec_percent");
							EBElecAlysisPie bean = new EBElecAlysisPie();
							bean.num_user_guid = num_user_guid;
							bean.num_sub_elec_box_guid = num_sub_elec_box_guid;
							bean.vc2_sub_box_name = vc2_sub_box_name;
							bean.num_elec = num_elec;
							bean.elec_percent = elec_percent;
							pieDataList.add(bean);
						}

						JSONObject trendDataObject = resultObject.getJSONObject("trendData");
						String num_sum = trendDataObject.getString("num_sum");
						JSONArray perdate_listArray = trendDataObject.getJSONArray("perdate_list");
						List<EBPerTimeElecTrend> trendDataList = new ArrayList<EBPerTimeElecTrend>();
						for (int i = 0; i < perdate_listArray.length(); i++) {
							JSONObject perdate_listObject = perdate_listArray.getJSONObject(i);
							String vc2_used_date = perdate_listObject.getString("vc2_used_date");
							String num_elec = perdate_listObject.getString("num_elec");
							EBPerTimeElecTrend bean = new EBPerTimeElecTrend();
							bean.vc2_used_date = vc2_used_date;
							bean.num_elec = num_elec;
							trendDataList.add(bean);
						}
						EBPieAndTrend parsedBean = new EBPieAndTrend();
						parsedBean.alysisPies = pieDataList;
						parsedBean.num_sum = num_sum;
						parsedBean.timeElecTrends = trendDataList;
						/**
						 *  请求完成后的操作
						 */
						dao.onSuccess(parsedBean);
					}else{
						LogUtil.d("", message);
						dao.onFail(new Exception(message));
					}
				} catch (JSONException e) {
					e.printStackTrace();
					LogUtil.d("", "  \u0133\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u022b\ufffd\ufffd\ufffd\ufffd\u00b7\ufffd\ufffd\ufffd\u077d\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd: ");
					dao.onFail(e);
				}
			}

			@Override
			public void onFailure(Throwable error, String content) {
				super.onFailure(error, content);
				LogUtil.d("", "  \u0133\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u022b\ufffd\ufffd\ufffd\ufffd\u00b7\ufffd\ufffd\ufffd\ufffd\u02a7\ufffd\ufffd: ");
				dao.onFail(new Exception(content));
			}

			@Override
			public void onFinish() {
				super.onFinish();
				dao.onFinish();
			}
		});
	}

	/**
	 * 查询用户配电箱数据 获取用户配电箱数据分为3类：
	 * 1:按月获取用户配电箱数据
	 * 2：按日获取用户配电箱数据
	 * 3：按年获取用户配电箱数据
	 */
	private void getsUserDistributionBoxDay(String vc2VerifyCode,final ShortConnectionResponseDAO dao) {
		final String requestURL = "http://203.0.113.10:80/httpCloud2ClientEB/S005M001F009";
		EncodeRequestParams params = dao.getParams();
		params.put("vc2VerifyCode",vc2VerifyCode);
		params.put("num_user_guid",UserInfoBean.getInstance().getNum_user_guid());
		client.post(requestURL, params, new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("", "  \u0133\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u022b\ufffd\ufffd\ufffd\ufffd\u00b7\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u02bc: ");
			}

			// 下面是重写的成功方法。
			@Override
			public void onSuccess(String content) {
				super.onSuccess(content);
				String  jsonString = base64Decode(content);
				LogUtil.d("", "  \u0133\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u022b\ufffd\ufffd\ufffd\ufffd\u00b7 :" +jsonString);
				try {
					JSONObject jsonObject = new JSONObject(jsonString);
					jsonObject.getString("msgType");
					String flag = jsonObject.getString("flag");
					jsonObject.getString("resultForm");
					String result = jsonObject.getString("result");
					jsonObject.getString("code");
					String message = jsonObject.getString("message");
					if("1".equals(flag)){ // 请求返回成功后，解析数据
						JSONObject resultObject = new JSONObject(result);
						JSONArray pieDataArray = resultObject.getJSONArray("pieData");
						List<EBElecAlysisPie> pieDataList = new ArrayList<EBElecAlysisPie>();
						for (int i = 0; i < pieDataArray.length(); i++) {
							JSONObject pieDataObject = pieDataArray.getJSONObject(i);
							String num_user_guid  = pieDataObject.getString("num_user_guid");
							String num_sub_elec_box_guid = pieDataObject.getString("num_sub_elec_box_guid");
							String vc2_sub_box_name = pieDataObject.getString("vc2_sub_box_name");
							String num_elec = pieDataObject.getString("num_elec");
							String elec_percent = pieDataObject.getString("elec_percent");
							EBElecAlysisPie bean = new EBElecAlysisPie();
							bean.num_user_guid = num_user_guid;
							bean.num_sub_elec_box_guid = num_sub_elec_box_guid;
							bean.vc2_sub_box_name = vc2_sub_box_name;
							bean.num_elec = num_elec;
							bean.elec_percent = elec_percent;
							pieDataList.add(bean);
						}

						JSONObject trendDataObject = resultObject.getJSONObject("trendData");
						String num_sum = trendDataObject.getString("num_sum");
						JSONArray perdate_listArray = trendDataObject.getJSONArray("perdate_list");
						List<EBPerTimeElecTrend> trendDataList = new ArrayList<EBPerTimeElecTrend>();
						for (int i = 0; i < perdate_listArray.length(); i++) {
							JSONObject perdate_listObject = perdate_listArray.getJSONObject(i);
							String vc2_used_date = perdate_listObject.getString("vc2_used_date");
							String num_elec = perdate_listObject.getString("num_elec");
							EBPerTimeElecTrend bean = new EBPerTimeElecTrend();
							bean.vc2_used_date = vc2_used_date;
							bean.num_elec = num_elec;
							trendDataList.add(bean);
						}
						EBPieAndTrend parsedBean = new EBPieAndTrend();
						parsedBean.alysisPies = pieDataList;
						parsedBean.num_sum = num_sum;
						parsedBean.timeElecTrends = trendDataList;
						/**
						 *  请求完成后的操作
						 */
						dao.onSuccess(parsedBean);
					}else{
						LogUtil.d("", message);
						dao.onFail(new Exception(message));
					}
				} catch (JSONException e) {
					e.printStackTrace();
					LogUtil.d("", "  \u0133\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u022b\ufffd\ufffd\ufffd\ufffd\u00b7\ufffd\ufffd\ufffd\u077d\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd: ");
					dao.onFail(e);
				}
			}

			@Override
			public void onFailure(Throwable error, String content) {
				super.onFailure(error, content);
				LogUtil.d("", "  \u0133\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u022b\ufffd\ufffd\ufffd\ufffd\u00b7\ufffd\ufffd\ufffd\ufffd\u02a7\ufffd\ufffd: ");
				dao.onFail(new Exception(content));
			}

			@Override
			public void onFinish() {
				super.onFinish();
				dao.onFinish();
			}
		});
	}

	/**
	 * 查询用户配电箱数据 获取用户配电箱数据分为3类：
	 * 1:按月获取用户配电箱数据
	 * 2：按日获取用户配电箱数据
	 * 3：按年获取用户配电箱数据
	 */
	private void getsUserDistributionBoxYears(String vc2VerifyCode,final ShortConnectionResponseDAO dao) {
		final String requestURL = "http://203.0.113.10:80/httpCloud2ClientEB/S005M001F010";
		EncodeRequestParams params = dao.getParams();
		params.put("vc2VerifyCode",vc2VerifyCode);
		params.put("num_user_guid",UserInfoBean.getInstance().getNum_user_guid());
		client.post(requestURL, params, new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("", "  \u0133\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u022b\ufffd\ufffd\ufffd\ufffd\u00b7\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u02bc: ");
			}

			// 下面是重写的成功方法。
			@Override
			public void onSuccess(String content) {
				super.onSuccess(content);
				String  jsonString = base64Decode(content);
				LogUtil.d("", "  \u0133\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u022b\ufffd\ufffd\ufffd\ufffd\u00b7 :" +jsonString);
				try {
					JSONObject jsonObject = new JSONObject(jsonString);
					jsonObject.getString("msgType");
					String flag = jsonObject.getString("flag");
					jsonObject.getString("resultForm");
					String result = jsonObject.getString("result");
					jsonObject.getString("code");
					String message = jsonObject.getString("message");
					if("1".equals(flag)){ // 请求返回成功后，解析数据
						JSONObject resultObject = new JSONObject(result);
						JSONArray pieDataArray = resultObject.getJSONArray("pieData");
						List<EBElecAlysisPie> pieDataList = new ArrayList<EBElecAlysisPie>();
						for (int i = 0; i < pieDataArray.length(); i++) {
							JSONObject pieDataObject = pieDataArray.getJSONObject(i);
							String num_user_guid  = pieDataObject.getString("num_user_guid");
							String num_sub_elec_box_guid = pieDataObject.getString("num_sub_elec_box_guid");
							String vc2_sub_box_name = pieDataObject.getString("vc2_sub_box_name");
							String num_elec = pieDataObject.getString("num_elec");
							String elec_percent = pieDataObject.getString("elec_percent");
							EBElecAlysisPie bean = new EBElecAlysisPie();
							bean.num_user_guid = num_user_guid;
							bean.num_sub_elec_box_guid = num_sub_elec_box_guid;
							bean.vc2_sub_box_name = vc2_sub_box_name;
							bean.num_elec = num_elec;
							bean.elec_percent = elec_percent;
							pieDataList.add(bean);
						}

						JSONObject trendDataObject = resultObject.getJSONObject("trendData");
						String num_sum = trendDataObject.getString("num_sum");
						JSONArray perdate_listArray = trendDataObject.getJSONArray("perdate_list");
						List<EBPerTimeElecTrend> trendDataList = new ArrayList<EBPerTimeElecTrend>();
						for (int i = 0; i < perdate_listArray.length(); i++) {
							JSONObject perdate_listObject = perdate_listArray.getJSONObject(i);
							String vc2_used_date = perdate_listObject.getString("vc2_used_date");
							String num_elec = perdate_listObject.getString("num_elec");
							EBPerTimeElecTrend bean = new EBPerTimeElecTrend();
							bean.vc2_used_date = vc2_used_date;
							bean.num_elec = num_elec;
							trendDataList.add(bean);
						}
						EBPieAndTrend parsedBean = new EBPieAndTrend();
						parsedBean.alysisPies = pieDataList;
						parsedBean.num_sum = num_sum;
						parsedBean.timeElecTrends = trendDataList;
						/**
						 *  请求完成后的操作
						 */
						dao.onSuccess(parsedBean);
					}else{
						LogUtil.d("", message);
						dao.onFail(new Exception(message));
					}
				} catch (JSONException e) {
					e.printStackTrace();
					LogUtil.d("", "  \u0133\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u022b\ufffd\ufffd\ufffd\ufffd\u00b7\ufffd\ufffd\ufffd\u077d\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd: ");
					dao.onFail(e);
				}
			}

			@Override
			public void onFailure(Throwable error, String content) {
				super.onFailure(error, content);
				LogUtil.d("", "  \u0133\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u022b\ufffd\ufffd\ufffd\ufffd\u00b7\ufffd\ufffd\ufffd\ufffd\u02a7\ufffd\ufffd: ");
				dao.onFail(new Exception(content));
			}

			@Override
			public void onFinish() {
				super.onFinish();
				dao.onFinish();
			}
		});
	}

	private class ReConnectionLogin extends ShortConnectionResponseDAO {

		private ShortConnectionResponseDAO dao;
		private Context context;

		public ReConnectionLogin(Context context, ShortConnectionResponseDAO dao) {
			this.dao = dao;
			isCanReq = true;
			this.context = context;
		}

		@Override
		public void onStart() {
			dao.onStart();
		}

		@Override
		public void onSuccess(Object object) {
			SyreTroNetDataApplication.isCanSendHeartbeat = false;
			if (ServiceAddressBean.getInstance().isSuccess()) { //  Socket地址可用时才发送登录
				Message message = new Message();
				JSONObject jsonObject = new JSONObject();
				try {
					jsonObject.put("username", UserInfoBean.getInstance().getVc2_user_account());
					jsonObject.put("terminal", "aphone");
					jsonObject.put("userguid", UserInfoBean.getInstance().getNum_user_guid());
				} catch (JSONException e2) {
					dao.onFail(new Exception("-1"));
					e2.printStackTrace();
				}
				message.setMsgContent(jsonObject.toString());
				message.setMsgId("S001M002F001");
				// 有回调时一并传入
				if (dao == null) {
					SocketUtils.sendMSG(context, message, ServiceAddressBean.getInstance().getSocketIPAddress(),ServiceAddressBean.getInstance().getSocketPort());
				} else {
					SocketUtils.sendMSG(context, message, ServiceAddressBean.getInstance().getSocketIPAddress(),ServiceAddressBean.getInstance().getSocketPort(), dao);
				}
			}
		}

		@Override
		public void onFinish() {
		}

		@Override
		public void onFail(Exception e) {
			dao.onFail(e);
		}
	}


	/**
	 * 包装handle的消息
	 * */
	private void sendMsg(Handler mHandler,int flag){
		android.os.Message msg = new android.os.Message();
		msg.what = flag;
		mHandler.sendMessage(msg);
	}

	/**
	 * Base64解码
	 * @param String decodeValue
	 * @return String
	 */
	public static String base64Decode(String decodeValue) {
		String tempStr = null;
		if (TextUtils.isEmpty(decodeValue)) {
			return tempStr;
		}
		byte[] bt = Base64.decode(decodeValue, Base64.DEFAULT);
		try {
			tempStr = new String(bt, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return tempStr;
	}

	/**
	 * Base64解码
	 * @param byte[] decodeValue
	 * @return byte[]
	 */
	public static byte[] base64Decode(byte[] decodeValue) {
		byte[] bt = Base64.decode(decodeValue, Base64.DEFAULT);
		return bt;
	}
}
