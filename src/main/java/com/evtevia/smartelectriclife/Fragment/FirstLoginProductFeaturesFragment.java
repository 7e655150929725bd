/*
 * Shows one page of the first-run product-feature guide, picking its image from a page index of 0
 * to 3 that both constructor values travel with in the arguments bundle. Only the page with index
 * 3 reveals the button. That button either opens the about screen or marks the guide as seen and
 * opens login, depending on LinearLayoutChanPin. Either way it then pops the guide activity
 * through the shared activity manager.
 */
package com.evtevia.smartelectriclife.Fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.hr.smartelectriclife.perfect.R;
import com.evtevia.smartelectriclife.login.FirstLoginProductFeaturesActivity;
import com.evtevia.smartelectriclife.login.LoginActivity;
import com.evtevia.smartelectriclife.smarthome.activity.AboutSmartelectriclifeXDSHActivity;
import com.evtevia.smartelectriclife.util.CommonActivityManager;

@SuppressLint("ValidFragment")
public class FirstLoginProductFeaturesFragment extends Fragment {
	/**
	 * Page index from 0 to 3 that selects the image in onCreateView; it is overwritten there by
	 * the same value from the arguments bundle.
	 */
	private int featuresResource;// 引导页面
	/**
	 * Destination of the last page's button: 2 opens the about screen, and any other value clears
	 * the first-run flag and opens login.
	 */
	private int LinearLayoutChanPin;
	private Context context;
	
	/**
	 * Used when the system re-creates the page. onCreateView still reads both values from
	 * getArguments(), so the page relies on the bundle that the two-argument constructor stores.
	 */
	public FirstLoginProductFeaturesFragment() {
	}

	@SuppressLint("ValidFragment")
	public FirstLoginProductFeaturesFragment(int featuresResource,
			int LinearLayoutChanPin) {
		this.featuresResource = featuresResource;
		this.LinearLayoutChanPin = LinearLayoutChanPin;
		// Kept as arguments too, so a page the system re-creates shows the same image and button.
		Bundle args = new Bundle();
		args.putInt("featuresResource", featuresResource);
		args.putInt("LinearLayoutChanPin", LinearLayoutChanPin);
		setArguments(args);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		featuresResource = getArguments().getInt("featuresResource");
		LinearLayoutChanPin = getArguments().getInt("LinearLayoutChanPin");
		context=getActivity();
		View view = inflater.inflate(R.layout.firstlogin_productfeatures_view,
				null);
		Button button = (Button) view.findViewById(R.id.first_features_button);
		ImageView img = (ImageView) view.findViewById(R.id.guide_img);
		// An index outside 0 to 3 matches no case, so no image is loaded and the button is left
		// alone.
		switch (featuresResource) {
		case 0:
			Glide.with(this).load(R.drawable.productfeatures_one).into(img);
			break;
		case 1:
			Glide.with(this).load(R.drawable.productfeatures_two).into(img);
			break;
		case 2:
			Glide.with(this).load(R.drawable.productfeatures_three).into(img);
			break;
		case 3:
			// Only this final page makes the button visible and gives it a click handler.
			Glide.with(this).load(R.drawable.productfeatures_five).into(img);
			button.setVisibility(View.VISIBLE);
			button.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// For example, a guide opened with LinearLayoutChanPin 2 goes to the about
					// screen and leaves IS_FIRST_ROOT untouched.
					if (LinearLayoutChanPin == 2) {
						Intent mIntent = new Intent(context,AboutSmartelectriclifeXDSHActivity.class);
						startActivity(mIntent);
						CommonActivityManager.getActivityManager().popActivityOne(FirstLoginProductFeaturesActivity.class);
					} else {
						SharedPreferences mPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
						SharedPreferences.Editor mEditor = mPreferences.edit();
						// Storing false under IS_FIRST_ROOT in the default preferences is the only
						// state this page persists, and commit() writes it synchronously before
						// login starts.
						mEditor.putBoolean("IS_FIRST_ROOT", false);
						mEditor.commit();
						Intent mIntent = new Intent(context,LoginActivity.class);
						startActivity(mIntent);
						// In both branches the guide activity is popped only after the next screen
						// has been started.
						CommonActivityManager.getActivityManager().popActivityOne(FirstLoginProductFeaturesActivity.class);
					}
				}
			});
			break;
		}
		return view;
	}
}
