/*
 * Holds one record as nine strings covering the student, duty texts, history, appeal content and
 * audit type, all null until set. It implements Serializable so a record can be written out whole.
 * No serialVersionUID is declared, so changing the fields changes the value Java computes and
 * breaks earlier serialized copies.
 */
package com.velvolor.bean;

import java.io.Serializable;

/**
 * One class-cadre record (appeals and checks of /thteamMobile).
 */
public class CadresBean implements Serializable {

    private String appContent;
    /**
     * Kept as text; no set of allowed values is checked here.
     */
    private String auditType;
    private String dutyTypeText;
    private String historyDuty;
    /**
     * id and userId are independent strings; neither is filled from the other.
     */
    private String id;
    /**
     * A separate string from dutyTypeText; setting one leaves the other unchanged.
     */
    private String stuDuTypeText;
    private String stuHeadImg;
    private String stuName;
    private String userId;

    public String getAppContent() {
        return appContent;
    }

    public void setAppContent(String appContent) {
        this.appContent = appContent;
    }

    public String getAuditType() {
        return auditType;
    }

    public void setAuditType(String auditType) {
        this.auditType = auditType;
    }

    public String getDutyTypeText() {
        return dutyTypeText;
    }

    public void setDutyTypeText(String dutyTypeText) {
        this.dutyTypeText = dutyTypeText;
    }

    public String getHistoryDuty() {
        return historyDuty;
    }

    public void setHistoryDuty(String historyDuty) {
        this.historyDuty = historyDuty;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStuDuTypeText() {
        return stuDuTypeText;
    }

    public void setStuDuTypeText(String stuDuTypeText) {
        this.stuDuTypeText = stuDuTypeText;
    }

    public String getStuHeadImg() {
        return stuHeadImg;
    }

    public void setStuHeadImg(String stuHeadImg) {
        this.stuHeadImg = stuHeadImg;
    }

    public String getStuName() {
        return stuName;
    }

    public void setStuName(String stuName) {
        this.stuName = stuName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
