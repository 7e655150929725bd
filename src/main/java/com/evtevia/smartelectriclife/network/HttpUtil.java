/*
 * Sends the app's mobile API calls. Each request wraps the caller's JSON text and an integer
 * request code in a BaseApiDto, serializes it with fastjson, and posts it as the single form field
 * "data" to URL. Most public methods follow the same sequence: stop early with responseDAO.onFail
 * when Utils.network_Identification returns 0, build the envelope, hand it to httpPosts on the
 * shared xUtils client, and on success parse the body into ReturnCode for the caller. netRequest
 * and post also add a "signature" field for request codes listed in requiredCodes. Callers get the
 * object through getInstance, and ServicerHttpRequest also needs getIns to have stored a Context
 * first.
 */
package com.evtevia.smartelectriclife.network;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.http.okhttp.OkHttpUtils;
import com.http.okhttp.callback.Callback;
import com.http.okhttp.request.RequestCall;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.evtevia.smartelectriclife.SyreTroApplication;
import com.evtevia.smartelectriclife.model.ReturnCode;
import com.evtevia.smartelectriclife.util.LogUtil;
import com.evtevia.smartelectriclife.util.ShortConnectionResponseDAO;
import com.evtevia.smartelectriclife.util.Utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

public class HttpUtil {
	public static final String TAG = "HttpUtil";

	private static final String TIME_OUT = "200000";

	/**
	 * Server root. URL below is built from it once, at class initialization, so assigning BaseUrl
	 * later does not move any request unless URL is reassigned too.
	 */
	public static String BaseUrl = "http://service.example:7193/slms_2.0";
	public static String webUrl = "http://service.example:8082/slms_web_2.0";


	/**
	 * Holds the single instance that getInstance creates on first use.
	 */
	private static HttpUtil httpUtil = null;
	public static final String DATA_VALUE = "DATA_VALUE";
	/**
	 * Endpoint for every POST in this class. Both httpPosts overloads and post read it at each
	 * call, so reassigning it redirects all later requests, including ones built by other methods.
	 */
	public static String URL = BaseUrl + "/a/mobileApi";

	/**
	 * Shared xUtils client created with a 20000 timeout. The two-argument httpPosts uses it. Being
	 * static, it is shared across instances and receives the cache setting made in the
	 * constructor.
	 */
	private static HttpUtils http = new HttpUtils(20000);

	/**
	 * Read only by ServicerHttpRequest to open SharedPreferences; it is null until getIns has been
	 * called.
	 */
	static Context mContext;

	/**
	 * Stores ct in the static field and returns that same object, so the last Context passed in is
	 * the one later reads see.
	 */
	public static Context getIns(Context ct) {
		mContext = ct;
		return mContext;
	}

	/**
	 * Both the null check and the construction sit inside the class lock, so concurrent first
	 * calls cannot create two instances or run the constructor twice.
	 */
	public static HttpUtil getInstance() {
		synchronized (HttpUtil.class) {
			if (httpUtil == null) {
				httpUtil = new HttpUtil();
			}
		}

		return httpUtil;
	}

	private HttpUtil() {
		// Sets a 5000 cache expiry on the static client. Because the client is shared, this
		// setting applies to every later two-argument httpPosts call, not only to this instance.
		http.configCurrentHttpCacheExpiry(5000);
		new Thread(new Runnable() {

			@Override
			public void run() {
			}
		}).start();
	}

	/**
	 * Fetches path configuration with a blocking GET and returns the "mobileapi" value. It falls
	 * back to the current URL when the status is not 200 or when the first cuts throw. On a 200
	 * with all keys present, it also saves "download", "mobileapi" and "mobileShare" into the
	 * "test" SharedPreferences. execute blocks the calling thread, and mContext must already be
	 * set through getIns.
	 */
	private String ServicerHttpRequest() {
		HttpClient getBaseUrlClient = new DefaultHttpClient();
		HttpGet get = new HttpGet("http://service.example:7196/slms_central/sysPathConfig");
		// Default result, returned unchanged when the response is not 200 or parsing fails before
		// resultStr is reassigned.
		String resultStr = HttpUtil.URL;
		try {
			HttpResponse getBaseUrlResponse = getBaseUrlClient.execute(get);

			if (getBaseUrlResponse.getStatusLine().getStatusCode() == 200) {
				String all = EntityUtils.toString(getBaseUrlResponse.getEntity(), "utf-8");
				// Each cut starts the text at its key, so later indexOf(",") calls find the first
				// comma after that key. If "download" or "mobileapi" is missing, indexOf gives -1,
				// substring throws, and the catch returns the URL default. A failure in a later
				// step returns resultStr in whatever partly cut state it had reached.
				String download = all.substring(all.indexOf("download"));

				resultStr = all.substring(all.indexOf("mobileapi"));

				String st2 = all.substring(all.indexOf("mobileShare"));

				// The +11 skips the 8 letters of download plus the closing quote, colon and
				// opening quote of a "key":"value" pair, and the -1 drops the quote before the
				// comma. For download":"abc", the value starts at index 11 and the comma sits at
				// 15, so substring(11, 14) gives abc.
				download = download.substring(download.indexOf("download") + 11, download.indexOf(",") - 1);

				// Same scheme as above: the 9 letters of mobileapi plus the 3 separator characters
				// give the +12 offset.
				resultStr = resultStr.substring(resultStr.indexOf("mobileapi") + 12, resultStr.indexOf(",") - 1);

				// mobileShare has 11 letters, so +14 reaches its value. The end is found by
				// dropping the last three characters of the remaining text instead of stopping at
				// a comma, so this value is expected to be followed by exactly three closing
				// characters at the end of the body.
				st2 = st2.substring(st2.indexOf("mobileShare") + 14, st2.length() - 3);

				SharedPreferences mySharedPreferences = mContext.getSharedPreferences("test", Context.MODE_PRIVATE);
				SharedPreferences.Editor editor = mySharedPreferences.edit();
				editor.putString("download", download);
				editor.putString("mobileapi", resultStr);
				editor.putString("mobileShare", st2);
				// commit writes synchronously on the calling thread; its boolean result is not
				// checked.
				editor.commit();
			}
		} catch (Exception e) {
		}
		return resultStr;
	}

	/**
	 * Queues an asynchronous POST on the shared client with data as the "data" body field; the
	 * outcome reaches requestCallBAck. The log line runs right after queueing, before any reply
	 * arrives.
	 */
	public void httpPosts(String data, RequestCallBack requestCallBAck) {
		RequestParams params = new RequestParams("UTF-8");
		params.addBodyParameter("data", data);
		http.send(HttpRequest.HttpMethod.POST, URL, params, requestCallBAck);
		Log.i(TAG, "PostOut-->" + data);
	}

	public void httpPosts(String data, RequestCallBack requestCallBAck, int timeout) {
		// A fresh client per call carries the given timeout, leaving the shared client's settings
		// untouched. The 5000 cache expiry is repeated because a new client does not get the
		// constructor's setting.
		HttpUtils mhttp = new HttpUtils(timeout);
		mhttp.configCurrentHttpCacheExpiry(5000);
		RequestParams params = new RequestParams("UTF-8");
		params.addBodyParameter("data", data);
		mhttp.send(HttpRequest.HttpMethod.POST, URL, params, requestCallBAck);
		Log.i(TAG, "PostOut-->" + data);
	}

	public boolean sendVerificationCode(Context context, String dataValue, ShortConnectionResponseDAO responseDAO) {
		// 65792 only logs through the private syretroUserRegister overload and sends nothing.
		// 65812 and 65813 do nothing, and any other value falls through the switch. Every path
		// then returns false.
		switch (responseDAO.interfaceType) {
		case 65792:
			syretroUserRegister(dataValue, responseDAO);
			break;
		case 65812:

			break;
		case 65813:

			break;
		}
		return false;
	}

	/**
	 * 用户登陆发送
	 * @param dataValue
	 * @param responseDAO
	 */
	public void userLogin(Context context, String dataValue, final ShortConnectionResponseDAO responseDAO) {
		
		// Request code 1003. When the network check fails, the method returns before any request,
		// so none of the callback methods below run and the caller hears only onFail.
		if (Utils.network_Identification(context) == 0) {
			// 网络未连接 则返回页面处理
			responseDAO.onFail(new Exception("没有网络！请检查网络"));
			return;
		}

		BaseApiDto baseApiDto = new BaseApiDto();
		baseApiDto.setRequestCode(1003);
		baseApiDto.setObj(dataValue);
		String data = JSON.toJSONString(baseApiDto);
		// The callback maps library failures to responseDAO.onFail with the HttpException. On
		// success it parses the body into ReturnCode and passes that object to onSuccess. Its
		// onStart only logs, so the caller gets no start notice.
		httpPosts(data, new RequestCallBack<String>() {

			@Override
			public void onFailure(HttpException error, String msg) {
				Log.e(TAG, "登陆请求失败");
				Log.e(TAG, "登陆请求失败-----" + msg);
				responseDAO.onFail(error);
			}

			public void onStart() {
				Log.e(TAG, "登陆请求开始");
				super.onStart();
			};

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				Log.e(TAG, "登陆请求成功");
				Log.e(TAG, "登陆请求成功---" + responseInfo.result.toString());
				ReturnCode returnCode = JSON.parseObject(responseInfo.result.toString(), ReturnCode.class);
				responseDAO.onSuccess(returnCode);
			}
		});

	}
	
	/**
	 * 微信登陆发送
	 * @param context
	 * @param userName
	 * @param responseDAO
	 */
	public void weixinLording(Context context, String userName, final ShortConnectionResponseDAO responseDAO) {

		// Sends the same request code 1003 as userLogin, with userName as the payload, and uses
		// the same callback handling, so the two differ only in what the caller passes as the
		// payload.
		if (Utils.network_Identification(context) == 0) {
			// 网络未连接 则返回页面处理
			responseDAO.onFail(new Exception("没有网络！请检查网络"));
			return;
		}
		
		BaseApiDto baseApiDto = new BaseApiDto();
		baseApiDto.setRequestCode(1003);
		baseApiDto.setObj(userName);
		String data = JSON.toJSONString(baseApiDto);
		httpPosts(data, new RequestCallBack<String>() {
			
			@Override
			public void onFailure(HttpException error, String msg) {
				Log.e(TAG, "登陆请求失败");
				Log.e(TAG, "登陆请求失败-----" + msg);
				responseDAO.onFail(error);
			}
			
			public void onStart() {
				Log.e(TAG, "登陆请求开始");
				super.onStart();
			};
			
			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				Log.e(TAG, "登陆请求成功");
				Log.e(TAG, "登陆请求成功---" + responseInfo.result.toString());
				ReturnCode returnCode = JSON.parseObject(responseInfo.result.toString(), ReturnCode.class);
				responseDAO.onSuccess(returnCode);
			}
		});
		
	}
	
	/**
	 * 微信手机登陆发送
	 * @param context
	 * @param dataValue
	 * @param responseDAO
	 */
	public void wxPhoneLording(Context context, String dataValue, final ShortConnectionResponseDAO responseDAO) {

		// Request code 1037. The flow matches userLogin: check the network, wrap the payload, post
		// it, and pass the parsed ReturnCode to onSuccess.
		if (Utils.network_Identification(context) == 0) {
			// 网络未连接 则返回页面处理
			responseDAO.onFail(new Exception("没有网络！请检查网络"));
			return;
		}

		BaseApiDto baseApiDto = new BaseApiDto();
		baseApiDto.setRequestCode(1037);
		baseApiDto.setObj(dataValue);
		String data = JSON.toJSONString(baseApiDto);
		httpPosts(data, new RequestCallBack<String>() {

			@Override
			public void onFailure(HttpException error, String msg) {
				Log.e(TAG, "登陆请求失败");
				Log.e(TAG, "登陆请求失败-----" + msg);
				responseDAO.onFail(error);
			}

			public void onStart() {
				Log.e(TAG, "登陆请求开始");
				super.onStart();
			};

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				Log.e(TAG, "登陆请求成功");
				Log.e(TAG, "登陆请求成功---" + responseInfo.result.toString());
				ReturnCode returnCode = JSON.parseObject(responseInfo.result.toString(), ReturnCode.class);
				responseDAO.onSuccess(returnCode);
			}
		});

	}

	/**
	 * Request code 1041. Unlike the login methods, it tells the caller when the request starts and
	 * hands over the raw response text rather than a ReturnCode.
	 */
	public void SceneMode1(Context context, String dataValue, final ShortConnectionResponseDAO responseDAO) {
		if (Utils.network_Identification(context) == 0) {
			// 网络未连接 则返回页面处理
			responseDAO.onFail(new Exception("没有网络！请检查网络"));
			return;
		}
		BaseApiDto baseApiDto = new BaseApiDto();
		baseApiDto.setRequestCode(1041);
		baseApiDto.setObj(dataValue);
		String data = JSON.toJSONString(baseApiDto);
		httpPosts(data, new RequestCallBack<String>() {

			@Override
			public void onFailure(HttpException error, String msg) {
				Log.e(TAG, "登陆请求失败");
				Log.e(TAG, "登陆请求失败-----" + msg);
				responseDAO.onFail(error);
			}

			public void onStart() {
				Log.e(TAG, "登陆请求开始");
				super.onStart();
				// Forwards the start event to the caller after the library's own onStart, so a
				// caller can show progress.
				responseDAO.onStart();
			};

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				Log.e(TAG, "登陆请求成功");
				Log.e(TAG, "登陆请求成功---" + responseInfo.result.toString());
				ReturnCode returnCode = JSON.parseObject(responseInfo.result.toString(), ReturnCode.class);
				// The caller receives the raw body string; the ReturnCode parsed on the line above
				// is not what gets passed on.
				responseDAO.onSuccess(responseInfo.result.toString());
			}
		});
	}

	public void SceneMode2(Context context, String dataValue, final ShortConnectionResponseDAO responseDAO, int flag) {
		if (Utils.network_Identification(context) == 0) {
			// 网络未连接 则返回页面处理
			responseDAO.onFail(new Exception("没有网络！请检查网络"));
			return;
		}
		BaseApiDto baseApiDto = new BaseApiDto();

		// flag picks the request code: 0 gives 1040, 1 gives 1043, 2 gives 1042, 3 gives 1044. Any
		// other flag sets no code, so the envelope keeps whatever default BaseApiDto has.
		if (flag == 0) {
			baseApiDto.setRequestCode(1040);
		}
		if (flag == 1) {
			baseApiDto.setRequestCode(1043);
		}
		if (flag == 2) {
			baseApiDto.setRequestCode(1042);
		}
		if (flag == 3) {
			baseApiDto.setRequestCode(1044);
		}

		baseApiDto.setObj(dataValue);
		String data = JSON.toJSONString(baseApiDto);
		httpPosts(data, new RequestCallBack<String>() {

			@Override
			public void onFailure(HttpException error, String msg) {
				Log.e(TAG, "登陆请求失败");
				Log.e(TAG, "登陆请求失败-----" + msg);
				responseDAO.onFail(error);
			}

			public void onStart() {
				Log.e(TAG, "登陆请求开始");
				super.onStart();
				// As in SceneMode1, the caller is told when the request starts.
				responseDAO.onStart();
			};

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				Log.e(TAG, "登陆请求成功");
				Log.e(TAG, "登陆请求成功---" + responseInfo.result.toString());
				ReturnCode returnCode = JSON.parseObject(responseInfo.result.toString(), ReturnCode.class);
				// The raw response text goes to the caller, matching SceneMode1.
				responseDAO.onSuccess(responseInfo.result.toString());
			}
		});
	}

	/**
	 * Sends request code 1040, the same code SceneMode2 uses for flag 0. Unlike SceneMode2, it
	 * does not forward onStart to the caller. The raw body text goes to onSuccess.
	 */
	public void SceneMode3(Context context, String dataValue, final ShortConnectionResponseDAO responseDAO) {
		if (Utils.network_Identification(context) == 0) {
			// 网络未连接 则返回页面处理
			responseDAO.onFail(new Exception("没有网络！请检查网络"));
			return;
		}
		BaseApiDto baseApiDto = new BaseApiDto();
		baseApiDto.setRequestCode(1040);
		baseApiDto.setObj(dataValue);
		String data = JSON.toJSONString(baseApiDto);
		httpPosts(data, new RequestCallBack<String>() {

			@Override
			public void onFailure(HttpException error, String msg) {
				Log.e(TAG, "登陆请求失败");
				Log.e(TAG, "登陆请求失败-----" + msg);
				responseDAO.onFail(error);
			}

			public void onStart() {
				Log.e(TAG, "登陆请求开始");
				super.onStart();
			};

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				Log.e(TAG, "登陆请求成功");
				Log.e(TAG, "登陆请求成功---" + responseInfo.result.toString());
				ReturnCode returnCode = JSON.parseObject(responseInfo.result.toString(), ReturnCode.class);
				responseDAO.onSuccess(responseInfo.result.toString());
			}
		});
	}

	/**
	 * 获取验证码
	 * @param context
	 * @param dataValue
	 * @param responseDAO
	 */
	public void reqMessageVeriCode(Context context, String dataValue, final ShortConnectionResponseDAO responseDAO) {

		// Request code 1002. There is no network check here, so without a connection the caller
		// learns of it through onFailure after the library's attempt, not through an immediate
		// onFail. The whole payload is logged before sending.
		BaseApiDto baseApiDto = new BaseApiDto();
		baseApiDto.setRequestCode(1002);
		baseApiDto.setObj(dataValue);
		String data = JSON.toJSONString(baseApiDto);
		Log.e("aa", "获取验证码-- " + data);
		httpPosts(data, new RequestCallBack<String>() {

			@Override
			public void onFailure(HttpException error, String msg) {
				Log.e(TAG, "获取验证码失败");
				Log.e(TAG, "获取验证码失败-----" + msg);
				responseDAO.onFail(error);
			}

			public void onStart() {
				Log.e(TAG, "获取验证码请求开始");
				super.onStart();
			};

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				Log.e(TAG, "获取验证码请求成功");
				Log.e(TAG, "获取验证码请求成功---" + responseInfo.result.toString());
				ReturnCode returnCode = JSON.parseObject(responseInfo.result.toString(), ReturnCode.class);
				responseDAO.onSuccess(returnCode);
			}
		});
	}
	
	/**
	 * 重置密码获取验证码
	 * @param context
	 * @param dataValue
	 * @param responseDAO
	 */
	public void resetMessageVeriCode(Context context, String dataValue, final ShortConnectionResponseDAO responseDAO) {

		// Request code 1004, also without a network check.
		BaseApiDto baseApiDto = new BaseApiDto();
		baseApiDto.setRequestCode(1004);
		baseApiDto.setObj(dataValue);
		String data = JSON.toJSONString(baseApiDto);
		Log.e("aa", "重置获取验证码-- " + data);
		httpPosts(data, new RequestCallBack<String>() {
			
			@Override
			public void onFailure(HttpException error, String msg) {
				Log.e(TAG, "重置获取验证码失败");
				Log.e(TAG, "重置获取验证码失败-----" + msg);
				responseDAO.onFail(error);
			}
			
			public void onStart() {
				Log.e(TAG, "重置获取验证码请求开始");
				super.onStart();
			};
			
			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				Log.e(TAG, "重置获取验证码请求成功");
				Log.e(TAG, "重置获取验证码请求成功---" + responseInfo.result.toString());
				ReturnCode returnCode = JSON.parseObject(responseInfo.result.toString(), ReturnCode.class);
				// The caller receives the ResponseInfo object itself, so it must read result on
				// its own rather than getting a ReturnCode.
				responseDAO.onSuccess(responseInfo);
			}
		});
	}

	/**
	 * 注册请求
	 * @param dataValue
	 * @param responseDAO
	 */
	private void syretroUserRegister(String dataValue, ShortConnectionResponseDAO responseDAO) {

		// Only logs the value and the entry that responseDAO.getParams() returns for it; no
		// request is sent from this overload.
		Log.e(TAG, "注册" + dataValue + responseDAO.getParams().get(dataValue));
	}

	/**
	 * 注册
	 * @param context
	 * @param dataValue
	 * @param responseDAO
	 */
	public void syretroUserRegister(Context context, String dataValue, final ShortConnectionResponseDAO responseDAO) {

		// Registration with request code 1001; the parsed ReturnCode goes to onSuccess.
		if (Utils.network_Identification(context) == 0) {
			// 网络未连接 则返回页面处理
			responseDAO.onFail(new Exception("没有网络！请检查网络"));
			return;
		}

		BaseApiDto baseApiDto = new BaseApiDto();
		baseApiDto.setRequestCode(1001);
		baseApiDto.setObj(dataValue);
		String data = JSON.toJSONString(baseApiDto);
		httpPosts(data, new RequestCallBack<String>() {

			@Override
			public void onFailure(HttpException error, String msg) {
				Log.e(TAG, "注册请求失败-----" + msg);
				responseDAO.onFail(error);
			}

			public void onStart() {
				Log.e(TAG, "注册请求开始");
				super.onStart();
			};

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				Log.e(TAG, "注册请求成功---" + responseInfo.result.toString());
				ReturnCode returnCode = JSON.parseObject(responseInfo.result.toString(), ReturnCode.class);
				responseDAO.onSuccess(returnCode);
			}
		});

	}

	/**
	 * 发送seed值
	 * @param context
	 * @param dataValue
	 * @param responseDAO
	 */
	public void sendSeed(Context context, String dataValue, final ShortConnectionResponseDAO responseDAO) {

		// Request code 1020.
		if (Utils.network_Identification(context) == 0) {
			// 网络未连接 则返回页面处理
			responseDAO.onFail(new Exception("没有网络！请检查网络"));
			return;
		}

		BaseApiDto baseApiDto = new BaseApiDto();
		baseApiDto.setRequestCode(1020);
		baseApiDto.setObj(dataValue);
		String data = JSON.toJSONString(baseApiDto);
		httpPosts(data, new RequestCallBack<String>() {

			@Override
			public void onFailure(HttpException error, String msg) {
				Log.e(TAG, "seed请求失败");
				Log.e(TAG, "seed请求失败-----" + msg);
				responseDAO.onFail(error);
			}

			public void onStart() {
				Log.e(TAG, "seed请求开始");
				super.onStart();
			};

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				Log.e(TAG, "seed请求成功");
				Log.e(TAG, "seed请求成功---" + responseInfo.result.toString());
				ReturnCode returnCode = JSON.parseObject(responseInfo.result.toString(), ReturnCode.class);
				// Like resetMessageVeriCode, this hands the caller the ResponseInfo rather than a
				// parsed ReturnCode.
				responseDAO.onSuccess(responseInfo);
			}
		});
	}

	/**
	 * 获取所有的设备列表
	 * @param context
	 * @param dataValue
	 * @param responseDAO
	 */
	public void getAllDevices(Context context, String dataValue, final ShortConnectionResponseDAO responseDAO) {

		// Request code 1009.
		if (Utils.network_Identification(context) == 0) {
			// 网络未连接 则返回页面处理
			responseDAO.onFail(new Exception("没有网络！请检查网络"));
			return;
		}

		BaseApiDto baseApiDto = new BaseApiDto();
		baseApiDto.setRequestCode(1009);
		baseApiDto.setObj(dataValue);
		String data = JSON.toJSONString(baseApiDto);
		httpPosts(data, new RequestCallBack<String>() {

			@Override
			public void onFailure(HttpException error, String msg) {
				Log.e(TAG, "获取所有的设备列表请求失败-----" + msg);
				responseDAO.onFail(error);
			}

			public void onStart() {
				Log.e(TAG, "获取所有的设备列表请求开始");
				super.onStart();
			};

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				Log.e(TAG, "获取所有的设备列表请求成功");
				Log.e(TAG, "获取所有的设备列表请求成功---" + responseInfo.result.toString());
				ReturnCode returnCode = JSON.parseObject(responseInfo.result.toString(), ReturnCode.class);
				// The device list reaches the caller as raw JSON text for it to parse itself.
				responseDAO.onSuccess(responseInfo.result.toString());
			}
		});
	}

	public void boundGetDevice(Context context, String dataValue, final ShortConnectionResponseDAO responseDAO) {
		// Request code 1021. The failure log omits msg, and success passes the raw body text to
		// the caller.
		if (Utils.network_Identification(context) == 0) {
			// 网络未连接 则返回页面处理
			responseDAO.onFail(new Exception("没有网络！请检查网络"));
			return;
		}

		BaseApiDto baseApiDto = new BaseApiDto();
		baseApiDto.setRequestCode(1021);
		baseApiDto.setObj(dataValue);
		String data = JSON.toJSONString(baseApiDto);
		httpPosts(data, new RequestCallBack<String>() {

			@Override
			public void onFailure(HttpException error, String msg) {
				Log.e(TAG, "getDevice请求失败");
				responseDAO.onFail(error);
			}

			public void onStart() {
				Log.e(TAG, "getDevice请求开始");
				super.onStart();
			};

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				Log.e(TAG, "getDevice请求成功----" + responseInfo.result.toString());
				ReturnCode returnCode = JSON.parseObject(responseInfo.result.toString(), ReturnCode.class);
				responseDAO.onSuccess(responseInfo.result.toString());
			}
		});

	}

	public void SettimsListView(Context context, String dataValue, final ShortConnectionResponseDAO responseDAO) {
		// Request code 1050; the parsed ReturnCode goes to onSuccess.
		if (Utils.network_Identification(context) == 0) {
			// 网络未连接 则返回页面处理
			responseDAO.onFail(new Exception("没有网络！请检查网络"));
			return;
		}
		BaseApiDto baseApiDto = new BaseApiDto();
		baseApiDto.setRequestCode(1050);
		baseApiDto.setObj(dataValue);
		String data = JSON.toJSONString(baseApiDto);
		httpPosts(data, new RequestCallBack<String>() {

			@Override
			public void onFailure(HttpException error, String msg) {
				Log.e(TAG, "请求失败");
				Log.e(TAG, "请求失败-----" + msg);
				responseDAO.onFail(error);
			}

			public void onStart() {
				Log.e(TAG, "请求开始");
				super.onStart();
			};

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				Log.e(TAG, "请求成功");
				Log.e(TAG, "请求成功---" + responseInfo.result.toString());
				ReturnCode returnCode = JSON.parseObject(responseInfo.result.toString(), ReturnCode.class);
				responseDAO.onSuccess(returnCode);
			}
		});

	}

	public void Settims(Context context, String dataValue, final ShortConnectionResponseDAO responseDAO) {
		// Request code 1049; otherwise identical to SettimsListView.
		if (Utils.network_Identification(context) == 0) {
			// 网络未连接 则返回页面处理
			responseDAO.onFail(new Exception("没有网络！请检查网络"));
			return;
		}
		BaseApiDto baseApiDto = new BaseApiDto();
		baseApiDto.setRequestCode(1049);
		baseApiDto.setObj(dataValue);
		String data = JSON.toJSONString(baseApiDto);
		httpPosts(data, new RequestCallBack<String>() {

			@Override
			public void onFailure(HttpException error, String msg) {
				Log.e(TAG, "请求失败");
				Log.e(TAG, "请求失败-----" + msg);
				responseDAO.onFail(error);
			}

			@Override
			public void onStart() {
				Log.e(TAG, "请求开始");
				super.onStart();
			}

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				Log.e(TAG, "请求成功");
				Log.e(TAG, "请求成功---" + responseInfo.result.toString());
				ReturnCode returnCode = JSON.parseObject(responseInfo.result.toString(), ReturnCode.class);
				responseDAO.onSuccess(returnCode);
			}
		});
	}

	public void SetPosttims(Context context, String dataValue, final ShortConnectionResponseDAO responseDAO) {
		// Request code 1051, with the same callback handling as the other timing calls.
		if (Utils.network_Identification(context) == 0) {
			// 网络未连接 则返回页面处理
			responseDAO.onFail(new Exception("没有网络！请检查网络"));
			return;
		}

		BaseApiDto baseApiDto = new BaseApiDto();
		baseApiDto.setRequestCode(1051);
		baseApiDto.setObj(dataValue);
		String data = JSON.toJSONString(baseApiDto);
		httpPosts(data, new RequestCallBack<String>() {

			@Override
			public void onFailure(HttpException error, String msg) {
				Log.e(TAG, "请求失败");
				Log.e(TAG, "请求失败-----" + msg);
				responseDAO.onFail(error);
			}

			@Override
			public void onStart() {
				Log.e(TAG, "请求开始");
				super.onStart();
			}

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				Log.e(TAG, "请求成功");
				Log.e(TAG, "请求成功---" + responseInfo.result.toString());
				ReturnCode returnCode = JSON.parseObject(responseInfo.result.toString(), ReturnCode.class);
				responseDAO.onSuccess(returnCode);
			}
		});

	}

	public void SettimsDelete(Context context, String dataValue, final ShortConnectionResponseDAO responseDAO) {
		// Request code 1052, again with the same callback handling.
		if (Utils.network_Identification(context) == 0) {
			// 网络未连接 则返回页面处理
			responseDAO.onFail(new Exception("没有网络！请检查网络"));
			return;
		}

		BaseApiDto baseApiDto = new BaseApiDto();
		baseApiDto.setRequestCode(1052);
		baseApiDto.setObj(dataValue);
		String data = JSON.toJSONString(baseApiDto);
		httpPosts(data, new RequestCallBack<String>() {

			@Override
			public void onFailure(HttpException error, String msg) {
				Log.e(TAG, "请求失败");
				Log.e(TAG, "请求失败-----" + msg);
				responseDAO.onFail(error);
			}

			@Override
			public void onStart() {
				Log.e(TAG, "请求开始");
				super.onStart();
			}

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				Log.e(TAG, "请求成功");
				Log.e(TAG, "请求成功---" + responseInfo.result.toString());
				ReturnCode returnCode = JSON.parseObject(responseInfo.result.toString(), ReturnCode.class);
				responseDAO.onSuccess(returnCode);
			}
		});
	}

	public void resetPassword(Context context, String dataValue, final ShortConnectionResponseDAO responseDAO) {
		// Request code 1005; the parsed ReturnCode goes to onSuccess.
		if (Utils.network_Identification(context) == 0) {
			// 网络未连接 则返回页面处理
			responseDAO.onFail(new Exception("没有网络！请检查网络"));
			return;
		}

		BaseApiDto baseApiDto = new BaseApiDto();
		baseApiDto.setRequestCode(1005);
		baseApiDto.setObj(dataValue);
		String data = JSON.toJSONString(baseApiDto);
		httpPosts(data, new RequestCallBack<String>() {

			@Override
			public void onFailure(HttpException error, String msg) {
				Log.e(TAG, "重置密码请求失败");
				responseDAO.onFail(error);
			}

			@Override
			public void onStart() {
				Log.e(TAG, "重置密码请求开始");
				super.onStart();
			}

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				Log.e(TAG, "重置密码请求成功----" + responseInfo.result.toString());
				ReturnCode returnCode = JSON.parseObject(responseInfo.result.toString(), ReturnCode.class);
				responseDAO.onSuccess(returnCode);
			}
		});
	}

	public void addDevice(Context context, String dataValue, final ShortConnectionResponseDAO responseDAO) {
		// Request code 1008. The callbacks log through both LogUtil and Log.
		if (Utils.network_Identification(context) == 0) {
			// 网络未连接 则返回页面处理
			responseDAO.onFail(new Exception("没有网络！请检查网络"));
			return;
		}

		BaseApiDto baseApiDto = new BaseApiDto();
		baseApiDto.setRequestCode(1008);
		baseApiDto.setObj(dataValue);
		String data = JSON.toJSONString(baseApiDto);
		httpPosts(data, new RequestCallBack<String>() {

			@Override
			public void onFailure(HttpException error, String msg) {
				LogUtil.d(TAG, "添加设备失败---" + msg);
				Log.e(TAG, "添加设备失败----" + msg);
				responseDAO.onFail(error);
			}

			public void onStart() {
				LogUtil.d(TAG, "添加设备开始");
				super.onStart();
			};

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				LogUtil.d(TAG, "添加设备成功---" + responseInfo.result.toString());
				Log.e(TAG, "添加设备成功----" + responseInfo.result.toString());
				ReturnCode returnCode = JSON.parseObject(responseInfo.result.toString(), ReturnCode.class);
				// Reads returnFlag and returnMsg from the parsed result. A body without those
				// fields leaves them at their defaults rather than failing here.
				LogUtil.d(TAG, "添加设备成功----returnCode.returnFlag" + returnCode.returnFlag + "returnCode.returnMsg---" + returnCode.returnMsg);
				responseDAO.onSuccess(returnCode);
			}
		});
	}

	/**
	 * 修改设备
	 * @param context
	 * @param dataValue
	 * @param responseDAO
	 */
	public void modifyDevice(Context context, String dataValue, final ShortConnectionResponseDAO responseDAO) {
		// Request code 1034; the logging and result handling mirror addDevice.
		if (Utils.network_Identification(context) == 0) {
			// 网络未连接 则返回页面处理
			responseDAO.onFail(new Exception("没有网络！请检查网络"));
			return;
		}

		BaseApiDto baseApiDto = new BaseApiDto();
		baseApiDto.setRequestCode(1034);
		baseApiDto.setObj(dataValue);
		String data = JSON.toJSONString(baseApiDto);
		httpPosts(data, new RequestCallBack<String>() {

			@Override
			public void onFailure(HttpException error, String msg) {
				LogUtil.d(TAG, "修改设备失败---" + msg);
				Log.e(TAG, "修改设备失败----" + msg);
				responseDAO.onFail(error);
			}

			public void onStart() {
				LogUtil.d(TAG, "修改设备开始");
				super.onStart();
			};

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				LogUtil.d(TAG, "修改设备成功---" + responseInfo.result.toString());
				Log.e(TAG, "修改设备成功----" + responseInfo.result.toString());
				ReturnCode returnCode = JSON.parseObject(responseInfo.result.toString(), ReturnCode.class);
				LogUtil.d(TAG, "修改设备成功----returnCode.returnFlag" + returnCode.returnFlag + "returnCode.returnMsg---" + returnCode.returnMsg);
				responseDAO.onSuccess(returnCode);
			}
		});
	}

	/**
	 * 删除设备
	 * @param context
	 * @param dataValue
	 * @param responseDAO
	 */
	public void deleteDevice(Context context, String dataValue, final ShortConnectionResponseDAO responseDAO) {
		// Request code 1011.
		if (Utils.network_Identification(context) == 0) {
			// 网络未连接 则返回页面处理
			responseDAO.onFail(new Exception("没有网络！请检查网络"));
			return;
		}

		BaseApiDto baseApiDto = new BaseApiDto();
		baseApiDto.setRequestCode(1011);
		baseApiDto.setObj(dataValue);
		String data = JSON.toJSONString(baseApiDto);
		httpPosts(data, new RequestCallBack<String>() {

			@Override
			public void onFailure(HttpException error, String msg) {
				LogUtil.d(TAG, "删除设备失败---" + msg);
				responseDAO.onFail(error);
			}

			@Override
			public void onStart() {
				LogUtil.d(TAG, "删除设备请求开始");
				super.onStart();
			}

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				LogUtil.d(TAG, "删除设备成功---" + responseInfo.result.toString());
				ReturnCode returnCode = JSON.parseObject(responseInfo.result.toString(), ReturnCode.class);
				responseDAO.onSuccess(returnCode);
			}
		});
	}

	public void deleteInfrared(Context context, String dataValue, final ShortConnectionResponseDAO responseDAO) {
		// Request code 1022. Its log text is the same as deleteDevice, so only the request code
		// tells the two apart in the logs.
		if (Utils.network_Identification(context) == 0) {
			// 网络未连接 则返回页面处理
			responseDAO.onFail(new Exception("没有网络！请检查网络"));
			return;
		}

		BaseApiDto baseApiDto = new BaseApiDto();
		baseApiDto.setRequestCode(1022);
		baseApiDto.setObj(dataValue);
		String data = JSON.toJSONString(baseApiDto);
		httpPosts(data, new RequestCallBack<String>() {

			@Override
			public void onFailure(HttpException error, String msg) {
				LogUtil.d(TAG, "删除设备失败---" + msg);
				responseDAO.onFail(error);
			}

			@Override
			public void onStart() {
				LogUtil.d(TAG, "删除设备开始");
				super.onStart();
			}

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				LogUtil.d(TAG, "删除设备成功---" + responseInfo.result.toString());
				ReturnCode returnCode = JSON.parseObject(responseInfo.result.toString(), ReturnCode.class);
				responseDAO.onSuccess(returnCode);
			}
		});
	}

	/**
	 * 控制插座设备
	 * @param context
	 * @param dataValue
	 * @param responseDAO
	 */
	public void controlDevice(Context context, String dataValue, final ShortConnectionResponseDAO responseDAO) {
		// Request code 1010.
		if (Utils.network_Identification(context) == 0) {
			// 网络未连接 则返回页面处理
			responseDAO.onFail(new Exception("没有网络！请检查网络"));
			return;
		}

		BaseApiDto baseApiDto = new BaseApiDto();
		baseApiDto.setRequestCode(1010);
		baseApiDto.setObj(dataValue);
		String data = JSON.toJSONString(baseApiDto);
		httpPosts(data, new RequestCallBack<String>() {

			@Override
			public void onFailure(HttpException error, String msg) {
				LogUtil.d(TAG, "控制插座设备失败---" + msg);
				responseDAO.onFail(error);
			}

			@Override
			public void onStart() {
				LogUtil.d(TAG, "控制插座设备开始");
				super.onStart();
			}

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				LogUtil.d(TAG, "控制插座成功---" + responseInfo.result.toString());
				ReturnCode returnCode = JSON.parseObject(responseInfo.result.toString(), ReturnCode.class);
				responseDAO.onSuccess(returnCode);
			}
		});
	}

	public void getDeviceState(Context context, String dataValue, final ShortConnectionResponseDAO responseDAO) {
		// Request code 1023.
		if (Utils.network_Identification(context) == 0) {
			// 网络未连接 则返回页面处理
			responseDAO.onFail(new Exception("没有网络！请检查网络"));
			return;
		}

		BaseApiDto baseApiDto = new BaseApiDto();
		baseApiDto.setRequestCode(1023);
		baseApiDto.setObj(dataValue);
		String data = JSON.toJSONString(baseApiDto);
		httpPosts(data, new RequestCallBack<String>() {

			@Override
			public void onFailure(HttpException error, String msg) {
				// getExceptionCode on the HttpException is included so the log shows the status or
				// error code as well as the message.
				LogUtil.d(TAG, "获取单个设备的状态---" + msg + "***" + error.getExceptionCode());
				responseDAO.onFail(error);
			}

			@Override
			public void onStart() {
				LogUtil.d(TAG, "获取单个设备的状态请求开始");
				// Logs the start a second time under the "aa" tag.
				Log.e("aa", "获取单个设备的状态请求开始");
				super.onStart();
			}

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				LogUtil.d(TAG, "获取单个设备的状态成功---" + responseInfo.result.toString());
				Log.e("aa", "获取单个设备的状态成功---" + responseInfo.result.toString());
				ReturnCode returnCode = JSON.parseObject(responseInfo.result.toString(), ReturnCode.class);
				responseDAO.onSuccess(returnCode);
			}
		});

	}

	public void addInfrared(Context context, String dataValue, final ShortConnectionResponseDAO responseDAO) {
		// Request code 1019.
		if (Utils.network_Identification(context) == 0) {
			// 网络未连接 则返回页面处理
			responseDAO.onFail(new Exception("没有网络！请检查网络"));
			return;
		}

		BaseApiDto baseApiDto = new BaseApiDto();
		baseApiDto.setRequestCode(1019);
		baseApiDto.setObj(dataValue);
		String data = JSON.toJSONString(baseApiDto);
		httpPosts(data, new RequestCallBack<String>() {

			@Override
			public void onFailure(HttpException error, String msg) {
				LogUtil.d(TAG, "添加红外设备---" + msg);
				responseDAO.onFail(error);
			}

			@Override
			public void onStart() {
				LogUtil.d(TAG, "添加红外设备请求开始");
				super.onStart();
			}

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				LogUtil.d(TAG, "添加红外设备成功---" + responseInfo.result.toString());
				ReturnCode returnCode = JSON.parseObject(responseInfo.result.toString(), ReturnCode.class);
				responseDAO.onSuccess(returnCode);
			}
		});
	}

	public void getSocketOnlineInfrared(Context context, String dataValue, final ShortConnectionResponseDAO responseDAO) {
		// Request code 1024.
		if (Utils.network_Identification(context) == 0) {
			// 网络未连接 则返回页面处理
			responseDAO.onFail(new Exception("没有网络！请检查网络"));
			return;
		}

		BaseApiDto baseApiDto = new BaseApiDto();
		baseApiDto.setRequestCode(1024);
		baseApiDto.setObj(dataValue);
		String data = JSON.toJSONString(baseApiDto);
		httpPosts(data, new RequestCallBack<String>() {

			@Override
			public void onFailure(HttpException error, String msg) {
				LogUtil.d(TAG, "获取在线红外插座---" + msg);
				responseDAO.onFail(error);
			}

			@Override
			public void onStart() {
				LogUtil.d(TAG, "获取在线红外插座请求开始");
				super.onStart();
			}

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				LogUtil.d(TAG, "获取在线红外插座成功---" + responseInfo.result.toString());
				ReturnCode returnCode = JSON.parseObject(responseInfo.result.toString(), ReturnCode.class);
				responseDAO.onSuccess(returnCode);
			}
		});
	}

	/**
	 * 控制红外插座设备
	 * @param context
	 * @param dataValue
	 * @param responseDAO
	 */
	public void controlInfraredDevice(Context context, String dataValue, final ShortConnectionResponseDAO responseDAO) {
		// Request code 1026.
		if (Utils.network_Identification(context) == 0) {
			// 网络未连接 则返回页面处理
			responseDAO.onFail(new Exception("没有网络！请检查网络"));
			return;
		}

		BaseApiDto baseApiDto = new BaseApiDto();
		baseApiDto.setRequestCode(1026);
		baseApiDto.setObj(dataValue);
		String data = JSON.toJSONString(baseApiDto);
		httpPosts(data, new RequestCallBack<String>() {

			@Override
			public void onFailure(HttpException error, String msg) {
				LogUtil.d(TAG, "下发对家电设备的控制命令---" + msg);
				responseDAO.onFail(error);
			}

			@Override
			public void onStart() {
				LogUtil.d(TAG, "下发对家电设备的控制命令请求开始");
				super.onStart();
			}

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				LogUtil.d(TAG, "下发对家电设备的控制命令成功---" + responseInfo.result.toString());
				ReturnCode returnCode = JSON.parseObject(responseInfo.result.toString(), ReturnCode.class);
				responseDAO.onSuccess(returnCode);
			}
		});
	}

	/**
	 * 摄像头设备
	 * @param context
	 * @param dataValue
	 * @param codeNumber
	 * @param responseDAO
	 */
	public void cameraDevice(Context context, String dataValue, int codeNumber, final ShortConnectionResponseDAO responseDAO) {

		// The request code comes from the caller as codeNumber and is sent unchecked, so one
		// method serves several camera operations.
		if (Utils.network_Identification(context) == 0) {
			// 网络未连接 则返回页面处理
			responseDAO.onFail(new Exception("没有网络！请检查网络"));
			return;
		}
		BaseApiDto baseApiDto = new BaseApiDto();
		baseApiDto.setRequestCode(codeNumber);
		baseApiDto.setObj(dataValue);

		String data = JSON.toJSONString(baseApiDto);

		httpPosts(data, new RequestCallBack<String>() {

			@Override
			public void onFailure(HttpException error, String msg) {
				LogUtil.i(TAG, "摄像头设备---" + msg);
				responseDAO.onFail(error);
			}

			@Override
			public void onStart() {
				LogUtil.i(TAG, "摄像头设备请求开始");
				super.onStart();
			}

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				LogUtil.i(TAG, "摄像头设备成功---" + responseInfo.result.toString());
				ReturnCode returnCode = JSON.parseObject(responseInfo.result.toString(), ReturnCode.class);
				responseDAO.onSuccess(returnCode);
			}
		});
	}

	/**
	 * 检测是否有APP升级
	 * @param context
	 * @param dataValue
	 * @param responseDAO
	 */
	public void CheckOutUpdate(Context context, String dataValue, int requestCode, final ShortConnectionResponseDAO responseDAO) {
		// Takes the request code from the caller and forwards onStart to the caller.
		if (Utils.network_Identification(context) == 0) {
			// 网络未连接 则返回页面处理
			responseDAO.onFail(new Exception("没有网络！请检查网络"));
			return;
		}

		BaseApiDto baseApiDto = new BaseApiDto();
		baseApiDto.setRequestCode(requestCode);
		baseApiDto.setObj(dataValue);
		String data = JSON.toJSONString(baseApiDto);
		httpPosts(data, new RequestCallBack<String>() {

			@Override
			public void onFailure(HttpException error, String msg) {
				LogUtil.d(TAG, "检验是否升级---" + msg);
				responseDAO.onFail(error);
			}

			@Override
			public void onStart() {
				LogUtil.d(TAG, "检验是否升级请求开始");
				// Here the caller's onStart runs before the library's, the reverse of the order in
				// SceneMode1 and SceneMode2.
				responseDAO.onStart();
				super.onStart();
			}

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				LogUtil.d(TAG, "检验是否升级成功---" + responseInfo.result.toString());
				ReturnCode returnCode = JSON.parseObject(responseInfo.result.toString(), ReturnCode.class);
				responseDAO.onSuccess(returnCode);
			}
		});
	}

	/**
	 * 配电箱类型数据
	 * @param context
	 * @param dataValue
	 * @param responseDAO
	 */
	public void distributionBox(Context context, String dataValue, int requestCode, final ShortConnectionResponseDAO responseDAO) {

		// The request code comes from the caller.
		if (Utils.network_Identification(context) == 0) {
			// 网络未连接 则返回页面处理
			responseDAO.onFail(new Exception("没有网络！请检查网络"));
			return;
		}
		BaseApiDto baseApiDto = new BaseApiDto();
		baseApiDto.setRequestCode(requestCode);
		baseApiDto.setObj(dataValue);
		String data = JSON.toJSONString(baseApiDto);
		httpPosts(data, new RequestCallBack<String>() {

			@Override
			public void onFailure(HttpException error, String msg) {
				LogUtil.d(TAG, " 配电箱---" + msg);
				responseDAO.onFail(error);
			}

			@Override
			public void onStart() {
				LogUtil.d(TAG, " 配电箱请求开始");
				super.onStart();
			}

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				LogUtil.d(TAG, " 配电箱成功---" + responseInfo.result.toString());
				ReturnCode returnCode = JSON.parseObject(responseInfo.result.toString(), ReturnCode.class);
				responseDAO.onSuccess(returnCode);
			}
		});
	}

	/**
	 * 账户管理
	 * @param context
	 * @param dataValue
	 * @param requestCode
	 * @param responseDAO
	 */
	public void accountManage(Context context, String dataValue, int requestCode, final ShortConnectionResponseDAO responseDAO) {

		// Same flow with a caller-supplied code. Its offline exception text differs from the other
		// methods, so a caller that shows the message displays different wording here.
		if (Utils.network_Identification(context) == 0) {
			// 网络未连接 则返回页面处理
			responseDAO.onFail(new Exception("联网失败请查看您的网络"));
			return;
		}
		BaseApiDto baseApiDto = new BaseApiDto();
		baseApiDto.setRequestCode(requestCode);
		baseApiDto.setObj(dataValue);
		String data = JSON.toJSONString(baseApiDto);
		httpPosts(data, new RequestCallBack<String>() {

			@Override
			public void onFailure(HttpException error, String msg) {
				LogUtil.d(TAG, "账户管理---" + msg);
				responseDAO.onFail(error);
			}

			@Override
			public void onStart() {
				LogUtil.d(TAG, "账户管理请求开始");
				super.onStart();
			}

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				LogUtil.d(TAG, "账户管理成功---" + responseInfo.result.toString());
				ReturnCode returnCode = JSON.parseObject(responseInfo.result.toString(), ReturnCode.class);
				responseDAO.onSuccess(returnCode);
			}
		});
	}

	public void eleAnalysis(Context context, String dataValue, int requestCode, final ShortConnectionResponseDAO responseDAO) {

		// Caller-supplied request code. The success log uses LogUtil.i, while the rest of this
		// method uses LogUtil.d.
		if (Utils.network_Identification(context) == 0) {
			// 网络未连接 则返回页面处理
			responseDAO.onFail(new Exception("没有网络！请检查网络"));
			return;
		}
		BaseApiDto baseApiDto = new BaseApiDto();
		baseApiDto.setRequestCode(requestCode);
		baseApiDto.setObj(dataValue);
		String data = JSON.toJSONString(baseApiDto);

		httpPosts(data, new RequestCallBack<String>() {

			@Override
			public void onFailure(HttpException error, String msg) {
				LogUtil.d(TAG, "用户分析---" + msg);
				responseDAO.onFail(error);
			}

			@Override
			public void onStart() {
				LogUtil.d(TAG, "用户分析开始用电分析请求");
				super.onStart();
			}

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				LogUtil.i(TAG, "用户分析-----" + responseInfo.result.toString());
				ReturnCode returnCode = JSON.parseObject(responseInfo.result.toString(), ReturnCode.class);
				responseDAO.onSuccess(returnCode);
			}
		});
	}

	public void netRequest(Context context, String dataValue, final int requestCode, final ShortConnectionResponseDAO responseDAO, final String tag) {
		// General form of the methods above: any request code, with signing for listed codes. tag
		// is used only in the failure log.
		if (Utils.network_Identification(context) == 0) {
			// 网络未连接 则返回页面处理
			responseDAO.onFail(new Exception("请检查网络"));
			return;
		}
		
		/*如果接口包含在数组中，那么就给这个接口的数据加签名*/
		if (useLoop(requiredCodes, requestCode)) {
			// For listed codes, dataValue must be JSON object text. The keys are tried in the
			// order userName, mobilephone, loginName, phone, and the first one present wins even
			// if its value is empty. For example, {"phone":"p1","userName":""} picks userName,
			// finds it empty, and sends the payload unchanged with no signature.
			JSONObject jsonObject = JSON.parseObject(dataValue);
			String mobilephone = null;
			
			if (jsonObject.containsKey("userName")) {
				mobilephone = jsonObject.getString("userName");
			}else if (jsonObject.containsKey("mobilephone")) {
				mobilephone = jsonObject.getString("mobilephone");
			}else if (jsonObject.containsKey("loginName")) {
				mobilephone = jsonObject.getString("loginName");
			}else if (jsonObject.containsKey("phone")) {
				mobilephone = jsonObject.getString("phone");
			}
			
			if (StringUtils.isNotEmpty(mobilephone)) {
				jsonObject.put("signature", Utils.signature(mobilephone));
				// dataValue is re-serialized only when a signature was added; otherwise the
				// caller's text is sent exactly as given.
				dataValue = jsonObject.toJSONString();
			}
			
		}
		
		BaseApiDto baseApiDto = new BaseApiDto();
		baseApiDto.setRequestCode(requestCode);
		baseApiDto.setObj(dataValue);

		String data = JSON.toJSONString(baseApiDto);
		// Prints the whole envelope, signature included, to standard output.
		System.out.println(data);

		httpPosts(data, new RequestCallBack<String>() {

			@Override
			public void onFailure(HttpException error, String msg) {
				Log.i(TAG, tag + "---" + msg);
				responseDAO.onFail(error);
			}

			@Override
			public void onStart() {

				super.onStart();
			}

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				Log.i(TAG, "ReceiveIn<--" + responseInfo.result.toString());
				ReturnCode returnCode = JSON.parseObject(responseInfo.result.toString(), ReturnCode.class);
				responseDAO.onSuccess(returnCode);
			}
		});
	}
    /**
     * Request codes whose payload netRequest and post sign. useLoop scans the array linearly, so
     * order and duplicates make no difference. For example, 1003 is listed and gets a signature,
     * while 1005 is absent and is sent unchanged.
     */
    int[] requiredCodes = new int[]{1001,1002,1003,1004,1006,1007,1008,1009,1011,1012,1013,1014,1015,1030,1037,1039,1040,1042,1043,1044,1102,1103,1104,1107,1110,1111,1112,1113,1114,1121,1122,1123,1131,1132,1133};

	/**
	 * OkHttp-based counterpart of netRequest. It signs and wraps the payload the same way, but has
	 * no network check and reports through the library Callback. It returns the started call so
	 * the caller keeps a handle on it.
	 */
	public RequestCall post(int requestCode, String dataValue, Callback<ReturnCode> callback) {
		if (useLoop(requiredCodes, requestCode)) {
			JSONObject jsonObject = JSON.parseObject(dataValue);
			String mobilephone = null;
			
			if (jsonObject.containsKey("userName")) {
				mobilephone = jsonObject.getString("userName");
			}else if (jsonObject.containsKey("mobilephone")) {
				mobilephone = jsonObject.getString("mobilephone");
			}else if (jsonObject.containsKey("loginName")) {
				mobilephone = jsonObject.getString("loginName");
			}else if (jsonObject.containsKey("phone")) {
				mobilephone = jsonObject.getString("phone");
			}
			
			if (StringUtils.isNotEmpty(mobilephone)) {
				jsonObject.put("signature", Utils.signature(mobilephone));
				
				dataValue = jsonObject.toJSONString();
			}
			
		}
		
		BaseApiDto baseApiDto = new BaseApiDto();
		baseApiDto.setRequestCode(requestCode);
		baseApiDto.setObj(dataValue);
		String data = JSON.toJSONString(baseApiDto);

		// Built per call against the current URL, with the envelope in the same "data" form field
		// that httpPosts uses.
		RequestCall call = OkHttpUtils.post().addParams("data", data).url(URL).build();
		call.execute(callback);
		return call;
	}

	public void saveFootprint(int visvitPageType, final String Tag) {

		// Records a page visit with request code 1122. It builds the payload itself and adds a
		// signature on every call without consulting requiredCodes. userName comes from the "USER"
		// entry of SyreTroApplication.user_Settings and is empty when unset. There is no network
		// check and no caller callback: failures are only logged, and Tag appears only in the
		// success log.
		BaseApiDto baseApiDto = new BaseApiDto();
		baseApiDto.setRequestCode(1122);
		String st = getTime();
		Map<String, Object> ruiMap = new HashMap<>();
		String userName = SyreTroApplication.user_Settings.getString("USER", "");
		ruiMap.put("userName", userName);
		ruiMap.put("visvitPageType", visvitPageType);
		ruiMap.put("createTime", st);
		ruiMap.put("signature", Utils.signature(userName));
		String ruiJson = JSON.toJSONString(ruiMap);

		baseApiDto.setObj(ruiJson);
		String data = JSON.toJSONString(baseApiDto);

		httpPosts(data, new RequestCallBack<String>() {

			@Override
			public void onFailure(HttpException error, String msg) {
				Log.i(TAG, error.getLocalizedMessage() + "---" + msg);
			}

			@Override
			public void onStart() {

				super.onStart();
			}

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				Log.i(Tag, "足迹保存成功");
			}
		});
	}

	private String getTime() {
		long time = System.currentTimeMillis();
		// Formats the current time in the device's default time zone as yyyy-MM-dd HH:mm:ss on a
		// 24-hour clock. A new formatter per call means no SimpleDateFormat instance is shared
		// between threads.
		final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date d1 = new Date(time);
		String t1 = format.format(d1);
		Log.e("msg", t1);
		return t1;
	}
	
	/**
	 * 
	 * @param arr 要查找的数组
	 * @param targetValue 要查找的数
	 * @return 如果数组中含有这个数那么返回true，否则false
	 */
	private boolean useLoop(int[] arr, int targetValue) {
		// Returns true on the first match and stops scanning; an empty array gives false.
		boolean flag = false;
		for (int s : arr) {
			if (s == targetValue) {
				flag = true;
				break;
			}
		}
		return flag;
	}
}
