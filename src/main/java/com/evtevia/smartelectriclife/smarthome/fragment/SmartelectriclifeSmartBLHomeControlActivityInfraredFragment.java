/*
 * Inflates the infrared control layout and returns it as the fragment's view.
 */
package com.evtevia.smartelectriclife.smarthome.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.hr.smartelectriclife.perfect.R;

public class SmartelectriclifeSmartBLHomeControlActivityInfraredFragment extends Fragment implements View.OnClickListener{

	private Button control_dingshibuttonId;


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Passing false lets the fragment manager attach the view to the container itself.
		View view = inflater.inflate(R.layout.fragment_tv_controlfrared_smartelectriclife, container, false);
		initUI();
		return view;
	}

	public void initUI() {
		
	}

	@Override
	public void onClick(View view) {
		view.getId();
		
	}




}
