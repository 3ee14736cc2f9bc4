/*
 * Mirrors a response of code, message and data, where data holds the registration date (wrapped
 * once more in a date object) and the remaining time ts. Every value is a String, so a caller
 * parses the time before computing with it.
 */
package com.velvolor.welcome.teacher.bean;

/**
 * Registration day of the new students and the time left until it.
 */
public class BDTimeBean {

    /**
     * The code is text, so checks on it must compare strings.
     */
    private String httpCode;
    private String msg;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The registration date and the remaining time (ts).
     */
    public static class DataBean {

        /**
         * date and its inner starTime can each be null when not filled, so reading the start time
         * needs two null checks.
         */
        private DateBean date;
        private String ts;

        public DateBean getDate() {
            return date;
        }

        public void setDate(DateBean date) {
            this.date = date;
        }

        public String getTs() {
            return ts;
        }

        public void setTs(String ts) {
            this.ts = ts;
        }

        /**
         * The registration plan's dates.
         */
        public static class DateBean {

            private String starTime;

            public String getStarTime() {
                return starTime;
            }

            public void setStarTime(String starTime) {
                this.starTime = starTime;
            }
        }
    }
}
