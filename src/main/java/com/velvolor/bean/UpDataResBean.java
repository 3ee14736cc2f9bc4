package com.velvolor.bean;

/**
 * Reply of /loginBeforeMobile/update/passwordByCode: the answer in data.
 */
public class UpDataResBean {

    /**
     * Holds only the data value. Unlike the club beans, this class is not Serializable.
     */
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
