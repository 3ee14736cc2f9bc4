/*
 * Wraps a page of circulation records: resultPage holds the records list, and each record carries
 * creation time, number, title and id as strings. Reaching a title takes getResultPage,
 * getRecords, an index and getDisTitle, and both upper levels may be null when never set. The list
 * is handed out by reference, so edits through it change the bean.
 */
package com.velvolor.bean;

import java.util.List;

/**
 * Reply of the dispatch circulation lists (/gwgldispatchMobile/getMyCy, getCyToMy, getCyHis).
 */
public class MyChuanYueBean {

    private ResultPageBean resultPage;

    public ResultPageBean getResultPage() {
        return resultPage;
    }

    public void setResultPage(ResultPageBean resultPage) {
        this.resultPage = resultPage;
    }

    public static class ResultPageBean {

        /**
         * Null until set; no paging data other than the records is kept here.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public static class RecordsBean {

            private String createTime;
            /**
             * Kept as text, so ordering by it is string order, where "10" sorts before "9", unless
             * the caller parses it first.
             */
            private String disNumber;
            private String disTitle;
            private String id;

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getDisNumber() {
                return disNumber;
            }

            public void setDisNumber(String disNumber) {
                this.disNumber = disNumber;
            }

            public String getDisTitle() {
                return disTitle;
            }

            public void setDisTitle(String disTitle) {
                this.disTitle = disTitle;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }
    }
}
