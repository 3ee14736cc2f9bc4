package com.velvolor.utils;

/**
 * 字符串判空
 */
public class StringUtil {

    /**
     * null、""、全空白以及字符串 "null" 都算空
     */
    public static boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0 || "null".equals(str.trim());
    }

    public static boolean isEmpty(Object obj) {
        return obj == null || isEmpty(obj.toString());
    }

    /**
     * 空值显示为 ""，否则原样返回
     */
    public static String isTextNull(String str) {
        return isEmpty(str) ? "" : str;
    }
}
