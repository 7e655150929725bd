/*
 * Home-screen smart-home module. onCreateView builds a
 * SmartelectriclifeIntelligent_imgFragmentTwoExpandable, passing it a loading dialog, and returns
 * it as the fragment's view. Every onStart re-initialises and starts that view, sends its HTTP
 * request and records footprint 1. onStop stops the view, and onDestroy dismisses both loading
 * dialogs.
 */
package com.evtevia.smartelectriclife.Fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evtevia.smartelectriclife.network.HttpUtil;
import com.evtevia.smartelectriclife.views.CommonLoadingDialog;
import com.syretro.net.utils.LogUtil;

/**
 * 首页智能家居模块
 *
 */
public class SmartelectriclifeIntelligent_imgFragment extends Fragment {
	public static int mRefreshList = 0;// 刷新list
	private boolean isCanRefesh = true;
	/**
	 * Created in onCreateView; onStart, onStop and onDestroy use it without a null check, so they
	 * rely on onCreateView having run first.
	 */
	private SmartelectriclifeIntelligent_imgFragmentTwoExpandable etl;
	private CommonLoadingDialog mCommonLoadingDialog;
	String mPath = "http://192.168.1.109:8080/slms_2.0/upload/";

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mCommonLoadingDialog = new CommonLoadingDialog(getActivity(),
				20, false, "");
		etl = new SmartelectriclifeIntelligent_imgFragmentTwoExpandable(
				SmartelectriclifeIntelligent_imgFragment.this.getActivity(),
				mCommonLoadingDialog);
		etl.rollInIt();
		return etl;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (mCommonLoadingDialog != null) {
			mCommonLoadingDialog.dismiss();
		}
		// The view keeps its own mCommonLoadingDialog field, which is dismissed separately from
		// the dialog created here.
		if (etl.mCommonLoadingDialog != null) {
			etl.mCommonLoadingDialog.dismiss();
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		// init, onStart and HttpQuest run in this order on every start, so each return to the
		// fragment repeats the request and the footprint.
		etl.init();
		etl.onStart();
		etl.HttpQuest();
		HttpUtil.getInstance().saveFootprint(1,"智能家居");
	}

	@Override
	public void onStop() {
		super.onStop();
		isCanRefesh = false;
		etl.onStop();
		LogUtil.d("", "onStop");
	}
}
