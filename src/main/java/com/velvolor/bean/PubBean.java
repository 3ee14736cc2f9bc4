/*
 * Holds display data for one entry: either an appname paired with an int drawable value, or text
 * fields for a count, an image address and a message, all as plain mutable fields.
 */
package com.velvolor.bean;

/**
 * One app icon of the home screen with its open count, or one picture of a dorm.
 */
public class PubBean {

    private String appname;
    /**
     * This stays 0 when the no-argument constructor is used, because only the two-argument
     * constructor sets it.
     */
    private int drawable;
    /**
     * The count is kept as text, so any arithmetic on it needs parsing first.
     */
    private String goods_number;
    private String img_url;
    private String message;

    /**
     * Leaves every String field null and drawable at 0, for callers that fill the fields through
     * the setters.
     */
    public PubBean() {
    }

    /**
     * Sets only drawable and appname, so goods_number, img_url and message stay null until set.
     */
    public PubBean(int drawable, String appname) {
        this.drawable = drawable;
        this.appname = appname;
    }

    public String getAppname() {
        return appname;
    }

    public void setAppname(String appname) {
        this.appname = appname;
    }

    public int getDrawable() {
        return drawable;
    }

    public void setDrawable(int drawable) {
        this.drawable = drawable;
    }

    public String getGoods_number() {
        return goods_number;
    }

    public void setGoods_number(String goods_number) {
        this.goods_number = goods_number;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
