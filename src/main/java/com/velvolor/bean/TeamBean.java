/*
 * Holds one club's data as plain strings, one field per value. Each field has a getter and setter
 * that store and return exactly what they are given, with no checks or conversions. Nothing is set
 * by the class itself, so every field is null until its setter runs. No relation between fields is
 * enforced, for example between a status and its text. Being Serializable, a whole TeamBean can
 * travel inside serialized objects such as TeamMemberBean.
 */
package com.velvolor.bean;

import java.io.Serializable;

/**
 * One club of /clubMobile/read/clubList.
 */
public class TeamBean implements Serializable {

    /**
     * Kept apart from appStatusText; setting one never updates the other, so the two can disagree.
     */
    private String appStatus;
    private String appStatusText;
    private String clmd;
    private String createBy;
    private String csr;
    private String deptName;
    /**
     * Held as text, so ids have to be compared with equals rather than as numbers.
     */
    private String id;
    private String levelName;
    private String stjj;
    private String stmc;
    private String stxzName;

    public String getAppStatus() {
        return appStatus;
    }

    public void setAppStatus(String appStatus) {
        this.appStatus = appStatus;
    }

    public String getAppStatusText() {
        return appStatusText;
    }

    public void setAppStatusText(String appStatusText) {
        this.appStatusText = appStatusText;
    }

    public String getClmd() {
        return clmd;
    }

    public void setClmd(String clmd) {
        this.clmd = clmd;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getCsr() {
        return csr;
    }

    public void setCsr(String csr) {
        this.csr = csr;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public String getStjj() {
        return stjj;
    }

    public void setStjj(String stjj) {
        this.stjj = stjj;
    }

    public String getStmc() {
        return stmc;
    }

    public void setStmc(String stmc) {
        this.stmc = stmc;
    }

    public String getStxzName() {
        return stxzName;
    }

    public void setStxzName(String stxzName) {
        this.stxzName = stxzName;
    }
}
