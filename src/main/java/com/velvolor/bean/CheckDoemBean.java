/*
 * Holds one dorm inspection record as plain mutable state: its creation time and remark as
 * strings, plus two nested holders for the rule item that was hit and the room it concerns. Every
 * field starts null and keeps whatever its setter last stored; no method checks or converts a
 * value. Both nested classes implement Serializable as well, so a whole record, nested objects
 * included, can go through Java serialization.
 */
package com.velvolor.bean;

import java.io.Serializable;

/**
 * One dorm inspection record of /dailyMobile/read/queryDailyJC.
 */
public class CheckDoemBean implements Serializable {

    private String createTime;
    private String remark;
    /**
     * Null until set, so readers must check it before calling getTitle or getTreatment.
     */
    private RuleItemBean ruleItem;
    /**
     * Also null until set; it holds only the room's fjmc string.
     */
    private SchoolRoomBean schoolRoom;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public RuleItemBean getRuleItem() {
        return ruleItem;
    }

    public void setRuleItem(RuleItemBean ruleItem) {
        this.ruleItem = ruleItem;
    }

    public SchoolRoomBean getSchoolRoom() {
        return schoolRoom;
    }

    public void setSchoolRoom(SchoolRoomBean schoolRoom) {
        this.schoolRoom = schoolRoom;
    }

    public static class RuleItemBean implements Serializable {

        private String title;
        private String treatment;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTreatment() {
            return treatment;
        }

        public void setTreatment(String treatment) {
            this.treatment = treatment;
        }
    }

    /**
     * A separate type from the SchoolRoomBean nested in DormDetailBean, even though both have the
     * same single field, so one cannot be passed where the other is expected.
     */
    public static class SchoolRoomBean implements Serializable {

        private String fjmc;

        public String getFjmc() {
            return fjmc;
        }

        public void setFjmc(String fjmc) {
            this.fjmc = fjmc;
        }
    }
}
