/*
 * Lists scene-control entries (scene name, air-conditioner name, TV name) above a footer row;
 * tapping the footer opens SmartelectriclifeSceneListviewItemAddActivity. initUI sets the title
 * and puts one sample item into mList. It then inflates the footer and wires its click area to
 * this activity before finding the ListView, adding the footer and setting the adapter. The
 * adapter keeps mList by reference, so changes to the list need notifyDataSetChanged. onClick acts
 * only on the footer's layoutaddId; clicks from the back and edit buttons also arrive there but
 * fall to default.
 */
package com.evtevia.smartelectriclife.smarthome.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.hr.smartelectriclife.perfect.R;
import com.evtevia.smartelectriclife.definition.entity.SmartelectriclifeSceneListviewItem;

import java.util.ArrayList;
import java.util.List;

public class SmartelectriclifeSceneListviewItemActivity extends Activity implements View.OnClickListener {
    private ImageView bule_left_Button;
    private Button bule_seearch_Button;
    private TextView bule_common_title_TextView;
    private ListView mListViewElectricAccountnumberId;
    View viewLayout;
    LayoutInflater inflater;
    private LinearLayout layoutaddId;
    SmartelectriclifeSceneListviewItemAdapter mAdapter;
    /**
     * Backing list shared by reference with the adapter.
     */
    public List<SmartelectriclifeSceneListviewItem> mList = new ArrayList<SmartelectriclifeSceneListviewItem>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.listviw_smartelectriclife_electric_accountnumber);
        initUI();
    }

    public void initUI() {
        bule_left_Button = (ImageView) findViewById(R.id.bule_left_Button);
        bule_left_Button.setOnClickListener(this);
        bule_seearch_Button = (Button) findViewById(R.id.bule_seearch_Button);
        bule_seearch_Button.setVisibility(View.VISIBLE);
        bule_seearch_Button.setBackgroundResource(R.drawable.revise_icon_top);
        bule_seearch_Button.setOnClickListener(this);
        bule_common_title_TextView = (TextView) findViewById(R.id.bule_common_title_TextView);
        bule_common_title_TextView.setText("电力户号绑定");
        inflater = LayoutInflater.from(this);
        // The inflated footer is kept in viewLayout and later passed to addFooterView.
        viewLayout = inflater.inflate(R.layout.list_footerview,
                mListViewElectricAccountnumberId, false);
        SmartelectriclifeSceneListviewItem mSmartelectriclifeSceneListviewItem;
        mSmartelectriclifeSceneListviewItem = new SmartelectriclifeSceneListviewItem();
        mSmartelectriclifeSceneListviewItem.setCjName("主卧夜间场景控制");
        mSmartelectriclifeSceneListviewItem.setKtName("客厅空调");
        mSmartelectriclifeSceneListviewItem.setTvName("客厅TV");
        mList.add(mSmartelectriclifeSceneListviewItem);
        // The footer's clickable area sends its clicks to onClick, where the layoutaddId case
        // starts the add screen.
        layoutaddId = (LinearLayout) viewLayout.findViewById(R.id.layoutaddId);
        layoutaddId.setOnClickListener(this);
        mListViewElectricAccountnumberId = (ListView) findViewById(R.id.ListViewElectricAccountnumberId);
        // The footer is added before setAdapter, which older platform versions required for
        // ListView footers.
        mListViewElectricAccountnumberId.addFooterView(viewLayout);
        mAdapter = new SmartelectriclifeSceneListviewItemAdapter(SmartelectriclifeSceneListviewItemActivity.this, mList);
        mListViewElectricAccountnumberId.setAdapter(mAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Only this case acts: it starts the add screen with a plain Intent and expects no
            // result back.
            case R.id.layoutaddId:
                Intent mIntent = new Intent(
                        SmartelectriclifeSceneListviewItemActivity.this,
                        SmartelectriclifeSceneListviewItemAddActivity.class);
                startActivity(mIntent);
                break;

            default:
                break;
        }
    }

    private class SmartelectriclifeSceneListviewItemAdapter extends BaseAdapter {
        /**
         * Holds the last size seen; if list is null, getCount returns this cached value, which is
         * 0 at first.
         */
        private int count = 0;
        private List<SmartelectriclifeSceneListviewItem> list;
        private Context context;

        public SmartelectriclifeSceneListviewItemAdapter(Context ctx, List<SmartelectriclifeSceneListviewItem> lists2) {
            this.list = lists2;
            context = ctx;
        }

        @Override
        public int getCount() {
            if (list != null) {
                count = list.size();
            }
            return count;
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // ViewHolder pattern: each row is inflated and its three text views looked up once,
            // then kept in the tag so recycled rows skip findViewById.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(
                        R.layout.item_listviw_smartelectriclife_scene_control, null);
                viewHolder.scene_control_nameId = (TextView) convertView
                        .findViewById(R.id.scene_control_nameId);
                viewHolder.scene_control_ktNameId = (TextView) convertView
                        .findViewById(R.id.scene_control_ktNameId);
                viewHolder.scene_control_TVnameId = (TextView) convertView
                        .findViewById(R.id.scene_control_TVnameId);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            // All three texts are set on every bind from the item at this position, so a recycled
            // row shows only the current item's values.
            viewHolder.scene_control_nameId.setText(list.get(position)
                    .getCjName());
            viewHolder.scene_control_ktNameId.setText(list.get(position)
                    .getKtName());

            viewHolder.scene_control_TVnameId.setText(list.get(position)
                    .getTvName());


            return convertView;
        }

        /**
         * Caches the three text views of one row.
         */
        class ViewHolder {
            TextView scene_control_nameId;
            TextView scene_control_ktNameId;
            TextView scene_control_TVnameId;

        }

    }

}
