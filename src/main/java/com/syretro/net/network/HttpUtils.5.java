package com.syretro.net.network;
import android.text.TextUtils;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.syretro.net.model.ElecAlysisPie;
import com.syretro.net.model.EncodeRequestParams;
import com.syretro.net.model.GetUserDayOneEleAndPer;
import com.syretro.net.model.GetUserHourOneEleAndPer;
import com.syretro.net.model.GetUserMonthOneEleAndPer;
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
	private static AsyncHttpClient client = new  AsyncHttpClient();
    /**
	 * 接口S002M003F002，结果以ElecAlysisPie列表返回
	 */
	private void getUserMonthEleAndPer(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO){
		String url = "http://"+ServiceAddressBean.getInstance().getHttpIpPort()+"/httpCloud2Client/S002M003F002";
		
		LogUtil.e("",url);
		LogUtil.e("",UserInfoBean.getInstance().getNum_user_guid());
		EncodeRequestParams params = responseDAO.getParams();
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("vc2VerifyCode", vc2VerifyCode);
		
		client.post(url, params, new AsyncHttpResponseHandler() {
			
			@Override
			public void onStart() {
				super.onStart();
			}
			
			@Override
			public void onSuccess(String arg0) {
				super.onSuccess(arg0);
				String decodedString = base64Decode(arg0);
				LogUtil.d("syreTro", ""+decodedString);
				try {
					JSONObject jsonObject = new JSONObject(decodedString);
					String flag = jsonObject.getString("flag");
					String result = jsonObject.getString("result");
					String uniqueCode = jsonObject.getString("uniqueCode");
					String message = jsonObject.getString("message");
					if("1".equals(flag)&&!TextUtils.isEmpty(result)){
						//成功
						JSONArray jsonArray = new JSONArray(result);
						List<ElecAlysisPie> elecAlysisPieList = new ArrayList<ElecAlysisPie>();
						for (int i = 0; i < jsonArray.length(); i++) {
							jsonObject = jsonArray.getJSONObject(i);
							
							ElecAlysisPie elecAlysisPie = new ElecAlysisPie();
							elecAlysisPie.elec_percent = jsonObject.getString("elec_percent");
							elecAlysisPie.num_count = jsonObject.getString("num_count");
							elecAlysisPie.num_user_guid = jsonObject.getString("num_user_guid");
							elecAlysisPie.vc2_dev_name = jsonObject.getString("vc2_dev_name");
							
							elecAlysisPieList.add(elecAlysisPie);
						}
						responseDAO.onSuccess(elecAlysisPieList);
					}else{
						//失败
						responseDAO.onFail(new Exception(message));
					}
				} catch (JSONException e) {
					e.printStackTrace();
				responseDAO.onFail(e);
				}
			}
			
			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}
			
			@Override
			public void onFailure(Throwable arg0, String arg1) {
				super.onFailure(arg0, arg1);
				responseDAO.onFail(new Exception(arg1));
			}
		});
	};
	
	/**
     * 接口S002M003F003，结果以ElecAlysisPie列表返回
     */
    private void getUserYearEleAndPer(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO){
    	String url = "http://"+ServiceAddressBean.getInstance().getHttpIpPort()+"/httpCloud2Client/S002M003F003";
		
		LogUtil.e("",url);
		LogUtil.e("",UserInfoBean.getInstance().getNum_user_guid());
		
		EncodeRequestParams params = responseDAO.getParams();
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("vc2VerifyCode", vc2VerifyCode);
		client.post(url, params, new AsyncHttpResponseHandler() {
			
			@Override
			public void onStart() {
				super.onStart();
			}
			
			@Override
			public void onSuccess(String arg0) {
				super.onSuccess(arg0);
				String decodedString = base64Decode(arg0);
				LogUtil.d("syreTro", ""+decodedString);
				try {
					JSONObject jsonObject = new JSONObject(decodedString);
					String flag = jsonObject.getString("flag");
					String result = jsonObject.getString("result");
					String message = jsonObject.getString("message");
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					if("1".equals(flag)&&!TextUtils.isEmpty(result)){
						//成功
						JSONArray jsonArray = new JSONArray(result);
						List<ElecAlysisPie> elecAlysisPieList = new ArrayList<ElecAlysisPie>();
						for (int i = 0; i < jsonArray.length(); i++) {
							jsonObject = jsonArray.getJSONObject(i);
							
							ElecAlysisPie elecAlysisPie = new ElecAlysisPie();
							elecAlysisPie.elec_percent = jsonObject.getString("elec_percent");
							elecAlysisPie.num_count = jsonObject.getString("num_count");
							elecAlysisPie.num_user_guid = jsonObject.getString("num_user_guid");
							elecAlysisPie.vc2_dev_name = jsonObject.getString("vc2_dev_name");
							
							elecAlysisPieList.add(elecAlysisPie);
						}
						responseDAO.onSuccess(elecAlysisPieList);
					}else{
						//失败
						responseDAO.onFail(new Exception(message));
					}
				} catch (JSONException e) {
					e.printStackTrace();
				responseDAO.onFail(e);
				}
			}
			
			@Override
			public void onFinish() {
				super.onFinish();
			}
			
			@Override
			public void onFailure(Throwable arg0, String arg1) {
				super.onFailure(arg0, arg1);
			}
		});
    }
	
    /**
     * 接口S002M003F004，结果以GetUserMonthOneEleAndPer返回
     */
    private void getUserMonthOneEleAndPer(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO){
    	String url = "http://"+ServiceAddressBean.getInstance().getHttpIpPort()+"/httpCloud2Client/S002M003F004";
		
		LogUtil.e("",url);
		LogUtil.e("",UserInfoBean.getInstance().getNum_user_guid());
		
		EncodeRequestParams params = responseDAO.getParams();
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("vc2VerifyCode", vc2VerifyCode);
		client.post(url, params, new AsyncHttpResponseHandler() {
			
			@Override
			public void onStart() {
				super.onStart();
			}
			
			@Override
			public void onSuccess(String arg0) {
				super.onSuccess(arg0);
				String decodedString = base64Decode(arg0);
				LogUtil.d("syreTro", ""+decodedString);
				try {
					JSONObject jsonObject = new JSONObject(decodedString);
					String code = jsonObject.getString("code");
					String flag = jsonObject.getString("flag");
					String message = jsonObject.getString("message");
					String msgType = jsonObject.getString("msgType");
					String result = jsonObject.getString("result");
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					String resultForm = jsonObject.getString("resultForm");
				 
					
					if("1".endsWith(flag)){
						//成功
						JSONObject json = new JSONObject(result);
						String num_sum = json.getString("num_sum");
						String perdate_list = json.getString("perdate_list");
						JSONArray jsonArray = new JSONArray(perdate_list);
						int lenPerdate = jsonArray.length();
						List<PerdateListBean> mListBean = new ArrayList<PerdateListBean>();
						for (int i = 0; i < lenPerdate; i++) {
							json = jsonArray.getJSONObject(i);
							String num_count = json.getString("num_count");
							String vc2_used_date = json.getString("vc2_used_date");
							
							PerdateListBean listBean = new PerdateListBean();
							listBean.num_count = num_count;
							listBean.vc2_used_date = vc2_used_date;
							mListBean.add(listBean);
						}
						GetUserMonthOneEleAndPer bean = new GetUserMonthOneEleAndPer();
						bean.code = code;
						bean.flag = flag;
						bean.message = message;
						bean.msgType = msgType;
						bean.num_sum = num_sum;
						bean.resultForm = resultForm;
						bean.mList = mListBean;
						responseDAO.onSuccess(bean);
					}else{
						//失败
						LogUtil.d("", message);
						responseDAO.onFail(new Exception(message));
					}
				} catch (JSONException e) {
					LogUtil.d("", "");
					responseDAO.onFail(e);
					e.printStackTrace();
				}
			}
			
			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}
			
			@Override
			public void onFailure(Throwable arg0, String arg1) {
				super.onFailure(arg0, arg1);
				LogUtil.d("", "\ufffd\ufffd\ufffd\ufffd\u02a7\ufffd\ufffd:" + arg1);
				responseDAO.onFail(new Exception(arg1));
			}
		});
    }
	
    /**
     * 接口S002M003F005，结果以GetUserDayOneEleAndPer返回
     */
    private void getUserDayOneEleAndPer(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO){
    	String url = "http://"+ServiceAddressBean.getInstance().getHttpIpPort()+"/httpCloud2Client/S002M003F005";
		
		LogUtil.e("",url);
		LogUtil.e("",UserInfoBean.getInstance().getNum_user_guid());
		
		EncodeRequestParams params = responseDAO.getParams();
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("vc2VerifyCode", vc2VerifyCode);
		client.post(url, params, new AsyncHttpResponseHandler() {
			
			@Override
			public void onStart() {
				super.onStart();
			}
			
			@Override
			public void onSuccess(String arg0) {
				super.onSuccess(arg0);
				String decodedString = base64Decode(arg0);
				LogUtil.d("syreTro", ""+decodedString);
				try {
					JSONObject jsonObject = new JSONObject(decodedString);
					String code = jsonObject.getString("code");
					String flag = jsonObject.getString("flag");
					String message = jsonObject.getString("message");
					String msgType = jsonObject.getString("msgType");
					String result = jsonObject.getString("result");
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					String resultForm = jsonObject.getString("resultForm");
				 
					
					if("1".endsWith(flag)){
						//成功
						JSONObject json = new JSONObject(result);
						String num_sum = json.getString("num_sum");
						String perdate_list = json.getString("perdate_list");
						JSONArray jsonArray = new JSONArray(perdate_list);
						int lenPerdate = jsonArray.length();
						List<PerdateListBean> mListBean = new ArrayList<PerdateListBean>();
						for (int i = 0; i < lenPerdate; i++) {
							json = jsonArray.getJSONObject(i);
							String num_count = json.getString("num_count");
							String vc2_used_date = json.getString("vc2_used_date");
							
							PerdateListBean mBean = new PerdateListBean();
							mBean.num_count = num_count;
							mBean.vc2_used_date = vc2_used_date;
							mListBean.add(mBean);
						}
						GetUserDayOneEleAndPer bean = new GetUserDayOneEleAndPer();
						bean.code = code;
						bean.flag = flag;
						bean.message = message;
						bean.msgType = msgType;
						bean.resultForm = resultForm;
						bean.num_sum = num_sum;
						bean.mList = mListBean;
						responseDAO.onSuccess(bean);
					}else{
						//失败
						LogUtil.d("", message);
						responseDAO.onFail(new Exception(message));
					}
				} catch (JSONException e) {
					LogUtil.d("", "");
					responseDAO.onFail(e);
					e.printStackTrace();
				}
			}
			
			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}
			
			@Override
			public void onFailure(Throwable arg0, String arg1) {
				super.onFailure(arg0, arg1);
				LogUtil.d("", arg1 + "");
				responseDAO.onFail(new Exception(arg1));
			}
		});
    }
	
     /**
      * 接口S002M003F006，结果以GetUserHourOneEleAndPer返回
      */
     private void getUserHourOneEleAndPer(String vc2VerifyCode, final ShortConnectionResponseDAO responseDAO){
     	String url = "http://"+ServiceAddressBean.getInstance().getHttpIpPort()+"/httpCloud2Client/S002M003F006";
		
		LogUtil.e("",url);
		LogUtil.e("",UserInfoBean.getInstance().getNum_user_guid());
		
		EncodeRequestParams params = responseDAO.getParams();
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("vc2VerifyCode", vc2VerifyCode);
		client.post(url, params, new AsyncHttpResponseHandler() {
			
			@Override
			public void onStart() {
				super.onStart();
			}
			
			@Override
			public void onSuccess(String arg0) {
				super.onSuccess(arg0);
				String decodedString = base64Decode(arg0);
				LogUtil.d("syreTro", ""+decodedString);
				try {
					JSONObject jsonObject = new JSONObject(decodedString);
					String code = jsonObject.getString("code");
					String flag = jsonObject.getString("flag");
					String message = jsonObject.getString("message");
					String msgType = jsonObject.getString("msgType");
					String result = jsonObject.getString("result");
					String uniqueCode = jsonObject.getString("uniqueCode");
					Utils.saveUniqueCode(uniqueCode);
					String resultForm = jsonObject.getString("resultForm");
				 
					
					if("1".equals(flag)){
						//成功
						JSONObject json = new JSONObject(result);
						String num_sum = json.getString("num_sum");
						String perdate_list = json.getString("perdate_list");
						JSONArray jsonArray = new JSONArray(perdate_list);
						List<PerdateListBean> mListBean = new ArrayList<PerdateListBean>();
						int lenPerdate = jsonArray.length();
						for (int i = 0; i < lenPerdate; i++) {
							json = jsonArray.getJSONObject(i);
							String num_count = json.getString("num_count");
							String vc2_used_date = json.getString("vc2_used_date");
							PerdateListBean mBean = new PerdateListBean();
							mBean.num_count = num_count;
							mBean.vc2_used_date = vc2_used_date;
							mListBean.add(mBean);
						}
						GetUserHourOneEleAndPer  bean = new GetUserHourOneEleAndPer() ;
						bean.code = code;
						bean.flag = flag;
						bean.message = message;
						bean.msgType = msgType;
						bean.resultForm = resultForm;
						bean.num_sum = num_sum;
						bean.mList = mListBean;
						responseDAO.onSuccess(bean);
					}else{
						//失败
						LogUtil.d("", message);
						responseDAO.onFail(new Exception(message));
					}
				} catch (JSONException e) {
					LogUtil.d("", "");
					responseDAO.onFail(e);
					e.printStackTrace();
				}
			}
			
			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}
			
			@Override
			public void onFailure(Throwable arg0, String arg1) {
				super.onFailure(arg0, arg1);
				LogUtil.d("", "\ufffd\ufffd\ufffd\ufffd\u02a7\ufffd\ufffd:" + arg1);
				responseDAO.onFail(new Exception(arg1));
			}
		});
     }
}
