/*
 * Writes info and error logs through android.util.Log, splitting text longer than 3000 characters
 * into consecutive entries under the same tag. The one-argument i uses the tag "LogUtil".
 */
package com.velvolor.tools;

import android.util.Log;

/**
 * 日志工具。过长的内容（如接口返回的整段 JSON）按 3000 字符分段输出，null 输出为 "null"。
 */
public class LogUtil {

    private static final String TAG = "LogUtil";
    private static final int SEGMENT = 3000;

    public static void i(String msg) {
        i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        print(Log.INFO, tag, msg);
    }

    public static void e(String tag, String msg) {
        print(Log.ERROR, tag, msg);
    }

    private static void print(int priority, String tag, String msg) {
        // String.valueOf maps a null tag or message to "null", so Log.println never gets null.
        String t = String.valueOf(tag);
        String text = String.valueOf(msg);
        if (text.length() <= SEGMENT) {
            Log.println(priority, t, text);
            return;
        }
        // For example, 7000 characters print as chunks 0–2999, 3000–5999 and 6000–6999.
        for (int start = 0; start < text.length(); start += SEGMENT) {
            Log.println(priority, t, text.substring(start, Math.min(text.length(), start + SEGMENT)));
        }
    }
}
