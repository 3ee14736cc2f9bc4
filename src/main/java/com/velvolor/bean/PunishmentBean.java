/*
 * Mutable, serializable holder for one record: identity and link fields, per-department mark and
 * status pairs, descriptive names and display texts. Getters return exactly what the setters
 * stored, with no checks or conversions. Every field starts as null. Four status getters return
 * Object although their fields are String, and principalStatus and wfApprovalList are Object
 * throughout, so callers must be ready to cast.
 */
package com.velvolor.bean;

import java.io.Serializable;

/**
 * Serializable with Object-typed fields, so writing an instance with ObjectOutputStream throws
 * NotSerializableException if principalStatus or wfApprovalList holds a non-serializable value at
 * that moment.
 */
public class PunishmentBean implements Serializable {


    /**
     * Fixed UID, so streams written before fields are added or removed still deserialize: new
     * fields come back null and fields missing from the class are skipped, but changing a field's
     * type breaks reading.
     */
    private static final long serialVersionUID = 3326970966722767591L;

    private String arribaIfo;
    private String arribaType;
    private String breakId;
    private String classId;
    private String className;
    private String complaint;
    private String createBy;
    private String createTime;
    private String deptMark;
    private String deptStatus;
    private String disciplineType;
    private String doMan;
    private String doTime;
    private String enable;
    private String fgyldMark;
    private String fgyldStatus;
    private String id;
    private String keyword;
    private String principalMark;
    /**
     * The only status field declared Object, unlike deptStatus, fgyldStatus and xscStatus, which
     * are String.
     */
    private Object principalStatus;
    private String professionalName;
    private String punishmentType;
    private String punishmentTypeName;
    private String remark;
    private String schoolId;
    private String stuId;
    private String submit;
    private String updateBy;
    private String updateTime;
    private String userId;
    /**
     * Declared Object, so the setter stores any value as given and callers must check its type
     * before use.
     */
    private Object wfApprovalList;
    private String workId;
    private String xscMark;
    private String xscStatus;
    private String stuPhoto;//学生头像
    private String stuName;//学生姓名
    private String wjcfName;//违纪处分名称
    private String wjcfContent;//违纪内容
    /**
     * punishmentType, punishmentTypeName and punishmentTypeText are three separate fields; no code
     * here derives one from another.
     */
    private String punishmentTypeText;
    private String departmentName;

    public String getPunishmentTypeText() {
        return punishmentTypeText;
    }

    public void setPunishmentTypeText(String punishmentTypeText) {
        this.punishmentTypeText = punishmentTypeText;
    }

    public String getStuPhoto() {
        return stuPhoto;
    }

    public void setStuPhoto(String stuPhoto) {
        this.stuPhoto = stuPhoto;
    }

    public String getWjcfName() {
        return wjcfName;
    }

    public void setWjcfName(String wjcfName) {
        this.wjcfName = wjcfName;
    }

    public String getWjcfContent() {
        return wjcfContent;
    }

    public void setWjcfContent(String wjcfContent) {
        this.wjcfContent = wjcfContent;
    }

    public String getStuName() {
        return stuName;
    }

    public void setStuName(String stuName) {
        this.stuName = stuName;
    }


    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getProfessionalName() {
        return professionalName;
    }

    public void setProfessionalName(String professionalName) {
        this.professionalName = professionalName;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getArribaIfo() {
        return arribaIfo;
    }

    public void setArribaIfo(String arribaIfo) {
        this.arribaIfo = arribaIfo;
    }

    public String getArribaType() {
        return arribaType;
    }

    public void setArribaType(String arribaType) {
        this.arribaType = arribaType;
    }

    public String getBreakId() {
        return breakId;
    }

    public void setBreakId(String breakId) {
        this.breakId = breakId;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getComplaint() {
        return complaint;
    }

    public void setComplaint(String complaint) {
        this.complaint = complaint;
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

    public String getDeptMark() {
        return deptMark;
    }

    public void setDeptMark(String deptMark) {
        this.deptMark = deptMark;
    }

    /**
     * Returns the String field typed as Object; since only setDeptStatus(String) writes it, a cast
     * to String always succeeds, including when the value is null.
     */
    public Object getDeptStatus() {
        return deptStatus;
    }

    public void setDeptStatus(String deptStatus) {
        this.deptStatus = deptStatus;
    }

    public String getDisciplineType() {
        return disciplineType;
    }

    public void setDisciplineType(String disciplineType) {
        this.disciplineType = disciplineType;
    }

    public String getDoMan() {
        return doMan;
    }

    public void setDoMan(String doMan) {
        this.doMan = doMan;
    }

    /**
     * Same pattern as getDeptStatus: the field is a String typed as Object on the way out, so a
     * cast to String always succeeds.
     */
    public Object getDoTime() {
        return doTime;
    }

    public void setDoTime(String doTime) {
        this.doTime = doTime;
    }

    public String getEnable() {
        return enable;
    }

    public void setEnable(String enable) {
        this.enable = enable;
    }

    public String getFgyldMark() {
        return fgyldMark;
    }

    public void setFgyldMark(String fgyldMark) {
        this.fgyldMark = fgyldMark;
    }

    /**
     * The field only ever holds a String or null, because its setter takes a String, so a cast
     * back to String always succeeds.
     */
    public Object getFgyldStatus() {
        return fgyldStatus;
    }

    public void setFgyldStatus(String fgyldStatus) {
        this.fgyldStatus = fgyldStatus;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getPrincipalMark() {
        return principalMark;
    }

    public void setPrincipalMark(String principalMark) {
        this.principalMark = principalMark;
    }

    public Object getPrincipalStatus() {
        return principalStatus;
    }

    /**
     * Accepts any object, unlike the other status setters; whatever is passed is stored and
     * returned unchanged.
     */
    public void setPrincipalStatus(Object principalStatus) {
        this.principalStatus = principalStatus;
    }

    public String getPunishmentType() {
        return punishmentType;
    }

    public void setPunishmentType(String punishmentType) {
        this.punishmentType = punishmentType;
    }

    public String getPunishmentTypeName() {
        return punishmentTypeName;
    }

    public void setPunishmentTypeName(String punishmentTypeName) {
        this.punishmentTypeName = punishmentTypeName;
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

    public String getSubmit() {
        return submit;
    }

    public void setSubmit(String submit) {
        this.submit = submit;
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

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Returns the stored object itself, so changes made through a mutable result affect this bean.
     */
    public Object getWfApprovalList() {
        return wfApprovalList;
    }

    public void setWfApprovalList(Object wfApprovalList) {
        this.wfApprovalList = wfApprovalList;
    }

    public String getWorkId() {
        return workId;
    }

    public void setWorkId(String workId) {
        this.workId = workId;
    }

    public String getXscMark() {
        return xscMark;
    }

    public void setXscMark(String xscMark) {
        this.xscMark = xscMark;
    }

    /**
     * The field holds only a String or null, set through setXscStatus, even though the getter's
     * declared type is Object.
     */
    public Object getXscStatus() {
        return xscStatus;
    }

    /**
     * Stores the given text with no check, so null, an empty string and any other value are all
     * kept as given.
     */
    public void setXscStatus(String xscStatus) {
        this.xscStatus = xscStatus;
    }
}
