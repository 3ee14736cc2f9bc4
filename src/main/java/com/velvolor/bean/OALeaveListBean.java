/*
 * Read-only holder for one image string and four text strings, all supplied at construction; the
 * class offers getters and no setters.
 */
package com.velvolor.bean;

public class OALeaveListBean {
    private String imgStr;
    private String str1;
    private String str2;
    private String str3;
    private String str4;

    public String getImgStr() {
        return imgStr;
    }

    public String getStr1() {
        return str1;
    }

    public String getStr2() {
        return str2;
    }

    public String getStr3() {
        return str3;
    }

    public String getStr4() {
        return str4;
    }


    /**
     * The only place the fields are assigned; all four text arguments are plain Strings, so
     * swapping str2 and str3 at a call site still compiles and silently changes which getter
     * returns which value.
     */
    public OALeaveListBean(String imgStr, String str1, String str2, String str3, String str4) {
        this.imgStr = imgStr;
        this.str1 = str1;
        this.str2 = str2;
        this.str3 = str3;
        this.str4 = str4;
    }
}
