package com.syretro.net.network;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.syretro.net.model.EditModeEleBean;
import com.syretro.net.model.EleBillsAndPaymentRecordsUrl;
import com.syretro.net.model.EncodeRequestParams;
import com.syretro.net.model.Entity;
import com.syretro.net.model.JHLightChildLight;
import com.syretro.net.model.ServiceAddressBean;
import com.syretro.net.model.UserInfoBean;
import com.syretro.net.utils.LogUtil;
import com.syretro.net.utils.ShortConnectionResponseDAO;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HttpUtils {
    private static AsyncHttpClient client = new AsyncHttpClient();

    // Fetches the child lights of a light controller and hands them on as a list
    private void getJHLightChildList1(String vc2VerifyCode, ShortConnectionResponseDAO responseDAO) {
        String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F199";
        EncodeRequestParams params = responseDAO.getParams();
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        params.put("vc2VerifyCode", vc2VerifyCode);
        params.put("vc2CtrlCode", UserInfoBean.getInstance().getVc2_ctrl_code());
        params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype());
        params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());
        client.post(url, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(String arg0) {
                super.onSuccess(arg0);
                String log = base64Decode(arg0);
                LogUtil.d("", "  \ufffd\ufffd\u0221\ufffd\u06fb\u0535\u01b9\ufffd\ufffd\u00b7\u05f4\u032c\ufffd\ufffd\ufffd:" + log);
                try {
                    JSONObject jsonObject = new JSONObject(log);
                    // unused fields are still read so that a reply lacking them fails
                    jsonObject.getString("msgType");
                    final String flag = jsonObject.getString("flag");
                    jsonObject.getString("resultForm");
                    final String result = jsonObject.getString("result");
                    jsonObject.getString("code");
                    final String message = jsonObject.getString("message");
                    if ("1".equals(flag)) {
                        JSONArray jsonlist = new JSONArray(result);

                        List<JHLightChildLight> list = new ArrayList<JHLightChildLight>();
                        for (int i = 0; i < jsonlist.length(); i++) {
                            JHLightChildLight child = new JHLightChildLight();

                            JSONObject childjson = jsonlist.getJSONObject(i);
                            child.cmdFlag = childjson.getBoolean("cmdFlag");
                            child.num_user2ctrl2dev_child_guid = childjson.getString("num_user2ctrl2dev_child_guid");
                            child.num_user2ctrl2dev_guid = childjson.getString("num_user2ctrl2dev_guid");
                            child.vc2_dev_code = childjson.getString("vc2_dev_code");
                            child.vc2_dev_flag = childjson.getString("openFlag");
                            child.vc2_dev_name = childjson.getString("vc2_dev_name");

                            child.cmdMessage = childjson.getString("cmdMessage");
                            child.vc2_nodeid = childjson.getString("vc2_nodeid");

                            list.add(child);
                        }

                        responseDAO.onSuccess(list);
                    } else {
                        // flag 不为 1 时向上抛出错误信息
                        LogUtil.d("", message);
                        responseDAO.onFail(new Exception(message));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtil.d("", " \ufffd\ufffd\u0221\ufffd\u06fb\u0535\u01b9\ufffd\ufffd\u00b7\ufffd\u0431\ufffd\ufffd\ufffd\ufffd\u077d\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd: ");

                    responseDAO.onFail(e);
                }

            }

            @Override
            public void onFailure(Throwable arg0, String arg1) {
                super.onFailure(arg0, arg1);
                LogUtil.d("", "  \ufffd\ufffd\u0221\ufffd\u06fb\u0535\u01b9\ufffd\ufffd\u00b7\ufffd\u0431\ufffd\u02a7\ufffd\u0723\ufffd" + arg1);

                responseDAO.onFail(new Exception(arg1));

            }

            @Override
            public void onFinish() {
                super.onFinish();
                responseDAO.onFinish();

            }

        });
    }

    // Sends a control command to lights and hands on the resulting light states
    private void controlJHLightEqu1(String vc2VerifyCode, ShortConnectionResponseDAO responseDAO) {

        String url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F200";
        EncodeRequestParams params = responseDAO.getParams();
        params.put("vc2VerifyCode", vc2VerifyCode);
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        params.put("vc2CtrlCode", UserInfoBean.getInstance().getVc2_ctrl_code());
        params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype());
        params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());
        client.post(url, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(String arg0) {
                super.onSuccess(arg0);
                String log = base64Decode(arg0);
                LogUtil.d("", "\ufffd\u06fb\u0535\u01b9\ufffd\u013f\ufffd\ufffd\ufffd :" + log);
                try {
                    JSONObject jsonObject = new JSONObject(log);
                    // unused fields are still read so that a reply lacking them fails
                    jsonObject.getString("msgType");
                    final String flag = jsonObject.getString("flag");
                    jsonObject.getString("resultForm");
                    final String result = jsonObject.getString("result");
                    jsonObject.getString("code");
                    final String message = jsonObject.getString("message");
                    if ("1".equals(flag)) {

                        JSONArray jsonlist = new JSONArray(result);

                        List<JHLightChildLight> list = new ArrayList<JHLightChildLight>();
                        for (int i = 0; i < jsonlist.length(); i++) {
                            JHLightChildLight child = new JHLightChildLight();

                            JSONObject childjson = jsonlist.getJSONObject(i);
                            child.num_user2ctrl2dev_child_guid = childjson.getString("num_user2ctrl2dev_child_guid");
                            child.vc2_dev_code = childjson.getString("vc2_dev_code");
                            child.vc2_dev_flag = childjson.getString("openFlag");
                            child.vc2_dev_name = childjson.getString("vc2_dev_name");

                            child.cmdMessage = childjson.getString("cmdMessage");
                            child.vc2_nodeid = childjson.getString("vc2_nodeid");
                            child.flag = childjson.getString("cmdFlag");
                            list.add(child);
                        }

                        responseDAO.onSuccess(list);
                    } else {
                        // flag 不为 1 时向上抛出错误信息
                        LogUtil.d("", message);
                        responseDAO.onFail(new Exception(message));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtil.d("", " \ufffd\ufffd\u0221\ufffd\u06fb\u0535\u01b9\ufffd\ufffd\u00b7\ufffd\u0431\ufffd\ufffd\ufffd\ufffd\u077d\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd: ");

                    responseDAO.onFail(e);
                }

            }

            @Override
            public void onFailure(Throwable arg0, String arg1) {
                super.onFailure(arg0, arg1);
                responseDAO.onFail(new Exception(arg1));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                responseDAO.onFinish();
            }

        });
    }

	// Adds a mode to a smart light and hands on the created mode entry
	private void addJHLightModeScene(String vc2VerifyCode, ShortConnectionResponseDAO responseDAO) {
		String Url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F201";
		EncodeRequestParams params = responseDAO.getParams();
		params.put("vc2VerifyCode", vc2VerifyCode);
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("vc2CtrlCode", UserInfoBean.getInstance().getVc2_ctrl_code());
		params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype());
		params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());
		client.post(Url, params, new AsyncHttpResponseHandler() {

			@Override
			public void onStart() {
				super.onStart();
			}

			@Override
			public void onSuccess(String arg0) {
				super.onSuccess(arg0);
				String log = base64Decode(arg0);
				LogUtil.d("", "\ufffd\ufffd\u04fe\u06fb\u0535\u01b9\ufffd\ufffd\ufffd\ufffd\u0123\u02bd(\ufffd\ufffd\ufffd\ufffd) :" + log);
				try {
					JSONObject jsonObject = new JSONObject(log);
					// unused fields are still read so that a reply lacking them fails
					jsonObject.getString("msgType");
					final String flag = jsonObject.getString("flag");
					jsonObject.getString("resultForm");
					final String result = jsonObject.getString("result");
					jsonObject.getString("code");
					final String message = jsonObject.getString("message");
					if ("1".equals(flag)) {
						JSONObject jsonlist = new JSONObject(result);
                     String num_model_guid=jsonlist.getString("num_model_guid");
                     String num_user2ctrl2dev_guid=jsonlist.getString("num_user2ctrl2dev_guid");
                     String num_model2dev_guid=jsonlist.getString("num_model2dev_guid");
                     String vc2_nodeid=jsonlist.getString("vc2_nodeid");
                     String num_isintelligent=jsonlist.getString("num_isintelligent");
                     String vc2_mode_active=jsonlist.getString("vc2_mode_active");
                     String vc2_smartequ_modecmd=jsonlist.getString("vc2_smartequ_modecmd");
                     String vc2_real_equbrand=jsonlist.getString("vc2_real_equbrand");
                     String vc2_real_equtype_code=jsonlist.getString("vc2_real_equtype_code");
                     String vc2_dev_name=jsonlist.getString("vc2_dev_name");
                     String vc2_equtype_code=jsonlist.getString("vc2_equtype_code");
                     EditModeEleBean editModeEleBean=new EditModeEleBean();
                     editModeEleBean.num_model_guid = num_model_guid;
                     editModeEleBean.num_user2ctrl2dev_guid = num_user2ctrl2dev_guid;
                     editModeEleBean.num_model2dev_guid = num_model2dev_guid;
                     editModeEleBean.vc2_nodeid = vc2_nodeid;
                     editModeEleBean.num_isintelligent = num_isintelligent;
                     editModeEleBean.vc2_mode_active = vc2_mode_active;
                     editModeEleBean.vc2_smartequ_modecmd = vc2_smartequ_modecmd;
                     editModeEleBean.vc2_real_equbrand = vc2_real_equbrand;
                     editModeEleBean.vc2_real_equtype_code = vc2_real_equtype_code;
                     editModeEleBean.vc2_dev_name = vc2_dev_name;
                     editModeEleBean.vc2_equtype_code = vc2_equtype_code;
						responseDAO.onSuccess(editModeEleBean);
					} else {
						// flag 不为 1 时向上抛出错误信息
						LogUtil.d("", message);
						responseDAO.onFail(new Exception(message));
					}
				} catch (JSONException e) {
					e.printStackTrace();
					LogUtil.d("", " \ufffd\ufffd\u04fe\u06fb\u0535\u01b9\ufffd\ufffd\ufffd\ufffd\u0123\u02bd(\ufffd\ufffd\ufffd\ufffd)\ufffd\ufffd\ufffd\u077d\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd: ");
					responseDAO.onFail(e);
				}
			}

			@Override
			public void onFailure(Throwable arg0, String arg1) {
				super.onFailure(arg0, arg1);
				responseDAO.onFail(new Exception(arg1));
			}

			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}

		});
	}

	// Edits a mode of a smart light and hands on the raw reply
	private void updateJHLightModeScene(String vc2VerifyCode, ShortConnectionResponseDAO responseDAO) {
		String Url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S003M001F202";
		EncodeRequestParams params = responseDAO.getParams();
		params.put("vc2VerifyCode", vc2VerifyCode);
		params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
		params.put("vc2CtrlCode", UserInfoBean.getInstance().getVc2_ctrl_code());
		params.put("vc2Ctrltype", UserInfoBean.getInstance().getVc2_ctrltype());
		params.put("vc2Version", UserInfoBean.getInstance().getVc2_version());
		client.post(Url, params, new AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				super.onStart();
			}

			@Override
			public void onSuccess(String arg0) {
				super.onSuccess(arg0);
				String log = base64Decode(arg0);
				LogUtil.d("", "\ufffd\u07b8\ufffd\u0123\u02bd\ufffd\u00b5\u013e\u06fb\u0535\u01b9\ufffd\u05f4\u032c :" + log);
				try {
					JSONObject jsonObject = new JSONObject(log);
					final String msgType = jsonObject.getString("msgType");
					final String flag = jsonObject.getString("flag");
					final String resultForm = jsonObject.getString("resultForm");
					final String result = jsonObject.getString("result");
					final String code = jsonObject.getString("code");
					final String message = jsonObject.getString("message");
					if ("1".equals(flag)) {
						Entity entity = new Entity();
						entity.code = code;
						entity.flag = flag;
						entity.message = message;
						entity.msgType = msgType;
						entity.result = result;
						entity.resultForm = resultForm;
						responseDAO.onSuccess(entity);
					} else {
						// flag 不为 1 时向上抛出错误信息
						LogUtil.d("", message);
						responseDAO.onFail(new Exception(message));
					}
				} catch (JSONException e) {
					e.printStackTrace();
					LogUtil.d("", " \ufffd\u07b8\ufffd\u0123\u02bd\ufffd\u00b5\u013e\u06fb\u0535\u01b9\ufffd\u05f4\u032c\ufffd\ufffd\ufffd\u077d\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd: ");
					responseDAO.onFail(e);
				}
			}

			@Override
			public void onFailure(Throwable arg0, String arg1) {
				super.onFailure(arg0, arg1);
				responseDAO.onFail(new Exception(arg1));
			}

			@Override
			public void onFinish() {
				super.onFinish();
				responseDAO.onFinish();
			}

		});
	}

    // Fetches the payment records and hands on the raw reply
    private void getPaymentRecords(String vc2VerifyCode, ShortConnectionResponseDAO responseDAO) {
        String Url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S007M001F010";
        EncodeRequestParams params = responseDAO.getParams();
        params.put("vc2VerifyCode", vc2VerifyCode);
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        client.post(Url, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(String arg0) {
                super.onSuccess(arg0);
                String log = base64Decode(arg0);
                LogUtil.d("", " \ufffd\ufffd\u0221\ufffd\u0277\u047c\ufffd\u00bc\ufffd\ufffd\u05b7\ufffd\u04ff\ufffd :" + log);
                try {
                    JSONObject jsonObject = new JSONObject(log);
                    final String msgType = jsonObject.getString("msgType");
                    final String flag = jsonObject.getString("flag");
                    final String resultForm = jsonObject.getString("resultForm");
                    final String result = jsonObject.getString("result");
                    final String code = jsonObject.getString("code");
                    final String message = jsonObject.getString("message");
                    if ("1".equals(flag)) {
                        Entity entity = new Entity();
                        entity.code = code;
                        entity.flag = flag;
                        entity.message = message;
                        entity.msgType = msgType;
                        entity.result = result;
                        entity.resultForm = resultForm;
                        responseDAO.onSuccess(entity);
                    } else {
                        // flag 不为 1 时向上抛出错误信息
                        LogUtil.d("", message);
                        responseDAO.onFail(new Exception(message));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtil.d("", "  \ufffd\ufffd\u0221\ufffd\u0277\u047c\ufffd\u00bc\ufffd\ufffd\u05b7\ufffd\u04ff\ufffd\ufffd\ufffd\ufffd\u077d\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd: ");
                    responseDAO.onFail(e);
                }

            }

            @Override
            public void onFailure(Throwable arg0, String arg1) {
                super.onFailure(arg0, arg1);
                responseDAO.onFail(new Exception(arg1));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                responseDAO.onFinish();
            }

        });
    }

    // Fetches the addresses of the electricity bills and payment records pages
    private void getElectricityBillsAndPaymentRecords(String vc2VerifyCode, ShortConnectionResponseDAO responseDAO) {
        String Url = "http://" + ServiceAddressBean.getInstance().getHttpIpPort() + "/httpCloud2Client/S007M001F012";
        EncodeRequestParams params = responseDAO.getParams();
        params.put("vc2VerifyCode", vc2VerifyCode);
        params.put("numUserGuid", UserInfoBean.getInstance().getNum_user_guid());
        client.post(Url, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(String arg0) {
                super.onSuccess(arg0);
                String log = base64Decode(arg0);
                LogUtil.d("", " \ufffd\ufffd\u0221\ufffd\u0277\u047c\ufffd\u00bc\ufffd\ufffd\u05b7\ufffd\u04ff\ufffd :" + log);
                try {
                    JSONObject jsonObject = new JSONObject(log);
                    // unused fields are still read so that a reply lacking them fails
                    jsonObject.getString("msgType");
                    final String flag = jsonObject.getString("flag");
                    jsonObject.getString("resultForm");
                    final String result = jsonObject.getString("result");
                    jsonObject.getString("code");
                    final String message = jsonObject.getString("message");
                    if ("1".equals(flag)) {
                        EleBillsAndPaymentRecordsUrl eleBillsAndPaymentRecordsUrl = new EleBillsAndPaymentRecordsUrl();
                        JSONObject jsonlist = new JSONObject(result);

                        String bill_address = jsonlist.getString("bill_address");
                        String pay_address = jsonlist.getString("pay_address");

                        eleBillsAndPaymentRecordsUrl.billsUrl = bill_address;
                        eleBillsAndPaymentRecordsUrl.paymentRecordsUrl = pay_address;

                        responseDAO.onSuccess(eleBillsAndPaymentRecordsUrl);
                    } else {
                        // flag 不为 1 时向上抛出错误信息
                        LogUtil.d("", message);
                        responseDAO.onFail(new Exception(message));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtil.d("", "  \ufffd\ufffd\u0221\ufffd\u0277\u047c\ufffd\u00bc\ufffd\ufffd\u05b7\ufffd\u04ff\ufffd\ufffd\ufffd\ufffd\u077d\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd: ");
                    responseDAO.onFail(e);
                }

            }

            @Override
            public void onFailure(Throwable arg0, String arg1) {
                super.onFailure(arg0, arg1);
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
