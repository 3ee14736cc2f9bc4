package com.velvolor.bean;

/**
 * Reply of /OAMainMobile/getbmld: the account of the department leader.
 */
public class BmBean {

    /**
     * The leader's account as text; null when the reply omits it.
     */
    private String bmld;

    public String getBmld() {
        return bmld;
    }

    public void setBmld(String bmld) {
        this.bmld = bmld;
    }
}
