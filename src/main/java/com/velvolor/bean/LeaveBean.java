/*
 * Stores one record as a serializable set of plain mutable fields with pass-through accessors and
 * no validation or derived values. It groups three parallel sets of check state, id and opinion
 * under the prefixes bzr, xsc and xzr, keeps times, day counts and flags as strings, and links to
 * a SysUserBean and to a SchoolClassInfoBean nested in SysUserBean.StuRegisterBean. Nothing ties
 * the fields to each other, so any consistency between them rests on whoever fills them.
 * Serialization walks the referenced objects, so those and any values in Object fields must be
 * serializable too.
 */
package com.velvolor.bean;

import java.io.Serializable;

public class LeaveBean implements Serializable{

    /**
     * Pinned so instances written earlier still deserialize after recompiling; changing it makes
     * old streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = 3281760508534027751L;

    /**
     * Each prefixed group holds an untyped check state and id plus a text opinion; the three
     * groups are independent, and nothing here orders or gates them.
     */
    private Object bzrCheckState;
    private Object bzrId;
    private String bzrOpinion;
    /**
     * classId is a separate string, not read from schoolClassInfo, so the two are not kept in
     * step.
     */
    private String classId;
    private String createBy;
    private String createTime;
    /**
     * delLeave and deltime are Object, so readers must check the runtime type; both stay null
     * until set.
     */
    private Object delLeave;
    private Object deltime;
    private String enable;
    /**
     * endTime and starTime are free text; nothing checks that the end follows the start or that
     * leaveDay matches them, so a start and end one day apart with leaveDay "3" is stored as is.
     */
    private String endTime;
    private String id;
    private Object issue;
    private String keyword;
    private String leaveDay;
    private Object month;
    private Object offState;
    private String orderId;
    private String reason;
    private String remark;
    /**
     * Typed with the class nested in SysUserBean.StuRegisterBean, so moving or renaming that
     * nested class breaks this field and its accessors.
     */
    private SysUserBean.StuRegisterBean.SchoolClassInfoBean schoolClassInfo;
    private String schoolId;
    private String starTime;
    private SysUserBean sysUser;
    private String updateBy;
    private String updateTime;
    /**
     * useId is a string on its own and is not derived from sysUser.
     */
    private String useId;
    private Object wfApproval;
    private Object xscCheckState;
    private Object xscId;
    private String xscOpinion;
    private Object xzrCheckState;
    private Object xzrId;
    private String xzrOpinion;
    private Object year;
    /**
     * qjlx and qjlxText are independent strings; setting one never updates the other, so both must
     * be set to keep them matching.
     */
    private String qjlx;
    private String qjlxText;

    public String getQjlx() {
        return qjlx;
    }

    public void setQjlx(String qjlx) {
        this.qjlx = qjlx;
    }

    public String getQjlxText() {
        return qjlxText;
    }

    public void setQjlxText(String qjlxText) {
        this.qjlxText = qjlxText;
    }

    public Object getBzrCheckState() {
        return bzrCheckState;
    }

    public void setBzrCheckState(Object bzrCheckState) {
        this.bzrCheckState = bzrCheckState;
    }

    public Object getBzrId() {
        return bzrId;
    }

    public void setBzrId(Object bzrId) {
        this.bzrId = bzrId;
    }

    public String getBzrOpinion() {
        return bzrOpinion;
    }

    public void setBzrOpinion(String bzrOpinion) {
        this.bzrOpinion = bzrOpinion;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Object getDelLeave() {
        return delLeave;
    }

    public void setDelLeave(Object delLeave) {
        this.delLeave = delLeave;
    }

    public Object getDeltime() {
        return deltime;
    }

    public void setDeltime(Object deltime) {
        this.deltime = deltime;
    }

    public String getEnable() {
        return enable;
    }

    public void setEnable(String enable) {
        this.enable = enable;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Object getIssue() {
        return issue;
    }

    public void setIssue(Object issue) {
        this.issue = issue;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getLeaveDay() {
        return leaveDay;
    }

    public void setLeaveDay(String leaveDay) {
        this.leaveDay = leaveDay;
    }

    public Object getMonth() {
        return month;
    }

    public void setMonth(Object month) {
        this.month = month;
    }

    public Object getOffState() {
        return offState;
    }

    public void setOffState(Object offState) {
        this.offState = offState;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public String getStarTime() {
        return starTime;
    }

    public void setStarTime(String starTime) {
        this.starTime = starTime;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUseId() {
        return useId;
    }

    public void setUseId(String useId) {
        this.useId = useId;
    }

    public Object getWfApproval() {
        return wfApproval;
    }

    public void setWfApproval(Object wfApproval) {
        this.wfApproval = wfApproval;
    }

    public Object getXscCheckState() {
        return xscCheckState;
    }

    public void setXscCheckState(Object xscCheckState) {
        this.xscCheckState = xscCheckState;
    }

    public Object getXscId() {
        return xscId;
    }

    public void setXscId(Object xscId) {
        this.xscId = xscId;
    }

    public String getXscOpinion() {
        return xscOpinion;
    }

    public void setXscOpinion(String xscOpinion) {
        this.xscOpinion = xscOpinion;
    }

    public Object getXzrCheckState() {
        return xzrCheckState;
    }

    public void setXzrCheckState(Object xzrCheckState) {
        this.xzrCheckState = xzrCheckState;
    }

    public Object getXzrId() {
        return xzrId;
    }

    public void setXzrId(Object xzrId) {
        this.xzrId = xzrId;
    }

    public String getXzrOpinion() {
        return xzrOpinion;
    }

    public void setXzrOpinion(String xzrOpinion) {
        this.xzrOpinion = xzrOpinion;
    }

    public Object getYear() {
        return year;
    }

    public void setYear(Object year) {
        this.year = year;
    }

    /**
     * Returns the stored reference without copying, so edits through it change the object this
     * bean holds.
     */
    public SysUserBean getSysUser() {
        return sysUser;
    }

    public void setSysUser(SysUserBean sysUser) {
        this.sysUser = sysUser;
    }

    /**
     * Returns the shared nested object or null; callers chaining further calls need a null check.
     */
    public SysUserBean.StuRegisterBean.SchoolClassInfoBean getSchoolClassInfo() {
        return schoolClassInfo;
    }

    public void setSchoolClassInfo(SysUserBean.StuRegisterBean.SchoolClassInfoBean schoolClassInfo) {
        this.schoolClassInfo = schoolClassInfo;
    }
}
