/*
 * Holds one list row as ten strings, set together through the constructor; the getters and setters
 * only read or replace a single field. The eight numbered strings carry no meaning of their own in
 * this class, so which text goes in which slot is settled by the code that builds the row and the
 * code that shows it.
 */
package com.velvolor.fund.fund_up_check.bean;

/**
 * One row of the aid review list: eight display texts, the school year and the plan id.
 */
public class FUCListData {

    /**
     * Numbered display slots; the number is the only link between a constructor argument and its
     * getter.
     */
    private String str1;
    private String str2;
    private String str3;
    private String str4;
    private String str5;
    private String str6;
    private String str7;
    private String str8;
    /**
     * Kept apart from the eight display slots.
     */
    private String stryear;
    /**
     * Id of the row, also kept apart from the display slots.
     */
    private String id;

    /**
     * Arguments are positional and all strings, so swapping two still compiles and only shows on
     * screen; none is checked for null, so a null passes through to the getter unchanged.
     */
    public FUCListData(String str1, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String stryear, String id) {
        this.str1 = str1;
        this.str2 = str2;
        this.str3 = str3;
        this.str4 = str4;
        this.str5 = str5;
        this.str6 = str6;
        this.str7 = str7;
        this.str8 = str8;
        this.stryear = stryear;
        this.id = id;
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

    public String getStr4() {
        return str4;
    }

    public void setStr4(String str4) {
        this.str4 = str4;
    }

    public String getStr5() {
        return str5;
    }

    public void setStr5(String str5) {
        this.str5 = str5;
    }

    public String getStr6() {
        return str6;
    }

    public void setStr6(String str6) {
        this.str6 = str6;
    }

    public String getStr7() {
        return str7;
    }

    public void setStr7(String str7) {
        this.str7 = str7;
    }

    public String getStr8() {
        return str8;
    }

    public void setStr8(String str8) {
        this.str8 = str8;
    }

    public String getStryear() {
        return stryear;
    }

    public void setStryear(String stryear) {
        this.stryear = stryear;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
