package com.syretro.net.network;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.syretro.net.model.ConditionsStatus;
import com.syretro.net.model.EncodeRequestParams;
import com.syretro.net.model.Entity;
import com.syretro.net.model.ServiceAddressBean;
import com.syretro.net.model.TimingTask;
import com.syretro.net.model.TimmingTaskBean;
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

	private static AsyncHttpClient	client		= new AsyncHttpClient();

	/**
	 * 美的空调详细信息
	 * 
	 * @param vc2VerifyCode
	 * @param responseDAO
	 */
	private void mideaAirConditionsDetailInfo(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO) {

		String mSubUrl = "S003M001F046";
		String mBaseUrl = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/" + mSubUrl;
		// 请求服务器的参数
		EncodeRequestParams mRequestParams = responseDAO.getParams();
		mRequestParams.put("vc2VerifyCode", vc2VerifyCode);
		mRequestParams.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		client.post(mBaseUrl, mRequestParams, new AsyncHttpResponseHandler() {

			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("", "");
			}

			@Override
			public void onSuccess(String arg0) {
				String result = HttpUtils.base64Decode(arg0);
				LogUtil.d("", "" + result);
				try {
					JSONObject jsonObject = new JSONObject(result);
					String msgType = jsonObject.getString("msgType");
					String flag = jsonObject.getString("flag");
					String resultForm = jsonObject.getString("resultForm");
					String result2 = jsonObject.getString("result");
					String code = jsonObject.getString("code");
					String message = jsonObject.getString("message");
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					if ("1".equals(flag)) { // 成功
						JSONObject jsonObject2 = new JSONObject(result2);
						String openFlag = jsonObject2.getString("openFlag");
						String mode = jsonObject2.getString("mode");
						String set_temp = jsonObject2.getString("set_temp");
						String wind = jsonObject2.getString("wind");
						String in_temp = jsonObject2.getString("in_temp");
						String out_temp = jsonObject2.getString("out_temp");
						String softSleep = jsonObject2.getString("softSleep");
						String sleepType = jsonObject2.getString("sleepType");
						ConditionsStatus mConditionsStatus = new ConditionsStatus();
						mConditionsStatus.code = code;
						mConditionsStatus.msgType = msgType;
						mConditionsStatus.flag = flag;
						mConditionsStatus.resultForm = resultForm;
						mConditionsStatus.message = message;

						mConditionsStatus.openFlag = openFlag;
						mConditionsStatus.mode = mode;
						mConditionsStatus.set_temp = set_temp;
						mConditionsStatus.wind = wind;
						mConditionsStatus.in_temp = in_temp;
						mConditionsStatus.out_temp = out_temp;
						mConditionsStatus.softSleep = softSleep;
						mConditionsStatus.sleepType = sleepType;
						responseDAO.onSuccess(mConditionsStatus);
					} else {
						LogUtil.d("", "");
						responseDAO.onFail(new Exception(message));
					}
				} catch (JSONException e) {
					e.printStackTrace();
					LogUtil.d("", "");
					responseDAO.onFail(e);
				}
			}

			@Override
			public void onFailure(Throwable arg0, String arg1) {
				super.onFailure(arg0, arg1);
				LogUtil.d("", "" + arg1);
				responseDAO.onFail(new Exception(arg1));
			}

			@Override
			public void onFinish() {
				super.onFinish();
				LogUtil.d("", "");
				responseDAO.onFinish();
			}
		});

	};
	
	/**
	 * 查询模式是否有定时任务
	 * @param vc2VerifyCode
	 * @param responseDAO
	 */
	private void checkModeIsTimming(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO) {
		String mSubUrl = "S003M001F082";
		String mBaseUrl = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/" + mSubUrl;
		// 请求服务器的参数
		EncodeRequestParams mRequestParams = responseDAO.getParams();
		mRequestParams.put("vc2VerifyCode", vc2VerifyCode);
		mRequestParams.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		client.post(mBaseUrl, mRequestParams, new AsyncHttpResponseHandler() {

			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("", "");
			}

			@Override
			public void onSuccess(String arg0) {
				super.onSuccess(arg0);
				String result = HttpUtils.base64Decode(arg0);
				LogUtil.d("", "" + result);
				try {
					JSONObject jsonObject = new JSONObject(result);
					String msgType = jsonObject.getString("msgType");
					String flag = jsonObject.getString("flag");
					String resultForm = jsonObject.getString("resultForm");
					String result2 = jsonObject.getString("result");
					String code = jsonObject.getString("code");
					String message = jsonObject.getString("message");
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					if ("1".equals(flag)) { // 成功
						Entity mEntity = new Entity();
						mEntity.code = code;
						mEntity.flag = flag;
						mEntity.message = message;
						mEntity.msgType = msgType;
						mEntity.result = result2;
						mEntity.resultForm = resultForm;
						responseDAO.onSuccess(mEntity);
					} else {
						LogUtil.d("", "");
						responseDAO.onFail(new Exception(message));
					}
				} catch (JSONException e) {
					e.printStackTrace();
					LogUtil.d("", "");
					responseDAO.onFail(e);
				}
			}

			@Override
			public void onFailure(Throwable arg0, String arg1) {
				super.onFailure(arg0, arg1);
				LogUtil.d("", "" + arg1);
				responseDAO.onFail(new Exception(arg1));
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
	 * 获取定时数据
	 * 
	 * @param vc2VerifyCode
	 *            校验码
	 * @param responseDAO
	 *            回调参数
	 */
	private void accordingTimeSortShowTimmingTask(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO) {

		String mSubUrl = "S003M001F079";
		String mBaseUrl = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/" + mSubUrl;
		// 请求服务器的参数
		EncodeRequestParams mRequestParams = responseDAO.getParams();
		mRequestParams.put("vc2VerifyCode", vc2VerifyCode);
		mRequestParams.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		client.post(mBaseUrl, mRequestParams, new AsyncHttpResponseHandler() {

			@Override
			public void onStart() {
				super.onStart();
				LogUtil.d("", "");
			}

			@Override
			public void onSuccess(String arg0) {
				super.onSuccess(arg0);
				String result = HttpUtils.base64Decode(arg0);
				LogUtil.d("", "" + result);
				try {
					JSONObject jsonObject = new JSONObject(result);
					String msgType = jsonObject.getString("msgType");
					String flag = jsonObject.getString("flag");
					String resultForm = jsonObject.getString("resultForm");
					String mResult = jsonObject.getString("result");
					String code = jsonObject.getString("code");
					String message = jsonObject.getString("message");
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					if ("1".equals(flag)) { // 成功
						JSONArray mTaskList = new JSONArray(mResult);
						int mSize = mTaskList.length();
						List<TimingTask> mList = new ArrayList<TimingTask>();
						for (int i = 0; i < mSize; i++) {
							jsonObject = mTaskList.getJSONObject(i);

							String num_task_guid = jsonObject.getString("num_task_guid");
							String vc2_task_type = jsonObject.getString("vc2_task_type");
							String num_devormodel_guid = jsonObject.getString("num_devormodel_guid");
							String vc2_nodeid = jsonObject.getString("vc2_nodeid");
							String vc2_task_active = jsonObject.getString("vc2_task_active");
							String num_once = jsonObject.getString("num_once");
							String vc2_task_cycle = jsonObject.getString("vc2_task_cycle");
							String vc2_task_time = jsonObject.getString("vc2_task_time");
							String num_status = jsonObject.getString("num_status");
							String num_user_guid = jsonObject.getString("num_user_guid");
							String vc2_user_account = jsonObject.getString("vc2_user_account");
							String num_user2ctrl_guid = jsonObject.getString("");
							String vc2_rmk = jsonObject.getString("");
							String vc2_datestamp = jsonObject.getString("vc2_datestamp");
							String vc2_smartequ_taskcmd = jsonObject.getString("");
							String num_issuccess = jsonObject.getString("num_issuccess");
							String dat_stamp = jsonObject.getString("dat_stamp");
							String dat_update = jsonObject.getString("dat_update");
							String vc2_firstact_time = jsonObject.getString("vc2_firstact_time");
							String num_issms = jsonObject.getString("num_issms");
							String model_name = jsonObject.getString("model_name");
							String num_isintelligent = jsonObject.getString("num_isintelligent");
							String vc2_equtype_code = jsonObject.getString("vc2_equtype_code");
							String vc2_real_equtype_code = jsonObject.getString("vc2_real_equtype_code");
							String vc2_real_equbrand = jsonObject.getString("vc2_real_equbrand");
							String vc2_agree_version = jsonObject.getString("vc2_agree_version");
							String vc2_dev_code = jsonObject.getString("vc2_dev_code");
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
							mBean.setVc2_dev_code(vc2_dev_code);
							mList.add(mBean);
						}
						TimmingTaskBean mTimmingTaskBean = new TimmingTaskBean();
						mTimmingTaskBean.code = code;
						mTimmingTaskBean.flag = flag;
						mTimmingTaskBean.message = message;
						mTimmingTaskBean.msgType = msgType;
						mTimmingTaskBean.resultForm = resultForm;
						mTimmingTaskBean.mList = mList;
						responseDAO.onSuccess(mTimmingTaskBean);
					} else {
						LogUtil.d("", "");
						responseDAO.onFail(new Exception(message));
					}
				} catch (JSONException e) {
					e.printStackTrace();
					LogUtil.d("", "");
					responseDAO.onFail(e);
				}
			}

			@Override
			public void onFailure(Throwable arg0, String arg1) {
				super.onFailure(arg0, arg1);
				LogUtil.d("", "" + arg1);
				responseDAO.onFail(new Exception(arg1));
			}

			@Override
			public void onFinish() {
				super.onFinish();
				LogUtil.d("", "");
				responseDAO.onFinish();
			}
		});
	}
}
