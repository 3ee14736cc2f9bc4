package com.velvolor.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * 全局 Application：保存自身实例供 Comm 等静态代码读取资源，并记录已打开的 Activity，
 * 以便退出登录、重新登录时一次关闭全部页面。
 */
public class BaseApplication extends Application {

    private static BaseApplication instance;
    /**
     * BaseActivity.onCreate 加入、onDestroy 移除的页面列表。
     */
    private static final List<Activity> activities = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything else runs so getApplication and getContext have an instance; calling
        // them before this onCreate has run dereferences null.
        instance = this;
        activities.clear();
    }

    public static BaseApplication getApplication() {
        return instance;
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    public static void addActivity(Activity activity) {
        // Null and repeated adds are ignored, so each page is listed at most once.
        if (activity != null && !activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * 关闭所有记录的页面；列表先复制再逐个 finish，finish 引起的 removeActivity 不影响遍历。
     */
    public static void finishAllActivities() {
        List<Activity> copy = new ArrayList<>(activities);
        // Cleared before finishing, so removeActivity calls made while the pages finish find
        // nothing left to remove.
        activities.clear();
        for (Activity activity : copy) {
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
