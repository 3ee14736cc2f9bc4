package com.velvolor.utils.push;

/**
 * 推送相关的小工具
 */
public class ExampleUtil {

    /**
     * null、空串或只有空白时为空
     */
    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }
}
