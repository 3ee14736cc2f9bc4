/*
 * Wraps a page of the user's dispatches: fwpage holds the records list, and each record has
 * creation time, title, type, id, process id and process type strings. The two type fields and the
 * process id are separate strings that nothing here cross-checks. Every level can be null when
 * never set, and the records list is returned by reference.
 */
package com.velvolor.bean;

import java.util.List;

/**
 * Reply of /gwgldispatchMobile/read/fwpage: the user's dispatches.
 */
public class MyDispatchBean {

    private FwpageBean fwpage;

    public FwpageBean getFwpage() {
        return fwpage;
    }

    public void setFwpage(FwpageBean fwpage) {
        this.fwpage = fwpage;
    }

    public static class FwpageBean {

        /**
         * Handed out as the same list object; null until set.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public static class RecordsBean {

            /**
             * Stored as text in whatever form it was set, with no parsing here.
             */
            private String createTime;
            private String disTitle;
            /**
             * disType and processType are distinct fields; setting one leaves the other unchanged.
             */
            private String disType;
            private String id;
            /**
             * Null when not set; this class does not look anything up from the id.
             */
            private String processId;
            private String processType;

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getDisTitle() {
                return disTitle;
            }

            public void setDisTitle(String disTitle) {
                this.disTitle = disTitle;
            }

            public String getDisType() {
                return disType;
            }

            public void setDisType(String disType) {
                this.disType = disType;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getProcessId() {
                return processId;
            }

            public void setProcessId(String processId) {
                this.processId = processId;
            }

            public String getProcessType() {
                return processType;
            }

            public void setProcessType(String processType) {
                this.processType = processType;
            }
        }
    }
}
