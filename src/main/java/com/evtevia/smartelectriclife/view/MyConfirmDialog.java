/*
 * Shows a yes/no confirmation dialog with a title and an optional warning line. title and warn
 * only store strings, which onCreate copies into the views. A listener set with setOpListener
 * takes over both buttons.
 */
package com.evtevia.smartelectriclife.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.hr.smartelectriclife.perfect.R;

public class MyConfirmDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private Button btnOk;
    private Button btnNo;
    private TextView tvTitle;
    private TextView tvWarn;
    private String strTiltle;
    private String strWarn;
    private OpListener listener;

    public MyConfirmDialog(Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
    }

    public MyConfirmDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    protected MyConfirmDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(context, R.layout.dialog_my_confirm, null);
        btnOk = (Button) view.findViewById(R.id.btn_dialog_yes);
        btnNo = (Button) view.findViewById(R.id.btn_dialog_no);
        tvTitle = (TextView) view.findViewById(R.id.tv_dialog_title);
        tvWarn = (TextView) view.findViewById(R.id.tv_dialog_warn);
        if (strTiltle != null) {
            tvTitle.setText(strTiltle);
        }
        if (strWarn != null) {
            tvWarn.setVisibility(View.VISIBLE);
            tvWarn.setText(strWarn);
        }
        btnNo.setOnClickListener(this);
        btnOk.setOnClickListener(this);
        setContentView(view);
    }

    public void setOpListener(OpListener listener) {
        this.listener = listener;
    }

    /**
     * Must be called before the first show, because onCreate reads strTiltle only when the dialog
     * is created; a null title leaves the layout's default text.
     */
    public void title(String title) {
        strTiltle = title;
    }

    /**
     * Also read only in onCreate; a non-null value makes the warning line visible, while null
     * leaves its visibility as the layout defines it.
     */
    public void warn(String warn) {
        strWarn = warn;
    }

    @Override
    public void onClick(View v) {
        // With a listener set, neither button dismisses the dialog, so ok and no are responsible
        // for closing it; without a listener, either button just dismisses.
        switch (v.getId()) {
            case R.id.btn_dialog_yes:
                if(listener != null) {
                    listener.ok();
                } else {
                    dismiss();
                }
                break;
            case R.id.btn_dialog_no:
                if(listener != null) {
                    listener.no();
                } else {
                    dismiss();
                }
                break;
        }
    }

    /**
     * Callbacks for the confirm and cancel buttons.
     */
    public interface OpListener {
        void ok();
        void no();
    }
}
