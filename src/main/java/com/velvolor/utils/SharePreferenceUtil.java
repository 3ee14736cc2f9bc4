package com.velvolor.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 登录用户信息的存储。构造时打开（并保存在静态字段里）偏好文件，之后 getSP() 返回同一个文件；
 * SPUserInfo 从这里读取。
 */
public class SharePreferenceUtil {

    /**
     * 登录信息所在的偏好文件名
     */
    public static final String FILE_NAME = "userInfo";

    private static SharedPreferences sp;
    private SharedPreferences.Editor editor;

    public SharePreferenceUtil(Context context) {
        sp = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        editor = sp.edit();
    }

    public static SharedPreferences getSP() {
        return sp;
    }

    /**
     * 调用方写入后自行 commit
     */
    public SharedPreferences.Editor getEditor() {
        return editor;
    }

    /**
     * 写入一个字符串并立即提交
     */
    public static void put(Context context, String key, String value) {
        SharedPreferences preferences = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        preferences.edit().putString(key, value).commit();
    }
}
