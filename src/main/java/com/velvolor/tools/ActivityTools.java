/*
 * Keeps one static list of activities that callers add one by one and later finish together
 * through finishActivitys. An instance carries only a name used in the log tag, so every instance
 * writes to the same shared list.
 */
package com.velvolor.tools;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录一个流程里打开的页面（例如 选班级 → 选学生 → 填写），流程结束时一次全部关闭。
 * 记录是全局共享的，与创建的是哪个实例无关。
 */
public class ActivityTools {

    /**
     * Static, so entries outlive any ActivityTools instance and stay held until finishActivitys
     * clears them.
     */
    private static final List<Activity> activities = new ArrayList<>();
    /**
     * 调用方给的流程名，只用于日志
     */
    private final String name;

    public ActivityTools() {
        this("");
    }

    public ActivityTools(String name) {
        this.name = name;
    }

    public void addActivitys(Activity activity) {
        // Null and duplicate entries are ignored, so adding the same page twice still records and
        // finishes it once.
        if (activity != null && !activities.contains(activity)) {
            activities.add(activity);
            LogUtil.i("ActivityTools" + name, "记录页面 " + activity.getClass().getSimpleName() + "，共 " + activities.size());
        }
    }

    /**
     * 关闭并清空所有记录的页面
     */
    public static void finishActivitys() {
        // The list is copied and cleared before anything is finished, so the loop runs over the
        // copy and the shared list is already empty.
        List<Activity> copy = new ArrayList<>(activities);
        activities.clear();
        for (Activity activity : copy) {
            // Pages already finishing are skipped.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
