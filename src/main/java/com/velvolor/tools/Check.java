package com.velvolor.tools;

/**
 * 格式校验
 */
public class Check {

    /**
     * 大陆手机号：1 开头、第二位 3–9、共 11 位数字
     */
    public boolean checkMobile(String mobile) {
        // null gives false. matches() must fit the whole string, so spaces or a country prefix
        // fail.
        return mobile != null && mobile.matches("^1[3-9]\\d{9}$");
    }
}
