/*
 * Holds one decoded response envelope as plain mutable objects. The outer object carries a status
 * string, a message, a timestamp and a payload, and three nested static classes describe the
 * payload, its user record and its family-economy record. Nothing here computes or validates
 * anything: each getter returns the field as last set, and each setter stores the reference it is
 * given. Data is read top-down, from the envelope through getData() to getSysUser() and
 * getUserFamilyEconomy(), and any link in that chain is null until something sets it. Fields typed
 * Object hold whatever structure the filler supplies, so callers must test and cast them.
 */
package com.velvolor.fund.bean;

/**
 * Envelope with only the implicit no-argument constructor, so a reflective filler can create it
 * empty and then populate it through fields or setters. All four fields start as null, and no
 * method depends on another having been called first.
 */
public class StuAplyFamilyBean {

    /**
     * Payload of the envelope. It stays null when nothing sets it, so any code that walks into
     * DataBean must check it first or risk a NullPointerException.
     */
    private DataBean data;
    /**
     * Status kept as text, not as a number. Compare it with equals, because two equal strings can
     * be distinct objects and == would then report false.
     */
    private String httpCode;
    private String msg;
    /**
     * Raw timestamp text. Nothing here parses it or checks its format, so converting it to a date
     * or time type is the caller's job.
     */
    private String timestamp;

    /**
     * Returns the same DataBean instance this envelope holds, not a copy, so changes made through
     * the returned object are visible through this envelope too.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Stores the given reference as is. Passing null clears the payload, and passing an existing
     * DataBean makes the caller and this envelope share that one object.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Returns null when the field was never set, so a branch keyed on the status needs a path for
     * null. Putting the constant first in equals avoids a throw.
     */
    public String getHttpCode() {
        return httpCode;
    }

    /**
     * Accepts any string, including null or empty text. No list of allowed codes is checked here.
     */
    public void setHttpCode(String httpCode) {
        this.httpCode = httpCode;
    }

    /**
     * Returns the message text exactly as stored, with no default substituted when it is null.
     */
    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the stored text unchanged. Two envelopes filled at different moments are not ordered
     * by anything in this class.
     */
    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Payload class, nested as static so it holds no reference to an enclosing envelope. It can be
     * created on its own with new StuAplyFamilyBean.DataBean() and moved from one envelope to
     * another.
     */
    public static class DataBean {

        /**
         * cjlb and cjlbText are two independent fields. Setting one never updates the other, so
         * whoever fills them must keep the pair consistent.
         */
        private String cjlb;
        private String cjlbText;
        /**
         * Typed Object, so it holds whatever value the filler produced, whether a number, a string
         * or a map. A caller must test with instanceof before casting, or a wrong cast throws
         * ClassCastException.
         */
        private Object communicationId;
        /**
         * createBy is a String here but an Object in UserFamilyEconomyBean. Copying it across the
         * two classes needs a conversion, not a plain assignment.
         */
        private String createBy;
        private String createTime;
        /**
         * economyId is not linked by any code to userFamilyEconomy or its id. Nothing keeps the
         * two in step when either one changes.
         */
        private String economyId;
        /**
         * enable is plain text, not a boolean. Any value is accepted, so callers test for the
         * exact text they expect.
         */
        private String enable;
        private String id;
        /**
         * The jt-prefixed values from here down to jzsfydbhz are all held as strings. Any
         * arithmetic on them needs an explicit parse first, and Integer.parseInt or new BigDecimal
         * throws on null or empty text.
         */
        private String jtcysyrs;
        private String jtqzje;
        private String jtqzyy;
        private String jtrjnsr;
        private String jtsfzstrywsj;
        private String jtsfzszrzh;
        private String jzsfydbhz;
        private String keyword;
        /**
         * memberId, month, sortNo and year in this class are typed Object. Their runtime type
         * depends entirely on what the filler stored.
         */
        private Object memberId;
        private Object month;
        private String qt;
        private String qtxx;
        private String remark;
        /**
         * schoolClassInfo, schoolInfo, schoolProfessional and sysOrganization are typed Object,
         * not nested bean classes. Unlike sysUser, their contents have no typed accessors and must
         * be read by casting.
         */
        private Object schoolClassInfo;
        private String schoolId;
        private Object schoolInfo;
        private Object schoolProfessional;
        /**
         * The twelve sf-prefixed fields from sfcj to sfwbh are free strings, each with no default
         * and no allowed-value check in this class.
         */
        private String sfcj;
        private String sfcjrzn;
        /**
         * This sfdb is independent of the field with the same name in UserFamilyEconomyBean.
         * Setting one leaves the other unchanged.
         */
        private String sfdb;
        private String sfdqjtzn;
        private String sfdsrjt;
        private String sffmssldl;
        private String sfge;
        private String sfjdlkdpkh;
        private String sfjlshyfzn;
        private String sfncdbh;
        private String sfnctkgy;
        private String sfwbh;
        private Object sortNo;
        private Object sysOrganization;
        /**
         * Typed as the nested SysUserBean, so a structured filler builds that class here and
         * callers get typed accessors instead of a raw Object.
         */
        private SysUserBean sysUser;
        private String tfyyssjtms;
        private String updateBy;
        private String updateTime;
        /**
         * Typed as the nested UserFamilyEconomyBean and filled the same way as sysUser. It remains
         * null when the source has no such entry.
         */
        private UserFamilyEconomyBean userFamilyEconomy;
        /**
         * userFamilyMember and userFamilyMemberList are typed Object, so even a list arrives with
         * no element type. Iterate it only after an instanceof check.
         */
        private Object userFamilyMember;
        private Object userFamilyMemberList;
        private Object userHomeCommunication;
        /**
         * userId is a String here but an Object in UserFamilyEconomyBean, so equals between the
         * two returns false whenever their runtime types differ.
         */
        private String userId;
        private Object year;
        /**
         * zrzhjtqkms is the last payload field. Like the other string fields, it has no length or
         * content check.
         */
        private String zrzhjtqkms;

        /**
         * Returns the raw value of cjlb. Its text counterpart is read separately through
         * getCjlbText and is never derived from it.
         */
        public String getCjlb() {
            return cjlb;
        }

        /**
         * Overwrites only cjlb and leaves cjlbText unchanged.
         */
        public void setCjlb(String cjlb) {
            this.cjlb = cjlb;
        }

        public String getCjlbText() {
            return cjlbText;
        }

        public void setCjlbText(String cjlbText) {
            this.cjlbText = cjlbText;
        }

        /**
         * Returns the stored Object as is. The caller decides how to cast it and handles a
         * mismatch.
         */
        public Object getCommunicationId() {
            return communicationId;
        }

        /**
         * Accepts any object, including a map or a list, and stores that reference with no check.
         */
        public void setCommunicationId(Object communicationId) {
            this.communicationId = communicationId;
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
         * Returns economyId as stored. It is not compared against the nested economy record's id.
         */
        public String getEconomyId() {
            return economyId;
        }

        public void setEconomyId(String economyId) {
            this.economyId = economyId;
        }

        /**
         * Returns null when unset. Writing the constant first in equals keeps that case from
         * throwing.
         */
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

        /**
         * Returns the text as stored. A numeric use of it needs a parse and a plan for null or
         * empty input.
         */
        public String getJtcysyrs() {
            return jtcysyrs;
        }

        public void setJtcysyrs(String jtcysyrs) {
            this.jtcysyrs = jtcysyrs;
        }

        /**
         * Returns the text as stored, with no formatting or rounding applied here.
         */
        public String getJtqzje() {
            return jtqzje;
        }

        public void setJtqzje(String jtqzje) {
            this.jtqzje = jtqzje;
        }

        public String getJtqzyy() {
            return jtqzyy;
        }

        public void setJtqzyy(String jtqzyy) {
            this.jtqzyy = jtqzyy;
        }

        /**
         * Returns the stored string. A value such as 12000.50 stays text until a caller parses it.
         */
        public String getJtrjnsr() {
            return jtrjnsr;
        }

        public void setJtrjnsr(String jtrjnsr) {
            this.jtrjnsr = jtrjnsr;
        }

        public String getJtsfzstrywsj() {
            return jtsfzstrywsj;
        }

        public void setJtsfzstrywsj(String jtsfzstrywsj) {
            this.jtsfzstrywsj = jtsfzstrywsj;
        }

        public String getJtsfzszrzh() {
            return jtsfzszrzh;
        }

        public void setJtsfzszrzh(String jtsfzszrzh) {
            this.jtsfzszrzh = jtsfzszrzh;
        }

        public String getJzsfydbhz() {
            return jzsfydbhz;
        }

        public void setJzsfydbhz(String jzsfydbhz) {
            this.jzsfydbhz = jzsfydbhz;
        }

        /**
         * Keyword text is stored and returned unchanged. No search or filtering happens in this
         * class.
         */
        public String getKeyword() {
            return keyword;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        /**
         * Returns an Object. A numeric id may come back as an Integer, a Long or a Double
         * depending on the filler, so compare with care.
         */
        public Object getMemberId() {
            return memberId;
        }

        public void setMemberId(Object memberId) {
            this.memberId = memberId;
        }

        /**
         * Returns month as an Object. Arithmetic needs a check that it is a Number and then a call
         * such as intValue().
         */
        public Object getMonth() {
            return month;
        }

        public void setMonth(Object month) {
            this.month = month;
        }

        public String getQt() {
            return qt;
        }

        public void setQt(String qt) {
            this.qt = qt;
        }

        public String getQtxx() {
            return qtxx;
        }

        public void setQtxx(String qtxx) {
            this.qtxx = qtxx;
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

        /**
         * Returns this payload's own sfcj value, which has no link to any other field.
         */
        public String getSfcj() {
            return sfcj;
        }

        public void setSfcj(String sfcj) {
            this.sfcj = sfcj;
        }

        public String getSfcjrzn() {
            return sfcjrzn;
        }

        public void setSfcjrzn(String sfcjrzn) {
            this.sfcjrzn = sfcjrzn;
        }

        /**
         * Returns the payload-level sfdb, never the one held in getUserFamilyEconomy().
         */
        public String getSfdb() {
            return sfdb;
        }

        /**
         * Changes only the payload-level sfdb. A caller that wants both copies to agree must set
         * both.
         */
        public void setSfdb(String sfdb) {
            this.sfdb = sfdb;
        }

        public String getSfdqjtzn() {
            return sfdqjtzn;
        }

        public void setSfdqjtzn(String sfdqjtzn) {
            this.sfdqjtzn = sfdqjtzn;
        }

        public String getSfdsrjt() {
            return sfdsrjt;
        }

        public void setSfdsrjt(String sfdsrjt) {
            this.sfdsrjt = sfdsrjt;
        }

        public String getSffmssldl() {
            return sffmssldl;
        }

        public void setSffmssldl(String sffmssldl) {
            this.sffmssldl = sffmssldl;
        }

        public String getSfge() {
            return sfge;
        }

        public void setSfge(String sfge) {
            this.sfge = sfge;
        }

        public String getSfjdlkdpkh() {
            return sfjdlkdpkh;
        }

        public void setSfjdlkdpkh(String sfjdlkdpkh) {
            this.sfjdlkdpkh = sfjdlkdpkh;
        }

        public String getSfjlshyfzn() {
            return sfjlshyfzn;
        }

        public void setSfjlshyfzn(String sfjlshyfzn) {
            this.sfjlshyfzn = sfjlshyfzn;
        }

        public String getSfncdbh() {
            return sfncdbh;
        }

        public void setSfncdbh(String sfncdbh) {
            this.sfncdbh = sfncdbh;
        }

        public String getSfnctkgy() {
            return sfnctkgy;
        }

        public void setSfnctkgy(String sfnctkgy) {
            this.sfnctkgy = sfnctkgy;
        }

        public String getSfwbh() {
            return sfwbh;
        }

        public void setSfwbh(String sfwbh) {
            this.sfwbh = sfwbh;
        }

        /**
         * Returns sortNo as an Object, so sorting by it needs a comparator that handles its
         * runtime type and null.
         */
        public Object getSortNo() {
            return sortNo;
        }

        public void setSortNo(Object sortNo) {
            this.sortNo = sortNo;
        }

        public Object getSysOrganization() {
            return sysOrganization;
        }

        public void setSysOrganization(Object sysOrganization) {
            this.sysOrganization = sysOrganization;
        }

        /**
         * May return null. A chain such as getData().getSysUser().getUserName() throws
         * NullPointerException if any link was never set.
         */
        public SysUserBean getSysUser() {
            return sysUser;
        }

        /**
         * Stores the reference, so the payload and the caller share one SysUserBean from then on.
         */
        public void setSysUser(SysUserBean sysUser) {
            this.sysUser = sysUser;
        }

        public String getTfyyssjtms() {
            return tfyyssjtms;
        }

        public void setTfyyssjtms(String tfyyssjtms) {
            this.tfyyssjtms = tfyyssjtms;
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
         * May return null, just like getSysUser, so guard before reading fields of the economy
         * record.
         */
        public UserFamilyEconomyBean getUserFamilyEconomy() {
            return userFamilyEconomy;
        }

        /**
         * Stores the reference without copying, so later edits made through the caller's object
         * show up here.
         */
        public void setUserFamilyEconomy(UserFamilyEconomyBean userFamilyEconomy) {
            this.userFamilyEconomy = userFamilyEconomy;
        }

        public Object getUserFamilyMember() {
            return userFamilyMember;
        }

        public void setUserFamilyMember(Object userFamilyMember) {
            this.userFamilyMember = userFamilyMember;
        }

        /**
         * Returns an Object even when the stored value is a list. Cast only after checking it with
         * instanceof List.
         */
        public Object getUserFamilyMemberList() {
            return userFamilyMemberList;
        }

        public void setUserFamilyMemberList(Object userFamilyMemberList) {
            this.userFamilyMemberList = userFamilyMemberList;
        }

        public Object getUserHomeCommunication() {
            return userHomeCommunication;
        }

        public void setUserHomeCommunication(Object userHomeCommunication) {
            this.userHomeCommunication = userHomeCommunication;
        }

        /**
         * Returns the String userId. To compare it with the economy record's Object userId,
         * convert both to a common form first.
         */
        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        /**
         * Returns year as an Object, independent of the economy record's own year field.
         */
        public Object getYear() {
            return year;
        }

        public void setYear(Object year) {
            this.year = year;
        }

        public String getZrzhjtqkms() {
            return zrzhjtqkms;
        }

        public void setZrzhjtqkms(String zrzhjtqkms) {
            this.zrzhjtqkms = zrzhjtqkms;
        }

        /**
         * User record nested as static inside DataBean, so it is created as new
         * StuAplyFamilyBean.DataBean.SysUserBean() without any outer instance.
         */
        public static class SysUserBean {

            private String account;
            private String address;
            private String avatar;
            private String bankAddress;
            private String bankCardNum;
            private String bankName;
            /**
             * Fields whose second letter is a capital, such as cSDM, get accessors named getCSDM
             * and setCSDM. Under the JavaBeans rule, a name with two leading capitals keeps its
             * case, so the accessor property is CSDM while the field is cSDM. A mapper that goes
             * by fields and one that goes by accessors therefore expect different keys.
             */
            private String cSDM;
            /**
             * Each field ending in TEXT is stored separately from the code field beside it.
             * Neither is derived from the other, so they can disagree if only one is set.
             */
            private String cSDMTEXT;
            private String cSRQ;
            private String cYM;
            /**
             * classInfo is an Object while className is a String. The two are never reconciled
             * here.
             */
            private Object classInfo;
            private String className;
            /**
             * createBy is a String in this class, but updateBy in this same class is an Object.
             * Treat the two fields differently when reading them.
             */
            private String createBy;
            private String createTime;
            /**
             * deptId is typed Object while deptName is a String. Nothing ties one to the other.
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
             * grade is typed Object, so its runtime type is whatever the filler produced.
             */
            private Object grade;
            private String hYZKM;
            private String hYZKMTEXT;
            private String id;
            private String isAccount;
            private String isGreenText;
            private String isNewStu;
            private String isNewStuText;
            private String isXLDFlag;
            private String jG;
            private String jGTEXT;
            private String jKZKM;
            private String jKZKMTEXT;
            /**
             * jobList, rolelist and sysUserJobs are typed Object. Their elements have no declared
             * type in this class.
             */
            private Object jobList;
            private String keyword;
            private String locked;
            private String loginId;
            private String mZM;
            private String mZMTEXT;
            private String namePinyin;
            private String nl;
            private String oldPassword;
            private Object parentSchoolId;
            private String password;
            /**
             * payInfoMap is typed Object. Reading it as a map needs an instanceof Map check first.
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
            private Object rolelist;
            private String sFDSZN;
            private String sFZJH;
            private String sFZJLXM;
            private String sFZJLXMTEXT;
            private Object sFZJYXQ;
            /**
             * schoolId is a String here and in DataBean, but an Object in UserFamilyEconomyBean.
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
            private Object sysOrganizations;
            private Object sysSurvey;
            private Object sysUserJobs;
            private String szdwName;
            private Object teaInfo;
            private String teaType;
            /**
             * updateBy is typed Object here but String in DataBean, so the two cannot be assigned
             * to each other without a conversion.
             */
            private Object updateBy;
            private String updateTime;
            private String userName;
            private Object userNewstuinfoext;
            private Object userStuStatus;
            /**
             * userType and userTypeText are a pair of independent strings, kept in step only by
             * whoever fills them.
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
            private String zP;
            private String zZMMM;
            private String zZMMMTEXT;

            /**
             * Returns account as stored, with no trimming or case change.
             */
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

            public String getBankCardNum() {
                return bankCardNum;
            }

            public void setBankCardNum(String bankCardNum) {
                this.bankCardNum = bankCardNum;
            }

            public String getBankName() {
                return bankName;
            }

            public void setBankName(String bankName) {
                this.bankName = bankName;
            }

            /**
             * Accessor for the field cSDM. Through bean introspection its property name is CSDM.
             */
            public String getCSDM() {
                return cSDM;
            }

            public void setCSDM(String cSDM) {
                this.cSDM = cSDM;
            }

            /**
             * Returns the text counterpart as stored. It is not looked up from the CSDM value.
             */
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

            /**
             * Returns deptId as an Object, which may differ in type from one filler to another.
             */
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
             * Accessor for gATQWM. By the same naming rule, its bean property is GATQWM.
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

            /**
             * Returns grade as an Object, so comparisons need a check of its runtime type.
             */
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

            public String getIsXLDFlag() {
                return isXLDFlag;
            }

            public void setIsXLDFlag(String isXLDFlag) {
                this.isXLDFlag = isXLDFlag;
            }

            /**
             * Accessor for jG. Here the bean property is JG, while the field name is jG.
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
             * Returns the Object held in jobList. Iterating it requires a cast.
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

            /**
             * Returns nl as text. Numeric use needs a parse.
             */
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

            public String getPassword() {
                return password;
            }

            public void setPassword(String password) {
                this.password = password;
            }

            /**
             * Returns payInfoMap as stored. Mutating it through a cast also changes this record's
             * contents.
             */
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

            /**
             * Accessor for rYH, whose bean property is RYH.
             */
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

            /**
             * Returns the Object held in rolelist. An empty list and null are different cases for
             * a caller.
             */
            public Object getRolelist() {
                return rolelist;
            }

            public void setRolelist(Object rolelist) {
                this.rolelist = rolelist;
            }

            /**
             * Accessor for sFDSZN, whose bean property is SFDSZN.
             */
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

            /**
             * Unlike its neighbouring SFZJ fields, this value is typed Object, so it must be
             * checked before it is treated as text.
             */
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

            /**
             * Returns stuRegister as an Object, so reading it requires a cast.
             */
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

            /**
             * Returns this user's own sysOrganization, separate from the DataBean field of the
             * same name.
             */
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

            public Object getSysSurvey() {
                return sysSurvey;
            }

            public void setSysSurvey(Object sysSurvey) {
                this.sysSurvey = sysSurvey;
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

            public String getTeaType() {
                return teaType;
            }

            public void setTeaType(String teaType) {
                this.teaType = teaType;
            }

            /**
             * Returns an Object, unlike the String updateBy in DataBean. Use String.valueOf for
             * text, keeping in mind that it yields the text null when the field is null.
             */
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
             * Accessor for xBM, whose bean property is XBM.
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

            /**
             * Accessor for xXM, exposed as property XXM.
             */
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

            /**
             * Accessor for zP, exposed as property ZP.
             */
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

            /**
             * Returns the text counterpart of ZZMMM. It is set only through setZZMMMTEXT.
             */
            public String getZZMMMTEXT() {
                return zZMMMTEXT;
            }

            public void setZZMMMTEXT(String zZMMMTEXT) {
                this.zZMMMTEXT = zZMMMTEXT;
            }
        }

        /**
         * Family-economy record, another static nested class inside DataBean, created as new
         * StuAplyFamilyBean.DataBean.UserFamilyEconomyBean().
         */
        public static class UserFamilyEconomyBean {

            /**
             * createBy, schoolId, updateBy and userId are typed Object in this class, where
             * DataBean keeps createBy, schoolId and userId as String.
             */
            private Object createBy;
            private String createTime;
            private String enable;
            private String id;
            /**
             * Each code field here, such as jtlbm, kncdm, knyym and rxqhklbm, sits beside a
             * separate text field. Updating one never updates the other.
             */
            private String jtlbm;
            private String jtlbtext;
            /**
             * jtrjysr and jxddbx are typed Object while the neighbouring jtrk, ldlrk and syrk are
             * strings, so they need different handling when read.
             */
            private Object jtrjysr;
            private String jtrk;
            private String jtzysrly;
            private String jtzysrlyText;
            private Object jxddbx;
            private String keyword;
            private String kncdm;
            private String kncdtext;
            private String knyym;
            private String knyytext;
            private String ldlrk;
            private Object month;
            private String remark;
            private String rxqhklbm;
            private String rxqhklbmtext;
            private Object schoolId;
            private String sfbztext;
            /**
             * This sfdb belongs to the economy record and is independent of DataBean.sfdb.
             */
            private String sfdb;
            private Object sortNo;
            private String syrk;
            private Object updateBy;
            private String updateTime;
            private Object userId;
            /**
             * month and year are Object here too, and nothing links them to the payload's own
             * month and year.
             */
            private Object year;

            /**
             * Returns createBy as an Object. A String caller must convert it, not cast it blindly.
             */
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

            /**
             * Returns the code as stored. getJtlbtext does not read from it.
             */
            public String getJtlbm() {
                return jtlbm;
            }

            public void setJtlbm(String jtlbm) {
                this.jtlbm = jtlbm;
            }

            public String getJtlbtext() {
                return jtlbtext;
            }

            public void setJtlbtext(String jtlbtext) {
                this.jtlbtext = jtlbtext;
            }

            /**
             * Returns an Object that may hold a number, text or null. Check its type before doing
             * arithmetic with it.
             */
            public Object getJtrjysr() {
                return jtrjysr;
            }

            public void setJtrjysr(Object jtrjysr) {
                this.jtrjysr = jtrjysr;
            }

            /**
             * Returns jtrk as text. Adding it to syrk or ldlrk needs parses, or string
             * concatenation results instead.
             */
            public String getJtrk() {
                return jtrk;
            }

            public void setJtrk(String jtrk) {
                this.jtrk = jtrk;
            }

            public String getJtzysrly() {
                return jtzysrly;
            }

            public void setJtzysrly(String jtzysrly) {
                this.jtzysrly = jtzysrly;
            }

            public String getJtzysrlyText() {
                return jtzysrlyText;
            }

            public void setJtzysrlyText(String jtzysrlyText) {
                this.jtzysrlyText = jtzysrlyText;
            }

            public Object getJxddbx() {
                return jxddbx;
            }

            public void setJxddbx(Object jxddbx) {
                this.jxddbx = jxddbx;
            }

            public String getKeyword() {
                return keyword;
            }

            public void setKeyword(String keyword) {
                this.keyword = keyword;
            }

            /**
             * Returns the kncdm code. Its text counterpart is read separately through getKncdtext.
             */
            public String getKncdm() {
                return kncdm;
            }

            public void setKncdm(String kncdm) {
                this.kncdm = kncdm;
            }

            public String getKncdtext() {
                return kncdtext;
            }

            public void setKncdtext(String kncdtext) {
                this.kncdtext = kncdtext;
            }

            public String getKnyym() {
                return knyym;
            }

            public void setKnyym(String knyym) {
                this.knyym = knyym;
            }

            public String getKnyytext() {
                return knyytext;
            }

            public void setKnyytext(String knyytext) {
                this.knyytext = knyytext;
            }

            public String getLdlrk() {
                return ldlrk;
            }

            public void setLdlrk(String ldlrk) {
                this.ldlrk = ldlrk;
            }

            public Object getMonth() {
                return month;
            }

            public void setMonth(Object month) {
                this.month = month;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            /**
             * Returns rxqhklbm as stored. The matching text comes only from getRxqhklbmtext.
             */
            public String getRxqhklbm() {
                return rxqhklbm;
            }

            public void setRxqhklbm(String rxqhklbm) {
                this.rxqhklbm = rxqhklbm;
            }

            public String getRxqhklbmtext() {
                return rxqhklbmtext;
            }

            public void setRxqhklbmtext(String rxqhklbmtext) {
                this.rxqhklbmtext = rxqhklbmtext;
            }

            /**
             * Returns an Object. To compare it with DataBean's String schoolId, convert both to a
             * common form first.
             */
            public Object getSchoolId() {
                return schoolId;
            }

            public void setSchoolId(Object schoolId) {
                this.schoolId = schoolId;
            }

            public String getSfbztext() {
                return sfbztext;
            }

            public void setSfbztext(String sfbztext) {
                this.sfbztext = sfbztext;
            }

            /**
             * Returns the economy-level sfdb, which may differ from the payload-level value.
             */
            public String getSfdb() {
                return sfdb;
            }

            public void setSfdb(String sfdb) {
                this.sfdb = sfdb;
            }

            public Object getSortNo() {
                return sortNo;
            }

            public void setSortNo(Object sortNo) {
                this.sortNo = sortNo;
            }

            public String getSyrk() {
                return syrk;
            }

            public void setSyrk(String syrk) {
                this.syrk = syrk;
            }

            /**
             * Returns updateBy as an Object, matching SysUserBean's type but not DataBean's.
             */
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

            /**
             * Returns userId as an Object. Equality with the payload's String userId holds only
             * when the runtime types also match.
             */
            public Object getUserId() {
                return userId;
            }

            public void setUserId(Object userId) {
                this.userId = userId;
            }

            /**
             * Returns year as an Object. A numeric check such as instanceof Number comes before
             * any calendar arithmetic.
             */
            public Object getYear() {
                return year;
            }

            /**
             * Stores the given object for year with no range or type check, so any value,
             * including null, is accepted.
             */
            public void setYear(Object year) {
                this.year = year;
            }
        }
    }
}
