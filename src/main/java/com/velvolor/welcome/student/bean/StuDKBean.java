/*
 * Wraps a response with a status code and a message, both strings, and a list of DataBean records
 * each holding an id and a loanStatus; unlike the other beans here it isn't Serializable.
 */
package com.velvolor.welcome.student.bean;

import java.util.List;

/**
 * The student's loan (green channel) records.
 */
public class StuDKBean {

    private String httpCode;
    private String msg;
    /**
     * Stays null unless set, so iterating getData() needs a null check.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One loan record.
     */
    public static class DataBean {

        private String id;
        private String loanStatus;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLoanStatus() {
            return loanStatus;
        }

        public void setLoanStatus(String loanStatus) {
            this.loanStatus = loanStatus;
        }
    }
}
