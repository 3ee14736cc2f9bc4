/*
 * Holds a single DataBean record together with a status code, message and timestamp, all as
 * strings. The nested DataBean carries a long set of String and Object fields, each behind a
 * getter and setter that store and return the value as given, with nothing checked or converted.
 * Neither class declares a constructor, so both start empty through Java's implicit no-argument
 * constructor and are filled only through setters. Neither class implements Serializable.
 */
package com.velvolor.bean;

public class BmParDataBean {

    /**
     * Holds one record rather than a list; getData returns null until setData has been called, so
     * callers must check before reading its fields.
     */
    private DataBean data;
    /**
     * httpCode is text, so any check must parse it first or compare strings with equals rather
     * than ==.
     */
    private String httpCode;
    private String msg;
    private String timestamp;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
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

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Being a static nested class, it can be created without an outer BmParDataBean, and setData
     * stores whatever instance it is given without copying it.
     */
    public static class DataBean {

        /**
         * children, childrenList and childrenl are all typed Object and stored independently, so
         * this class keeps no tree of its own; a caller must cast their runtime values and gets
         * ClassCastException if the cast type is wrong.
         */
        private Object children;
        private Object childrenList;
        private Object childrenl;
        private Object cityId;
        private String createBy;
        private String createTime;
        /**
         * Fields such as dWBBM pair a lowercase first letter with an uppercase second, and their
         * accessors are getDWBBM and setDWBBM, so under the JavaBeans naming rule the property is
         * DWBBM, not dWBBM. A binder matching keys to fields and one going through accessors
         * therefore expect different spellings, and the same holds for jLNY, lSDWH, sFST, sXRQ,
         * dZZFZRH and xZFZRH; renaming a field or an accessor changes which key fills it.
         */
        private String dWBBM;
        /**
         * dWBBMTEXT and dWBBM are separate fields, as are dWLBMTEXT and dWLBM; setting one never
         * updates its partner, so code that changes one value must change the matching one itself.
         */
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
        /**
         * dZZFZRH is typed Object while dWFZRH is a String, so reading dZZFZRH as text needs a
         * cast or a conversion; calling toString on a null value throws NullPointerException,
         * whereas String.valueOf gives "null".
         */
        private Object dZZFZRH;
        private String details;
        private String enable;
        private String id;
        /**
         * jLNY and sXRQ are typed Object, not String, so their runtime value must be checked with
         * instanceof before use.
         */
        private Object jLNY;
        private String keyword;
        private String lSDWH;
        /**
         * leftCode, rightCode and level are Object; ordering or comparing records by them requires
         * the caller to know and cast their runtime type.
         */
        private Object leftCode;
        private Object level;
        private String name;
        private String parentName;
        private Object personOfOrg;
        private String remark;
        private Object rightCode;
        private String sFST;
        private Object sXRQ;
        private Object schoolId;
        /**
         * sortNo is a String, so sorting by it with string comparison puts "10" before "9";
         * numeric order needs parsing first.
         */
        private String sortNo;
        /**
         * sysCityareainfoList and sysUserJobList are typed Object, so nothing here ensures they
         * hold a List; cast only after an instanceof check.
         */
        private Object sysCityareainfoList;
        private Object sysUserJobList;
        private String updateBy;
        private String updateTime;
        private Object xZFZRH;

        public Object getChildren() {
            return children;
        }

        public void setChildren(Object children) {
            this.children = children;
        }

        public Object getChildrenList() {
            return childrenList;
        }

        public void setChildrenList(Object childrenList) {
            this.childrenList = childrenList;
        }

        public Object getChildrenl() {
            return childrenl;
        }

        public void setChildrenl(Object childrenl) {
            this.childrenl = childrenl;
        }

        public Object getCityId() {
            return cityId;
        }

        public void setCityId(Object cityId) {
            this.cityId = cityId;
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

        public String getDWBBM() {
            return dWBBM;
        }

        public void setDWBBM(String dWBBM) {
            this.dWBBM = dWBBM;
        }

        public String getDWBBMTEXT() {
            return dWBBMTEXT;
        }

        public void setDWBBMTEXT(String dWBBMTEXT) {
            this.dWBBMTEXT = dWBBMTEXT;
        }

        public String getDWDZ() {
            return dWDZ;
        }

        public void setDWDZ(String dWDZ) {
            this.dWDZ = dWDZ;
        }

        public String getDWFZRH() {
            return dWFZRH;
        }

        public void setDWFZRH(String dWFZRH) {
            this.dWFZRH = dWFZRH;
        }

        public String getDWH() {
            return dWH;
        }

        public void setDWH(String dWH) {
            this.dWH = dWH;
        }

        public String getDWJC() {
            return dWJC;
        }

        public void setDWJC(String dWJC) {
            this.dWJC = dWJC;
        }

        public String getDWJP() {
            return dWJP;
        }

        public void setDWJP(String dWJP) {
            this.dWJP = dWJP;
        }

        public String getDWLBM() {
            return dWLBM;
        }

        public void setDWLBM(String dWLBM) {
            this.dWLBM = dWLBM;
        }

        public String getDWLBMTEXT() {
            return dWLBMTEXT;
        }

        public void setDWLBMTEXT(String dWLBMTEXT) {
            this.dWLBMTEXT = dWLBMTEXT;
        }

        public String getDWMC() {
            return dWMC;
        }

        public void setDWMC(String dWMC) {
            this.dWMC = dWMC;
        }

        public String getDWYWJC() {
            return dWYWJC;
        }

        public void setDWYWJC(String dWYWJC) {
            this.dWYWJC = dWYWJC;
        }

        public String getDWYWMC() {
            return dWYWMC;
        }

        public void setDWYWMC(String dWYWMC) {
            this.dWYWMC = dWYWMC;
        }

        public String getDWYXBS() {
            return dWYXBS;
        }

        public void setDWYXBS(String dWYXBS) {
            this.dWYXBS = dWYXBS;
        }

        public Object getDZZFZRH() {
            return dZZFZRH;
        }

        public void setDZZFZRH(Object dZZFZRH) {
            this.dZZFZRH = dZZFZRH;
        }

        public String getDetails() {
            return details;
        }

        public void setDetails(String details) {
            this.details = details;
        }

        public String getEnable() {
            return enable;
        }

        public void setEnable(String enable) {
            this.enable = enable;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public Object getJLNY() {
            return jLNY;
        }

        public void setJLNY(Object jLNY) {
            this.jLNY = jLNY;
        }

        public String getKeyword() {
            return keyword;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        public String getLSDWH() {
            return lSDWH;
        }

        public void setLSDWH(String lSDWH) {
            this.lSDWH = lSDWH;
        }

        public Object getLeftCode() {
            return leftCode;
        }

        public void setLeftCode(Object leftCode) {
            this.leftCode = leftCode;
        }

        public Object getLevel() {
            return level;
        }

        public void setLevel(Object level) {
            this.level = level;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getParentName() {
            return parentName;
        }

        public void setParentName(String parentName) {
            this.parentName = parentName;
        }

        public Object getPersonOfOrg() {
            return personOfOrg;
        }

        public void setPersonOfOrg(Object personOfOrg) {
            this.personOfOrg = personOfOrg;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public Object getRightCode() {
            return rightCode;
        }

        public void setRightCode(Object rightCode) {
            this.rightCode = rightCode;
        }

        public String getSFST() {
            return sFST;
        }

        public void setSFST(String sFST) {
            this.sFST = sFST;
        }

        public Object getSXRQ() {
            return sXRQ;
        }

        public void setSXRQ(Object sXRQ) {
            this.sXRQ = sXRQ;
        }

        public Object getSchoolId() {
            return schoolId;
        }

        public void setSchoolId(Object schoolId) {
            this.schoolId = schoolId;
        }

        public String getSortNo() {
            return sortNo;
        }

        public void setSortNo(String sortNo) {
            this.sortNo = sortNo;
        }

        public Object getSysCityareainfoList() {
            return sysCityareainfoList;
        }

        public void setSysCityareainfoList(Object sysCityareainfoList) {
            this.sysCityareainfoList = sysCityareainfoList;
        }

        public Object getSysUserJobList() {
            return sysUserJobList;
        }

        public void setSysUserJobList(Object sysUserJobList) {
            this.sysUserJobList = sysUserJobList;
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

        public Object getXZFZRH() {
            return xZFZRH;
        }

        /**
         * Like every setter in DataBean, this overwrites the field unconditionally, including with
         * null.
         */
        public void setXZFZRH(Object xZFZRH) {
            this.xZFZRH = xZFZRH;
        }
    }
}
