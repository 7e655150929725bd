/*
 * Shows a bottom sheet of share targets plus a cancel button as a plain Dialog. onCreate first
 * stretches the window to full width at the screen bottom. It then sets the content and binds each
 * button to the one onClick, which forwards the tap to the matching ShareListener method. No tap
 * closes the dialog in this class; closing is left to the listener or to ordinary cancellation.
 */
package com.evtevia.smartelectriclife.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import com.hr.smartelectriclife.perfect.R;

public class ShareDialog extends Dialog implements View.OnClickListener{

    private Button cancleBtn;
    private ImageView wxShare;
    private ImageView friendsShare;
    private ImageView qqShare;
    private ImageView qZoneShare;
    private ShareListener shareListener;

    public ShareDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public ShareDialog(Context context, int theme) {
        super(context, theme);
    }

    public ShareDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        Window win = this.getWindow();
        // Clearing the decor view's padding lets the content reach the screen edges.
        win.getDecorView().setPadding(0,0,0,0);
        WindowManager.LayoutParams lp = win.getAttributes();
        // Full width, with the height wrapping the content, so the window covers only the sheet's
        // own height at the bottom.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        win.setAttributes(lp);
        win.setGravity(Gravity.BOTTOM);

        setContentView(R.layout.dialog_share);
        // init must follow setContentView, because findViewById searches the content view that was
        // just set.
        init();
    }

    /**
     * Without a listener, every tap does nothing, the cancel button included.
     */
    public void setShareListener(ShareListener listener){
        shareListener = listener;
    }

    private void init(){
        wxShare = (ImageView) findViewById(R.id.btn_wx_share);
        wxShare.setOnClickListener(this);
        friendsShare = (ImageView) findViewById(R.id.btn_friends_share);
        friendsShare.setOnClickListener(this);
        qqShare = (ImageView) findViewById(R.id.btn_qq_share);
        qqShare.setOnClickListener(this);
        qZoneShare = (ImageView) findViewById(R.id.btn_qzone_share);
        qZoneShare.setOnClickListener(this);
        cancleBtn = (Button)findViewById(R.id.btn_dialog_dismiss);
        cancleBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_wx_share:
                if(shareListener != null){
                    shareListener.wx();
                }
                break;

            case R.id.btn_friends_share:
                if(shareListener != null){
                    shareListener.friends();
                }
                break;

            case R.id.btn_qq_share:
                if(shareListener != null){
                    shareListener.qq();
                }
                break;

            case R.id.btn_qzone_share:
                if(shareListener != null){
                    shareListener.qZone();
                }
                break;
            // The cancel button only notifies the listener and does not dismiss here.
            case R.id.btn_dialog_dismiss:
                if(shareListener != null){
                    shareListener.cancle();
                }
                break;
        }

    }

    /**
     * One callback per button: four share targets and cancel.
     */
    public interface ShareListener{
        void cancle();
        void wx();//微信分享
        void friends();//朋友圈分享
        void qq();
        void qZone();//qq空间分享
    }
}
