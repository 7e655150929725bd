package com.evtevia.smartelectriclife.Fragment;

import android.support.v4.app.Fragment;

/**
 * 碎片基类 
 */
public abstract class BaseSubFragment extends Fragment{
	
	/**
     * 初始化数据
     */
    public abstract void initData(String url);
}
