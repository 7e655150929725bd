/*
 * Maps a gravity constant and an enter-or-exit flag to a slide animation resource, and only the
 * bottom edge is supported.
 */
package com.evtevia.smartelectriclife.wheelview.util;

import android.view.Gravity;

import com.hr.smartelectriclife.perfect.R;

public class PickerViewAnimateUtil {
    private static final int INVALID = -1;

    /**
     * 根据传入的Gravity参数判断该View进入和退出的动画效果资源文件
     *
     * @param gravity 对应Gravity里边的参数，目前只支持下边
     * @param isInAnim 是否是进入动画
     * @return 资源文件ID，不支持的gravity返回-1
     */
    public static int getAnimationResource(int gravity, boolean isInAnim) {
        switch (gravity) {
            case Gravity.BOTTOM:
                return isInAnim ? R.anim.slide_in_bottom : R.anim.slide_out_bottom;
            default:
                // Any value other than exactly Gravity.BOTTOM gives -1, including combined flags
                // such as BOTTOM|CENTER_HORIZONTAL, so callers must check for it before loading an
                // animation.
                return INVALID;
        }
    }
}
