/*
 * Wraps a list of DataBean entries, each pairing a punishmentTypeName with the student in a nested
 * StuUserBean that holds avatar, id and userName. The name and the student are set separately, so
 * either can be null on a given entry.
 */
package com.velvolor.bean;

import java.util.List;

/**
 * Reply of /wjcfMobile/read/queryClassWjcf: the punishments in a class.
 */
public class QueryClassWjcfBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String punishmentTypeName;
        /**
         * This is named stuUser here, where the similar class-list beans use sysUser, so code
         * moved between them must change the getter it calls.
         */
        private StuUserBean stuUser;

        public String getPunishmentTypeName() {
            return punishmentTypeName;
        }

        public void setPunishmentTypeName(String punishmentTypeName) {
            this.punishmentTypeName = punishmentTypeName;
        }

        public StuUserBean getStuUser() {
            return stuUser;
        }

        public void setStuUser(StuUserBean stuUser) {
            this.stuUser = stuUser;
        }

        /**
         * A separate nested type, not interchangeable with the user classes of other beans.
         */
        public static class StuUserBean {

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
