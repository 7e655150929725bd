// Stand-in for the barcode scanner screen com.zxing.activity.CaptureActivity of a ZXing-based
// library module (not served by any registry). No camera: the code is typed in, and "确定" hands it
// back as the extra "result" with RESULT_OK.
package com.zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CaptureActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout root = new LinearLayout(this);
		root.setOrientation(LinearLayout.VERTICAL);
		TextView title = new TextView(this);
		title.setText("扫一扫");
		final EditText code = new EditText(this);
		code.setHint("条码");
		Button ok = new Button(this);
		ok.setText("确定");
		ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent data = new Intent();
				data.putExtra("result", code.getText().toString());
				setResult(RESULT_OK, data);
				finish();
			}
		});
		root.addView(title);
		root.addView(code);
		root.addView(ok);
		setContentView(root);
	}
}
