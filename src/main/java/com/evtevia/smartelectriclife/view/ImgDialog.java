/*
 * Shows an image loaded from a URL in a dialog with a close button and a never-notice checkbox.
 * Glide loads the picture into the content view during onCreate. On any dismissal, by the close
 * icon or otherwise, the dismiss listener checks the checkbox. If it is ticked, the listener posts
 * the user name and notice id as JSON through HttpUtil.
 */
package com.evtevia.smartelectriclife.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.hr.smartelectriclife.perfect.R;
import com.http.okhttp.callback.Callback;
import com.evtevia.smartelectriclife.SyreTroApplication;
import com.evtevia.smartelectriclife.model.ReturnCode;
import com.evtevia.smartelectriclife.network.HttpUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

/**
 * 图片对话框
 */
public class ImgDialog extends Dialog {
    private Context context;
    private ImageView closeImg;
    private ImageView contentImg;
    private CheckBox neverNoticeCheckbox;
    private String url;
    /**
     * Sent together with the user name when the user ticks the never-notice box.
     */
    private String noticeid;

    public ImgDialog(Context context, String url, String noticeId) {
        super(context, R.style.dialog_img);
        this.context = context;
        this.url = url;
        this.noticeid=noticeId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_img);
        closeImg = (ImageView) findViewById(R.id.iv_close);
        contentImg = (ImageView) findViewById(R.id.iv_content);
        neverNoticeCheckbox = (CheckBox) findViewById(R.id.cb_neverNotice);
        Glide.with(context).load(url).into(contentImg);
        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Registered in onCreate, so every later dismissal runs the never-notice check, not only a
        // tap on the close icon.
        this.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if(neverNoticeCheckbox.isChecked()){//如果点击了不再提醒则去通知后台，后台记录用户的设置
                    Map<String,Object> map=new HashMap<>();
                    // The user name comes from the shared user_Settings store under the key USER,
                    // with an empty string when the key is absent.
                    map.put("userName",SyreTroApplication.user_Settings.getString("USER",""));
                    map.put("NoticeId",noticeid);
                    String s= JSON.toJSONString(map);
                    // The body is a JSON object with the keys userName and NoticeId; each
                    // dismissal with the box ticked sends one request.
                    HttpUtil.getInstance().post(1037, s, new Callback<ReturnCode>() {
                        @Override
                        public ReturnCode parseNetworkResponse(Response response) throws Exception {
                            return null;
                        }

                        @Override
                        public void onError(Request request, Exception e) {

                        }

                        @Override
                        public void onResponse(ReturnCode response) {

                        }
                    });
                }else {
                    System.out.println("没有点击不在提醒");
                }
            }
        });

    }
}
