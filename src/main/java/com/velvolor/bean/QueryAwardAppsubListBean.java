/*
 * Holds the parsed reply of the award application list as plain mutable fields: a list of DataBean
 * entries, each pairing an application (with its rule plan) and an award grade with an id and an
 * offState string. The getters and setters only store and return the references they are given.
 * Any field absent from the reply therefore stays null, so callers must check before chaining
 * through application or rulePlan.
 */
package com.velvolor.bean;

import java.util.List;

/**
 * Reply of /awardMobile/read/queryAwardAppsubList: the student's award applications.
 */
public class QueryAwardAppsubListBean {

    /**
     * Null until setData is called; a missing list and an empty one are not told apart here.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One application row. The nested beans are static, so they can be created without an outer
     * instance.
     */
    public static class DataBean {

        private ApplicationBean application;
        private AwardGradeBean awardGrade;
        private String id;
        /**
         * Kept as a plain string rather than a number or enum, so whatever value the reply carries
         * passes through unchecked.
         */
        private String offState;

        public ApplicationBean getApplication() {
            return application;
        }

        public void setApplication(ApplicationBean application) {
            this.application = application;
        }

        public AwardGradeBean getAwardGrade() {
            return awardGrade;
        }

        public void setAwardGrade(AwardGradeBean awardGrade) {
            this.awardGrade = awardGrade;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOffState() {
            return offState;
        }

        public void setOffState(String offState) {
            this.offState = offState;
        }

        /**
         * The applicant's own texts and attachment path, plus the plan the application was made
         * under.
         */
        public static class ApplicationBean {

            private String describeStro;
            private RulePlanBean rulePlan;
            private String strongPoint;
            private String filepath;

            public String getDescribeStro() {
                return describeStro;
            }

            public void setDescribeStro(String describeStro) {
                this.describeStro = describeStro;
            }

            public RulePlanBean getRulePlan() {
                return rulePlan;
            }

            public void setRulePlan(RulePlanBean rulePlan) {
                this.rulePlan = rulePlan;
            }

            public String getStrongPoint() {
                return strongPoint;
            }

            public void setStrongPoint(String strongPoint) {
                this.strongPoint = strongPoint;
            }

            public String getFilepath() {
                return filepath;
            }

            public void setFilepath(String filepath) {
                this.filepath = filepath;
            }

            /**
             * Keeps the plan's term, title and year as display names rather than ids.
             */
            public static class RulePlanBean {

                private String termIdName;
                private String title;
                private String yearName;

                public String getTermIdName() {
                    return termIdName;
                }

                public void setTermIdName(String termIdName) {
                    this.termIdName = termIdName;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getYearName() {
                    return yearName;
                }

                public void setYearName(String yearName) {
                    this.yearName = yearName;
                }
            }
        }

        /**
         * Only the grade's display name is kept from the grade object.
         */
        public static class AwardGradeBean {

            private String gradeName;

            public String getGradeName() {
                return gradeName;
            }

            public void setGradeName(String gradeName) {
                this.gradeName = gradeName;
            }
        }
    }
}
