/*
 * Maps a reply listing published entries: status texts plus, per entry, a name, a creation time
 * text, the id of its aid plan and a user name. Everything is a string in plain fields with
 * getters and setters, and the nested objects exist only once something sets them.
 */
package com.velvolor.fund.fund_up_check.bean;

import java.util.List;

/**
 * Published aid results (public notice).
 */
public class GongShiBean {

    private String httpCode;
    private String msg;
    /**
     * Stays null until set; callers iterating it need their own check.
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
     * One published result.
     */
    public static class DataBean {

        private String name;
        /**
         * Creation time is raw text; no date parsing or format check happens here.
         */
        private String createTime;
        /**
         * Carries only the plan's id, no name, so showing a plan name needs that id matched
         * against another source.
         */
        private AidPlanBean aidPlan;
        /**
         * Holds just a user name; getSysUser returns null until set, so getSysUser().getUserName()
         * needs a null check first.
         */
        private SysUserBean sysUser;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public AidPlanBean getAidPlan() {
            return aidPlan;
        }

        public void setAidPlan(AidPlanBean aidPlan) {
            this.aidPlan = aidPlan;
        }

        public SysUserBean getSysUser() {
            return sysUser;
        }

        public void setSysUser(SysUserBean sysUser) {
            this.sysUser = sysUser;
        }

        /**
         * The aid plan.
         */
        public static class AidPlanBean {

            /**
             * Plan id, as text.
             */
            private String id;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }

        /**
         * The publisher.
         */
        public static class SysUserBean {

            /**
             * User name, as text.
             */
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
