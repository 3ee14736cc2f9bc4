/*
 * Holds the server answer that lists the students of one class. Each entry wraps a user account
 * with an id and a name. Fields are plain strings with no checks, so any level may be null.
 */
package com.velvolor.fund.fund_up.bean;

import java.util.List;

/**
 * Students of one class, each with its user record.
 */
public class ClassStudentsBean {

    private String httpCode;
    private String msg;
    /**
     * Null when the answer has no list; it may also be empty.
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
     * One student of the class.
     */
    public static class DataBean {

        /**
         * Only the user account is kept for each student, so a null here leaves neither id nor
         * name.
         */
        private SysUserBean sysUser;

        public SysUserBean getSysUser() {
            return sysUser;
        }

        public void setSysUser(SysUserBean sysUser) {
            this.sysUser = sysUser;
        }

        /**
         * The student's user account.
         */
        public static class SysUserBean {

            /**
             * User id as text; it is the value that identifies the student in requests.
             */
            private String id;
            private String userName;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }
        }
    }
}
