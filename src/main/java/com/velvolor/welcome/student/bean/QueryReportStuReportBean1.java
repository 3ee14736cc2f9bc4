/*
 * Holds the parsed form of a paged query reply: total counts, a status code, a message, a
 * timestamp and a list of records. Each record (DataBean) nests one ReportReportLinkBean and one
 * SysUserBean. All three classes are plain holders: every field starts as null and is filled only
 * through its setter, and every getter hands back exactly what was stored. No method checks,
 * converts, copies or links values, so any rule about which fields must be present or agree with
 * each other lives in the code that fills or reads these objects. Many fields are typed Object, so
 * their runtime type is whatever the filling code puts there.
 */
package com.velvolor.welcome.student.bean;

import java.util.List;

/**
 * Top-level holder; it has no constructor of its own, so the implicit no-argument one leaves every
 * field null until a setter runs. equals, hashCode and toString are not overridden here or in the
 * nested classes, so two instances with the same values compare unequal, and printing one shows
 * only the class name and hash.
 */
public class QueryReportStuReportBean1 {

    /**
     * Held as a String, not a number, so a caller that needs arithmetic must parse it and handle
     * null or non-numeric text itself. With the JavaBeans naming rule the getter getITotalRecords
     * yields the property name ITotalRecords, because a name whose first two letters are capitals
     * is left unchanged; a tool that reads fields sees iTotalRecords instead, so the key used
     * depends on which one the mapper reads.
     */
    private String iTotalRecords;
    /**
     * Stored independently of iTotalRecords; nothing here keeps this count at or below the total,
     * so a page count larger than the total passes through unchanged.
     */
    private String iTotalDisplayRecords;
    /**
     * A String, so a check against a numeric status must compare text (for example "200") or parse
     * first; comparing with == between two Strings tests identity, not content.
     */
    private String httpCode;
    /**
     * Top-level message; DataBean has its own msg field, and the two are never copied into each
     * other.
     */
    private String msg;
    /**
     * Kept as raw text with no format enforced; parsing it into a date or instant is left to the
     * reader.
     */
    private String timestamp;
    /**
     * Stays null until setData is called, so code that loops over getData() must handle null as
     * well as an empty list.
     */
    private List<DataBean> data;

    /**
     * Accessor name gives the bean property ITotalRecords (both leading letters upper case), not
     * iTotalRecords.
     */
    public String getITotalRecords() {
        return iTotalRecords;
    }

    /**
     * Accepts any String, including null and empty text, without validation.
     */
    public void setITotalRecords(String iTotalRecords) {
        this.iTotalRecords = iTotalRecords;
    }

    /**
     * Under the same naming rule this getter exposes the property ITotalDisplayRecords.
     */
    public String getITotalDisplayRecords() {
        return iTotalDisplayRecords;
    }

    public void setITotalDisplayRecords(String iTotalDisplayRecords) {
        this.iTotalDisplayRecords = iTotalDisplayRecords;
    }

    public String getHttpCode() {
        return httpCode;
    }

    /**
     * Stores the value as given; no range or format check is made, so any text can be stored.
     */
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
     * Returns the stored list itself, not a copy, so adding or removing elements through the
     * result changes this object's contents.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's reference without copying; later changes the caller makes to that list
     * show up through getData, and passing null clears the field.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested class, so an instance needs no enclosing QueryReportStuReportBean1 and can be
     * created on its own by reflective deserializers or by callers.
     */
    public static class DataBean {
        /**
         * Typed Object, so any value or structure can be stored here; callers must check its
         * runtime type before casting.
         */
        private Object confirmUser;
        /**
         * Also Object, and not tied to confirmUser; setting one leaves the other as it was.
         */
        private Object confirmUserId;
        private String createBy;
        private String createTime;
        /**
         * Text, not a boolean, so callers decide which strings count as on or off; null is a
         * distinct case.
         */
        private String enable;
        private String id;
        private String keyword;
        /**
         * Independent of the outer class's msg field; a record can carry a different message from
         * the reply as a whole.
         */
        private String msg;
        private String remark;
        /**
         * Nothing keeps this id in step with reportReportLink.getId() or
         * reportReportLink.getLinkId(); both are set separately, so they can disagree or one can
         * be null while the other is filled.
         */
        private String reportLinkId;
        private ReportReportLinkBean reportReportLink;
        private String schoolId;
        private String schoolYearId;
        /**
         * Held as a String; the getter getStuIsConfirm gives the property stuIsConfirm, since only
         * boolean getters use the is prefix under the JavaBeans rule.
         */
        private String stuIsConfirm;
        private String stuSignPath;
        /**
         * Nested user record; null until setSysUser is called, so chained reads such as
         * getSysUser().getUserName() need a null check first.
         */
        private SysUserBean sysUser;
        private String updateBy;
        private String updateTime;
        private String userId;

        /**
         * Returns whatever object was stored, with no conversion.
         */
        public Object getConfirmUser() {
            return confirmUser;
        }

        public void setConfirmUser(Object confirmUser) {
            this.confirmUser = confirmUser;
        }

        public Object getConfirmUserId() {
            return confirmUserId;
        }

        public void setConfirmUserId(Object confirmUserId) {
            this.confirmUserId = confirmUserId;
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

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getReportLinkId() {
            return reportLinkId;
        }

        /**
         * Changing this id does not update or replace the nested reportReportLink object.
         */
        public void setReportLinkId(String reportLinkId) {
            this.reportLinkId = reportLinkId;
        }

        /**
         * Returns the stored nested object or null; no default instance is created on first
         * access.
         */
        public ReportReportLinkBean getReportReportLink() {
            return reportReportLink;
        }

        /**
         * Stores the reference as given; the same ReportReportLinkBean may be shared by several
         * DataBean objects if a caller passes it to more than one.
         */
        public void setReportReportLink(ReportReportLinkBean reportReportLink) {
            this.reportReportLink = reportReportLink;
        }

        public String getSchoolId() {
            return schoolId;
        }

        public void setSchoolId(String schoolId) {
            this.schoolId = schoolId;
        }

        public String getSchoolYearId() {
            return schoolYearId;
        }

        public void setSchoolYearId(String schoolYearId) {
            this.schoolYearId = schoolYearId;
        }

        public String getStuIsConfirm() {
            return stuIsConfirm;
        }

        public void setStuIsConfirm(String stuIsConfirm) {
            this.stuIsConfirm = stuIsConfirm;
        }

        public String getStuSignPath() {
            return stuSignPath;
        }

        public void setStuSignPath(String stuSignPath) {
            this.stuSignPath = stuSignPath;
        }

        /**
         * May return null; the result is the same SysUserBean instance that was stored, so setters
         * called on it change this record's data.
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
         * Static nested inside DataBean, so it is created without any DataBean instance. Several
         * of its fields are Object-typed, so no nested structure below this level is declared
         * here.
         */
        public static class ReportReportLinkBean {
            private String checkPayCode;
            private String createBy;
            private String createTime;
            /**
             * Stored separately from dutyRoleUser and sysRole; no code keeps them consistent.
             */
            private String dutyRoleId;
            /**
             * Object-typed, so its content and type are fixed only by whatever sets it.
             */
            private Object dutyRoleUser;
            private String enable;
            private String id;
            /**
             * The isX fields here are Strings, so getIsCheckPay and its siblings give the
             * properties isCheckPay and so on; a mapper that expects the boolean isX() form will
             * not find them.
             */
            private String isCheckPay;
            private String isCreateStuNum;
            /**
             * Text, not boolean: null, empty and any other string are all possible and must be
             * handled by the reader.
             */
            private String isEnd;
            private String isSkip;
            private String isStuSign;
            private String keyword;
            private String linkId;
            /**
             * objType and objTypeText are separate fields; setting one does not fill or check the
             * other.
             */
            private String objType;
            private String objTypeText;
            private String planId;
            private String remark;
            /**
             * reportLink is Object-typed even though DataBean declares a typed reportReportLink;
             * the two are unrelated fields.
             */
            private Object reportLink;
            private String reportPlace;
            private Object reportPlan;
            private Object reportPlanObject;
            /**
             * Object-typed, so no back-link type is declared from this link to any report record.
             */
            private Object reportStuReport;
            private String schoolId;
            /**
             * Held as text, so sorting records by this value as Strings puts "10" before "9";
             * parse it to sort numerically.
             */
            private String step;
            private Object sysRole;
            private String updateBy;
            private String updateTime;

            public String getCheckPayCode() {
                return checkPayCode;
            }

            public void setCheckPayCode(String checkPayCode) {
                this.checkPayCode = checkPayCode;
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

            public String getDutyRoleId() {
                return dutyRoleId;
            }

            public void setDutyRoleId(String dutyRoleId) {
                this.dutyRoleId = dutyRoleId;
            }

            public Object getDutyRoleUser() {
                return dutyRoleUser;
            }

            public void setDutyRoleUser(Object dutyRoleUser) {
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

            public String getIsCheckPay() {
                return isCheckPay;
            }

            /**
             * Stores the text as given; no normalising to a fixed set of values happens here.
             */
            public void setIsCheckPay(String isCheckPay) {
                this.isCheckPay = isCheckPay;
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

            public String getIsSkip() {
                return isSkip;
            }

            public void setIsSkip(String isSkip) {
                this.isSkip = isSkip;
            }

            public String getIsStuSign() {
                return isStuSign;
            }

            public void setIsStuSign(String isStuSign) {
                this.isStuSign = isStuSign;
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

            public Object getReportLink() {
                return reportLink;
            }

            /**
             * Any object is accepted, including another ReportReportLinkBean or null.
             */
            public void setReportLink(Object reportLink) {
                this.reportLink = reportLink;
            }

            public String getReportPlace() {
                return reportPlace;
            }

            public void setReportPlace(String reportPlace) {
                this.reportPlace = reportPlace;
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

            public String getSchoolId() {
                return schoolId;
            }

            public void setSchoolId(String schoolId) {
                this.schoolId = schoolId;
            }

            /**
             * Returns the raw text; callers comparing steps numerically must parse it and handle
             * null.
             */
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
        }

        /**
         * Static nested inside DataBean, holding the user fields as separate values with no
         * cross-field checks. Many fields come in pairs where one name has a TEXT suffix; each
         * pair member is stored and returned independently.
         */
        public static class SysUserBean {
            private String account;
            private String address;
            private String avatar;
            private String bankAddress;
            /**
             * Typed Object while bankName and bankAddress are Strings, so readers must not assume
             * a String here.
             */
            private Object bankCardNum;
            private String bankName;
            /**
             * Getter getCSDM gives the bean property CSDM, because both leading letters of CSDM
             * are upper case; the field itself is cSDM. The same holds for every field here whose
             * second letter is a capital.
             */
            private String cSDM;
            /**
             * Set independently of cSDM; updating one never updates the other.
             */
            private String cSDMTEXT;
            /**
             * Object-typed, unlike most fields in this class; its runtime type depends on what the
             * filling code supplies.
             */
            private Object cSRQ;
            /**
             * Getter getCYM maps to the property CYM under the JavaBeans rule, not cYM.
             */
            private String cYM;
            private Object classInfo;
            private String className;
            private String createBy;
            private String createTime;
            /**
             * deptId is Object while deptName is a String; the two are not linked by any code
             * here.
             */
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
            /**
             * String flag; getIsNewStu exposes it under the property isNewStu.
             */
            private String isNewStu;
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
            /**
             * oldPassword and password are two separate fields; setting one leaves the other
             * unchanged, and both getters return the stored text as is.
             */
            private String oldPassword;
            private Object parentSchoolId;
            private String password;
            /**
             * Object-typed; whether it holds a Map is not enforced here, so a cast must be
             * checked.
             */
            private Object payInfoMap;
            private String permission;
            private String phone;
            private String position;
            private String proName;
            private String qrcode;
            private String rYH;
            private String remark;
            /**
             * Named with a lower-case l, so its accessors are getRolelist and setRolelist and the
             * property is rolelist, not roleList.
             */
            private Object rolelist;
            private String sFDSZN;
            private String sFZJH;
            private String sFZJLXM;
            private String sFZJLXMTEXT;
            /**
             * Object-typed, like cSRQ.
             */
            private Object sFZJYXQ;
            /**
             * Independent of DataBean.schoolId and ReportReportLinkBean.schoolId; no code checks
             * that the three match.
             */
            private String schoolId;
            private Object schoolInfo;
            private Object schoolProfessional;
            private Object schoolRoom;
            private String sexName;
            private String sign;
            private Object stuExamineeTotalscore;
            private Object stuRegister;
            private Object sysLogin;
            private Object sysOrganization;
            /**
             * Separate from sysOrganization; one may be filled while the other stays null.
             */
            private Object sysOrganizations;
            private Object sysUserJobs;
            private String szdwName;
            private Object teaInfo;
            private String updateBy;
            private String updateTime;
            private String userName;
            private Object userNewstuinfoext;
            private Object userStuStatus;
            /**
             * userType and userTypeText are independent fields with no mapping between them here.
             */
            private String userType;
            private String userTypeText;
            private String xBM;
            private String xBMTEXT;
            private String xXM;
            private String xXMTEXT;
            private String xYZJM;
            private String xYZJMTEXT;
            private String yWXM;
            /**
             * Getter getZP gives the property ZP, since both letters of ZP are capitals.
             */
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
             * Property name derived from this getter is CSDM.
             */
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

            public Object getCSRQ() {
                return cSRQ;
            }

            public void setCSRQ(Object cSRQ) {
                this.cSRQ = cSRQ;
            }

            public String getCYM() {
                return cYM;
            }

            public void setCYM(String cYM) {
                this.cYM = cYM;
            }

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

            /**
             * With both leading letters upper case, the property name stays GATQWM.
             */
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
             * Property from this accessor is JG, while the field is jG.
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

            public Object getParentSchoolId() {
                return parentSchoolId;
            }

            public void setParentSchoolId(Object parentSchoolId) {
                this.parentSchoolId = parentSchoolId;
            }

            /**
             * Returns the stored String unchanged; this class applies no transformation on read or
             * write.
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

            /**
             * Object-typed; the caller must check the runtime type before using it.
             */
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
             * Bean property derived here is XBM; a field-reading mapper uses xBM instead.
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

            /**
             * Same rule: the property is YWXM, and the field is yWXM.
             */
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

            /**
             * Gives the property ZZMMM; its TEXT partner below is stored separately.
             */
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
             * Last setter of the innermost class; like all others it assigns without checking, so
             * null or empty text is kept as given.
             */
            public void setZZMMMTEXT(String zZMMMTEXT) {
                this.zZMMMTEXT = zZMMMTEXT;
            }
        }
    }
}
