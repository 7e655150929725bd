/*
 * Presents a bottom-docked, full-width picker of image-and-caption tiles as a dialog fragment.
 * newInstance packs the image resource ids, captions and title into the fragment arguments, and
 * onCreateView reads them back. It picks a four-tile layout when exactly four images are given and
 * otherwise a two-tile layout that keeps its own content. A tap on a tile dismisses the dialog and
 * hands the tile's current drawable and index to the listener set through setClickListener.
 */
package com.evtevia.smartelectriclife.view;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.hr.smartelectriclife.perfect.R;

public class MultiImgDialog extends DialogFragment implements View.OnClickListener{

    private ClickListener clickListener;
    private ImageView iv0;
    private ImageView iv1;
    private ImageView iv2;
    private ImageView iv3;
    private TextView tv0;
    private TextView tv1;
    private TextView tv2;
    private TextView tv3;

    /**
     * Arguments survive fragment re-creation, unlike constructor fields. txts needs at least as
     * many entries as imgs, because the four-tile path reads txts[0] to txts[3].
     */
    public static MultiImgDialog newInstance(int[] imgs, String[] txts, String tit) {
        Bundle args = new Bundle();
        args.putIntArray("imgs", imgs);
        args.putStringArray("txts", txts);
        args.putString("title", tit);
        MultiImgDialog fragment = new MultiImgDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        // -1 equals MATCH_PARENT, which stretches the dialog across the screen; the next line
        // replaces the default window background with a fully transparent color.
        params.width = -1;
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //去掉Dialog的标题,需要在setContentView()之前
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The empty defaults keep the length check below working when no arguments were set, which
        // sends that case to the two-tile layout.
        int[] imgs = new int[]{};
        String[] txts = new String[]{};
        if(getArguments() != null) {
            imgs = getArguments().getIntArray("imgs");
            txts = getArguments().getStringArray("txts");
        }
        View view;
        if(imgs.length == 4) {
            view = inflater.inflate(R.layout.dialog_multiimg_four, container, false);
            // Tiles 2 and 3 get click handling only in the four-tile layout.
            view.findViewById(R.id.ll_2).setOnClickListener(this);
            view.findViewById(R.id.ll_3).setOnClickListener(this);
        } else {
            view = inflater.inflate(R.layout.dialog_multiimg_two, container, false);
        }
        view.findViewById(R.id.ll_0).setOnClickListener(this);
        view.findViewById(R.id.ll_1).setOnClickListener(this);
        iv0 = (ImageView)view.findViewById(R.id.iv_0);
        iv1 = (ImageView)view.findViewById(R.id.iv_1);
        iv2 = (ImageView)view.findViewById(R.id.iv_2);
        iv3 = (ImageView)view.findViewById(R.id.iv_3);
        tv0 = (TextView)view.findViewById(R.id.tv_0);
        tv1 = (TextView)view.findViewById(R.id.tv_1);
        tv2 = (TextView)view.findViewById(R.id.tv_2);
        tv3 = (TextView)view.findViewById(R.id.tv_3);
        // Images, captions and the title are filled in only for exactly four images; for example,
        // three images show the two-tile layout as inflated.
        if(imgs.length == 4) {
            ((TextView)view.findViewById(R.id.tv_title)).setText(getArguments().getString("title"));
            iv0.setImageResource(imgs[0]);
            iv1.setImageResource(imgs[1]);
            iv2.setImageResource(imgs[2]);
            iv3.setImageResource(imgs[3]);
            tv0.setText(txts[0]);
            tv1.setText(txts[1]);
            tv2.setText(txts[2]);
            tv3.setText(txts[3]);
        }
        return view;
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(View v) {
        // Each case dismisses first, then reports the drawable shown in the matching image view
        // along with its index, 0 to 3; without a listener, a tap only closes the dialog.
        switch (v.getId()) {
            case R.id.ll_0:
                dismiss();
                if(clickListener != null) {
                    clickListener.click(iv0.getDrawable(), 0);
                }
                break;
            case R.id.ll_1:
                dismiss();
                if(clickListener != null) {
                    clickListener.click(iv1.getDrawable(), 1);
                }
                break;
            case R.id.ll_2:
                dismiss();
                if(clickListener != null) {
                    clickListener.click(iv2.getDrawable(), 2);
                }
                break;
            case R.id.ll_3:
                dismiss();
                if(clickListener != null) {
                    clickListener.click(iv3.getDrawable(), 3);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Receives the tapped tile's drawable and its position.
     */
    public interface ClickListener {
        void click(Drawable d, int index);
    }
}
