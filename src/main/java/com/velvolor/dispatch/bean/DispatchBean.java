/*
 * Holds one dispatch entry. Every field is a String with a matching getter and setter. No method
 * checks or converts values, so nulls and any text format pass through unchanged.
 */
package com.velvolor.dispatch.bean;

/**
 * One dispatch (outgoing document) record of a process list.
 */
public class DispatchBean {

    /**
     * No defaults are set, so a new bean returns null from every getter until the matching setter
     * runs.
     */
    private String id;
    private String disTitle;
    private String disNumber;
    /**
     * Stored as text, not as a date type, so sorting or reformatting needs parsing first.
     */
    private String createTime;
    private String processId;
    private String processType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDisTitle() {
        return disTitle;
    }

    public void setDisTitle(String disTitle) {
        this.disTitle = disTitle;
    }

    public String getDisNumber() {
        return disNumber;
    }

    public void setDisNumber(String disNumber) {
        this.disNumber = disNumber;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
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
