/*
 * Holds a server reply made of two record counts, an httpCode, a message, a timestamp and a list
 * of DataBean records. Each record has its own string and untyped fields plus a nested ParamsBean.
 * It is pure data: fields are private, each has a plain getter and setter pair, and nothing is
 * checked, converted or defaulted. Every value starts as null, so a getter returns null until its
 * setter runs or a parser fills the field.
 */
package com.velvolor.fund.fund_up.bean;

import java.util.List;

public class FUClassBean {

    /**
     * The counts are kept as text, so a caller needing numbers must parse them and handle null or
     * non-numeric values.
     */
    private String iTotalRecords;
    private String iTotalDisplayRecords;
    /**
     * Status code kept as text, so comparisons against it are string comparisons.
     */
    private String httpCode;
    private String msg;
    private String timestamp;
    /**
     * Null, not an empty list, when nothing has set it.
     */
    private List<DataBean> data;

    public String getITotalRecords() {
        return iTotalRecords;
    }

    public void setITotalRecords(String iTotalRecords) {
        this.iTotalRecords = iTotalRecords;
    }

    public String getITotalDisplayRecords() {
        return iTotalDisplayRecords;
    }

    public void setITotalDisplayRecords(String iTotalDisplayRecords) {
        this.iTotalDisplayRecords = iTotalDisplayRecords;
    }

    public String getHttpCode() {
        return httpCode;
    }

    public void setHttpCode(String httpCode) {
        this.httpCode = httpCode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * The timestamp is stored as text and never parsed here.
     */
    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this bean.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the given reference without copying.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One record of the data list; like the outer class it only stores values.
     */
    public static class DataBean {

        private String bH;
        private String bJJC;
        private String bJMC;
        private String bZNAME;
        private String bZRGH;
        private String bZRGHNAME;
        /**
         * Fields typed Object accept any value, so a caller must check the runtime type before
         * casting, and the type it finds depends on whatever filled the field.
         */
        private Object bZXH;
        private Object bzr;
        private String createBy;
        private String createTime;
        private String enable;
        private String fDYH;
        private String fDYNAME;
        private Object fdy;
        private String flag;
        private String id;
        private String jBNY;
        private String keyword;
        private String name;
        private Object organization;
        private Object organizationId;
        /**
         * The only nested bean with a fixed type; it is null when absent, so getParams() must be
         * checked before calling getAidSubmitNum on it.
         */
        private ParamsBean params;
        private Object professional;
        private String professionalId;
        private String remark;
        private String sFDDB;
        private String sFDDBTEXT;
        private String sHNJNAME;
        private String sSNJ;
        private Object schoolArea;
        private Object schoolAreaId;
        private Object schoolGrade;
        private String schoolId;
        private Object schoolYear;
        private Object stuRegister;
        private Object submitnotice;
        private String updateBy;
        private String updateTime;
        private String xZ;
        private String xZNAME;
        private String yearId;

        /**
         * Accessor names upper-case the letter after the leading one; for example, field bH is
         * read by getBH and field xZNAME by getXZNAME.
         */
        public String getBH() {
            return bH;
        }

        /**
         * Setters store the argument as given, including null, with no checks.
         */
        public void setBH(String bH) {
            this.bH = bH;
        }

        public String getBJJC() {
            return bJJC;
        }

        public void setBJJC(String bJJC) {
            this.bJJC = bJJC;
        }

        public String getBJMC() {
            return bJMC;
        }

        public void setBJMC(String bJMC) {
            this.bJMC = bJMC;
        }

        public String getBZNAME() {
            return bZNAME;
        }

        public void setBZNAME(String bZNAME) {
            this.bZNAME = bZNAME;
        }

        public String getBZRGH() {
            return bZRGH;
        }

        public void setBZRGH(String bZRGH) {
            this.bZRGH = bZRGH;
        }

        public String getBZRGHNAME() {
            return bZRGHNAME;
        }

        public void setBZRGHNAME(String bZRGHNAME) {
            this.bZRGHNAME = bZRGHNAME;
        }

        /**
         * Returns the raw Object with no conversion.
         */
        public Object getBZXH() {
            return bZXH;
        }

        public void setBZXH(Object bZXH) {
            this.bZXH = bZXH;
        }

        public Object getBzr() {
            return bzr;
        }

        public void setBzr(Object bzr) {
            this.bzr = bzr;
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

        public String getEnable() {
            return enable;
        }

        public void setEnable(String enable) {
            this.enable = enable;
        }

        public String getFDYH() {
            return fDYH;
        }

        public void setFDYH(String fDYH) {
            this.fDYH = fDYH;
        }

        public String getFDYNAME() {
            return fDYNAME;
        }

        public void setFDYNAME(String fDYNAME) {
            this.fDYNAME = fDYNAME;
        }

        public Object getFdy() {
            return fdy;
        }

        public void setFdy(Object fdy) {
            this.fdy = fdy;
        }

        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getJBNY() {
            return jBNY;
        }

        public void setJBNY(String jBNY) {
            this.jBNY = jBNY;
        }

        public String getKeyword() {
            return keyword;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Object getOrganization() {
            return organization;
        }

        public void setOrganization(Object organization) {
            this.organization = organization;
        }

        public Object getOrganizationId() {
            return organizationId;
        }

        public void setOrganizationId(Object organizationId) {
            this.organizationId = organizationId;
        }

        public ParamsBean getParams() {
            return params;
        }

        public void setParams(ParamsBean params) {
            this.params = params;
        }

        public Object getProfessional() {
            return professional;
        }

        public void setProfessional(Object professional) {
            this.professional = professional;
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

        public String getSFDDB() {
            return sFDDB;
        }

        public void setSFDDB(String sFDDB) {
            this.sFDDB = sFDDB;
        }

        public String getSFDDBTEXT() {
            return sFDDBTEXT;
        }

        public void setSFDDBTEXT(String sFDDBTEXT) {
            this.sFDDBTEXT = sFDDBTEXT;
        }

        public String getSHNJNAME() {
            return sHNJNAME;
        }

        public void setSHNJNAME(String sHNJNAME) {
            this.sHNJNAME = sHNJNAME;
        }

        public String getSSNJ() {
            return sSNJ;
        }

        public void setSSNJ(String sSNJ) {
            this.sSNJ = sSNJ;
        }

        public Object getSchoolArea() {
            return schoolArea;
        }

        public void setSchoolArea(Object schoolArea) {
            this.schoolArea = schoolArea;
        }

        public Object getSchoolAreaId() {
            return schoolAreaId;
        }

        public void setSchoolAreaId(Object schoolAreaId) {
            this.schoolAreaId = schoolAreaId;
        }

        public Object getSchoolGrade() {
            return schoolGrade;
        }

        public void setSchoolGrade(Object schoolGrade) {
            this.schoolGrade = schoolGrade;
        }

        public String getSchoolId() {
            return schoolId;
        }

        public void setSchoolId(String schoolId) {
            this.schoolId = schoolId;
        }

        public Object getSchoolYear() {
            return schoolYear;
        }

        public void setSchoolYear(Object schoolYear) {
            this.schoolYear = schoolYear;
        }

        public Object getStuRegister() {
            return stuRegister;
        }

        public void setStuRegister(Object stuRegister) {
            this.stuRegister = stuRegister;
        }

        public Object getSubmitnotice() {
            return submitnotice;
        }

        public void setSubmitnotice(Object submitnotice) {
            this.submitnotice = submitnotice;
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

        public String getXZ() {
            return xZ;
        }

        public void setXZ(String xZ) {
            this.xZ = xZ;
        }

        public String getXZNAME() {
            return xZNAME;
        }

        public void setXZNAME(String xZNAME) {
            this.xZNAME = xZNAME;
        }

        public String getYearId() {
            return yearId;
        }

        public void setYearId(String yearId) {
            this.yearId = yearId;
        }

        /**
         * Nested under the params field of each record and holds one string value.
         */
        public static class ParamsBean {

            private String aidSubmitNum;

            /**
             * Text, not a number; parse before doing arithmetic.
             */
            public String getAidSubmitNum() {
                return aidSubmitNum;
            }

            public void setAidSubmitNum(String aidSubmitNum) {
                this.aidSubmitNum = aidSubmitNum;
            }
        }
    }
}
