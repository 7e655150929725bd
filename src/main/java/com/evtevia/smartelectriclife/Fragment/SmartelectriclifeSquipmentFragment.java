/*
 * Shows a device list, passed in through the constructor, in a grid. When built in delete mode, it
 * also lets the user open a delete screen or send a delete request for each device. onCreate
 * stores the activity and an inflater, and onCreateView builds the layout through initView and
 * intList, which bind the adapter to the list. The header image opens the device-association
 * screen. In delete mode, a cell tap starts the delete activity, and a cell's delete icon calls
 * HttpQuest. HttpQuest posts a JSON request, and its callback forwards the result through mHandler
 * so the loading dialog is dismissed there. isBoolean is read by both the fragment and the
 * adapter.
 */
package com.evtevia.smartelectriclife.Fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.hr.smartelectriclife.perfect.R;
import com.evtevia.smartelectriclife.SyreTroApplication;
import com.evtevia.smartelectriclife.dto.DeviceDto;
import com.evtevia.smartelectriclife.editor.electrical.SmartelectriclifeRquipmentRelevanceSBGDeleterLActivity;
import com.evtevia.smartelectriclife.equipment.activity.SmartelectriclifeRquipmentRelevanceSBGLActivity;
import com.evtevia.smartelectriclife.model.ReturnCode;
import com.evtevia.smartelectriclife.network.HttpUtil;
import com.evtevia.smartelectriclife.util.MyGridView;
import com.evtevia.smartelectriclife.util.ShortConnectionResponseDAO;
import com.evtevia.smartelectriclife.views.CommonLoadingDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The suppression covers the non-default constructor; when the system recreates the fragment it
 * uses the empty one, leaving mDeviceDtolist null and isBoolean false.
 */
@SuppressLint("ValidFragment")
public class SmartelectriclifeSquipmentFragment extends BaseSubFragment implements View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * 布局加载器
     */
    public LayoutInflater inflater;
    /**
     * 视图
     */
    private View localView;
    /**
     * 上下文
     */
    public Activity mActivity;
    /**
     * 已设备的设备列表
     */
    private MyGridView supervisory_gridview;
    /**
     * 添加设备的Adapter
     */
    private SmartelectriclifeRquipmentRelevanceADapter mAdapter;
    /**
     * loading对话框
     */
    private CommonLoadingDialog mCommonLoadingDialog;
    /**
     * 是否删除
     */
    private boolean isBoolean = false;

    /**
     * 跳转到设备列表
     */
    private ImageView supervisoryImgId;
    /**
     * 设备列表
     */
    List<DeviceDto> mDeviceDtolist;

    /**
     * 定义Handler对象
     */

    private Handler mHandler = new Handler() {
        // Holds the last ReturnCode delivered in a what=1 message.
        ReturnCode re;

        /**
         * 重写handleMessage()方法
         */
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // The dialog is only created in HttpQuest, so the null check covers messages
                    // handled before any request.
                    if (null != mCommonLoadingDialog && mCommonLoadingDialog.isShowing()) {
                        mCommonLoadingDialog.dismiss();
                    }
                    // msg.obj is the object passed to onSuccess, and the cast assumes the network
                    // layer delivers a ReturnCode.
                    re = (ReturnCode) msg.obj;
                    if (re.returnFlag.equals("0")) {
                    } else {
                    }
                    break;
                // Failure messages carry no object, so only the dialog is dismissed.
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


    /**
     * Used on system recreation; with no list, the grid stays empty and delete mode is off.
     */
    public SmartelectriclifeSquipmentFragment() {
    }

    /**
     * Stores the caller's list reference; the adapter later copies its elements in order, so
     * positions in both lists match.
     */
    public SmartelectriclifeSquipmentFragment(List<DeviceDto> mDeviceDto, boolean isBoolean) {
        this.mDeviceDtolist = mDeviceDto;
        this.isBoolean = isBoolean;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mActivity = getActivity();
        // This inflater, not the onCreateView parameter, is the one initView uses.
        this.inflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The container is not passed on; the layout is inflated without a parent.
        View view = initView();
        return view;
    }

    /**
     * 初始化视图
     */
    private View initView() {
        this.localView = inflater.inflate(R.layout.guanlian_activity_supervisory_unitas, null);
        // intList looks views up in localView, so it must run after the inflate above.
        intList();
        return localView;
    }


    /**
     * 初始化数据
     */
    private void intList() {

        supervisoryImgId = (ImageView) localView.findViewById(R.id.supervisoryImgId);
        supervisoryImgId.setOnClickListener(this);
        supervisory_gridview = (MyGridView) localView.findViewById(R.id.supervisory_gridview);
        mAdapter = new SmartelectriclifeRquipmentRelevanceADapter(mActivity);
        supervisory_gridview.setAdapter(mAdapter);
        supervisory_gridview.setOnItemClickListener(this);
        //添加数据
        mAdapter.setSourceData(mDeviceDtolist);
    }

    @Override
    public void initData(String refresh) {
    }

    @Override
    public void onClick(View arg0) {
        switch (arg0.getId()) {
            // Opens the association screen in either mode.
            case R.id.supervisoryImgId: //跳转到添加的设备的Activity
                Intent intent = new Intent(getActivity(), SmartelectriclifeRquipmentRelevanceSBGLActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Outside delete mode a cell tap does nothing. The position indexes mDeviceDtolist, which
        // matches the adapter's copy as long as the caller has not changed the list since.
        if (isBoolean) {
            Intent intent = new Intent(getActivity(), SmartelectriclifeRquipmentRelevanceSBGDeleterLActivity.class);
            intent.putExtra("mac", mDeviceDtolist.get(position).getMac());
            intent.putExtra("userAccount", mDeviceDtolist.get(position).getUserAccount());
            intent.putExtra("deviceName", mDeviceDtolist.get(position).getDeviceName());
            startActivity(intent);
        }
    }

    /**
     * 删除请求
     */
    public void HttpQuest(String mac, String deviceModel) {
        // A new dialog is made per request and stored in the field, so the handler dismisses the
        // latest one.
        mCommonLoadingDialog = new CommonLoadingDialog(mActivity, 75, false, "");
        mCommonLoadingDialog.show();
        /**
         * 删除请求的参数
         */
        Map<String, Object> map = new HashMap<String, Object>();
        // The user name comes from the saved "USER" setting and falls back to an empty string when
        // none is stored.
        map.put("userName", SyreTroApplication.user_Settings.getString("USER", ""));
        map.put("mac", mac);
        map.put("deviceModel", deviceModel);
        // The map is serialized with fastjson, giving an object with the userName, mac and
        // deviceModel keys.
        String ruiJson = JSON.toJSONString(map);
        // Flag 1 makes a success arrive as what=1. The request is then sent with request code 1106
        // and the description " 删除设备".
        getNotificationCallback ballback = new getNotificationCallback(1);
        /**
         * 删除设备请求
         */
        HttpUtil.getInstance().netRequest(mActivity, ruiJson, 1106, ballback, " 删除设备");
    }

    /**
     * Turns network callbacks into mHandler messages, so result handling runs on the thread that
     * created the fragment rather than in the callback.
     */
    private class getNotificationCallback extends ShortConnectionResponseDAO {
        int flag;

        public void onStart() {
        }

        public getNotificationCallback(int flag) {
            this.flag = flag;
        }

        @Override
        public void onSuccess(Object object) {
            // Flag 1 maps to what=1 and flag 2 to what=2; the handler treats 2 through its default
            // branch, which does nothing.
            if (flag == 1) {
                Message msg = mHandler.obtainMessage();
                msg.what = 1;
                msg.obj = object;
                mHandler.sendMessage(msg);
            } else if (flag == 2) {
                Message msg = mHandler.obtainMessage();
                msg.what = 2;
                msg.obj = object;
                mHandler.sendMessage(msg);
            }
        }

        public void onFinish() {

        }

        public void onFail(Exception e) {
            // The exception is dropped; the handler only needs what=-1 to close the dialog.
            Message msg = mHandler.obtainMessage();
            msg.what = -1;
            mHandler.sendMessage(msg);
        }
    }

    /**
     * 设备Adapter方法和 删除
     */
    public class SmartelectriclifeRquipmentRelevanceADapter extends BaseAdapter {

        /**
         * 添加设备的对象
         */
        private List<DeviceDto> mList = new ArrayList<DeviceDto>();
        /**
         * 添加设备list的长度
         */
        private int count = 0;
        /**
         * 上下文
         */
        private Context mContext;

        /**
         * 构造方法
         */
        public SmartelectriclifeRquipmentRelevanceADapter(Context mContext) {
            super();
            this.mContext = mContext;
        }

        /**
         * Replaces the adapter's contents with a copy of the given list's elements; null keeps the
         * current data and skips the refresh.
         */
        public void setSourceData(List<DeviceDto> tempSceneControlList) {
            if (tempSceneControlList != null) {
                // mList is initialized at declaration, so clear plus addAll always leaves exactly
                // the new elements.
                if (mList != null && mList.size() > 0) {
                    mList.clear();
                }
                mList.addAll(tempSceneControlList);
                notifyDataSetChanged();
            }
        }

        @Override
        public int getCount() {
            if (mList != null) {
                // count caches the last size and is only returned through this method.
                count = mList.size();
            }
            return count;
        }

        @Override
        public Object getItem(int position) {
            return mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row id is just the position, so ids change when the list changes.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Recycled cells reuse their holder, so every listener below is set again on each call
            // to bind the current position.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(mContext).inflate(R.layout.activity_supervisory_unit_item, null);
                holder.img = (ImageView) convertView.findViewById(R.id.supervisory_imgId);
                holder.name = (TextView) convertView.findViewById(R.id.supervisory_imgTextVieId);
                holder.supervisory_imgcheckBoxId = (CheckBox) convertView.findViewById(R.id.supervisory_imgcheckBoxId);
                //删除的ImageIcon
                holder.deleterimg = (ImageView) convertView.findViewById(R.id.deleterImaId);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.supervisory_imgcheckBoxId.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("mac", mList.get(position).getMac());
                    Intent mIntent = new Intent();
                    mIntent.putExtras(bundle);
                }
            });
            /**
             * 根据isBoolean的值来显示或隐藏删除图标。
             */
            if (isBoolean) {
                // The icon's visibility follows isBoolean as it is at bind time.
                holder.deleterimg.setVisibility(View.VISIBLE);
            } else {
                holder.deleterimg.setVisibility(View.GONE);
            }
            holder.deleterimg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    // isBoolean is checked again at tap time, so a hidden or stale icon cannot
                    // send a request outside delete mode.
                    if (isBoolean) {
                        HttpQuest(mList.get(position).getMac(), mList.get(position).getDeviceModel());
                    }
                }
            });
            // Example: a device with a null name and connection type "智能插座16A" shows that type
            // string as its label.
            if (mList.get(position).getDeviceName() != null) {
                holder.name.setText(mList.get(position).getDeviceName());
            } else {
                holder.name.setText(mList.get(position).getConnDeviceType());
            }
            // A null getConnDeviceType() falls to default.
            // Other types leave the background unchanged.
            switch (String.valueOf(mList.get(position).getConnDeviceType())) {
                // Example: "智能插座16A" selects zhixin_img and "智能红外插座10A" selects addele_jingyi.
                case "智能插座10A":
                    holder.img.setBackgroundResource(R.drawable.addele_broadlink_xiao);
                    break;
                case "智能插座16A":
                    holder.img.setBackgroundResource(R.drawable.zhixin_img);
                    break;
                case "智能红外插座10A":
                    holder.img.setBackgroundResource(R.drawable.addele_jingyi);
                    break;
                default:
            }
            return convertView;
        }

        /**
         * 控件容器
         */
        class ViewHolder {
            /**
             * 图标
             */
            ImageView img;
            /**
             * 删除的ImageIcon
             */
            ImageView deleterimg;
            /**
             * 设备名称
             */
            TextView name;
            /**
             * 设备是否被选中
             */
            CheckBox supervisory_imgcheckBoxId;
        }

    }
}
