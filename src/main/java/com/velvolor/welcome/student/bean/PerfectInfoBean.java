/*
 * Holds one student's profile-completion record as plain fields, each with a getter and setter,
 * and does no checking or conversion of its own. Callers fill an instance and read it back, often
 * by mapping a JSON object onto it, so the field and accessor names decide which keys match.
 * Several members are typed Object, so they take whatever shape the source gives them.
 */
package com.velvolor.welcome.student.bean;

import java.io.Serializable;

/**
 * Implements Serializable so an instance can go through Java serialization; that only succeeds if
 * each Object-typed field holds null or a serializable value at that moment.
 */
public class PerfectInfoBean implements Serializable{
    /*
    创建人
     */
    private String createBy;
    /*
    创建时间
     */
    private String createTime;
    /**
     * Flags such as enable are kept as strings rather than booleans, so whatever text the source
     * sends is stored unchanged and the caller decides what counts as on or off.
     */
    private String enable;
    private String id;
    /*
    是否完善信息
     */
    private String isFinshInfo;
    private String remark;
    private String updateBy;
    private String updateTime;
    private String yJDZ;
    private String yKTNum;
    /*
    邮政编码
     */
    private String yZBM;
    private String sJR;
    /**
     * year and month are Object, so a mapper can store a number, a string or a nested structure
     * here, and readers must check the runtime type before casting.
     */
    private Object year;
    private String zKZH;
    private String dXSJ;
    /**
     * isFinshInfoTEXT is a separate String beside isFinshInfo; nothing here keeps the two in step,
     * so setting one leaves the other as it was.
     */
    private String isFinshInfoTEXT;
    /*
    来校人数
     */
    private int lXRS;
    private Object month;

    private String photoCode;
    private String professionalId;
    private String schoolId;
    /**
     * schoolProfessional and sysStu are untyped like year and month, so nested records land here
     * in whatever form the mapper builds.
     */
    private Object schoolProfessional;
    private String stuId;
    private Object sysStu;

    /**
     * weight and height are strings, so no unit or numeric range is enforced and any text is kept
     * as given.
     */
    private String weight;
    private String height;
    private String cCFSM;
    /*
    乘车方式
     */
    private String cCFSTEXT;
    /*
    到站地点
     */
    private String dZDD;
    /*
    到站时间
     */
    private String dZSJ;
    private String keyword;

    /**
     * Accessor names capitalise the first two letters, so under the JavaBeans naming rule getCCFSM
     * describes a property named CCFSM while the field is cCFSM; a serializer that reads accessors
     * and one that reads fields will therefore use different keys.
     */
    public String getCCFSM() {
        return cCFSM;
    }

    public void setCCFSM(String cCFSM) {
        this.cCFSM = cCFSM;
    }

    public String getCCFSTEXT() {
        return cCFSTEXT;
    }

    public void setCCFSTEXT(String cCFSTEXT) {
        this.cCFSTEXT = cCFSTEXT;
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

    public String getDXSJ() {
        return dXSJ;
    }

    public void setDXSJ(String dXSJ) {
        this.dXSJ = dXSJ;
    }

    public String getDZDD() {
        return dZDD;
    }

    public void setDZDD(String dZDD) {
        this.dZDD = dZDD;
    }

    public String getDZSJ() {
        return dZSJ;
    }

    public void setDZSJ(String dZSJ) {
        this.dZSJ = dZSJ;
    }

    public String getEnable() {
        return enable;
    }

    public void setEnable(String enable) {
        this.enable = enable;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIsFinshInfo() {
        return isFinshInfo;
    }

    public void setIsFinshInfo(String isFinshInfo) {
        this.isFinshInfo = isFinshInfo;
    }

    public String getIsFinshInfoTEXT() {
        return isFinshInfoTEXT;
    }

    public void setIsFinshInfoTEXT(String isFinshInfoTEXT) {
        this.isFinshInfoTEXT = isFinshInfoTEXT;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * As a primitive int, the count reads 0 when it was never set, so a missing value and an
     * explicit zero look the same.
     */
    public int getLXRS() {
        return lXRS;
    }

    public void setLXRS(int lXRS) {
        this.lXRS = lXRS;
    }

    public Object getMonth() {
        return month;
    }

    public void setMonth(Object month) {
        this.month = month;
    }

    public String getPhotoCode() {
        return photoCode;
    }

    public void setPhotoCode(String photoCode) {
        this.photoCode = photoCode;
    }

    public String getProfessionalId() {
        return professionalId;
    }

    public void setProfessionalId(String professionalId) {
        this.professionalId = professionalId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSJR() {
        return sJR;
    }

    public void setSJR(String sJR) {
        this.sJR = sJR;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public Object getSchoolProfessional() {
        return schoolProfessional;
    }

    public void setSchoolProfessional(Object schoolProfessional) {
        this.schoolProfessional = schoolProfessional;
    }

    public String getStuId() {
        return stuId;
    }

    public void setStuId(String stuId) {
        this.stuId = stuId;
    }

    public Object getSysStu() {
        return sysStu;
    }

    public void setSysStu(Object sysStu) {
        this.sysStu = sysStu;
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

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getYJDZ() {
        return yJDZ;
    }

    public void setYJDZ(String yJDZ) {
        this.yJDZ = yJDZ;
    }

    public String getYKTNum() {
        return yKTNum;
    }

    public void setYKTNum(String yKTNum) {
        this.yKTNum = yKTNum;
    }

    public String getYZBM() {
        return yZBM;
    }

    public void setYZBM(String yZBM) {
        this.yZBM = yZBM;
    }

    public Object getYear() {
        return year;
    }

    public void setYear(Object year) {
        this.year = year;
    }

    public String getZKZH() {
        return zKZH;
    }

    public void setZKZH(String zKZH) {
        this.zKZH = zKZH;
    }
}
