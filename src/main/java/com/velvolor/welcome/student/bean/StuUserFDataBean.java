/*
 * Holds one paged response as plain mutable objects. It keeps two counts, a code, a message and a
 * timestamp, all as String, plus a list of DataBean records. Each DataBean carries flat attributes
 * and three nested beans, SysUserBean, UserFamilyMemberBean and UserFamilyEconomyBean, reached
 * through getSysUser, getUserFamilyMember and getUserFamilyEconomy. No class declares a
 * constructor, so each has the implicit public no-arg one, and every field starts as null until
 * its setter runs. Accessors only store and return references, with no validation, conversion or
 * required call order, so whatever fills the beans decides every value.
 */
package com.velvolor.welcome.student.bean;

import java.util.List;

/**
 * equals, hashCode and toString are not overridden. Two instances holding identical values
 * therefore compare unequal, take separate places in a HashSet, and print as the class name
 * followed by @ and a hex hash code.
 */
public class StuUserFDataBean {

    /**
     * A String rather than a number, so arithmetic needs parsing by the caller and a null check
     * first, since no default is assigned. Its accessors getITotalRecords and setITotalRecords map
     * to the bean property ITotalRecords, not iTotalRecords. java.beans.Introspector.decapitalize
     * leaves a name unchanged when its first two letters are both upper case, so a mapper that
     * works from accessors and one that works from fields see different keys.
     */
    private String iTotalRecords;
    /**
     * Set independently of iTotalRecords and of data. Nothing here checks that it is no larger
     * than iTotalRecords or equal to data.size(), so a caller relying on either relation must test
     * it.
     */
    private String iTotalDisplayRecords;
    /**
     * Kept as text, so matching it against a number means parsing. String.equals("200") is true
     * only for that exact spelling, so " 200" or "200.0" fail it, and Integer.parseInt throws
     * NumberFormatException on both of those.
     */
    private String httpCode;
    /**
     * Free text, stored as given with no length limit or trimming.
     */
    private String msg;
    /**
     * Stored as text with no parsing here, so its format is whatever the setter received. A caller
     * needing a time value must parse it and handle failure.
     */
    private String timestamp;
    /**
     * Stays null until setData runs, so iterating getData() on an unset bean throws
     * NullPointerException, while an empty list simply iterates zero times.
     */
    private List<DataBean> data;

    /**
     * Returns the raw String or null; any caller converting it should expect both.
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
     * Returns the same list object that was set, not a copy, so adding or removing through the
     * returned reference changes this bean's contents too.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here. Passing null leaves getData returning null.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Declared static so it can be created with its no-arg constructor alone. A non-static inner
     * class would need an enclosing StuUserFDataBean instance, which a reflective no-arg
     * instantiation cannot supply. It mixes flat String fields, Object fields whose runtime type
     * depends on what fills them, and three typed nested beans.
     */
    public static class DataBean {

        /**
         * Held as a String, not a boolean. Boolean.parseBoolean returns true only for "true" in
         * any letter case, so a value such as "1" would read as false. Code testing it should
         * compare with equals against the exact text it expects.
         */
        private String enable;
        private String userId;
        /**
         * Typed Object while userId is String, so a caller must check with instanceof before
         * casting. A cast to the wrong type throws ClassCastException, and null fails every
         * instanceof test.
         */
        private Object communicationId;
        /**
         * This field and the many flat String fields after it have plain accessors. Values are
         * kept exactly as given, including empty or blank text, and nothing restricts them to a
         * fixed set.
         */
        private String sfjlshyfzn;
        private String jtsfzszrzh;
        private String jtsfzstrywsj;
        private String sfjdlkdpkh;
        private String sfncdbh;
        private String sfcjrzn;
        private String sffmssldl;
        private String zrzhjtqkms;
        private String jtrjnsr;
        private String jzsfydbhz;
        private String jtcysyrs;
        private String jtqzyy;
        private String jtqzje;
        private String sfcj;
        private String sfge;
        private String sfwbh;
        private String sfdqjtzn;
        private String sfdsrjt;
        private String tfyyssjtms;
        /**
         * Stored apart from cjlbText, and no code here derives one from the other. Setting cjlb
         * therefore leaves cjlbText as it was, and the two can disagree.
         */
        private String cjlb;
        private String remark;
        /**
         * String here and in SysUserBean, but Object in UserFamilyMemberBean and
         * UserFamilyEconomyBean. Comparing these values across beans therefore needs a type check
         * before equals can match.
         */
        private String schoolId;
        /**
         * Object here and in UserFamilyEconomyBean, so numbers and text are both accepted.
         * Integer.valueOf(3).equals("3") is false, so comparing month or year values across beans
         * needs a conversion to one type first.
         */
        private Object month;
        private Object year;
        private String qt;
        private String keyword;
        /**
         * The same name appears in UserFamilyEconomyBean. The two are separate fields and no code
         * keeps them in step.
         */
        private String sfdb;
        /**
         * Typed nested bean, null until set. A chain such as getSysUser().getUserName() throws
         * NullPointerException when no user bean was attached.
         */
        private SysUserBean sysUser;
        /**
         * Like sysUser, this is null until set. It holds a single bean, so one DataBean refers to
         * at most one UserFamilyMemberBean.
         */
        private UserFamilyMemberBean userFamilyMember;
        /**
         * Single nested bean whose own id is separate from economyId on this class, as noted
         * there.
         */
        private UserFamilyEconomyBean userFamilyEconomy;
        /**
         * Typed Object, unlike the three nested beans before it. It has no typed accessors and
         * must be checked with instanceof before use.
         */
        private Object userHomeCommunication;
        private String cjlbText;
        private String createBy;
        private String createTime;
        /**
         * Held apart from userFamilyEconomy.getId(), and nothing here checks that the two match.
         * Code linking a record to its nested bean must compare them itself.
         */
        private String economyId;
        private String id;
        /**
         * Held apart from userFamilyMember.getId() with no check that they agree, in the same way
         * as economyId.
         */
        private String memberId;
        private String qtxx;
        private String sfnctkgy;
        /**
         * Object is not Comparable. Sorting records by this field means converting each value to
         * one comparable type and deciding where nulls go.
         */
        private Object sortNo;
        private String updateBy;
        private String updateTime;

        public String getEnable() {
            return enable;
        }

        public void setEnable(String enable) {
            this.enable = enable;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        /**
         * Returns the stored Object unchanged; its runtime type is whatever was passed to
         * setCommunicationId.
         */
        public Object getCommunicationId() {
            return communicationId;
        }

        public void setCommunicationId(Object communicationId) {
            this.communicationId = communicationId;
        }

        public String getSfjlshyfzn() {
            return sfjlshyfzn;
        }

        public void setSfjlshyfzn(String sfjlshyfzn) {
            this.sfjlshyfzn = sfjlshyfzn;
        }

        public String getJtsfzszrzh() {
            return jtsfzszrzh;
        }

        public void setJtsfzszrzh(String jtsfzszrzh) {
            this.jtsfzszrzh = jtsfzszrzh;
        }

        public String getJtsfzstrywsj() {
            return jtsfzstrywsj;
        }

        public void setJtsfzstrywsj(String jtsfzstrywsj) {
            this.jtsfzstrywsj = jtsfzstrywsj;
        }

        public String getSfjdlkdpkh() {
            return sfjdlkdpkh;
        }

        public void setSfjdlkdpkh(String sfjdlkdpkh) {
            this.sfjdlkdpkh = sfjdlkdpkh;
        }

        public String getSfncdbh() {
            return sfncdbh;
        }

        public void setSfncdbh(String sfncdbh) {
            this.sfncdbh = sfncdbh;
        }

        public String getSfcjrzn() {
            return sfcjrzn;
        }

        public void setSfcjrzn(String sfcjrzn) {
            this.sfcjrzn = sfcjrzn;
        }

        public String getSffmssldl() {
            return sffmssldl;
        }

        public void setSffmssldl(String sffmssldl) {
            this.sffmssldl = sffmssldl;
        }

        public String getZrzhjtqkms() {
            return zrzhjtqkms;
        }

        public void setZrzhjtqkms(String zrzhjtqkms) {
            this.zrzhjtqkms = zrzhjtqkms;
        }

        public String getJtrjnsr() {
            return jtrjnsr;
        }

        public void setJtrjnsr(String jtrjnsr) {
            this.jtrjnsr = jtrjnsr;
        }

        public String getJzsfydbhz() {
            return jzsfydbhz;
        }

        public void setJzsfydbhz(String jzsfydbhz) {
            this.jzsfydbhz = jzsfydbhz;
        }

        public String getJtcysyrs() {
            return jtcysyrs;
        }

        public void setJtcysyrs(String jtcysyrs) {
            this.jtcysyrs = jtcysyrs;
        }

        public String getJtqzyy() {
            return jtqzyy;
        }

        public void setJtqzyy(String jtqzyy) {
            this.jtqzyy = jtqzyy;
        }

        public String getJtqzje() {
            return jtqzje;
        }

        public void setJtqzje(String jtqzje) {
            this.jtqzje = jtqzje;
        }

        public String getSfcj() {
            return sfcj;
        }

        public void setSfcj(String sfcj) {
            this.sfcj = sfcj;
        }

        public String getSfge() {
            return sfge;
        }

        public void setSfge(String sfge) {
            this.sfge = sfge;
        }

        public String getSfwbh() {
            return sfwbh;
        }

        public void setSfwbh(String sfwbh) {
            this.sfwbh = sfwbh;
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

        public String getTfyyssjtms() {
            return tfyyssjtms;
        }

        public void setTfyyssjtms(String tfyyssjtms) {
            this.tfyyssjtms = tfyyssjtms;
        }

        public String getCjlb() {
            return cjlb;
        }

        public void setCjlb(String cjlb) {
            this.cjlb = cjlb;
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

        /**
         * Returns the stored Object; see the month field for why cross-bean comparisons need
         * conversion.
         */
        public Object getMonth() {
            return month;
        }

        public void setMonth(Object month) {
            this.month = month;
        }

        public Object getYear() {
            return year;
        }

        public void setYear(Object year) {
            this.year = year;
        }

        public String getQt() {
            return qt;
        }

        public void setQt(String qt) {
            this.qt = qt;
        }

        public String getKeyword() {
            return keyword;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        public String getSfdb() {
            return sfdb;
        }

        public void setSfdb(String sfdb) {
            this.sfdb = sfdb;
        }

        /**
         * Returns the stored reference, not a copy, so setters called on the result change the
         * SysUserBean held by this record.
         */
        public SysUserBean getSysUser() {
            return sysUser;
        }

        public void setSysUser(SysUserBean sysUser) {
            this.sysUser = sysUser;
        }

        public UserFamilyMemberBean getUserFamilyMember() {
            return userFamilyMember;
        }

        public void setUserFamilyMember(UserFamilyMemberBean userFamilyMember) {
            this.userFamilyMember = userFamilyMember;
        }

        /**
         * Returns the live nested bean or null, so changes made through it are seen by every
         * holder of this DataBean.
         */
        public UserFamilyEconomyBean getUserFamilyEconomy() {
            return userFamilyEconomy;
        }

        public void setUserFamilyEconomy(UserFamilyEconomyBean userFamilyEconomy) {
            this.userFamilyEconomy = userFamilyEconomy;
        }

        public Object getUserHomeCommunication() {
            return userHomeCommunication;
        }

        public void setUserHomeCommunication(Object userHomeCommunication) {
            this.userHomeCommunication = userHomeCommunication;
        }

        public String getCjlbText() {
            return cjlbText;
        }

        public void setCjlbText(String cjlbText) {
            this.cjlbText = cjlbText;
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

        public String getEconomyId() {
            return economyId;
        }

        public void setEconomyId(String economyId) {
            this.economyId = economyId;
        }

        /**
         * The record's own id, separate from sysUser.getId() and from the nested beans' ids.
         * Nothing here ties them together.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMemberId() {
            return memberId;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public String getQtxx() {
            return qtxx;
        }

        public void setQtxx(String qtxx) {
            this.qtxx = qtxx;
        }

        public String getSfnctkgy() {
            return sfnctkgy;
        }

        public void setSfnctkgy(String sfnctkgy) {
            this.sfnctkgy = sfnctkgy;
        }

        public Object getSortNo() {
            return sortNo;
        }

        public void setSortNo(Object sortNo) {
            this.sortNo = sortNo;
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
         * Static nested bean with the widest set of fields of the three. Many fields sit beside a
         * matching TEXT field, such as mZM and mZMTEXT. Each pair is two independent fields, so
         * setting one never updates the other.
         */
        public static class SysUserBean {

            /**
             * String, while bankCardNum below is Object. The two come from separate setters and
             * nothing links them.
             */
            private String bankAddress;
            /**
             * This and the following Object fields accept any type, so callers must test with
             * instanceof before casting.
             */
            private Object jobList;
            private Object stuRegister;
            private Object userStuStatus;
            private Object stuExamineeTotalscore;
            /**
             * Kept as text and separate from DataBean.userId; nothing checks that they are equal.
             */
            private String id;
            private String namePinyin;
            private String userName;
            private String avatar;
            private String loginId;
            private String account;
            private String createTime;
            private String createBy;
            private String remark;
            /**
             * Object rather than String, so calling String methods on it requires a checked cast.
             * A Long value, for example, would fail a cast to String with ClassCastException.
             */
            private Object bankCardNum;
            private String bankName;
            private String permission;
            private String email;
            /**
             * Its accessors getCSRQ and setCSRQ map to the bean property CSRQ, because
             * decapitalize keeps a name with two leading capitals as it is, while the field is
             * named cSRQ. The same split applies to rYH, jG, sFZJLXM and the other fields that
             * start with a lower-case letter followed by capitals.
             */
            private Object cSRQ;
            private String rYH;
            private String jG;
            private String sFZJLXM;
            private String sFZJH;
            private Object sFZJYXQ;
            /**
             * Paired by name with mZMTEXT, but no code here keeps the two in step.
             */
            private String mZM;
            private String mZMTEXT;
            private String nl;
            private String cSDM;
            private String cSDMTEXT;
            private String xYZJM;
            private String xYZJMTEXT;
            private String jKZKM;
            private String jKZKMTEXT;
            private String gJDQM;
            private String gJDQMTEXT;
            private String zZMMM;
            private String zZMMMTEXT;
            /**
             * String here, while parentSchoolId below is Object. Comparing the two with equals
             * succeeds only when the Object holds a String with the same characters.
             */
            private String schoolId;
            private Object parentSchoolId;
            private String updateTime;
            private String updateBy;
            private Object sysUserJobs;
            private Object classInfo;
            private Object schoolRoom;
            private Object sysOrganization;
            /**
             * Object, while deptName is String; neither setter updates the other.
             */
            private Object deptId;
            private String deptName;
            /**
             * Paired by name with userTypeText further down, but each is set separately.
             */
            private String userType;
            private String xBM;
            private String hYZKM;
            private String hYZKMTEXT;
            private String xXM;
            private String xXMTEXT;
            private String szdwName;
            /**
             * getPassword returns the same String last passed to setPassword. oldPassword below is
             * a separate field with no link to this one.
             */
            private String password;
            private String proName;
            private String className;
            private Object payInfoMap;
            private String sexName;
            /**
             * A text flag: like enable, locked and isNewStu it is a String. Compare it with equals
             * against the exact expected value rather than treating it as a boolean.
             */
            private String isAccount;
            private String position;
            /**
             * Typed Object, unlike the String className and proName, so a caller needing a number
             * or text must check the runtime type.
             */
            private Object grade;
            private String xBMTEXT;
            private String yWXM;
            private String cYM;
            private String gATQWM;
            private String gATQWMTEXT;
            /**
             * Handle it the same way as isAccount: Boolean.parseBoolean maps anything but "true",
             * in any letter case, to false.
             */
            private String locked;
            private String qrcode;
            private String isNewStu;
            private String sign;
            private String userTypeText;
            private String keyword;
            /**
             * Object rather than a List, so iterating it needs an instanceof check against
             * java.util.Collection first.
             */
            private Object rolelist;
            private Object schoolProfessional;
            private Object sysLogin;
            private Object userNewstuinfoext;
            private String address;
            private String phone;
            private Object sysOrganizations;
            private String sFDSZN;
            private String enable;
            private String jGTEXT;
            /**
             * Separate from password, and no comparison between the two happens in this class.
             */
            private String oldPassword;
            private String sFZJLXMTEXT;
            private Object schoolInfo;
            private Object teaInfo;
            private String zP;

            public String getBankAddress() {
                return bankAddress;
            }

            public void setBankAddress(String bankAddress) {
                this.bankAddress = bankAddress;
            }

            public Object getJobList() {
                return jobList;
            }

            public void setJobList(Object jobList) {
                this.jobList = jobList;
            }

            public Object getStuRegister() {
                return stuRegister;
            }

            public void setStuRegister(Object stuRegister) {
                this.stuRegister = stuRegister;
            }

            public Object getUserStuStatus() {
                return userStuStatus;
            }

            public void setUserStuStatus(Object userStuStatus) {
                this.userStuStatus = userStuStatus;
            }

            public Object getStuExamineeTotalscore() {
                return stuExamineeTotalscore;
            }

            public void setStuExamineeTotalscore(Object stuExamineeTotalscore) {
                this.stuExamineeTotalscore = stuExamineeTotalscore;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getNamePinyin() {
                return namePinyin;
            }

            public void setNamePinyin(String namePinyin) {
                this.namePinyin = namePinyin;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getLoginId() {
                return loginId;
            }

            public void setLoginId(String loginId) {
                this.loginId = loginId;
            }

            public String getAccount() {
                return account;
            }

            public void setAccount(String account) {
                this.account = account;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getCreateBy() {
                return createBy;
            }

            public void setCreateBy(String createBy) {
                this.createBy = createBy;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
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

            public String getPermission() {
                return permission;
            }

            public void setPermission(String permission) {
                this.permission = permission;
            }

            public String getEmail() {
                return email;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            /**
             * Maps to bean property CSRQ under decapitalize, as noted on the field.
             */
            public Object getCSRQ() {
                return cSRQ;
            }

            public void setCSRQ(Object cSRQ) {
                this.cSRQ = cSRQ;
            }

            public String getRYH() {
                return rYH;
            }

            public void setRYH(String rYH) {
                this.rYH = rYH;
            }

            public String getJG() {
                return jG;
            }

            public void setJG(String jG) {
                this.jG = jG;
            }

            /**
             * Property name is SFZJLXM, because decapitalize("SFZJLXM") returns it unchanged. By
             * contrast, decapitalize("UserName") from getUserName returns userName.
             */
            public String getSFZJLXM() {
                return sFZJLXM;
            }

            public void setSFZJLXM(String sFZJLXM) {
                this.sFZJLXM = sFZJLXM;
            }

            public String getSFZJH() {
                return sFZJH;
            }

            public void setSFZJH(String sFZJH) {
                this.sFZJH = sFZJH;
            }

            public Object getSFZJYXQ() {
                return sFZJYXQ;
            }

            public void setSFZJYXQ(Object sFZJYXQ) {
                this.sFZJYXQ = sFZJYXQ;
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

            public String getNl() {
                return nl;
            }

            public void setNl(String nl) {
                this.nl = nl;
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

            public String getSchoolId() {
                return schoolId;
            }

            public void setSchoolId(String schoolId) {
                this.schoolId = schoolId;
            }

            public Object getParentSchoolId() {
                return parentSchoolId;
            }

            public void setParentSchoolId(Object parentSchoolId) {
                this.parentSchoolId = parentSchoolId;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public String getUpdateBy() {
                return updateBy;
            }

            public void setUpdateBy(String updateBy) {
                this.updateBy = updateBy;
            }

            public Object getSysUserJobs() {
                return sysUserJobs;
            }

            public void setSysUserJobs(Object sysUserJobs) {
                this.sysUserJobs = sysUserJobs;
            }

            public Object getClassInfo() {
                return classInfo;
            }

            public void setClassInfo(Object classInfo) {
                this.classInfo = classInfo;
            }

            public Object getSchoolRoom() {
                return schoolRoom;
            }

            public void setSchoolRoom(Object schoolRoom) {
                this.schoolRoom = schoolRoom;
            }

            public Object getSysOrganization() {
                return sysOrganization;
            }

            public void setSysOrganization(Object sysOrganization) {
                this.sysOrganization = sysOrganization;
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

            public String getUserType() {
                return userType;
            }

            public void setUserType(String userType) {
                this.userType = userType;
            }

            /**
             * Property XBM, whereas the field is xBM, so a field-based mapper and an
             * accessor-based one use different key spellings.
             */
            public String getXBM() {
                return xBM;
            }

            public void setXBM(String xBM) {
                this.xBM = xBM;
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

            public String getSzdwName() {
                return szdwName;
            }

            public void setSzdwName(String szdwName) {
                this.szdwName = szdwName;
            }

            public String getPassword() {
                return password;
            }

            public void setPassword(String password) {
                this.password = password;
            }

            public String getProName() {
                return proName;
            }

            public void setProName(String proName) {
                this.proName = proName;
            }

            public String getClassName() {
                return className;
            }

            public void setClassName(String className) {
                this.className = className;
            }

            public Object getPayInfoMap() {
                return payInfoMap;
            }

            public void setPayInfoMap(Object payInfoMap) {
                this.payInfoMap = payInfoMap;
            }

            public String getSexName() {
                return sexName;
            }

            public void setSexName(String sexName) {
                this.sexName = sexName;
            }

            public String getIsAccount() {
                return isAccount;
            }

            public void setIsAccount(String isAccount) {
                this.isAccount = isAccount;
            }

            public String getPosition() {
                return position;
            }

            public void setPosition(String position) {
                this.position = position;
            }

            /**
             * Returns whatever object was stored, possibly null.
             */
            public Object getGrade() {
                return grade;
            }

            public void setGrade(Object grade) {
                this.grade = grade;
            }

            public String getXBMTEXT() {
                return xBMTEXT;
            }

            public void setXBMTEXT(String xBMTEXT) {
                this.xBMTEXT = xBMTEXT;
            }

            public String getYWXM() {
                return yWXM;
            }

            public void setYWXM(String yWXM) {
                this.yWXM = yWXM;
            }

            public String getCYM() {
                return cYM;
            }

            public void setCYM(String cYM) {
                this.cYM = cYM;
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

            public String getLocked() {
                return locked;
            }

            public void setLocked(String locked) {
                this.locked = locked;
            }

            public String getQrcode() {
                return qrcode;
            }

            public void setQrcode(String qrcode) {
                this.qrcode = qrcode;
            }

            public String getIsNewStu() {
                return isNewStu;
            }

            public void setIsNewStu(String isNewStu) {
                this.isNewStu = isNewStu;
            }

            public String getSign() {
                return sign;
            }

            public void setSign(String sign) {
                this.sign = sign;
            }

            public String getUserTypeText() {
                return userTypeText;
            }

            public void setUserTypeText(String userTypeText) {
                this.userTypeText = userTypeText;
            }

            public String getKeyword() {
                return keyword;
            }

            public void setKeyword(String keyword) {
                this.keyword = keyword;
            }

            public Object getRolelist() {
                return rolelist;
            }

            public void setRolelist(Object rolelist) {
                this.rolelist = rolelist;
            }

            public Object getSchoolProfessional() {
                return schoolProfessional;
            }

            public void setSchoolProfessional(Object schoolProfessional) {
                this.schoolProfessional = schoolProfessional;
            }

            public Object getSysLogin() {
                return sysLogin;
            }

            public void setSysLogin(Object sysLogin) {
                this.sysLogin = sysLogin;
            }

            public Object getUserNewstuinfoext() {
                return userNewstuinfoext;
            }

            public void setUserNewstuinfoext(Object userNewstuinfoext) {
                this.userNewstuinfoext = userNewstuinfoext;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public Object getSysOrganizations() {
                return sysOrganizations;
            }

            public void setSysOrganizations(Object sysOrganizations) {
                this.sysOrganizations = sysOrganizations;
            }

            /**
             * Property SFDSZN under the two-capitals rule, while the field is sFDSZN.
             */
            public String getSFDSZN() {
                return sFDSZN;
            }

            public void setSFDSZN(String sFDSZN) {
                this.sFDSZN = sFDSZN;
            }

            public String getEnable() {
                return enable;
            }

            public void setEnable(String enable) {
                this.enable = enable;
            }

            public String getJGTEXT() {
                return jGTEXT;
            }

            public void setJGTEXT(String jGTEXT) {
                this.jGTEXT = jGTEXT;
            }

            public String getOldPassword() {
                return oldPassword;
            }

            public void setOldPassword(String oldPassword) {
                this.oldPassword = oldPassword;
            }

            public String getSFZJLXMTEXT() {
                return sFZJLXMTEXT;
            }

            public void setSFZJLXMTEXT(String sFZJLXMTEXT) {
                this.sFZJLXMTEXT = sFZJLXMTEXT;
            }

            public Object getSchoolInfo() {
                return schoolInfo;
            }

            public void setSchoolInfo(Object schoolInfo) {
                this.schoolInfo = schoolInfo;
            }

            public Object getTeaInfo() {
                return teaInfo;
            }

            public void setTeaInfo(Object teaInfo) {
                this.teaInfo = teaInfo;
            }

            /**
             * decapitalize("ZP") returns ZP unchanged, so the property name is ZP while the field
             * is zP.
             */
            public String getZP() {
                return zP;
            }

            public void setZP(String zP) {
                this.zP = zP;
            }
        }

        /**
         * Static nested bean held once per DataBean. It has TEXT pairs like SysUserBean, but with
         * mixed accessor casing. getCYEMTEXT maps to property CYEMTEXT while getCyem maps to cyem,
         * so the pair does not share a spelling and no code links them.
         */
        public static class UserFamilyMemberBean {

            private String cYEMTEXT;
            private String gXMTEXT;
            private String jKZKMTEXT;
            private String gJDQMTEXT;
            private String zWJBMTEXT;
            private String zYJSZWMTEXT;
            /**
             * The accessor getMZMTEXT gives property MZMTEXT, while mzm below has getMzm and
             * property mzm. SysUserBean uses getMZM instead, so similar fields appear under
             * different property names in the two beans.
             */
            private String mZMTEXT;
            private String enable;
            private String cyxm;
            private String cyem;
            private String id;
            private String keyword;
            private String userId;
            /**
             * Object, so a caller reading it must check its runtime type before any date or text
             * handling.
             */
            private Object csny;
            private String gxm;
            private String mzm;
            private String jkzkm;
            private String dh;
            private String gjdqm;
            private String cygzdw;
            private String remark;
            /**
             * Object here, though String in DataBean and SysUserBean; see DataBean.schoolId.
             */
            private Object schoolId;
            private String dzxx;
            private String zyjszwm;
            private String zwjbm;
            /**
             * Typed Object, unlike DataBean.sysUser, which is a SysUserBean. getSysUser here
             * therefore needs an instanceof check before casting to SysUserBean.
             */
            private Object sysUser;
            private String createTime;
            private String updateTime;
            /**
             * Object here, while createTime and updateTime are String and DataBean.createBy is
             * String.
             */
            private Object createBy;
            private Object updateBy;

            public String getCYEMTEXT() {
                return cYEMTEXT;
            }

            public void setCYEMTEXT(String cYEMTEXT) {
                this.cYEMTEXT = cYEMTEXT;
            }

            public String getGXMTEXT() {
                return gXMTEXT;
            }

            public void setGXMTEXT(String gXMTEXT) {
                this.gXMTEXT = gXMTEXT;
            }

            public String getJKZKMTEXT() {
                return jKZKMTEXT;
            }

            public void setJKZKMTEXT(String jKZKMTEXT) {
                this.jKZKMTEXT = jKZKMTEXT;
            }

            public String getGJDQMTEXT() {
                return gJDQMTEXT;
            }

            public void setGJDQMTEXT(String gJDQMTEXT) {
                this.gJDQMTEXT = gJDQMTEXT;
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

            public String getMZMTEXT() {
                return mZMTEXT;
            }

            public void setMZMTEXT(String mZMTEXT) {
                this.mZMTEXT = mZMTEXT;
            }

            public String getEnable() {
                return enable;
            }

            public void setEnable(String enable) {
                this.enable = enable;
            }

            public String getCyxm() {
                return cyxm;
            }

            public void setCyxm(String cyxm) {
                this.cyxm = cyxm;
            }

            public String getCyem() {
                return cyem;
            }

            public void setCyem(String cyem) {
                this.cyem = cyem;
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

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            /**
             * Returns the stored Object with no conversion.
             */
            public Object getCsny() {
                return csny;
            }

            public void setCsny(Object csny) {
                this.csny = csny;
            }

            public String getGxm() {
                return gxm;
            }

            public void setGxm(String gxm) {
                this.gxm = gxm;
            }

            public String getMzm() {
                return mzm;
            }

            public void setMzm(String mzm) {
                this.mzm = mzm;
            }

            public String getJkzkm() {
                return jkzkm;
            }

            public void setJkzkm(String jkzkm) {
                this.jkzkm = jkzkm;
            }

            public String getDh() {
                return dh;
            }

            public void setDh(String dh) {
                this.dh = dh;
            }

            public String getGjdqm() {
                return gjdqm;
            }

            public void setGjdqm(String gjdqm) {
                this.gjdqm = gjdqm;
            }

            public String getCygzdw() {
                return cygzdw;
            }

            public void setCygzdw(String cygzdw) {
                this.cygzdw = cygzdw;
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

            public void setSchoolId(Object schoolId) {
                this.schoolId = schoolId;
            }

            public String getDzxx() {
                return dzxx;
            }

            public void setDzxx(String dzxx) {
                this.dzxx = dzxx;
            }

            public String getZyjszwm() {
                return zyjszwm;
            }

            public void setZyjszwm(String zyjszwm) {
                this.zyjszwm = zyjszwm;
            }

            public String getZwjbm() {
                return zwjbm;
            }

            public void setZwjbm(String zwjbm) {
                this.zwjbm = zwjbm;
            }

            /**
             * Returns Object; see the sysUser field on this class.
             */
            public Object getSysUser() {
                return sysUser;
            }

            public void setSysUser(Object sysUser) {
                this.sysUser = sysUser;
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

            public Object getCreateBy() {
                return createBy;
            }

            public void setCreateBy(Object createBy) {
                this.createBy = createBy;
            }

            public Object getUpdateBy() {
                return updateBy;
            }

            public void setUpdateBy(Object updateBy) {
                this.updateBy = updateBy;
            }
        }

        /**
         * Static nested bean reached through DataBean.getUserFamilyEconomy. Most fields are
         * Strings, several with a text partner such as kncdm and kncdtext. Each is set on its own
         * and nothing derives one from the other.
         */
        public static class UserFamilyEconomyBean {

            private String kncdm;
            private String rxqhklbm;
            private String kncdtext;
            private String jtlbm;
            private String knyym;
            private String jtlbtext;
            private String rxqhklbmtext;
            private String jtzysrly;
            /**
             * This field, ldlrk and syrk are Strings, so adding or comparing them as counts needs
             * parsing first. Nothing here checks any relation among them.
             */
            private String jtrk;
            private String ldlrk;
            private String syrk;
            private String knyytext;
            private String sfdb;
            private String enable;
            /**
             * Object, so its runtime type is set by whatever fills the bean and must be checked
             * before a cast.
             */
            private Object jxddbx;
            private String sfbztext;
            private String keyword;
            /**
             * Object, while DataBean keeps jtrjnsr as String. These are distinct fields and
             * nothing copies one into the other.
             */
            private Object jtrjysr;
            private String id;
            /**
             * Object here but String in DataBean. DataBean.getUserId().equals(this.getUserId()) is
             * true only when this value is a String with the same characters, so a Long 5 compared
             * with "5" gives false.
             */
            private Object userId;
            private String remark;
            private Object schoolId;
            private Object createBy;
            private Object updateBy;
            /**
             * Object, like DataBean.month, so the same conversion is needed when comparing the
             * two.
             */
            private Object month;
            private Object year;
            /**
             * Object, so ordering records by it needs conversion to one Comparable type.
             */
            private Object sortNo;
            /**
             * String, while createBy and updateBy are Object, so the time and author fields differ
             * in type within one bean.
             */
            private String createTime;
            private String updateTime;

            public String getKncdm() {
                return kncdm;
            }

            public void setKncdm(String kncdm) {
                this.kncdm = kncdm;
            }

            public String getRxqhklbm() {
                return rxqhklbm;
            }

            public void setRxqhklbm(String rxqhklbm) {
                this.rxqhklbm = rxqhklbm;
            }

            public String getKncdtext() {
                return kncdtext;
            }

            public void setKncdtext(String kncdtext) {
                this.kncdtext = kncdtext;
            }

            public String getJtlbm() {
                return jtlbm;
            }

            public void setJtlbm(String jtlbm) {
                this.jtlbm = jtlbm;
            }

            public String getKnyym() {
                return knyym;
            }

            public void setKnyym(String knyym) {
                this.knyym = knyym;
            }

            public String getJtlbtext() {
                return jtlbtext;
            }

            public void setJtlbtext(String jtlbtext) {
                this.jtlbtext = jtlbtext;
            }

            public String getRxqhklbmtext() {
                return rxqhklbmtext;
            }

            public void setRxqhklbmtext(String rxqhklbmtext) {
                this.rxqhklbmtext = rxqhklbmtext;
            }

            public String getJtzysrly() {
                return jtzysrly;
            }

            public void setJtzysrly(String jtzysrly) {
                this.jtzysrly = jtzysrly;
            }

            public String getJtrk() {
                return jtrk;
            }

            public void setJtrk(String jtrk) {
                this.jtrk = jtrk;
            }

            public String getLdlrk() {
                return ldlrk;
            }

            public void setLdlrk(String ldlrk) {
                this.ldlrk = ldlrk;
            }

            public String getSyrk() {
                return syrk;
            }

            public void setSyrk(String syrk) {
                this.syrk = syrk;
            }

            public String getKnyytext() {
                return knyytext;
            }

            public void setKnyytext(String knyytext) {
                this.knyytext = knyytext;
            }

            public String getSfdb() {
                return sfdb;
            }

            public void setSfdb(String sfdb) {
                this.sfdb = sfdb;
            }

            public String getEnable() {
                return enable;
            }

            public void setEnable(String enable) {
                this.enable = enable;
            }

            public Object getJxddbx() {
                return jxddbx;
            }

            public void setJxddbx(Object jxddbx) {
                this.jxddbx = jxddbx;
            }

            public String getSfbztext() {
                return sfbztext;
            }

            public void setSfbztext(String sfbztext) {
                this.sfbztext = sfbztext;
            }

            public String getKeyword() {
                return keyword;
            }

            public void setKeyword(String keyword) {
                this.keyword = keyword;
            }

            public Object getJtrjysr() {
                return jtrjysr;
            }

            public void setJtrjysr(Object jtrjysr) {
                this.jtrjysr = jtrjysr;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            /**
             * Returns Object; see the userId field for the comparison rule.
             */
            public Object getUserId() {
                return userId;
            }

            public void setUserId(Object userId) {
                this.userId = userId;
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

            public void setSchoolId(Object schoolId) {
                this.schoolId = schoolId;
            }

            public Object getCreateBy() {
                return createBy;
            }

            public void setCreateBy(Object createBy) {
                this.createBy = createBy;
            }

            public Object getUpdateBy() {
                return updateBy;
            }

            public void setUpdateBy(Object updateBy) {
                this.updateBy = updateBy;
            }

            public Object getMonth() {
                return month;
            }

            public void setMonth(Object month) {
                this.month = month;
            }

            public Object getYear() {
                return year;
            }

            public void setYear(Object year) {
                this.year = year;
            }

            /**
             * Returns the stored value as is; no default order is applied.
             */
            public Object getSortNo() {
                return sortNo;
            }

            public void setSortNo(Object sortNo) {
                this.sortNo = sortNo;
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

            /**
             * Like every other setter, it stores the given reference without checks, so null
             * clears the field.
             */
            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }
        }
    }
}
