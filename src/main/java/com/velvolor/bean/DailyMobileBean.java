/*
 * Models a three-level serializable record as plain mutable fields: the outer bean holds a
 * DailyIdtypeBean, which holds a SchoolDepartmentBaseInfoBean, and the outer bean also holds a
 * SysUserBean. Every accessor only reads or writes its own field, with no validation, defaults,
 * copying or derived values, so a reader gets exactly what a producer set, including null. Fields
 * typed Object accept any value and make readers cast or test with instanceof. Serializing an
 * outer instance walks the whole graph, so every non-null nested value, including those held in
 * Object fields, must be serializable or writeObject throws NotSerializableException.
 */
package com.velvolor.bean;

import java.io.Serializable;

public class DailyMobileBean implements Serializable {

    /**
     * Pinned so the serialized form stays readable after recompiling; changing the number makes
     * streams written with the old value fail on read with InvalidClassException.
     */
    private static final long serialVersionUID = 1979745447665108388L;

    /**
     * Fields typed Object, like this one, carry no type information here; a reader gets null until
     * a setter runs and must check the runtime type before use.
     */
    private Object acceptState;
    private String cause;
    private Object checkId;
    private Object checkUser;
    /**
     * createBy and updateBy are independent strings; setting one never touches the other, and
     * neither is filled in automatically.
     */
    private String createBy;
    /**
     * Times are kept as raw text and never parsed here, so comparing two of them with
     * String.compareTo is lexicographic and matches time order only when every value shares one
     * fixed-width format.
     */
    private String createTime;
    /**
     * Holds the nested record by reference; the getter hands out this same object, so changes made
     * through it show up in this bean.
     */
    private DailyIdtypeBean dailyIdtype;
    /**
     * enable is a String rather than a boolean in all three classes of this file, so any text is
     * stored as given with no normalization.
     */
    private String enable;
    private String id;
    /**
     * idTypeId is stored apart from dailyIdtype, and no accessor keeps it equal to dailyIdtype's
     * id, so the two can disagree after either is set.
     */
    private String idTypeId;
    private String keyword;
    private Object month;
    private String proposerId;
    private Object receive;
    private String remark;
    private Object schoolClassInfo;
    private String schoolId;
    private Object schoolProfessional;
    private Object stuRegister;
    private Object succeed;
    private Object sysOrganization;
    /**
     * Typed as SysUserBean here, while DailyIdtypeBean keeps its own sysUser as a plain Object;
     * the two are unrelated fields.
     */
    private SysUserBean sysUser;
    private String updateBy;
    private String updateTime;
    /**
     * month and year are Object, so an Integer and a String holding the same digits are both
     * accepted, yet Integer.valueOf(5).equals("5") is false; compare them only after bringing both
     * sides to one type.
     */
    private Object year;

    public Object getAcceptState() {
        return acceptState;
    }

    public void setAcceptState(Object acceptState) {
        this.acceptState = acceptState;
    }

    public String getCause() {
        return cause;
    }

    public void setCause(String cause) {
        this.cause = cause;
    }

    public Object getCheckId() {
        return checkId;
    }

    public void setCheckId(Object checkId) {
        this.checkId = checkId;
    }

    public Object getCheckUser() {
        return checkUser;
    }

    public void setCheckUser(Object checkUser) {
        this.checkUser = checkUser;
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

    /**
     * Returns the live nested object, or null when none was set, so a chained call such as
     * getDailyIdtype().getName() needs a null guard.
     */
    public DailyIdtypeBean getDailyIdtype() {
        return dailyIdtype;
    }

    /**
     * Replaces the reference without copying; passing null clears the nested record, and the
     * previous object stays shared with anyone still holding it.
     */
    public void setDailyIdtype(DailyIdtypeBean dailyIdtype) {
        this.dailyIdtype = dailyIdtype;
    }

    public String getEnable() {
        return enable;
    }

    /**
     * Accepts null or any text; nothing restricts enable to a fixed set of values.
     */
    public void setEnable(String enable) {
        this.enable = enable;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIdTypeId() {
        return idTypeId;
    }

    public void setIdTypeId(String idTypeId) {
        this.idTypeId = idTypeId;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public Object getMonth() {
        return month;
    }

    public void setMonth(Object month) {
        this.month = month;
    }

    public String getProposerId() {
        return proposerId;
    }

    public void setProposerId(String proposerId) {
        this.proposerId = proposerId;
    }

    public Object getReceive() {
        return receive;
    }

    public void setReceive(Object receive) {
        this.receive = receive;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Object getSchoolClassInfo() {
        return schoolClassInfo;
    }

    public void setSchoolClassInfo(Object schoolClassInfo) {
        this.schoolClassInfo = schoolClassInfo;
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

    public Object getStuRegister() {
        return stuRegister;
    }

    public void setStuRegister(Object stuRegister) {
        this.stuRegister = stuRegister;
    }

    public Object getSucceed() {
        return succeed;
    }

    public void setSucceed(Object succeed) {
        this.succeed = succeed;
    }

    public Object getSysOrganization() {
        return sysOrganization;
    }

    public void setSysOrganization(Object sysOrganization) {
        this.sysOrganization = sysOrganization;
    }

    /**
     * Returns the stored SysUserBean reference as is, null until setSysUser runs.
     */
    public SysUserBean getSysUser() {
        return sysUser;
    }

    public void setSysUser(SysUserBean sysUser) {
        this.sysUser = sysUser;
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

    /**
     * Changes only updateTime; updateBy has to be set by its own call.
     */
    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public Object getYear() {
        return year;
    }

    public void setYear(Object year) {
        this.year = year;
    }

    /**
     * Static nested, so an instance holds no hidden link to an outer DailyMobileBean and can be
     * created, stored or serialized on its own.
     */
    public static class DailyIdtypeBean implements Serializable {

        /**
         * Has its own pinned serialVersionUID, independent of the outer class; each number governs
         * only its own class's part of a stream.
         */
        private static final long serialVersionUID = -4634161274345667855L;

        private String createBy;
        private String createTime;
        private String enable;
        private String id;
        private String keyword;
        private Object month;
        private String name;
        private String plain;
        private String remark;
        /**
         * Second level of nesting; null until set, and the getter returns the shared reference
         * rather than a copy.
         */
        private SchoolDepartmentBaseInfoBean schoolDepartmentBaseInfo;
        /**
         * schoolId and sysUser are Object here but String and SysUserBean in the outer bean, so
         * values cannot move between the two without a cast.
         */
        private Object schoolId;
        private Object sysUser;
        private Object transactorId;
        private String updateBy;
        private String updateTime;
        /**
         * Plain string passed through unchanged; nothing in this class reads or checks it.
         */
        private String xenDomUId;
        private Object year;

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

        public Object getMonth() {
            return month;
        }

        public void setMonth(Object month) {
            this.month = month;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPlain() {
            return plain;
        }

        public void setPlain(String plain) {
            this.plain = plain;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        /**
         * Returns the innermost record by reference; the full read path from the outer bean is
         * getDailyIdtype().getSchoolDepartmentBaseInfo(), and either step can yield null.
         */
        public SchoolDepartmentBaseInfoBean getSchoolDepartmentBaseInfo() {
            return schoolDepartmentBaseInfo;
        }

        public void setSchoolDepartmentBaseInfo(SchoolDepartmentBaseInfoBean schoolDepartmentBaseInfo) {
            this.schoolDepartmentBaseInfo = schoolDepartmentBaseInfo;
        }

        public Object getSchoolId() {
            return schoolId;
        }

        public void setSchoolId(Object schoolId) {
            this.schoolId = schoolId;
        }

        public Object getSysUser() {
            return sysUser;
        }

        public void setSysUser(Object sysUser) {
            this.sysUser = sysUser;
        }

        public Object getTransactorId() {
            return transactorId;
        }

        public void setTransactorId(Object transactorId) {
            this.transactorId = transactorId;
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

        public String getXenDomUId() {
            return xenDomUId;
        }

        public void setXenDomUId(String xenDomUId) {
            this.xenDomUId = xenDomUId;
        }

        public Object getYear() {
            return year;
        }

        public void setYear(Object year) {
            this.year = year;
        }

        /**
         * Innermost level, named from outside as
         * DailyMobileBean.DailyIdtypeBean.SchoolDepartmentBaseInfoBean; being static, it also
         * stands alone without either enclosing instance.
         */
        public static class SchoolDepartmentBaseInfoBean implements Serializable{

            /**
             * Pinned separately from the version numbers of the two enclosing classes.
             */
            private static final long serialVersionUID = 3005042765268367901L;

            /**
             * children and childrenList are both untyped and independent; setting one leaves the
             * other untouched, so a reader cannot assume they hold the same items.
             */
            private Object children;
            private Object childrenList;
            private String createBy;
            private String createTime;
            /**
             * Fields that start with a lowercase letter followed by capitals, like dWBBM, get
             * accessors such as getDWBBM; mapping by field name and mapping by accessor name
             * therefore yield different spellings, so renaming either side changes which key binds
             * here.
             */
            private String dWBBM;
            private String dWDZ;
            private String dWFZRH;
            private String dWJC;
            private String dWJP;
            private String dWLBM;
            private String dWMC;
            private String dWYWJC;
            private String dWYWMC;
            private String dWYXBS;
            private String details;
            private String enable;
            private String id;
            /**
             * jLNY and sXRQ are Object while most neighbours are String, so a reader must check
             * their runtime type before use.
             */
            private Object jLNY;
            private String keyword;
            private String lSDWH;
            private String name;
            /**
             * parentName is its own string and is not derived from any enclosing or child record.
             */
            private String parentName;
            private String remark;
            private String sFST;
            private Object sXRQ;
            /**
             * Object here, though the outer bean types its schoolId as String.
             */
            private Object schoolId;
            /**
             * sortNo is text, so sorting by it is lexicographic: "10" sorts before "9" because '1'
             * precedes '9'; parse it to a number first for numeric order.
             */
            private String sortNo;
            private Object sysUserJobList;
            private String updateBy;
            private String updateTime;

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

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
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
        }
    }
}
