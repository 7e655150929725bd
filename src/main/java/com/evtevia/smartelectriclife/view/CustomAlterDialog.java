/*
 * Shows a one-button message dialog that ignores back presses and outside touches, choosing
 * between two layouts by a style number. showDialog keeps one shared instance: it closes any
 * dialog still showing, then creates and shows the next one. onDetachedFromWindow drops the shared
 * reference once that dialog leaves the screen. Pressing the button dismisses the dialog and then
 * calls an optional listener.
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

public class CustomAlterDialog extends Dialog implements View.OnClickListener{

    private Context context;
    private TextView msg;
    private Button btn;
    private int style = 1;//1 - dialog_my_alter 布局， 其他 - dialog_alert 布局
    private String message = "";
    private CustomAlterDialog.BtnClickListener btnClickListener;
    /**
     * Keeps the dialog shown by showDialog while it is attached, so the next call can close it first.
     */
    private static CustomAlterDialog mAlterDialog;

    public CustomAlterDialog(Context context) {
        super(context);
        this.context = context;
    }

    public CustomAlterDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    /**
     * Any style other than 1 selects dialog_alert in onCreate; for example, style 2 gives the
     * alert layout.
     */
    public CustomAlterDialog(Context context, int style, String message) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.style = style;
        this.message = message;
    }

    public CustomAlterDialog(Context context, String message) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.style = 1;
        this.message = message;
    }

    /** 静态工具方法，引用则加载显示，避免弹出多个*/
    public static CustomAlterDialog showDialog(Context context, String mes) {
        // Both branches end the same way, with a new dialog replacing the shared one, so callers
        // of this method never stack two of these dialogs.
        if (mAlterDialog == null) {
            mAlterDialog = new CustomAlterDialog(context, mes);
            mAlterDialog.show();
        } else {
            if (mAlterDialog.isShowing()) {
                mAlterDialog.dismiss();
            }
            mAlterDialog = new CustomAlterDialog(context, mes);
            mAlterDialog.show();
        }
        return mAlterDialog;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The identity check stops a dialog that was replaced, and detaches later, from clearing
        // the reference to its successor.
        if (mAlterDialog == this) {
            mAlterDialog = null;
        }
    }

    protected CustomAlterDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view;
        if (style == 1) {
            view = View.inflate(context, R.layout.dialog_my_alter, null);
        } else {
            view = View.inflate(context, R.layout.dialog_alert, null);
        }
        // Only the button can close the dialog, because back presses and outside touches do not
        // cancel it.
        setCancelable(false);
        msg = (TextView)view.findViewById(R.id.tv_dialog_msg);
        btn = (Button)view.findViewById(R.id.btn_dialog_ikonw);
        msg.setText(message);
        btn.setOnClickListener(this);
        setContentView(view);
    }

    @Override
    public void onClick(View v) {
        // The dismissal is requested before the listener runs.
        dismiss();
        if(btnClickListener !=null){
            btnClickListener.click();
        }
    }

    public void setOnBtnClickListener(CustomAlterDialog.BtnClickListener btnClickListener){
        this.btnClickListener = btnClickListener;
    }

    public interface BtnClickListener{
        void click();
    }
}
