/*
 * Side menu of the main screen. onCreateView inflates the layout, and findViews fills in the
 * user's name and registers this fragment as the click listener for every row and its inner text.
 * onClick routes each tap by view id to a screen or web page, usually records a footprint through
 * HttpUtil and toggles the menu through the static MainActivity.ma. onResume reloads the avatar
 * from stored settings on every resume. Logout goes through a confirmation dialog, or through the
 * Exit item handler, and both close the socket, reset the login flags, open login and finish the
 * main activity.
 */
package com.evtevia.smartelectriclife.Fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.hr.smartelectriclife.perfect.R;
import com.evtevia.smartelectriclife.MainActivity;
import com.evtevia.smartelectriclife.SyreTroApplication;
import com.evtevia.smartelectriclife.definition.entity.ConfirmItem;
import com.evtevia.smartelectriclife.h5.CommonWebviewActivity;
import com.evtevia.smartelectriclife.h5.RankingWebview;
import com.evtevia.smartelectriclife.login.LoginActivity;
import com.evtevia.smartelectriclife.network.HttpUtil;
import com.evtevia.smartelectriclife.sidenavigation.activity.SmartelectriclifeAccountManagementActivity;
import com.evtevia.smartelectriclife.sidenavigation.activity.SmartelectriclifePowerAccountNumberListViewActivity;
import com.evtevia.smartelectriclife.sidenavigation.activity.SmartelectriclifeSceneControllerActivity;
import com.evtevia.smartelectriclife.smarthome.activity.AboutSmartelectriclifeXDSHActivity;
import com.evtevia.smartelectriclife.smarthome.activity.SmartelectriclifeSceneIntelligenceElectricityTerminalActivity;
import com.evtevia.smartelectriclife.view.MyConfirmDialog;
import com.syretro.net.network.SocketUtils;

/**
 * 滑动菜单栏
 *
 */
public class LeftFragment extends Fragment implements View.OnClickListener {
    /**
     * Text views inside the menu rows; each is registered together with its surrounding
     * LinearLayout, so a tap on either one reaches the same onClick case.
     */
    private View settingsView;
    private View discussView;
    private View todayView;
    private View lastListView;
    private View favoritesView;
    private View tvMySettings;
    /**
     * Root of the inflated menu, set in onCreateView and read by findViews and onResume, so
     * neither can run before onCreateView.
     */
    View view;
    private TextView tv_userName_menu;
    private ImageView user_exit;
    private TextView secedeBtnId;
    private ImageView drawerImgId;
    /**
     * Row containers looked up by id and used only as click targets.
     */
    private LinearLayout LinearLayout_left_text;
    private LinearLayout ll_left_rank;
    private LinearLayout LinInformationId;
    private LinearLayout mLinTvDiscussMeeting;
    private LinearLayout mLinTvMyFavorites;
    private LinearLayout mLinTvLastlist;
    private LinearLayout mLintvToday;
    private LinearLayout mLinGuanyuTextView;
    private LinearLayout LinZhangdan;
    private LinearLayout exit_layout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.layout_menu, null);
        findViews();
        return view;
    }

    /**
     * Called from onCreateView right after inflation; every lookup below needs the inflated view.
     */
    public void findViews() {
        tv_userName_menu = (TextView) view.findViewById(R.id.tv_userName_menu);
        // When the stored WxFlag is "1", the stored WxNickName is shown; otherwise the stored USER
        // value is shown. A missing key gives an empty label.
        if (SyreTroApplication.user_Settings.getString("WxFlag", "").equals("1")) {
            tv_userName_menu.setText(SyreTroApplication.user_Settings.getString("WxNickName", ""));
        } else {
            tv_userName_menu.setText(SyreTroApplication.user_Settings.getString("USER", ""));
        }

        todayView = view.findViewById(R.id.tvToday);
        lastListView = view.findViewById(R.id.tvLastlist);
        discussView = view.findViewById(R.id.tvDiscussMeeting);
        favoritesView = view.findViewById(R.id.tvMyFavorites);
        settingsView = view.findViewById(R.id.tvMySettings);
        // The field tvMySettings holds the GuanyuTextView view, while settingsView holds the
        // tvMySettings view; onClick switches on ids, so these field names do not affect routing.
        tvMySettings = view.findViewById(R.id.GuanyuTextView);
        secedeBtnId = (TextView) view.findViewById(R.id.secedeBtnId);
        user_exit = (ImageView) view.findViewById(R.id.user_exit);

        mLintvToday = (LinearLayout) view.findViewById(R.id.mLintvToday);
        mLinTvLastlist = (LinearLayout) view.findViewById(R.id.mLinTvLastlist);
        mLinTvDiscussMeeting = (LinearLayout) view.findViewById(R.id.mLinTvDiscussMeeting);
        mLinTvMyFavorites = (LinearLayout) view.findViewById(R.id.mLinTvMyFavorites);
        mLinGuanyuTextView = (LinearLayout) view.findViewById(R.id.mLinGuanyuTextView);

        exit_layout = (LinearLayout) view.findViewById(R.id.exit_layout);

        LinInformationId = (LinearLayout) view.findViewById(R.id.LinInformationId);

        // The row containers and their inner texts are both registered, so each row stays
        // clickable across its whole area.
        exit_layout.setOnClickListener(this);
        mLinGuanyuTextView.setOnClickListener(this);
        mLinTvMyFavorites.setOnClickListener(this);
        mLintvToday.setOnClickListener(this);
        mLinTvLastlist.setOnClickListener(this);
        mLinTvDiscussMeeting.setOnClickListener(this);

        tvMySettings.setOnClickListener(this);
        todayView.setOnClickListener(this);
        lastListView.setOnClickListener(this);
        discussView.setOnClickListener(this);
        favoritesView.setOnClickListener(this);
        settingsView.setOnClickListener(this);
        secedeBtnId.setOnClickListener(this);
        user_exit.setOnClickListener(this);


        // Account header row, routed to the same account-management case as tvToday.
        LinearLayout_left_text = (LinearLayout) view.findViewById(R.id.LinearLayout_left_text);
        LinearLayout_left_text.setOnClickListener(this);
        ll_left_rank = (LinearLayout) view.findViewById(R.id.ll_left_rank);
        ll_left_rank.setOnClickListener(this);
        LinInformationId.setOnClickListener(this);
        LinZhangdan = (LinearLayout) view.findViewById(R.id.LinZhangdan);
        LinZhangdan.setOnClickListener(this);
        // The bill text is registered directly without keeping a field, since onClick only needs
        // its id.
        view.findViewById(R.id.tvZhangdan).setOnClickListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so a new headicon value saved in settings appears the next time
        // the menu's fragment resumes.
        ImageView drawerImgId = (ImageView) view.findViewById(R.id.drawerImgId);

        // Skipping both the memory and the disk cache makes Glide fetch the headicon image again
        // on each resume instead of reusing a cached copy. The launcher icon shows while the image
        // loads.
        Glide.with(this)
                .load(SyreTroApplication.user_Settings.getString("headicon", ""))
                .dontAnimate()
                .placeholder(com.ericssonlabs.R.drawable.ic_launcher)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(drawerImgId);
    }

    @Override
    public void onClick(View v) {
        // Each case is keyed by a view id. Most cases start a screen, record a footprint with a
        // numeric code and a label (5 account management, 6 power account number, 7 scene control,
        // 8 smart terminal, 9 about), then call MainActivity.ma.toggle() on the side menu. Any id
        // not listed falls to default and is ignored.
        switch (v.getId()) {
            case R.id.LinearLayout_left_text://账户管理头部部分
            // The header row and tvToday fall through to this shared block, and mLintvToday
            // repeats the same steps in its own case.
            case R.id.tvToday:
                Intent intent = new Intent(getActivity(),SmartelectriclifeAccountManagementActivity.class);
                getActivity().startActivity(intent);
                HttpUtil.getInstance().saveFootprint(5,"账户管理");
                getString(R.string.zhanghuguanli);
                MainActivity.ma.toggle();
                break;
            case R.id.mLintvToday:
                Intent intent1 = new Intent(getActivity(),SmartelectriclifeAccountManagementActivity.class);
                getActivity().startActivity(intent1);
                HttpUtil.getInstance().saveFootprint(5,"账户管理");
                getString(R.string.zhanghuguanli);
                MainActivity.ma.toggle();
                break;
            case R.id.mLinTvLastlist:
            case R.id.tvLastlist:
                Intent intent2 = new Intent(getActivity(), SmartelectriclifePowerAccountNumberListViewActivity.class);
                startActivity(intent2);
                HttpUtil.getInstance().saveFootprint(6,"电力户号");
                MainActivity.ma.toggle();
                break;
            case R.id.mLinTvDiscussMeeting:
            case R.id.tvDiscussMeeting:
                Intent intent3 = new Intent(getActivity(), SmartelectriclifeSceneControllerActivity.class);
                String name = getString(R.string.changjingkongzhi);
                startActivity(intent3);
                HttpUtil.getInstance().saveFootprint(7,"场景控制");
                MainActivity.ma.toggle();
                break;
            case R.id.mLinTvMyFavorites:
            case R.id.tvMyFavorites:
                Intent intent4 = new Intent(getActivity(), SmartelectriclifeSceneIntelligenceElectricityTerminalActivity.class);
                startActivity(intent4);
                HttpUtil.getInstance().saveFootprint(8,"智能终端");
                MainActivity.ma.toggle();
                break;
            // The ranking, information, tvMySettings and bill cases open their pages without a
            // footprint and without toggling the menu.
            case R.id.ll_left_rank://排行榜
                Intent intent5 = new Intent(getActivity(), RankingWebview.class);
                startActivity(intent5);
                break;
            case R.id.LinInformationId:
                // The web address is HttpUtil.BaseUrl followed by a path and the stored USER name
                // as the userName value; for a stored user "alice" the query ends in
                // "?userName=alice", and with no stored user it ends in "userName=".
                CommonWebviewActivity.enterBrower(getActivity(), HttpUtil.BaseUrl + "/a/slms/spread/push?userName=" + SyreTroApplication.user_Settings.getString("USER", ""));
                break;
            case R.id.tvMySettings:
                CommonWebviewActivity.enterBrower(getActivity(), HttpUtil.BaseUrl + "/a/slms/spread/push?userName=" + SyreTroApplication.user_Settings.getString("USER", ""));
                break;
            case R.id.LinZhangdan://账单
            case R.id.tvZhangdan://账单
                // The bill page goes through the enterBrower overload with the extra argument 11,
                // which the other web cases don't pass.
                CommonWebviewActivity.enterBrower(getActivity(), HttpUtil.BaseUrl + "/a/slms/EBilling/nearFutureElec?userName=" + SyreTroApplication.user_Settings.getString("USER", ""), 11);
                break;
            case R.id.mLinGuanyuTextView:
                Intent intent6 = new Intent();
                intent6.setClass(getActivity(), AboutSmartelectriclifeXDSHActivity.class);
                String names = getString(R.string.guanyuzhidianshenghuo);
                startActivity(intent6);
                HttpUtil.getInstance().saveFootprint(9,"关于智电管家");
                MainActivity.ma.toggle();
                break;
            case R.id.GuanyuTextView:
                Intent intent7 = new Intent();
                intent7.setClass(getActivity(), AboutSmartelectriclifeXDSHActivity.class);
                String name7 = getString(R.string.guanyuzhidianshenghuo);
                startActivity(intent7);
                HttpUtil.getInstance().saveFootprint(9,"关于智电管家");
                MainActivity.ma.toggle();
                break;
            // All three logout controls open the confirmation dialog and toggle the menu straight
            // away; the logout itself happens only when the user confirms.
            case R.id.exit_layout://退出
                dialog();
                MainActivity.ma.toggle();
                break;
            case R.id.user_exit:
                dialog();
                MainActivity.ma.toggle();
                break;
            case R.id.secedeBtnId:
                dialog();
                MainActivity.ma.toggle();
                break;
            default:
                break;
        }
    }

    /**
     * Builds and shows the logout confirmation. The warning line is hidden, and the title is set
     * to the logout question. Back and outside touches can't close the dialog, so only its two
     * buttons can dismiss it.
     */
    public void dialog() {
        final MyConfirmDialog alertDialog = new MyConfirmDialog(getActivity(),
                R.style.MyDialog);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);
        // With cancelable set to false, the Back key does not dismiss the dialog.
        alertDialog.setCancelable(false);
        Window window = alertDialog.getWindow();
        Button dialogOkId = (Button) window.findViewById(R.id.btn_dialog_yes);
        TextView tv_message = (TextView) window.findViewById(R.id.tv_dialog_title);
        TextView tv_dialog_warn = (TextView) window.findViewById(R.id.tv_dialog_warn);
        tv_dialog_warn.setVisibility(View.GONE);
        tv_message.setText("是否退出当前账户？");
        dialogOkId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // On confirm, the steps run in this order: close the socket connection, reset
                // WxFlag and PTFlag to "0", start login, finish the main activity through the
                // static MainActivity.ma, then dismiss.
                SocketUtils.closeConnected();
                Intent login = new Intent(getActivity(), LoginActivity.class);
                // Each flag is committed synchronously in its own edit. USER and headicon are not
                // touched here, so a later findViews shows the USER value again because WxFlag is
                // no longer "1".
                SyreTroApplication.user_Settings.edit().putString("WxFlag", "0").commit();
                SyreTroApplication.user_Settings.edit().putString("PTFlag", "0").commit();
                getActivity().startActivity(login);
                MainActivity.ma.finish();
                alertDialog.dismiss();
            }
        });
        Button dialogOUTId = (Button) window.findViewById(R.id.btn_dialog_no);
        dialogOUTId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                alertDialog.dismiss();
            }
        });
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode,
                                 KeyEvent event) {
                // Consuming KEYCODE_SEARCH keeps the search key from acting while the dialog is
                // open; returning false lets other keys through to default handling.
                if (keyCode == KeyEvent.KEYCODE_SEARCH) { // 屏蔽搜索键
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 退出当前登录账户
     *
     */
    public class Exit implements ConfirmItem {
        /**
         * Runs the same logout steps as the dialog's confirm button when the selected item is 0,
         * and does nothing for any other item. Unlike the dialog path, it does not dismiss any
         * dialog itself.
         */
        @Override
        public void selectItem(int item) {
            switch (item) {
                case 0: // 确定退出当前用户账户
                    SocketUtils.closeConnected();
                    Intent login = new Intent(getActivity(), LoginActivity.class);
                    SyreTroApplication.user_Settings.edit().putString("WxFlag", "0").commit();
                    SyreTroApplication.user_Settings.edit().putString("PTFlag", "0").commit();
                    getActivity().startActivity(login);
                    MainActivity.ma.finish();
                    break;
                default:
                    break;

            }

        }
    }
}
