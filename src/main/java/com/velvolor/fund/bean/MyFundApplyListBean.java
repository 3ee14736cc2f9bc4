/*
 * Holds the server answer that lists a student's aid applications, nested as application, then aid
 * plan, then aid item, using plain getters and setters. Every value is kept as a String, flags and
 * times included, and no member checks or converts it, so callers parse and null-check each level
 * themselves. Any field missing from the answer stays null.
 */
package com.velvolor.fund.bean;

import java.util.List;

/**
 * Answer of the student's aid application list: one DataBean per application, plus the
 * server time in timestamp.
 */
public class MyFundApplyListBean {

    /**
     * Status code kept as text, not a number.
     */
    private String httpCode;
    private String msg;
    /**
     * Server time as a raw string; nothing here parses it.
     */
    private String timestamp;
    /**
     * One entry per application; null when the answer carries no list, and possibly empty.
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

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One aid application: its plan, the student's statement and its review state.
     */
    public static class DataBean {

        private String id;
        private String instruction;
        /**
         * Review state as the raw string sent; no set of values is enforced here.
         */
        private String state;
        /**
         * Null when the answer has no plan, so guard before reading its name or times.
         */
        private AidPlanBean aidPlan;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getInstruction() {
            return instruction;
        }

        public void setInstruction(String instruction) {
            this.instruction = instruction;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public AidPlanBean getAidPlan() {
            return aidPlan;
        }

        public void setAidPlan(AidPlanBean aidPlan) {
            this.aidPlan = aidPlan;
        }

        /**
         * The aid plan applied for, with its aid item.
         */
        public static class AidPlanBean {

            private String id;
            private String name;
            /**
             * Start and end times are plain strings with no enforced format, so parse them before
             * comparing or doing date arithmetic.
             */
            private String startTime;
            private String endTime;
            private AidInfoBean aidInfo;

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

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public AidInfoBean getAidInfo() {
                return aidInfo;
            }

            public void setAidInfo(AidInfoBean aidInfo) {
                this.aidInfo = aidInfo;
            }

            /**
             * The aid item of a plan.
             */
            public static class AidInfoBean {

                private String name;
                /**
                 * Yes/no flag kept as text rather than a boolean, so compare its string value.
                 */
                private String isDifficultStudent;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getIsDifficultStudent() {
                    return isDifficultStudent;
                }

                public void setIsDifficultStudent(String isDifficultStudent) {
                    this.isDifficultStudent = isDifficultStudent;
                }
            }
        }
    }
}
