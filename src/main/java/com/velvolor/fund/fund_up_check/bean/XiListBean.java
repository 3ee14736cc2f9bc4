/*
 * Holds the Gson-parsed reply of the organization list request: paging counts, status fields and a
 * list of organization entries. FUCXIListActivity reads only data, and from each entry only name
 * and id. Gson fills the private fields directly by name, so the JSON keys must match the field
 * names exactly.
 */
package com.velvolor.fund.fund_up_check.bean;

import java.util.List;

public class XiListBean {

    /**
     * Counts are kept as Strings; Gson's String handling also accepts JSON numbers here and stores
     * their text.
     */
    private String iTotalRecords;
    private String iTotalDisplayRecords;
    /**
     * httpCode and msg are parsed but FUCXIListActivity does not check them before reading data.
     */
    private String httpCode;
    private String msg;
    private String timestamp;
    /**
     * Stays null when the reply has no data key.
     */
    private List<DataBean> data;

    /**
     * Accessor names capitalise the first letter, e.g. getITotalRecords for iTotalRecords; Gson
     * ignores accessors, so renaming one does not affect parsing.
     */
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

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Returns the stored list itself, not a copy, so changes by a caller show up in this bean.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Declared static so Gson can create entries without an enclosing XiListBean; it relies on the
     * implicit no-argument constructor.
     */
    public static class DataBean {

        /**
         * The mixed-case fields keep the server's key spelling, e.g. the JSON key "dWH" fills dWH;
         * renaming such a field stops it from being read.
         */
        private String dWH;
        private String schoolId;
        private String dWMC;
        private String dWJC;
        private String dWBBM;
        private String dWYWJC;
        private String createTime;
        private String updateTime;
        private String createBy;
        private String updateBy;
        private String details;
        private String enable;
        /**
         * Fields typed Object take whatever JSON value arrives: Gson gives a String, a Double for
         * any number, a Boolean, a map for an object, a list for an array, and null when absent.
         */
        private Object level;
        private String dWFZRH;
        private String sFST;
        private Object sXRQ;
        private Object cityId;
        private String lSDWH;
        private String dWYXBS;
        private String keyword;
        private String dWJP;
        private String dWYWMC;
        private String sortNo;
        private String dWLBM;
        private String dWDZ;
        private Object dZZFZRH;
        private Object xZFZRH;
        /**
         * id is a String here; FUCXIListActivity passes it to SelectDataBean and later forwards it
         * as the deptId extra.
         */
        private String id;
        private String remark;
        private Object jLNY;
        /**
         * name is the label shown for this entry in the selection list.
         */
        private String name;
        private String dWBBMTEXT;
        private String dWLBMTEXT;
        /**
         * children, childrenList and childrenl are typed Object, so nested entries stay as raw
         * maps and lists rather than DataBean objects.
         */
        private Object children;
        private Object childrenList;
        private Object childrenl;
        private Object leftCode;
        private Object rightCode;
        private String parentName;
        private Object personOfOrg;
        private Object sysCityareainfoList;
        private Object sysUserJobList;

        public String getDWH() {
            return dWH;
        }

        public void setDWH(String dWH) {
            this.dWH = dWH;
        }

        public String getSchoolId() {
            return schoolId;
        }

        public void setSchoolId(String schoolId) {
            this.schoolId = schoolId;
        }

        public String getDWMC() {
            return dWMC;
        }

        public void setDWMC(String dWMC) {
            this.dWMC = dWMC;
        }

        public String getDWJC() {
            return dWJC;
        }

        public void setDWJC(String dWJC) {
            this.dWJC = dWJC;
        }

        public String getDWBBM() {
            return dWBBM;
        }

        public void setDWBBM(String dWBBM) {
            this.dWBBM = dWBBM;
        }

        public String getDWYWJC() {
            return dWYWJC;
        }

        public void setDWYWJC(String dWYWJC) {
            this.dWYWJC = dWYWJC;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getCreateBy() {
            return createBy;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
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

        public Object getLevel() {
            return level;
        }

        public void setLevel(Object level) {
            this.level = level;
        }

        public String getDWFZRH() {
            return dWFZRH;
        }

        public void setDWFZRH(String dWFZRH) {
            this.dWFZRH = dWFZRH;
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

        public Object getCityId() {
            return cityId;
        }

        public void setCityId(Object cityId) {
            this.cityId = cityId;
        }

        public String getLSDWH() {
            return lSDWH;
        }

        public void setLSDWH(String lSDWH) {
            this.lSDWH = lSDWH;
        }

        public String getDWYXBS() {
            return dWYXBS;
        }

        public void setDWYXBS(String dWYXBS) {
            this.dWYXBS = dWYXBS;
        }

        public String getKeyword() {
            return keyword;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        public String getDWJP() {
            return dWJP;
        }

        public void setDWJP(String dWJP) {
            this.dWJP = dWJP;
        }

        public String getDWYWMC() {
            return dWYWMC;
        }

        public void setDWYWMC(String dWYWMC) {
            this.dWYWMC = dWYWMC;
        }

        public String getSortNo() {
            return sortNo;
        }

        public void setSortNo(String sortNo) {
            this.sortNo = sortNo;
        }

        public String getDWLBM() {
            return dWLBM;
        }

        public void setDWLBM(String dWLBM) {
            this.dWLBM = dWLBM;
        }

        public String getDWDZ() {
            return dWDZ;
        }

        public void setDWDZ(String dWDZ) {
            this.dWDZ = dWDZ;
        }

        public Object getDZZFZRH() {
            return dZZFZRH;
        }

        public void setDZZFZRH(Object dZZFZRH) {
            this.dZZFZRH = dZZFZRH;
        }

        public Object getXZFZRH() {
            return xZFZRH;
        }

        public void setXZFZRH(Object xZFZRH) {
            this.xZFZRH = xZFZRH;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public Object getJLNY() {
            return jLNY;
        }

        public void setJLNY(Object jLNY) {
            this.jLNY = jLNY;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDWBBMTEXT() {
            return dWBBMTEXT;
        }

        public void setDWBBMTEXT(String dWBBMTEXT) {
            this.dWBBMTEXT = dWBBMTEXT;
        }

        public String getDWLBMTEXT() {
            return dWLBMTEXT;
        }

        public void setDWLBMTEXT(String dWLBMTEXT) {
            this.dWLBMTEXT = dWLBMTEXT;
        }

        /**
         * Callers must check the runtime type before casting, since it depends on the JSON shape.
         */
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

        public Object getLeftCode() {
            return leftCode;
        }

        public void setLeftCode(Object leftCode) {
            this.leftCode = leftCode;
        }

        public Object getRightCode() {
            return rightCode;
        }

        public void setRightCode(Object rightCode) {
            this.rightCode = rightCode;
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

        public Object getSysCityareainfoList() {
            return sysCityareainfoList;
        }

        public void setSysCityareainfoList(Object sysCityareainfoList) {
            this.sysCityareainfoList = sysCityareainfoList;
        }

        /**
         * Like the other Object getters, returns null when the key is missing or set to null.
         */
        public Object getSysUserJobList() {
            return sysUserJobList;
        }

        public void setSysUserJobList(Object sysUserJobList) {
            this.sysUserJobList = sysUserJobList;
        }
    }
}
