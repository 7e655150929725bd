/*
 * Shows a list of pushed messages through SmartelectriclifeInformationPushAdapter. initUI fills
 * the list with one fixed entry (name, date and content) built in code and then attaches the
 * adapter, so the screen reads no outside source.
 */
package com.evtevia.smartelectriclife.smarthome.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import com.hr.smartelectriclife.perfect.R;
import com.evtevia.smartelectriclife.definition.Adapter.SmartelectriclifeInformationPushAdapter;
import com.evtevia.smartelectriclife.definition.entity.SmartelectriclifeInformationPushEntity;

import java.util.ArrayList;
import java.util.List;

public class SmartelectriclifeInformationPushActivity extends Activity{

	//声明变量
	private ListView ListViewscemeomtelId;//消息列表
	private SmartelectriclifeInformationPushAdapter mAdapter;//消息适配器
	private List<SmartelectriclifeInformationPushEntity> mList = new ArrayList<SmartelectriclifeInformationPushEntity>();//消息列表
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sceneintelligence_electricity_terminal);
		initUI();
	}
	
	//初始化变量
	public void initUI(){
		//加载listview
		ListViewscemeomtelId = (ListView) findViewById(R.id.listview);
		// The adapter is given mList itself, so entries must be in the list before setAdapter, or
		// the adapter must be notified after they are added.
		SmartelectriclifeInformationPushEntity SmartelectriclifeInformationPushEntity = new SmartelectriclifeInformationPushEntity();
		SmartelectriclifeInformationPushEntity.setPushContent("发觉了发动机水电费是否奥拉夫建安费阿斯利康房间爱疯了件大事");
		SmartelectriclifeInformationPushEntity.setPushDate("2016-25-25");
		SmartelectriclifeInformationPushEntity.setPushName("核事故发生");
		mList.add(SmartelectriclifeInformationPushEntity);
		mAdapter = new SmartelectriclifeInformationPushAdapter(this,mList);
		ListViewscemeomtelId.setAdapter(mAdapter);
	}
	
}
