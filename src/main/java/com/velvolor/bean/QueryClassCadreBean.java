/*
 * Wraps a list of DataBean entries; each has its own id, a stuDuTypeText label and a nested
 * SysUserBean with avatar, id and userName. The entry id and the user id are separate fields, and
 * the nested user is null until setSysUser is called.
 */
package com.velvolor.bean;

import java.util.List;

/**
 * Reply of /thteamMobile/read/queryClassCadre: the cadres of a class with their duty.
 */
public class QueryClassCadreBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * This is distinct from sysUser.id, and nothing here links or compares the two.
         */
        private String id;
        /**
         * The duty is already text, with no code field next to it in this type.
         */
        private String stuDuTypeText;
        private SysUserBean sysUser;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getStuDuTypeText() {
            return stuDuTypeText;
        }

        public void setStuDuTypeText(String stuDuTypeText) {
            this.stuDuTypeText = stuDuTypeText;
        }

        public SysUserBean getSysUser() {
            return sysUser;
        }

        public void setSysUser(SysUserBean sysUser) {
            this.sysUser = sysUser;
        }

        /**
         * Declared again inside this class, so it is not interchangeable with similarly shaped
         * user types elsewhere.
         */
        public static class SysUserBean {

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
