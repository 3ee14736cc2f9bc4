/*
 * Holds the parsed form of a response envelope: a status code, message and timestamp at the top, a
 * DataBean payload below it, and inside that a DutyRoleUserBean describing a user. The three
 * classes only store and return values, with no validation, conversion or derived state. Each
 * getter returns exactly what the matching setter or a reflective mapper last put there, and null
 * before that. All three are Serializable, and the nested ones are static, so the whole tree can
 * be built and written without an outer instance.
 */
package com.velvolor.bean;

import java.io.Serializable;

/**
 * Top-level response envelope. No serialVersionUID is declared, so Java computes one from the
 * class shape. Adding, removing or retyping a field changes that value, and instances serialized
 * before the change then fail to deserialize with InvalidClassException.
 */
public class QueryLinkForStuBean implements Serializable{

    /**
     * One payload object rather than a list. It stays null until setData runs or a mapper fills
     * it, so a chain like getData().getDutyRoleUser().getId() needs a null check at each step.
     */
    private DataBean data;
    /**
     * Status is kept as text, so a check such as "200".equals(getHttpCode()) is true only for
     * exactly those three characters; " 200" or "200.0" would not match.
     */
    private String httpCode;
    /**
     * Message text stored verbatim; nothing here trims, localizes or defaults it, so it is null
     * when absent.
     */
    private String msg;
    /**
     * Timestamp kept as an unparsed String, so any format the source sends is accepted, and
     * ordering two of them with compareTo is only lexicographic.
     */
    private String timestamp;

    /**
     * Returns the stored DataBean reference itself, so changes made through it are also visible
     * through this envelope.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the payload outright; null is accepted and simply clears it.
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
     * Payload record. It is static, so a deserializer or caller can create it with new DataBean()
     * without an enclosing QueryLinkForStuBean, and the implicit no-argument constructor leaves
     * every field null.
     */
    public static class DataBean implements Serializable {

        /**
         * createBy, createTime, updateBy and updateTime are plain strings that their setters store
         * unchanged. No other setter touches them as a side effect, so they change only when set
         * explicitly.
         */
        private String createBy;
        private String createTime;
        /**
         * Identifier kept beside the dutyRoleUser object below; the two are independent fields, so
         * setting one never updates or checks the other.
         */
        private String dutyRoleId;
        /**
         * Nested user record. It is null when absent, so it needs a null check before any
         * DutyRoleUserBean getter is called on it.
         */
        private DutyRoleUserBean dutyRoleUser;
        /**
         * Flag held as a String, not a boolean, so callers test it by string comparison. Putting
         * the literal on the left, as literal.equals(getEnable()), returns false for null instead
         * of throwing NullPointerException.
         */
        private String enable;
        private String id;
        /**
         * isCreateStuNum and isEnd are Strings too. Their accessors are getIsCreateStuNum and
         * getIsEnd, so bean introspection sees properties named isCreateStuNum and isEnd, matching
         * the field names.
         */
        private String isCreateStuNum;
        private String isEnd;
        /**
         * Free text stored as given; nothing in this class searches or normalizes it.
         */
        private String keyword;
        /**
         * linkId and planId are opaque string identifiers here; the class neither parses nor
         * validates them.
         */
        private String linkId;
        /**
         * objType and objTypeText are separate fields, and setting one leaves the other untouched.
         * A caller that changes the type must update the text itself if both are shown.
         */
        private String objType;
        private String objTypeText;
        private String planId;
        private String remark;
        /**
         * reportLink, reportPlan, reportPlanObject and reportStuReport are typed Object, so they
         * take whatever value is set. With a reflective JSON mapper that is typically a map, list,
         * string, number or null, and readers must check the runtime type with instanceof before
         * casting.
         */
        private Object reportLink;
        private Object reportPlan;
        private Object reportPlanObject;
        private Object reportStuReport;
        private String schoolId;
        /**
         * step is a String, so any numeric ordering has to parse it first; Integer.parseInt would
         * throw NumberFormatException on null or non-digit text.
         */
        private String step;
        /**
         * Also Object-typed. When the envelope is written with Java serialization, each Object
         * field must hold a Serializable value or null, otherwise writeObject throws
         * NotSerializableException.
         */
        private Object sysRole;
        private String updateBy;
        private String updateTime;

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

        public String getDutyRoleId() {
            return dutyRoleId;
        }

        public void setDutyRoleId(String dutyRoleId) {
            this.dutyRoleId = dutyRoleId;
        }

        /**
         * May return null, and the returned reference is the stored object itself rather than a
         * copy.
         */
        public DutyRoleUserBean getDutyRoleUser() {
            return dutyRoleUser;
        }

        public void setDutyRoleUser(DutyRoleUserBean dutyRoleUser) {
            this.dutyRoleUser = dutyRoleUser;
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

        public String getIsCreateStuNum() {
            return isCreateStuNum;
        }

        public void setIsCreateStuNum(String isCreateStuNum) {
            this.isCreateStuNum = isCreateStuNum;
        }

        public String getIsEnd() {
            return isEnd;
        }

        public void setIsEnd(String isEnd) {
            this.isEnd = isEnd;
        }

        public String getKeyword() {
            return keyword;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        public String getLinkId() {
            return linkId;
        }

        public void setLinkId(String linkId) {
            this.linkId = linkId;
        }

        public String getObjType() {
            return objType;
        }

        public void setObjType(String objType) {
            this.objType = objType;
        }

        public String getObjTypeText() {
            return objTypeText;
        }

        public void setObjTypeText(String objTypeText) {
            this.objTypeText = objTypeText;
        }

        public String getPlanId() {
            return planId;
        }

        public void setPlanId(String planId) {
            this.planId = planId;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        /**
         * Callers get an Object back, so a cast to the wrong type fails at runtime with
         * ClassCastException, not at compile time.
         */
        public Object getReportLink() {
            return reportLink;
        }

        public void setReportLink(Object reportLink) {
            this.reportLink = reportLink;
        }

        public Object getReportPlan() {
            return reportPlan;
        }

        public void setReportPlan(Object reportPlan) {
            this.reportPlan = reportPlan;
        }

        public Object getReportPlanObject() {
            return reportPlanObject;
        }

        public void setReportPlanObject(Object reportPlanObject) {
            this.reportPlanObject = reportPlanObject;
        }

        public Object getReportStuReport() {
            return reportStuReport;
        }

        public void setReportStuReport(Object reportStuReport) {
            this.reportStuReport = reportStuReport;
        }

        /**
         * schoolId also appears on DutyRoleUserBean; the two fields are separate and nothing here
         * keeps them equal.
         */
        public String getSchoolId() {
            return schoolId;
        }

        public void setSchoolId(String schoolId) {
            this.schoolId = schoolId;
        }

        public String getStep() {
            return step;
        }

        public void setStep(String step) {
            this.step = step;
        }

        public Object getSysRole() {
            return sysRole;
        }

        public void setSysRole(Object sysRole) {
            this.sysRole = sysRole;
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

        /**
         * User record nested in the payload, also static and Serializable. It mixes readable field
         * names with short uppercase-led ones. All values are stored and returned untouched, and
         * the implicit constructor leaves every one of them null.
         */
        public static class DutyRoleUserBean implements Serializable {

            private String account;
            private String address;
            private String avatar;
            private String bankAddress;
            /**
             * bankCardNum is Object while the neighbouring bank fields are Strings. It accepts
             * either a number or text, so a caller must check which before formatting it.
             */
            private Object bankCardNum;
            private String bankName;
            /**
             * Each field ending in TEXT sits beside one with the same stem: cSDM here, and gATQWM,
             * gJDQM, hYZKM, jG, jKZKM, mZM, sFZJLXM, xBM, xXM, xYZJM and zZMMM below. Every such
             * pair is stored independently, and nothing keeps the two in step.
             */
            private String cSDM;
            private String cSDMTEXT;
            private String cSRQ;
            private String cYM;
            /**
             * classInfo is Object while className is a String. They are filled separately, so a
             * non-null className does not imply that classInfo is set.
             */
            private Object classInfo;
            private String className;
            private String createBy;
            private String createTime;
            /**
             * deptId is Object beside the String deptName, so an id may arrive as text or as a
             * number, and comparing ids needs a common type first.
             */
            private Object deptId;
            private String deptName;
            private String email;
            private String enable;
            private String gATQWM;
            private String gATQWMTEXT;
            private String gJDQM;
            private String gJDQMTEXT;
            /**
             * Object-typed like the other structured fields, so read it with an instanceof check.
             */
            private Object grade;
            private String hYZKM;
            private String hYZKMTEXT;
            /**
             * Separate from DataBean's id and dutyRoleId; nothing in the class relates the three
             * values.
             */
            private String id;
            /**
             * isAccount and isNewStu are String flags with getIsAccount and getIsNewStu accessors,
             * so they compare as text in the same way as enable and locked.
             */
            private String isAccount;
            private String isNewStu;
            private String jG;
            private String jGTEXT;
            private String jKZKM;
            private String jKZKMTEXT;
            /**
             * jobList, rolelist and the sys* object fields are typed Object even where the name
             * suggests a collection. Iterating one requires checking it against java.util.List or
             * another Iterable and casting.
             */
            private Object jobList;
            private String keyword;
            /**
             * String flag; literal.equals(getLocked()) gives false, not an exception, when it is
             * null.
             */
            private String locked;
            private String loginId;
            private String mZM;
            private String mZMTEXT;
            private String namePinyin;
            /**
             * oldPassword and password are ordinary non-transient Strings, so they are included
             * whenever the enclosing object is written with Java serialization.
             */
            private String oldPassword;
            private String password;
            private String permission;
            private String phone;
            private String position;
            private String proName;
            /**
             * qrcode, avatar and zP are plain Strings; the class stores whatever text is set and
             * never decodes or loads it.
             */
            private String qrcode;
            private String rYH;
            private String remark;
            private Object rolelist;
            private String sFDSZN;
            private String sFZJH;
            private String sFZJLXM;
            private String sFZJLXMTEXT;
            /**
             * sFZJYXQ is Object while sFZJH, sFZJLXM and sFZJLXMTEXT are Strings, so it may not be
             * text; check its type before using it as text.
             */
            private Object sFZJYXQ;
            private String schoolId;
            private String sexName;
            private String sign;
            private Object stuRegister;
            private Object sysLogin;
            private Object sysOrganization;
            private Object sysOrganizations;
            private Object sysUserJobs;
            private String szdwName;
            private Object teaInfo;
            private String updateBy;
            private String updateTime;
            /**
             * userName, userType and userTypeText follow the same pattern as the TEXT pairs: a
             * type and its text are set independently of each other.
             */
            private String userName;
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

            /**
             * Accessor names capitalize the whole stem. JavaBeans introspection therefore reports
             * this property as CSDM, because two leading capitals keep a name unchanged, while the
             * field is cSDM. A mapper working through accessors and one working through fields can
             * therefore bind to different keys.
             */
            public String getCSDM() {
                return cSDM;
            }

            /**
             * Renaming the field or this setter must keep both in line, or field-based and
             * accessor-based mapping diverge further.
             */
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
             * Returns Object, so callers cast only after an instanceof check.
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

            public String getIsNewStu() {
                return isNewStu;
            }

            public void setIsNewStu(String isNewStu) {
                this.isNewStu = isNewStu;
            }

            /**
             * Two-letter stem: introspection reports JG for this accessor, by the same
             * capital-preserving rule as getCSDM.
             */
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

            /**
             * Returns the stored reference, so modifying a collection held here also changes this
             * bean's state.
             */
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

            public String getOldPassword() {
                return oldPassword;
            }

            public void setOldPassword(String oldPassword) {
                this.oldPassword = oldPassword;
            }

            /**
             * Returns the stored value as it is; this class does no masking.
             */
            public String getPassword() {
                return password;
            }

            public void setPassword(String password) {
                this.password = password;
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

            /**
             * The accessor is getRolelist with a lowercase l, so the bean property is rolelist,
             * not roleList.
             */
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

            public Object getStuRegister() {
                return stuRegister;
            }

            public void setStuRegister(Object stuRegister) {
                this.stuRegister = stuRegister;
            }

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

            /**
             * sysOrganization and sysOrganizations are two distinct fields, and setting one never
             * fills the other.
             */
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

            public String getXJH() {
                return xJH;
            }

            public void setXJH(String xJH) {
                this.xJH = xJH;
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

            /**
             * Last of the TEXT companions; like the rest, it neither checks nor derives anything
             * from zZMMM.
             */
            public void setZZMMMTEXT(String zZMMMTEXT) {
                this.zZMMMTEXT = zZMMMTEXT;
            }
        }
    }
}
