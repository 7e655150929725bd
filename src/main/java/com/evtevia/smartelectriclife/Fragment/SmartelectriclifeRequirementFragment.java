/*
 * Shows the household energy-efficiency page: a local HTML file in a WebView, filled from a server
 * reply. onCreateView sets the title and menu button, loads the page through initH5(), then calls
 * initData(). initData() shows a loading dialog and sends request 1026. The eleanlygDao callback
 * posts the reply to the handler, which closes the dialog and on success passes the raw reply text
 * to the page's showAnalysis function. onStart() records a footprint each time the fragment
 * starts.
 */
package com.evtevia.smartelectriclife.Fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.hr.smartelectriclife.perfect.R;
import com.evtevia.smartelectriclife.MainActivity;
import com.evtevia.smartelectriclife.SyreTroApplication;
import com.evtevia.smartelectriclife.definition.entity.elecanalysis.ElecAnalysisDayDto;
import com.evtevia.smartelectriclife.definition.entity.elecanalysis.ElecAnalysisDto;
import com.evtevia.smartelectriclife.definition.entity.elecanalysis.ElecEquipValueDto;
import com.evtevia.smartelectriclife.h5.JsInterface;
import com.evtevia.smartelectriclife.model.ReturnCode;
import com.evtevia.smartelectriclife.network.HttpUtil;
import com.evtevia.smartelectriclife.util.ShortConnectionResponseDAO;
import com.evtevia.smartelectriclife.util.TransformTimeUtil;
import com.evtevia.smartelectriclife.utils.WebviewUtil;
import com.evtevia.smartelectriclife.views.CommonLoadingDialog;
import com.syretro.net.model.ElecAlysisPie;
import com.syretro.net.model.PerdateListBean;
import com.syretro.net.model.PieJsonBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 
 * 功能【用电分析】能耗
 */
public class SmartelectriclifeRequirementFragment extends Fragment {

	// 能效
	private TextView commonTitle;
	private ImageView leftBtn;
	private WebView FamilyEfficiencyWebView;

	private CommonLoadingDialog commonLoadingDialog;

	/**
	 * The message code used both by the callback and the handler's switch for the analysis reply.
	 */
	private final int GETEDUSERDATA = 1001;

	private List<ElecAnalysisDayDto> analysisMonthList;// 月的数据集合
	private List<ElecEquipValueDto> analysisEquipList;// 饼状图电器类型集合
	private List<ElecAlysisPie> pieList;// 饼状图类型数据集合

	private ArrayList<PieJsonBean> elePieArray = new ArrayList<PieJsonBean>();

	private List<PerdateListBean> perdateList;// 用电分析数据集合

	View view;
	public String maString;

	private ElecAnalysisDto eleData2;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.family_efficiency_webview, container,
				false);

		commonTitle = (TextView) view
				.findViewById(R.id.bule_common_title_TextView);
		commonTitle.setText("家庭能效");

		leftBtn = (ImageView) view.findViewById(R.id.bule_left_Button);
		leftBtn.setBackgroundResource(R.drawable.drawer_top_img);

		leftBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MainActivity activity = (MainActivity) getActivity();
				// The menu is toggled through the static MainActivity.ma. The cast above throws if
				// the host activity is not a MainActivity.
				MainActivity.ma.toggle();// 点击事件触发菜单
			}
		});

		FamilyEfficiencyWebView = (WebView) view
				.findViewById(R.id.FamilyEfficiencyWebView);

		// The page starts loading before the request is sent, because the reply calls the page's
		// showAnalysis function.
		initH5();
		initData();
		return view;
	}

	@Override
	public void onStart() {
		// This runs on every start, so returning to this fragment records a footprint each time.
		super.onStart();
		// 保存足迹
		HttpUtil.getInstance().saveFootprint(2, "家庭能效");
	}

	@SuppressLint("SetJavaScriptEnabled")
	private void initH5() {
		WebviewUtil.setCommonWebviewSettings(FamilyEfficiencyWebView,
				getActivity());
		FamilyEfficiencyWebView
				.loadUrl("file:///android_asset/nengxiao/homeNX1.html");
		// Page scripts can call the JsInterface methods through the global name "android".
		FamilyEfficiencyWebView
				.addJavascriptInterface(new JsInterface(), "android");
	}

	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// The dialog is dismissed before the switch, so every message closes it. initData()
			// creates the dialog before sending the request, so it exists by the time a reply
			// arrives.
			commonLoadingDialog.dismiss();
			switch (msg.what) {
			case GETEDUSERDATA: // 当前年的获取用电分析按月返回值
				pieList = null;
				elePieArray = null;

				ReturnCode retrunCode = (ReturnCode) msg.obj;
				// maString is set even when returnFlag is not "0".
				maString = retrunCode.returnMsg.toString();
				if (retrunCode.returnFlag.equals("0")) { // the page shows the analysis (an ElecAnalysisDto)
					// The reply text is put in verbatim as a JavaScript argument, so it must be
					// valid script such as JSON text. For example, a returnMsg of {"a":1} loads
					// javascript:showAnalysis({"a":1}).
					FamilyEfficiencyWebView.loadUrl("javascript:showAnalysis(" + maString + ")");
				}
				break;
			default:
				break;
			}
		}
	};

	public void initData() {
		final Map<String, Object> map = new HashMap<String, Object>();
		// loginName and userAccount come from the stored settings and default to empty strings.
		map.put("loginName", SyreTroApplication.user_Settings.getString("USER", ""));
		map.put("time", TransformTimeUtil.yyyyMMddToyyyy_MM(TransformTimeUtil.GetDay_1()));
		map.put("userAccount", SyreTroApplication.user_Settings.getString("USERACCOUNT", ""));
		String ruiJson = JSON.toJSONString(map);
		
		eleanlygDao addDao = new eleanlygDao();
		// The request goes out only while no dialog is showing, so the dialog also works as an
		// in-flight guard. A second call during a pending request does nothing.
		if (null == commonLoadingDialog || !commonLoadingDialog.isShowing()) {
			commonLoadingDialog = new CommonLoadingDialog(getActivity());
			commonLoadingDialog.show();
			HttpUtil.getInstance().netRequest(getActivity(), ruiJson, 1026,
					addDao, "用电分析按月");
		}
	}

	/**
	 * 将月的折线图集合转化为特定格式
	 */
	public ArrayList<PerdateListBean> ToPerdateListBeanList(
			List<ElecAnalysisDayDto> analysisMonthList) {
		// Each day entry becomes one bean in the same order, with value as num_count and time as
		// vc2_used_date. An empty input gives an empty list, and a null input throws
		// NullPointerException in the for-each loop.
		ArrayList<PerdateListBean> perdateList = new ArrayList<PerdateListBean>();
		for (ElecAnalysisDayDto am : analysisMonthList) {
			PerdateListBean pb = new PerdateListBean();
			pb.num_count = am.value;
			pb.vc2_used_date = am.time;
			perdateList.add(pb);
		}
		return perdateList;
	}

	/**
	 * 用电分析年软电映射类
	 * 
	 */
	public class eleanlygDao extends ShortConnectionResponseDAO {
		@Override
		public void onStart() {

		}

		@Override
		public void onSuccess(Object object) {
			// The reply object is posted to the handler so the WebView and dialog are touched on
			// the handler's thread.
			Message msg = handler.obtainMessage();
			msg.obj = object;
			msg.what = GETEDUSERDATA;
			handler.sendMessage(msg);
		}

		@Override
		public void onFinish() {
		}

		@Override
		public void onFail(Exception e) {
			Log.i("xxxxx", "onFail" + e.getMessage());
			super.onFail(e);
			// The handler closes the loading dialog for a failure too.
			handler.sendEmptyMessage(-1);
		}
	}
}
