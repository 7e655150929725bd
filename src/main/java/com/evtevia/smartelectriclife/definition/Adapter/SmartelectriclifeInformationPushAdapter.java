/*
 * Shows a list of push messages, one row per entity, each with name, content and date text. The
 * adapter keeps the list passed to its constructor and reads it directly in getCount, getItem and
 * getView. Rows are recycled through a view holder stored in each row's tag.
 */
package com.evtevia.smartelectriclife.definition.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hr.smartelectriclife.perfect.R;
import com.evtevia.smartelectriclife.definition.entity.SmartelectriclifeInformationPushEntity;

import java.util.List;

/**
 * SmartelectriclifeInformationPushAdapter.java
 * 
 */
public class SmartelectriclifeInformationPushAdapter extends BaseAdapter {
    
    private Context mContext;
    private List<SmartelectriclifeInformationPushEntity> mList;
    /**
     * Last known size; it stays 0 while the list is null, so rows are never requested.
     */
    private int count = 0;
    
    public SmartelectriclifeInformationPushAdapter(Context mContext, List<SmartelectriclifeInformationPushEntity> mList){
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public int getCount()
    {
        if (mList != null)
        {
            count = mList.size();
        }
        return count;
    }

    @Override
    public Object getItem(int position)
    {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        ViewHolder holder;
        // A new row is inflated and its three text views are looked up once, while recycled rows
        // reuse the holder from the tag.
        if (convertView == null)
        {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.itme_baidupush, null);
            holder.pushName = (TextView) convertView.findViewById(R.id.PushNameId);
            holder.pushContent = (TextView) convertView.findViewById(R.id.PushContentId);
            holder.pushDate = (TextView) convertView.findViewById(R.id.PushDateId);
            convertView.setTag(holder);
        }
        else
        {
            holder = (ViewHolder)convertView.getTag();
        }
        holder.pushName.setText(mList.get(position).getPushName());
        holder.pushContent.setText(mList.get(position).getPushContent());
        holder.pushDate.setText(mList.get(position).getPushDate());
        return convertView;
    }
    
    class ViewHolder{
        TextView pushName;
        TextView pushContent;
        TextView pushDate;
    }

}
