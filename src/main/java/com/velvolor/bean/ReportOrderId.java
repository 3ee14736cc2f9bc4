/*
 * Maps one page of workflow task results. page wraps a result list and totalPages, and each result
 * carries orderId, processId, taskId and taskKey as strings. No paging logic lives here. Because
 * totalPages is a string, a caller must parse it before comparing it with a page number, for
 * example "3" against page 2.
 */
package com.velvolor.bean;

import java.util.List;

/**
 * The workflow tasks answer (data.page): one page of task results and the page count.
 */
public class ReportOrderId {

    private PageBean page;

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    public static class PageBean {

        /**
         * Null when the reply carries no result list. An empty page and a missing list are
         * distinct cases.
         */
        private List<ResultBean> result;
        private String totalPages;

        public List<ResultBean> getResult() {
            return result;
        }

        public void setResult(List<ResultBean> result) {
            this.result = result;
        }

        public String getTotalPages() {
            return totalPages;
        }

        public void setTotalPages(String totalPages) {
            this.totalPages = totalPages;
        }

        /**
         * One task row. Its four identifiers are kept as the reply gives them, with no check that
         * they belong together.
         */
        public static class ResultBean {

            private String orderId;
            private String processId;
            private String taskId;
            private String taskKey;

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public String getProcessId() {
                return processId;
            }

            public void setProcessId(String processId) {
                this.processId = processId;
            }

            public String getTaskId() {
                return taskId;
            }

            public void setTaskId(String taskId) {
                this.taskId = taskId;
            }

            public String getTaskKey() {
                return taskKey;
            }

            public void setTaskKey(String taskKey) {
                this.taskKey = taskKey;
            }
        }
    }
}
