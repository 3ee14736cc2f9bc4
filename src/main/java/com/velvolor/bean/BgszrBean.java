package com.velvolor.bean;

/**
 * Reply of /OAMainMobile/getbgszr: the account of the office director.
 */
public class BgszrBean {

    /**
     * The director's account as text; null when the reply omits it.
     */
    private String bgszr;

    public String getBgszr() {
        return bgszr;
    }

    public void setBgszr(String bgszr) {
        this.bgszr = bgszr;
    }
}
