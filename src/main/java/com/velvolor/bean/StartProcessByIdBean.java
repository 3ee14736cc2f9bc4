/*
 * Maps the start-by-id reply: data wraps just the id of the order started, kept as a string, and
 * data is null when the reply omits it.
 */
package com.velvolor.bean;

/**
 * Reply of /snaker/flow/startProcessById: the order started.
 */
public class StartProcessByIdBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
