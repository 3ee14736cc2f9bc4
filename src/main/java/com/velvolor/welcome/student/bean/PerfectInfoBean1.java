/*
 * Holds a tree of values. The outer object carries a DataBean and three strings. DataBean carries
 * its own scalar fields, one SchoolProfessionalBean, one SysStuBean and a list of
 * UserFamilyMembersBean. No code here computes, validates or converts anything: each setter stores
 * the reference it gets and the matching getter returns that same reference, so a field reads null
 * until it is set. All five types are Serializable and have only the implicit public no-argument
 * constructor, so an empty instance can be built and filled in any order. None overrides equals or
 * hashCode, so two instances with identical contents still compare unequal.
 */
package com.velvolor.welcome.student.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Root of the tree. Its four fields are independent of one another: nothing makes data non-null
 * when httpCode or msg is set, so a reader must test getData() for null before reaching into the
 * nested beans. No serialVersionUID is declared, so Java serialization derives one from the
 * class's shape. Adding, removing or retyping a field therefore makes earlier serialized copies of
 * this class unreadable, and the same holds separately for each nested class.
 */
public class PerfectInfoBean1 implements Serializable {

    /**
     * The only link from the root to the nested types. The DataBean instance is shared with
     * whoever passed it to setData and with every caller of getData, so a change made through
     * either side is seen by the other.
     */
    private DataBean data;
    /**
     * Held as a String rather than a number, so any check against a code has to compare text. Any
     * value, including an empty string, is accepted without a check.
     */
    private String httpCode;
    private String msg;
    /**
     * Kept as raw text that nothing here parses, so its format is whatever the caller supplied.
     */
    private String timestamp;

    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the whole nested tree in one assignment. Passing null detaches it, after which
     * every read through getData needs a null guard.
     */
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
     * Static so it can be created without an enclosing PerfectInfoBean1, as reflection-based
     * creation of nested types requires. Like the outer class it implements
     * Serializable.
     */
    public static class DataBean implements Serializable {

        /**
         * cCFSM and cCFSTEXT are two separate strings. Neither setter touches the other field, so
         * a caller that changes one must set the other itself if both are meant to agree. The same
         * holds for isFinshInfo and isFinshInfoTEXT.
         */
        private String cCFSM;
        private String cCFSTEXT;
        private String createBy;
        private String createTime;
        /**
         * Typed Object while its neighbours are String, so any value is stored unchanged. A reader
         * must check the runtime type before casting. Serializing this bean succeeds only if the
         * stored value is itself Serializable; otherwise ObjectOutputStream throws
         * NotSerializableException. This applies to every Object field in the file.
         */
        private Object dXSJ;
        private String dZDD;
        private String dZSJ;
        private String enable;
        /**
         * height and weight are plain Strings, so no numeric parsing, unit or range check happens.
         * Text such as an empty string is stored as given, and arithmetic on them first needs an
         * explicit parse that can fail.
         */
        private String height;
        private String id;
        private String isFinshInfo;
        private String isFinshInfoTEXT;
        private String isarmytrain;
        private String keyword;
        private String lXRS;
        /**
         * month and year are typed Object, unlike the String time fields around them. Code that
         * needs a number from them must inspect the runtime type, because nothing here fixes
         * whether a number, a string or null arrives.
         */
        private Object month;
        private String notrainreason;
        private String photoCode;
        /**
         * Stored independently of schoolProfessional. Nothing compares it with
         * schoolProfessional.getId(), so the two can disagree when only one of them is set or
         * changed.
         */
        private String professionalId;
        private String remark;
        private String sJR;
        /**
         * One of three separate schoolId fields, in DataBean, SchoolProfessionalBean and
         * SysStuBean. Nothing ties them together. In UserFamilyMembersBean a fourth schoolId is
         * typed Object, so copying between them needs a conversion.
         */
        private String schoolId;
        /**
         * The only nested field here with a concrete bean type, so callers can use its getters
         * directly once they have checked it for null. SysStuBean has its own schoolProfessional
         * field, typed Object, that is unrelated to this one.
         */
        private SchoolProfessionalBean schoolProfessional;
        private String stuId;
        private String stunoticenum;
        /**
         * Holds the nested SysStuBean by reference. Edits made through getSysStu() change the
         * record inside this DataBean, because no copy is taken.
         */
        private SysStuBean sysStu;
        private String updateBy;
        private String updateTime;
        /**
         * A separate single-value field typed Object, distinct from the userFamilyMembers list
         * below. Setting one leaves the other untouched, so a reader must decide which of the two
         * it relies on.
         */
        private Object userFamilyMember;
        private String weight;
        private String yJDZ;
        private String yKTNum;
        private String yZBM;
        private Object year;
        private String zKZH;
        /**
         * Declared as the List interface, so the stored list's runtime class decides whether
         * serialization works and whether add or remove is supported. Null and empty are different
         * states here: null means never set, an empty list means set with no members.
         */
        private List<UserFamilyMembersBean> userFamilyMembers;

        /**
         * The accessor capitalizes the field's first letter. Under the JavaBeans naming rule a
         * tool working from method names sees the property CCFSM, while a tool reading fields
         * directly sees cCFSM. Renaming either side changes which name such tools match.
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

        public Object getDXSJ() {
            return dXSJ;
        }

        /**
         * Accepts any object, including null, with no type check. The getter returns exactly what
         * was stored here.
         */
        public void setDXSJ(Object dXSJ) {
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

        /**
         * Returns the stored text as it is. Nothing converts it to a boolean, so callers comparing
         * it must match the exact string stored.
         */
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

        public String getIsarmytrain() {
            return isarmytrain;
        }

        public void setIsarmytrain(String isarmytrain) {
            this.isarmytrain = isarmytrain;
        }

        public String getKeyword() {
            return keyword;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        public String getLXRS() {
            return lXRS;
        }

        public void setLXRS(String lXRS) {
            this.lXRS = lXRS;
        }

        public Object getMonth() {
            return month;
        }

        public void setMonth(Object month) {
            this.month = month;
        }

        public String getNotrainreason() {
            return notrainreason;
        }

        public void setNotrainreason(String notrainreason) {
            this.notrainreason = notrainreason;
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

        /**
         * getSJR maps to the field sJR by the same capitalizing pattern as getCCFSM. The
         * bean-style property name therefore differs from the field name in case.
         */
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

        public SchoolProfessionalBean getSchoolProfessional() {
            return schoolProfessional;
        }

        /**
         * Stores the given bean without copying it. Later changes the caller makes to that
         * SchoolProfessionalBean show up here.
         */
        public void setSchoolProfessional(SchoolProfessionalBean schoolProfessional) {
            this.schoolProfessional = schoolProfessional;
        }

        public String getStuId() {
            return stuId;
        }

        public void setStuId(String stuId) {
            this.stuId = stuId;
        }

        public String getStunoticenum() {
            return stunoticenum;
        }

        public void setStunoticenum(String stunoticenum) {
            this.stunoticenum = stunoticenum;
        }

        /**
         * May return null when no nested record was set. Every caller going deeper must guard for
         * that.
         */
        public SysStuBean getSysStu() {
            return sysStu;
        }

        public void setSysStu(SysStuBean sysStu) {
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

        public Object getUserFamilyMember() {
            return userFamilyMember;
        }

        /**
         * Independent of setUserFamilyMembers. Calling one never clears or fills the other.
         */
        public void setUserFamilyMember(Object userFamilyMember) {
            this.userFamilyMember = userFamilyMember;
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

        /**
         * Returns the stored list itself, not a copy. Adding or removing elements through the
         * result changes this bean's contents.
         */
        public List<UserFamilyMembersBean> getUserFamilyMembers() {
            return userFamilyMembers;
        }

        /**
         * Keeps the caller's list reference, so the caller and this bean share one list from then
         * on. Passing null resets the field to its unset state.
         */
        public void setUserFamilyMembers(List<UserFamilyMembersBean> userFamilyMembers) {
            this.userFamilyMembers = userFamilyMembers;
        }

        /**
         * Static nested type for the professional record held in DataBean.schoolProfessional. Like
         * DataBean, it is declared Serializable.
         */
        public static class SchoolProfessionalBean implements Serializable {

            /**
             * bZKZYM and bZKZYMTEXT are stored separately, like every code-and-TEXT pair in this
             * class (xKMLM, yJSZYM, zYFXH). No setter keeps a pair consistent.
             */
            private String bZKZYM;
            private String bZKZYMTEXT;
            /**
             * Typed Object, so no element type is enforced. A reader must check whether it holds a
             * collection before iterating.
             */
            private Object childrenList;
            /**
             * createBy is Object here but String in DataBean and SysStuBean, and updateBy follows
             * the same split. Copying one of these values into the other beans needs an explicit
             * conversion.
             */
            private Object createBy;
            private String createTime;
            /**
             * department is an untyped Object, kept separately from the String departmentId.
             * Nothing derives either one from the other.
             */
            private Object department;
            private String departmentId;
            private String enable;
            private String id;
            private Object jLNY;
            private String keyword;
            private Object month;
            private String name;
            private String orgName;
            /**
             * orgParentId is Object while orgParentName and orgName are String. The three are set
             * independently, so a name can be present with no id, or the reverse.
             */
            private Object orgParentId;
            private String orgParentName;
            private String organizationId;
            private String professionalCode;
            private String remark;
            private String schoolId;
            /**
             * Typed Object, and nothing in this class sorts or compares on it. Any ordering based
             * on it must first convert its runtime value to something comparable.
             */
            private Object sortNo;
            private Object updateBy;
            private String updateTime;
            private String xKMLM;
            private String xKMLMTEXT;
            private String xZ;
            private String yJSZYM;
            private String yJSZYMTEXT;
            /**
             * A separate year field from the one in DataBean, with the same Object typing. The two
             * are never synchronized.
             */
            private Object year;
            private String zYFXH;
            private String zYFXHTEXT;
            private String zYH;
            private String zYJC;
            private String zYMC;
            private String zYYWMC;

            /**
             * Same capitalizing accessor pattern as DataBean. The bean property derived from the
             * method name is BZKZYM, not the field name bZKZYM.
             */
            public String getBZKZYM() {
                return bZKZYM;
            }

            public void setBZKZYM(String bZKZYM) {
                this.bZKZYM = bZKZYM;
            }

            public String getBZKZYMTEXT() {
                return bZKZYMTEXT;
            }

            public void setBZKZYMTEXT(String bZKZYMTEXT) {
                this.bZKZYMTEXT = bZKZYMTEXT;
            }

            public Object getChildrenList() {
                return childrenList;
            }

            public void setChildrenList(Object childrenList) {
                this.childrenList = childrenList;
            }

            public Object getCreateBy() {
                return createBy;
            }

            public void setCreateBy(Object createBy) {
                this.createBy = createBy;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public Object getDepartment() {
                return department;
            }

            public void setDepartment(Object department) {
                this.department = department;
            }

            public String getDepartmentId() {
                return departmentId;
            }

            public void setDepartmentId(String departmentId) {
                this.departmentId = departmentId;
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

            public String getOrgName() {
                return orgName;
            }

            public void setOrgName(String orgName) {
                this.orgName = orgName;
            }

            public Object getOrgParentId() {
                return orgParentId;
            }

            public void setOrgParentId(Object orgParentId) {
                this.orgParentId = orgParentId;
            }

            public String getOrgParentName() {
                return orgParentName;
            }

            public void setOrgParentName(String orgParentName) {
                this.orgParentName = orgParentName;
            }

            public String getOrganizationId() {
                return organizationId;
            }

            public void setOrganizationId(String organizationId) {
                this.organizationId = organizationId;
            }

            public String getProfessionalCode() {
                return professionalCode;
            }

            public void setProfessionalCode(String professionalCode) {
                this.professionalCode = professionalCode;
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

            public Object getSortNo() {
                return sortNo;
            }

            public void setSortNo(Object sortNo) {
                this.sortNo = sortNo;
            }

            public Object getUpdateBy() {
                return updateBy;
            }

            public void setUpdateBy(Object updateBy) {
                this.updateBy = updateBy;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public String getXKMLM() {
                return xKMLM;
            }

            public void setXKMLM(String xKMLM) {
                this.xKMLM = xKMLM;
            }

            public String getXKMLMTEXT() {
                return xKMLMTEXT;
            }

            public void setXKMLMTEXT(String xKMLMTEXT) {
                this.xKMLMTEXT = xKMLMTEXT;
            }

            public String getXZ() {
                return xZ;
            }

            public void setXZ(String xZ) {
                this.xZ = xZ;
            }

            public String getYJSZYM() {
                return yJSZYM;
            }

            public void setYJSZYM(String yJSZYM) {
                this.yJSZYM = yJSZYM;
            }

            public String getYJSZYMTEXT() {
                return yJSZYMTEXT;
            }

            public void setYJSZYMTEXT(String yJSZYMTEXT) {
                this.yJSZYMTEXT = yJSZYMTEXT;
            }

            public Object getYear() {
                return year;
            }

            public void setYear(Object year) {
                this.year = year;
            }

            public String getZYFXH() {
                return zYFXH;
            }

            public void setZYFXH(String zYFXH) {
                this.zYFXH = zYFXH;
            }

            public String getZYFXHTEXT() {
                return zYFXHTEXT;
            }

            public void setZYFXHTEXT(String zYFXHTEXT) {
                this.zYFXHTEXT = zYFXHTEXT;
            }

            public String getZYH() {
                return zYH;
            }

            public void setZYH(String zYH) {
                this.zYH = zYH;
            }

            public String getZYJC() {
                return zYJC;
            }

            public void setZYJC(String zYJC) {
                this.zYJC = zYJC;
            }

            public String getZYMC() {
                return zYMC;
            }

            public void setZYMC(String zYMC) {
                this.zYMC = zYMC;
            }

            public String getZYYWMC() {
                return zYYWMC;
            }

            public void setZYYWMC(String zYYWMC) {
                // Last setter of this class. Like all the others it assigns without checking, so
                // null or empty text replaces any earlier value.
                this.zYYWMC = zYYWMC;
            }
        }

        /**
         * Static nested type for the user record held in DataBean.sysStu. It is declared
         * Serializable.
         */
        public  static class SysStuBean implements Serializable {

            /**
             * account, loginId and userName are three unrelated String fields. Nothing here makes
             * one default to another.
             */
            private String account;
            private String address;
            private String avatar;
            private String bankAddress;
            /**
             * Typed Object while bankName and bankAddress are String. A reader must check its
             * runtime type before treating it as text.
             */
            private Object bankCardNum;
            private String bankName;
            private String cSDM;
            private String cSDMTEXT;
            /**
             * Held as unparsed text, so nothing here checks its format or whether the date is
             * valid.
             */
            private String cSRQ;
            private String cYM;
            private Object classInfo;
            private String className;
            private String createBy;
            private String createTime;
            private Object deptId;
            private String deptName;
            private String email;
            private String enable;
            private String gATQWM;
            private String gATQWMTEXT;
            private String gJDQM;
            private String gJDQMTEXT;
            private Object grade;
            private String hYZKM;
            private String hYZKMTEXT;
            private String id;
            private String isAccount;
            private String isGreenText;
            private String isNewStu;
            private String isNewStuText;
            private String jG;
            private String jGTEXT;
            private String jKZKM;
            private String jKZKMTEXT;
            private Object jobList;
            private String keyword;
            private String locked;
            private String loginId;
            private String mZM;
            private String mZMTEXT;
            private String namePinyin;
            private String nl;
            /**
             * password and oldPassword are independent plain fields. Neither setter reads or
             * compares the other, and both take part in Java serialization because no field in
             * this class is transient.
             */
            private String oldPassword;
            private Object parentSchoolId;
            private String password;
            /**
             * Typed Object, so map-style access requires checking the runtime type and casting
             * first.
             */
            private Object payInfoMap;
            private String payStateText;
            private String permission;
            private String phone;
            private String position;
            private String proName;
            private String qrcode;
            private String rYH;
            private String remark;
            private Object reportLinkMapList;
            /**
             * rolelist, jobList and sysUserJobs are all untyped Object fields. Nothing here fixes
             * their element types, so each must be checked before iterating.
             */
            private Object rolelist;
            private String sFDSZN;
            private String sFZJH;
            private String sFZJLXM;
            private String sFZJLXMTEXT;
            private Object sFZJYXQ;
            private String schoolId;
            private Object schoolInfo;
            /**
             * Unlike DataBean.schoolProfessional, this one is typed Object. A
             * SchoolProfessionalBean stored here is not reachable through typed getters without a
             * cast, and nothing keeps it equal to the DataBean's copy.
             */
            private Object schoolProfessional;
            private Object schoolRoom;
            private String sexName;
            private String sign;
            private Object stuExamineeTotalscore;
            private Object stuRegister;
            private Object sysLogin;
            private Object sysOrganization;
            private Object sysOrganizations;
            private Object sysUserJobs;
            private String szdwName;
            private Object teaInfo;
            private String updateBy;
            private String updateTime;
            private String userName;
            private Object userNewstuinfoext;
            private Object userStuStatus;
            private String userType;
            private String userTypeText;
            private String xBM;
            private String xBMTEXT;
            private String xJH;
            private String xXM;
            private String xXMTEXT;
            private String xYZJM;
            private String xYZJMTEXT;
            private String yWXM;
            private String zP;
            private String zZMMM;
            private String zZMMMTEXT;
            /**
             * Unlike the other accessors, these keep the field's lowercase first letter. The
             * JavaBeans rule therefore gives the property name xJH here, whereas getXBM gives XBM.
             * Renaming them to getXJH would change the name that accessor-based tools see.
             */
            public String getxJH() {
                return xJH;
            }

            public void setxJH(String xJH) {
                this.xJH = xJH;
            }

            public String getAccount() {
                return account;
            }

            public void setAccount(String account) {
                this.account = account;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getBankAddress() {
                return bankAddress;
            }

            public void setBankAddress(String bankAddress) {
                this.bankAddress = bankAddress;
            }

            public Object getBankCardNum() {
                return bankCardNum;
            }

            public void setBankCardNum(Object bankCardNum) {
                this.bankCardNum = bankCardNum;
            }

            public String getBankName() {
                return bankName;
            }

            public void setBankName(String bankName) {
                this.bankName = bankName;
            }

            public String getCSDM() {
                return cSDM;
            }

            public void setCSDM(String cSDM) {
                this.cSDM = cSDM;
            }

            public String getCSDMTEXT() {
                return cSDMTEXT;
            }

            public void setCSDMTEXT(String cSDMTEXT) {
                this.cSDMTEXT = cSDMTEXT;
            }

            public String getCSRQ() {
                return cSRQ;
            }

            public void setCSRQ(String cSRQ) {
                this.cSRQ = cSRQ;
            }

            public String getCYM() {
                return cYM;
            }

            public void setCYM(String cYM) {
                this.cYM = cYM;
            }

            /**
             * Returns the stored Object as it is. className is kept as a separate String, so the
             * two can disagree.
             */
            public Object getClassInfo() {
                return classInfo;
            }

            public void setClassInfo(Object classInfo) {
                this.classInfo = classInfo;
            }

            public String getClassName() {
                return className;
            }

            public void setClassName(String className) {
                this.className = className;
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

            public Object getDeptId() {
                return deptId;
            }

            public void setDeptId(Object deptId) {
                this.deptId = deptId;
            }

            public String getDeptName() {
                return deptName;
            }

            public void setDeptName(String deptName) {
                this.deptName = deptName;
            }

            public String getEmail() {
                return email;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public String getEnable() {
                return enable;
            }

            public void setEnable(String enable) {
                this.enable = enable;
            }

            public String getGATQWM() {
                return gATQWM;
            }

            public void setGATQWM(String gATQWM) {
                this.gATQWM = gATQWM;
            }

            public String getGATQWMTEXT() {
                return gATQWMTEXT;
            }

            public void setGATQWMTEXT(String gATQWMTEXT) {
                this.gATQWMTEXT = gATQWMTEXT;
            }

            public String getGJDQM() {
                return gJDQM;
            }

            public void setGJDQM(String gJDQM) {
                this.gJDQM = gJDQM;
            }

            public String getGJDQMTEXT() {
                return gJDQMTEXT;
            }

            public void setGJDQMTEXT(String gJDQMTEXT) {
                this.gJDQMTEXT = gJDQMTEXT;
            }

            public Object getGrade() {
                return grade;
            }

            public void setGrade(Object grade) {
                this.grade = grade;
            }

            public String getHYZKM() {
                return hYZKM;
            }

            public void setHYZKM(String hYZKM) {
                this.hYZKM = hYZKM;
            }

            public String getHYZKMTEXT() {
                return hYZKMTEXT;
            }

            public void setHYZKMTEXT(String hYZKMTEXT) {
                this.hYZKMTEXT = hYZKMTEXT;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getIsAccount() {
                return isAccount;
            }

            public void setIsAccount(String isAccount) {
                this.isAccount = isAccount;
            }

            public String getIsGreenText() {
                return isGreenText;
            }

            public void setIsGreenText(String isGreenText) {
                this.isGreenText = isGreenText;
            }

            public String getIsNewStu() {
                return isNewStu;
            }

            public void setIsNewStu(String isNewStu) {
                this.isNewStu = isNewStu;
            }

            public String getIsNewStuText() {
                return isNewStuText;
            }

            public void setIsNewStuText(String isNewStuText) {
                this.isNewStuText = isNewStuText;
            }

            public String getJG() {
                return jG;
            }

            public void setJG(String jG) {
                this.jG = jG;
            }

            public String getJGTEXT() {
                return jGTEXT;
            }

            public void setJGTEXT(String jGTEXT) {
                this.jGTEXT = jGTEXT;
            }

            public String getJKZKM() {
                return jKZKM;
            }

            public void setJKZKM(String jKZKM) {
                this.jKZKM = jKZKM;
            }

            public String getJKZKMTEXT() {
                return jKZKMTEXT;
            }

            public void setJKZKMTEXT(String jKZKMTEXT) {
                this.jKZKMTEXT = jKZKMTEXT;
            }

            public Object getJobList() {
                return jobList;
            }

            public void setJobList(Object jobList) {
                this.jobList = jobList;
            }

            public String getKeyword() {
                return keyword;
            }

            public void setKeyword(String keyword) {
                this.keyword = keyword;
            }

            public String getLocked() {
                return locked;
            }

            public void setLocked(String locked) {
                this.locked = locked;
            }

            public String getLoginId() {
                return loginId;
            }

            public void setLoginId(String loginId) {
                this.loginId = loginId;
            }

            public String getMZM() {
                return mZM;
            }

            public void setMZM(String mZM) {
                this.mZM = mZM;
            }

            public String getMZMTEXT() {
                return mZMTEXT;
            }

            public void setMZMTEXT(String mZMTEXT) {
                this.mZMTEXT = mZMTEXT;
            }

            public String getNamePinyin() {
                return namePinyin;
            }

            public void setNamePinyin(String namePinyin) {
                this.namePinyin = namePinyin;
            }

            public String getNl() {
                return nl;
            }

            public void setNl(String nl) {
                this.nl = nl;
            }

            public String getOldPassword() {
                return oldPassword;
            }

            public void setOldPassword(String oldPassword) {
                this.oldPassword = oldPassword;
            }

            public Object getParentSchoolId() {
                return parentSchoolId;
            }

            public void setParentSchoolId(Object parentSchoolId) {
                this.parentSchoolId = parentSchoolId;
            }

            /**
             * Returns the stored string unchanged. No hashing or masking happens in this class.
             */
            public String getPassword() {
                return password;
            }

            public void setPassword(String password) {
                this.password = password;
            }

            public Object getPayInfoMap() {
                return payInfoMap;
            }

            public void setPayInfoMap(Object payInfoMap) {
                this.payInfoMap = payInfoMap;
            }

            public String getPayStateText() {
                return payStateText;
            }

            public void setPayStateText(String payStateText) {
                this.payStateText = payStateText;
            }

            public String getPermission() {
                return permission;
            }

            public void setPermission(String permission) {
                this.permission = permission;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getPosition() {
                return position;
            }

            public void setPosition(String position) {
                this.position = position;
            }

            public String getProName() {
                return proName;
            }

            public void setProName(String proName) {
                this.proName = proName;
            }

            public String getQrcode() {
                return qrcode;
            }

            public void setQrcode(String qrcode) {
                this.qrcode = qrcode;
            }

            public String getRYH() {
                return rYH;
            }

            public void setRYH(String rYH) {
                this.rYH = rYH;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public Object getReportLinkMapList() {
                return reportLinkMapList;
            }

            public void setReportLinkMapList(Object reportLinkMapList) {
                this.reportLinkMapList = reportLinkMapList;
            }

            public Object getRolelist() {
                return rolelist;
            }

            public void setRolelist(Object rolelist) {
                this.rolelist = rolelist;
            }

            public String getSFDSZN() {
                return sFDSZN;
            }

            public void setSFDSZN(String sFDSZN) {
                this.sFDSZN = sFDSZN;
            }

            public String getSFZJH() {
                return sFZJH;
            }

            public void setSFZJH(String sFZJH) {
                this.sFZJH = sFZJH;
            }

            public String getSFZJLXM() {
                return sFZJLXM;
            }

            public void setSFZJLXM(String sFZJLXM) {
                this.sFZJLXM = sFZJLXM;
            }

            public String getSFZJLXMTEXT() {
                return sFZJLXMTEXT;
            }

            public void setSFZJLXMTEXT(String sFZJLXMTEXT) {
                this.sFZJLXMTEXT = sFZJLXMTEXT;
            }

            public Object getSFZJYXQ() {
                return sFZJYXQ;
            }

            public void setSFZJYXQ(Object sFZJYXQ) {
                this.sFZJYXQ = sFZJYXQ;
            }

            public String getSchoolId() {
                return schoolId;
            }

            public void setSchoolId(String schoolId) {
                this.schoolId = schoolId;
            }

            public Object getSchoolInfo() {
                return schoolInfo;
            }

            public void setSchoolInfo(Object schoolInfo) {
                this.schoolInfo = schoolInfo;
            }

            /**
             * Returns Object, so callers cannot chain into SchoolProfessionalBean getters without
             * a type check and cast.
             */
            public Object getSchoolProfessional() {
                return schoolProfessional;
            }

            public void setSchoolProfessional(Object schoolProfessional) {
                this.schoolProfessional = schoolProfessional;
            }

            public Object getSchoolRoom() {
                return schoolRoom;
            }

            public void setSchoolRoom(Object schoolRoom) {
                this.schoolRoom = schoolRoom;
            }

            public String getSexName() {
                return sexName;
            }

            public void setSexName(String sexName) {
                this.sexName = sexName;
            }

            public String getSign() {
                return sign;
            }

            public void setSign(String sign) {
                this.sign = sign;
            }

            public Object getStuExamineeTotalscore() {
                return stuExamineeTotalscore;
            }

            public void setStuExamineeTotalscore(Object stuExamineeTotalscore) {
                this.stuExamineeTotalscore = stuExamineeTotalscore;
            }

            public Object getStuRegister() {
                return stuRegister;
            }

            public void setStuRegister(Object stuRegister) {
                this.stuRegister = stuRegister;
            }

            /**
             * sysLogin, sysOrganization and sysOrganizations are separate Object fields. Setting
             * the single one does not add it to the plural one.
             */
            public Object getSysLogin() {
                return sysLogin;
            }

            public void setSysLogin(Object sysLogin) {
                this.sysLogin = sysLogin;
            }

            public Object getSysOrganization() {
                return sysOrganization;
            }

            public void setSysOrganization(Object sysOrganization) {
                this.sysOrganization = sysOrganization;
            }

            public Object getSysOrganizations() {
                return sysOrganizations;
            }

            public void setSysOrganizations(Object sysOrganizations) {
                this.sysOrganizations = sysOrganizations;
            }

            public Object getSysUserJobs() {
                return sysUserJobs;
            }

            public void setSysUserJobs(Object sysUserJobs) {
                this.sysUserJobs = sysUserJobs;
            }

            public String getSzdwName() {
                return szdwName;
            }

            public void setSzdwName(String szdwName) {
                this.szdwName = szdwName;
            }

            public Object getTeaInfo() {
                return teaInfo;
            }

            public void setTeaInfo(Object teaInfo) {
                this.teaInfo = teaInfo;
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

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public Object getUserNewstuinfoext() {
                return userNewstuinfoext;
            }

            public void setUserNewstuinfoext(Object userNewstuinfoext) {
                this.userNewstuinfoext = userNewstuinfoext;
            }

            public Object getUserStuStatus() {
                return userStuStatus;
            }

            public void setUserStuStatus(Object userStuStatus) {
                this.userStuStatus = userStuStatus;
            }

            public String getUserType() {
                return userType;
            }

            public void setUserType(String userType) {
                this.userType = userType;
            }

            public String getUserTypeText() {
                return userTypeText;
            }

            public void setUserTypeText(String userTypeText) {
                this.userTypeText = userTypeText;
            }

            /**
             * xBM and xBMTEXT, like the other code and TEXT pairs in this class, are set
             * separately, and nothing keeps each pair consistent.
             */
            public String getXBM() {
                return xBM;
            }

            public void setXBM(String xBM) {
                this.xBM = xBM;
            }

            public String getXBMTEXT() {
                return xBMTEXT;
            }

            public void setXBMTEXT(String xBMTEXT) {
                this.xBMTEXT = xBMTEXT;
            }

            public String getXXM() {
                return xXM;
            }

            public void setXXM(String xXM) {
                this.xXM = xXM;
            }

            public String getXXMTEXT() {
                return xXMTEXT;
            }

            public void setXXMTEXT(String xXMTEXT) {
                this.xXMTEXT = xXMTEXT;
            }

            public String getXYZJM() {
                return xYZJM;
            }

            public void setXYZJM(String xYZJM) {
                this.xYZJM = xYZJM;
            }

            public String getXYZJMTEXT() {
                return xYZJMTEXT;
            }

            public void setXYZJMTEXT(String xYZJMTEXT) {
                this.xYZJMTEXT = xYZJMTEXT;
            }

            public String getYWXM() {
                return yWXM;
            }

            public void setYWXM(String yWXM) {
                this.yWXM = yWXM;
            }

            public String getZP() {
                return zP;
            }

            public void setZP(String zP) {
                this.zP = zP;
            }

            public String getZZMMM() {
                return zZMMM;
            }

            public void setZZMMM(String zZMMM) {
                this.zZMMM = zZMMM;
            }

            public String getZZMMMTEXT() {
                return zZMMMTEXT;
            }

            public void setZZMMMTEXT(String zZMMMTEXT) {
                this.zZMMMTEXT = zZMMMTEXT;
            }
        }

        /**
         * Static nested type for one element of DataBean.userFamilyMembers. It is declared
         * Serializable.
         */
        public static class UserFamilyMembersBean implements Serializable {

            /**
             * cYEMTEXT pairs with the lowercase field cyem. Their accessors differ in form
             * (getCYEMTEXT against getCyem), so bean tools derive property names of different
             * shapes for the pair.
             */
            private String cYEMTEXT;
            private Object createBy;
            private String createTime;
            /**
             * Typed Object, so any value is stored unchanged, and serializing this bean needs that
             * value to be Serializable too.
             */
            private Object csny;
            private String cyem;
            private String cygzdw;
            private String cyxm;
            private String dh;
            private String dzxx;
            private String enable;
            private String gJDQMTEXT;
            private String gXMTEXT;
            private String gjdqm;
            private String gxm;
            private String id;
            private String jKZKMTEXT;
            private String jkzkm;
            private String keyword;
            private String mZMTEXT;
            private String mzm;
            private String remark;
            /**
             * Typed Object here, whereas schoolId is String in the other three classes. Moving the
             * value between them needs a conversion.
             */
            private Object schoolId;
            /**
             * An untyped Object, not a SysStuBean. It is also independent of userId, so the two
             * can refer to different records or be set one without the other.
             */
            private Object sysUser;
            private Object updateBy;
            private String updateTime;
            private String userId;
            private String zWJBMTEXT;
            private String zYJSZWMTEXT;
            private String zwjbm;
            private String zyjszwm;

            /**
             * Returns the stored display text unchanged. Nothing derives it from cyem.
             */
            public String getCYEMTEXT() {
                return cYEMTEXT;
            }

            public void setCYEMTEXT(String cYEMTEXT) {
                this.cYEMTEXT = cYEMTEXT;
            }

            public Object getCreateBy() {
                return createBy;
            }

            public void setCreateBy(Object createBy) {
                this.createBy = createBy;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public Object getCsny() {
                return csny;
            }

            public void setCsny(Object csny) {
                this.csny = csny;
            }

            public String getCyem() {
                return cyem;
            }

            public void setCyem(String cyem) {
                this.cyem = cyem;
            }

            public String getCygzdw() {
                return cygzdw;
            }

            public void setCygzdw(String cygzdw) {
                this.cygzdw = cygzdw;
            }

            public String getCyxm() {
                return cyxm;
            }

            public void setCyxm(String cyxm) {
                this.cyxm = cyxm;
            }

            public String getDh() {
                return dh;
            }

            public void setDh(String dh) {
                this.dh = dh;
            }

            public String getDzxx() {
                return dzxx;
            }

            public void setDzxx(String dzxx) {
                this.dzxx = dzxx;
            }

            public String getEnable() {
                return enable;
            }

            public void setEnable(String enable) {
                this.enable = enable;
            }

            public String getGJDQMTEXT() {
                return gJDQMTEXT;
            }

            public void setGJDQMTEXT(String gJDQMTEXT) {
                this.gJDQMTEXT = gJDQMTEXT;
            }

            public String getGXMTEXT() {
                return gXMTEXT;
            }

            public void setGXMTEXT(String gXMTEXT) {
                this.gXMTEXT = gXMTEXT;
            }

            public String getGjdqm() {
                return gjdqm;
            }

            public void setGjdqm(String gjdqm) {
                this.gjdqm = gjdqm;
            }

            public String getGxm() {
                return gxm;
            }

            public void setGxm(String gxm) {
                this.gxm = gxm;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getJKZKMTEXT() {
                return jKZKMTEXT;
            }

            public void setJKZKMTEXT(String jKZKMTEXT) {
                this.jKZKMTEXT = jKZKMTEXT;
            }

            public String getJkzkm() {
                return jkzkm;
            }

            /**
             * Stores the value with no check. jKZKMTEXT stays whatever it was until its own setter
             * is called.
             */
            public void setJkzkm(String jkzkm) {
                this.jkzkm = jkzkm;
            }

            public String getKeyword() {
                return keyword;
            }

            public void setKeyword(String keyword) {
                this.keyword = keyword;
            }

            public String getMZMTEXT() {
                return mZMTEXT;
            }

            public void setMZMTEXT(String mZMTEXT) {
                this.mZMTEXT = mZMTEXT;
            }

            public String getMzm() {
                return mzm;
            }

            public void setMzm(String mzm) {
                this.mzm = mzm;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public Object getSchoolId() {
                return schoolId;
            }

            /**
             * Accepts any Object, including null. The getter returns exactly that reference.
             */
            public void setSchoolId(Object schoolId) {
                this.schoolId = schoolId;
            }

            public Object getSysUser() {
                return sysUser;
            }

            public void setSysUser(Object sysUser) {
                this.sysUser = sysUser;
            }

            public Object getUpdateBy() {
                return updateBy;
            }

            public void setUpdateBy(Object updateBy) {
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

            public String getZWJBMTEXT() {
                return zWJBMTEXT;
            }

            public void setZWJBMTEXT(String zWJBMTEXT) {
                this.zWJBMTEXT = zWJBMTEXT;
            }

            public String getZYJSZWMTEXT() {
                return zYJSZWMTEXT;
            }

            public void setZYJSZWMTEXT(String zYJSZWMTEXT) {
                this.zYJSZWMTEXT = zYJSZWMTEXT;
            }

            public String getZwjbm() {
                return zwjbm;
            }

            public void setZwjbm(String zwjbm) {
                this.zwjbm = zwjbm;
            }

            public String getZyjszwm() {
                return zyjszwm;
            }

            /**
             * Last setter in the tree. zyjszwm and zYJSZWMTEXT, like zwjbm and zWJBMTEXT, are
             * independent strings that a caller must update together if they are to agree.
             */
            public void setZyjszwm(String zyjszwm) {
                this.zyjszwm = zyjszwm;
            }
        }
    }
}
