package com.velvolor.bean;

/**
 * Reply of /postMobile/read/getBmld and getXisj: the account in data.
 */
public class GetBmldBean {

    /**
     * This is a single string, not an object, and it stays null until setData runs.
     */
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
