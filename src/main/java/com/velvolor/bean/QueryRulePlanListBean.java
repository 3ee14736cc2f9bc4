/*
 * Maps the award-plan reply into plain beans. data keeps one DataBean per plan, and each plan is a
 * flat set of string fields with getters and setters and no logic. Nothing is checked or
 * converted, so a field the reply leaves out stays null.
 */
package com.velvolor.bean;

import java.util.List;

/**
 * Reply of /ruleMobile/read/queryRulePlanList: the award plans.
 */
public class QueryRulePlanListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One plan. id, termIdName, termIdText and title are kept exactly as given, all as strings,
     * and none is derived from another.
     */
    public static class DataBean {

        private String id;
        private String termIdName;
        private String termIdText;
        private String title;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTermIdName() {
            return termIdName;
        }

        public void setTermIdName(String termIdName) {
            this.termIdName = termIdName;
        }

        public String getTermIdText() {
            return termIdText;
        }

        public void setTermIdText(String termIdText) {
            this.termIdText = termIdText;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
