/*
 * Shows the dialog_my_confirm layout with only its warning line set up, where the flag passed to
 * the three-argument constructor decides whether a fixed warning text appears.
 */
package com.evtevia.smartelectriclife.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.hr.smartelectriclife.perfect.R;

public class ConfirmDialog2 extends Dialog {
    private Context context;
    private TextView tv_dialog_warn;

    /**
     * True only when passed to the (Context, int, boolean) constructor; the other constructors
     * leave it false, so the warning stays hidden.
     */
    boolean mboolean;

    public ConfirmDialog2(Context context) {
        super(context);
        this.context = context;
    }

    public ConfirmDialog2(Context context,int themeResId, boolean mboolean) {
        super(context, themeResId);
        this.context = context;

        this.mboolean = mboolean;

    }

    protected ConfirmDialog2(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated with a null parent, so the dialog window supplies the layout parameters once
        // setContentView attaches the view.
        View view=View.inflate(context, R.layout.dialog_my_confirm, null);

        tv_dialog_warn = (TextView)view. findViewById(R.id.tv_dialog_warn);

        if (mboolean) {
            tv_dialog_warn.setVisibility(View.VISIBLE);
            tv_dialog_warn.setText("!警告:同时会删除对应家电的关系");
        } else {
            tv_dialog_warn.setVisibility(View.GONE);
        }



        setContentView(view);


    }

}
