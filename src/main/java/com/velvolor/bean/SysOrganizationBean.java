/*
 * Holds one organization record as a plain mutable bean: each field is private and is reached only
 * through its matching getter and setter pair, with no validation, conversion or cross-field
 * logic. Values go in through setters and come back out of getters unchanged, so nothing keeps
 * related fields consistent with one another, and calls can be made in any order. Because equals
 * and hashCode are not overridden, two instances with the same id compare unequal and usually hash
 * differently.
 */
package com.velvolor.bean;

import java.io.Serializable;

/**
 * None of the fields is transient, so serialization covers every one of them. An Object field
 * holding a value that does not implement Serializable makes ObjectOutputStream throw
 * NotSerializableException. No serialVersionUID is declared, so the JVM derives one from the class
 * structure, and adding, removing or retyping a field changes it.
 */
public class SysOrganizationBean implements Serializable {
    /**
     * There is no constructor or initializer, so every field starts as null and a getter called
     * before its setter returns null.
     */
    private Object children;
    /**
     * The three children fields are separate references: setting one leaves the other two
     * untouched. Being typed Object, they accept any value with no type check.
     */
    private Object childrenList;
    private Object childrenl;
    private Object cityId;
    private String createBy;
    /**
     * Timestamps are kept as raw strings with no parsing or format check, so whatever text a
     * caller supplies is returned exactly as given.
     */
    private String createTime;
    private String dWBBM;
    private String dWBBMTEXT;
    private String dWDZ;
    private String dWFZRH;
    private String dWH;
    private String dWJC;
    private String dWJP;
    private String dWLBM;
    private String dWLBMTEXT;
    private String dWMC;
    private String dWYWJC;
    private String dWYWMC;
    private String dWYXBS;
    private Object dZZFZRH;
    private String details;
    /**
     * enable is text rather than a boolean, so callers must compare strings, and null stays
     * distinct from every value.
     */
    private String enable;
    private String id;
    private Object jLNY;
    private String keyword;
    private String lSDWH;
    private String leftCode;
    private String level;
    private String name;
    private String parentName;
    private String remark;
    private String rightCode;
    private String sFST;
    private Object sXRQ;
    private String schoolId;
    /**
     * sortNo is a String, so natural String ordering compares it character by character: "10"
     * sorts before "9" because '1' precedes '9'.
     */
    private String sortNo;
    /**
     * These list-named fields are typed Object, so a reader must cast whatever the writer stored.
     * A mismatch shows up as a ClassCastException at the caller, not here.
     */
    private Object sysCityareainfoList;
    private Object sysUserJobList;
    private String updateBy;
    private String updateTime;
    private Object xZFZRH;

    public Object getChildren() {
        // Returns the stored reference itself. No accessor in this class copies its value, so a
        // mutable object placed in a field can be changed by anyone holding it.
        return this.children;
    }

    public void setChildren(Object children) {
        this.children = children;
    }

    public Object getChildrenList() {
        return this.childrenList;
    }

    public void setChildrenList(Object childrenList) {
        this.childrenList = childrenList;
    }

    public Object getChildrenl() {
        return this.childrenl;
    }

    public void setChildrenl(Object childrenl) {
        this.childrenl = childrenl;
    }

    public Object getCityId() {
        return this.cityId;
    }

    public void setCityId(Object cityId) {
        this.cityId = cityId;
    }

    public String getCreateBy() {
        return this.createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Under the JavaBeans Introspector rule, a name whose first two characters are uppercase is
     * not decapitalized. This getter therefore maps to the bean property DWBBM, not dWBBM, and the
     * other accessors named with two leading capitals behave the same way.
     */
    public String getDWBBM() {
        return this.dWBBM;
    }

    public void setDWBBM(String dWBBM) {
        this.dWBBM = dWBBM;
    }

    public String getDWBBMTEXT() {
        return this.dWBBMTEXT;
    }

    public void setDWBBMTEXT(String dWBBMTEXT) {
        this.dWBBMTEXT = dWBBMTEXT;
    }

    public String getDWDZ() {
        return this.dWDZ;
    }

    public void setDWDZ(String dWDZ) {
        this.dWDZ = dWDZ;
    }

    public String getDWFZRH() {
        return this.dWFZRH;
    }

    public void setDWFZRH(String dWFZRH) {
        this.dWFZRH = dWFZRH;
    }

    public String getDWH() {
        return this.dWH;
    }

    public void setDWH(String dWH) {
        this.dWH = dWH;
    }

    public String getDWJC() {
        return this.dWJC;
    }

    public void setDWJC(String dWJC) {
        this.dWJC = dWJC;
    }

    public String getDWJP() {
        return this.dWJP;
    }

    public void setDWJP(String dWJP) {
        this.dWJP = dWJP;
    }

    public String getDWLBM() {
        return this.dWLBM;
    }

    public void setDWLBM(String dWLBM) {
        this.dWLBM = dWLBM;
    }

    public String getDWLBMTEXT() {
        return this.dWLBMTEXT;
    }

    public void setDWLBMTEXT(String dWLBMTEXT) {
        this.dWLBMTEXT = dWLBMTEXT;
    }

    public String getDWMC() {
        return this.dWMC;
    }

    public void setDWMC(String dWMC) {
        this.dWMC = dWMC;
    }

    public String getDWYWJC() {
        return this.dWYWJC;
    }

    public void setDWYWJC(String dWYWJC) {
        this.dWYWJC = dWYWJC;
    }

    public String getDWYWMC() {
        return this.dWYWMC;
    }

    public void setDWYWMC(String dWYWMC) {
        this.dWYWMC = dWYWMC;
    }

    public String getDWYXBS() {
        return this.dWYXBS;
    }

    public void setDWYXBS(String dWYXBS) {
        this.dWYXBS = dWYXBS;
    }

    public Object getDZZFZRH() {
        return this.dZZFZRH;
    }

    public void setDZZFZRH(Object dZZFZRH) {
        this.dZZFZRH = dZZFZRH;
    }

    public String getDetails() {
        return this.details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getEnable() {
        return this.enable;
    }

    public void setEnable(String enable) {
        this.enable = enable;
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns Object because the setter accepts any type, so callers need a cast that the compiler
     * cannot check.
     */
    public Object getJLNY() {
        return this.jLNY;
    }

    public void setJLNY(Object jLNY) {
        this.jLNY = jLNY;
    }

    public String getKeyword() {
        return this.keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getLSDWH() {
        return this.lSDWH;
    }

    public void setLSDWH(String lSDWH) {
        this.lSDWH = lSDWH;
    }

    public String getLeftCode() {
        return this.leftCode;
    }

    public void setLeftCode(String leftCode) {
        this.leftCode = leftCode;
    }

    public String getLevel() {
        return this.level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getParentName() {
        return this.parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public String getRemark() {
        return this.remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRightCode() {
        return this.rightCode;
    }

    public void setRightCode(String rightCode) {
        this.rightCode = rightCode;
    }

    public String getSFST() {
        return this.sFST;
    }

    public void setSFST(String sFST) {
        this.sFST = sFST;
    }

    /**
     * Like jLNY, this value has no fixed type, so its form depends entirely on what the last
     * setter call stored.
     */
    public Object getSXRQ() {
        return this.sXRQ;
    }

    public void setSXRQ(Object sXRQ) {
        this.sXRQ = sXRQ;
    }

    public String getSchoolId() {
        return this.schoolId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public String getSortNo() {
        return this.sortNo;
    }

    public void setSortNo(String sortNo) {
        this.sortNo = sortNo;
    }

    public Object getSysCityareainfoList() {
        return this.sysCityareainfoList;
    }

    public void setSysCityareainfoList(Object sysCityareainfoList) {
        this.sysCityareainfoList = sysCityareainfoList;
    }

    public Object getSysUserJobList() {
        return this.sysUserJobList;
    }

    public void setSysUserJobList(Object sysUserJobList) {
        this.sysUserJobList = sysUserJobList;
    }

    public String getUpdateBy() {
        return this.updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public String getUpdateTime() {
        return this.updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public Object getXZFZRH() {
        return this.xZFZRH;
    }

    /**
     * As with every setter here, the argument is stored as given, including null, and nothing is
     * returned for chaining.
     */
    public void setXZFZRH(Object xZFZRH) {
        this.xZFZRH = xZFZRH;
    }
}
