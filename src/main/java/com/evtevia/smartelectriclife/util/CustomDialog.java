/*
 * Update dialog that shows release notes and a version line, then downloads and installs an APK
 * when the confirm button is pressed. Confirming swaps in a progress layout and starts
 * downloadApkThread, which writes the file under external storage "download" and posts codes 4
 * (progress) and 5 (finished) to mHandler. mHandler updates the bar and percent text and installs
 * only an archive whose signing certificates match the running app's. mHandler also handles code 9
 * from SendReq, which refills notes and version from a server reply. It further handles codes 1, 2
 * and -1 from DownloadThread, a ranged-GET worker that writes into a shared file and keeps resume
 * offsets in shared settings.
 */
package com.evtevia.smartelectriclife.util;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.hr.smartelectriclife.perfect.R;
import com.evtevia.smartelectriclife.SyreTroApplication;
import com.evtevia.smartelectriclife.dto.AppUpdateNoticeDto;
import com.evtevia.smartelectriclife.model.ReturnCode;
import com.evtevia.smartelectriclife.utils.T;
import com.evtevia.smartelectriclife.views.CommonLoadingDialog;
import com.syretro.net.utils.LogUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import java.util.List;

public class CustomDialog extends Dialog implements android.view.View.OnClickListener {

    private Context mContext;

    private TextView custextId;
    private TextView customUnmTextId;
    private TextView confirmButton;
	private ProgressBar mProgressBar; //进度条
    private TextView tv;
    private CommonLoadingDialog mProgress;
    /**
     * Both codes are handled in mHandler: 4 redraws progress, 5 starts installation.
     */
    private static final int DOWNLOAD = 4;// 下载中
    private static final int DOWNLOAD_FINISH = 5;// 下载结束
    private String mSavePath;//路径地址
    /**
     * Written by the download thread and read by mHandler on the main thread.
     */
    private int progress;//下载进度百分比
    /**
     * The download loop stops after the current chunk once this becomes true.
     */
    private boolean cancelUpdate = false;
    int fileSize;//文件总大小
    private static final String APK_NAME = "smartelectriclife.apk";//apk文件名称，及下载后文件名称
    
    /**
     * Static, so shared by every dialog; DownloadThread ids are expected to run from 1 to
     * threadCount, since those are the resume keys cleared at the end.
     */
    public static int threadCount = 4;//线程数量
    /**
     * Each DownloadThread decrements this when it ends; the thread that brings it to 0 clears the
     * resume keys and posts code 2.
     */
    public static int runningThread = 4;//正在下载线程的数量
    /**
     * Bytes downloaded by all DownloadThreads together; updated only inside
     * synchronized(CustomDialog.this).
     */
    public int currentProcess = 0;//当前下载进度，调用handle渲染界面时使用
    private String mUrl;
    String numString;
    StringBuffer mContexts;
   
   public static List<AppUpdateNoticeDto> mList;
   
   
   int downLoadFileSize;
    
    /**
     * Empty version and notes make initUI show its default texts.
     */
    public CustomDialog(Context context) {
        this(context, "", new StringBuffer());
    }

    public CustomDialog(Context context, String numString, StringBuffer mContexts) {
        super(context);
        this.mContext = context;
        this.numString=numString;
        this.mContexts=mContexts;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custom_update_dialog);
        // Touching outside does not close the dialog; it closes through dismiss in the download
        // paths.
        setCanceledOnTouchOutside(false);
        initUI();
    }


    private void initUI(){
    	custextId =(TextView)findViewById(R.id.custextId);
    	confirmButton =(TextView)findViewById(R.id.confirm_Button);
    	confirmButton.setOnClickListener(this);
    	customUnmTextId =(TextView)findViewById(R.id.customUnmTextId);
    	
    	// Notes with more than one character are shown as given; otherwise a default prompt
    	// appears.
    	if (!equals(mContexts) && mContexts.length()>1)
    	{
    		custextId.setText(mContexts);
        }else
        {
        	custextId.setText("主人发现新版本，有一些新功能，新版本更稳定，快去点点看");
        }

    	// Same rule for the version line: more than one character shows "新版本:" plus the value.
    	if (!equals(numString) && numString.length()>1)
    	{
    		customUnmTextId.setText("新版本:"+numString);
        }else
        {
        	customUnmTextId.setText("发现新版本 ");
        }
    }

	@Override
	public void onClick(View v) {
		int id =v.getId();
		switch(id)
		{
			//执行立即升级操作
			case R.id.confirm_Button:	
				initProgressBarUI();
				break;
		}
		
	}
	
	
	
	
	
	/**
	 * 点击立即升级之后的响应
	 */
	private void initProgressBarUI(){

		// The whole content view is replaced, so the progress views must be looked up again after
		// this call.
		setContentView(R.layout.update_apk_layout);

		mProgressBar = (ProgressBar) findViewById(R.id.downloadProgress);
        tv=(TextView)this.findViewById(R.id.progress_TextView);
		
		downloadApk();
	}
	
	/**
	 * 开启线程下载apk
	 */
	
	private void downloadApk(){
       // Network I/O cannot run on the Android main thread, so the download runs on its own
       // thread.
       new downloadApkThread().start();	
	}
	
	
	
	
	private class downloadApkThread extends Thread{
		@Override
		public void run() {

			//判断SD卡是否挂载
			String storageState = Environment.getExternalStorageState();		

			FileOutputStream fos = null;
			InputStream is = null;

			// Without mounted external storage nothing is downloaded and the dialog just closes.
			if(storageState.equals(Environment.MEDIA_MOUNTED)){
				String storagePath = Environment.getExternalStorageDirectory() + "/";
				
				mSavePath = storagePath + "download";
				try {

					// The URL comes from the "app.update.url" system property, with a built-in
					// default when it is unset.
					URL url = new URL(System.getProperty("app.update.url", "http://download.example:8082/slms_web_2.0/upload/SmartElectricLife-android2.0.apk"));
					Log.e("aa", "url-------------"+url);
					HttpURLConnection conn = (HttpURLConnection)url.openConnection();
					// Asking for identity encoding keeps the body as raw bytes, so the bytes
					// written are the APK itself.
					conn.setRequestProperty("Accept-Encoding", "identity");
					conn.connect();
					// Progress is measured against this fixed length, not the server's reported
					// length: reading half of it gives 50.
					int passLength = 15311151;//固定的安装文件长度，用于计算进度
					Log.e("aa", "文件长度:"+passLength);
					is = conn.getInputStream();

					File file = new File(mSavePath);
					if(!file.exists()){
						file.mkdir();
					}
					File apkFile = new File(mSavePath , APK_NAME);
					fos =  new FileOutputStream(apkFile);
					int count = 0;
					byte buf[] = new byte[1024];

					Log.e("CustomDialog2", "开始写入文件-------------"+APK_NAME);
					do{ 
						int numread = is.read(buf);
						count += numread;
						// Float division, times 100, truncated to int, e.g. 1024 bytes read gives
						// 0 until about 1% of the fixed length has arrived.
						progress =(int)(((float)count / passLength) *100);
						Log.e("aa", "计算进度条的长度:"+progress+"---长度："+passLength);
						// A progress message is posted for every chunk, before the end-of-stream
						// check.
						mHandler.sendEmptyMessage(DOWNLOAD);
						
						// read returns -1 at end of stream; DOWNLOAD_FINISH is posted and the loop
						// ends before anything more is written.
						if(numread <= 0){
							Log.e("aa", "下载完成-------------");
							//下载完成通知安装
							mHandler.sendEmptyMessage(DOWNLOAD_FINISH);
							break;
						}
						fos.write(buf,0,numread);
					}while(!cancelUpdate);//取消标志置位时停止下载
					
					// The finally block below closes both streams as well, which covers the
					// exception paths.
					fos.close();
					is.close();
				} catch (MalformedURLException e) {
					e.printStackTrace();
				}catch(IOException e){
					e.printStackTrace();
				}
				finally
				{
					if (is!=null)
					{
						try {
							is.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
					if (fos!=null)
					{
						try {
							fos.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
			}
			
			// Runs after every download attempt, whether it finished, failed or found no storage.
			dismiss();
		}
		
	}
	
	/**
	 * 处理下载进度、安装及版本信息消息
	 */
	private Handler mHandler = new Handler(){

	
		public void handleMessage(Message msg) {
			 if(!Thread.currentThread().isInterrupted()){
		            switch (msg.what) {
		            case -1:
		                break;
		            case 0:
		            case 1:
		                // Codes 0 and 1 compute the percentage from the bar itself, e.g. progress
		                // 30 of max 120 shows 25%.
		                int result = mProgressBar.getProgress() * 100 / mProgressBar.getMax();
		                if(result > 100){
		                	result = 100;
		                }
		                tv.setText(result + "%");
		                return;
		            case 2:
		                // The installer is started from the apkdownloadfile path only if
		                // hasSameSignature agrees; the dialog closes either way.
		                tv.setText("下载完成");
		                
		            	File downloadedApk = new File(com.syretro.net.utils.HostoryConfigData.getInstance().apkdownloadfile);
		            	if (hasSameSignature(downloadedApk)) {
		            		Intent intent = new Intent(Intent.ACTION_VIEW);
		            		intent.setDataAndType(Uri.fromFile(downloadedApk), "application/vnd.android.package-archive");
		            		mContext.startActivity(intent);
		            	}
		   		     	dismiss();
		                return;
		            case 4:
		                // The bar gets the raw value; only the text uses the value clamped to 100.
		                mProgressBar.setProgress(progress);
		                if(progress > 100){
		                	progress = 100;
		                }
		                tv.setText(progress + "%");
		                return;
		            case 5:
		            	/**
		            	 * 安装方法
		            	 */
		            	Log.e("aa", "安装----------");
		            	installApk();
		            	// Codes 5 and -1 end with break and so reach the dismiss after the switch;
		            	// every other case returns first.
		            	break;
		            case 9:
	        			ReturnCode returnStr = (ReturnCode) msg.obj;
                        // On "0", returnMsg is parsed as an AppUpdateNoticeDto JSON object and the
                        // loading dialog is closed.
                        if(returnStr.returnFlag.equals("0")){
                       	 if (mProgress!=null && mProgress.isShowing() ) {
     						 mProgress.dismiss();
     					 }	
                       	AppUpdateNoticeDto mNoticeDto=JSON.parseObject(returnStr.returnMsg.toString(), AppUpdateNoticeDto.class);
                       	mNoticeDto.getContext();
                   	 	StringBuffer ff=new StringBuffer();
                   	 	// Joins every note entry with no separator, e.g. ["a","b"] becomes "ab".
                   	 	for (int i=0;i<mNoticeDto.getContext().size();i++){
                       	ff.append((String) mNoticeDto.getContext().get(i));
                   	 	}
                   	 	if (!equals(ff)){
	        				custextId.setText(ff);
	        			}else{
	        				custextId.setText("主人发现新版本，有一些新功能，新版本更稳定，快去点点看");
	        			}
                   	 	
                   	 	if (!equals(mNoticeDto.getAppVersion())){
	        				customUnmTextId.setText("新版本 ："+mNoticeDto.getAppVersion());
	        			}else{
	        				customUnmTextId.setText("发现新版本 ");
	        			}
                   	 	return;
                        }
                        // Any other flag resets both texts to defaults and toasts the server
                        // message.
                        customUnmTextId.setText("发现新版本 ");
                        custextId.setText("主人发现新版本，有一些新功能，新版本更稳定，快去点点看");
                        T.showShort(mContext, returnStr.returnMsg);
	        			return;
		         default:
		             return;
		            }
		            dismiss();
			 }
			}

		
	};
	
	
	/**
	 * Success is forwarded to mHandler as code 9 with the reply as obj.
	 */
	class SendReq extends ShortConnectionResponseDAO {
		public SendReq() {
			super();
		}
		
		@Override
		public void onStart() {
			
		}

		@Override
		public void onSuccess(Object object) {
			
			Message msg = mHandler.obtainMessage();
			msg.obj = object;
			msg.what = 9;
			mHandler.sendMessage(msg);
		}

		@Override
		public void onFinish() {
			
		}
		
	}
	
	
	
	/**
	 * 安装软件
	 */
	private void installApk(){
		// Looks in mSavePath, which downloadApkThread sets before writing the file.
		File apkfile = new File(mSavePath,APK_NAME);
		if(!apkfile.exists()){
			
			return;
		}		
		// The install prompt is shown only for an archive signed like this app.
		if(!hasSameSignature(apkfile)){
			return;
		}
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setDataAndType(Uri.parse("file://" + apkfile.toString()), "application/vnd.android.package-archive");
		// NEW_TASK is set because mContext may not be an Activity.
		i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		mContext.startActivity(i);
	}

	/**
	 * 校验安装包签名与当前应用签名一致
	 */
	private boolean hasSameSignature(File apkFile){
		// Reads the signatures from the archive and from the installed app. It returns false when
		// the archive cannot be read, has no signatures, or the app's own package is not found.
		// Arrays.equals compares the two signature arrays element by element, so count and order
		// must match.
		PackageManager pm = mContext.getPackageManager();
		PackageInfo archiveInfo = pm.getPackageArchiveInfo(apkFile.getPath(), PackageManager.GET_SIGNATURES);
		if(archiveInfo == null || archiveInfo.signatures == null || archiveInfo.signatures.length == 0){
			return false;
		}
		try {
			PackageInfo ownInfo = pm.getPackageInfo(mContext.getPackageName(), PackageManager.GET_SIGNATURES);
			return ownInfo.signatures != null && Arrays.equals(ownInfo.signatures, archiveInfo.signatures);
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}
	

	/**
	 * 下载开启多线程 
	 */
	
	public class DownloadThread extends Thread{
		private int id;
		private int startIndex;
		private int endIndex;
		private String path;
		
		public DownloadThread(int id, int startIndex, int endIndex, String path) {
			this.id = id;
			this.startIndex = startIndex;
			this.endIndex = endIndex;
			this.path = path;
		}

		@Override
		public void run() {		

			InputStream is = null;
			RandomAccessFile raf= null;

			try {
				
				SharedPreferences sp = SyreTroApplication.user_Settings;
				//得到保存的断点  如果是sp.getInt()!=0,说明之前下载了一部分数据
				int downloadLenInt = sp.getInt("DownLoadThread" + id, 0); //没有对应key时，直接显示0，已下载长度0					
				// The saved value is an absolute file offset. With startIndex 1000 and a saved
				// 1500, 500 is added to shared progress and the request resumes at 1500.
				if(downloadLenInt!=0){
					// Locks on the dialog so concurrent threads do not lose updates to
					// currentProcess.
					synchronized(CustomDialog.this){
						currentProcess += downloadLenInt - startIndex;
						mProgressBar.setProgress(currentProcess);
						Message msg = Message.obtain();
						msg.what = 1;
						mHandler.sendMessage(msg);
					}
					startIndex = downloadLenInt;
				}
				URL url = new URL(path);
				HttpURLConnection conn = (HttpURLConnection)url.openConnection();
				conn.setConnectTimeout(5000);
				conn.setRequestMethod("GET");
				// HTTP byte ranges include both ends, so endIndex itself is requested.
				conn.setRequestProperty("Range", "bytes=" + startIndex + "-" + endIndex);
				LogUtil.i("", "线程："+id+"真实下载："+"---"+startIndex+"--->"+endIndex);
				int code = conn.getResponseCode();

				// Only 206 Partial Content is accepted; a 200 full-body reply is logged as a
				// failure.
				if(code == 206){//请求部分数据成功，响应码206代表服务器只处理部分get请求
					try {
						is = conn.getInputStream();
						// Every thread opens the same file and seeks to its own offset; "rwd"
						// writes content to storage synchronously.
						raf = new RandomAccessFile(com.syretro.net.utils.HostoryConfigData.getInstance().apkdownloadfile, "rwd");
						raf.seek(startIndex);
						int len = 0;
						int total = startIndex;
						byte[] buffer = new byte[1024];
						SharedPreferences.Editor editor = sp.edit();//用于下载断点的保存				
						while((len = is.read(buffer))!=-1){

							raf.write(buffer, 0, len);
							total += len;

							// The absolute offset is committed after every 1 KB chunk, so an
							// interrupted thread can resume from its last write.
							editor.putInt("DownLoadThread" + id,total);					
							editor.commit();						
							synchronized(CustomDialog.this){
								currentProcess += len;
								mProgressBar.setProgress(currentProcess);
								Message msg = Message.obtain();
								msg.what = 1;
								mHandler.sendMessage(msg);
							}
						}
					} catch (Exception e) {
						// 读写出错时不上报，关闭流后结束本线程
					} finally {
						if(is!=null){
							is.close();
						}
						if(raf!=null){
							raf.close();
						}
					}
					LogUtil.i("", "线程："+id+"下载完毕");

				}else{
					LogUtil.i("", "线程："+id+"下载失败");
				}
			} catch (Exception e) {
				e.printStackTrace();
				Message msg = new Message();
				msg.what = -1;
				mHandler.sendMessage(msg);
			}finally{
				// The decrement runs even when this thread failed, so the last thread to finish
				// clears the resume keys and posts code 2.
				synchronized(CustomDialog.this){
					runningThread--;
					LogUtil.i("", id+"已完成 "+"还剩"+runningThread+"个在下载");
					if(runningThread==0){
						//所有线程已完成，则删除下载记录
						SharedPreferences sp = SyreTroApplication.user_Settings;
						SharedPreferences.Editor editor = sp.edit();
						for(int i=1; i<=threadCount; i++){
							editor.remove("DownLoadThread"+i);//如果没有给定的键，则不会进行任何删除操作
							editor.commit();
						}
						LogUtil.i("","文件下载完毕，已删除下载记录");	
						Message msg = new Message();
						msg.what = 2;								
						mHandler.sendMessage(msg);
					}
				}
				if(is!=null){
					try {
						is.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				if(raf!=null){
					try {
						raf.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		}
	}

	
	
}
