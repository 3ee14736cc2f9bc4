/*
 * Wraps a list of flat DataBean rows, each with an id, a userName and a zP value, all kept as
 * Strings.
 */
package com.velvolor.bean;

import java.util.List;

/**
 * Reply of /mobilePersonalMobile/read/queryClassStu: the students of a class.
 */
public class QueryClassStuBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String id;
        private String userName;
        private String zP;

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

        /**
         * Under JavaBeans naming, getZP and setZP describe a property called ZP, not zP, so code
         * that looks up properties by name must use ZP.
         */
        public String getZP() {
            return zP;
        }

        public void setZP(String zP) {
            this.zP = zP;
        }
    }
}
