/*
 * Wraps a list of award grade rows, each holding an id, a name, an intro text and a flowId, all as
 * Strings that are set and read through plain accessors with no checks.
 */
package com.velvolor.bean;

import java.util.List;

/**
 * Reply of /awardMobile/read/queryAwardGradesByPlanId: the grades of an award plan.
 */
public class QueryAwardGradesByPlanIdBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Kept apart from id; the two are independent fields, and nothing here checks that either
         * is present or that they differ.
         */
        private String flowId;
        private String gradeIntro;
        private String gradeName;
        /**
         * The row's own id is a String, so no numeric range applies here.
         */
        private String id;

        public String getFlowId() {
            return flowId;
        }

        public void setFlowId(String flowId) {
            this.flowId = flowId;
        }

        public String getGradeIntro() {
            return gradeIntro;
        }

        public void setGradeIntro(String gradeIntro) {
            this.gradeIntro = gradeIntro;
        }

        public String getGradeName() {
            return gradeName;
        }

        public void setGradeName(String gradeName) {
            this.gradeName = gradeName;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
