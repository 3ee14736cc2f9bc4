/*
 * Holds one reply with a timestamp and a DataBean that splits steps into two lists, yuReport and
 * zsReport. Each step carries an id, a step value, a place, a remark, an isStuSign flag and three
 * nested objects: the link with its short name, address and explanation; the plan's start and end
 * time; and the student's own record with its id and confirmation flag. ZsReportBean extends
 * YuReportBean, so a formal step has every pre-arrival field plus isEnd, and code written for
 * YuReportBean also accepts it. Flags and times are all Strings, so their meaning rests on the
 * values a caller compares against.
 */
package com.velvolor.bean;

import java.util.List;

/**
 * Reply of the new students' report links: the steps before arrival (yuReport) and on arrival
 * (zsReport).
 */
public class QueryReportLinkBean {

    private DataBean data;
    /**
     * timestamp sits beside data on the outer object, not inside it, and is kept as text.
     */
    private String timestamp;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public static class DataBean {

        /**
         * The two lists are set separately and may differ in length or be null independently of
         * each other.
         */
        private List<YuReportBean> yuReport;
        private List<ZsReportBean> zsReport;

        public List<YuReportBean> getYuReport() {
            return yuReport;
        }

        public void setYuReport(List<YuReportBean> yuReport) {
            this.yuReport = yuReport;
        }

        public List<ZsReportBean> getZsReport() {
            return zsReport;
        }

        public void setZsReport(List<ZsReportBean> zsReport) {
            this.zsReport = zsReport;
        }

        /**
         * Not final, because ZsReportBean extends it, so adding or renaming a field here changes
         * the shape of both lists.
         */
        public static class YuReportBean {

            private String id;
            /**
             * isStuSign is a String, not a boolean, so tests on it are string comparisons against
             * whatever values the reply uses.
             */
            private String isStuSign;
            private String remark;
            private ReportLinkBean reportLink;
            private String reportPlace;
            private ReportPlanObjectBean reportPlanObject;
            private ReportStuReportBean reportStuReport;
            /**
             * step is text, so ordering steps by it as Strings sorts by characters: "10" comes
             * before "2".
             */
            private String step;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getIsStuSign() {
                return isStuSign;
            }

            public void setIsStuSign(String isStuSign) {
                this.isStuSign = isStuSign;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public ReportLinkBean getReportLink() {
                return reportLink;
            }

            public void setReportLink(ReportLinkBean reportLink) {
                this.reportLink = reportLink;
            }

            public String getReportPlace() {
                return reportPlace;
            }

            public void setReportPlace(String reportPlace) {
                this.reportPlace = reportPlace;
            }

            public ReportPlanObjectBean getReportPlanObject() {
                return reportPlanObject;
            }

            public void setReportPlanObject(ReportPlanObjectBean reportPlanObject) {
                this.reportPlanObject = reportPlanObject;
            }

            public ReportStuReportBean getReportStuReport() {
                return reportStuReport;
            }

            public void setReportStuReport(ReportStuReportBean reportStuReport) {
                this.reportStuReport = reportStuReport;
            }

            public String getStep() {
                return step;
            }

            public void setStep(String step) {
                this.step = step;
            }

            /**
             * Nested per step, so two steps can each carry their own link with its own linkUrl.
             */
            public static class ReportLinkBean {

                private String explain;
                private String linkForShort;
                private String linkUrl;

                public String getExplain() {
                    return explain;
                }

                public void setExplain(String explain) {
                    this.explain = explain;
                }

                public String getLinkForShort() {
                    return linkForShort;
                }

                public void setLinkForShort(String linkForShort) {
                    this.linkForShort = linkForShort;
                }

                public String getLinkUrl() {
                    return linkUrl;
                }

                public void setLinkUrl(String linkUrl) {
                    this.linkUrl = linkUrl;
                }
            }

            /**
             * starTime and endTime are plain Strings, with no check that the start comes first.
             */
            public static class ReportPlanObjectBean {

                private String endTime;
                private String starTime;

                public String getEndTime() {
                    return endTime;
                }

                public void setEndTime(String endTime) {
                    this.endTime = endTime;
                }

                public String getStarTime() {
                    return starTime;
                }

                public void setStarTime(String starTime) {
                    this.starTime = starTime;
                }
            }

            /**
             * This record's id is separate from the step's own id, and the two are never compared
             * here.
             */
            public static class ReportStuReportBean {

                private String id;
                private String stuIsConfirm;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getStuIsConfirm() {
                    return stuIsConfirm;
                }

                public void setStuIsConfirm(String stuIsConfirm) {
                    this.stuIsConfirm = stuIsConfirm;
                }
            }
        }

        /** A formal check-in step: the same record as a pre-check-in step, plus whether it ends the check-in. */
        public static class ZsReportBean extends YuReportBean {

            /**
             * The only field the subclass adds; with no constructor declared in either class, a
             * new ZsReportBean starts with this and every inherited field null.
             */
            private String isEnd;

            public String getIsEnd() {
                return isEnd;
            }

            public void setIsEnd(String isEnd) {
                this.isEnd = isEnd;
            }
        }
    }
}
