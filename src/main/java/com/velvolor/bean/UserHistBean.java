/*
 * Unwraps a paged history reply: data holds page, page holds the result list, and each ResultBean
 * holds the ids of one handled task and its variables. Of those variables, only checkOpinion is
 * kept. Reaching an opinion means walking data, page, result, the list entry and taskVariableMap,
 * and any of them may be null since no level has a default. All ids are plain strings, stored and
 * returned as given.
 */
package com.velvolor.bean;

import java.util.List;

/**
 * Reply of /snaker/task/userHist: the tasks the approver has handled, with the opinion given.
 */
public class UserHistBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private PageBean page;

        public PageBean getPage() {
            return page;
        }

        public void setPage(PageBean page) {
            this.page = page;
        }

        public static class PageBean {

            /**
             * Null, not empty, until set, so a loop over the results needs a null check first.
             */
            private List<ResultBean> result;

            public List<ResultBean> getResult() {
                return result;
            }

            public void setResult(List<ResultBean> result) {
                this.result = result;
            }

            public static class ResultBean {

                /**
                 * orderId, processId and taskId are kept side by side with no check that they
                 * belong together.
                 */
                private String orderId;
                private String processId;
                private String taskId;
                private TaskVariableMapBean taskVariableMap;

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

                public TaskVariableMapBean getTaskVariableMap() {
                    return taskVariableMap;
                }

                public void setTaskVariableMap(TaskVariableMapBean taskVariableMap) {
                    this.taskVariableMap = taskVariableMap;
                }

                /**
                 * Only checkOpinion is held here; no other variable of the task is stored.
                 */
                public static class TaskVariableMapBean {

                    private String checkOpinion;

                    public String getCheckOpinion() {
                        return checkOpinion;
                    }

                    public void setCheckOpinion(String checkOpinion) {
                        this.checkOpinion = checkOpinion;
                    }
                }
            }
        }
    }
}
