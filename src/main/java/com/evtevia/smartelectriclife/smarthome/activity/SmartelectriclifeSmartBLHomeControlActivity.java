/*
 * Hosts two fragments in content_layout and switches between them with a two-button RadioGroup.
 * The first button shows the socket fragment with the title 插座; the second shows the infrared
 * fragment with 空调. initTab recovers fragments by tag from the fragment manager after a
 * recreation, or creates and adds the socket fragment on a first launch. currentFragment tracks
 * the visible fragment, and addOrShowFragment hides it and then adds or shows the target, so both
 * fragments keep their state across switches.
 */
package com.evtevia.smartelectriclife.smarthome.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.hr.smartelectriclife.perfect.R;
import com.evtevia.smartelectriclife.smarthome.fragment.SmartelectriclifeSmartBLHomeControlActivityInfraredFragment;
import com.evtevia.smartelectriclife.smarthome.fragment.SmartelectriclifeSmartHomeControlActivitySocketFragment;

public class SmartelectriclifeSmartBLHomeControlActivity extends FragmentActivity implements View.OnClickListener {
    private ImageView socket_left_Button;
    private TextView socket_common_title_TextView;
    private LinearLayout content_layout;
    /**
     * knowFragment is the socket fragment and iWantKnowFragment the infrared one, created on first
     * use. currentFragment is the fragment now shown.
     */
    private Fragment knowFragment, iWantKnowFragment, currentFragment;
    private RadioGroup radioGroupId;
    private RadioButton radioButtonIdone;
    private RadioButton radioButtonIdTwo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bl_socket_detailed);
        initUI();
        initTab();
    }

    public void initUI() {
        socket_left_Button = (ImageView) findViewById(R.id.socket_left_Button);
        socket_left_Button.setOnClickListener(this);
        socket_common_title_TextView = (TextView) findViewById(R.id.socket_common_title_TextView);
        socket_common_title_TextView.setText("插座");
        radioGroupId = (RadioGroup) findViewById(R.id.radioGroupId);
        radioButtonIdone = (RadioButton) findViewById(R.id.radioButtonIdone);
        radioButtonIdTwo = (RadioButton) findViewById(R.id.radioButtonIdTwo);
        // Each check change runs one tab handler, which sets the title and switches the fragment.
        radioGroupId.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.radioButtonIdone) {
                    clickTab1Layout();
                }
                if (checkedId == R.id.radioButtonIdTwo) {
                    clickTab2Layout();
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
    }

    /**
     * @Title: initTab
     * @Description: 初始化底部Tab
     */
    private void initTab() {
        // The tags are class names, matching the tags used when adding, so a recreated activity
        // finds the fragments the system restored.
        knowFragment = getSupportFragmentManager().findFragmentByTag(
                SmartelectriclifeSmartHomeControlActivitySocketFragment.class.getName());
        iWantKnowFragment = getSupportFragmentManager().findFragmentByTag(
                SmartelectriclifeSmartBLHomeControlActivityInfraredFragment.class.getName());
        // A restored infrared fragment that is still visible becomes current; otherwise the socket
        // fragment does, which is null on a first launch until the steps below.
        currentFragment = (iWantKnowFragment != null && !iWantKnowFragment.isHidden())
                ? iWantKnowFragment : knowFragment;
        if (knowFragment == null) {
            knowFragment = new SmartelectriclifeSmartHomeControlActivitySocketFragment();
        }
        // Adds the socket fragment only on a first launch; on recreation it is already added, so
        // adding it again would duplicate it.
        if (!knowFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.content_layout, knowFragment, knowFragment.getClass().getName()).commit();
            currentFragment = knowFragment;
        }
    }

    /**
     * @Title: clickTab1Layout
     * @Description: 点击第一个tab
     */
    private void clickTab1Layout() {
        socket_common_title_TextView.setText("插座");
        // knowFragment is never null here, because initTab created it if needed.
        addOrShowFragment(getSupportFragmentManager().beginTransaction(),knowFragment);
    }

    /**
     * @Title: clickTab2Layout
     * @return: void
     */
    private void clickTab2Layout() {
        // Created on first selection and reused afterwards, so addOrShowFragment shows it again.
        if (iWantKnowFragment == null) {
            iWantKnowFragment = new SmartelectriclifeSmartBLHomeControlActivityInfraredFragment();
        }
        socket_common_title_TextView.setText("空调");
        addOrShowFragment(
                getSupportFragmentManager().beginTransaction(),iWantKnowFragment);
    }


    /**
     * @param transaction 用于对Fragment执行操作的事务
     * @param fragment    即将添加或显示的Fragment页面
     * @Title: addOrShowFragment
     * @Description: 添加或者显示碎片
     */
    private void addOrShowFragment(FragmentTransaction transaction,
                                   Fragment fragment) {
        // Returns early when the target is already shown, so the visible fragment is never hidden
        // without a replacement.
        if (currentFragment == fragment)
            return;
        if (!fragment.isAdded()) { // 如果当前fragment未被添加，则添加到Fragment管理器中
            // Trace: on first launch current is the socket fragment, and tapping the second tab
            // hides it and adds the new infrared fragment. Tapping the first tab then hides the
            // infrared fragment and shows the socket fragment again.
            transaction.hide(currentFragment).add(R.id.content_layout, fragment, fragment.getClass().getName())
                    .commit();
        } else {
            transaction.hide(currentFragment).show(fragment)
                    .commit();
        }
        // Records the new visible fragment, so the next switch hides the right one.
        currentFragment = fragment;
    }


}
