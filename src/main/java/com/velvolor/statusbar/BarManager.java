/*
 * Colors the status bar with R.color.title_color on API 21 and later. Earlier versions are left
 * unchanged.
 */
package com.velvolor.statusbar;

import android.app.Activity;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

import com.velvolor.qfschooltraffic.R;

/**
 * 状态栏颜色：与标题栏同色（title_color）。
 */
public class BarManager {

    public static void setBarColor(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            // setStatusBarColor only takes effect with translucent status off and the window
            // drawing system bar backgrounds.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(activity.getResources().getColor(R.color.title_color));
        }
    }
}
