/*
 * Serializable holder whose fields are all Strings, filled either through the four-argument
 * constructor or through setters after the no-argument constructor. Nothing is validated or
 * derived; each getter returns what was last stored, and any field not set stays null.
 */
package com.velvolor.bean;

import java.io.Serializable;

public class QSGDBean implements Serializable {

    /**
     * Every instance field is a String, so Java serialization of this class cannot fail on a
     * field's type; the fixed UID keeps old streams readable after fields are added.
     */
    private static final long serialVersionUID = -5742018250896821049L;
    private String title;
    private String repNumber;
    private String createTime;
    private String gdType;
    private String processType;
    private String checkState;
    private String id;
    private String taskName;
    private String sign;
    private String checkOpinion;
    private String userName;
    private String picture;
    private String time;
    private String shmc;
    private String bjyj;
    private String cyId;



    /**
     * Sets only title, repNumber, createTime and gdType; for example, after new QSGDBean("a", "b",
     * "c", "d") the getId, getSign and getPicture calls all return null until their setters run.
     */
    public QSGDBean(String title, String repNumber, String createTime, String gdType) {
        this.title = title;
        this.repNumber = repNumber;
        this.createTime = createTime;
        this.gdType = gdType;
    }

    /**
     * Leaves every field null; needed by code that builds the object first and fills it through
     * setters afterwards.
     */
    public QSGDBean(){

    }
    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }



    public String getProcessType() { return processType; }

    public void setProcessType(String processType) {
        this.processType = processType;
    }


    public String getCheckState() {
        return checkState;
    }

    public void setCheckState(String checkState) {
        this.checkState = checkState;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * title, repNumber, createTime and gdType can also be changed after construction through these
     * setters, overwriting the constructor's values.
     */
    public String getTitle() { return title; }

    public void setTitle(String title) { this.title = title; }

    public String getRepNumber() { return repNumber; }

    public void setRepNumber(String repNumber) { this.repNumber = repNumber; }

    public String getCreateTime() { return createTime; }

    public void setCreateTime(String createTime) { this.createTime = createTime; }

    public String getGdType() { return gdType; }

    public void setGdType(String gdType) { this.gdType = gdType; }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getCheckOpinion() {
        return checkOpinion;
    }

    public void setCheckOpinion(String checkOpinion) {
        this.checkOpinion = checkOpinion;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getShmc() {
        return shmc;
    }

    public void setShmc(String shmc) {
        this.shmc = shmc;
    }

    public String getBjyj() {
        return bjyj;
    }

    public void setBjyj(String bjyj) {
        this.bjyj = bjyj;
    }

    public String getCyId() {
        return cyId;
    }

    /**
     * Stores the value as given, with no trimming or format check.
     */
    public void setCyId(String cyId) {
        this.cyId = cyId;
    }
}
