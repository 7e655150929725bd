/*
 * Shows one swipeable page per user account, each holding a grid of socket devices and a grid of
 * infrared devices fetched from the server, and offers an edit mode in which devices can be opened
 * or deleted. onResume schedules HttpQuest, whose result comes back through
 * getNotificationCallback as a handler message; case 2 parses it into mlist and mlist2 and
 * rebuilds every page through initData. The edit button flips isBoolean and rebuilds the pages
 * from mlist2, and both grid adapters read isBoolean when binding rows and handling taps. Deletion
 * runs from dialog to HttpDelectQuest to handler case 1, which refetches the whole list on
 * success.
 */
package com.evtevia.smartelectriclife.Fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.hr.smartelectriclife.perfect.R;
import com.evtevia.smartelectriclife.MainActivity;
import com.evtevia.smartelectriclife.SyreTroApplication;
import com.evtevia.smartelectriclife.dto.DeviceDto;
import com.evtevia.smartelectriclife.dto.UserAccountDto;
import com.evtevia.smartelectriclife.editor.electrical.SmartelectriclifeRquipmentRelevanceSBGDeleterLActivity;
import com.evtevia.smartelectriclife.equipment.activity.SmartelectriclifeRquipmentRelevanceSBGLActivity;
import com.evtevia.smartelectriclife.model.ReturnCode;
import com.evtevia.smartelectriclife.network.HttpUtil;
import com.evtevia.smartelectriclife.util.MatricUtil;
import com.evtevia.smartelectriclife.util.MyGridView;
import com.evtevia.smartelectriclife.util.ShortConnectionResponseDAO;
import com.evtevia.smartelectriclife.view.ConfirmDialog2;
import com.evtevia.smartelectriclife.views.ChildViewPager;
import com.evtevia.smartelectriclife.views.CommonLoadingDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SmartelectriclifeSquipmentFragmentSheBei extends Fragment implements View.OnClickListener {

    /**
     * Root inflated in onCreateView; initView looks every view up inside it, so it must be set
     * before initView runs.
     */
    View view;
    private ImageView bule_left_Button;
    private TextView commonTitle;
    /**
     * mainView and the page widgets below are overwritten for every page initData builds, so after
     * a rebuild they refer to the last page built.
     */
    View mainView;
    private TextView tv_supervisory_no_socket, tv_supervisory_no_hw;
    private MyGridView supervisory_gridview, supervisory_gridview_hw;
    private SmartelectriclifeRquipmentRelevanceAHWDapter hWAdapter;
    private SmartelectriclifeRquipmentRelevanceADapter mAdapter;
    private ImageView supervisoryImgId;
    private Button bule_seearch_Button;
    private TextView textUserHuhaoId;

    /**
     * 返回弹框
     */
    private CommonLoadingDialog mCommonLoadingDialog;
    /**
     * Accounts from the latest successful fetch; the handler sets the title from its first entry.
     */
    private List<UserAccountDto> mlist = new ArrayList<UserAccountDto>();
    /**
     * 浏览页签
     */
    private ChildViewPager viewPager;
    private MyViewPagerAdapter vpAdapter;
    private LinearLayout group;
    /**
     * One indicator dot per account, where index i matches page i of the pager.
     */
    private ImageView[] ivPoints;
    private List<View> viewPagerList;
    /**
     * Last page reported by onPageSelected; the edit toggle restores it after rebuilding the
     * pages.
     */
    private int currentPage;
    /**
     * Second list parsed from the same payload as mlist, so it is a separate object; the edit
     * toggle rebuilds the pages from this one.
     */
    private List<UserAccountDto> mlist2 = new ArrayList<UserAccountDto>();

    /**
     * Edit-mode flag. Adapters read it when binding rows and when a row is tapped, so changing it
     * only affects visible rows after initData rebuilds the pages.
     */
    private boolean isBoolean = false;


    /**
     * Receives the results that getNotificationCallback posts, with msg.what equal to the
     * callback's flag, and applies them to the views.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case 1://删除设备

                    if (mCommonLoadingDialog != null && mCommonLoadingDialog.isShowing()) {
                        mCommonLoadingDialog.dismiss();
                    }
                    // The delete callback passes the response object straight through, so it is
                    // cast to ReturnCode here.
                    ReturnCode returnCode1 = (ReturnCode) msg.obj;

                    // A returnFlag of "0" is success; the server message is shown either way.
                    if (returnCode1.returnFlag.equals("0")) {

                        Toast.makeText(getActivity(), returnCode1.returnMsg, 2).show();
                        // Refetching after a successful delete rebuilds every page, so the removed
                        // device disappears from its grid.
                        HttpQuest();
                    } else {
                        Toast.makeText(getActivity(), returnCode1.returnMsg, 2).show();

                    }

                    break;
                case 2: //功能描述：获取每个户号下面的设备列表

                    if (mCommonLoadingDialog != null && mCommonLoadingDialog.isShowing()) {
                        mCommonLoadingDialog.dismiss();
                    }
                    ReturnCode returnCode = (ReturnCode) msg.obj;
                    // On success returnMsg carries the JSON array of accounts rather than a text
                    // message.
                    if (returnCode.returnFlag.equals("0")) {

                        mlist = JSON.parseArray(returnCode.returnMsg, UserAccountDto.class);
                        mlist2 = JSON.parseArray(returnCode.returnMsg, UserAccountDto.class);
                        // initData runs before the title line below, so with a non-empty list the
                        // title ends up as the first account's name even when that name is empty.
                        initData(mlist);
                        // Reads index 0 when the payload holds at least one account. The title
                        // is set here whether or not the name is empty.
                        if (!mlist.isEmpty()) {
                            textUserHuhaoId.setText(mlist.get(0).getAccountName());
                        }
                        System.out.println();
                    } else {
                        Toast.makeText(getActivity(), returnCode.returnMsg, 2).show();
                    }


                    break;
                // Posted by onFail with no payload; only the loading dialog is closed, and the
                // current pages stay as they were.
                case -1:
                    if (null != mCommonLoadingDialog && mCommonLoadingDialog.isShowing()) {
                        mCommonLoadingDialog.dismiss();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        view = inflater.inflate(R.layout.activity_supervisory_unit, container, false);
        initView();
        return view;
    }

    /**
     * 控件初始化
     */
    private void initView() {

        commonTitle = (TextView) view.findViewById(R.id.bule_common_title_TextView);   //标题
        commonTitle.setText("设备管理");
        bule_left_Button = (ImageView) view.findViewById(R.id.bule_left_Button);  // 抽屉按钮
        bule_left_Button.setBackgroundResource(R.drawable.drawer_top_img);
        // The fragment is the click listener for this button, the edit button and each page's add
        // icon; onClick tells them apart by view id.
        bule_left_Button.setOnClickListener(this);

        bule_seearch_Button = (Button) view.findViewById(R.id.bule_seearch_Button);  //编辑按钮
        bule_seearch_Button.setVisibility(View.VISIBLE);
        bule_seearch_Button.setOnClickListener(this);
        bule_seearch_Button.setBackgroundResource(R.drawable.revise_icon_top);
        textUserHuhaoId = (TextView) view.findViewById(R.id.textUserHuhaoId);  //户号名称
        viewPager = (ChildViewPager) view.findViewById(R.id.viewpager); //滑动viewpager
        group = (LinearLayout) view.findViewById(R.id.points);//滑动viewpager底部小黄白点

    }

    /**
     * initData 功能：加载每个滑动gridview设备相信信息
     */
    private void initData(final List<UserAccountDto> mlist) {
        // The first account's name, if any, is the title until the user swipes.
        if (!mlist.isEmpty() && !TextUtils.isEmpty(mlist.get(0).getAccountName())) {
            textUserHuhaoId.setText(mlist.get(0).getAccountName() + "");
        }

        // A new list is made on every call, so the pages from the previous build are dropped along
        // with the previous pager adapter.
        viewPagerList = new ArrayList<View>();
        for (int i = 0; i < mlist.size(); i++) {
            // 这里可以定义一个自定义的控件来管理每个page
            mainView = View.inflate(getActivity(), R.layout.guanlian_activity_supervisory_unitas, null);
            tv_supervisory_no_socket = (TextView) mainView.findViewById(R.id.tv_supervisory_no_socket);
            tv_supervisory_no_hw = (TextView) mainView.findViewById(R.id.tv_supervisory_no_hw);
            supervisoryImgId = (ImageView) mainView.findViewById(R.id.supervisoryImgId);
            // Each page's add icon routes to the supervisoryImgId case of the fragment's onClick.
            supervisoryImgId.setOnClickListener(this);
            supervisory_gridview = (MyGridView) mainView.findViewById(R.id.supervisory_gridview);//插座的gridveiw
            supervisory_gridview_hw = (MyGridView) mainView.findViewById(R.id.supervisory_gridview_hw);//红外gridveiw

            // An adapter is created for every page, but it is attached only when the matching list
            // has items.
            mAdapter = new SmartelectriclifeRquipmentRelevanceADapter(getActivity(), mlist.get(i).getDeviceList());
            hWAdapter = new SmartelectriclifeRquipmentRelevanceAHWDapter(getActivity(), mlist.get(i).getInfList());

            // A null or empty socket list shows the placeholder text and leaves the grid without
            // an adapter.
            if (mlist.get(i).getDeviceList() == null || mlist.get(i).getDeviceList().size() == 0) {

                tv_supervisory_no_socket.setVisibility(View.VISIBLE);

            } else {
                tv_supervisory_no_socket.setVisibility(View.GONE);
                supervisory_gridview.setAdapter(mAdapter);
            }

            // The infrared list follows the same rule: placeholder text when null or empty, grid
            // adapter otherwise.
            if (mlist.get(i).getInfList() == null || mlist.get(i).getInfList().size() == 0) {

                tv_supervisory_no_hw.setVisibility(View.VISIBLE);
            } else {
                tv_supervisory_no_hw.setVisibility(View.GONE);
                supervisory_gridview_hw.setAdapter(hWAdapter);
            }

            // The add icon is hidden while edit mode is on and shown otherwise.
            if (isBoolean) {
                supervisoryImgId.setVisibility(View.GONE);
            } else {
                supervisoryImgId.setVisibility(View.VISIBLE);
            }
            viewPagerList.add(mainView);// 添加每个滑动的gridview页面
        }

        // A fresh adapter makes the pager start again at the first page, which is why the edit
        // toggle calls setCurrentItem after rebuilding.
        vpAdapter = new MyViewPagerAdapter(viewPagerList);
        viewPager.setAdapter(vpAdapter);

        // An empty account list gives a zero-length array, so no dots are added.
        ivPoints = new ImageView[mlist.size()];
        // These sizes are raw pixels: each dot is 25 by 25 px with 10 px on its left and right.
        LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(25, 25);
        llp.setMargins(10, 0, 10, 0);
        // Old dots are cleared first; otherwise every rebuild would append another full row of
        // dots.
        group.removeAllViews();
        for (int i = 0; i < mlist.size(); i++) {
            ImageView dot = new ImageView(getActivity());
            dot.setLayoutParams(llp);
            ivPoints[i] = dot;
            // Dot 0 starts focused to match the pager's first page.
            if (i == 0) {//第一个黄点，其他皆为白点
                ivPoints[i].setBackgroundResource(R.drawable.page_indicator_focused);
            } else {
                ivPoints[i].setBackgroundResource(R.drawable.page_indicator);
            }
            group.addView(ivPoints[i]);
        }
        // The listener captures the list passed to this call. For example, with three accounts,
        // swiping to position 2 sets the title to the third account's name, focuses dot 2, and
        // resets dots 0 and 1.
        viewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentPage = position;
                textUserHuhaoId.setText(mlist.get(position).getAccountName());
                for (int i = 0; i < mlist.size(); i++) {
                    if (i == position) {
                        ivPoints[i].setImageResource(R.drawable.page_indicator_focused);
                    } else {
                        ivPoints[i].setImageResource(R.drawable.page_indicator);
                    }
                }
            }
        });
    }

    /**
     * 功能描述：请求
     */
    public void HttpQuest() {
        // The field is replaced on every request, and the handler dismisses whichever dialog the
        // field holds when the reply arrives.
        mCommonLoadingDialog = new CommonLoadingDialog(getActivity(), 15, false, "");
        mCommonLoadingDialog.show();

        Map<String, Object> map = new HashMap<String, Object>();
        // The user name comes from the stored settings under "USER", with an empty string if it is
        // missing.
        map.put("userName", SyreTroApplication.user_Settings.getString("USER", ""));
        String ruiJson = JSON.toJSONString(map);
        // Flag 2 makes the callback post msg.what = 2, which the handler parses as the account
        // list.
        getNotificationCallback ballback = new getNotificationCallback(2);
        HttpUtil.getInstance().netRequest(getActivity(), ruiJson, 1115, ballback, " 获取每个户号下面所有设备信息");
    }

    /**
     * 功能描述：请求
     */
    public void HttpDelectQuest(String mac, String deviceModel) {
        // Like HttpQuest, this replaces the dialog field before sending, so only the newest dialog
        // is dismissed by the handler.
        mCommonLoadingDialog = new CommonLoadingDialog(getActivity(), 75, false, "");
        mCommonLoadingDialog.show();

        Map<String, Object> map = new HashMap<String, Object>();
        map.put("userName", SyreTroApplication.user_Settings.getString("USER", ""));
        map.put("mac", mac);
        map.put("deviceModel", deviceModel);

        String ruiJson = JSON.toJSONString(map);
        // Flag 1 routes the reply to the handler's delete case, which shows the message and
        // refetches on success.
        getNotificationCallback ballback = new getNotificationCallback(1);
        HttpUtil.getInstance().netRequest(getActivity(), ruiJson, 1106, ballback, " 删除设备");
    }

    /**
     * Forwards network results to mHandler, so the views are updated on the handler's thread
     * rather than in the callback.
     */
    private class getNotificationCallback extends ShortConnectionResponseDAO {

        int flag;

        @Override
        public void onStart() {

        }

        public getNotificationCallback(int flag) {
            this.flag = flag;
        }

        @Override
        public void onSuccess(Object object) {

            // For each matched flag the response object becomes msg.obj and the flag becomes
            // msg.what; a flag outside the listed values posts nothing.
            if (flag == 1) {
                Message msg = mHandler.obtainMessage();
                msg.what = 1;
                msg.obj = object;
                mHandler.sendMessage(msg);
            } else if (flag == 2) { //功能描述：获取每个户号下面的设备列表

                Message msg = mHandler.obtainMessage();
                msg.what = 2;
                msg.obj = object;
                mHandler.sendMessage(msg);
            } else if (flag == 3) {
                Message msg = mHandler.obtainMessage();
                msg.what = 3;
                msg.obj = object;
                mHandler.sendMessage(msg);
            } else if (flag == 4) {
                Message msg = mHandler.obtainMessage();
                msg.what = 4;
                msg.obj = object;
                mHandler.sendMessage(msg);
            } else if (flag == 5) {
                Message msg = mHandler.obtainMessage();
                msg.what = 5;
                msg.obj = object;
                mHandler.sendMessage(msg);
            } else if (flag == 8) {
                Message msg = mHandler.obtainMessage();
                msg.what = 8;
                msg.obj = object;
                mHandler.sendMessage(msg);
            } else if (flag == 6) {
                Message msg = mHandler.obtainMessage();
                msg.what = 6;
                msg.obj = object;
                mHandler.sendMessage(msg);
            }

        }

        @Override
        public void onFinish() {

        }

        @Override
        public void onFail(Exception e) {
            // A failure posts what = -1 with no payload, which closes the loading dialog.
            Message msg = mHandler.obtainMessage();
            msg.what = -1;
            mHandler.sendMessage(msg);
        }
    }

    /**
     * SmartelectriclifeRquipmentRelevanceADapter设备适配器（插座）
     */
    public class SmartelectriclifeRquipmentRelevanceADapter extends BaseAdapter {
        /**
         * Replaced by the constructor argument, which can be the account's null device list.
         */
        private List<DeviceDto> mList = new ArrayList<DeviceDto>();
        private int count = 0;
        private Context mContext;

        /**
         * The list is kept by reference, so it is the account's own device list from the parsed
         * DTO.
         */
        public SmartelectriclifeRquipmentRelevanceADapter(Context context, List<DeviceDto> list) {
            mContext = context;
            mList = list;
        }

        /**
         * Clears and refills the stored list in place, which also changes the list held by the
         * account object; a null argument is ignored.
         */
        public void setSourceData(List<DeviceDto> tempSceneControlList) {
            if (tempSceneControlList != null) {
                if (mList != null && mList.size() > 0) {
                    mList.clear();
                }
                mList.addAll(tempSceneControlList);
                notifyDataSetChanged();
            }
        }

        /**
         * With a null list the cached count stays at its last value, which starts at 0.
         */
        public int getCount() {
            if (mList != null) {
                count = mList.size();
            }
            return count;
        }

        public Object getItem(int position) {
            return mList.get(position);
        }

        public long getItemId(int position) {
            return position;
        }

        /**
         * Uses a view holder kept in the row's tag, so a recycled row skips the findViewById
         * lookups.
         */
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;

            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(mContext).inflate(R.layout.activity_supervisory_unit_item, null);
                holder.img = (ImageView) convertView.findViewById(R.id.supervisory_imgId);
                holder.name = (TextView) convertView.findViewById(R.id.supervisory_imgTextVieId);
                holder.supervisory_imgcheckBoxId = (CheckBox) convertView.findViewById(R.id.supervisory_imgcheckBoxId);
                holder.deleterimg = (ImageView) convertView.findViewById(R.id.deleterImaId);

                convertView.setTag(holder);

            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            /**
             * 点击事件
             */
            holder.img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Outside edit mode a tap on the icon does nothing; in edit mode it opens the
                    // detail screen with the device's mac, account, name and association flag.
                    if (isBoolean) {
                        Intent intent = new Intent(getActivity(), SmartelectriclifeRquipmentRelevanceSBGDeleterLActivity.class);
                        intent.putExtra("mac", mList.get(position).getMac());
                        intent.putExtra("userAccount", mList.get(position).getUserAccount());
                        intent.putExtra("deviceName", mList.get(position).getDeviceName());

                        intent.putExtra("isAssociated", mList.get(position).getIsAssociated());
                        startActivity(intent);
                    }
                }

            });

            /**
             * 是否选定后状态
             */

            holder.supervisory_imgcheckBoxId.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("mac", mList.get(position).getMac());
                    Intent mIntent = new Intent();
                    mIntent.putExtras(bundle);
                }
            });

            // Visibility follows isBoolean at bind time only; initData rebuilds the adapters when
            // the mode changes.
            if (isBoolean) {
                holder.deleterimg.setVisibility(View.VISIBLE);
            } else {
                holder.deleterimg.setVisibility(View.GONE);
            }
            holder.deleterimg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (isBoolean) {
                        // The association state, "1" or anything else, becomes the boolean passed
                        // to dialog, which hands it to ConfirmDialog2.
                        if (mList.get(position).getIsAssociated() != null && mList.get(position).getIsAssociated().equals("1")) {
                            dialog(mList.get(position).getMac(), mList.get(position).getDeviceModel(), true);
                        } else {
                            dialog(mList.get(position).getMac(), mList.get(position).getDeviceModel(), false);
                        }
                    }


                }
            });

            // Only a null name falls back to the connection type; an empty name is shown as it is.
            if (mList.get(position).getDeviceName() != null) {
                holder.name.setText(mList.get(position).getDeviceName());
            } else {
                holder.name.setText(mList.get(position).getConnDeviceType());
            }
            // The checkbox is checked only for associated devices.
            if (mList.get(position).getIsAssociated() != null && mList.get(position).getIsAssociated().equals("1")) {
                holder.supervisory_imgcheckBoxId.setChecked(true);
            } else {
                holder.supervisory_imgcheckBoxId.setChecked(false);
            }

            // String.valueOf turns a null type into the text "null", so the switch does not throw
            // and takes the default branch. Any label not listed leaves the icon background
            // unchanged.
            switch (String.valueOf(mList.get(position).getConnDeviceType())) {
                case "智能插座16A":
                    holder.img.setBackgroundResource(R.drawable.zhixin_img);
                    break;
                case "智能插座10A":
                    holder.img.setBackgroundResource(R.drawable.addele_broadlink_xiao);

                    break;
                case "智能红外插座10A":
                    holder.img.setBackgroundResource(R.drawable.addele_jingyi);
                    break;
                case "智能红外插座16A":
                    holder.img.setBackgroundResource(R.drawable.addele_jingyi16);
                    break;
                case "智能红外插座":
                    holder.img.setBackgroundResource(R.drawable.wanqian);
                    break;
                default:

                    break;
            }
            return convertView;
        }

        class ViewHolder {
            ImageView img;
            TextView name;
            CheckBox supervisory_imgcheckBoxId;
            ImageView deleterimg;
        }
    }

    /**
     * SmartelectriclifeRquipmentRelevanceAHWDapter设备适配器（红外）
     */
    public class SmartelectriclifeRquipmentRelevanceAHWDapter extends BaseAdapter {
        /**
         * Mirrors the socket adapter but serves the account's infrared list, and only one type
         * label maps to an icon.
         */
        private List<DeviceDto> mList = new ArrayList<DeviceDto>();
        private int count = 0;
        private Context mContext;

        public SmartelectriclifeRquipmentRelevanceAHWDapter(Context context, List<DeviceDto> list) {
            mContext = context;
            mList = list;
        }

        public void setSourceData(List<DeviceDto> tempSceneControlList) {
            if (tempSceneControlList != null) {
                if (mList != null && mList.size() > 0) {
                    mList.clear();
                }
                mList.addAll(tempSceneControlList);
                notifyDataSetChanged();
            }
        }

        public int getCount() {
            if (mList != null) {
                count = mList.size();
            }
            return count;
        }

        public Object getItem(int position) {
            return mList.get(position);
        }

        public long getItemId(int position) {
            return position;
        }

        /**
         * Binding follows the same order of checks as the socket adapter: holder reuse, listeners
         * rebuilt per position, then name and icon.
         */
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;

            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(mContext).inflate(R.layout.activity_supervisory_unit_item, null);
                holder.img = (ImageView) convertView.findViewById(R.id.supervisory_imgId);
                holder.name = (TextView) convertView.findViewById(R.id.supervisory_imgTextVieId);
                holder.supervisory_imgcheckBoxId = (CheckBox) convertView.findViewById(R.id.supervisory_imgcheckBoxId);
                holder.deleterimg = (ImageView) convertView.findViewById(R.id.deleterImaId);
                convertView.setTag(holder);

            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            /**
             * 点击事件
             */
            holder.img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // As with sockets, the detail screen opens only while edit mode is on.
                    if (isBoolean) {
                        Intent intent = new Intent(getActivity(), SmartelectriclifeRquipmentRelevanceSBGDeleterLActivity.class);
                        intent.putExtra("mac", mList.get(position).getMac());
                        intent.putExtra("userAccount", mList.get(position).getUserAccount());
                        intent.putExtra("deviceName", mList.get(position).getDeviceName());
                        intent.putExtra("isAssociated", mList.get(position).getIsAssociated());
                        startActivity(intent);
                    }
                }

            });

            if (mList.get(position).getIsAssociated() != null && mList.get(position).getIsAssociated().equals("1")) {
                holder.supervisory_imgcheckBoxId.setChecked(true);
            } else {
                holder.supervisory_imgcheckBoxId.setChecked(false);
            }

            /**
             * 是否选定后状态
             */

            holder.supervisory_imgcheckBoxId.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("mac", mList.get(position).getMac());
                    Intent mIntent = new Intent();
                    mIntent.putExtras(bundle);

                }
            });

            if (isBoolean) {
                holder.deleterimg.setVisibility(View.VISIBLE);
            } else {
                holder.deleterimg.setVisibility(View.GONE);
            }
            holder.deleterimg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Delete taps are ignored outside edit mode even if the icon were visible.
                    if (isBoolean) {
                        if (mList.get(position).getIsAssociated() != null && mList.get(position).getIsAssociated().equals("1")) {
                            dialog(mList.get(position).getMac(), mList.get(position).getDeviceModel(), true);
                        } else {
                            dialog(mList.get(position).getMac(), mList.get(position).getDeviceModel(), false);
                        }
                    }
                }
            });

            if (mList.get(position).getDeviceName() != null) {
                holder.name.setText(mList.get(position).getDeviceName());
            } else {
                holder.name.setText(mList.get(position).getConnDeviceType());
            }

            // A null type becomes "null" and falls to default, keeping the current background.
            switch (String.valueOf(mList.get(position).getConnDeviceType())) {
                case "红外设备":
                    holder.img.setBackgroundResource(R.drawable.red_yaokong_img);
                    break;
                default:
                    break;
            }
            return convertView;
        }

        class ViewHolder {
            ImageView img;
            TextView name;
            CheckBox supervisory_imgcheckBoxId;
            ImageView deleterimg;
        }
    }

    /**
     * 功能描述：滑动gridview
     */
    public class MyViewPagerAdapter extends PagerAdapter {
        /**
         * Pre-built page views, one per account, in the same order as the account list.
         */
        private List<View> viewList;

        public MyViewPagerAdapter(List<View> viewList) {
            this.viewList = viewList;

        }

        @Override
        public int getCount() {
            return viewList != null ? viewList.size() : 0;
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // Each page object is the view itself, so identity comparison is enough.
            return arg0 == arg1;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The pre-built view is added and returned as the page's key object.
            container.addView(viewList.get(position));
            return viewList.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removing the view lets the same instance be added again when the page comes back
            // into range.
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // Reporting every page as gone makes the pager recreate pages whenever the adapter
            // signals a change.
            return POSITION_NONE;
        }


    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bule_left_Button:
                MainActivity mainActivity = (MainActivity) getActivity();
                MainActivity.ma.toggle();
                break;
            case R.id.bule_seearch_Button:
                // The button width switches between 40 dp for the icon form and 70 dp for the text
                // form, converted to pixels by MatricUtil.Dp2Px.
                ViewGroup.LayoutParams buleseearchButton = bule_seearch_Button.getLayoutParams();
                if (isBoolean) {
                    buleseearchButton.width = MatricUtil.Dp2Px(getActivity(), 40);
                    bule_seearch_Button.setLayoutParams(buleseearchButton);
                    bule_seearch_Button.setBackgroundResource(R.drawable.revise_icon_top);
                    bule_seearch_Button.setText("");
                    isBoolean = false;
                    supervisoryImgId.setVisibility(View.VISIBLE);
                } else {
                    buleseearchButton.width = MatricUtil.Dp2Px(getActivity(), 70);
                    bule_seearch_Button.setLayoutParams(buleseearchButton);
                    bule_seearch_Button.setBackground(null);
                    bule_seearch_Button.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                    bule_seearch_Button.setText("完成");
                    isBoolean = true;
                    supervisoryImgId.setVisibility(View.GONE);
                }
                // Rebuilds all pages so adapters pick up the new mode. For example, entering edit
                // mode while on page 2 of 3 sets isBoolean to true, rebuilds the pages with the
                // pager back at page 0, and then the next line returns to page 2.
                initData(mlist2);
                viewPager.setCurrentItem(currentPage);
                break;
            case R.id.supervisoryImgId:
                // The add icon opens the device association screen.
                Intent intent = new Intent(getActivity(), SmartelectriclifeRquipmentRelevanceSBGLActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Delayed by 100 ms and repeated on every resume, so coming back from the detail or
        // association screens refreshes all lists.
        mHandler.postDelayed(new Runnable() {
            public void run() {

                HttpQuest();

            }
        }, 100);

    }

    /**
     * 弹出框
     */
    public void dialog(final String mac, final String deviceModel, boolean mboolean) {
        final ConfirmDialog2 alertDialog = new ConfirmDialog2(getActivity(), R.style.MyDialog, mboolean);

        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);
        // With cancel disabled, back presses and outside touches do not close the dialog; only its
        // two buttons do.
        alertDialog.setCancelable(false);
        Window window = alertDialog.getWindow();
        //修改确定
        Button dialogOkId = (Button) window.findViewById(R.id.btn_dialog_yes);
        dialogOkId.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The delete request shows its own loading dialog, and this confirmation is
                // dismissed right after sending.
                HttpDelectQuest(mac, deviceModel);

                alertDialog.dismiss();

            }
        });

        // 点击X号
        Button dialogOUTId = (Button) window.findViewById(R.id.btn_dialog_no);
        dialogOUTId.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                alertDialog.dismiss();

            }
        });
        alertDialog.setCanceledOnTouchOutside(false);
        // The search key is consumed so it has no effect while the dialog is open; other keys
        // return false and are handled normally.
        alertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode ==
                        KeyEvent.KEYCODE_SEARCH) {
                    return true;
                }
                return false;
            }
        });
    }
}
