/*
 * Holds one report record: status fields that say whether a student has reported or applied and
 * which step is current, plus the report's answers such as scores, rank, flags, level and a
 * free-text instruction. Two constructors fill different subsets, one with only the four status
 * values and one with the full record. Every other field stays null until its setter runs.
 * Everything is held as String, including the numeric ids and flags.
 */
package com.velvolor.fund.fund_up.bean;

/**
 * 经济上报返回数据
 */

    public class FundUpDataBean {
        /**
         * Values are text, so the 0 versus greater-than-0 test described alongside needs parsing
         * first.
         */
        private String aidStuReportId;//学生是否已上报 0:没上报 >0 上报主键
        private String aidApplyId;//学生是否提交申请 0:没提交申请 >0 申请教导员主键
        private String orderId;//当前所在步骤
        private String enable;
        private String itemTypeId;
        private String id;
        private String planId;
        private String userId;
        private String reportCP;
        private String rankCP;
        private String isThreeDorm;
        private String isFailCourse;
        private String failCourseNum;
        private String isPunish;
        private String isSportPass;
        private String instruction;
        private String levelId;
        /**
         * Set only by the four-argument constructor or setState.
         */
        private String state;

        /**
         * Sets only the three status ids and state; id, planId, userId and all answer fields stay
         * null.
         */
        public FundUpDataBean(String aidStuReportId, String aidApplyId, String orderId, String state) {
            this.aidStuReportId = aidStuReportId;
            this.aidApplyId = aidApplyId;
            this.orderId = orderId;
            this.state = state;
        }

        /**
         * Copies arguments by position: chengji to reportCP, paiming to rankCP, is3sushe to
         * isThreeDorm, ishavebujige to isFailCourse, bujigeNum to failCourseNum, isweifa to
         * isPunish, istiyujige to isSportPass, dengji to levelId and liyou to instruction. state,
         * enable and itemTypeId are not parameters and stay null, so a record built this way
         * returns null from getState().
         */
        public FundUpDataBean(String id, String aidStuReportId, String aidApplyId, String orderId, String planId, String userId, String chengji, String paiming, String is3sushe, String ishavebujige, String bujigeNum, String isweifa, String istiyujige, String dengji, String liyou) {
            this.aidStuReportId = aidStuReportId;
            this.aidApplyId = aidApplyId;
            this.orderId = orderId;
            this.id=id;
            this.planId = planId;
            this.userId = userId;
            this.reportCP = chengji;
            this.rankCP = paiming;
            this.isThreeDorm = is3sushe;
            this.isFailCourse = ishavebujige;
            this.failCourseNum=bujigeNum;
            this.isPunish =isweifa;
            this.isSportPass= istiyujige;
            this.isThreeDorm = is3sushe;
            this.levelId=dengji;
            this.instruction=liyou;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        /**
         * The instruction field is also reached through getRemark and setRemark, so both pairs
         * read and write one field.
         */
        public String getInstruction() {
            return instruction;
        }

        public void setInstruction(String instruction) {
            this.instruction = instruction;
        }

        public String getAidStuReportId() {
            return aidStuReportId;
        }

        public void setAidStuReportId(String aidStuReportId) {
            this.aidStuReportId = aidStuReportId;
        }

        public String getAidApplyId() {
            return aidApplyId;
        }

        public void setAidApplyId(String aidApplyId) {
            this.aidApplyId = aidApplyId;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPlanId() {
            return planId;
        }

        public void setPlanId(String planId) {
            this.planId = planId;
        }

        public String getItemTypeId() {
            return itemTypeId;
        }

        public void setItemTypeId(String itemTypeId) {
            this.itemTypeId = itemTypeId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getReportCP() {
            return reportCP;
        }

        public void setReportCP(String reportCP) {
            this.reportCP = reportCP;
        }

        public String getRankCP() {
            return rankCP;
        }

        public void setRankCP(String rankCP) {
            this.rankCP = rankCP;
        }

        public String getIsThreeDorm() {
            return isThreeDorm;
        }

        public void setIsThreeDorm(String isThreeDorm) {
            this.isThreeDorm = isThreeDorm;
        }

        public String getIsFailCourse() {
            return isFailCourse;
        }

        public void setIsFailCourse(String isFailCourse) {
            this.isFailCourse = isFailCourse;
        }

        public String getFailCourseNum() {
            return failCourseNum;
        }

        public void setFailCourseNum(String failCourseNum) {
            this.failCourseNum = failCourseNum;
        }

        public String getIsPunish() {
            return isPunish;
        }

        public void setIsPunish(String isPunish) {
            this.isPunish = isPunish;
        }

        public String getIsSportPass() {
            return isSportPass;
        }

        public void setIsSportPass(String isSportPass) {
            this.isSportPass = isSportPass;
        }

        public String getEnable() {
            return enable;
        }

        public void setEnable(String enable) {
            this.enable = enable;
        }

        /**
         * Alias of getInstruction: after setRemark("x"), getInstruction() also returns "x"; there
         * is no separate remark field.
         */
        public String getRemark() {
            return instruction;
        }

        public void setRemark(String remark) {
            this.instruction = remark;
        }

        public String getLevelId() {
            return levelId;
        }

        public void setLevelId(String levelId) {
            this.levelId = levelId;
        }
    }
