/*
 * Wraps a list of DataBean entries, each of which only nests one SysUserBean with avatar, id and
 * userName. Getting a name takes getData().get(i).getSysUser().getUserName(), and the nested user
 * stays null unless setSysUser was called.
 */
package com.velvolor.bean;

import java.util.List;

/**
 * Reply of /aidMobile/read/queryClassAid: the aided students of a class.
 */
public class QueryClassAidBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private SysUserBean sysUser;

        public SysUserBean getSysUser() {
            return sysUser;
        }

        public void setSysUser(SysUserBean sysUser) {
            this.sysUser = sysUser;
        }

        /**
         * Declared inside this class, so it is a distinct type from same-named user classes nested
         * in other beans.
         */
        public static class SysUserBean {

            /**
             * The avatar is held as a String with no format check.
             */
            private String avatar;
            private String id;
            private String userName;

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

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
