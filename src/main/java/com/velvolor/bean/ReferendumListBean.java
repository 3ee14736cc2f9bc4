/*
 * Holds one display row shared by several list screens: four display texts, an id, and one extra
 * payload that depends on the constructor used. Each constructor sets the texts and id plus
 * exactly one of fwprocessId, qsglListBean or recordsBean, and leaves the other two null. A reader
 * can therefore tell the row's kind by which of the three is set. No constructor sets processId,
 * processType, repNumber, title or updateTime; they stay null until their setters run.
 */
package com.velvolor.bean;

/**
 * A row of the report and dispatch lists: str1 to str4 are the texts shown; also parsed from the
 * report lists.
 */
public class ReferendumListBean {

    private String fwprocessId;
    private String id;
    private String processId;
    private String processType;
    /**
     * The sign-off record behind the row. Only the QsglListBean.DataBean constructor sets it;
     * dispatch and circulation rows leave it null.
     */
    private QsglListBean.DataBean qsglListBean;
    private String repNumber;
    /**
     * str1 to str4 keep whatever strings the caller passes, including null or "", with no defaults
     * put in their place.
     */
    private String str1;
    private String str2;
    private String str3;
    private String str4;
    private String title;
    private String updateTime;
    /**
     * The circulation record behind the row. Only the RecordsBean constructor sets it; it is null
     * for every other row.
     */
    private MyChuanYueBean.ResultPageBean.RecordsBean recordsBean;

    /**
     * A dispatch row; fwprocessId is the dispatch's process id, "" when it has none.
     */
    public ReferendumListBean(String str1, String str2, String str3, String str4, String id, String fwprocessId) {
        // Stores each argument as given. A dispatch row made with "" for fwprocessId differs from
        // a sign-off or circulation row, where fwprocessId stays null.
        this.str1 = str1;
        this.str2 = str2;
        this.str3 = str3;
        this.str4 = str4;
        this.id = id;
        this.fwprocessId = fwprocessId;
    }

    /**
     * A sign-off row that keeps the record it shows.
     */
    public ReferendumListBean(String str1, String str2, String str3, String str4, String id, QsglListBean.DataBean qsglListBean) {
        // Stores the record by reference, so later changes to that QsglListBean.DataBean show
        // through getQsglListBean.
        this.str1 = str1;
        this.str2 = str2;
        this.str3 = str3;
        this.str4 = str4;
        this.id = id;
        this.qsglListBean = qsglListBean;
    }

    /**
     * A circulation row that keeps the record it shows.
     */
    public ReferendumListBean(String str1, String str2, String str3, String str4, String id, MyChuanYueBean.ResultPageBean.RecordsBean recordsBean) {
        // Stores the record by reference, as the sign-off constructor does. fwprocessId and
        // qsglListBean stay null here.
        this.str1 = str1;
        this.str2 = str2;
        this.str3 = str3;
        this.str4 = str4;
        this.id = id;
        this.recordsBean = recordsBean;
    }

    public String getFwprocessId() {
        return fwprocessId;
    }

    public void setFwprocessId(String fwprocessId) {
        this.fwprocessId = fwprocessId;
    }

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

    public String getProcessType() {
        return processType;
    }

    public void setProcessType(String processType) {
        this.processType = processType;
    }

    public QsglListBean.DataBean getQsglListBean() {
        return qsglListBean;
    }

    public void setQsglListBean(QsglListBean.DataBean qsglListBean) {
        this.qsglListBean = qsglListBean;
    }

    public String getRepNumber() {
        return repNumber;
    }

    public void setRepNumber(String repNumber) {
        this.repNumber = repNumber;
    }

    public String getStr1() {
        return str1;
    }

    public void setStr1(String str1) {
        this.str1 = str1;
    }

    public String getStr2() {
        return str2;
    }

    public void setStr2(String str2) {
        this.str2 = str2;
    }

    public String getStr3() {
        return str3;
    }

    public void setStr3(String str3) {
        this.str3 = str3;
    }

    public String getStr4() {
        return str4;
    }

    public void setStr4(String str4) {
        this.str4 = str4;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public MyChuanYueBean.ResultPageBean.RecordsBean getRecordsBean() {
        return recordsBean;
    }

    public void setRecordsBean(MyChuanYueBean.ResultPageBean.RecordsBean recordsBean) {
        this.recordsBean = recordsBean;
    }
}
