/*
 * Builds one bottom-tab view per position for a TabAdapter host. Each getView call inflates a
 * fresh container, sizes it to itemWidth when that is nonzero, and fills it with the icon for that
 * position. It then overlays a badge image whose visibility depends on a global user flag, the
 * position and the boo flag. setItemWidth affects only views built after it is called.
 */
package com.evtevia.smartelectriclife.definition.Adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.hr.smartelectriclife.perfect.R;
import com.evtevia.smartelectriclife.views.TabAdapter;
import com.syretro.net.model.UserInfoBean;

public class ScrollingTabsAdapter implements TabAdapter
{

    private final Activity activity;

    /**
     * Background resources indexed by tab position; each position passed to getView needs an entry
     * here.
     */
    private int[] bottom_Icon_Selector;

    /**
     * Zero keeps the width defined by the inflated layout.
     */
    private int itemWidth = 0;

    private boolean boo = false;

    public ScrollingTabsAdapter(Activity activity, int[] bottom_Icon_Selector, int itemWidth, boolean boo)
    {
        this.activity = activity;
        this.bottom_Icon_Selector = bottom_Icon_Selector;
        this.itemWidth = itemWidth;
        this.boo = boo;
    }

    public void setItemWidth(int itemWidth)
    {
        this.itemWidth = itemWidth;
    }

    /**
     * Does no recycling: every call inflates a new layout and adds new child views.
     */
    public View getView(int position)
    {
        RelativeLayout itemLinearLayout = (RelativeLayout)activity.getLayoutInflater().inflate(R.layout.official_bottom_menu_layout, null);
        if (itemWidth != 0)
        {
            itemLinearLayout.setLayoutParams(new RelativeLayout.LayoutParams(itemWidth, RelativeLayout.LayoutParams.MATCH_PARENT));
        }

        ImageView iconImageView = new ImageView(activity);
        iconImageView.setBackgroundResource(bottom_Icon_Selector[position]);
        iconImageView.setScaleType(ImageView.ScaleType.CENTER);
        RelativeLayout.LayoutParams llp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        itemLinearLayout.addView(iconImageView, llp);
        llp.setMargins(0, 0, 0, 0);

        // The badge is sized from a dimension resource and offset by a fixed 200-pixel left
        // margin.
        ImageView iconImageView_s = new ImageView(activity);
        iconImageView_s.setBackgroundResource(R.drawable.prompt_information);
        iconImageView_s.setVisibility(View.VISIBLE);
        iconImageView_s.setScaleType(ImageView.ScaleType.CENTER);
        RelativeLayout.LayoutParams llp1 = new RelativeLayout.LayoutParams(activity.getResources()
                .getDimensionPixelOffset(R.dimen.user_alert_size), activity.getResources()
                .getDimensionPixelOffset(R.dimen.user_alert_size));
        itemLinearLayout.addView(iconImageView_s, llp1);
        llp1.setMargins(200, 0, 0, 0);

        // Example: flag "Y", position 1 and boo true show the badge, while a null flag, any other
        // position or boo false sets it to GONE so it takes no space. The null check keeps equals
        // from running on null.
        if (UserInfoBean.getInstance().getVc2_flag() != null
                && UserInfoBean.getInstance().getVc2_flag().equals("Y") && position == 1 && boo)
        {
            iconImageView_s.setVisibility(View.VISIBLE);
        }
        else
        {
            iconImageView_s.setVisibility(View.GONE);
        }

        View view = new View(activity);
        RelativeLayout.LayoutParams lp1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                activity.getResources().getDimensionPixelOffset(R.dimen.bottom_tab_line_height));
        lp1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);

        return itemLinearLayout;
    }

}
