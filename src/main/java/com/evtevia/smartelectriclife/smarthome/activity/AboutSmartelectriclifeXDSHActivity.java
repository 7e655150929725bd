/*
 * Shows the app's about screen, with the installed version name plus rows leading to the detailed
 * description, the product features, the feedback page, a dialer for the listed phone number and
 * an update entry. On create it posts an update-check request. The callback forwards the response
 * to mHandler on the main thread, which parses the server version into newCode, appends the
 * release notes to mContext, and shows either the new version number or an up-to-date message.
 * Tapping the update row compares the installed versionCode against newCode and either opens the
 * update screen with both values as extras or shows a toast.
 */
package com.evtevia.smartelectriclife.smarthome.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.hr.smartelectriclife.perfect.R;
import com.evtevia.smartelectriclife.dto.AppUpdateNoticeDto;
import com.evtevia.smartelectriclife.login.FirstLoginProductFeaturesActivity;
import com.evtevia.smartelectriclife.model.ReturnCode;
import com.evtevia.smartelectriclife.network.HttpUtil;
import com.evtevia.smartelectriclife.sidenavigation.activity.UserFeedBackActivity;
import com.evtevia.smartelectriclife.util.ShortConnectionResponseDAO;

import java.util.HashMap;
import java.util.Map;

/**
 * 关于我们
 */
public class AboutSmartelectriclifeXDSHActivity extends Activity implements OnClickListener {
	private LinearLayout LinearLayoutAboutzdsh;//关于智电管家
	private LinearLayout updete_xiazaiId;
	private Button NewButtonId;
	
	/**
	 * Release notes built up by mHandler and passed as the "mContext" extra to the update screen.
	 */
	StringBuffer mContext=new StringBuffer();//更新信息描述
	private ImageView bule_left_Button; 
	private TextView bule_common_title_TextView;
	
	private LinearLayout LinearLayoutLianxiId;
	private LinearLayout LinearLayoutChanPin;
	private ImageView aboutzdsh;
	private TextView chanpinnameid;
	/**
	 * Stays 0 until the update response is handled, so until then the update row shows the
	 * up-to-date toast for any non-negative installed code.
	 */
	private int newCode;//服务器版本
	private TextView newCodeTextId;
	private TextView phoneId;
	private LinearLayout mUserNamefanId;//反馈
	private ImageView userNameFeedbackId;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about);
		
		initUI();
		requestList();
	}
	
	public void initUI(){
		phoneId=(TextView)findViewById(R.id.phoneId);
		NewButtonId=(Button)findViewById(R.id.NewButtonId);
		
		LinearLayoutAboutzdsh=(LinearLayout)findViewById(R.id.LinearLayoutAboutzdsh);
		LinearLayoutAboutzdsh.setOnClickListener(this);
		
		LinearLayoutChanPin=(LinearLayout)findViewById(R.id.LinearLayoutChanPin);
		LinearLayoutChanPin.setOnClickListener(this);
		
		mUserNamefanId=(LinearLayout)findViewById(R.id.mUserNamefanId);
		mUserNamefanId.setOnClickListener(this);
		
		LinearLayoutLianxiId=(LinearLayout)findViewById(R.id.LinearLayoutLianxiId);
		LinearLayoutLianxiId.setOnClickListener(this);
		
		chanpinnameid=(TextView)findViewById(R.id.chanpinnameid);
		chanpinnameid.setText("智电管家"+getAPPVersionCodeNameFromAPP(AboutSmartelectriclifeXDSHActivity.this));
		
		updete_xiazaiId=(LinearLayout)findViewById(R.id.updete_xiazaiId);
		updete_xiazaiId.setOnClickListener(this);
		
		bule_common_title_TextView=(TextView)findViewById(R.id.bule_common_title_TextView);
		bule_common_title_TextView.setText("关于智电管家"); 
		
		bule_left_Button=(ImageView)findViewById(R.id.bule_left_Button);
		bule_left_Button.setOnClickListener(this);
		
		newCodeTextId=(TextView)findViewById(R.id.newCodeTextId);
	}
	
	private void requestList(){
		
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("appType", "0");

		// Flag 9 makes onSuccess post a message with what = 9, the only case mHandler acts on.
		getNotificationCallback ballback = new getNotificationCallback(9);
		String str = JSON.toJSONString(map);
		// The request body is the JSON {"appType":"0"}.
		HttpUtil.getInstance().netRequest(AboutSmartelectriclifeXDSHActivity.this, str, 1120, ballback, "app更新");

	}
	/**
	 * Returns 0 when the package lookup fails, which makes any positive server version look newer.
	 */
	public static int getAPPVersionCodeFromAPP(Context ctx) {
	    int currentVersionCode = 0;
	    PackageManager manager = ctx.getPackageManager();
	    try {
	        PackageInfo info = manager.getPackageInfo(ctx.getPackageName(), 0);
	        String appVersionName = info.versionName; // 版本名
	        currentVersionCode = info.versionCode; // 版本号
	        System.out.println(currentVersionCode + " " + appVersionName);
	    } catch (PackageManager.NameNotFoundException e) {
	        e.printStackTrace();
	    }
	    return currentVersionCode;
	}
	/**
	 * Returns an empty string on failure, so the label then shows only 智电管家.
	 */
	public static String getAPPVersionCodeNameFromAPP(Context ctx) {
		String appVersionName = "";
		PackageManager manager = ctx.getPackageManager();
		try {
			PackageInfo info = manager.getPackageInfo(ctx.getPackageName(), 0);
			appVersionName = info.versionName; // 版本名
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return appVersionName;
	}
	
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.LinearLayoutAboutzdsh://关于智电管家
			startActivity(new Intent(AboutSmartelectriclifeXDSHActivity.this, AboutSmartelectriclifeXDSHActivityDetailed.class));
			break;
		case R.id.LinearLayoutChanPin://主要产品
			Intent mIntent3=new Intent(AboutSmartelectriclifeXDSHActivity.this, FirstLoginProductFeaturesActivity.class);
			mIntent3.putExtra("LinearLayoutChanPin", 2);
			startActivity(mIntent3);
			// The activity finishes after launching product features, so going back from there
			// does not return to this screen.
			finish();
			break;
		case R.id.mUserNamefanId://反馈
			Intent intent=new Intent(AboutSmartelectriclifeXDSHActivity.this, UserFeedBackActivity.class);
			startActivity(intent);
			break;
		case R.id.LinearLayoutLianxiId://联系我们
			// Dashes are stripped from the displayed number before the tel: URI is built, e.g.
			// "400-123-4567" becomes tel:4001234567; ACTION_DIAL opens the dialer with the number
			// but does not place the call.
			Intent	intent2=new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+phoneId.getText().toString().replace("-","").trim()));
			startActivity(intent2);
			break;
		case R.id.updete_xiazaiId:
			// The update screen reads the server code from the int extra "CodeName" and the notes
			// from the string extra "mContext".
			if(getAPPVersionCodeFromAPP(AboutSmartelectriclifeXDSHActivity.this)<newCode){
				
				  Intent intent11=new Intent(AboutSmartelectriclifeXDSHActivity.this, AboutSmartelectriclifeXDSHTWOActivity.class);
				  intent11.putExtra("CodeName", newCode);
				  intent11.putExtra("mContext", mContext.toString());
				  startActivity(intent11);
			}else{
				 Toast.makeText(AboutSmartelectriclifeXDSHActivity.this, "当前已是最新版本", 2).show();
			}
			break;
		case R.id.bule_left_Button:
			finish();
			break;

		default:
			break;
		}

	}
	/**
	 * 版本更新信息回调
	 */
	private Handler mHandler = new Handler() {
		// Holds the most recent response object between messages.
		ReturnCode re;
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 9:
				re = (ReturnCode) msg.obj;
				// Only returnFlag "0" updates the screen; any other value leaves the labels
				// unchanged.
				if (re.returnFlag.equals("0")) {
					AppUpdateNoticeDto mNoticeDto=	JSON.parseObject(re.returnMsg.toString(), AppUpdateNoticeDto.class);
					// Integer.parseInt throws NumberFormatException on the main thread if
					// appVersion is not a plain integer string.
					newCode=Integer.parseInt(mNoticeDto.getAppVersion());
					int oldCode=getAPPVersionCodeFromAPP(AboutSmartelectriclifeXDSHActivity.this);
					// Entries are cast to String and joined with no separator, e.g. ["a","b"]
					// gives "ab".
					for(int i=0;i<mNoticeDto.getContext().size();i++){
						String d=(String) mNoticeDto.getContext().get(i);
						mContext.append(d);
					}
					if(oldCode<newCode){
						NewButtonId.setVisibility(View.VISIBLE);
						newCodeTextId.setText("版本号"+newCode);
					}else{
						newCodeTextId.setText("当前已是最新版本");
					}
					
				}
				break;
			default:
				break;
			}
		}
	};

	/**
	 * Turns network results into mHandler messages, using the constructor flag as the message's
	 * what value; a flag outside 1, 3, 4, 5, 6 and 9 sends nothing on success.
	 */
	private class getNotificationCallback extends ShortConnectionResponseDAO {
		int flag;

		public getNotificationCallback(int flag) {
			this.flag = flag;
		}

		@Override
		public void onStart() {
		}

		@Override
		public void onSuccess(Object object) {
			if (flag == 1) {
				Message msgresource = mHandler.obtainMessage();
				msgresource.what = 1;
				msgresource.obj = object;
				mHandler.sendMessage(msgresource);
			}else if(flag==6){
				Message msgresource = mHandler.obtainMessage();
				msgresource.what = 6;
				msgresource.obj = object;
				mHandler.sendMessage(msgresource);
			} else if (flag == 3) {
				Message msgresource = mHandler.obtainMessage();
				msgresource.what = 3;
				msgresource.obj = object;
				mHandler.sendMessage(msgresource);
			} else if (flag == 4) {
				Message msgresource = mHandler.obtainMessage();
				msgresource.what = 4;
				msgresource.obj = object;
				mHandler.sendMessage(msgresource);
			} else if (flag == 5) {
				Message msgresource = mHandler.obtainMessage();
				msgresource.what = 5;
				msgresource.obj = object;
				mHandler.sendMessage(msgresource);
			}else if (flag == 9) {
				Message msgresource = mHandler.obtainMessage();
				msgresource.what = 9;
				msgresource.obj = object;
				mHandler.sendMessage(msgresource);
			}
		}

		@Override
		public void onFinish() {

		}

		@Override
		public void onFail(Exception e) {
			// A failure posts what = -1, which handleMessage passes to its default branch, leaving
			// the screen as it was.
			Message msgresource = mHandler.obtainMessage();
			msgresource.what = -1;
			mHandler.sendMessage(msgresource);
		}
	}
}
