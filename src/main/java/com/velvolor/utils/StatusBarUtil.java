package com.velvolor.utils;

import android.app.Activity;

/**
 * 状态栏相关
 */
public class StatusBarUtil {

    /**
     * 系统状态栏高度（px），取系统资源 status_bar_height，取不到时为 0
     */
    public static int getStatusBarHeight(Activity activity) {
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return activity.getResources().getDimensionPixelSize(resourceId);
        }
        return 0;
    }
}
