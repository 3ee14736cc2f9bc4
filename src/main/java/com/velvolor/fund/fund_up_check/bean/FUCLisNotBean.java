/*
 * Maps one reply of the pending-application query: status texts, a total and the page's
 * applications, each with its id, user id, state, the applicant's user name and an aid level name.
 * The not-reviewed list fragment fills it with Gson and reads from each row only the user name,
 * level name, id and user id.
 */
package com.velvolor.fund.fund_up_check.bean;

import java.util.List;

/**
 * One page of aid applications to review; total is the count of all pages.
 */
public class FUCLisNotBean {

    private String httpCode;
    private String msg;
    /**
     * Total is text and is not parsed here; the list fragment does not read it and simply asks for
     * the next page on load-more.
     */
    private String total;
    /**
     * The fragment loops over this list without a null check, so a reply lacking it throws into
     * the fragment's outer catch and the whole page is dropped.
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

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One application.
     */
    public static class DataBean {

        /**
         * Application id; the fragment passes it on as the "id" extra when a row is tapped.
         */
        private String id;
        private String userId;
        /**
         * The fragment does not read this state and labels every row 待审核 itself.
         */
        private String state;
        /**
         * The fragment reads sysUser and aidLevel row by row inside an inner try, so a row lacking
         * either is skipped while the others still load.
         */
        private SysUserBean sysUser;
        private AidLevelBean aidLevel;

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

        /**
         * The student.
         */
        public static class SysUserBean {

            /**
             * Shown as the first text of each row in the fragment.
             */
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

            /**
             * Shown as the second text of each row in the fragment.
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
