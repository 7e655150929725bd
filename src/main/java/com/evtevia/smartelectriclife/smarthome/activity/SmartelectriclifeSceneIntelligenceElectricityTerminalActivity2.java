/*
 * Shows a list of terminal entries with an edit mode that shows a delete icon on each row. initUI
 * puts one sample entry into mList, adds a footer view and attaches an adapter that reads mList by
 * reference. The static isCanEdit flag is the shared state: the title-bar button sets it to 1, and
 * any row's delete icon sets it back to 0. Each change is followed by notifyDataSetChanged so that
 * getView reads the flag again for every visible row. Because the flag is static, its value
 * outlives this activity and is seen by any new instance.
 */
package com.evtevia.smartelectriclife.smarthome.activity;

import android.app.Activity;
import android.content.Context;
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
import com.evtevia.smartelectriclife.definition.entity.SmartelectriclifeSceneIntelligenceElectricityTerminalEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 智电终端
 */
public class SmartelectriclifeSceneIntelligenceElectricityTerminalActivity2 extends Activity implements View.OnClickListener {
    View viewLayout;
    private ImageView bule_left_Button;
    private Button bule_seearch_Button;
    private ListView ListViewscemeomtelId;
    private Button btn_sceneintelligenceId;
    private LinearLayout layoutaddId;
    private SmartelectriclifeSceneIntelligenceElectricityTerminalAdapter mAdapter;
    /**
     * 1 shows the delete icon on every row; any other value hides it. getView reads it on each
     * bind.
     */
    public static int isCanEdit = 0;
    /**
     * The adapter holds this same list, so any change to it needs notifyDataSetChanged to reach
     * the screen.
     */
    public List<SmartelectriclifeSceneIntelligenceElectricityTerminalEntity> mList = new ArrayList<SmartelectriclifeSceneIntelligenceElectricityTerminalEntity>();
LayoutInflater inflater;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sceneintelligence_electricity_terminal);
        initUI();


    }

    public void initUI() {
        bule_left_Button = (ImageView) findViewById(R.id.bule_left_Button);
        bule_left_Button.setOnClickListener(this);
        bule_seearch_Button = (Button) findViewById(R.id.bule_seearch_Button);
        bule_seearch_Button.setVisibility(View.VISIBLE);
        bule_seearch_Button.setBackgroundResource(R.drawable.revise_icon_top);
        bule_seearch_Button.setOnClickListener(this);
        ListViewscemeomtelId = (ListView) findViewById(R.id.listview);
        inflater = LayoutInflater.from(this);
        // The list is passed as parent only for layout parameters; attachToRoot is false because
        // the view is attached later through addFooterView.
        viewLayout = inflater.inflate(R.layout.list_footerview,
                ListViewscemeomtelId, false);
        layoutaddId = (LinearLayout) viewLayout.findViewById(R.id.layoutaddId);
        layoutaddId.setOnClickListener(this);
        SmartelectriclifeSceneIntelligenceElectricityTerminalEntity mTerminalEntity = new SmartelectriclifeSceneIntelligenceElectricityTerminalEntity();
        mTerminalEntity.setHuhaoName("示例住宅-12345678");
        mTerminalEntity.setPeidianContext("示例住宅配电箱");
        mList.add(mTerminalEntity);
        mAdapter = new SmartelectriclifeSceneIntelligenceElectricityTerminalAdapter(SmartelectriclifeSceneIntelligenceElectricityTerminalActivity2.this, mList);
        // The footer is added before setAdapter, which older platform versions required for
        // ListView footers.
        ListViewscemeomtelId.addFooterView(viewLayout);
        ListViewscemeomtelId.setAdapter(mAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bule_left_Button:
                finish();
                break;
            case R.id.bule_seearch_Button: {
                // Enters edit mode for all rows at once; notifyDataSetChanged makes getView redraw
                // each row with the new flag.
                isCanEdit = 1;
                mAdapter.notifyDataSetChanged();
                break;
            }
            default:
                break;
        }
    }

    private class SmartelectriclifeSceneIntelligenceElectricityTerminalAdapter extends BaseAdapter {
        /**
         * Holds the last size seen; if list is null, getCount returns this cached value, which is
         * 0 at first.
         */
        private int count = 0;
        private List<SmartelectriclifeSceneIntelligenceElectricityTerminalEntity> list;
        private Context context;

        public SmartelectriclifeSceneIntelligenceElectricityTerminalAdapter(Context ctx, List<SmartelectriclifeSceneIntelligenceElectricityTerminalEntity> lists2) {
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
            // ViewHolder pattern: a row is inflated and its children looked up once, then kept in
            // the tag so recycled rows skip findViewById.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(
                        R.layout.item_listviw_smartelectriclife_electricity_terminal, null);
                viewHolder.nametextViewId = (TextView) convertView
                        .findViewById(R.id.nametextViewId);
                viewHolder.contentTextViewId = (TextView) convertView
                        .findViewById(R.id.contentTextViewId);
                viewHolder.itemdele_listviw_terminalId = (ImageView) convertView
                        .findViewById(R.id.itemdele_listviw_terminalId);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // Reads the static flag on every bind, so rows redrawn after notifyDataSetChanged pick
            // up the current mode.
            if (isCanEdit == 1) {
                viewHolder.itemdele_listviw_terminalId.setVisibility(View.VISIBLE);
            } else {
                viewHolder.itemdele_listviw_terminalId.setVisibility(View.GONE);
            }
            // A fresh listener is set on each bind. Tapping any row's icon leaves edit mode for
            // every row; it does not remove the entry from the list.
            viewHolder.itemdele_listviw_terminalId.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    isCanEdit = 0;
                    mAdapter.notifyDataSetChanged();
                }
            });
            // Text comes from the entry at this position on every bind, so recycled rows never
            // show stale data.
            viewHolder.contentTextViewId.setText(list.get(position)
                    .getPeidianContext());
            viewHolder.nametextViewId.setText(list.get(position).getHuhaoName());
            return convertView;
        }

        class ViewHolder {
            TextView nametextViewId;
            TextView contentTextViewId;
            ImageView itemdele_listviw_terminalId;

        }

    }

}
