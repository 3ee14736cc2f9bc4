/*
 * Wraps the active task of one workflow order: data holds the task's id and name, and a nested
 * variableMap carries the order and process ids. Reading the order id takes three calls, getData,
 * getVariableMap and getOrderId, and either of the first two may return null when that level was
 * never set. None of these classes implements Serializable.
 */
package com.velvolor.bean;

/**
 * Reply of /snaker/flow/getOrderActiveTask: the active task of an order.
 */
public class GetOrderActiveTaskBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * This id belongs to the task itself; the order and process ids sit one level down in
         * variableMap.
         */
        private String id;
        private String taskName;
        private VariableMapBean variableMap;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTaskName() {
            return taskName;
        }

        public void setTaskName(String taskName) {
            this.taskName = taskName;
        }

        public VariableMapBean getVariableMap() {
            return variableMap;
        }

        public void setVariableMap(VariableMapBean variableMap) {
            this.variableMap = variableMap;
        }

        public static class VariableMapBean {

            /**
             * Kept as plain strings with no check that the order and process belong together.
             */
            private String orderId;
            private String processId;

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
        }
    }
}
