/*
 * Shows a message in a dialog with one button that closes it. The text from the second constructor
 * is set on the view in onCreate, so it must be given before the dialog is first shown; the
 * one-argument constructor leaves it null.
 */
package com.evtevia.smartelectriclife.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.hr.smartelectriclife.perfect.R;

public class CommonPointDialog extends Dialog {

	private Context context;
	private String msg;
	private TextView msgText;
	private Button cancel;

	public CommonPointDialog(Context context) {
		super(context, R.style.CustomProgressDialog);
		this.context = context;
	}

	public CommonPointDialog(Context context, String msg) {
		super(context, R.style.CustomProgressDialog);
		this.context = context;
		this.msg = msg;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.common_dialog);

		msgText = (TextView) findViewById(R.id.point_text);
		cancel = (Button) findViewById(R.id.point_button);
		
		msgText.setText(msg);
		
		// The button only dismisses; the caller is not told how the dialog was closed.
		cancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
	}

}
