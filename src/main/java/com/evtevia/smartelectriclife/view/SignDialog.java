/*
 * Shows a sign-in prompt with message text, yes and no actions and a never-notice checkbox, and
 * callers wire its behavior through setters. onCreate binds the views and makes the no action
 * dismiss the dialog by default.
 */
package com.evtevia.smartelectriclife.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.hr.smartelectriclife.perfect.R;

/**
 * 签到对话框
 */

public class SignDialog extends Dialog {

    private TextView content;
    private TextView no;
    private TextView yes;
    private CheckBox neverNotice;
    SignDialog signDialog;
    Context context;
    public SignDialog(Context context) {
        this(context, R.style.MyDialogStyle);
    }

    public SignDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sign);
        content = (TextView) findViewById(R.id.tv_content);
        no = (TextView) findViewById(R.id.tv_no);
        yes = (TextView) findViewById(R.id.tv_yes);
        neverNotice = (CheckBox) findViewById(R.id.cb_neverNotice);
        // This is only the default: setNoListener replaces this handler, after which no dismisses
        // only if the new handler does.
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * These setters use views bound in onCreate, so they work only after the dialog has been
     * created, for example after show().
     */
    public void setContent(String str) {
        content.setText(str);
    }

    public void setYesListener(View.OnClickListener l) {
        yes.setOnClickListener(l);
    }

    public void setNoListener(View.OnClickListener l) {
        no.setOnClickListener(l);
    }

    public void setCbChangeListener(CompoundButton.OnCheckedChangeListener l) {
        neverNotice.setOnCheckedChangeListener(l);
    }
}
