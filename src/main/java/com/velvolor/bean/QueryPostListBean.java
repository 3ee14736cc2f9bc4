/*
 * Holds one page of a list response as plain mutable JavaBeans: the root carries two record
 * counts, a status code, a message and a timestamp, all as strings, plus a list of DataBean rows.
 * Each row nests an updating user, a creating user, an organization and an ObjectMapBean, and each
 * user bean nests its own login and school beans. Values enter only through setters and leave only
 * through getters, with no checks, defaults, copies or derived values anywhere. Every class
 * implements Serializable and every inner class is static, so any subtree can be built, held or
 * serialized alone. No call order is needed; any field never set stays null.
 */
package com.velvolor.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Root of the response tree. Only the implicit no-argument constructor exists, so a reflective
 * binder can create it and then fill fields, and anything the input does not supply stays null,
 * never an empty string or zero. No class here declares a stream id for serialization, so each id
 * comes from the default computation over the class's structure. Adding, removing or retyping a
 * field therefore changes it, and bytes written before such a change fail to read back with
 * InvalidClassException.
 */
public class QueryPostListBean implements Serializable {

    /**
     * timestamp : string
     * iTotalRecords : string
     * iTotalDisplayRecords : string
     * msg : string
     * httpCode : string
     */

    private String iTotalRecords;
    /**
     * Text, like iTotalRecords, so a caller that needs a number must parse it.
     * Integer.parseInt("25") gives 25, while a null or a value such as "25a" throws
     * NumberFormatException, so guard or catch before using it in paging arithmetic.
     */
    private String iTotalDisplayRecords;
    /**
     * Status code kept as a String, so tests must use equals on text rather than == or an int
     * comparison. Two equal strings that are separate objects compare false under ==.
     */
    private String httpCode;
    /**
     * Passed through unchanged and may be null; concatenating a null into a message prints the
     * text "null", and calling a method on it throws NullPointerException.
     */
    private String msg;
    /**
     * Held exactly as received. Converting it to a time type, and handling a value that does not
     * parse, is left to the caller.
     */
    private String timestamp;
    /**
     * Rows of the page. The reference given to setData is stored as is, and the field is null when
     * no list was ever set, so iterate only after a null check.
     */
    private List<DataBean> data;

    /**
     * Under the java.beans rule, a name whose first two letters are capitals is not decapitalized,
     * so this getter names the property ITotalRecords while the field is iTotalRecords. A binder
     * working through getters and one working on fields can therefore expect different keys.
     * Renaming either side changes which key each kind of binder looks for.
     */
    public String getITotalRecords() {
        return iTotalRecords;
    }

    /**
     * Stores the string with no parsing or validation; a non-numeric value only surfaces when a
     * caller later parses it.
     */
    public void setITotalRecords(String iTotalRecords) {
        this.iTotalRecords = iTotalRecords;
    }

    /**
     * Same capital-pair rule as getITotalRecords: the property derived from this getter is
     * ITotalDisplayRecords, but the field is iTotalDisplayRecords.
     */
    public String getITotalDisplayRecords() {
        return iTotalDisplayRecords;
    }

    /**
     * Stores the value as given. It is not checked to be numeric, nor against iTotalRecords or the
     * size of data, so a caller relying on any relation between them must check it itself.
     */
    public void setITotalDisplayRecords(String iTotalDisplayRecords) {
        this.iTotalDisplayRecords = iTotalDisplayRecords;
    }

    /**
     * Returns null when nothing was set, so an equality test should put the known literal first,
     * as in literal.equals(getHttpCode()), to avoid a NullPointerException.
     */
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
     * Returns the stored string as is; no format check or time conversion happens on the way out.
     */
    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing through the result changes
     * this bean. The result is null until setData receives a non-null list. Fields here are plain
     * and unsynchronized, so a page filled on one thread and read on another needs a
     * happens-before edge, such as a lock or a thread-safe handoff.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's reference, so later changes to that list show up here. Serializing the
     * page requires the List implementation and every DataBean in it to be serializable, otherwise
     * writing fails with NotSerializableException.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One row of the page. As a static nested class it holds no hidden reference to a
     * QueryPostListBean, so new QueryPostListBean.DataBean() works on its own and the row
     * serializes without the page. It overrides neither equals nor hashCode, so two rows with the
     * same id compare unequal and a HashSet keeps both.
     */
    public static class DataBean implements Serializable {
        /**
         * id : string
         * postObj : string
         * postObjName : string
         * postName : string
         * postType : string
         * postTypeName : string
         * departmentId : string
         * deptName : string
         * startTime : string
         * overTime : string
         * sex : string
         * fillNum : string
         * linkName : string
         * linkCall : string
         * workAdd : string
         * salaryType : string
         * salaryTypeName : string
         * salaryNum : string
         * postObjText : string
         * postTypeText : string
         * salaryTypeText : string
         * status : string
         * statusText : string
         * createBy : string
         * createTime : string
         * updateBy : string
         * updateTime : string
         * remark : string
         * organId : string
         * organName : string
         * enable : string
         * keyword : string
         * professionalId : object
         * schoolId : string
         * year : object
         * month : object
         * workIntro : string
         * workDem : string
         * flowStatus : string
         * flowif : string
         * flowIdApple : string
         * attachment : string
         * attachmentName : string
         * flowIdPost : string
         * gradeId : string
         * gradeName : string
         * schoolProfessional : object
         * sortNo : object
         * objectMap : {"hadApplyNum":"string"}
         */

        private String id;
        /**
         * Stored beside postObjName and postObjText. Nothing here fills one of the three from
         * another, so each holds only what was bound into it, and a display that prefers one
         * should fall back when it is null.
         */
        private String postObj;
        private String postObjName;
        private String postName;
        /**
         * Forms a triple with postTypeName and postTypeText that is set field by field. Changing
         * this value through its setter leaves the other two as they were.
         */
        private String postType;
        private String postTypeName;
        /**
         * The id and deptName arrive as separate strings and are not tied together; updating one
         * does not touch the other.
         */
        private String departmentId;
        private String deptName;
        /**
         * Raw text. Comparing two such values as strings only matches time order when both use the
         * same fixed-width format, so parse before ordering or range checks.
         */
        private String startTime;
        /**
         * Same raw form as startTime. Nothing checks that it is later than startTime, so a range
         * test must parse both and decide how to treat a null end.
         */
        private String overTime;
        /**
         * Kept as text with no mapping to a label. The user beans carry their own sexName, and
         * nothing links it to this field.
         */
        private String sex;
        /**
         * A count held as text; parse with a null check before any arithmetic, since
         * Integer.parseInt(null) throws NumberFormatException.
         */
        private String fillNum;
        private String linkName;
        private String linkCall;
        private String workAdd;
        /**
         * Third code-and-text triple, with salaryTypeName and salaryTypeText, each bound
         * independently with no lookup between them.
         */
        private String salaryType;
        private String salaryTypeName;
        /**
         * An amount kept as text, so no numeric type or rounding is imposed here. new
         * BigDecimal("12.50") keeps both digits after the point exactly, while Double.parseDouble
         * gives a binary approximation for values such as 0.1.
         */
        private String salaryNum;
        private String postObjText;
        private String postTypeText;
        private String salaryTypeText;
        /**
         * Paired with statusText, and neither is checked against the other; test this value with
         * equals rather than ==.
         */
        private String status;
        private String statusText;
        private String createBy;
        private String createTime;
        private String updateBy;
        private String updateTime;
        private String remark;
        private String organId;
        private String organName;
        /**
         * A flag held as a String. Boolean.parseBoolean returns true only for "true" in any letter
         * case and false for everything else, including null, so if the input encodes the flag
         * another way, compare the exact text with equals instead.
         */
        private String enable;
        private String keyword;
        /**
         * Declared Object, so it holds whatever runtime type was bound into it, or null. Callers
         * must test with instanceof before casting, or the cast throws ClassCastException.
         */
        private Object professionalId;
        /**
         * A String here, while the login and school beans declare schoolId as Object, so comparing
         * or copying across them needs a conversion. String.valueOf on a null Object yields the
         * four-letter text "null", not null.
         */
        private String schoolId;
        /**
         * Declared Object, like month, so arithmetic on it first needs an instanceof check on the
         * runtime value.
         */
        private Object year;
        /**
         * If the stored value is a Number, ((Number) month).intValue() reads it, but a String or
         * null needs its own branch before any cast.
         */
        private Object month;
        private String workIntro;
        private String workDem;
        /**
         * Kept apart from status; each is set on its own, and nothing derives one from the other.
         */
        private String flowStatus;
        private String flowif;
        private String flowIdApple;
        /**
         * attachment and attachmentName are independent strings. Nothing keeps them in step, so
         * one can be null while the other is set.
         */
        private String attachment;
        private String attachmentName;
        private String flowIdPost;
        private String gradeId;
        /**
         * gradeId and gradeName are stored side by side as given; setting a new id does not
         * refresh the name.
         */
        private String gradeName;
        /**
         * Declared Object and never read or converted by this class; treat it as opaque unless its
         * runtime type is checked.
         */
        private Object schoolProfessional;
        /**
         * Declared Object here, although SysOrganizationBean declares its sortNo as a String.
         * Copying between the two needs a conversion, and ordering rows by it needs type checks.
         */
        private Object sortNo;
        /**
         * A typed nested bean, so the binder fills its fields as UpdateSysUserBean values; it is
         * null when the input has no such entry.
         */
        private UpdateSysUserBean updateSysUser;
        /**
         * Typed as SysOrganizationBean here, while both user beans declare a field of the same
         * name as plain Object.
         */
        private SysOrganizationBean sysOrganization;
        /**
         * Same shape as updateSysUser but a different class, CreateSysUserBean. A value from one
         * cannot be assigned to the other without copying field by field.
         */
        private CreateSysUserBean createSysUser;
        /**
         * Typed as ObjectMapBean rather than a Map, so only hadApplyNum has a place to land; any
         * other key in the input has no field here to hold it.
         */
        private ObjectMapBean objectMap;

        /**
         * Returns the id as given. Because the class does not override equals, matching rows by
         * identity of record means comparing getId() values with equals, after a null check.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPostObj() {
            return postObj;
        }

        public void setPostObj(String postObj) {
            this.postObj = postObj;
        }

        public String getPostObjName() {
            return postObjName;
        }

        public void setPostObjName(String postObjName) {
            this.postObjName = postObjName;
        }

        public String getPostName() {
            return postName;
        }

        public void setPostName(String postName) {
            this.postName = postName;
        }

        public String getPostType() {
            return postType;
        }

        public void setPostType(String postType) {
            this.postType = postType;
        }

        public String getPostTypeName() {
            return postTypeName;
        }

        public void setPostTypeName(String postTypeName) {
            this.postTypeName = postTypeName;
        }

        public String getDepartmentId() {
            return departmentId;
        }

        public void setDepartmentId(String departmentId) {
            this.departmentId = departmentId;
        }

        public String getDeptName() {
            return deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getOverTime() {
            return overTime;
        }

        public void setOverTime(String overTime) {
            this.overTime = overTime;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        /**
         * Returns the raw count text. A caller showing remaining places must parse this and any
         * other count itself, handling null and non-numeric text.
         */
        public String getFillNum() {
            return fillNum;
        }

        public void setFillNum(String fillNum) {
            this.fillNum = fillNum;
        }

        public String getLinkName() {
            return linkName;
        }

        public void setLinkName(String linkName) {
            this.linkName = linkName;
        }

        public String getLinkCall() {
            return linkCall;
        }

        public void setLinkCall(String linkCall) {
            this.linkCall = linkCall;
        }

        public String getWorkAdd() {
            return workAdd;
        }

        public void setWorkAdd(String workAdd) {
            this.workAdd = workAdd;
        }

        public String getSalaryType() {
            return salaryType;
        }

        public void setSalaryType(String salaryType) {
            this.salaryType = salaryType;
        }

        public String getSalaryTypeName() {
            return salaryTypeName;
        }

        public void setSalaryTypeName(String salaryTypeName) {
            this.salaryTypeName = salaryTypeName;
        }

        public String getSalaryNum() {
            return salaryNum;
        }

        public void setSalaryNum(String salaryNum) {
            this.salaryNum = salaryNum;
        }

        public String getPostObjText() {
            return postObjText;
        }

        public void setPostObjText(String postObjText) {
            this.postObjText = postObjText;
        }

        public String getPostTypeText() {
            return postTypeText;
        }

        public void setPostTypeText(String postTypeText) {
            this.postTypeText = postTypeText;
        }

        public String getSalaryTypeText() {
            return salaryTypeText;
        }

        public void setSalaryTypeText(String salaryTypeText) {
            this.salaryTypeText = salaryTypeText;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatusText() {
            return statusText;
        }

        public void setStatusText(String statusText) {
            this.statusText = statusText;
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

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getOrganId() {
            return organId;
        }

        public void setOrganId(String organId) {
            this.organId = organId;
        }

        public String getOrganName() {
            return organName;
        }

        public void setOrganName(String organName) {
            this.organName = organName;
        }

        public String getEnable() {
            return enable;
        }

        public void setEnable(String enable) {
            this.enable = enable;
        }

        public String getKeyword() {
            return keyword;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        /**
         * Returns the stored Object unchanged. Its static type tells nothing, so test with
         * instanceof String, Number or Map before use.
         */
        public Object getProfessionalId() {
            return professionalId;
        }

        /**
         * Accepts any object, including one that is not Serializable. Storing such a value makes a
         * later serialization of this row, and of any page holding it, fail with
         * NotSerializableException.
         */
        public void setProfessionalId(Object professionalId) {
            this.professionalId = professionalId;
        }

        public String getSchoolId() {
            return schoolId;
        }

        public void setSchoolId(String schoolId) {
            this.schoolId = schoolId;
        }

        /**
         * Untyped getter; a caller expecting a number should branch on instanceof Number and on
         * instanceof String, since either could have been stored.
         */
        public Object getYear() {
            return year;
        }

        public void setYear(Object year) {
            this.year = year;
        }

        public Object getMonth() {
            return month;
        }

        public void setMonth(Object month) {
            this.month = month;
        }

        public String getWorkIntro() {
            return workIntro;
        }

        public void setWorkIntro(String workIntro) {
            this.workIntro = workIntro;
        }

        public String getWorkDem() {
            return workDem;
        }

        public void setWorkDem(String workDem) {
            this.workDem = workDem;
        }

        public String getFlowStatus() {
            return flowStatus;
        }

        public void setFlowStatus(String flowStatus) {
            this.flowStatus = flowStatus;
        }

        public String getFlowif() {
            return flowif;
        }

        public void setFlowif(String flowif) {
            this.flowif = flowif;
        }

        public String getFlowIdApple() {
            return flowIdApple;
        }

        public void setFlowIdApple(String flowIdApple) {
            this.flowIdApple = flowIdApple;
        }

        public String getAttachment() {
            return attachment;
        }

        public void setAttachment(String attachment) {
            this.attachment = attachment;
        }

        public String getAttachmentName() {
            return attachmentName;
        }

        public void setAttachmentName(String attachmentName) {
            this.attachmentName = attachmentName;
        }

        public String getFlowIdPost() {
            return flowIdPost;
        }

        public void setFlowIdPost(String flowIdPost) {
            this.flowIdPost = flowIdPost;
        }

        public String getGradeId() {
            return gradeId;
        }

        public void setGradeId(String gradeId) {
            this.gradeId = gradeId;
        }

        public String getGradeName() {
            return gradeName;
        }

        public void setGradeName(String gradeName) {
            this.gradeName = gradeName;
        }

        public Object getSchoolProfessional() {
            return schoolProfessional;
        }

        public void setSchoolProfessional(Object schoolProfessional) {
            this.schoolProfessional = schoolProfessional;
        }

        /**
         * Rows sorted by this value need a comparator that handles null and mixed runtime types;
         * casting each value straight to Comparable throws ClassCastException when two rows hold
         * different types.
         */
        public Object getSortNo() {
            return sortNo;
        }

        public void setSortNo(Object sortNo) {
            this.sortNo = sortNo;
        }

        /**
         * Can return null, so a chained call such as getUpdateSysUser().getUserName() throws
         * NullPointerException on a row without an updater; check the result first.
         */
        public UpdateSysUserBean getUpdateSysUser() {
            return updateSysUser;
        }

        /**
         * Stores the reference, so one user bean placed in two rows is shared, and a setter called
         * through one row shows up in the other.
         */
        public void setUpdateSysUser(UpdateSysUserBean updateSysUser) {
            this.updateSysUser = updateSysUser;
        }

        /**
         * May be null when the row has no organization; nested reads such as
         * getSysOrganization().getName() need a null check first.
         */
        public SysOrganizationBean getSysOrganization() {
            return sysOrganization;
        }

        public void setSysOrganization(SysOrganizationBean sysOrganization) {
            this.sysOrganization = sysOrganization;
        }

        /**
         * Returns the creating user or null. Its type differs from getUpdateSysUser, so shared
         * handling code must take each type separately or copy fields.
         */
        public CreateSysUserBean getCreateSysUser() {
            return createSysUser;
        }

        public void setCreateSysUser(CreateSysUserBean createSysUser) {
            this.createSysUser = createSysUser;
        }

        /**
         * Reading the count takes two null checks, one on this result and one on getHadApplyNum(),
         * before any parsing.
         */
        public ObjectMapBean getObjectMap() {
            return objectMap;
        }

        public void setObjectMap(ObjectMapBean objectMap) {
            this.objectMap = objectMap;
        }

        /**
         * A user record attached to a row. Its fields and their types match CreateSysUserBean one
         * for one, except that schoolInfo and sysLogin use the X-suffixed nested classes. The two
         * user classes are therefore not assignable to each other, and converting one to the other
         * means copying every field.
         */
        public static class UpdateSysUserBean implements Serializable{

            private String id;
            /**
             * Declared Object, unlike DataBean's own sysOrganization, which is a typed
             * SysOrganizationBean; whatever is bound here keeps its runtime type and needs a cast
             * to use.
             */
            private Object sysOrganization;
            private String loginId;
            private String password;
            private String oldPassword;
            private String userName;
            private String phone;
            private String address;
            /**
             * Declared Object, so its runtime type decides how it can be read; check it with
             * instanceof before casting.
             */
            private Object grade;
            private String email;
            private String namePinyin;
            private String bankAddress;
            private String className;
            /**
             * A flag kept as text with no parsing or default; compare it with equals against the
             * exact expected value.
             */
            private String isNewStu;
            private String permission;
            private String avatar;
            /**
             * Object here, while DataBean and the school info beans declare createBy as String, so
             * values cannot move between them without a cast or String.valueOf.
             */
            private Object createBy;
            private String createTime;
            /**
             * Object, like createBy here, while updateTime beside it is a String; the two are
             * bound separately, and neither is checked against the other.
             */
            private Object updateBy;
            private String updateTime;
            private String remark;
            /**
             * deptId is Object while deptName is a String, and nothing links the two; a lookup by
             * id does not change the name.
             */
            private Object deptId;
            /**
             * The nested sysLogin bean has its own account field. The two are separate, and
             * nothing copies one into the other, so they can differ.
             */
            private String account;
            private String deptName;
            private String proName;
            /**
             * Like enable, a flag kept as a String; Boolean.parseBoolean only recognizes "true" in
             * any case, so other encodings need an equals test on the exact text.
             */
            private String locked;
            private String enable;
            /**
             * A text field with no link to the sex field on DataBean; each is bound on its own.
             */
            private String sexName;
            private Object stuRegister;
            private Object schoolRoom;
            /**
             * Paired with userTypeText, and neither is derived from the other; a change to one
             * through its setter leaves the other stale.
             */
            private String userType;
            private String userTypeText;
            /**
             * Declared Object even though the name suggests a list, so iterating it needs an
             * instanceof List check and a cast.
             */
            private Object jobList;
            /**
             * Declared Object while bankName and bankAddress are Strings. Reading it as text needs
             * a type check, since a Number would print without leading zeros.
             */
            private Object bankCardNum;
            private String bankName;
            /**
             * Each field ending in TEXT sits beside a partner without the suffix, such as this one
             * beside xXM. Nothing here fills the text from its partner, so both change only
             * through their own setters and may disagree.
             */
            private String xXMTEXT;
            private String xYZJMTEXT;
            private String xBMTEXT;
            private String mZMTEXT;
            private String zZMMMTEXT;
            private String jGTEXT;
            private String jKZKMTEXT;
            private String cSDMTEXT;
            private String sFZJLXMTEXT;
            private String hYZKMTEXT;
            private String gATQWMTEXT;
            private String gJDQMTEXT;
            private String cSRQ;
            private String sFDSZN;
            private String qrcode;
            private String zP;
            private String isAccount;
            /**
             * A typed nested bean of class SchoolInfoBeanX, not SchoolInfoBean, so a school value
             * cannot be handed between updater and creator beans without copying.
             */
            private SchoolInfoBeanX schoolInfo;
            private String xYZJM;
            /**
             * This field and the four after it, through teaInfo, are declared Object and are never
             * read by the class; their shape depends entirely on what was bound into them.
             */
            private Object userStuStatus;
            private Object sysOrganizations;
            private Object userNewstuinfoext;
            private Object stuExamineeTotalscore;
            private Object teaInfo;
            /**
             * Partner of xXMTEXT; the two are bound independently, and no lookup runs between
             * them.
             */
            private String xXM;
            private String xBM;
            private String mZM;
            private String zZMMM;
            private String jG;
            private String jKZKM;
            private String cSDM;
            private String sFZJLXM;
            private String hYZKM;
            private String gATQWM;
            private String gJDQM;
            private String cYM;
            private String yWXM;
            private String rYH;
            private String sFZJH;
            /**
             * The only one among the capitalized fields from cYM to sFZJH that is declared Object;
             * read it with an instanceof check.
             */
            private Object sFZJYXQ;
            private String keyword;
            private String schoolId;
            /**
             * Stored apart from schoolId and from schoolInfo's parentId, and nothing makes the
             * three agree.
             */
            private String parentSchoolId;
            private Object schoolProfessional;
            private Object classInfo;
            /**
             * Named like a map but declared Object, so a cast to Map must be guarded by instanceof
             * or it can throw ClassCastException.
             */
            private Object payInfoMap;
            private String position;
            /**
             * Untyped; iterating it as roles needs a runtime check that it is a collection.
             */
            private Object rolelist;
            private String sign;
            /**
             * A typed nested login bean. It repeats account, email, phone, userName, locked and
             * enable as its own fields, which can differ from the same-named fields here.
             */
            private SysLoginBeanX sysLogin;
            /**
             * Declared Object like jobList; the two are separate fields with no link between them.
             */
            private Object sysUserJobs;
            private String szdwName;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            /**
             * Returns an untyped value, unlike DataBean.getSysOrganization(), which returns a
             * SysOrganizationBean, so code that handles both must branch on the runtime type.
             */
            public Object getSysOrganization() {
                return sysOrganization;
            }

            public void setSysOrganization(Object sysOrganization) {
                this.sysOrganization = sysOrganization;
            }

            public String getLoginId() {
                return loginId;
            }

            public void setLoginId(String loginId) {
                this.loginId = loginId;
            }

            public String getPassword() {
                return password;
            }

            public void setPassword(String password) {
                this.password = password;
            }

            public String getOldPassword() {
                return oldPassword;
            }

            public void setOldPassword(String oldPassword) {
                this.oldPassword = oldPassword;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public Object getGrade() {
                return grade;
            }

            public void setGrade(Object grade) {
                this.grade = grade;
            }

            public String getEmail() {
                return email;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public String getNamePinyin() {
                return namePinyin;
            }

            public void setNamePinyin(String namePinyin) {
                this.namePinyin = namePinyin;
            }

            public String getBankAddress() {
                return bankAddress;
            }

            public void setBankAddress(String bankAddress) {
                this.bankAddress = bankAddress;
            }

            public String getClassName() {
                return className;
            }

            public void setClassName(String className) {
                this.className = className;
            }

            public String getIsNewStu() {
                return isNewStu;
            }

            public void setIsNewStu(String isNewStu) {
                this.isNewStu = isNewStu;
            }

            public String getPermission() {
                return permission;
            }

            public void setPermission(String permission) {
                this.permission = permission;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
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

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public Object getDeptId() {
                return deptId;
            }

            public void setDeptId(Object deptId) {
                this.deptId = deptId;
            }

            public String getAccount() {
                return account;
            }

            public void setAccount(String account) {
                this.account = account;
            }

            public String getDeptName() {
                return deptName;
            }

            public void setDeptName(String deptName) {
                this.deptName = deptName;
            }

            public String getProName() {
                return proName;
            }

            public void setProName(String proName) {
                this.proName = proName;
            }

            public String getLocked() {
                return locked;
            }

            public void setLocked(String locked) {
                this.locked = locked;
            }

            public String getEnable() {
                return enable;
            }

            public void setEnable(String enable) {
                this.enable = enable;
            }

            public String getSexName() {
                return sexName;
            }

            public void setSexName(String sexName) {
                this.sexName = sexName;
            }

            public Object getStuRegister() {
                return stuRegister;
            }

            public void setStuRegister(Object stuRegister) {
                this.stuRegister = stuRegister;
            }

            public Object getSchoolRoom() {
                return schoolRoom;
            }

            public void setSchoolRoom(Object schoolRoom) {
                this.schoolRoom = schoolRoom;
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

            public Object getJobList() {
                return jobList;
            }

            public void setJobList(Object jobList) {
                this.jobList = jobList;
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
             * The property named by this getter is XXMTEXT, since two capitals follow get, while
             * the field is xXMTEXT. The same split between getter-based and field-based keys holds
             * for every getter here whose field starts with a lowercase letter followed by a
             * capital.
             */
            public String getXXMTEXT() {
                return xXMTEXT;
            }

            public void setXXMTEXT(String xXMTEXT) {
                this.xXMTEXT = xXMTEXT;
            }

            public String getXYZJMTEXT() {
                return xYZJMTEXT;
            }

            public void setXYZJMTEXT(String xYZJMTEXT) {
                this.xYZJMTEXT = xYZJMTEXT;
            }

            public String getXBMTEXT() {
                return xBMTEXT;
            }

            public void setXBMTEXT(String xBMTEXT) {
                this.xBMTEXT = xBMTEXT;
            }

            public String getMZMTEXT() {
                return mZMTEXT;
            }

            public void setMZMTEXT(String mZMTEXT) {
                this.mZMTEXT = mZMTEXT;
            }

            public String getZZMMMTEXT() {
                return zZMMMTEXT;
            }

            public void setZZMMMTEXT(String zZMMMTEXT) {
                this.zZMMMTEXT = zZMMMTEXT;
            }

            public String getJGTEXT() {
                return jGTEXT;
            }

            public void setJGTEXT(String jGTEXT) {
                this.jGTEXT = jGTEXT;
            }

            public String getJKZKMTEXT() {
                return jKZKMTEXT;
            }

            public void setJKZKMTEXT(String jKZKMTEXT) {
                this.jKZKMTEXT = jKZKMTEXT;
            }

            public String getCSDMTEXT() {
                return cSDMTEXT;
            }

            public void setCSDMTEXT(String cSDMTEXT) {
                this.cSDMTEXT = cSDMTEXT;
            }

            public String getSFZJLXMTEXT() {
                return sFZJLXMTEXT;
            }

            public void setSFZJLXMTEXT(String sFZJLXMTEXT) {
                this.sFZJLXMTEXT = sFZJLXMTEXT;
            }

            public String getHYZKMTEXT() {
                return hYZKMTEXT;
            }

            public void setHYZKMTEXT(String hYZKMTEXT) {
                this.hYZKMTEXT = hYZKMTEXT;
            }

            public String getGATQWMTEXT() {
                return gATQWMTEXT;
            }

            public void setGATQWMTEXT(String gATQWMTEXT) {
                this.gATQWMTEXT = gATQWMTEXT;
            }

            public String getGJDQMTEXT() {
                return gJDQMTEXT;
            }

            public void setGJDQMTEXT(String gJDQMTEXT) {
                this.gJDQMTEXT = gJDQMTEXT;
            }

            public String getCSRQ() {
                return cSRQ;
            }

            public void setCSRQ(String cSRQ) {
                this.cSRQ = cSRQ;
            }

            public String getSFDSZN() {
                return sFDSZN;
            }

            public void setSFDSZN(String sFDSZN) {
                this.sFDSZN = sFDSZN;
            }

            /**
             * Here the keys agree: getQrcode yields property qrcode because the second letter is
             * lowercase, matching the field name exactly.
             */
            public String getQrcode() {
                return qrcode;
            }

            public void setQrcode(String qrcode) {
                this.qrcode = qrcode;
            }

            /**
             * Field zP, getter getZP, property ZP under the capital-pair rule, so a field-based
             * binder and a getter-based one look for different keys.
             */
            public String getZP() {
                return zP;
            }

            public void setZP(String zP) {
                this.zP = zP;
            }

            public String getIsAccount() {
                return isAccount;
            }

            public void setIsAccount(String isAccount) {
                this.isAccount = isAccount;
            }

            /**
             * Returns the nested school bean or null; reads such as getSchoolInfo().getName() need
             * a null check first.
             */
            public SchoolInfoBeanX getSchoolInfo() {
                return schoolInfo;
            }

            public void setSchoolInfo(SchoolInfoBeanX schoolInfo) {
                this.schoolInfo = schoolInfo;
            }

            /**
             * Property XYZJM under the capital-pair rule; its text partner is read through
             * getXYZJMTEXT and is stored separately.
             */
            public String getXYZJM() {
                return xYZJM;
            }

            public void setXYZJM(String xYZJM) {
                this.xYZJM = xYZJM;
            }

            public Object getUserStuStatus() {
                return userStuStatus;
            }

            public void setUserStuStatus(Object userStuStatus) {
                this.userStuStatus = userStuStatus;
            }

            public Object getSysOrganizations() {
                return sysOrganizations;
            }

            public void setSysOrganizations(Object sysOrganizations) {
                this.sysOrganizations = sysOrganizations;
            }

            public Object getUserNewstuinfoext() {
                return userNewstuinfoext;
            }

            public void setUserNewstuinfoext(Object userNewstuinfoext) {
                this.userNewstuinfoext = userNewstuinfoext;
            }

            public Object getStuExamineeTotalscore() {
                return stuExamineeTotalscore;
            }

            public void setStuExamineeTotalscore(Object stuExamineeTotalscore) {
                this.stuExamineeTotalscore = stuExamineeTotalscore;
            }

            public Object getTeaInfo() {
                return teaInfo;
            }

            public void setTeaInfo(Object teaInfo) {
                this.teaInfo = teaInfo;
            }

            public String getXXM() {
                return xXM;
            }

            public void setXXM(String xXM) {
                this.xXM = xXM;
            }

            public String getXBM() {
                return xBM;
            }

            public void setXBM(String xBM) {
                this.xBM = xBM;
            }

            public String getMZM() {
                return mZM;
            }

            public void setMZM(String mZM) {
                this.mZM = mZM;
            }

            public String getZZMMM() {
                return zZMMM;
            }

            public void setZZMMM(String zZMMM) {
                this.zZMMM = zZMMM;
            }

            public String getJG() {
                return jG;
            }

            public void setJG(String jG) {
                this.jG = jG;
            }

            public String getJKZKM() {
                return jKZKM;
            }

            public void setJKZKM(String jKZKM) {
                this.jKZKM = jKZKM;
            }

            public String getCSDM() {
                return cSDM;
            }

            public void setCSDM(String cSDM) {
                this.cSDM = cSDM;
            }

            public String getSFZJLXM() {
                return sFZJLXM;
            }

            public void setSFZJLXM(String sFZJLXM) {
                this.sFZJLXM = sFZJLXM;
            }

            public String getHYZKM() {
                return hYZKM;
            }

            public void setHYZKM(String hYZKM) {
                this.hYZKM = hYZKM;
            }

            public String getGATQWM() {
                return gATQWM;
            }

            public void setGATQWM(String gATQWM) {
                this.gATQWM = gATQWM;
            }

            public String getGJDQM() {
                return gJDQM;
            }

            public void setGJDQM(String gJDQM) {
                this.gJDQM = gJDQM;
            }

            public String getCYM() {
                return cYM;
            }

            public void setCYM(String cYM) {
                this.cYM = cYM;
            }

            public String getYWXM() {
                return yWXM;
            }

            public void setYWXM(String yWXM) {
                this.yWXM = yWXM;
            }

            public String getRYH() {
                return rYH;
            }

            public void setRYH(String rYH) {
                this.rYH = rYH;
            }

            public String getSFZJH() {
                return sFZJH;
            }

            public void setSFZJH(String sFZJH) {
                this.sFZJH = sFZJH;
            }

            /**
             * Returns the untyped value as stored; a caller wanting text must check instanceof
             * String, because String.valueOf on null gives "null".
             */
            public Object getSFZJYXQ() {
                return sFZJYXQ;
            }

            public void setSFZJYXQ(Object sFZJYXQ) {
                this.sFZJYXQ = sFZJYXQ;
            }

            public String getKeyword() {
                return keyword;
            }

            public void setKeyword(String keyword) {
                this.keyword = keyword;
            }

            public String getSchoolId() {
                return schoolId;
            }

            public void setSchoolId(String schoolId) {
                this.schoolId = schoolId;
            }

            public String getParentSchoolId() {
                return parentSchoolId;
            }

            public void setParentSchoolId(String parentSchoolId) {
                this.parentSchoolId = parentSchoolId;
            }

            public Object getSchoolProfessional() {
                return schoolProfessional;
            }

            public void setSchoolProfessional(Object schoolProfessional) {
                this.schoolProfessional = schoolProfessional;
            }

            public Object getClassInfo() {
                return classInfo;
            }

            public void setClassInfo(Object classInfo) {
                this.classInfo = classInfo;
            }

            /**
             * Returns whatever object was stored; guard any Map cast with instanceof.
             */
            public Object getPayInfoMap() {
                return payInfoMap;
            }

            public void setPayInfoMap(Object payInfoMap) {
                this.payInfoMap = payInfoMap;
            }

            public String getPosition() {
                return position;
            }

            public void setPosition(String position) {
                this.position = position;
            }

            public Object getRolelist() {
                return rolelist;
            }

            public void setRolelist(Object rolelist) {
                this.rolelist = rolelist;
            }

            public String getSign() {
                return sign;
            }

            public void setSign(String sign) {
                this.sign = sign;
            }

            /**
             * May be null; the login bean's account and other fields are independent of this
             * bean's fields with the same names.
             */
            public SysLoginBeanX getSysLogin() {
                return sysLogin;
            }

            public void setSysLogin(SysLoginBeanX sysLogin) {
                this.sysLogin = sysLogin;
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

            /**
             * Login record nested in the updating user. It is a distinct class from SysLoginBean
             * but declares the same fields with the same types, so moving data between them means
             * copying field by field.
             */
            public static class SysLoginBeanX implements Serializable {

                private String account;
                private Object createBy;
                private String createTime;
                private String email;
                private String enable;
                private String id;
                private String keyword;
                private String locked;
                /**
                 * Declared Object like year, and never read by the class; use an instanceof check
                 * before treating it as a number.
                 */
                private Object mouth;
                private String oldPassword;
                private String password;
                private String phone;
                private String remark;
                /**
                 * Object here, although the enclosing user bean declares schoolId as a String, so
                 * comparing the two needs a conversion first.
                 */
                private Object schoolId;
                /**
                 * An all-lowercase field name, so the getter getSfzjh yields the property sfzjh,
                 * while the enclosing bean's sFZJH field yields the property SFZJH through
                 * getSFZJH; getter-based keys for the two differ.
                 */
                private String sfzjh;
                private Object updateBy;
                private String updateTime;
                private String userName;
                /**
                 * Object-typed; its runtime type is whatever was bound into it.
                 */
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

                /**
                 * Returns the stored Object with no conversion; a caller must check the runtime
                 * type first.
                 */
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

                /**
                 * Untyped result, unlike UpdateSysUserBean.getSchoolId(), which returns a String.
                 */
                public Object getSchoolId() {
                    return schoolId;
                }

                public void setSchoolId(Object schoolId) {
                    this.schoolId = schoolId;
                }

                /**
                 * Property name sfzjh, matching the field exactly, since the second letter is
                 * lowercase.
                 */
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

                /**
                 * Returns the raw Object; a Number needs intValue() and a String needs parsing.
                 */
                public Object getYear() {
                    return year;
                }

                public void setYear(Object year) {
                    this.year = year;
                }
            }

            /**
             * School record nested in the updating user. It mixes String ids with Object-typed
             * links to parents, children and area records, so walking the school tree needs casts.
             * It declares the same fields with the same types as SchoolInfoBean, yet the two are
             * distinct classes.
             */
            public static class SchoolInfoBeanX implements Serializable {
                /**
                 * id : string
                 * name : string
                 * organizationId : string
                 * parentId : string
                 * parent : object
                 * children : object
                 * dZXX : string
                 * cZDH : string
                 * lXDH : string
                 * jXNY : object
                 * lSYG : string
                 * dWFZRH : object
                 * dwfzrUser : object
                 * currentSchoolInfo : object
                 * schoolType : string
                 * schoolTypeText : string
                 * zZJGM : string
                 * fDDBRH : string
                 * fRZSH : string
                 * xZXM : string
                 * cityAreaId : object
                 * provinceId : object
                 * sysCityareainfo : object
                 * countyId : object
                 * remark : string
                 * enable : string
                 * zYDZ : string
                 * childrenList : object
                 * userId : string
                 * sysUser : object
                 * schoolOrgs : object
                 * schoolId : object
                 * countyCityareainfo : object
                 * provinceCityareainfo : object
                 * villageId : object
                 * villageCityareainfo : object
                 * xXDM : string
                 * type : string
                 * typeText : string
                 * xXMC : string
                 * xXJBZM : string
                 * xQR : string
                 * xXZGBMM : string
                 * xXYWMC : string
                 * xXYZBM : string
                 * xZGH : object
                 * xXDZ : string
                 * createBy : string
                 * createTime : string
                 * updateBy : string
                 * updateTime : string
                 * keyword : string
                 */

                private String id;
                private String name;
                /**
                 * A String id held apart from any organization object; nothing checks it against
                 * the row's sysOrganization.
                 */
                private String organizationId;
                /**
                 * parentId is a String, while parent is an Object. They are bound separately, so
                 * one can be set while the other is null.
                 */
                private String parentId;
                private Object parent;
                /**
                 * Declared Object, as is childrenList; the two are separate fields, and neither is
                 * derived from the other.
                 */
                private Object children;
                private String dZXX;
                private String cZDH;
                private String lXDH;
                private Object jXNY;
                private String lSYG;
                /**
                 * Object here, while SysOrganizationBean declares its dWFZRH as a String, so
                 * copying between them needs a conversion.
                 */
                private Object dWFZRH;
                /**
                 * Lowercase second letter, so its getter getDwfzrUser yields the property
                 * dwfzrUser, while getDWFZRH for the field above yields DWFZRH.
                 */
                private Object dwfzrUser;
                private Object currentSchoolInfo;
                private String schoolType;
                private String schoolTypeText;
                private String zZJGM;
                private String fDDBRH;
                private String fRZSH;
                private String xZXM;
                /**
                 * This and the next three area fields are declared Object, so reading any of them
                 * as an id or a record needs a runtime type check.
                 */
                private Object cityAreaId;
                private Object provinceId;
                private Object sysCityareainfo;
                private Object countyId;
                private String remark;
                private String enable;
                private String zYDZ;
                private Object childrenList;
                /**
                 * userId is a String, while sysUser beside it is an Object; nothing ties one to
                 * the other.
                 */
                private String userId;
                private Object sysUser;
                private Object schoolOrgs;
                /**
                 * Object here, while the enclosing user bean's schoolId is a String.
                 */
                private Object schoolId;
                private Object countyCityareainfo;
                private Object provinceCityareainfo;
                private Object villageId;
                private Object villageCityareainfo;
                private String xXDM;
                private String type;
                private String typeText;
                private String xXMC;
                private String xXJBZM;
                private String xQR;
                private String xXZGBMM;
                private String xXYWMC;
                private String xXYZBM;
                /**
                 * The only field in this group of capitalized x-prefixed names that is declared
                 * Object rather than String.
                 */
                private Object xZGH;
                private String xXDZ;
                /**
                 * A String here, although both user beans declare createBy as Object.
                 */
                private String createBy;
                private String createTime;
                private String updateBy;
                private String updateTime;
                private String keyword;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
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

                public String getParentId() {
                    return parentId;
                }

                public void setParentId(String parentId) {
                    this.parentId = parentId;
                }

                /**
                 * Returns the untyped parent; recursion up the tree must cast each level after an
                 * instanceof check, and stop on null.
                 */
                public Object getParent() {
                    return parent;
                }

                public void setParent(Object parent) {
                    this.parent = parent;
                }

                /**
                 * Returns the stored Object as is; iterate it only after checking that it is a
                 * collection.
                 */
                public Object getChildren() {
                    return children;
                }

                public void setChildren(Object children) {
                    this.children = children;
                }

                public String getDZXX() {
                    return dZXX;
                }

                public void setDZXX(String dZXX) {
                    this.dZXX = dZXX;
                }

                public String getCZDH() {
                    return cZDH;
                }

                public void setCZDH(String cZDH) {
                    this.cZDH = cZDH;
                }

                public String getLXDH() {
                    return lXDH;
                }

                public void setLXDH(String lXDH) {
                    this.lXDH = lXDH;
                }

                public Object getJXNY() {
                    return jXNY;
                }

                public void setJXNY(Object jXNY) {
                    this.jXNY = jXNY;
                }

                public String getLSYG() {
                    return lSYG;
                }

                public void setLSYG(String lSYG) {
                    this.lSYG = lSYG;
                }

                /**
                 * Returns Object here, while SysOrganizationBean.getDWFZRH() returns a String.
                 */
                public Object getDWFZRH() {
                    return dWFZRH;
                }

                public void setDWFZRH(Object dWFZRH) {
                    this.dWFZRH = dWFZRH;
                }

                /**
                 * Untyped; any user fields inside it are reachable only after a cast that fits the
                 * runtime type.
                 */
                public Object getDwfzrUser() {
                    return dwfzrUser;
                }

                public void setDwfzrUser(Object dwfzrUser) {
                    this.dwfzrUser = dwfzrUser;
                }

                public Object getCurrentSchoolInfo() {
                    return currentSchoolInfo;
                }

                public void setCurrentSchoolInfo(Object currentSchoolInfo) {
                    this.currentSchoolInfo = currentSchoolInfo;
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

                public String getZZJGM() {
                    return zZJGM;
                }

                public void setZZJGM(String zZJGM) {
                    this.zZJGM = zZJGM;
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

                public String getXZXM() {
                    return xZXM;
                }

                public void setXZXM(String xZXM) {
                    this.xZXM = xZXM;
                }

                public Object getCityAreaId() {
                    return cityAreaId;
                }

                public void setCityAreaId(Object cityAreaId) {
                    this.cityAreaId = cityAreaId;
                }

                public Object getProvinceId() {
                    return provinceId;
                }

                public void setProvinceId(Object provinceId) {
                    this.provinceId = provinceId;
                }

                public Object getSysCityareainfo() {
                    return sysCityareainfo;
                }

                public void setSysCityareainfo(Object sysCityareainfo) {
                    this.sysCityareainfo = sysCityareainfo;
                }

                public Object getCountyId() {
                    return countyId;
                }

                public void setCountyId(Object countyId) {
                    this.countyId = countyId;
                }

                public String getRemark() {
                    return remark;
                }

                public void setRemark(String remark) {
                    this.remark = remark;
                }

                public String getEnable() {
                    return enable;
                }

                public void setEnable(String enable) {
                    this.enable = enable;
                }

                public String getZYDZ() {
                    return zYDZ;
                }

                public void setZYDZ(String zYDZ) {
                    this.zYDZ = zYDZ;
                }

                public Object getChildrenList() {
                    return childrenList;
                }

                public void setChildrenList(Object childrenList) {
                    this.childrenList = childrenList;
                }

                public String getUserId() {
                    return userId;
                }

                public void setUserId(String userId) {
                    this.userId = userId;
                }

                public Object getSysUser() {
                    return sysUser;
                }

                public void setSysUser(Object sysUser) {
                    this.sysUser = sysUser;
                }

                public Object getSchoolOrgs() {
                    return schoolOrgs;
                }

                public void setSchoolOrgs(Object schoolOrgs) {
                    this.schoolOrgs = schoolOrgs;
                }

                /**
                 * Untyped, unlike the String schoolId on the user beans; convert before comparing.
                 */
                public Object getSchoolId() {
                    return schoolId;
                }

                public void setSchoolId(Object schoolId) {
                    this.schoolId = schoolId;
                }

                public Object getCountyCityareainfo() {
                    return countyCityareainfo;
                }

                public void setCountyCityareainfo(Object countyCityareainfo) {
                    this.countyCityareainfo = countyCityareainfo;
                }

                public Object getProvinceCityareainfo() {
                    return provinceCityareainfo;
                }

                public void setProvinceCityareainfo(Object provinceCityareainfo) {
                    this.provinceCityareainfo = provinceCityareainfo;
                }

                public Object getVillageId() {
                    return villageId;
                }

                public void setVillageId(Object villageId) {
                    this.villageId = villageId;
                }

                public Object getVillageCityareainfo() {
                    return villageCityareainfo;
                }

                public void setVillageCityareainfo(Object villageCityareainfo) {
                    this.villageCityareainfo = villageCityareainfo;
                }

                public String getXXDM() {
                    return xXDM;
                }

                public void setXXDM(String xXDM) {
                    this.xXDM = xXDM;
                }

                /**
                 * Paired with typeText, and each is returned exactly as stored.
                 */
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

                public String getXXMC() {
                    return xXMC;
                }

                public void setXXMC(String xXMC) {
                    this.xXMC = xXMC;
                }

                public String getXXJBZM() {
                    return xXJBZM;
                }

                public void setXXJBZM(String xXJBZM) {
                    this.xXJBZM = xXJBZM;
                }

                public String getXQR() {
                    return xQR;
                }

                public void setXQR(String xQR) {
                    this.xQR = xQR;
                }

                public String getXXZGBMM() {
                    return xXZGBMM;
                }

                public void setXXZGBMM(String xXZGBMM) {
                    this.xXZGBMM = xXZGBMM;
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

                /**
                 * Returns the Object as stored; check instanceof before reading it as text or as a
                 * number.
                 */
                public Object getXZGH() {
                    return xZGH;
                }

                public void setXZGH(Object xZGH) {
                    this.xZGH = xZGH;
                }

                public String getXXDZ() {
                    return xXDZ;
                }

                public void setXXDZ(String xXDZ) {
                    this.xXDZ = xXDZ;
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

                public String getKeyword() {
                    return keyword;
                }

                public void setKeyword(String keyword) {
                    this.keyword = keyword;
                }
            }
        }

        /**
         * Organization attached to a row. DataBean types this reference, unlike the user beans'
         * Object-typed field of the same name, so its values arrive in the typed fields below. It
         * has no equals override, so two beans with the same id are unequal.
         */
        public static class SysOrganizationBean implements Serializable {
            /**
             * id : string
             * sortNo : string
             * leftCode : object
             * rightCode : object
             * level : object
             * parentName : string
             * name : string
             * details : string
             * schoolId : string
             * enable : string
             * keyword : string
             * remark : string
             * cityId : object
             * children : object
             * createBy : string
             * createTime : string
             * updateBy : string
             * updateTime : string
             * sysCityareainfoList : object
             * personOfOrg : object
             * sysUserJobList : object
             * dWMC : string
             * dWH : string
             * lSDWH : string
             * dWDZ : string
             * sXRQ : object
             * jLNY : object
             * sFST : string
             * dZZFZRH : object
             * xZFZRH : object
             * dWFZRH : string
             * dWJP : string
             * dWJC : string
             * dWBBM : string
             * dWBBMTEXT : string
             * dWLBM : string
             * dWLBMTEXT : string
             * dWYXBS : string
             * dWYWMC : string
             * dWYWJC : string
             * childrenl : object
             * childrenList : object
             */

            private String id;
            /**
             * A String here, but DataBean's sortNo is an Object. Sorting by this text puts "10"
             * before "9", because '1' precedes '9', so parse it when numeric order matters.
             */
            private String sortNo;
            /**
             * leftCode, rightCode and level are all declared Object and never read by the class;
             * their runtime types come from what was bound into them.
             */
            private Object leftCode;
            private Object rightCode;
            private Object level;
            /**
             * Stored as its own text and not read from any parent object; there is no parent
             * reference here to check it against.
             */
            private String parentName;
            private String name;
            private String details;
            /**
             * A String, matching the user beans, while the school info beans hold schoolId as
             * Object.
             */
            private String schoolId;
            private String enable;
            private String keyword;
            private String remark;
            /**
             * Object-typed, so an instanceof check comes before any use.
             */
            private Object cityId;
            /**
             * This and the Object fields childrenl and childrenList are three separate holders,
             * and none is filled from another.
             */
            private Object children;
            private String createBy;
            private String createTime;
            private String updateBy;
            private String updateTime;
            /**
             * Named like a list but declared Object, as are the two fields after it; iterate any
             * of them only after an instanceof List check.
             */
            private Object sysCityareainfoList;
            private Object personOfOrg;
            private Object sysUserJobList;
            private String dWMC;
            private String dWH;
            private String lSDWH;
            private String dWDZ;
            /**
             * Declared Object, as is jLNY after it, so parse only after checking the runtime type.
             */
            private Object sXRQ;
            private Object jLNY;
            private String sFST;
            /**
             * dZZFZRH and xZFZRH are Object while dWFZRH below is a String, so the three cannot be
             * handled by one code path without conversions.
             */
            private Object dZZFZRH;
            private Object xZFZRH;
            /**
             * A String here but Object in both school info beans; copy across them only with a
             * conversion.
             */
            private String dWFZRH;
            private String dWJP;
            private String dWJC;
            private String dWBBM;
            /**
             * Text partner of dWBBM; it is not derived from it, so both must be set for them to
             * agree.
             */
            private String dWBBMTEXT;
            private String dWLBM;
            /**
             * Text partner of dWLBM, stored independently, exactly like the dWBBM pair.
             */
            private String dWLBMTEXT;
            private String dWYXBS;
            private String dWYWMC;
            private String dWYWJC;
            private Object childrenl;
            private Object childrenList;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            /**
             * Returns raw text, so Comparator.comparing(SysOrganizationBean::getSortNo) sorts
             * lexically and throws NullPointerException on a null value unless wrapped in
             * Comparator.nullsFirst or nullsLast.
             */
            public String getSortNo() {
                return sortNo;
            }

            public void setSortNo(String sortNo) {
                this.sortNo = sortNo;
            }

            /**
             * Untyped; read with an instanceof check on the runtime value.
             */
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

            /**
             * Returns the Object as stored; a numeric depth needs ((Number) level).intValue()
             * after a type check.
             */
            public Object getLevel() {
                return level;
            }

            public void setLevel(Object level) {
                this.level = level;
            }

            public String getParentName() {
                return parentName;
            }

            public void setParentName(String parentName) {
                this.parentName = parentName;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getDetails() {
                return details;
            }

            public void setDetails(String details) {
                this.details = details;
            }

            public String getSchoolId() {
                return schoolId;
            }

            public void setSchoolId(String schoolId) {
                this.schoolId = schoolId;
            }

            public String getEnable() {
                return enable;
            }

            public void setEnable(String enable) {
                this.enable = enable;
            }

            public String getKeyword() {
                return keyword;
            }

            public void setKeyword(String keyword) {
                this.keyword = keyword;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public Object getCityId() {
                return cityId;
            }

            public void setCityId(Object cityId) {
                this.cityId = cityId;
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

            public Object getSysCityareainfoList() {
                return sysCityareainfoList;
            }

            public void setSysCityareainfoList(Object sysCityareainfoList) {
                this.sysCityareainfoList = sysCityareainfoList;
            }

            public Object getPersonOfOrg() {
                return personOfOrg;
            }

            public void setPersonOfOrg(Object personOfOrg) {
                this.personOfOrg = personOfOrg;
            }

            public Object getSysUserJobList() {
                return sysUserJobList;
            }

            public void setSysUserJobList(Object sysUserJobList) {
                this.sysUserJobList = sysUserJobList;
            }

            /**
             * Property DWMC under the capital-pair rule, while the field is dWMC; the same split
             * applies to every dW-prefixed field in this class.
             */
            public String getDWMC() {
                return dWMC;
            }

            public void setDWMC(String dWMC) {
                this.dWMC = dWMC;
            }

            public String getDWH() {
                return dWH;
            }

            public void setDWH(String dWH) {
                this.dWH = dWH;
            }

            public String getLSDWH() {
                return lSDWH;
            }

            public void setLSDWH(String lSDWH) {
                this.lSDWH = lSDWH;
            }

            public String getDWDZ() {
                return dWDZ;
            }

            public void setDWDZ(String dWDZ) {
                this.dWDZ = dWDZ;
            }

            public Object getSXRQ() {
                return sXRQ;
            }

            public void setSXRQ(Object sXRQ) {
                this.sXRQ = sXRQ;
            }

            public Object getJLNY() {
                return jLNY;
            }

            public void setJLNY(Object jLNY) {
                this.jLNY = jLNY;
            }

            public String getSFST() {
                return sFST;
            }

            public void setSFST(String sFST) {
                this.sFST = sFST;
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

            public String getDWFZRH() {
                return dWFZRH;
            }

            public void setDWFZRH(String dWFZRH) {
                this.dWFZRH = dWFZRH;
            }

            public String getDWJP() {
                return dWJP;
            }

            public void setDWJP(String dWJP) {
                this.dWJP = dWJP;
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

            public String getDWBBMTEXT() {
                return dWBBMTEXT;
            }

            public void setDWBBMTEXT(String dWBBMTEXT) {
                this.dWBBMTEXT = dWBBMTEXT;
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

            public String getDWYXBS() {
                return dWYXBS;
            }

            public void setDWYXBS(String dWYXBS) {
                this.dWYXBS = dWYXBS;
            }

            public String getDWYWMC() {
                return dWYWMC;
            }

            public void setDWYWMC(String dWYWMC) {
                this.dWYWMC = dWYWMC;
            }

            public String getDWYWJC() {
                return dWYWJC;
            }

            public void setDWYWJC(String dWYWJC) {
                this.dWYWJC = dWYWJC;
            }

            /**
             * Returns the Object as stored; it is separate from getChildren() and
             * getChildrenList().
             */
            public Object getChildrenl() {
                return childrenl;
            }

            public void setChildrenl(Object childrenl) {
                this.childrenl = childrenl;
            }

            /**
             * Untyped like the other two child holders; check for a collection before iterating.
             */
            public Object getChildrenList() {
                return childrenList;
            }

            public void setChildrenList(Object childrenList) {
                this.childrenList = childrenList;
            }
        }

        /**
         * The creating user. Its field list mirrors UpdateSysUserBean exactly, but its schoolInfo
         * and sysLogin use SchoolInfoBean and SysLoginBean, so code handling both users must deal
         * with two unrelated class families.
         */
        public static class CreateSysUserBean implements Serializable{

            private String id;
            /**
             * Declared Object; whatever organization value is bound keeps its runtime type.
             */
            private Object sysOrganization;
            private String loginId;
            private String password;
            private String oldPassword;
            private String userName;
            private String phone;
            private String address;
            private Object grade;
            private String email;
            private String namePinyin;
            private String bankAddress;
            private String className;
            private String isNewStu;
            private String permission;
            private String avatar;
            /**
             * Object, as in UpdateSysUserBean, while the row's own createBy is a String.
             */
            private Object createBy;
            private String createTime;
            private Object updateBy;
            private String updateTime;
            private String remark;
            /**
             * deptId is Object while deptName is a String; updating one leaves the other
             * unchanged.
             */
            private Object deptId;
            private String account;
            private String deptName;
            private String proName;
            private String locked;
            private String enable;
            private String sexName;
            private Object stuRegister;
            private Object schoolRoom;
            private String userType;
            private String userTypeText;
            private Object jobList;
            private Object bankCardNum;
            private String bankName;
            /**
             * First of the TEXT-suffixed fields, each paired with a same-named field without the
             * suffix and bound independently.
             */
            private String xXMTEXT;
            private String xYZJMTEXT;
            private String xBMTEXT;
            private String mZMTEXT;
            private String zZMMMTEXT;
            private String jGTEXT;
            private String jKZKMTEXT;
            private String cSDMTEXT;
            private String sFZJLXMTEXT;
            private String hYZKMTEXT;
            private String gATQWMTEXT;
            private String gJDQMTEXT;
            private String cSRQ;
            private String sFDSZN;
            private String qrcode;
            private String zP;
            private String isAccount;
            /**
             * Typed as SchoolInfoBean, not SchoolInfoBeanX, so it cannot take the updater's school
             * bean without a field-by-field copy.
             */
            private SchoolInfoBean schoolInfo;
            private String xYZJM;
            private Object userStuStatus;
            private Object sysOrganizations;
            private Object userNewstuinfoext;
            private Object stuExamineeTotalscore;
            private Object teaInfo;
            private String xXM;
            private String xBM;
            private String mZM;
            private String zZMMM;
            private String jG;
            private String jKZKM;
            private String cSDM;
            private String sFZJLXM;
            private String hYZKM;
            private String gATQWM;
            private String gJDQM;
            private String cYM;
            private String yWXM;
            private String rYH;
            private String sFZJH;
            /**
             * The only Object-typed field among the capitalized fields around it; check its type
             * before use.
             */
            private Object sFZJYXQ;
            private String keyword;
            private String schoolId;
            private String parentSchoolId;
            private Object schoolProfessional;
            private Object classInfo;
            private Object payInfoMap;
            private String position;
            private Object rolelist;
            private String sign;
            /**
             * Typed as SysLoginBean, the creator-side twin of SysLoginBeanX.
             */
            private SysLoginBean sysLogin;
            private Object sysUserJobs;
            private String szdwName;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            /**
             * Untyped, as in UpdateSysUserBean; any organization fields need a cast first.
             */
            public Object getSysOrganization() {
                return sysOrganization;
            }

            public void setSysOrganization(Object sysOrganization) {
                this.sysOrganization = sysOrganization;
            }

            public String getLoginId() {
                return loginId;
            }

            public void setLoginId(String loginId) {
                this.loginId = loginId;
            }

            public String getPassword() {
                return password;
            }

            public void setPassword(String password) {
                this.password = password;
            }

            public String getOldPassword() {
                return oldPassword;
            }

            public void setOldPassword(String oldPassword) {
                this.oldPassword = oldPassword;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public Object getGrade() {
                return grade;
            }

            public void setGrade(Object grade) {
                this.grade = grade;
            }

            public String getEmail() {
                return email;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public String getNamePinyin() {
                return namePinyin;
            }

            public void setNamePinyin(String namePinyin) {
                this.namePinyin = namePinyin;
            }

            public String getBankAddress() {
                return bankAddress;
            }

            public void setBankAddress(String bankAddress) {
                this.bankAddress = bankAddress;
            }

            public String getClassName() {
                return className;
            }

            public void setClassName(String className) {
                this.className = className;
            }

            public String getIsNewStu() {
                return isNewStu;
            }

            public void setIsNewStu(String isNewStu) {
                this.isNewStu = isNewStu;
            }

            public String getPermission() {
                return permission;
            }

            public void setPermission(String permission) {
                this.permission = permission;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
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

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public Object getDeptId() {
                return deptId;
            }

            public void setDeptId(Object deptId) {
                this.deptId = deptId;
            }

            public String getAccount() {
                return account;
            }

            public void setAccount(String account) {
                this.account = account;
            }

            public String getDeptName() {
                return deptName;
            }

            public void setDeptName(String deptName) {
                this.deptName = deptName;
            }

            public String getProName() {
                return proName;
            }

            public void setProName(String proName) {
                this.proName = proName;
            }

            public String getLocked() {
                return locked;
            }

            public void setLocked(String locked) {
                this.locked = locked;
            }

            public String getEnable() {
                return enable;
            }

            public void setEnable(String enable) {
                this.enable = enable;
            }

            public String getSexName() {
                return sexName;
            }

            public void setSexName(String sexName) {
                this.sexName = sexName;
            }

            public Object getStuRegister() {
                return stuRegister;
            }

            public void setStuRegister(Object stuRegister) {
                this.stuRegister = stuRegister;
            }

            public Object getSchoolRoom() {
                return schoolRoom;
            }

            public void setSchoolRoom(Object schoolRoom) {
                this.schoolRoom = schoolRoom;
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

            public Object getJobList() {
                return jobList;
            }

            public void setJobList(Object jobList) {
                this.jobList = jobList;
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
             * Property XXMTEXT, field xXMTEXT; the capital-pair rule splits getter-based and
             * field-based keys just as in UpdateSysUserBean.
             */
            public String getXXMTEXT() {
                return xXMTEXT;
            }

            public void setXXMTEXT(String xXMTEXT) {
                this.xXMTEXT = xXMTEXT;
            }

            public String getXYZJMTEXT() {
                return xYZJMTEXT;
            }

            public void setXYZJMTEXT(String xYZJMTEXT) {
                this.xYZJMTEXT = xYZJMTEXT;
            }

            public String getXBMTEXT() {
                return xBMTEXT;
            }

            public void setXBMTEXT(String xBMTEXT) {
                this.xBMTEXT = xBMTEXT;
            }

            public String getMZMTEXT() {
                return mZMTEXT;
            }

            public void setMZMTEXT(String mZMTEXT) {
                this.mZMTEXT = mZMTEXT;
            }

            public String getZZMMMTEXT() {
                return zZMMMTEXT;
            }

            public void setZZMMMTEXT(String zZMMMTEXT) {
                this.zZMMMTEXT = zZMMMTEXT;
            }

            public String getJGTEXT() {
                return jGTEXT;
            }

            public void setJGTEXT(String jGTEXT) {
                this.jGTEXT = jGTEXT;
            }

            public String getJKZKMTEXT() {
                return jKZKMTEXT;
            }

            public void setJKZKMTEXT(String jKZKMTEXT) {
                this.jKZKMTEXT = jKZKMTEXT;
            }

            public String getCSDMTEXT() {
                return cSDMTEXT;
            }

            public void setCSDMTEXT(String cSDMTEXT) {
                this.cSDMTEXT = cSDMTEXT;
            }

            public String getSFZJLXMTEXT() {
                return sFZJLXMTEXT;
            }

            public void setSFZJLXMTEXT(String sFZJLXMTEXT) {
                this.sFZJLXMTEXT = sFZJLXMTEXT;
            }

            public String getHYZKMTEXT() {
                return hYZKMTEXT;
            }

            public void setHYZKMTEXT(String hYZKMTEXT) {
                this.hYZKMTEXT = hYZKMTEXT;
            }

            public String getGATQWMTEXT() {
                return gATQWMTEXT;
            }

            public void setGATQWMTEXT(String gATQWMTEXT) {
                this.gATQWMTEXT = gATQWMTEXT;
            }

            public String getGJDQMTEXT() {
                return gJDQMTEXT;
            }

            public void setGJDQMTEXT(String gJDQMTEXT) {
                this.gJDQMTEXT = gJDQMTEXT;
            }

            public String getCSRQ() {
                return cSRQ;
            }

            public void setCSRQ(String cSRQ) {
                this.cSRQ = cSRQ;
            }

            public String getSFDSZN() {
                return sFDSZN;
            }

            public void setSFDSZN(String sFDSZN) {
                this.sFDSZN = sFDSZN;
            }

            public String getQrcode() {
                return qrcode;
            }

            public void setQrcode(String qrcode) {
                this.qrcode = qrcode;
            }

            /**
             * Property ZP from this getter, field zP; a field-based binder sees the lowercase
             * form.
             */
            public String getZP() {
                return zP;
            }

            public void setZP(String zP) {
                this.zP = zP;
            }

            public String getIsAccount() {
                return isAccount;
            }

            public void setIsAccount(String isAccount) {
                this.isAccount = isAccount;
            }

            /**
             * Returns the creator's school bean or null; guard before chained reads.
             */
            public SchoolInfoBean getSchoolInfo() {
                return schoolInfo;
            }

            public void setSchoolInfo(SchoolInfoBean schoolInfo) {
                this.schoolInfo = schoolInfo;
            }

            public String getXYZJM() {
                return xYZJM;
            }

            public void setXYZJM(String xYZJM) {
                this.xYZJM = xYZJM;
            }

            public Object getUserStuStatus() {
                return userStuStatus;
            }

            public void setUserStuStatus(Object userStuStatus) {
                this.userStuStatus = userStuStatus;
            }

            public Object getSysOrganizations() {
                return sysOrganizations;
            }

            public void setSysOrganizations(Object sysOrganizations) {
                this.sysOrganizations = sysOrganizations;
            }

            public Object getUserNewstuinfoext() {
                return userNewstuinfoext;
            }

            public void setUserNewstuinfoext(Object userNewstuinfoext) {
                this.userNewstuinfoext = userNewstuinfoext;
            }

            public Object getStuExamineeTotalscore() {
                return stuExamineeTotalscore;
            }

            public void setStuExamineeTotalscore(Object stuExamineeTotalscore) {
                this.stuExamineeTotalscore = stuExamineeTotalscore;
            }

            public Object getTeaInfo() {
                return teaInfo;
            }

            public void setTeaInfo(Object teaInfo) {
                this.teaInfo = teaInfo;
            }

            public String getXXM() {
                return xXM;
            }

            public void setXXM(String xXM) {
                this.xXM = xXM;
            }

            public String getXBM() {
                return xBM;
            }

            public void setXBM(String xBM) {
                this.xBM = xBM;
            }

            public String getMZM() {
                return mZM;
            }

            public void setMZM(String mZM) {
                this.mZM = mZM;
            }

            public String getZZMMM() {
                return zZMMM;
            }

            public void setZZMMM(String zZMMM) {
                this.zZMMM = zZMMM;
            }

            public String getJG() {
                return jG;
            }

            public void setJG(String jG) {
                this.jG = jG;
            }

            public String getJKZKM() {
                return jKZKM;
            }

            public void setJKZKM(String jKZKM) {
                this.jKZKM = jKZKM;
            }

            public String getCSDM() {
                return cSDM;
            }

            public void setCSDM(String cSDM) {
                this.cSDM = cSDM;
            }

            public String getSFZJLXM() {
                return sFZJLXM;
            }

            public void setSFZJLXM(String sFZJLXM) {
                this.sFZJLXM = sFZJLXM;
            }

            public String getHYZKM() {
                return hYZKM;
            }

            public void setHYZKM(String hYZKM) {
                this.hYZKM = hYZKM;
            }

            public String getGATQWM() {
                return gATQWM;
            }

            public void setGATQWM(String gATQWM) {
                this.gATQWM = gATQWM;
            }

            public String getGJDQM() {
                return gJDQM;
            }

            public void setGJDQM(String gJDQM) {
                this.gJDQM = gJDQM;
            }

            public String getCYM() {
                return cYM;
            }

            public void setCYM(String cYM) {
                this.cYM = cYM;
            }

            public String getYWXM() {
                return yWXM;
            }

            public void setYWXM(String yWXM) {
                this.yWXM = yWXM;
            }

            public String getRYH() {
                return rYH;
            }

            public void setRYH(String rYH) {
                this.rYH = rYH;
            }

            public String getSFZJH() {
                return sFZJH;
            }

            public void setSFZJH(String sFZJH) {
                this.sFZJH = sFZJH;
            }

            /**
             * Returns Object; String.valueOf on a null value here yields the text "null", not
             * null.
             */
            public Object getSFZJYXQ() {
                return sFZJYXQ;
            }

            public void setSFZJYXQ(Object sFZJYXQ) {
                this.sFZJYXQ = sFZJYXQ;
            }

            public String getKeyword() {
                return keyword;
            }

            public void setKeyword(String keyword) {
                this.keyword = keyword;
            }

            public String getSchoolId() {
                return schoolId;
            }

            public void setSchoolId(String schoolId) {
                this.schoolId = schoolId;
            }

            public String getParentSchoolId() {
                return parentSchoolId;
            }

            public void setParentSchoolId(String parentSchoolId) {
                this.parentSchoolId = parentSchoolId;
            }

            public Object getSchoolProfessional() {
                return schoolProfessional;
            }

            public void setSchoolProfessional(Object schoolProfessional) {
                this.schoolProfessional = schoolProfessional;
            }

            public Object getClassInfo() {
                return classInfo;
            }

            public void setClassInfo(Object classInfo) {
                this.classInfo = classInfo;
            }

            public Object getPayInfoMap() {
                return payInfoMap;
            }

            public void setPayInfoMap(Object payInfoMap) {
                this.payInfoMap = payInfoMap;
            }

            public String getPosition() {
                return position;
            }

            public void setPosition(String position) {
                this.position = position;
            }

            public Object getRolelist() {
                return rolelist;
            }

            public void setRolelist(Object rolelist) {
                this.rolelist = rolelist;
            }

            public String getSign() {
                return sign;
            }

            public void setSign(String sign) {
                this.sign = sign;
            }

            /**
             * May be null; its account and userName are separate copies and can differ from this
             * bean's fields.
             */
            public SysLoginBean getSysLogin() {
                return sysLogin;
            }

            public void setSysLogin(SysLoginBean sysLogin) {
                this.sysLogin = sysLogin;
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

            /**
             * Login record nested in the creating user, field-for-field the same as SysLoginBeanX
             * but a separate class.
             */
            public static class SysLoginBean implements Serializable {

                private String account;
                private Object createBy;
                private String createTime;
                private String email;
                private String enable;
                private String id;
                private String keyword;
                private String locked;
                /**
                 * Object-typed and never read by the class; handle it by runtime type.
                 */
                private Object mouth;
                private String oldPassword;
                private String password;
                private String phone;
                private String remark;
                /**
                 * Object here, while the enclosing user bean declares schoolId as a String.
                 */
                private Object schoolId;
                /**
                 * Lowercase field, so the getter-derived property sfzjh matches the field name,
                 * unlike the enclosing bean's SFZJH property.
                 */
                private String sfzjh;
                private Object updateBy;
                private String updateTime;
                private String userName;
                /**
                 * Declared Object; arithmetic on it needs a Number check first.
                 */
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

                /**
                 * Returns the raw Object, which may be null.
                 */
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

                /**
                 * Untyped result; convert before comparing with the String schoolId on the user
                 * beans.
                 */
                public Object getSchoolId() {
                    return schoolId;
                }

                public void setSchoolId(Object schoolId) {
                    this.schoolId = schoolId;
                }

                /**
                 * Returns the text as stored, with no normalization of case or spacing.
                 */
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

                /**
                 * Returns the stored Object unchanged.
                 */
                public Object getYear() {
                    return year;
                }

                public void setYear(Object year) {
                    this.year = year;
                }
            }

            /**
             * School record nested in the creating user, with the same fields and types as
             * SchoolInfoBeanX but a distinct class, so values must be copied between the two, not
             * assigned.
             */
            public static class SchoolInfoBean implements Serializable{
                /**
                 * id : string
                 * name : string
                 * organizationId : string
                 * parentId : string
                 * parent : object
                 * children : object
                 * dZXX : string
                 * cZDH : string
                 * lXDH : string
                 * jXNY : object
                 * lSYG : string
                 * dWFZRH : object
                 * dwfzrUser : object
                 * currentSchoolInfo : object
                 * schoolType : string
                 * schoolTypeText : string
                 * zZJGM : string
                 * fDDBRH : string
                 * fRZSH : string
                 * xZXM : string
                 * cityAreaId : object
                 * provinceId : object
                 * sysCityareainfo : object
                 * countyId : object
                 * remark : string
                 * enable : string
                 * zYDZ : string
                 * childrenList : object
                 * userId : string
                 * sysUser : object
                 * schoolOrgs : object
                 * schoolId : object
                 * countyCityareainfo : object
                 * provinceCityareainfo : object
                 * villageId : object
                 * villageCityareainfo : object
                 * xXDM : string
                 * type : string
                 * typeText : string
                 * xXMC : string
                 * xXJBZM : string
                 * xQR : string
                 * xXZGBMM : string
                 * xXYWMC : string
                 * xXYZBM : string
                 * xZGH : object
                 * xXDZ : string
                 * createBy : string
                 * createTime : string
                 * updateBy : string
                 * updateTime : string
                 * keyword : string
                 */

                private String id;
                private String name;
                private String organizationId;
                /**
                 * A String id beside the Object parent; the two are not kept in step.
                 */
                private String parentId;
                /**
                 * Declared Object; walking upward needs an instanceof check and a null stop at
                 * each level.
                 */
                private Object parent;
                /**
                 * Object-typed, as is childrenList, and the two are separate holders.
                 */
                private Object children;
                private String dZXX;
                private String cZDH;
                private String lXDH;
                private Object jXNY;
                private String lSYG;
                /**
                 * Object here but a String in SysOrganizationBean.
                 */
                private Object dWFZRH;
                /**
                 * Lowercase second letter, so the property dwfzrUser matches the field name.
                 */
                private Object dwfzrUser;
                private Object currentSchoolInfo;
                private String schoolType;
                private String schoolTypeText;
                private String zZJGM;
                private String fDDBRH;
                private String fRZSH;
                private String xZXM;
                /**
                 * First of the Object-typed area fields; each needs a runtime type check before
                 * use.
                 */
                private Object cityAreaId;
                private Object provinceId;
                private Object sysCityareainfo;
                private Object countyId;
                private String remark;
                private String enable;
                private String zYDZ;
                private Object childrenList;
                private String userId;
                private Object sysUser;
                private Object schoolOrgs;
                /**
                 * Object-typed, unlike the String schoolId on the enclosing user bean.
                 */
                private Object schoolId;
                private Object countyCityareainfo;
                private Object provinceCityareainfo;
                private Object villageId;
                private Object villageCityareainfo;
                private String xXDM;
                private String type;
                private String typeText;
                private String xXMC;
                private String xXJBZM;
                private String xQR;
                private String xXZGBMM;
                private String xXYWMC;
                private String xXYZBM;
                /**
                 * The one Object field among the capitalized x-prefixed names.
                 */
                private Object xZGH;
                private String xXDZ;
                /**
                 * A String here, while the user beans hold createBy as Object.
                 */
                private String createBy;
                private String createTime;
                private String updateBy;
                private String updateTime;
                private String keyword;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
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

                public String getParentId() {
                    return parentId;
                }

                public void setParentId(String parentId) {
                    this.parentId = parentId;
                }

                /**
                 * Returns the untyped parent reference; cast only after instanceof.
                 */
                public Object getParent() {
                    return parent;
                }

                public void setParent(Object parent) {
                    this.parent = parent;
                }

                /**
                 * Returns the Object as stored; iterate only after checking that it is a
                 * collection.
                 */
                public Object getChildren() {
                    return children;
                }

                public void setChildren(Object children) {
                    this.children = children;
                }

                public String getDZXX() {
                    return dZXX;
                }

                public void setDZXX(String dZXX) {
                    this.dZXX = dZXX;
                }

                public String getCZDH() {
                    return cZDH;
                }

                public void setCZDH(String cZDH) {
                    this.cZDH = cZDH;
                }

                public String getLXDH() {
                    return lXDH;
                }

                public void setLXDH(String lXDH) {
                    this.lXDH = lXDH;
                }

                public Object getJXNY() {
                    return jXNY;
                }

                public void setJXNY(Object jXNY) {
                    this.jXNY = jXNY;
                }

                public String getLSYG() {
                    return lSYG;
                }

                public void setLSYG(String lSYG) {
                    this.lSYG = lSYG;
                }

                /**
                 * Returns Object, unlike SysOrganizationBean.getDWFZRH(), which returns a String.
                 */
                public Object getDWFZRH() {
                    return dWFZRH;
                }

                public void setDWFZRH(Object dWFZRH) {
                    this.dWFZRH = dWFZRH;
                }

                public Object getDwfzrUser() {
                    return dwfzrUser;
                }

                public void setDwfzrUser(Object dwfzrUser) {
                    this.dwfzrUser = dwfzrUser;
                }

                public Object getCurrentSchoolInfo() {
                    return currentSchoolInfo;
                }

                public void setCurrentSchoolInfo(Object currentSchoolInfo) {
                    this.currentSchoolInfo = currentSchoolInfo;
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

                public String getZZJGM() {
                    return zZJGM;
                }

                public void setZZJGM(String zZJGM) {
                    this.zZJGM = zZJGM;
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

                public String getXZXM() {
                    return xZXM;
                }

                public void setXZXM(String xZXM) {
                    this.xZXM = xZXM;
                }

                public Object getCityAreaId() {
                    return cityAreaId;
                }

                public void setCityAreaId(Object cityAreaId) {
                    this.cityAreaId = cityAreaId;
                }

                public Object getProvinceId() {
                    return provinceId;
                }

                public void setProvinceId(Object provinceId) {
                    this.provinceId = provinceId;
                }

                public Object getSysCityareainfo() {
                    return sysCityareainfo;
                }

                public void setSysCityareainfo(Object sysCityareainfo) {
                    this.sysCityareainfo = sysCityareainfo;
                }

                public Object getCountyId() {
                    return countyId;
                }

                public void setCountyId(Object countyId) {
                    this.countyId = countyId;
                }

                public String getRemark() {
                    return remark;
                }

                public void setRemark(String remark) {
                    this.remark = remark;
                }

                public String getEnable() {
                    return enable;
                }

                public void setEnable(String enable) {
                    this.enable = enable;
                }

                public String getZYDZ() {
                    return zYDZ;
                }

                public void setZYDZ(String zYDZ) {
                    this.zYDZ = zYDZ;
                }

                public Object getChildrenList() {
                    return childrenList;
                }

                public void setChildrenList(Object childrenList) {
                    this.childrenList = childrenList;
                }

                public String getUserId() {
                    return userId;
                }

                public void setUserId(String userId) {
                    this.userId = userId;
                }

                public Object getSysUser() {
                    return sysUser;
                }

                public void setSysUser(Object sysUser) {
                    this.sysUser = sysUser;
                }

                public Object getSchoolOrgs() {
                    return schoolOrgs;
                }

                public void setSchoolOrgs(Object schoolOrgs) {
                    this.schoolOrgs = schoolOrgs;
                }

                /**
                 * Untyped school id; use String.valueOf or a cast before comparing, noting that a
                 * null value becomes the text "null".
                 */
                public Object getSchoolId() {
                    return schoolId;
                }

                public void setSchoolId(Object schoolId) {
                    this.schoolId = schoolId;
                }

                public Object getCountyCityareainfo() {
                    return countyCityareainfo;
                }

                public void setCountyCityareainfo(Object countyCityareainfo) {
                    this.countyCityareainfo = countyCityareainfo;
                }

                public Object getProvinceCityareainfo() {
                    return provinceCityareainfo;
                }

                public void setProvinceCityareainfo(Object provinceCityareainfo) {
                    this.provinceCityareainfo = provinceCityareainfo;
                }

                public Object getVillageId() {
                    return villageId;
                }

                public void setVillageId(Object villageId) {
                    this.villageId = villageId;
                }

                public Object getVillageCityareainfo() {
                    return villageCityareainfo;
                }

                public void setVillageCityareainfo(Object villageCityareainfo) {
                    this.villageCityareainfo = villageCityareainfo;
                }

                public String getXXDM() {
                    return xXDM;
                }

                public void setXXDM(String xXDM) {
                    this.xXDM = xXDM;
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

                public String getXXMC() {
                    return xXMC;
                }

                public void setXXMC(String xXMC) {
                    this.xXMC = xXMC;
                }

                public String getXXJBZM() {
                    return xXJBZM;
                }

                public void setXXJBZM(String xXJBZM) {
                    this.xXJBZM = xXJBZM;
                }

                public String getXQR() {
                    return xQR;
                }

                public void setXQR(String xQR) {
                    this.xQR = xQR;
                }

                public String getXXZGBMM() {
                    return xXZGBMM;
                }

                public void setXXZGBMM(String xXZGBMM) {
                    this.xXZGBMM = xXZGBMM;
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

                /**
                 * Returns the Object unchanged; check its runtime type first.
                 */
                public Object getXZGH() {
                    return xZGH;
                }

                public void setXZGH(Object xZGH) {
                    this.xZGH = xZGH;
                }

                public String getXXDZ() {
                    return xXDZ;
                }

                public void setXXDZ(String xXDZ) {
                    this.xXDZ = xXDZ;
                }

                /**
                 * Returns a String, unlike the creator bean's getCreateBy(), which returns Object.
                 */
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

                public String getKeyword() {
                    return keyword;
                }

                public void setKeyword(String keyword) {
                    this.keyword = keyword;
                }
            }
        }

        /**
         * Holds one value as text, bound where a map-like object appears in the row. Its own
         * equals is identity-based, so two instances with the same value are unequal.
         */
        public static class ObjectMapBean implements Serializable {
            /**
             * hadApplyNum : string
             */

            private String hadApplyNum;

            /**
             * Returns the raw text or null. Parse it with a null check, since
             * Integer.parseInt("3") gives 3 while null or "3x" throws NumberFormatException.
             */
            public String getHadApplyNum() {
                return hadApplyNum;
            }

            /**
             * Stores the text with no validation; a non-numeric value is only noticed when a
             * caller parses it.
             */
            public void setHadApplyNum(String hadApplyNum) {
                this.hadApplyNum = hadApplyNum;
            }
        }
    }
}
