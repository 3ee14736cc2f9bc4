/*
 * Models one paged query response as a tree of plain value objects. Gson fills the tree by
 * reflection, and Java serialization can copy it as a whole. The top-level object carries status
 * strings and a list of DataBean records. Each record can point to a PostInfoBean, which holds two
 * user snapshots and one organization snapshot. No method computes anything or depends on call
 * order. Apart from the list, every value is a String or a nested bean and stays null when its key
 * is absent.
 */
package com.velvolor.bean;

import android.support.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * Top-level container. It has no setters and no explicit constructor, so its private fields are
 * filled only by reflection-based deserialization, which runs through the implicit no-argument
 * constructor and so also runs the field initializer. No serialVersionUID is declared, so the
 * runtime derives one from the class shape. Adding, removing or retyping a field changes that
 * value, and copies serialized earlier then fail to load with InvalidClassException.
 */
public class QueryTeaPostApplyBean implements Serializable{


    private String httpCode;
    /**
     * Both record counters are Strings. Gson's String adapter also accepts a JSON number, turning
     * 25 into "25". Callers must therefore parse with Integer.parseInt and handle null and
     * NumberFormatException themselves.
     */
    private String iTotalDisplayRecords;
    /**
     * Kept apart from iTotalDisplayRecords, and nothing in this class relates the two. Paging
     * logic that compares them must parse both first, for example "40" and "25" becomes 40 and 25.
     */
    private String iTotalRecords;
    /**
     * Message text exactly as received, with no default value, so it is null when the key is
     * missing.
     */
    private String msg;
    /**
     * Raw timestamp text. No parsing, time-zone or format handling happens in this class.
     */
    private String timestamp;
    // Placeholder list used until the response data is deserialized into this field
    private List<DataBean> data = new ArrayList<DataBean>() {
        @Override
        public int size() {
            return 0;
        }

        @Override
        public boolean isEmpty() {
            return false;
        }

        @Override
        public boolean contains(Object o) {
            return false;
        }

        @Override
        @NonNull
        public Iterator<DataBean> iterator() {
            return null;
        }

        @Override
        @NonNull
        public Object[] toArray() {
            return new Object[0];
        }

        @Override
        @NonNull
        public <T> T[] toArray(@NonNull T[] a) {
            return null;
        }

        @Override
        public boolean add(DataBean dataBean) {
            return false;
        }

        @Override
        public boolean remove(Object o) {
            return false;
        }

        @Override
        public boolean containsAll(@NonNull Collection<?> c) {
            return false;
        }

        @Override
        public boolean addAll(@NonNull Collection<? extends DataBean> c) {
            return false;
        }

        @Override
        public boolean addAll(int index, @NonNull Collection<? extends DataBean> c) {
            return false;
        }

        @Override
        public boolean removeAll(@NonNull Collection<?> c) {
            return false;
        }

        @Override
        public boolean retainAll(@NonNull Collection<?> c) {
            return false;
        }

        @Override
        public void clear() {}

        @Override
        public DataBean get(int index) {
            return null;
        }

        @Override
        public DataBean set(int index, DataBean element) {
            return null;
        }

        @Override
        public void add(int index, DataBean element) {}

        @Override
        public DataBean remove(int index) {
            return null;
        }

        @Override
        public int indexOf(Object o) {
            return 0;
        }

        @Override
        public int lastIndexOf(Object o) {
            return 0;
        }

        @Override
        @NonNull
        public ListIterator<DataBean> listIterator() {
            return null;
        }

        @Override
        @NonNull
        public ListIterator<DataBean> listIterator(int index) {
            return null;
        }

        @Override
        @NonNull
        public List<DataBean> subList(int fromIndex, int toIndex) {
            return null;
        }
    };

    /**
     * Getters return the stored references directly. There is no lazy loading or copying, and each
     * returns null for any key the response omitted.
     */
    public String getHttpCode() {
        return httpCode;
    }

    /**
     * Returns the raw counter text; parsing rules are on the field.
     */
    public String getiTotalDisplayRecords() {
        return iTotalDisplayRecords;
    }

    /**
     * Returns the raw text; a null here means the key was absent or explicitly null.
     */
    public String getiTotalRecords() {
        return iTotalRecords;
    }

    public String getMsg() {
        return msg;
    }

    public String getTimestamp() {
        return timestamp;
    }

    /**
     * When the response contains a data array, Gson builds a fresh list and assigns it over the
     * initializer object. When the key is absent, the field keeps the object created at
     * construction, so this getter returns that object rather than null. An explicit JSON null
     * does set the field to null, so callers still need a null check.
     */
    public List<DataBean> getData() {
        return data;
    }



    /**
     * One record from the data array. It is static nested, so it holds no hidden reference to the
     * outer response and can be deserialized or serialized on its own. Like its parent it exposes
     * getters only, leaving every field to reflection.
     */
    public static class DataBean implements Serializable{

        /**
         * annex, annexAddress and appleAnnex are independent keys. None is derived from another
         * here, so code needing an attachment value must choose the field it wants and handle
         * null.
         */
        private String annex;
        private String annexAddress;
        private String appleAnnex;
        /**
         * appleStatus and appleStatusText arrive as two separate keys. Nothing here maps one to
         * the other or keeps them consistent; each is stored exactly as sent.
         */
        private String appleStatus;
        private String appleStatusText;
        private String beause;
        private String createBy;
        /**
         * createTime, updateTime and time are unparsed strings. Any ordering or date arithmetic
         * needs the caller to parse them first.
         */
        private String createTime;
        private String departmentId;
        /**
         * Held as a String rather than a boolean. A JSON true or false becomes "true" or "false"
         * through Gson's String adapter, and a number becomes its decimal text, so the stored form
         * depends on what was sent.
         */
        private String enable;
        /**
         * Mapped from the key flowIdApply. The post info class has similarly named fields
         * flowIdApple and flowIdPost, which are distinct keys and are not linked to this one.
         */
        private String flowIdApply;
        private String gradeId;
        /**
         * No equals or hashCode is defined. Two records with the same id are therefore different
         * objects in sets and maps, and deduplication must compare ids explicitly.
         */
        private String id;
        private String keyword;
        private String postId;
        /**
         * Nested post description, null when its key is absent or null. Chains such as
         * getPostInfo().getPostName() need a null check on the first call.
         */
        private PostInfoBean postInfo;
        private String processType;
        private String remark;
        /**
         * result and resultText, like the status pair, are independent strings with no mapping
         * between them in this class.
         */
        private String result;
        private String resultText;
        private String schoolId;
        /**
         * Nested user object, filled by the same reflection rules and null when absent.
         */
        private SysUserBean sysUser;
        private String time;
        private String updateBy;
        private String updateTime;
        private String userId;

        /**
         * Each getter hands back the stored value unchanged. Nested beans are returned by
         * reference, not copied.
         */
        public String getAnnex() {
            return annex;
        }

        public String getAnnexAddress() {
            return annexAddress;
        }

        public String getAppleAnnex() {
            return appleAnnex;
        }

        public String getAppleStatus() {
            return appleStatus;
        }

        public String getAppleStatusText() {
            return appleStatusText;
        }

        public String getBeause() {
            return beause;
        }

        public String getCreateBy() {
            return createBy;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDepartmentId() {
            return departmentId;
        }

        public String getEnable() {
            return enable;
        }

        public String getFlowIdApply() {
            return flowIdApply;
        }

        public String getGradeId() {
            return gradeId;
        }

        public String getId() {
            return id;
        }

        public String getKeyword() {
            return keyword;
        }

        public String getPostId() {
            return postId;
        }

        /**
         * Returned by reference, so calling PostInfoBean setters on the result edits this record's
         * nested object. The change is visible to every holder of this DataBean.
         */
        public PostInfoBean getPostInfo() {
            return postInfo;
        }

        public String getProcessType() {
            return processType;
        }

        public String getRemark() {
            return remark;
        }

        public String getResult() {
            return result;
        }

        public String getResultText() {
            return resultText;
        }

        public String getSchoolId() {
            return schoolId;
        }

        /**
         * Returns the nested user object as deserialized, or null.
         */
        public SysUserBean getSysUser() {
            return sysUser;
        }

        public String getTime() {
            return time;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUserId() {
            return userId;
        }



        /**
         * Post description nested in each record. Unlike its parent it has a setter for every
         * field, so code can build or edit one by hand as well as receive it from Gson. Setters
         * assign the argument as given with no validation, so null or empty text is stored as is.
         * It holds three nested beans, one of each inner type declared below.
         */
        public static class PostInfoBean implements Serializable{

            private String attachment;
            private String createBy;
            /**
             * createSysUser and updateSysUser use two separate classes with identical field lists.
             * A value of one type cannot be assigned to the other without copying field by field.
             */
            private CreateSysUserBean createSysUser;
            private String createTime;
            private String departmentId;
            private String deptName;
            private String enable;
            /**
             * fillNum and salaryNum look numeric but are stored as text. Arithmetic needs parsing
             * and a null check, and with String compareTo "100" sorts before "20".
             */
            private String fillNum;
            private String flowIdApple;
            private String flowIdPost;
            /**
             * flowStatus and status are separate keys, and this class does not relate them.
             */
            private String flowStatus;
            /**
             * Gson fills this only from a key spelled exactly flowif. Changing the letter case of
             * the field name breaks the mapping.
             */
            private String flowif;
            private String gradeId;
            private String gradeName;
            private String id;
            private String keyword;
            private String linkCall;
            private String linkName;
            /**
             * organId is a plain string and is not checked against the id inside sysOrganization,
             * so the two can disagree.
             */
            private String organId;
            /**
             * overTime and startTime are unparsed strings. Comparing them with compareTo gives
             * chronological order only if both use the same fixed-width format.
             */
            private String overTime;
            private String postName;
            /**
             * postObj, postType and salaryType each come with Name and Text companions. All of
             * these are separate keys, and none is computed from another here.
             */
            private String postObj;
            private String postObjName;
            private String postObjText;
            private String postType;
            private String postTypeName;
            private String postTypeText;
            private String remark;
            private String salaryNum;
            private String salaryType;
            private String salaryTypeName;
            private String salaryTypeText;
            private String schoolId;
            /**
             * Stored as sent; no value set is enforced.
             */
            private String sex;
            private String startTime;
            private String status;
            private String statusText;
            /**
             * Nested organization snapshot, null when its key is absent.
             */
            private SysOrganizationBean sysOrganization;
            private String updateBy;
            /**
             * Nested user snapshot with the same shape as createSysUser but a different declared
             * type.
             */
            private UpdateSysUserBean updateSysUser;
            private String updateTime;
            private String workAdd;
            private String workDem;
            private String workIntro;

            /**
             * Getters in this class return stored values directly; nested beans are returned by
             * reference.
             */
            public String getAttachment() {
                return attachment;
            }

            /**
             * Stores the argument without checks. Every setter in this class behaves the same way:
             * no trimming, no format check, and null is accepted.
             */
            public void setAttachment(String attachment) {
                this.attachment = attachment;
            }

            public String getCreateBy() {
                return createBy;
            }

            public void setCreateBy(String createBy) {
                this.createBy = createBy;
            }

            public CreateSysUserBean getCreateSysUser() {
                return createSysUser;
            }

            /**
             * Stores the reference, not a copy. Later changes to the passed bean show through this
             * post info, and vice versa.
             */
            public void setCreateSysUser(CreateSysUserBean createSysUser) {
                this.createSysUser = createSysUser;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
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

            public String getEnable() {
                return enable;
            }

            public void setEnable(String enable) {
                this.enable = enable;
            }

            public String getFillNum() {
                return fillNum;
            }

            public void setFillNum(String fillNum) {
                this.fillNum = fillNum;
            }

            public String getFlowIdApple() {
                return flowIdApple;
            }

            public void setFlowIdApple(String flowIdApple) {
                this.flowIdApple = flowIdApple;
            }

            public String getFlowIdPost() {
                return flowIdPost;
            }

            public void setFlowIdPost(String flowIdPost) {
                this.flowIdPost = flowIdPost;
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

            public String getLinkCall() {
                return linkCall;
            }

            public void setLinkCall(String linkCall) {
                this.linkCall = linkCall;
            }

            public String getLinkName() {
                return linkName;
            }

            public void setLinkName(String linkName) {
                this.linkName = linkName;
            }

            public String getOrganId() {
                return organId;
            }

            public void setOrganId(String organId) {
                this.organId = organId;
            }

            public String getOverTime() {
                return overTime;
            }

            public void setOverTime(String overTime) {
                this.overTime = overTime;
            }

            public String getPostName() {
                return postName;
            }

            public void setPostName(String postName) {
                this.postName = postName;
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

            public String getPostObjText() {
                return postObjText;
            }

            public void setPostObjText(String postObjText) {
                this.postObjText = postObjText;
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

            public String getPostTypeText() {
                return postTypeText;
            }

            public void setPostTypeText(String postTypeText) {
                this.postTypeText = postTypeText;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getSalaryNum() {
                return salaryNum;
            }

            public void setSalaryNum(String salaryNum) {
                this.salaryNum = salaryNum;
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

            public String getSalaryTypeText() {
                return salaryTypeText;
            }

            public void setSalaryTypeText(String salaryTypeText) {
                this.salaryTypeText = salaryTypeText;
            }

            public String getSchoolId() {
                return schoolId;
            }

            public void setSchoolId(String schoolId) {
                this.schoolId = schoolId;
            }

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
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

            public SysOrganizationBean getSysOrganization() {
                return sysOrganization;
            }

            /**
             * Stores the given organization reference as is; passing null clears it.
             */
            public void setSysOrganization(SysOrganizationBean sysOrganization) {
                this.sysOrganization = sysOrganization;
            }

            public String getUpdateBy() {
                return updateBy;
            }

            public void setUpdateBy(String updateBy) {
                this.updateBy = updateBy;
            }

            public UpdateSysUserBean getUpdateSysUser() {
                return updateSysUser;
            }

            /**
             * Stores the given reference; the parameter type keeps it apart from the createSysUser
             * slot.
             */
            public void setUpdateSysUser(UpdateSysUserBean updateSysUser) {
                this.updateSysUser = updateSysUser;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public String getWorkAdd() {
                return workAdd;
            }

            public void setWorkAdd(String workAdd) {
                this.workAdd = workAdd;
            }

            public String getWorkDem() {
                return workDem;
            }

            public void setWorkDem(String workDem) {
                this.workDem = workDem;
            }

            public String getWorkIntro() {
                return workIntro;
            }

            public void setWorkIntro(String workIntro) {
                this.workIntro = workIntro;
            }

            /**
             * User snapshot held in the createSysUser field. Its getters and setters capitalize
             * the field's first letter (getCSDM reads cSDM). That has no effect on Gson, which
             * reads and writes the fields directly, so JSON keys stay the lower-case-first field
             * names.
             */
            public static class CreateSysUserBean implements Serializable{

                private String account;
                private String address;
                private String avatar;
                private String bankAddress;
                private String bankName;
                /**
                 * Many fields come in pairs such as cSDM and cSDMTEXT. Each is its own JSON key,
                 * and no code here keeps a pair consistent.
                 */
                private String cSDM;
                private String cSDMTEXT;
                private String cSRQ;
                private String cYM;
                private String className;
                private String createBy;
                /**
                 * createTime and updateTime are unparsed strings, like the time fields in the
                 * outer classes.
                 */
                private String createTime;
                private String deptName;
                private String email;
                private String enable;
                private String gATQWM;
                private String gATQWMTEXT;
                private String gJDQM;
                private String gJDQMTEXT;
                private String hYZKM;
                private String hYZKMTEXT;
                private String id;
                /**
                 * isAccount, isNewStu and locked hold flag-like values as text. The stored form is
                 * whatever the server sent, so a boolean or number in the JSON arrives as its
                 * string form.
                 */
                private String isAccount;
                private String isNewStu;
                private String jG;
                private String jGTEXT;
                private String jKZKM;
                private String jKZKMTEXT;
                private String keyword;
                private String locked;
                /**
                 * loginId, account and id are separate keys; nothing here derives one from another
                 * or checks that they match.
                 */
                private String loginId;
                private String mZM;
                private String mZMTEXT;
                private String namePinyin;
                private String oldPassword;
                private String password;
                private String permission;
                private String phone;
                private String position;
                private String proName;
                private String rYH;
                private String remark;
                private String sFDSZN;
                private String sFZJH;
                private String sFZJLXM;
                private String sFZJLXMTEXT;
                private String schoolId;
                private String sexName;
                private String updateBy;
                private String updateTime;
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

                /**
                 * Getters return the field values directly, null when the key was missing.
                 */
                public String getAccount() {
                    return account;
                }

                /**
                 * Setters assign directly with no validation. Null replaces any previous value.
                 */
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

                public String getBankName() {
                    return bankName;
                }

                public void setBankName(String bankName) {
                    this.bankName = bankName;
                }

                /**
                 * The accessor name is the field name with its first letter capitalized; the JSON
                 * key remains cSDM.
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
                 * className here is an ordinary data field mapped from the key className and
                 * unrelated to Object.getClass.
                 */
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

                public void setZZMMMTEXT(String zZMMMTEXT) {
                    this.zZMMMTEXT = zZMMMTEXT;
                }
            }

            /**
             * Organization snapshot held by PostInfoBean. It follows the same rules as the user
             * beans: every field is text, accessors capitalize the first letter, and setters store
             * values without checks.
             */
            public static class SysOrganizationBean implements Serializable{

                private String createBy;
                private String createTime;
                /**
                 * Fields such as dWBBM and dWLBM have TEXT companions. Each is a separate key and
                 * none is derived here.
                 */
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
                /**
                 * Free text stored exactly as received.
                 */
                private String details;
                private String enable;
                private String id;
                private String keyword;
                /**
                 * Held as a string with no link to any other organization object in this class.
                 */
                private String lSDWH;
                /**
                 * leftCode, rightCode, level and sortNo are strings, so sorting by them with
                 * compareTo is lexical: "10" comes before "9". Parse them to numbers first for
                 * numeric order, and handle null for missing keys.
                 */
                private String leftCode;
                private String level;
                private String name;
                /**
                 * Only the parent's name is stored; the class holds no reference to a parent
                 * organization object.
                 */
                private String parentName;
                private String remark;
                private String rightCode;
                private String sFST;
                private String schoolId;
                private String sortNo;
                private String updateBy;
                private String updateTime;

                /**
                 * Getters return the stored strings unchanged.
                 */
                public String getCreateBy() {
                    return createBy;
                }

                /**
                 * Setters store the argument as given, including null.
                 */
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

                public String getLeftCode() {
                    return leftCode;
                }

                public void setLeftCode(String leftCode) {
                    this.leftCode = leftCode;
                }

                public String getLevel() {
                    return level;
                }

                public void setLevel(String level) {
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

                public String getRemark() {
                    return remark;
                }

                public void setRemark(String remark) {
                    this.remark = remark;
                }

                public String getRightCode() {
                    return rightCode;
                }

                public void setRightCode(String rightCode) {
                    this.rightCode = rightCode;
                }

                public String getSFST() {
                    return sFST;
                }

                public void setSFST(String sFST) {
                    this.sFST = sFST;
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
            }

            /**
             * Same field list as CreateSysUserBean but a separate, unrelated type. A field added
             * to or removed from one class is not reflected in the other, so JSON carrying the new
             * key fills only the class that declares it.
             */
            public static class UpdateSysUserBean implements Serializable{

                private String account;
                private String address;
                private String avatar;
                private String bankAddress;
                private String bankName;
                private String cSDM;
                private String cSDMTEXT;
                private String cSRQ;
                private String cYM;
                private String className;
                private String createBy;
                private String createTime;
                private String deptName;
                private String email;
                private String enable;
                private String gATQWM;
                private String gATQWMTEXT;
                private String gJDQM;
                private String gJDQMTEXT;
                private String hYZKM;
                private String hYZKMTEXT;
                private String id;
                private String isAccount;
                private String isNewStu;
                private String jG;
                private String jGTEXT;
                private String jKZKM;
                private String jKZKMTEXT;
                private String keyword;
                private String locked;
                private String loginId;
                /**
                 * The annotation names the JSON key mZM, the same as the field name, so Gson maps
                 * it exactly as it would without the annotation. It keeps that key if the field is
                 * renamed, and it overrides any FieldNamingPolicy configured on the Gson instance
                 * for this one field.
                 */
                @SerializedName("mZM")
                private String mZM;
                private String mZMTEXT;
                private String namePinyin;
                private String oldPassword;
                private String password;
                private String permission;
                private String phone;
                private String position;
                private String proName;
                private String rYH;
                private String remark;
                private String sFDSZN;
                private String sFZJH;
                private String sFZJLXM;
                private String sFZJLXMTEXT;
                private String schoolId;
                private String sexName;
                private String updateBy;
                private String updateTime;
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

                /**
                 * Getters return the field values directly, null when the key was missing.
                 */
                public String getAccount() {
                    return account;
                }

                /**
                 * Setters assign directly with no validation. Null replaces any previous value.
                 */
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

                /**
                 * Reads the annotated field; the annotation affects only JSON mapping, not this
                 * accessor.
                 */
                public String getMZM() {
                    return mZM;
                }

                /**
                 * Plain assignment. Gson output for this field still uses the key mZM set by the
                 * annotation.
                 */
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

                public void setZZMMMTEXT(String zZMMMTEXT) {
                    this.zZMMMTEXT = zZMMMTEXT;
                }
            }
        }
    }
}
