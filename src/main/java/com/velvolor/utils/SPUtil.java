/*
 * Static helpers that read and write single values in the private preferences file named
 * Comm.APPNAME, opening it on every call. Writes use commit, so each put reaches storage before
 * returning and blocks the calling thread while it does. Absent keys read as an empty string, 0 or
 * the caller's default. The login checks build on that: a missing id counts as logged out.
 */
package com.velvolor.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

public class SPUtil {

    public static void putString(Context context, String key, String str) {
        SharedPreferences sp = context.getSharedPreferences(Comm.APPNAME,
                Context.MODE_PRIVATE);
        Editor editor = sp.edit();
        editor.putString(key, str);
        editor.commit();
    }

    public static String getString(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(Comm.APPNAME,
                Context.MODE_PRIVATE);
        return sp.getString(key, "");
    }

    public static void putInt(Context context, String key, int value) {
        SharedPreferences sp = context.getSharedPreferences(Comm.APPNAME,
                Context.MODE_PRIVATE);
        Editor editor = sp.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public static int getInt(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(Comm.APPNAME,
                Context.MODE_PRIVATE);
        // A stored 0 and an absent key both return 0, so callers cannot tell them apart.
        return sp.getInt(key, 0);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                Comm.APPNAME, Context.MODE_PRIVATE);
        Editor editor = sharedPreferences.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    /**
     * The third parameter is the default for an absent key, not a value to store.
     */
    public static boolean getBoolean(Context context, String key, boolean value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                Comm.APPNAME, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(key, value);
    }

    /**
     * 读取字符串，带默认值
     *
     * @param context
     * @param key
     * @param defValue
     */
    public static String getString(Context context, String key, String defValue) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                Comm.APPNAME, Context.MODE_PRIVATE);
        return sharedPreferences.getString(key, defValue);
    }

    public static String getUserId(Context context) {
        return getString(context, "userId");
    }

    public static String getUserName(Context context) {
        return getString(context, "userName");
    }

    public static String getPassWord(Context context) {
        // Reads "passWord", with a capital W, while getXgdPassWord reads "xgdPassword" with a
        // lower-case w.
        return getString(context, "passWord");
    }

    public static String getXgdPassWord(Context context) {
        return getString(context, "xgdPassword");
    }

    public static String getJiaobiao(Context context) {
        return getString(context, "goods_nums");
    }

    public static String getPhone(Context context) {
        return getString(context, "phone");
    }

    public static boolean getIsLogin(Context context) {
        // getString returns an empty string for an absent key, so a missing id and an empty stored
        // id both count as logged out.
        String userId = getString(context, "userId");
        if (userId == null || userId.length() <= 0)
            return false;
        return true;
    }

    public static boolean getlogin2(Context context) {
        // Checks the key "UID" rather than "userId", so its result can differ from getIsLogin.
        String userId = getString(context, "UID");
        if (userId == null || userId.length() <= 0)
            return false;
        return true;
    }
}
