/*
 * Holds one reply: a timestamp string and a list of plans. Each plan has its own id, name,
 * processId, yearId and start and end times, plus a nested aidInfo with four strings. Every field
 * starts null and stays null unless a setter fills it. Getters hand back the stored reference as
 * it is.
 */
package com.velvolor.bean;

import java.util.List;

/**
 * Reply of /aidMobile/read/queryAidPlan(Moble): the aid plans open for applying.
 */
public class AdApplyListBean {

    /**
     * Null when no list was set; no empty list takes its place, so callers must check before
     * iterating.
     */
    private List<DataBean> data;
    private String timestamp;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the given list itself, not a copy, so later changes to that list show through
     * getData.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * One plan. Its times are strings, so ordering or comparing plans by date means parsing them
     * first.
     */
    public static class DataBean {

        private AidInfoBean aidInfo;
        private String endTime;
        private String id;
        private String name;
        private String processId;
        private String startTime;
        private String yearId;

        public AidInfoBean getAidInfo() {
            return aidInfo;
        }

        public void setAidInfo(AidInfoBean aidInfo) {
            this.aidInfo = aidInfo;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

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

        public String getProcessId() {
            return processId;
        }

        public void setProcessId(String processId) {
            this.processId = processId;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getYearId() {
            return yearId;
        }

        public void setYearId(String yearId) {
            this.yearId = yearId;
        }

        /**
         * The three is-prefixed fields are strings, not booleans, so checks must compare their
         * text with equals and allow for null.
         */
        public static class AidInfoBean {

            private String isBeKNDJ;
            private String isDifficultStudent;
            private String isMustFamilyFull;
            private String name;

            public String getIsBeKNDJ() {
                return isBeKNDJ;
            }

            public void setIsBeKNDJ(String isBeKNDJ) {
                this.isBeKNDJ = isBeKNDJ;
            }

            public String getIsDifficultStudent() {
                return isDifficultStudent;
            }

            public void setIsDifficultStudent(String isDifficultStudent) {
                this.isDifficultStudent = isDifficultStudent;
            }

            public String getIsMustFamilyFull() {
                return isMustFamilyFull;
            }

            public void setIsMustFamilyFull(String isMustFamilyFull) {
                this.isMustFamilyFull = isMustFamilyFull;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
