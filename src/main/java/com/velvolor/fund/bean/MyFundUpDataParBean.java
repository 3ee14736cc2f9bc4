/*
 * Holds a deeply nested tree of plain mutable value objects: a top-level record keeps three text
 * fields and one DataBean, and DataBean links to a plan, a user, picture entries and file entries,
 * each of which nests further records for schools, grades, organizations, classes and stored
 * files. Every type is a public static nested class with private fields and one getter and setter
 * pair per field, and none declares a constructor, validation, equals or hashCode. Objects
 * therefore start with every field null and are filled one setter at a time, in any order. A
 * getter returns exactly what the last setter stored, and list setters keep the caller's List
 * instance instead of copying it. Several types share field names yet are distinct Java types, and
 * many fields are typed Object, so readers must check runtime types before casting.
 */
package com.velvolor.fund.bean;

import java.util.List;

/**
 * Top-level holder of the tree; with no declared constructor, the implicit no-argument one leaves
 * all four fields null until the matching setters run.
 */
public class MyFundUpDataParBean {

    /**
     * The only link from the top level into the nested tree, so every deeper value is reached
     * through getData() and is unreachable while this stays null.
     */
    private DataBean data;
    /**
     * Kept as a String rather than a number, so callers compare it with equals on text and get
     * null, not zero, when it was never set.
     */
    private String httpCode;
    /**
     * Free text stored as given; nothing here checks its content or length.
     */
    private String msg;
    /**
     * Held as plain text, so no date parsing, time zone or format check happens in this class.
     */
    private String timestamp;

    /**
     * Returns the stored reference itself, so changes made through the returned DataBean are
     * visible to every other holder of this object; callers walking deeper should test each level
     * for null.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the whole subtree in one step; passing null is accepted and cuts off all nested
     * data.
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
     * Central record of the tree, holding scalar text fields plus links to an AidPlanBean, a
     * SysUserBean and two lists of picture and file entries; being static, it can be created with
     * new MyFundUpDataParBean.DataBean() without an outer instance.
     */
    public static class DataBean {

        /**
         * Typed Object, so any value or null can be stored here and readers must test with
         * instanceof before casting.
         */
        private Object aidHonorList;
        private Object aidLevel;
        private Object aidNodeInfoList;
        /**
         * Full plan object carried alongside planId; no code here keeps the two in step, so
         * aidPlan.getId() and planId can disagree if set separately.
         */
        private AidPlanBean aidPlan;
        private Object aidStureport;
        private Object aidSurvey;
        /**
         * Declared as String here, while the field of the same name in AidPlanBean is Object, so
         * values cannot be copied between the two without a cast.
         */
        private String attachmentId;
        private String createBy;
        private String createTime;
        private String enable;
        private String id;
        private String instruction;
        private String keyword;
        /**
         * Object-typed like the other id fields that use Object in this class, so its runtime type
         * is not fixed by the declaration.
         */
        private Object levelId;
        private Object month;
        private String orderId;
        /**
         * Plain text id that sits next to the aidPlan object; setting one never updates the other.
         */
        private String planId;
        private String remark;
        private String schoolId;
        /**
         * Object rather than a number, so ordering by it needs a type check and conversion by the
         * caller.
         */
        private Object sortNo;
        private String sorting;
        /**
         * Stored independently of stateText; changing one leaves the other unchanged, so callers
         * that update the state must set both.
         */
        private String state;
        /**
         * Text companion of state with no derivation in this class; it holds whatever the setter
         * last received.
         */
        private String stateText;
        private Object stuRegister;
        private Object surveyId;
        /**
         * Nested user record; userId is a separate String and nothing here ties it to
         * sysUser.getId().
         */
        private SysUserBean sysUser;
        private String time;
        private String updateBy;
        private String updateTime;
        /**
         * Separate text id beside the sysUser object, set and read on its own.
         */
        private String userId;
        private Object volunteer;
        private Object year;
        /**
         * Holds the List instance passed to the setter; since nothing copies it, later additions
         * to that list show through getAidPicture().
         */
        private List<AidPictureBean> aidPicture;
        /**
         * Element type is SysFileinfoListBeanX, a distinct class from SysFileinfoListBean used
         * under AidPictureBean, so a list of one cannot be assigned to a field of the other even
         * though their fields match.
         */
        private List<SysFileinfoListBeanX> sysFileinfoList;

        public Object getAidHonorList() {
            return aidHonorList;
        }

        public void setAidHonorList(Object aidHonorList) {
            this.aidHonorList = aidHonorList;
        }

        public Object getAidLevel() {
            return aidLevel;
        }

        public void setAidLevel(Object aidLevel) {
            this.aidLevel = aidLevel;
        }

        public Object getAidNodeInfoList() {
            return aidNodeInfoList;
        }

        public void setAidNodeInfoList(Object aidNodeInfoList) {
            this.aidNodeInfoList = aidNodeInfoList;
        }

        public AidPlanBean getAidPlan() {
            return aidPlan;
        }

        public void setAidPlan(AidPlanBean aidPlan) {
            this.aidPlan = aidPlan;
        }

        public Object getAidStureport() {
            return aidStureport;
        }

        public void setAidStureport(Object aidStureport) {
            this.aidStureport = aidStureport;
        }

        public Object getAidSurvey() {
            return aidSurvey;
        }

        public void setAidSurvey(Object aidSurvey) {
            this.aidSurvey = aidSurvey;
        }

        public String getAttachmentId() {
            return attachmentId;
        }

        public void setAttachmentId(String attachmentId) {
            this.attachmentId = attachmentId;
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

        public String getInstruction() {
            return instruction;
        }

        public void setInstruction(String instruction) {
            this.instruction = instruction;
        }

        public String getKeyword() {
            return keyword;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        public Object getLevelId() {
            return levelId;
        }

        public void setLevelId(Object levelId) {
            this.levelId = levelId;
        }

        public Object getMonth() {
            return month;
        }

        public void setMonth(Object month) {
            this.month = month;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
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

        public String getSorting() {
            return sorting;
        }

        public void setSorting(String sorting) {
            this.sorting = sorting;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getStateText() {
            return stateText;
        }

        public void setStateText(String stateText) {
            this.stateText = stateText;
        }

        public Object getStuRegister() {
            return stuRegister;
        }

        public void setStuRegister(Object stuRegister) {
            this.stuRegister = stuRegister;
        }

        public Object getSurveyId() {
            return surveyId;
        }

        public void setSurveyId(Object surveyId) {
            this.surveyId = surveyId;
        }

        public SysUserBean getSysUser() {
            return sysUser;
        }

        public void setSysUser(SysUserBean sysUser) {
            this.sysUser = sysUser;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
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

        public Object getVolunteer() {
            return volunteer;
        }

        public void setVolunteer(Object volunteer) {
            this.volunteer = volunteer;
        }

        public Object getYear() {
            return year;
        }

        public void setYear(Object year) {
            this.year = year;
        }

        /**
         * Returns the live list reference, or null if never set; callers that iterate should check
         * for null rather than assume an empty list.
         */
        public List<AidPictureBean> getAidPicture() {
            return aidPicture;
        }

        /**
         * Stores the argument by reference, so the caller and this object share one list
         * afterwards.
         */
        public void setAidPicture(List<AidPictureBean> aidPicture) {
            this.aidPicture = aidPicture;
        }

        /**
         * Returns the shared list reference, null until set; mutating it changes what this object
         * holds.
         */
        public List<SysFileinfoListBeanX> getSysFileinfoList() {
            return sysFileinfoList;
        }

        public void setSysFileinfoList(List<SysFileinfoListBeanX> sysFileinfoList) {
            this.sysFileinfoList = sysFileinfoList;
        }

        /**
         * Plan record nested under DataBean, carrying its own aid record, a school year and text
         * fields; like every type here it has no logic beyond storing values.
         */
        public static class AidPlanBean {

            /**
             * Text id beside the aidInfo object; the two are never synchronized by this class.
             */
            private String aidId;
            /**
             * Nested AidInfoBean, null until set.
             */
            private AidInfoBean aidInfo;
            /**
             * Typed Object, so its runtime shape is decided by whoever calls the setter.
             */
            private Object aidPlanMap;
            private String aidPlanStatus;
            /**
             * Object here but String in DataBean under the same name, so moving a value across
             * needs a type check.
             */
            private Object attachmentId;
            private String createBy;
            private String createTime;
            private String enable;
            /**
             * Start and end times are Strings with no parsing or ordering check, so an end before
             * the start is stored without complaint.
             */
            private String endTime;
            private String id;
            private String instruction;
            private String keyword;
            private Object month;
            private String name;
            private String objType;
            /**
             * Text companion of objType, stored independently of it.
             */
            private String objTypeText;
            private String processId;
            private String remark;
            private String schoolId;
            /**
             * SchoolYearBean, not SchoolYearBeanX, which ClassInfoBean uses; the two share field
             * names but differ in the type of their schoolInfo field, so they are not assignable
             * to each other.
             */
            private SchoolYearBean schoolYear;
            /**
             * Object-typed, so sorting by it needs a caller-side conversion.
             */
            private Object sortNo;
            private String startTime;
            private Object sysFileinfo;
            private String updateBy;
            private String updateTime;
            private Object year;
            private String yearId;

            public String getAidId() {
                return aidId;
            }

            public void setAidId(String aidId) {
                this.aidId = aidId;
            }

            public AidInfoBean getAidInfo() {
                return aidInfo;
            }

            public void setAidInfo(AidInfoBean aidInfo) {
                this.aidInfo = aidInfo;
            }

            public Object getAidPlanMap() {
                return aidPlanMap;
            }

            public void setAidPlanMap(Object aidPlanMap) {
                this.aidPlanMap = aidPlanMap;
            }

            public String getAidPlanStatus() {
                return aidPlanStatus;
            }

            public void setAidPlanStatus(String aidPlanStatus) {
                this.aidPlanStatus = aidPlanStatus;
            }

            public Object getAttachmentId() {
                return attachmentId;
            }

            public void setAttachmentId(Object attachmentId) {
                this.attachmentId = attachmentId;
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

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getInstruction() {
                return instruction;
            }

            public void setInstruction(String instruction) {
                this.instruction = instruction;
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

            public String getProcessId() {
                return processId;
            }

            public void setProcessId(String processId) {
                this.processId = processId;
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

            public SchoolYearBean getSchoolYear() {
                return schoolYear;
            }

            public void setSchoolYear(SchoolYearBean schoolYear) {
                this.schoolYear = schoolYear;
            }

            public Object getSortNo() {
                return sortNo;
            }

            public void setSortNo(Object sortNo) {
                this.sortNo = sortNo;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public Object getSysFileinfo() {
                return sysFileinfo;
            }

            public void setSysFileinfo(Object sysFileinfo) {
                this.sysFileinfo = sysFileinfo;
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

            public Object getYear() {
                return year;
            }

            public void setYear(Object year) {
                this.year = year;
            }

            public String getYearId() {
                return yearId;
            }

            public void setYearId(String yearId) {
                this.yearId = yearId;
            }

            /**
             * Aid record nested in AidPlanBean; all its flag-like fields are Strings, so no
             * boolean conversion happens here.
             */
            public static class AidInfoBean {

                /**
                 * Plain String; which values are legal is not enforced by this class.
                 */
                private String applyUserType;
                private String createBy;
                private String createTime;
                private String enable;
                private String id;
                private String instruction;
                /**
                 * Kept as String rather than boolean, so a missing flag is null and callers must
                 * compare text.
                 */
                private String isBeKNDJ;
                /**
                 * Text flag, null until set, with no default applied.
                 */
                private String isDifficultStudent;
                /**
                 * Text flag stored as given; no check restricts it to particular values.
                 */
                private String isMustFamilyFull;
                private String keyword;
                private Object month;
                private String name;
                private String remark;
                private String schoolId;
                private Object sortNo;
                private String updateBy;
                private String updateTime;
                private Object year;

                public String getApplyUserType() {
                    return applyUserType;
                }

                public void setApplyUserType(String applyUserType) {
                    this.applyUserType = applyUserType;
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

                public String getInstruction() {
                    return instruction;
                }

                public void setInstruction(String instruction) {
                    this.instruction = instruction;
                }

                public String getIsBeKNDJ() {
                    return isBeKNDJ;
                }

                public void setIsBeKNDJ(String isBeKNDJ) {
                    this.isBeKNDJ = isBeKNDJ;
                }

                public String getIsDifficultStudent() {
                    return isDifficultStudent;
                }

                public void setIsDifficultStudent(String isDifficultStudent) {
                    this.isDifficultStudent = isDifficultStudent;
                }

                public String getIsMustFamilyFull() {
                    return isMustFamilyFull;
                }

                public void setIsMustFamilyFull(String isMustFamilyFull) {
                    this.isMustFamilyFull = isMustFamilyFull;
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

                public Object getYear() {
                    return year;
                }

                public void setYear(Object year) {
                    this.year = year;
                }
            }

            /**
             * School year record under AidPlanBean, linking to a SchoolInfoBean; term and
             * registration times are kept raw with no date handling.
             */
            public static class SchoolYearBean {

                private String createBy;
                private String createTime;
                /**
                 * Stored as plain text beside currentTerm, with no relation checked between them.
                 */
                private String currentState;
                private String currentTerm;
                private String enable;
                /**
                 * Term boundaries are Strings, so no order between start and end times is
                 * enforced.
                 */
                private String firstTermEndTime;
                private String firstTermStartTime;
                private String id;
                private String keyword;
                private String name;
                /**
                 * Registration times are typed Object while the term times are Strings, so the two
                 * groups need different handling by readers.
                 */
                private Object regEndTime;
                private Object regStartTime;
                private String remark;
                private String schoolId;
                /**
                 * SchoolInfoBean, one of three classes with identical fields; the others are
                 * SchoolInfoBeanX under BzrBean and SchoolInfoBeanXX under SchoolYearBeanX.
                 */
                private SchoolInfoBean schoolInfo;
                private String secondTermEndTime;
                private String secondTermStartTime;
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

                public String getCurrentState() {
                    return currentState;
                }

                public void setCurrentState(String currentState) {
                    this.currentState = currentState;
                }

                public String getCurrentTerm() {
                    return currentTerm;
                }

                public void setCurrentTerm(String currentTerm) {
                    this.currentTerm = currentTerm;
                }

                public String getEnable() {
                    return enable;
                }

                public void setEnable(String enable) {
                    this.enable = enable;
                }

                public String getFirstTermEndTime() {
                    return firstTermEndTime;
                }

                public void setFirstTermEndTime(String firstTermEndTime) {
                    this.firstTermEndTime = firstTermEndTime;
                }

                public String getFirstTermStartTime() {
                    return firstTermStartTime;
                }

                public void setFirstTermStartTime(String firstTermStartTime) {
                    this.firstTermStartTime = firstTermStartTime;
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

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public Object getRegEndTime() {
                    return regEndTime;
                }

                public void setRegEndTime(Object regEndTime) {
                    this.regEndTime = regEndTime;
                }

                public Object getRegStartTime() {
                    return regStartTime;
                }

                public void setRegStartTime(Object regStartTime) {
                    this.regStartTime = regStartTime;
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

                public SchoolInfoBean getSchoolInfo() {
                    return schoolInfo;
                }

                public void setSchoolInfo(SchoolInfoBean schoolInfo) {
                    this.schoolInfo = schoolInfo;
                }

                public String getSecondTermEndTime() {
                    return secondTermEndTime;
                }

                public void setSecondTermEndTime(String secondTermEndTime) {
                    this.secondTermEndTime = secondTermEndTime;
                }

                public String getSecondTermStartTime() {
                    return secondTermStartTime;
                }

                public void setSecondTermStartTime(String secondTermStartTime) {
                    this.secondTermStartTime = secondTermStartTime;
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
                 * School record nested in SchoolYearBean; its field set matches SchoolInfoBeanX
                 * and SchoolInfoBeanXX exactly, but as a separate type it cannot be stored in
                 * their fields.
                 */
                public static class SchoolInfoBean {

                    /**
                     * Field names such as cZDH start with a lowercase letter followed by a
                     * capital, which affects how accessor names map to property names.
                     */
                    private String cZDH;
                    private Object children;
                    private Object childrenList;
                    private Object cityAreaId;
                    private Object countyCityareainfo;
                    private Object countyId;
                    private String createBy;
                    private String createTime;
                    private Object currentSchoolInfo;
                    /**
                     * Object here and in the other school records, while DepartmentBean and
                     * SysOrganizationBean declare a field of the same name as String.
                     */
                    private Object dWFZRH;
                    private String dZXX;
                    private Object dwfzrUser;
                    private String enable;
                    private String fDDBRH;
                    private String fRZSH;
                    private String id;
                    private Object jXNY;
                    private String keyword;
                    private String lSYG;
                    private String lXDH;
                    private String name;
                    private String organizationId;
                    private Object parent;
                    private String parentId;
                    private Object provinceCityareainfo;
                    private Object provinceId;
                    private String remark;
                    /**
                     * schoolId is Object in this class but String in DataBean, AidPlanBean and
                     * others, so equality checks across them need the runtime type considered.
                     */
                    private Object schoolId;
                    private Object schoolOrgs;
                    private String schoolType;
                    private String schoolTypeText;
                    private Object sysCityareainfo;
                    private Object sysUser;
                    private String type;
                    private String typeText;
                    private String updateBy;
                    private String updateTime;
                    private String userId;
                    private Object villageCityareainfo;
                    private Object villageId;
                    private String xQR;
                    private String xXDM;
                    private String xXDZ;
                    private String xXJBZM;
                    private String xXMC;
                    private String xXYWMC;
                    private String xXYZBM;
                    private String xXZGBMM;
                    private Object xZGH;
                    private String xZXM;
                    private String zYDZ;
                    private String zZJGM;

                    /**
                     * Under java.beans.Introspector rules this getter names a property CZDH, since
                     * a name whose first two letters are capitals is left unchanged; the field
                     * itself is cZDH, so tools that pair by field name and tools that pair by
                     * accessor see different keys.
                     */
                    public String getCZDH() {
                        return cZDH;
                    }

                    /**
                     * Setter side of the same CZDH property name; the stored field keeps the cZDH
                     * spelling.
                     */
                    public void setCZDH(String cZDH) {
                        this.cZDH = cZDH;
                    }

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

                    public Object getCityAreaId() {
                        return cityAreaId;
                    }

                    public void setCityAreaId(Object cityAreaId) {
                        this.cityAreaId = cityAreaId;
                    }

                    public Object getCountyCityareainfo() {
                        return countyCityareainfo;
                    }

                    public void setCountyCityareainfo(Object countyCityareainfo) {
                        this.countyCityareainfo = countyCityareainfo;
                    }

                    public Object getCountyId() {
                        return countyId;
                    }

                    public void setCountyId(Object countyId) {
                        this.countyId = countyId;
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

                    public Object getCurrentSchoolInfo() {
                        return currentSchoolInfo;
                    }

                    public void setCurrentSchoolInfo(Object currentSchoolInfo) {
                        this.currentSchoolInfo = currentSchoolInfo;
                    }

                    public Object getDWFZRH() {
                        return dWFZRH;
                    }

                    public void setDWFZRH(Object dWFZRH) {
                        this.dWFZRH = dWFZRH;
                    }

                    public String getDZXX() {
                        return dZXX;
                    }

                    public void setDZXX(String dZXX) {
                        this.dZXX = dZXX;
                    }

                    public Object getDwfzrUser() {
                        return dwfzrUser;
                    }

                    public void setDwfzrUser(Object dwfzrUser) {
                        this.dwfzrUser = dwfzrUser;
                    }

                    public String getEnable() {
                        return enable;
                    }

                    public void setEnable(String enable) {
                        this.enable = enable;
                    }

                    public String getFDDBRH() {
                        return fDDBRH;
                    }

                    public void setFDDBRH(String fDDBRH) {
                        this.fDDBRH = fDDBRH;
                    }

                    public String getFRZSH() {
                        return fRZSH;
                    }

                    public void setFRZSH(String fRZSH) {
                        this.fRZSH = fRZSH;
                    }

                    public String getId() {
                        return id;
                    }

                    public void setId(String id) {
                        this.id = id;
                    }

                    public Object getJXNY() {
                        return jXNY;
                    }

                    public void setJXNY(Object jXNY) {
                        this.jXNY = jXNY;
                    }

                    public String getKeyword() {
                        return keyword;
                    }

                    public void setKeyword(String keyword) {
                        this.keyword = keyword;
                    }

                    public String getLSYG() {
                        return lSYG;
                    }

                    public void setLSYG(String lSYG) {
                        this.lSYG = lSYG;
                    }

                    public String getLXDH() {
                        return lXDH;
                    }

                    public void setLXDH(String lXDH) {
                        this.lXDH = lXDH;
                    }

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public String getOrganizationId() {
                        return organizationId;
                    }

                    public void setOrganizationId(String organizationId) {
                        this.organizationId = organizationId;
                    }

                    public Object getParent() {
                        return parent;
                    }

                    public void setParent(Object parent) {
                        this.parent = parent;
                    }

                    public String getParentId() {
                        return parentId;
                    }

                    public void setParentId(String parentId) {
                        this.parentId = parentId;
                    }

                    public Object getProvinceCityareainfo() {
                        return provinceCityareainfo;
                    }

                    public void setProvinceCityareainfo(Object provinceCityareainfo) {
                        this.provinceCityareainfo = provinceCityareainfo;
                    }

                    public Object getProvinceId() {
                        return provinceId;
                    }

                    public void setProvinceId(Object provinceId) {
                        this.provinceId = provinceId;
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

                    public Object getSchoolOrgs() {
                        return schoolOrgs;
                    }

                    public void setSchoolOrgs(Object schoolOrgs) {
                        this.schoolOrgs = schoolOrgs;
                    }

                    public String getSchoolType() {
                        return schoolType;
                    }

                    public void setSchoolType(String schoolType) {
                        this.schoolType = schoolType;
                    }

                    public String getSchoolTypeText() {
                        return schoolTypeText;
                    }

                    public void setSchoolTypeText(String schoolTypeText) {
                        this.schoolTypeText = schoolTypeText;
                    }

                    public Object getSysCityareainfo() {
                        return sysCityareainfo;
                    }

                    public void setSysCityareainfo(Object sysCityareainfo) {
                        this.sysCityareainfo = sysCityareainfo;
                    }

                    public Object getSysUser() {
                        return sysUser;
                    }

                    public void setSysUser(Object sysUser) {
                        this.sysUser = sysUser;
                    }

                    public String getType() {
                        return type;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }

                    public String getTypeText() {
                        return typeText;
                    }

                    public void setTypeText(String typeText) {
                        this.typeText = typeText;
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

                    public Object getVillageCityareainfo() {
                        return villageCityareainfo;
                    }

                    public void setVillageCityareainfo(Object villageCityareainfo) {
                        this.villageCityareainfo = villageCityareainfo;
                    }

                    public Object getVillageId() {
                        return villageId;
                    }

                    public void setVillageId(Object villageId) {
                        this.villageId = villageId;
                    }

                    public String getXQR() {
                        return xQR;
                    }

                    public void setXQR(String xQR) {
                        this.xQR = xQR;
                    }

                    public String getXXDM() {
                        return xXDM;
                    }

                    public void setXXDM(String xXDM) {
                        this.xXDM = xXDM;
                    }

                    public String getXXDZ() {
                        return xXDZ;
                    }

                    public void setXXDZ(String xXDZ) {
                        this.xXDZ = xXDZ;
                    }

                    public String getXXJBZM() {
                        return xXJBZM;
                    }

                    public void setXXJBZM(String xXJBZM) {
                        this.xXJBZM = xXJBZM;
                    }

                    public String getXXMC() {
                        return xXMC;
                    }

                    public void setXXMC(String xXMC) {
                        this.xXMC = xXMC;
                    }

                    public String getXXYWMC() {
                        return xXYWMC;
                    }

                    public void setXXYWMC(String xXYWMC) {
                        this.xXYWMC = xXYWMC;
                    }

                    public String getXXYZBM() {
                        return xXYZBM;
                    }

                    public void setXXYZBM(String xXYZBM) {
                        this.xXYZBM = xXYZBM;
                    }

                    public String getXXZGBMM() {
                        return xXZGBMM;
                    }

                    public void setXXZGBMM(String xXZGBMM) {
                        this.xXZGBMM = xXZGBMM;
                    }

                    public Object getXZGH() {
                        return xZGH;
                    }

                    public void setXZGH(Object xZGH) {
                        this.xZGH = xZGH;
                    }

                    public String getXZXM() {
                        return xZXM;
                    }

                    public void setXZXM(String xZXM) {
                        this.xZXM = xZXM;
                    }

                    public String getZYDZ() {
                        return zYDZ;
                    }

                    public void setZYDZ(String zYDZ) {
                        this.zYDZ = zYDZ;
                    }

                    public String getZZJGM() {
                        return zZJGM;
                    }

                    public void setZZJGM(String zZJGM) {
                        this.zZJGM = zZJGM;
                    }
                }
            }
        }

        /**
         * User record nested in DataBean, with links to class, grade and organization records;
         * BzrBean nearby has much the same field names but declares several of them with different
         * types.
         */
        public static class SysUserBean {

            private String account;
            private String address;
            private String avatar;
            private String bankAddress;
            /**
             * String here but Object in BzrBean under the same name.
             */
            private String bankCardNum;
            private String bankName;
            private String cSDM;
            private String cSDMTEXT;
            /**
             * Object here but String in BzrBean, so values read from one cannot be passed to the
             * other's setter without a cast.
             */
            private Object cSRQ;
            private String cYM;
            /**
             * Typed ClassInfoBean here, whereas BzrBean declares its classInfo as Object.
             */
            private ClassInfoBean classInfo;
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
            /**
             * Typed GradeBean here, whereas BzrBean declares grade as Object.
             */
            private GradeBean grade;
            private String hYZKM;
            private String hYZKMTEXT;
            private String id;
            private String isAccount;
            /**
             * Text value with no boolean conversion; null means it was never set.
             */
            private String isGreenText;
            private String isNewStu;
            private String isNewStuText;
            private String isXLDFlag;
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
             * Stored and returned as plain text exactly as set; nothing in this class transforms
             * it.
             */
            private String oldPassword;
            private Object parentSchoolId;
            private String password;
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
            private String schoolId;
            /**
             * Object here, while BzrBean types the same field as SchoolInfoBeanX.
             */
            private Object schoolInfo;
            private Object schoolProfessional;
            private Object schoolRoom;
            private String sexName;
            private String sign;
            private Object stuExamineeTotalscore;
            private Object stuRegister;
            /**
             * Object here, while BzrBean types it as SysLoginBean.
             */
            private Object sysLogin;
            /**
             * Typed SysOrganizationBean here, while BzrBean keeps sysOrganization as Object.
             */
            private SysOrganizationBean sysOrganization;
            private Object sysOrganizations;
            private Object sysSurvey;
            private Object sysUserJobs;
            private String szdwName;
            private Object teaInfo;
            private String teaType;
            /**
             * Object in this class and in BzrBean, but String in most other records, so its type
             * must be checked before text use.
             */
            private Object updateBy;
            private String updateTime;
            private String userName;
            private Object userNewstuinfoext;
            private Object userStuStatus;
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

            /**
             * Returns the nested ClassInfoBean reference or null; edits through it change this
             * user's data directly.
             */
            public ClassInfoBean getClassInfo() {
                return classInfo;
            }

            public void setClassInfo(ClassInfoBean classInfo) {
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

            public GradeBean getGrade() {
                return grade;
            }

            public void setGrade(GradeBean grade) {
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

            public SysOrganizationBean getSysOrganization() {
                return sysOrganization;
            }

            public void setSysOrganization(SysOrganizationBean sysOrganization) {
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

            /**
             * Class record nested in SysUserBean, linking to a BzrBean, a ProfessionalBean, a
             * SchoolGradeBean and a SchoolYearBeanX, while several related ids are kept as
             * separate fields.
             */
            public static class ClassInfoBean {

                private String bH;
                private String bJJC;
                private String bJMC;
                private String bZNAME;
                private String bZRGH;
                private String bZRGHNAME;
                private Object bZXH;
                /**
                 * Nested BzrBean, itself holding a SysLoginBean and a SchoolInfoBeanX.
                 */
                private BzrBean bzr;
                private String createBy;
                private String createTime;
                private String enable;
                private Object fDYH;
                private String fDYNAME;
                private Object fdy;
                private String flag;
                private String id;
                private Object jBNY;
                private String keyword;
                private String name;
                private Object organization;
                /**
                 * Object-typed id beside the Object-typed organization field; neither is checked
                 * against the other.
                 */
                private Object organizationId;
                private Object params;
                /**
                 * Full ProfessionalBean kept alongside professionalId; the setter for one never
                 * updates the other.
                 */
                private ProfessionalBean professional;
                /**
                 * Text id that can drift from professional.getId() because nothing links them.
                 */
                private String professionalId;
                private String remark;
                private String sFDDB;
                private String sFDDBTEXT;
                private String sHNJNAME;
                private String sSNJ;
                private Object schoolArea;
                private Object schoolAreaId;
                private Object schoolClassHistory;
                /**
                 * SchoolGradeBean, which has the same fields as GradeBean used by SysUserBean but
                 * is a different type.
                 */
                private SchoolGradeBean schoolGrade;
                private String schoolId;
                /**
                 * SchoolYearBeanX, whose schoolInfo field is SchoolInfoBeanXX; yearId below is a
                 * separate String not tied to it.
                 */
                private SchoolYearBeanX schoolYear;
                private Object sortNo;
                private Object stuRegister;
                private Object submitnotice;
                private String updateBy;
                private String updateTime;
                private String xZ;
                private String xZNAME;
                /**
                 * Independent text id, not derived from schoolYear.
                 */
                private String yearId;

                public String getBH() {
                    return bH;
                }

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

                public Object getBZXH() {
                    return bZXH;
                }

                public void setBZXH(Object bZXH) {
                    this.bZXH = bZXH;
                }

                public BzrBean getBzr() {
                    return bzr;
                }

                public void setBzr(BzrBean bzr) {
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

                public Object getFDYH() {
                    return fDYH;
                }

                public void setFDYH(Object fDYH) {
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

                public Object getJBNY() {
                    return jBNY;
                }

                public void setJBNY(Object jBNY) {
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

                public Object getParams() {
                    return params;
                }

                public void setParams(Object params) {
                    this.params = params;
                }

                public ProfessionalBean getProfessional() {
                    return professional;
                }

                public void setProfessional(ProfessionalBean professional) {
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

                public Object getSchoolClassHistory() {
                    return schoolClassHistory;
                }

                public void setSchoolClassHistory(Object schoolClassHistory) {
                    this.schoolClassHistory = schoolClassHistory;
                }

                public SchoolGradeBean getSchoolGrade() {
                    return schoolGrade;
                }

                public void setSchoolGrade(SchoolGradeBean schoolGrade) {
                    this.schoolGrade = schoolGrade;
                }

                public String getSchoolId() {
                    return schoolId;
                }

                public void setSchoolId(String schoolId) {
                    this.schoolId = schoolId;
                }

                public SchoolYearBeanX getSchoolYear() {
                    return schoolYear;
                }

                public void setSchoolYear(SchoolYearBeanX schoolYear) {
                    this.schoolYear = schoolYear;
                }

                public Object getSortNo() {
                    return sortNo;
                }

                public void setSortNo(Object sortNo) {
                    this.sortNo = sortNo;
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
                 * User-shaped record nested in ClassInfoBean; compared with SysUserBean,
                 * bankCardNum, classInfo, createBy and grade are Object here, while cSRQ and
                 * parentSchoolId are String, and schoolInfo, sysLogin and sysOrganization use
                 * different types.
                 */
                public static class BzrBean {

                    private String account;
                    private String address;
                    private String avatar;
                    private String bankAddress;
                    /**
                     * Object here, String in SysUserBean.
                     */
                    private Object bankCardNum;
                    private String bankName;
                    private String cSDM;
                    private String cSDMTEXT;
                    /**
                     * String here, Object in SysUserBean.
                     */
                    private String cSRQ;
                    private String cYM;
                    /**
                     * Typed Object, so unlike SysUserBean no ClassInfoBean type is imposed and any
                     * value may be stored.
                     */
                    private Object classInfo;
                    private String className;
                    /**
                     * Object rather than the String used by most records for this name.
                     */
                    private Object createBy;
                    private String createTime;
                    private Object deptId;
                    private String deptName;
                    private String email;
                    private String enable;
                    private String gATQWM;
                    private String gATQWMTEXT;
                    private String gJDQM;
                    private String gJDQMTEXT;
                    /**
                     * Object here, GradeBean in SysUserBean.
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
                    private Object jobList;
                    private String keyword;
                    private String locked;
                    private String loginId;
                    private String mZM;
                    private String mZMTEXT;
                    private String namePinyin;
                    private String nl;
                    private String oldPassword;
                    /**
                     * String here, Object in SysUserBean.
                     */
                    private String parentSchoolId;
                    private String password;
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
                    private String schoolId;
                    /**
                     * SchoolInfoBeanX, distinct from the SchoolInfoBean under SchoolYearBean
                     * despite identical fields.
                     */
                    private SchoolInfoBeanX schoolInfo;
                    private Object schoolProfessional;
                    private Object schoolRoom;
                    private String sexName;
                    private String sign;
                    private Object stuExamineeTotalscore;
                    private Object stuRegister;
                    /**
                     * Typed SysLoginBean here, while SysUserBean leaves sysLogin as Object.
                     */
                    private SysLoginBean sysLogin;
                    private Object sysOrganization;
                    private Object sysOrganizations;
                    private Object sysSurvey;
                    private Object sysUserJobs;
                    private String szdwName;
                    private Object teaInfo;
                    private String teaType;
                    private Object updateBy;
                    private String updateTime;
                    private String userName;
                    private Object userNewstuinfoext;
                    private Object userStuStatus;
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

                    public String getIsXLDFlag() {
                        return isXLDFlag;
                    }

                    public void setIsXLDFlag(String isXLDFlag) {
                        this.isXLDFlag = isXLDFlag;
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

                    public String getParentSchoolId() {
                        return parentSchoolId;
                    }

                    public void setParentSchoolId(String parentSchoolId) {
                        this.parentSchoolId = parentSchoolId;
                    }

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

                    public SchoolInfoBeanX getSchoolInfo() {
                        return schoolInfo;
                    }

                    public void setSchoolInfo(SchoolInfoBeanX schoolInfo) {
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

                    public SysLoginBean getSysLogin() {
                        return sysLogin;
                    }

                    public void setSysLogin(SysLoginBean sysLogin) {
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

                    /**
                     * Login record nested in BzrBean; its createBy, updateBy, schoolId and year
                     * fields are Object while the rest are Strings.
                     */
                    public static class SysLoginBean {

                        private String account;
                        private Object createBy;
                        private String createTime;
                        private String email;
                        private String enable;
                        private String id;
                        private String keyword;
                        private String locked;
                        /**
                         * Field named mouth as written; the getter and setter use the same
                         * spelling, so renaming it changes the bean property name.
                         */
                        private Object mouth;
                        private String oldPassword;
                        private String password;
                        private String phone;
                        private String remark;
                        /**
                         * Object-typed here, unlike the String schoolId of BzrBean that encloses
                         * this record.
                         */
                        private Object schoolId;
                        /**
                         * Lowercase sfzjh, whereas the user records spell a similar name sFZJH;
                         * the accessors getSfzjh and getSFZJH therefore produce different property
                         * names.
                         */
                        private String sfzjh;
                        private Object updateBy;
                        private String updateTime;
                        private String userName;
                        private Object year;

                        public String getAccount() {
                            return account;
                        }

                        public void setAccount(String account) {
                            this.account = account;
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

                        public String getLocked() {
                            return locked;
                        }

                        public void setLocked(String locked) {
                            this.locked = locked;
                        }

                        public Object getMouth() {
                            return mouth;
                        }

                        public void setMouth(Object mouth) {
                            this.mouth = mouth;
                        }

                        public String getOldPassword() {
                            return oldPassword;
                        }

                        public void setOldPassword(String oldPassword) {
                            this.oldPassword = oldPassword;
                        }

                        public String getPassword() {
                            return password;
                        }

                        public void setPassword(String password) {
                            this.password = password;
                        }

                        public String getPhone() {
                            return phone;
                        }

                        public void setPhone(String phone) {
                            this.phone = phone;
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

                        public String getSfzjh() {
                            return sfzjh;
                        }

                        public void setSfzjh(String sfzjh) {
                            this.sfzjh = sfzjh;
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

                        public String getUserName() {
                            return userName;
                        }

                        public void setUserName(String userName) {
                            this.userName = userName;
                        }

                        public Object getYear() {
                            return year;
                        }

                        public void setYear(Object year) {
                            this.year = year;
                        }
                    }

                    /**
                     * School record nested in BzrBean with the same fields as SchoolInfoBean and
                     * SchoolInfoBeanXX; values move between them only by copying each field.
                     */
                    public static class SchoolInfoBeanX {

                        private String cZDH;
                        private Object children;
                        private Object childrenList;
                        private Object cityAreaId;
                        private Object countyCityareainfo;
                        private Object countyId;
                        private String createBy;
                        private String createTime;
                        private Object currentSchoolInfo;
                        private Object dWFZRH;
                        private String dZXX;
                        private Object dwfzrUser;
                        private String enable;
                        private String fDDBRH;
                        private String fRZSH;
                        private String id;
                        private Object jXNY;
                        private String keyword;
                        private String lSYG;
                        private String lXDH;
                        private String name;
                        private String organizationId;
                        private Object parent;
                        private String parentId;
                        private Object provinceCityareainfo;
                        private Object provinceId;
                        private String remark;
                        private Object schoolId;
                        private Object schoolOrgs;
                        private String schoolType;
                        private String schoolTypeText;
                        private Object sysCityareainfo;
                        private Object sysUser;
                        private String type;
                        private String typeText;
                        private String updateBy;
                        private String updateTime;
                        private String userId;
                        private Object villageCityareainfo;
                        private Object villageId;
                        private String xQR;
                        private String xXDM;
                        private String xXDZ;
                        private String xXJBZM;
                        private String xXMC;
                        private String xXYWMC;
                        private String xXYZBM;
                        private String xXZGBMM;
                        private Object xZGH;
                        private String xZXM;
                        private String zYDZ;
                        private String zZJGM;

                        public String getCZDH() {
                            return cZDH;
                        }

                        public void setCZDH(String cZDH) {
                            this.cZDH = cZDH;
                        }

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

                        public Object getCityAreaId() {
                            return cityAreaId;
                        }

                        public void setCityAreaId(Object cityAreaId) {
                            this.cityAreaId = cityAreaId;
                        }

                        public Object getCountyCityareainfo() {
                            return countyCityareainfo;
                        }

                        public void setCountyCityareainfo(Object countyCityareainfo) {
                            this.countyCityareainfo = countyCityareainfo;
                        }

                        public Object getCountyId() {
                            return countyId;
                        }

                        public void setCountyId(Object countyId) {
                            this.countyId = countyId;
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

                        public Object getCurrentSchoolInfo() {
                            return currentSchoolInfo;
                        }

                        public void setCurrentSchoolInfo(Object currentSchoolInfo) {
                            this.currentSchoolInfo = currentSchoolInfo;
                        }

                        public Object getDWFZRH() {
                            return dWFZRH;
                        }

                        public void setDWFZRH(Object dWFZRH) {
                            this.dWFZRH = dWFZRH;
                        }

                        public String getDZXX() {
                            return dZXX;
                        }

                        public void setDZXX(String dZXX) {
                            this.dZXX = dZXX;
                        }

                        public Object getDwfzrUser() {
                            return dwfzrUser;
                        }

                        public void setDwfzrUser(Object dwfzrUser) {
                            this.dwfzrUser = dwfzrUser;
                        }

                        public String getEnable() {
                            return enable;
                        }

                        public void setEnable(String enable) {
                            this.enable = enable;
                        }

                        public String getFDDBRH() {
                            return fDDBRH;
                        }

                        public void setFDDBRH(String fDDBRH) {
                            this.fDDBRH = fDDBRH;
                        }

                        public String getFRZSH() {
                            return fRZSH;
                        }

                        public void setFRZSH(String fRZSH) {
                            this.fRZSH = fRZSH;
                        }

                        public String getId() {
                            return id;
                        }

                        public void setId(String id) {
                            this.id = id;
                        }

                        public Object getJXNY() {
                            return jXNY;
                        }

                        public void setJXNY(Object jXNY) {
                            this.jXNY = jXNY;
                        }

                        public String getKeyword() {
                            return keyword;
                        }

                        public void setKeyword(String keyword) {
                            this.keyword = keyword;
                        }

                        public String getLSYG() {
                            return lSYG;
                        }

                        public void setLSYG(String lSYG) {
                            this.lSYG = lSYG;
                        }

                        public String getLXDH() {
                            return lXDH;
                        }

                        public void setLXDH(String lXDH) {
                            this.lXDH = lXDH;
                        }

                        public String getName() {
                            return name;
                        }

                        public void setName(String name) {
                            this.name = name;
                        }

                        public String getOrganizationId() {
                            return organizationId;
                        }

                        public void setOrganizationId(String organizationId) {
                            this.organizationId = organizationId;
                        }

                        public Object getParent() {
                            return parent;
                        }

                        public void setParent(Object parent) {
                            this.parent = parent;
                        }

                        public String getParentId() {
                            return parentId;
                        }

                        public void setParentId(String parentId) {
                            this.parentId = parentId;
                        }

                        public Object getProvinceCityareainfo() {
                            return provinceCityareainfo;
                        }

                        public void setProvinceCityareainfo(Object provinceCityareainfo) {
                            this.provinceCityareainfo = provinceCityareainfo;
                        }

                        public Object getProvinceId() {
                            return provinceId;
                        }

                        public void setProvinceId(Object provinceId) {
                            this.provinceId = provinceId;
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

                        public Object getSchoolOrgs() {
                            return schoolOrgs;
                        }

                        public void setSchoolOrgs(Object schoolOrgs) {
                            this.schoolOrgs = schoolOrgs;
                        }

                        public String getSchoolType() {
                            return schoolType;
                        }

                        public void setSchoolType(String schoolType) {
                            this.schoolType = schoolType;
                        }

                        public String getSchoolTypeText() {
                            return schoolTypeText;
                        }

                        public void setSchoolTypeText(String schoolTypeText) {
                            this.schoolTypeText = schoolTypeText;
                        }

                        public Object getSysCityareainfo() {
                            return sysCityareainfo;
                        }

                        public void setSysCityareainfo(Object sysCityareainfo) {
                            this.sysCityareainfo = sysCityareainfo;
                        }

                        public Object getSysUser() {
                            return sysUser;
                        }

                        public void setSysUser(Object sysUser) {
                            this.sysUser = sysUser;
                        }

                        public String getType() {
                            return type;
                        }

                        public void setType(String type) {
                            this.type = type;
                        }

                        public String getTypeText() {
                            return typeText;
                        }

                        public void setTypeText(String typeText) {
                            this.typeText = typeText;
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

                        public Object getVillageCityareainfo() {
                            return villageCityareainfo;
                        }

                        public void setVillageCityareainfo(Object villageCityareainfo) {
                            this.villageCityareainfo = villageCityareainfo;
                        }

                        public Object getVillageId() {
                            return villageId;
                        }

                        public void setVillageId(Object villageId) {
                            this.villageId = villageId;
                        }

                        public String getXQR() {
                            return xQR;
                        }

                        public void setXQR(String xQR) {
                            this.xQR = xQR;
                        }

                        public String getXXDM() {
                            return xXDM;
                        }

                        public void setXXDM(String xXDM) {
                            this.xXDM = xXDM;
                        }

                        public String getXXDZ() {
                            return xXDZ;
                        }

                        public void setXXDZ(String xXDZ) {
                            this.xXDZ = xXDZ;
                        }

                        public String getXXJBZM() {
                            return xXJBZM;
                        }

                        public void setXXJBZM(String xXJBZM) {
                            this.xXJBZM = xXJBZM;
                        }

                        public String getXXMC() {
                            return xXMC;
                        }

                        public void setXXMC(String xXMC) {
                            this.xXMC = xXMC;
                        }

                        public String getXXYWMC() {
                            return xXYWMC;
                        }

                        public void setXXYWMC(String xXYWMC) {
                            this.xXYWMC = xXYWMC;
                        }

                        public String getXXYZBM() {
                            return xXYZBM;
                        }

                        public void setXXYZBM(String xXYZBM) {
                            this.xXYZBM = xXYZBM;
                        }

                        public String getXXZGBMM() {
                            return xXZGBMM;
                        }

                        public void setXXZGBMM(String xXZGBMM) {
                            this.xXZGBMM = xXZGBMM;
                        }

                        public Object getXZGH() {
                            return xZGH;
                        }

                        public void setXZGH(Object xZGH) {
                            this.xZGH = xZGH;
                        }

                        public String getXZXM() {
                            return xZXM;
                        }

                        public void setXZXM(String xZXM) {
                            this.xZXM = xZXM;
                        }

                        public String getZYDZ() {
                            return zYDZ;
                        }

                        public void setZYDZ(String zYDZ) {
                            this.zYDZ = zYDZ;
                        }

                        public String getZZJGM() {
                            return zZJGM;
                        }

                        public void setZZJGM(String zZJGM) {
                            this.zZJGM = zZJGM;
                        }
                    }
                }

                /**
                 * Professional record nested in ClassInfoBean, linking to a DepartmentBean; both
                 * the department object and departmentId are stored without cross-checks.
                 */
                public static class ProfessionalBean {

                    private String bZKZYM;
                    private String bZKZYMTEXT;
                    private Object childrenList;
                    private String createBy;
                    private String createTime;
                    /**
                     * Nested DepartmentBean, whose fields match SysOrganizationBean though the
                     * types are distinct.
                     */
                    private DepartmentBean department;
                    /**
                     * Text id beside the department object; setting one leaves the other as it
                     * was.
                     */
                    private String departmentId;
                    private String enable;
                    private String id;
                    private Object jLNY;
                    private String keyword;
                    private Object month;
                    private String name;
                    private String orgName;
                    private Object orgParentId;
                    private String orgParentName;
                    /**
                     * Object-typed, so comparisons with String ids elsewhere need conversion
                     * first.
                     */
                    private Object organizationId;
                    private String professionalCode;
                    private String remark;
                    private String schoolId;
                    private Object sortNo;
                    private String updateBy;
                    private String updateTime;
                    private String xKMLM;
                    private String xKMLMTEXT;
                    private String xZ;
                    private String yJSZYM;
                    private String yJSZYMTEXT;
                    private Object year;
                    private String zYFXH;
                    private String zYFXHTEXT;
                    private String zYH;
                    private String zYJC;
                    private String zYMC;
                    private String zYYWMC;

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

                    public DepartmentBean getDepartment() {
                        return department;
                    }

                    public void setDepartment(DepartmentBean department) {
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

                    public Object getOrganizationId() {
                        return organizationId;
                    }

                    public void setOrganizationId(Object organizationId) {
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
                        this.zYYWMC = zYYWMC;
                    }

                    /**
                     * Department record nested in ProfessionalBean, field-for-field the same as
                     * SysOrganizationBean under SysUserBean, but not assignable to it.
                     */
                    public static class DepartmentBean {

                        private Object children;
                        private Object childrenList;
                        /**
                         * Named childrenl as written, separate from children and childrenList; all
                         * three are Object and independent.
                         */
                        private Object childrenl;
                        private Object cityId;
                        private String createBy;
                        private String createTime;
                        private String dWBBM;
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
                        private Object dZZFZRH;
                        private String details;
                        private String enable;
                        private String id;
                        private Object jLNY;
                        private String keyword;
                        private String lSDWH;
                        /**
                         * leftCode and rightCode are both Object, and no relation between them is
                         * checked here.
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
                        private String schoolId;
                        /**
                         * String in this class, whereas many other records type sortNo as Object.
                         */
                        private String sortNo;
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

                        public String getSchoolId() {
                            return schoolId;
                        }

                        public void setSchoolId(String schoolId) {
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

                        public void setXZFZRH(Object xZFZRH) {
                            this.xZFZRH = xZFZRH;
                        }
                    }
                }

                /**
                 * Grade record nested in ClassInfoBean with the same String fields as GradeBean;
                 * the two cannot be assigned to each other.
                 */
                public static class SchoolGradeBean {

                    private String createBy;
                    private String createTime;
                    private String enable;
                    private String graduate;
                    private String graduateText;
                    private String id;
                    private String isUp;
                    private String keyword;
                    private String name;
                    private String remark;
                    private String schoolId;
                    /**
                     * sortNo is String here, so ordering by it as text puts 10 before 9 unless
                     * callers convert it to a number first.
                     */
                    private String sortNo;
                    private String updateBy;
                    private String updateTime;
                    private String xZ;
                    private String xZTEXT;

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

                    public String getGraduate() {
                        return graduate;
                    }

                    public void setGraduate(String graduate) {
                        this.graduate = graduate;
                    }

                    public String getGraduateText() {
                        return graduateText;
                    }

                    public void setGraduateText(String graduateText) {
                        this.graduateText = graduateText;
                    }

                    public String getId() {
                        return id;
                    }

                    public void setId(String id) {
                        this.id = id;
                    }

                    public String getIsUp() {
                        return isUp;
                    }

                    public void setIsUp(String isUp) {
                        this.isUp = isUp;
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

                    public String getSortNo() {
                        return sortNo;
                    }

                    public void setSortNo(String sortNo) {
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

                    public String getXZ() {
                        return xZ;
                    }

                    public void setXZ(String xZ) {
                        this.xZ = xZ;
                    }

                    public String getXZTEXT() {
                        return xZTEXT;
                    }

                    public void setXZTEXT(String xZTEXT) {
                        this.xZTEXT = xZTEXT;
                    }
                }

                /**
                 * School year record for ClassInfoBean; matches SchoolYearBean except that
                 * schoolInfo is SchoolInfoBeanXX rather than SchoolInfoBean.
                 */
                public static class SchoolYearBeanX {

                    private String createBy;
                    private String createTime;
                    private String currentState;
                    private String currentTerm;
                    private String enable;
                    private String firstTermEndTime;
                    private String firstTermStartTime;
                    private String id;
                    private String keyword;
                    private String name;
                    private Object regEndTime;
                    private Object regStartTime;
                    private String remark;
                    private String schoolId;
                    /**
                     * SchoolInfoBeanXX, the third class with this same field layout.
                     */
                    private SchoolInfoBeanXX schoolInfo;
                    private String secondTermEndTime;
                    private String secondTermStartTime;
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

                    public String getCurrentState() {
                        return currentState;
                    }

                    public void setCurrentState(String currentState) {
                        this.currentState = currentState;
                    }

                    public String getCurrentTerm() {
                        return currentTerm;
                    }

                    public void setCurrentTerm(String currentTerm) {
                        this.currentTerm = currentTerm;
                    }

                    public String getEnable() {
                        return enable;
                    }

                    public void setEnable(String enable) {
                        this.enable = enable;
                    }

                    public String getFirstTermEndTime() {
                        return firstTermEndTime;
                    }

                    public void setFirstTermEndTime(String firstTermEndTime) {
                        this.firstTermEndTime = firstTermEndTime;
                    }

                    public String getFirstTermStartTime() {
                        return firstTermStartTime;
                    }

                    public void setFirstTermStartTime(String firstTermStartTime) {
                        this.firstTermStartTime = firstTermStartTime;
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

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public Object getRegEndTime() {
                        return regEndTime;
                    }

                    public void setRegEndTime(Object regEndTime) {
                        this.regEndTime = regEndTime;
                    }

                    public Object getRegStartTime() {
                        return regStartTime;
                    }

                    public void setRegStartTime(Object regStartTime) {
                        this.regStartTime = regStartTime;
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

                    public SchoolInfoBeanXX getSchoolInfo() {
                        return schoolInfo;
                    }

                    public void setSchoolInfo(SchoolInfoBeanXX schoolInfo) {
                        this.schoolInfo = schoolInfo;
                    }

                    public String getSecondTermEndTime() {
                        return secondTermEndTime;
                    }

                    public void setSecondTermEndTime(String secondTermEndTime) {
                        this.secondTermEndTime = secondTermEndTime;
                    }

                    public String getSecondTermStartTime() {
                        return secondTermStartTime;
                    }

                    public void setSecondTermStartTime(String secondTermStartTime) {
                        this.secondTermStartTime = secondTermStartTime;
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
                     * School record nested in SchoolYearBeanX, identical in fields to
                     * SchoolInfoBean and SchoolInfoBeanX.
                     */
                    public static class SchoolInfoBeanXX {

                        private String cZDH;
                        private Object children;
                        private Object childrenList;
                        private Object cityAreaId;
                        private Object countyCityareainfo;
                        private Object countyId;
                        private String createBy;
                        private String createTime;
                        private Object currentSchoolInfo;
                        private Object dWFZRH;
                        private String dZXX;
                        private Object dwfzrUser;
                        private String enable;
                        private String fDDBRH;
                        private String fRZSH;
                        private String id;
                        private Object jXNY;
                        private String keyword;
                        private String lSYG;
                        private String lXDH;
                        private String name;
                        private String organizationId;
                        private Object parent;
                        private String parentId;
                        private Object provinceCityareainfo;
                        private Object provinceId;
                        private String remark;
                        private Object schoolId;
                        private Object schoolOrgs;
                        private String schoolType;
                        private String schoolTypeText;
                        private Object sysCityareainfo;
                        private Object sysUser;
                        private String type;
                        private String typeText;
                        private String updateBy;
                        private String updateTime;
                        private String userId;
                        private Object villageCityareainfo;
                        private Object villageId;
                        private String xQR;
                        private String xXDM;
                        private String xXDZ;
                        private String xXJBZM;
                        private String xXMC;
                        private String xXYWMC;
                        private String xXYZBM;
                        private String xXZGBMM;
                        private Object xZGH;
                        private String xZXM;
                        private String zYDZ;
                        private String zZJGM;

                        public String getCZDH() {
                            return cZDH;
                        }

                        public void setCZDH(String cZDH) {
                            this.cZDH = cZDH;
                        }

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

                        public Object getCityAreaId() {
                            return cityAreaId;
                        }

                        public void setCityAreaId(Object cityAreaId) {
                            this.cityAreaId = cityAreaId;
                        }

                        public Object getCountyCityareainfo() {
                            return countyCityareainfo;
                        }

                        public void setCountyCityareainfo(Object countyCityareainfo) {
                            this.countyCityareainfo = countyCityareainfo;
                        }

                        public Object getCountyId() {
                            return countyId;
                        }

                        public void setCountyId(Object countyId) {
                            this.countyId = countyId;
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

                        public Object getCurrentSchoolInfo() {
                            return currentSchoolInfo;
                        }

                        public void setCurrentSchoolInfo(Object currentSchoolInfo) {
                            this.currentSchoolInfo = currentSchoolInfo;
                        }

                        public Object getDWFZRH() {
                            return dWFZRH;
                        }

                        public void setDWFZRH(Object dWFZRH) {
                            this.dWFZRH = dWFZRH;
                        }

                        public String getDZXX() {
                            return dZXX;
                        }

                        public void setDZXX(String dZXX) {
                            this.dZXX = dZXX;
                        }

                        public Object getDwfzrUser() {
                            return dwfzrUser;
                        }

                        public void setDwfzrUser(Object dwfzrUser) {
                            this.dwfzrUser = dwfzrUser;
                        }

                        public String getEnable() {
                            return enable;
                        }

                        public void setEnable(String enable) {
                            this.enable = enable;
                        }

                        public String getFDDBRH() {
                            return fDDBRH;
                        }

                        public void setFDDBRH(String fDDBRH) {
                            this.fDDBRH = fDDBRH;
                        }

                        public String getFRZSH() {
                            return fRZSH;
                        }

                        public void setFRZSH(String fRZSH) {
                            this.fRZSH = fRZSH;
                        }

                        public String getId() {
                            return id;
                        }

                        public void setId(String id) {
                            this.id = id;
                        }

                        public Object getJXNY() {
                            return jXNY;
                        }

                        public void setJXNY(Object jXNY) {
                            this.jXNY = jXNY;
                        }

                        public String getKeyword() {
                            return keyword;
                        }

                        public void setKeyword(String keyword) {
                            this.keyword = keyword;
                        }

                        public String getLSYG() {
                            return lSYG;
                        }

                        public void setLSYG(String lSYG) {
                            this.lSYG = lSYG;
                        }

                        public String getLXDH() {
                            return lXDH;
                        }

                        public void setLXDH(String lXDH) {
                            this.lXDH = lXDH;
                        }

                        public String getName() {
                            return name;
                        }

                        public void setName(String name) {
                            this.name = name;
                        }

                        public String getOrganizationId() {
                            return organizationId;
                        }

                        public void setOrganizationId(String organizationId) {
                            this.organizationId = organizationId;
                        }

                        public Object getParent() {
                            return parent;
                        }

                        public void setParent(Object parent) {
                            this.parent = parent;
                        }

                        public String getParentId() {
                            return parentId;
                        }

                        public void setParentId(String parentId) {
                            this.parentId = parentId;
                        }

                        public Object getProvinceCityareainfo() {
                            return provinceCityareainfo;
                        }

                        public void setProvinceCityareainfo(Object provinceCityareainfo) {
                            this.provinceCityareainfo = provinceCityareainfo;
                        }

                        public Object getProvinceId() {
                            return provinceId;
                        }

                        public void setProvinceId(Object provinceId) {
                            this.provinceId = provinceId;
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

                        public Object getSchoolOrgs() {
                            return schoolOrgs;
                        }

                        public void setSchoolOrgs(Object schoolOrgs) {
                            this.schoolOrgs = schoolOrgs;
                        }

                        public String getSchoolType() {
                            return schoolType;
                        }

                        public void setSchoolType(String schoolType) {
                            this.schoolType = schoolType;
                        }

                        public String getSchoolTypeText() {
                            return schoolTypeText;
                        }

                        public void setSchoolTypeText(String schoolTypeText) {
                            this.schoolTypeText = schoolTypeText;
                        }

                        public Object getSysCityareainfo() {
                            return sysCityareainfo;
                        }

                        public void setSysCityareainfo(Object sysCityareainfo) {
                            this.sysCityareainfo = sysCityareainfo;
                        }

                        public Object getSysUser() {
                            return sysUser;
                        }

                        public void setSysUser(Object sysUser) {
                            this.sysUser = sysUser;
                        }

                        public String getType() {
                            return type;
                        }

                        public void setType(String type) {
                            this.type = type;
                        }

                        public String getTypeText() {
                            return typeText;
                        }

                        public void setTypeText(String typeText) {
                            this.typeText = typeText;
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

                        public Object getVillageCityareainfo() {
                            return villageCityareainfo;
                        }

                        public void setVillageCityareainfo(Object villageCityareainfo) {
                            this.villageCityareainfo = villageCityareainfo;
                        }

                        public Object getVillageId() {
                            return villageId;
                        }

                        public void setVillageId(Object villageId) {
                            this.villageId = villageId;
                        }

                        public String getXQR() {
                            return xQR;
                        }

                        public void setXQR(String xQR) {
                            this.xQR = xQR;
                        }

                        public String getXXDM() {
                            return xXDM;
                        }

                        public void setXXDM(String xXDM) {
                            this.xXDM = xXDM;
                        }

                        public String getXXDZ() {
                            return xXDZ;
                        }

                        public void setXXDZ(String xXDZ) {
                            this.xXDZ = xXDZ;
                        }

                        public String getXXJBZM() {
                            return xXJBZM;
                        }

                        public void setXXJBZM(String xXJBZM) {
                            this.xXJBZM = xXJBZM;
                        }

                        public String getXXMC() {
                            return xXMC;
                        }

                        public void setXXMC(String xXMC) {
                            this.xXMC = xXMC;
                        }

                        public String getXXYWMC() {
                            return xXYWMC;
                        }

                        public void setXXYWMC(String xXYWMC) {
                            this.xXYWMC = xXYWMC;
                        }

                        public String getXXYZBM() {
                            return xXYZBM;
                        }

                        public void setXXYZBM(String xXYZBM) {
                            this.xXYZBM = xXYZBM;
                        }

                        public String getXXZGBMM() {
                            return xXZGBMM;
                        }

                        public void setXXZGBMM(String xXZGBMM) {
                            this.xXZGBMM = xXZGBMM;
                        }

                        public Object getXZGH() {
                            return xZGH;
                        }

                        public void setXZGH(Object xZGH) {
                            this.xZGH = xZGH;
                        }

                        public String getXZXM() {
                            return xZXM;
                        }

                        public void setXZXM(String xZXM) {
                            this.xZXM = xZXM;
                        }

                        public String getZYDZ() {
                            return zYDZ;
                        }

                        public void setZYDZ(String zYDZ) {
                            this.zYDZ = zYDZ;
                        }

                        public String getZZJGM() {
                            return zZJGM;
                        }

                        public void setZZJGM(String zZJGM) {
                            this.zZJGM = zZJGM;
                        }
                    }
                }
            }

            /**
             * Grade record linked from SysUserBean with the same fields as SchoolGradeBean; every
             * field is a String.
             */
            public static class GradeBean {

                private String createBy;
                private String createTime;
                private String enable;
                private String graduate;
                private String graduateText;
                private String id;
                private String isUp;
                private String keyword;
                private String name;
                private String remark;
                private String schoolId;
                /**
                 * String sortNo, compared as text unless the caller converts it.
                 */
                private String sortNo;
                private String updateBy;
                private String updateTime;
                private String xZ;
                private String xZTEXT;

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

                public String getGraduate() {
                    return graduate;
                }

                public void setGraduate(String graduate) {
                    this.graduate = graduate;
                }

                public String getGraduateText() {
                    return graduateText;
                }

                public void setGraduateText(String graduateText) {
                    this.graduateText = graduateText;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getIsUp() {
                    return isUp;
                }

                public void setIsUp(String isUp) {
                    this.isUp = isUp;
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

                public String getSortNo() {
                    return sortNo;
                }

                public void setSortNo(String sortNo) {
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

                public String getXZ() {
                    return xZ;
                }

                public void setXZ(String xZ) {
                    this.xZ = xZ;
                }

                public String getXZTEXT() {
                    return xZTEXT;
                }

                public void setXZTEXT(String xZTEXT) {
                    this.xZTEXT = xZTEXT;
                }
            }

            /**
             * Organization record linked from SysUserBean; its fields match DepartmentBean, so
             * code written for one needs a separate version or a field-by-field copy for the
             * other.
             */
            public static class SysOrganizationBean {

                private Object children;
                private Object childrenList;
                private Object childrenl;
                private Object cityId;
                private String createBy;
                private String createTime;
                private String dWBBM;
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
                private Object dZZFZRH;
                private String details;
                private String enable;
                private String id;
                private Object jLNY;
                private String keyword;
                private String lSDWH;
                private Object leftCode;
                private Object level;
                private String name;
                private String parentName;
                private Object personOfOrg;
                private String remark;
                private Object rightCode;
                private String sFST;
                private Object sXRQ;
                private String schoolId;
                /**
                 * String here, as in DepartmentBean.
                 */
                private String sortNo;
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

                public String getSchoolId() {
                    return schoolId;
                }

                public void setSchoolId(String schoolId) {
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

                public void setXZFZRH(Object xZFZRH) {
                    this.xZFZRH = xZFZRH;
                }
            }
        }

        /**
         * Picture entry inside DataBean's aidPicture list, holding its own list of
         * SysFileinfoListBean file records.
         */
        public static class AidPictureBean {

            /**
             * Text id stored as given; nothing checks it against the enclosing DataBean's id.
             */
            private String applyId;
            private String attachmentId;
            private String createBy;
            private String createTime;
            private String enable;
            private String id;
            private String keyword;
            private Object month;
            private String name;
            private String remark;
            private String schoolId;
            private Object sortNo;
            private String updateBy;
            private String updateTime;
            private String userId;
            private Object year;
            /**
             * Nested list of SysFileinfoListBean, a different element type from DataBean's
             * SysFileinfoListBeanX list.
             */
            private List<SysFileinfoListBean> sysFileinfoList;

            public String getApplyId() {
                return applyId;
            }

            public void setApplyId(String applyId) {
                this.applyId = applyId;
            }

            public String getAttachmentId() {
                return attachmentId;
            }

            public void setAttachmentId(String attachmentId) {
                this.attachmentId = attachmentId;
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

            public Object getYear() {
                return year;
            }

            public void setYear(Object year) {
                this.year = year;
            }

            /**
             * Returns the live list or null, so callers should check for null before iterating.
             */
            public List<SysFileinfoListBean> getSysFileinfoList() {
                return sysFileinfoList;
            }

            /**
             * Keeps the caller's list instance; later mutations by the caller are seen here.
             */
            public void setSysFileinfoList(List<SysFileinfoListBean> sysFileinfoList) {
                this.sysFileinfoList = sysFileinfoList;
            }

            /**
             * File record inside AidPictureBean, with the same fields as SysFileinfoListBeanX
             * except for the type of the nested sysUniquefile.
             */
            public static class SysFileinfoListBean {

                private String ascOrdEsc;
                private Object children;
                private String createBy;
                private String createTime;
                private Object deleteTime;
                private String enable;
                /**
                 * extName, fileName and filePath are independent Strings; no code here derives one
                 * from another.
                 */
                private String extName;
                private String fileName;
                private String filePath;
                /**
                 * Size kept as text, so arithmetic needs parsing and a null or non-numeric value
                 * must be handled by the caller.
                 */
                private String fileSize;
                private Object fileStatus;
                private String fileType;
                private String id;
                private Object isBuildPDF;
                private String keyword;
                /**
                 * Stored as text exactly as given; nothing computes or verifies a digest here.
                 */
                private String md5Code;
                private String orderName;
                private String parentId;
                /**
                 * Object here but String in SysUniquefileBean under the same name.
                 */
                private Object references;
                private String remark;
                private Object schoolId;
                private Object shareStatus;
                private Object shareTime;
                /**
                 * SysUniquefileBean, not SysUniquefileBeanX, and uniquefileId below is a separate
                 * text id that is not synchronized with it.
                 */
                private SysUniquefileBean sysUniquefile;
                private String uniqueFileName;
                /**
                 * Independent of sysUniquefile.getId(); the two can differ.
                 */
                private String uniquefileId;
                private Object updateBy;
                private String updateTime;
                private Object uploadTime;
                private Object viewType;

                public String getAscOrdEsc() {
                    return ascOrdEsc;
                }

                public void setAscOrdEsc(String ascOrdEsc) {
                    this.ascOrdEsc = ascOrdEsc;
                }

                public Object getChildren() {
                    return children;
                }

                public void setChildren(Object children) {
                    this.children = children;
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

                public Object getDeleteTime() {
                    return deleteTime;
                }

                public void setDeleteTime(Object deleteTime) {
                    this.deleteTime = deleteTime;
                }

                public String getEnable() {
                    return enable;
                }

                public void setEnable(String enable) {
                    this.enable = enable;
                }

                public String getExtName() {
                    return extName;
                }

                public void setExtName(String extName) {
                    this.extName = extName;
                }

                public String getFileName() {
                    return fileName;
                }

                public void setFileName(String fileName) {
                    this.fileName = fileName;
                }

                public String getFilePath() {
                    return filePath;
                }

                public void setFilePath(String filePath) {
                    this.filePath = filePath;
                }

                public String getFileSize() {
                    return fileSize;
                }

                public void setFileSize(String fileSize) {
                    this.fileSize = fileSize;
                }

                public Object getFileStatus() {
                    return fileStatus;
                }

                public void setFileStatus(Object fileStatus) {
                    this.fileStatus = fileStatus;
                }

                public String getFileType() {
                    return fileType;
                }

                public void setFileType(String fileType) {
                    this.fileType = fileType;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public Object getIsBuildPDF() {
                    return isBuildPDF;
                }

                public void setIsBuildPDF(Object isBuildPDF) {
                    this.isBuildPDF = isBuildPDF;
                }

                public String getKeyword() {
                    return keyword;
                }

                public void setKeyword(String keyword) {
                    this.keyword = keyword;
                }

                public String getMd5Code() {
                    return md5Code;
                }

                public void setMd5Code(String md5Code) {
                    this.md5Code = md5Code;
                }

                public String getOrderName() {
                    return orderName;
                }

                public void setOrderName(String orderName) {
                    this.orderName = orderName;
                }

                public String getParentId() {
                    return parentId;
                }

                public void setParentId(String parentId) {
                    this.parentId = parentId;
                }

                public Object getReferences() {
                    return references;
                }

                public void setReferences(Object references) {
                    this.references = references;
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

                public Object getShareStatus() {
                    return shareStatus;
                }

                public void setShareStatus(Object shareStatus) {
                    this.shareStatus = shareStatus;
                }

                public Object getShareTime() {
                    return shareTime;
                }

                public void setShareTime(Object shareTime) {
                    this.shareTime = shareTime;
                }

                public SysUniquefileBean getSysUniquefile() {
                    return sysUniquefile;
                }

                public void setSysUniquefile(SysUniquefileBean sysUniquefile) {
                    this.sysUniquefile = sysUniquefile;
                }

                public String getUniqueFileName() {
                    return uniqueFileName;
                }

                public void setUniqueFileName(String uniqueFileName) {
                    this.uniqueFileName = uniqueFileName;
                }

                public String getUniquefileId() {
                    return uniquefileId;
                }

                public void setUniquefileId(String uniquefileId) {
                    this.uniquefileId = uniquefileId;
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

                public Object getUploadTime() {
                    return uploadTime;
                }

                public void setUploadTime(Object uploadTime) {
                    this.uploadTime = uploadTime;
                }

                public Object getViewType() {
                    return viewType;
                }

                public void setViewType(Object viewType) {
                    this.viewType = viewType;
                }

                /**
                 * Unique-file record nested in SysFileinfoListBean, with the same fields as
                 * SysUniquefileBeanX.
                 */
                public static class SysUniquefileBean {

                    private String createBy;
                    private String createTime;
                    /**
                     * Object-typed, so a count must be converted by the reader.
                     */
                    private Object downloads;
                    private String enable;
                    private String fileSize;
                    private String id;
                    private String keyword;
                    private String md5Code;
                    /**
                     * String here, while the enclosing file record types its references as Object.
                     */
                    private String references;
                    private String remark;
                    private Object schoolId;
                    private String uniqueFileName;
                    private Object updateBy;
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

                    public Object getDownloads() {
                        return downloads;
                    }

                    public void setDownloads(Object downloads) {
                        this.downloads = downloads;
                    }

                    public String getEnable() {
                        return enable;
                    }

                    public void setEnable(String enable) {
                        this.enable = enable;
                    }

                    public String getFileSize() {
                        return fileSize;
                    }

                    public void setFileSize(String fileSize) {
                        this.fileSize = fileSize;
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

                    public String getMd5Code() {
                        return md5Code;
                    }

                    public void setMd5Code(String md5Code) {
                        this.md5Code = md5Code;
                    }

                    public String getReferences() {
                        return references;
                    }

                    public void setReferences(String references) {
                        this.references = references;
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

                    public String getUniqueFileName() {
                        return uniqueFileName;
                    }

                    public void setUniqueFileName(String uniqueFileName) {
                        this.uniqueFileName = uniqueFileName;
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
                }
            }
        }

        /**
         * File record in DataBean's sysFileinfoList, matching SysFileinfoListBean field for field
         * apart from the SysUniquefileBeanX type of sysUniquefile.
         */
        public static class SysFileinfoListBeanX {

            private String ascOrdEsc;
            private Object children;
            private String createBy;
            private String createTime;
            private Object deleteTime;
            private String enable;
            private String extName;
            private String fileName;
            private String filePath;
            private String fileSize;
            private Object fileStatus;
            private String fileType;
            private String id;
            private Object isBuildPDF;
            private String keyword;
            private String md5Code;
            private String orderName;
            private String parentId;
            private Object references;
            private String remark;
            private Object schoolId;
            private Object shareStatus;
            private Object shareTime;
            /**
             * SysUniquefileBeanX; uniquefileId in this class is kept separately and never derived
             * from it.
             */
            private SysUniquefileBeanX sysUniquefile;
            private String uniqueFileName;
            private String uniquefileId;
            private Object updateBy;
            private String updateTime;
            private Object uploadTime;
            private Object viewType;

            public String getAscOrdEsc() {
                return ascOrdEsc;
            }

            public void setAscOrdEsc(String ascOrdEsc) {
                this.ascOrdEsc = ascOrdEsc;
            }

            public Object getChildren() {
                return children;
            }

            public void setChildren(Object children) {
                this.children = children;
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

            public Object getDeleteTime() {
                return deleteTime;
            }

            public void setDeleteTime(Object deleteTime) {
                this.deleteTime = deleteTime;
            }

            public String getEnable() {
                return enable;
            }

            public void setEnable(String enable) {
                this.enable = enable;
            }

            public String getExtName() {
                return extName;
            }

            public void setExtName(String extName) {
                this.extName = extName;
            }

            public String getFileName() {
                return fileName;
            }

            public void setFileName(String fileName) {
                this.fileName = fileName;
            }

            public String getFilePath() {
                return filePath;
            }

            public void setFilePath(String filePath) {
                this.filePath = filePath;
            }

            public String getFileSize() {
                return fileSize;
            }

            public void setFileSize(String fileSize) {
                this.fileSize = fileSize;
            }

            public Object getFileStatus() {
                return fileStatus;
            }

            public void setFileStatus(Object fileStatus) {
                this.fileStatus = fileStatus;
            }

            public String getFileType() {
                return fileType;
            }

            public void setFileType(String fileType) {
                this.fileType = fileType;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public Object getIsBuildPDF() {
                return isBuildPDF;
            }

            public void setIsBuildPDF(Object isBuildPDF) {
                this.isBuildPDF = isBuildPDF;
            }

            public String getKeyword() {
                return keyword;
            }

            public void setKeyword(String keyword) {
                this.keyword = keyword;
            }

            public String getMd5Code() {
                return md5Code;
            }

            public void setMd5Code(String md5Code) {
                this.md5Code = md5Code;
            }

            public String getOrderName() {
                return orderName;
            }

            public void setOrderName(String orderName) {
                this.orderName = orderName;
            }

            public String getParentId() {
                return parentId;
            }

            public void setParentId(String parentId) {
                this.parentId = parentId;
            }

            public Object getReferences() {
                return references;
            }

            public void setReferences(Object references) {
                this.references = references;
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

            public Object getShareStatus() {
                return shareStatus;
            }

            public void setShareStatus(Object shareStatus) {
                this.shareStatus = shareStatus;
            }

            public Object getShareTime() {
                return shareTime;
            }

            public void setShareTime(Object shareTime) {
                this.shareTime = shareTime;
            }

            public SysUniquefileBeanX getSysUniquefile() {
                return sysUniquefile;
            }

            public void setSysUniquefile(SysUniquefileBeanX sysUniquefile) {
                this.sysUniquefile = sysUniquefile;
            }

            public String getUniqueFileName() {
                return uniqueFileName;
            }

            public void setUniqueFileName(String uniqueFileName) {
                this.uniqueFileName = uniqueFileName;
            }

            public String getUniquefileId() {
                return uniquefileId;
            }

            public void setUniquefileId(String uniquefileId) {
                this.uniquefileId = uniquefileId;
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

            public Object getUploadTime() {
                return uploadTime;
            }

            public void setUploadTime(Object uploadTime) {
                this.uploadTime = uploadTime;
            }

            public Object getViewType() {
                return viewType;
            }

            public void setViewType(Object viewType) {
                this.viewType = viewType;
            }

            /**
             * Unique-file record nested in SysFileinfoListBeanX, with the same fields as
             * SysUniquefileBean but not assignable to it.
             */
            public static class SysUniquefileBeanX {

                private String createBy;
                private String createTime;
                private Object downloads;
                private String enable;
                private String fileSize;
                private String id;
                private String keyword;
                private String md5Code;
                private String references;
                private String remark;
                private Object schoolId;
                private String uniqueFileName;
                private Object updateBy;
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

                public Object getDownloads() {
                    return downloads;
                }

                public void setDownloads(Object downloads) {
                    this.downloads = downloads;
                }

                public String getEnable() {
                    return enable;
                }

                public void setEnable(String enable) {
                    this.enable = enable;
                }

                public String getFileSize() {
                    return fileSize;
                }

                public void setFileSize(String fileSize) {
                    this.fileSize = fileSize;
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

                public String getMd5Code() {
                    return md5Code;
                }

                public void setMd5Code(String md5Code) {
                    this.md5Code = md5Code;
                }

                public String getReferences() {
                    return references;
                }

                public void setReferences(String references) {
                    this.references = references;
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

                public String getUniqueFileName() {
                    return uniqueFileName;
                }

                public void setUniqueFileName(String uniqueFileName) {
                    this.uniqueFileName = uniqueFileName;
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
            }
        }
    }
}
