/*
 * Shows the update details opened from the about screen, reading the int extra "CodeName" into two
 * version labels and the string extra "mContext" as the release notes. Tapping the update button
 * shows a CustomDialog centred at full width, and its key listener consumes every key, so the back
 * key cannot dismiss it.
 */
package com.evtevia.smartelectriclife.smarthome.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.hr.smartelectriclife.perfect.R;
import com.evtevia.smartelectriclife.util.CustomDialog;

/**
 * 关于智电管家 版本更新
 */
public class AboutSmartelectriclifeXDSHTWOActivity extends Activity implements OnClickListener {
	
	private Button mUpdeteButtonId;//更新
	
	private TextView mTextViewContextId;//更新信息描述
	private TextView banbenhaoId;//版本号
	private TextView mItemtContentId;//显示有新版本
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.updete_about);
		// Every getExtras() call here needs the launching Intent to carry extras; without them
		// getExtras() returns null and the call throws.
		int newCode=getIntent().getExtras().getInt("newCode");
		String context=getIntent().getExtras().getString("mContext");
		System.out.println(getIntent().getExtras().getString("CodeName"));
		initUI();
	}
	
	private void initUI(){
		
		mUpdeteButtonId=(Button)findViewById(R.id.mUpdeteButtonId);
		mUpdeteButtonId.setOnClickListener(this);
	
		mTextViewContextId=(TextView)findViewById(R.id.mTextViewContextId);
	
		mItemtContentId=(TextView)findViewById(R.id.mItemtContentId);
		
		// getInt returns 0 when "CodeName" is absent, so the label would read 智电管家0.
		mItemtContentId.setText("已有新版本:智电管家"+getIntent().getExtras().getInt("CodeName"));
		
		banbenhaoId=(TextView)findViewById(R.id.banbenhaoId);
		banbenhaoId.setText("智电管家"+getIntent().getExtras().getInt("CodeName")+":");//版本号
		/**
		 * 以下 是更新信息描述
		 */
		mTextViewContextId.setText(getIntent().getExtras().getString("mContext"));

	}
	

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.mUpdeteButtonId:
			CustomDialog dialog=new CustomDialog(AboutSmartelectriclifeXDSHTWOActivity.this);
	        // This is requested before show(), because window features have to be set before the
	        // dialog's content is added.
	        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
	        //显示
	        dialog.show();
           //在显示之后，设置大小才会生效
	        Window window = dialog.getWindow();
	        WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.CENTER;    //居中
	        lp.width = WindowManager.LayoutParams.MATCH_PARENT;//设置显示的宽度
	        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;//设置显示的高度
	        dialog.getWindow().setAttributes(lp);
	        // 屏蔽所有按键，对话框不能被返回键关闭
	        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
				
				@Override
				public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
					// Returning true marks each key event as handled, so no key reaches the
					// dialog's own handling, including the dismiss on back.
					return true;
				}
			});
			
	        
			break;

		default:
			break;
		}

	}


}
