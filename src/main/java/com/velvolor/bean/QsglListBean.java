/*
 * Wraps a list of report rows, each a flat DataBean of seven String fields: id, number, title,
 * update time, organization id and name, and an explanation text. All values, the time included,
 * are kept as text with no parsing or checks, so sorting or date math needs a conversion first.
 */
package com.velvolor.bean;

import java.util.List;

/**
 * Reply of /gwglreportMobile/read/qsglList: the sign-off reports.
 */
public class QsglListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String id;
        private String repNumber;
        private String title;
        /**
         * Stored as text, so comparing two of these as Strings orders them by characters, not by
         * time.
         */
        private String updateTime;
        /**
         * orgId and orgName are separate fields with nothing here tying them together, so setting
         * one leaves the other unchanged.
         */
        private String orgId;
        private String orgName;
        private String repExplain;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getRepNumber() {
            return repNumber;
        }

        public void setRepNumber(String repNumber) {
            this.repNumber = repNumber;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getOrgId() {
            return orgId;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public String getRepExplain() {
            return repExplain;
        }

        public void setRepExplain(String repExplain) {
            this.repExplain = repExplain;
        }
    }
}
