/*
 * Keeps only the timestamp string of the update reply, as given and never parsed here.
 */
package com.velvolor.bean;

/**
 * Reply of /teaCheckMobile/read/updateTeacherinfo: its timestamp.
 */
public class ResDataBean {

    private String timestamp;

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
