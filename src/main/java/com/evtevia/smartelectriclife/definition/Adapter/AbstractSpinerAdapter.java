/*
 * Backs a drop-down list of saved login names in which each row has a text label and a delete
 * button. refreshData installs the list and clamps the selection index, and getView binds rows and
 * stores each row's position on its delete button. Pressing delete rewrites the stored user
 * entries in preferences without the chosen name. It then asks the hosting LoginActivity to reload
 * names and removes the row.
 */
package com.evtevia.smartelectriclife.definition.Adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hr.smartelectriclife.perfect.R;
import com.evtevia.smartelectriclife.SyreTroApplication;
import com.evtevia.smartelectriclife.definition.entity.UserLoginBean;
import com.evtevia.smartelectriclife.login.LoginActivity;
import com.evtevia.smartelectriclife.util.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：可自定义下拉列表 ClassName:AbstractSpinerAdapter
 * */
public abstract class AbstractSpinerAdapter<T> extends BaseAdapter {

	// Interface of data operation
	public static interface IOnItemSelectListener {
		public void onItemClick(int pos);
	}

	// Context
	private Context mContext;
	// Data stored
	private List<T> mObjects = new ArrayList<T>();
	private	ArrayList<UserLoginBean> userlist =  new ArrayList<UserLoginBean>();

	/**
	 * Selected index, clamped by refreshData; it becomes -1 after refreshing with an empty list.
	 */
	private int mSelectItem = 0;
	private LayoutInflater mInflater;

	public AbstractSpinerAdapter(Context context)
	{
		init(context);

	}

	/**
	 * Keeps the caller's list reference rather than a copy, so a row deletion also shrinks that
	 * list, and it does not notify observers itself. Clamping example: with 3 items, -2 becomes 0
	 * and 5 becomes 2; with an empty list, 0 satisfies 0 >= 0 and turns into -1.
	 */
	public void refreshData(List<T> objects, int selIndex)
	{
		mObjects = objects;
		if (selIndex < 0)
		{
			selIndex = 0;
		}
		if (selIndex >= mObjects.size())
		{
			selIndex = mObjects.size() - 1;
		}
		mSelectItem = selIndex;
	}

	private void init(Context context)
	{
		mContext = context;
		mInflater = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	@Override
	public int getCount()
	{
		return mObjects.size();
	}

	/**
	 * Returns the element's toString text, not the element; the delete handler matches this text
	 * against stored user names.
	 */
	@Override
	public Object getItem(int pos)
	{
		return mObjects.get(pos).toString();
	}

	@Override
	public long getItemId(int pos)
	{
		return pos;
	}

	@Override
	public View getView(final int pos, View convertView, ViewGroup parent)
	{

		ViewHolder viewHolder;
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.spiner_item_layout, null);
			viewHolder = new ViewHolder();

			viewHolder.mTextView = (TextView) convertView.findViewById(R.id.textView);
			
			viewHolder.de_But_id = (LinearLayout) convertView.findViewById(R.id.de_But_id);

			// Attached once per inflated row, so it reads the position from the button's tag,
			// which each bind updates, instead of capturing pos.
			viewHolder.de_But_id.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v)
				{
					int position = (Integer) v.getTag();
					UserLoginBean	 user = new UserLoginBean();
					Object obj = (Object) getItem(position);
					ArrayList<UserLoginBean> userlist = SharedPreferencesUtil.getSingleTon().getLoginName(
							);
					SharedPreferences.Editor mEdit = SyreTroApplication.user_Settings.edit();

					// Rewrites the remaining users with consecutive indices, dropping the removed one
					int saveIndex = 0;
					// Example: with stored [a, b, c] and b deleted, slot 0 is cleared and a is
					// rewritten at 0, slot 1 is cleared, and slot 2 is cleared and c is written at
					// 1. Every stored name equal to the row text is dropped, including duplicates.
					for (int i = 0; i < userlist.size(); i++)
					{
						if (obj.equals(userlist.get(i).getName()))
						{
							mEdit.remove("loginName" + i);
							mEdit.remove("password" + i);
							mEdit.remove("isLogin" + i);
							mEdit.remove("isSavePw" + i);
							mEdit.commit();
						}
						else
						{
							// Slot i is cleared and committed before the user is written at
							// saveIndex, which never exceeds i, so the entries shift down into
							// lower slots.
							mEdit.remove("loginName" + i);
							mEdit.remove("password" + i);
							mEdit.remove("isLogin" + i);
							mEdit.remove("isSavePw" + i);
							mEdit.commit();
							String name = userlist.get(i).getName();// 获取用户名
							String password = userlist.get(i).getPassword();// 获取密码
							Boolean is_Login = userlist.get(i).getIsLogin();// 获取是否进行了预登陆
							Boolean isSavePw = userlist.get(i).getIsSavePW();
							mEdit.putString("loginName" + saveIndex, name);// 将用户名保存
							mEdit.putString("password" + saveIndex, password);// 将密码保存
							mEdit.putBoolean("isLogin" + saveIndex, is_Login);
							mEdit.putBoolean("isSavePw" + saveIndex, isSavePw);
							mEdit.commit();
							saveIndex++;
						}
					}
				
					System.out.println(SharedPreferencesUtil.getSingleTon()
							.getLoginName().size());
					
					 ((LoginActivity)mContext).userNameList();
					 // The host context must be a LoginActivity or the cast just above throws;
					 // after that the row leaves the shared list and the list redraws.
					 mObjects.remove(position);
					 notifyDataSetChanged();
				}
			});
			convertView.setTag(viewHolder);
		}
		else
		{

			viewHolder = (ViewHolder) convertView.getTag();
		}

		Object obj = (Object) getItem(pos);

		viewHolder.mTextView.setText(obj.toString());
		// This is reset on every bind because recycled rows move between positions.
		viewHolder.de_But_id.setTag(pos);

		
		

		return convertView;
	}

	public static class ViewHolder
	{
		public TextView mTextView;
		public LinearLayout de_But_id;
	}

}
