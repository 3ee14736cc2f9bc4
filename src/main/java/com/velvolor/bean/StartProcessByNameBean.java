/*
 * Maps the start-by-name reply: data wraps the id of the order started and the processId it runs
 * under, both as strings.
 */
package com.velvolor.bean;

/**
 * Reply of /snaker/flow/startProcessByName: the order started and its process.
 */
public class StartProcessByNameBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * A null id or processId means the reply left it out; nothing here checks either value.
     */
    public static class DataBean {

        private String id;
        private String processId;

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
    }
}
