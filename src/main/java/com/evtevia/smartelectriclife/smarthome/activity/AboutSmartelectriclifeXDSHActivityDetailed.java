/*
 * Shows the detailed "about" page, with a fixed header, a back arrow that finishes the activity,
 * and a fixed description whose first character is styled with R.style.style0.
 */
package com.evtevia.smartelectriclife.smarthome.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import com.hr.smartelectriclife.perfect.R;

/**
 * 关于智电管家 详细
 */
public class AboutSmartelectriclifeXDSHActivityDetailed extends Activity implements OnClickListener {
	private ImageView bule_left_Button; 
	private TextView bule_common_title_TextView;
	//关于
	private TextView TextViewzdsh_detaildeId;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_zdsh_detailed);
		initUI();
	}
	
	public void initUI(){
		
		bule_common_title_TextView=(TextView)findViewById(R.id.bule_common_title_TextView);
		bule_common_title_TextView.setText("关于智电管家"); 
		
		bule_left_Button=(ImageView)findViewById(R.id.bule_left_Button);
		bule_left_Button.setOnClickListener(this);
		
		TextViewzdsh_detaildeId=(TextView)findViewById(R.id.TextViewzdsh_detaildeId);
		SpannableString styledText = new SpannableString("智电管家，一款智能家居类型的便捷生活软件，致力于为用户提供更智能、更快捷、更时尚的生活体验。 智能家居、家庭能效、安防监控、需求响应、情景模式，让您随时随掌控您的家电设备，享受方便舒适智电管家；还能清晰的了解家电设备负荷能效数据，合理使用家电，节省电费，延长家电寿命；更能及时响应电力公司负荷调控号召，享受电力红包补贴。智电管家让用电从此更智能，更环保，更优惠！");
		// The span covers index range [0, 1), so only the first character 智 gets the style;
		// EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge from taking it on.
		styledText.setSpan(new TextAppearanceSpan(AboutSmartelectriclifeXDSHActivityDetailed.this, R.style.style0),0, 1, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
		// BufferType.SPANNABLE keeps the stored text spannable, so spans on it can still be
		// changed after it is set.
		TextViewzdsh_detaildeId.setText(styledText, TextView.BufferType.SPANNABLE);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.bule_left_Button:
			finish();
			break;

		default:
			break;
		}

	}

}
