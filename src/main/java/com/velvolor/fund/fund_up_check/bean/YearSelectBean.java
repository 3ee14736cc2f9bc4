/*
 * Maps a reply listing school years: status and message texts plus id and name pairs, held in
 * plain fields with getters and setters.
 */
package com.velvolor.fund.fund_up_check.bean;

import java.util.List;

/**
 * School years to choose from.
 */
public class YearSelectBean {

    private String httpCode;
    private String msg;
    /**
     * Stays null until set; callers check before iterating.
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
     * One school year.
     */
    public static class DataBean {

        /**
         * Both kept as strings; nothing here checks either for null or for repeats across entries.
         */
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
