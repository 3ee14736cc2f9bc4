/*
 * Builds an EasyPopup with the given layout and pixel width, with focus and outside-touch
 * dismissal turned on. Callers add their listeners, then call createPopup() or showAtAnchorView().
 */
package com.velvolor.tools;

import android.support.v4.app.FragmentActivity;

import com.velvolor.tools.EasyPopup.EasyPopup;

/**
 * 弹窗构建
 */
public class BasePopTool {

    /**
     * 内容为 layoutId、宽 width（px）、高随内容的弹窗，点击外部关闭；调用方设置监听后再 createPopup()
     */
    public static EasyPopup getPopup(FragmentActivity activity, int layoutId, int width) {
        return new EasyPopup(activity)
                .setContentView(layoutId)
                .setWidth(width)
                .setFocusAndOutsideEnable(true);
    }
}
