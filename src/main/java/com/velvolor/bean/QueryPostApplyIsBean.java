package com.velvolor.bean;

/**
 * Reply of /postMobile/read/queryPostAsk4ByUserId: the answer in data.
 */
public class QueryPostApplyIsBean {

    /**
     * The whole answer is one string; it stays null until setData is called.
     */
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
