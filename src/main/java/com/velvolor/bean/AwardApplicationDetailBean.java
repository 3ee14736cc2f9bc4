/*
 * Holds a list of award records, each with its id, creation time, the grade awarded and the
 * application behind it. That application nests its own grade, the rule plan and the applicant's
 * user data. Every class implements Serializable, so the whole tree can be written out as one
 * object, and each nested type must remain serializable for that. Fields are strings or nested
 * beans and are null until set.
 */
package com.velvolor.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of /awardMobile/read/awardApplicationDetail: award applications with the applicant, the
 * rule plan and the grade.
 */
public class AwardApplicationDetailBean implements Serializable {

    /**
     * No serialVersionUID is declared in any class here, so Java computes one from each class's
     * shape. Adding, removing or retyping a field makes earlier serialized copies unreadable.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Two grade classes exist. DataBean.AwardGradeBean has gradeName and parentName, while
     * ApplicationBean.AwardGradeBean has only gradeName. The record's awardGrade and its
     * application's awardGrade are separate objects that may differ, or be null, independently.
     */
    public static class DataBean implements Serializable {

        /**
         * Null unless set, so reading application.sysUser.userName needs a null check at each
         * level.
         */
        private ApplicationBean application;
        private AwardGradeBean awardGrade;
        private String createTime;
        private String id;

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

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public static class ApplicationBean implements Serializable {

            /**
             * Inside ApplicationBean the simple name AwardGradeBean resolves to ApplicationBean's
             * own nested class, which hides DataBean.AwardGradeBean here, so this field has no
             * parentName.
             */
            private AwardGradeBean awardGrade;
            /**
             * describeStro and strongPoint are free text kept exactly as set; no length or content
             * check is made.
             */
            private String describeStro;
            private RulePlanBean rulePlan;
            private String strongPoint;
            private SysUserBean sysUser;

            public AwardGradeBean getAwardGrade() {
                return awardGrade;
            }

            public void setAwardGrade(AwardGradeBean awardGrade) {
                this.awardGrade = awardGrade;
            }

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

            public SysUserBean getSysUser() {
                return sysUser;
            }

            public void setSysUser(SysUserBean sysUser) {
                this.sysUser = sysUser;
            }

            public static class AwardGradeBean implements Serializable {

                private String gradeName;

                public String getGradeName() {
                    return gradeName;
                }

                public void setGradeName(String gradeName) {
                    this.gradeName = gradeName;
                }
            }

            /**
             * Three strings, any of which is null when the reply leaves it out.
             */
            public static class RulePlanBean implements Serializable {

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

            /**
             * Unlike the applicant in AidApplyListBean1, className, deptName and proName sit
             * directly on this user object rather than under a nested register bean.
             */
            public static class SysUserBean implements Serializable {

                private String className;
                private String deptName;
                private String proName;
                private String userName;

                public String getClassName() {
                    return className;
                }

                public void setClassName(String className) {
                    this.className = className;
                }

                public String getDeptName() {
                    return deptName;
                }

                public void setDeptName(String deptName) {
                    this.deptName = deptName;
                }

                public String getProName() {
                    return proName;
                }

                public void setProName(String proName) {
                    this.proName = proName;
                }

                public String getUserName() {
                    return userName;
                }

                public void setUserName(String userName) {
                    this.userName = userName;
                }
            }
        }

        /**
         * Used for DataBean.awardGrade. Moving a grade to or from the application's grade class
         * means copying gradeName by hand, and parentName has no place on that side.
         */
        public static class AwardGradeBean implements Serializable {

            private String gradeName;
            private String parentName;

            public String getGradeName() {
                return gradeName;
            }

            public void setGradeName(String gradeName) {
                this.gradeName = gradeName;
            }

            public String getParentName() {
                return parentName;
            }

            public void setParentName(String parentName) {
                this.parentName = parentName;
            }
        }
    }
}
