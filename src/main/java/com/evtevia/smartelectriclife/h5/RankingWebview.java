/*
 * Ranking page for the current user, built on the base WebView screen, with the stored USER
 * setting sent as userName in the URL. A small right button loads the ranking rules page into the
 * same WebView and hides itself. Going back with the left button or the back key shows the button
 * again before the base class steps back through history.
 */
package com.evtevia.smartelectriclife.h5;

import android.view.View;
import android.widget.RelativeLayout;

import com.hr.smartelectriclife.perfect.R;
import com.evtevia.smartelectriclife.SyreTroApplication;
import com.evtevia.smartelectriclife.network.HttpUtil;
import com.evtevia.smartelectriclife.util.MatricUtil;

/**
 * @Description 排行榜webview
 */
public class RankingWebview extends BaseWebviewActivity {
	
	@Override
	protected String setPath() {

		// USER defaults to an empty string, which gives userName= with no value when no user is
		// saved.
		return HttpUtil.BaseUrl+"/a/slms/spread/ranking"+"?userName="+SyreTroApplication.user_Settings.getString("USER", "");
	}

	@Override
	protected void initView() {
		super.initView();
		title.setText("排行榜");
		
		noBckBtn.setVisibility(View.VISIBLE);
		// The cast requires the button to sit in a RelativeLayout; both sides become 25dp,
		// converted to pixels for the screen's density.
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) noBckBtn.getLayoutParams();
		params.height=MatricUtil.Dp2Px(this, 25.0F);
		params.width=MatricUtil.Dp2Px(this, 25.0F);
		
		noBckBtn.setLayoutParams(params);
		
		noBckBtn.setBackgroundResource(R.drawable.rank_detail);
		noBckBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				//加载“排行规则”
				webView.loadUrl(HttpUtil.BaseUrl+"/a/slms/spread/rankingRule");
				// INVISIBLE marks that the rules page is showing; onClick and onBackPressed check
				// it to restore the button.
				noBckBtn.setVisibility(View.INVISIBLE);
			}
		});
	}
	
	public void onClick(View v) {
		if(v.getId()==R.id.bule_left_Button){
			if (noBckBtn.getVisibility()==View.INVISIBLE) {
				noBckBtn.setVisibility(View.VISIBLE);
			}
		}
		// The base onClick still handles the left button, going back in history or finishing.
		super.onClick(v);
	}
	
	public void onBackPressed() {
		if (noBckBtn.getVisibility()==View.INVISIBLE) {
			noBckBtn.setVisibility(View.VISIBLE);
		}
		super.onBackPressed();
	}

}
