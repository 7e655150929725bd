/*
 * Shows the agreement layout with the shared title bar set to its title, and closes when the back
 * image is tapped. It extends Activity rather than BaseActivity, so CommonActivityManager does not
 * track it.
 */
package com.evtevia.smartelectriclife.login;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hr.smartelectriclife.perfect.R;

/**
 * 用户协议
 *
 */
public class AgreementActivity extends Activity implements View.OnClickListener {
	private ImageView left_Button;
	private TextView common_title_TextView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.agreement_activity);
		common_title_TextView = (TextView) findViewById(R.id.common_title_TextView);
		common_title_TextView.setText("用户协议");
		left_Button = (ImageView) findViewById(R.id.left_Button);
		// The activity itself handles the click, dispatching on view id in onClick.
		left_Button.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.left_Button:
			// Returns to the screen beneath this one in the back stack.
			finish();
			break;
		}
	}
}
