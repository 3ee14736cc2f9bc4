/*
 * Holds the server answer for one student's economic report. It is a single record, not a list,
 * and nests the aid level, the class report, the student with class, and a list of review steps.
 * Every value is a String, including scores, ranks, counts and yes/no answers, so callers parse
 * text and check each nested object for null. The types carry no logic and impose no order on the
 * review steps.
 */
package com.velvolor.fund.fund_up.bean;

import java.util.List;

/**
 * One student's economic report with its aid level, statement and review steps.
 */
public class FundUpDataParBean {

    /**
     * Status code kept as text.
     */
    private String httpCode;
    private String msg;
    /**
     * A single report, unlike the list answers in this package; null when the answer carries none.
     */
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
     * The report record.
     */
    public static class DataBean {

        private String id;
        private String orderId;
        /**
         * levelId and aidLevel.id both name a level, and nothing here keeps the two in step when
         * one is set.
         */
        private String levelId;
        /**
         * Student's statement as free text; it may be null or empty.
         */
        private String instruction;
        private AidLevelBean aidLevel;
        /**
         * Null while the class has made no report, so guard before reading scores or answers.
         */
        private AidStureportBean aidStureport;
        private SysUserBean sysUser;
        /**
         * Review steps in the order they arrive. Each reviewer's rank comes from auditorSorting,
         * not from list position, so sort or search by it when order matters.
         */
        private List<AidNodeInfoListBean> aidNodeInfoList;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getLevelId() {
            return levelId;
        }

        public void setLevelId(String levelId) {
            this.levelId = levelId;
        }

        public String getInstruction() {
            return instruction;
        }

        public void setInstruction(String instruction) {
            this.instruction = instruction;
        }

        public AidLevelBean getAidLevel() {
            return aidLevel;
        }

        public void setAidLevel(AidLevelBean aidLevel) {
            this.aidLevel = aidLevel;
        }

        public AidStureportBean getAidStureport() {
            return aidStureport;
        }

        public void setAidStureport(AidStureportBean aidStureport) {
            this.aidStureport = aidStureport;
        }

        public SysUserBean getSysUser() {
            return sysUser;
        }

        public void setSysUser(SysUserBean sysUser) {
            this.sysUser = sysUser;
        }

        public List<AidNodeInfoListBean> getAidNodeInfoList() {
            return aidNodeInfoList;
        }

        public void setAidNodeInfoList(List<AidNodeInfoListBean> aidNodeInfoList) {
            this.aidNodeInfoList = aidNodeInfoList;
        }

        /**
         * Recommended aid level.
         */
        public static class AidLevelBean {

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

        /**
         * One review step: the reviewer's rank (auditorSorting), result and opinion.
         */
        public static class AidNodeInfoListBean {

            /**
             * Rank kept as text. Compared as strings, "10" sorts before "2", so parse it to a
             * number before ordering steps.
             */
            private String auditorSorting;
            /**
             * Review result as the raw string sent; no set of values is defined here.
             */
            private String checkState;
            private String checkOpinion;

            public String getAuditorSorting() {
                return auditorSorting;
            }

            public void setAuditorSorting(String auditorSorting) {
                this.auditorSorting = auditorSorting;
            }

            public String getCheckState() {
                return checkState;
            }

            public void setCheckState(String checkState) {
                this.checkState = checkState;
            }

            public String getCheckOpinion() {
                return checkOpinion;
            }

            public void setCheckOpinion(String checkOpinion) {
                this.checkOpinion = checkOpinion;
            }
        }

        /**
         * The class's report on the student (scores, rank and yes/no answers).
         */
        public static class AidStureportBean {

            private String id;
            /**
             * Score and rank are text, so parse them before arithmetic or comparison; for example,
             * "9" compares above "85" as a string.
             */
            private String reportCP;
            private String rankCP;
            /**
             * Yes/no answers are strings, not booleans, so compare their text.
             */
            private String isThreeDorm;
            private String isFailCourse;
            /**
             * Count of failed courses as text; nothing here ensures it agrees with isFailCourse.
             */
            private String failCourseNum;
            private String isPunish;
            private String isSportPass;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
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
        }

        /**
         * The student.
         */
        public static class SysUserBean {

            private String userName;
            private String deptName;
            /**
             * Null when the answer omits the class, so check it before reading its name.
             */
            private ClassInfoBean classInfo;

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getDeptName() {
                return deptName;
            }

            public void setDeptName(String deptName) {
                this.deptName = deptName;
            }

            public ClassInfoBean getClassInfo() {
                return classInfo;
            }

            public void setClassInfo(ClassInfoBean classInfo) {
                this.classInfo = classInfo;
            }

            /**
             * The student's class.
             */
            public static class ClassInfoBean {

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
}
