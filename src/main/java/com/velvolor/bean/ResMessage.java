package com.velvolor.bean;

/**
 * The envelope of every answer: httpCode (a string) and msg.
 */
public class ResMessage {

    /**
     * httpCode is a string, so test it with equals; == compares references and can fail on equal
     * text.
     */
    private String httpCode;
    private String msg;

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
}
