/*
 * Holds a server reply as three strings (status code, message and data text), read and written
 * only through plain getters and setters.
 */
package com.velvolor.fund.fund_up.bean;

/**
 * Answer whose data is a plain message text.
 */
public class ResDataMessage {

    /**
     * Status code kept as text; nothing here parses or checks it.
     */
    private String httpCode;
    private String msg;
    private String data;

    public String getHttpCode() {
        return httpCode;
    }

    public void setHttpCode(String httpCode) {
        this.httpCode = httpCode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
