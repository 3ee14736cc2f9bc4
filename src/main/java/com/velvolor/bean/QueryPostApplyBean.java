/*
 * Wraps a list of application entries; each DataBean holds a beause value, a creation time, a
 * result value, the applicant in a SysUserBean that keeps only userName, and the applied post in a
 * PostInfoBean. The post carries its details as Strings, from names and contact fields to dates,
 * pay and counts, plus a SysOrganizationBean that holds dWMC. Every type in the tree implements
 * Serializable, so a full reply or a single entry can be written by Java serialization as one
 * object graph.
 */
package com.velvolor.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of /postMobile/read/queryPostApply: work-study applications with their posts.
 */
public class QueryPostApplyBean implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * This must stay Serializable, like each type it nests, because serializing the outer list
     * throws NotSerializableException if any element or nested field type is not.
     */
    public static class DataBean implements Serializable {

        private String beause;
        private String createTime;
        private PostInfoBean postInfo;
        /**
         * A String with no fixed set of values enforced here; any check on it is up to the
         * callers.
         */
        private String result;
        /**
         * Nests its own SysUserBean with only userName, separate from the user types in other
         * beans.
         */
        private SysUserBean sysUser;

        public String getBeause() {
            return beause;
        }

        public void setBeause(String beause) {
            this.beause = beause;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public PostInfoBean getPostInfo() {
            return postInfo;
        }

        public void setPostInfo(PostInfoBean postInfo) {
            this.postInfo = postInfo;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public SysUserBean getSysUser() {
            return sysUser;
        }

        public void setSysUser(SysUserBean sysUser) {
            this.sysUser = sysUser;
        }

        /**
         * Every detail is a String, so callers must convert before comparing or computing with
         * counts, pay or dates.
         */
        public static class PostInfoBean implements Serializable {

            /**
             * deptName and sysOrganization both sit on the post and are set independently; nothing
             * keeps them in agreement.
             */
            private String deptName;
            /**
             * fillNum is text, so an empty or non-numeric value is stored exactly as given.
             */
            private String fillNum;
            private String gradeName;
            /**
             * linkName and linkCall are kept as separate text fields with no format check on
             * either.
             */
            private String linkCall;
            private String linkName;
            /**
             * overTime and startTime are independent Strings, and nothing here checks that one
             * comes before the other.
             */
            private String overTime;
            private String postName;
            private String postObjText;
            private String postTypeText;
            /**
             * The amount is kept apart from its salaryTypeText label, so showing pay needs both
             * fields.
             */
            private String salaryNum;
            private String salaryTypeText;
            /**
             * sex is free text here, with no fixed set of values checked.
             */
            private String sex;
            private String startTime;
            /**
             * This is the only nested object on the post; it is null until setSysOrganization is
             * called.
             */
            private SysOrganizationBean sysOrganization;
            private String workAdd;
            private String workDem;
            private String workIntro;

            public String getDeptName() {
                return deptName;
            }

            public void setDeptName(String deptName) {
                this.deptName = deptName;
            }

            public String getFillNum() {
                return fillNum;
            }

            public void setFillNum(String fillNum) {
                this.fillNum = fillNum;
            }

            public String getGradeName() {
                return gradeName;
            }

            public void setGradeName(String gradeName) {
                this.gradeName = gradeName;
            }

            public String getLinkCall() {
                return linkCall;
            }

            public void setLinkCall(String linkCall) {
                this.linkCall = linkCall;
            }

            public String getLinkName() {
                return linkName;
            }

            public void setLinkName(String linkName) {
                this.linkName = linkName;
            }

            public String getOverTime() {
                return overTime;
            }

            public void setOverTime(String overTime) {
                this.overTime = overTime;
            }

            public String getPostName() {
                return postName;
            }

            public void setPostName(String postName) {
                this.postName = postName;
            }

            public String getPostObjText() {
                return postObjText;
            }

            public void setPostObjText(String postObjText) {
                this.postObjText = postObjText;
            }

            public String getPostTypeText() {
                return postTypeText;
            }

            public void setPostTypeText(String postTypeText) {
                this.postTypeText = postTypeText;
            }

            public String getSalaryNum() {
                return salaryNum;
            }

            public void setSalaryNum(String salaryNum) {
                this.salaryNum = salaryNum;
            }

            public String getSalaryTypeText() {
                return salaryTypeText;
            }

            public void setSalaryTypeText(String salaryTypeText) {
                this.salaryTypeText = salaryTypeText;
            }

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public SysOrganizationBean getSysOrganization() {
                return sysOrganization;
            }

            public void setSysOrganization(SysOrganizationBean sysOrganization) {
                this.sysOrganization = sysOrganization;
            }

            public String getWorkAdd() {
                return workAdd;
            }

            public void setWorkAdd(String workAdd) {
                this.workAdd = workAdd;
            }

            public String getWorkDem() {
                return workDem;
            }

            public void setWorkDem(String workDem) {
                this.workDem = workDem;
            }

            public String getWorkIntro() {
                return workIntro;
            }

            public void setWorkIntro(String workIntro) {
                this.workIntro = workIntro;
            }

            /**
             * Holds dWMC only; the accessors getDWMC and setDWMC describe a JavaBeans property
             * called DWMC, not dWMC.
             */
            public static class SysOrganizationBean implements Serializable {

                private String dWMC;

                public String getDWMC() {
                    return dWMC;
                }

                public void setDWMC(String dWMC) {
                    this.dWMC = dWMC;
                }
            }
        }

        /**
         * Keeps just userName, and is declared here, so it is a distinct type from same-named
         * nested classes in other beans.
         */
        public static class SysUserBean implements Serializable {

            private String userName;

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }
        }
    }
}
