/*
 * Holds the server answer that lists a class's aid applications. Each has the student's name, the
 * recommended level and, once the class has reported, the class report id. FundUpSelectMoreAdapter
 * reads these entries and falls back to "" when the student or level is missing, and to "0" when
 * the report or its id is missing. Fields are plain strings with no checks.
 */
package com.velvolor.fund.fund_up.bean;

import java.util.List;

/**
 * Aid applications of a class, submitted or not yet submitted by the class teacher.
 */
public class FundUpNotBean {

    private String httpCode;
    private String msg;
    /**
     * Null or empty when the class has no applications; the adapter takes this list as its rows.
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
     * One application: the student, the recommended level and, once reported, the class report.
     */
    public static class DataBean {

        /**
         * Application id; getSelectedItem passes it on as the selected entry's id.
         */
        private String id;
        private String userId;
        /**
         * State as the raw string sent; no set of values is enforced here.
         */
        private String state;
        private SysUserBean sysUser;
        private AidLevelBean aidLevel;
        /**
         * Null until the class report exists; the adapter then reports "0" in place of an id.
         */
        private AidStureportBean aidStureport;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public SysUserBean getSysUser() {
            return sysUser;
        }

        public void setSysUser(SysUserBean sysUser) {
            this.sysUser = sysUser;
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

        /**
         * The student.
         */
        public static class SysUserBean {

            private String userName;

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }
        }

        /**
         * Recommended aid level.
         */
        public static class AidLevelBean {

            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * The class report of the student; null while none is made.
         */
        public static class AidStureportBean {

            /**
             * May be null even when the report object exists; the adapter treats that the same as
             * a missing report.
             */
            private String id;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }
    }
}
