/*
 * Holds the four identifiers of one open workflow task as plain strings: order id, process id,
 * task id and task name. Each value is stored and returned unchanged and stays null until set, and
 * because the class is Serializable the object can pass whole through Java serialization.
 */
package com.velvolor.bean;

import java.io.Serializable;

/**
 * One open workflow task of the approver: order, process, task and its name.
 */
public class DayilLeaveProcess implements Serializable {

    private String orderId;
    private String processId;
    private String taskId;
    /**
     * The task's name is kept apart from taskId; changing one does not touch the other.
     */
    private String taskName;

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

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }
}
