package com.velvolor.utils;

import android.util.Log;

/**
 * 简单日志工具，null 内容按 "null" 输出。
 */
public class L {
    private static final String TAG = "L";
    private static final String TAG_SHITOU = "shitou";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void LogShitou(String msg) {
        Log.e(TAG_SHITOU, String.valueOf(msg));
    }

    public static void LogShitou(String explain, String msg) {
        Log.e(TAG_SHITOU, explain + "：" + msg);
    }
}
