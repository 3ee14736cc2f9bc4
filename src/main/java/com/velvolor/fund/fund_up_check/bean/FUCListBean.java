/*
 * Maps a reply listing aid plans: status texts, a timestamp text and, per plan, its id, name,
 * start and end texts, the aid item's name, four application counts and the school year's name.
 * Every value, the counts included, is held as a string with plain getters and setters, so any
 * arithmetic, date handling or null checks fall to the caller.
 */
package com.velvolor.fund.fund_up_check.bean;

import java.util.List;

/**
 * Aid plans to review, with the server time in timestamp.
 */
public class FUCListBean {

    private String httpCode;
    private String msg;
    /**
     * Kept as raw text; nothing here parses it or compares it with a plan's startTime or endTime.
     */
    private String timestamp;
    /**
     * Stays null until set; a caller iterating it needs its own check.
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
     * One aid plan with its application counts.
     */
    public static class DataBean {

        /**
         * Plan id, kept as text.
         */
        private String id;
        private String name;
        /**
         * Start and end are raw text with no format check, so an unparsable value passes through
         * unchanged to whoever reads it.
         */
        private String startTime;
        private String endTime;
        /**
         * Nothing here creates the nested objects, so getAidInfo returns null until one is set and
         * a chained read such as getAidInfo().getName() then throws NullPointerException.
         */
        private AidInfoBean aidInfo;
        /**
         * Same rule as aidInfo: the counts object may be null, and each of its counts may be null
         * in turn.
         */
        private AidPlanMapBean aidPlanMap;
        /**
         * Holds only the year's name; unlike the entries of YearSelectBean it has no id.
         */
        private SchoolYearBean schoolYear;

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

        public AidPlanMapBean getAidPlanMap() {
            return aidPlanMap;
        }

        public void setAidPlanMap(AidPlanMapBean aidPlanMap) {
            this.aidPlanMap = aidPlanMap;
        }

        public SchoolYearBean getSchoolYear() {
            return schoolYear;
        }

        public void setSchoolYear(SchoolYearBean schoolYear) {
            this.schoolYear = schoolYear;
        }

        /**
         * The plan's aid item.
         */
        public static class AidInfoBean {

            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * Application counts of the plan.
         */
        public static class AidPlanMapBean {

            /**
             * Counts are strings, so sums or comparisons need parsing first: compared as text,
             * "12" sorts before "3" because '1' is less than '3'.
             */
            private String hadApplyNum;
            /**
             * Nothing here keeps the four counts consistent with one another; each is set on its
             * own.
             */
            private String unReviewApplyNum;
            private String passApplyNum;
            private String noPassApplyNum;

            public String getHadApplyNum() {
                return hadApplyNum;
            }

            public void setHadApplyNum(String hadApplyNum) {
                this.hadApplyNum = hadApplyNum;
            }

            public String getUnReviewApplyNum() {
                return unReviewApplyNum;
            }

            public void setUnReviewApplyNum(String unReviewApplyNum) {
                this.unReviewApplyNum = unReviewApplyNum;
            }

            public String getPassApplyNum() {
                return passApplyNum;
            }

            public void setPassApplyNum(String passApplyNum) {
                this.passApplyNum = passApplyNum;
            }

            public String getNoPassApplyNum() {
                return noPassApplyNum;
            }

            public void setNoPassApplyNum(String noPassApplyNum) {
                this.noPassApplyNum = noPassApplyNum;
            }
        }

        /**
         * The plan's school year.
         */
        public static class SchoolYearBean {

            /**
             * Year label only, as text.
             */
            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
