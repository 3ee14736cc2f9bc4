/*
 * Plain row holder with no logic. The four-argument constructor leaves userId null, so readers of
 * getUserId must allow for that.
 */
package com.velvolor.fund.fund_up.bean;

/**
 * One row of the economic report lists: three display texts, the record id and the
 * student's user id.
 */
public class FUListBena1 {

    /**
     * This type gives the three texts no fixed meaning; the code that builds a row decides what
     * each one shows.
     */
    private String str1;
    private String str2;
    private String str3;
    private String id;
    private String userId;

    /**
     * Row without a user id.
     */
    public FUListBena1(String str1, String str2, String str3, String id) {
        this.str1 = str1;
        this.str2 = str2;
        this.str3 = str3;
        this.id = id;
    }

    /**
     * Use this form when a row must lead back to a student; the other form leaves userId null.
     */
    public FUListBena1(String str1, String str2, String str3, String id, String userId) {
        this.str1 = str1;
        this.str2 = str2;
        this.str3 = str3;
        this.id = id;
        this.userId = userId;
    }

    public String getStr1() {
        return str1;
    }

    public void setStr1(String str1) {
        this.str1 = str1;
    }

    public String getStr2() {
        return str2;
    }

    public void setStr2(String str2) {
        this.str2 = str2;
    }

    public String getStr3() {
        return str3;
    }

    public void setStr3(String str3) {
        this.str3 = str3;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
