/*
 * Mutable data holders with no logic: the outer object carries one DataBean together with the
 * httpCode, msg and timestamp strings. DataBean carries a flat set of record fields plus a list of
 * UserFamilyMembersBean entries, and each getter returns exactly what its setter last stored.
 * Nothing is validated, converted or defaulted, so every field is null until it is set. Several
 * fields are declared Object rather than String, and the same field name can have a different type
 * in different classes, so callers must check types before they cast.
 */
package com.velvolor.bean;

import java.util.List;

/**
 * The outer holder has a single nested payload, so the whole structure is reached by starting here
 * and calling getData, then getUserFamilyMembers, and so on.
 */
public class NewDataBean {

    /**
     * Holds one DataBean, not a list; it stays null until setData is called, so getData().getId()
     * throws NullPointerException on a fresh instance.
     */
    private DataBean data;
    /**
     * Kept as text, so a check against a numeric status must compare strings or parse first;
     * parsing a null or non-numeric value fails in the caller, not here.
     */
    private String httpCode;
    private String msg;
    /**
     * Stored as the exact string given to the setter; no format is parsed or checked, so ordering
     * two instances by this field is a text comparison.
     */
    private String timestamp;

    public DataBean getData() {
        return data;
    }

    /**
     * Stores the caller's DataBean reference itself, so later changes made through that reference
     * show up through getData.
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
     * Static nested class, so it can be created on its own as new NewDataBean.DataBean() without
     * an outer instance.
     */
    public static class DataBean {

        private String cCFSM;
        /**
         * No code here links a field to its ...TEXT counterpart; setting cCFSM leaves cCFSTEXT
         * unchanged, and the two can disagree.
         */
        private String cCFSTEXT;
        private String createBy;
        private String createTime;
        /**
         * Declared Object, so any value type can be stored; callers must test with instanceof
         * before casting, because a wrong cast throws ClassCastException at the call site.
         */
        private Object dXSJ;
        private String dZDD;
        private String dZSJ;
        private String enable;
        /**
         * height and weight are plain strings with no numeric check, so a value such as an empty
         * string is stored as given and only fails when a caller parses it.
         */
        private String height;
        private String id;
        /**
         * Flag kept as a String rather than a boolean; no conversion happens here, so the caller
         * decides which text counts as true.
         */
        private String isFinshInfo;
        private String isFinshInfoTEXT;
        private String keyword;
        private String lXRS;
        /**
         * month and year are Object, unlike the String time fields, so they may hold a number, a
         * string or null depending on what was set.
         */
        private Object month;
        private String photoCode;
        private String professionalId;
        private String remark;
        private String sJR;
        private String schoolId;
        private Object schoolProfessional;
        private String stuId;
        private Object sysStu;
        private String updateBy;
        private String updateTime;
        /**
         * This single Object field is separate from the userFamilyMembers list below; setting one
         * never updates the other.
         */
        private Object userFamilyMember;
        private String weight;
        private String yJDZ;
        private String yKTNum;
        private String yZBM;
        private Object year;
        private String zKZH;
        /**
         * Starts as null, not as an empty list, so code that loops over getUserFamilyMembers()
         * must check for null first.
         */
        private List<UserFamilyMembersBean> userFamilyMembers;

        /**
         * The accessor is spelled with a capital first letter while the field starts lowercase, so
         * anything that matches by accessor name sees CCFSM and anything that matches by field
         * name sees cCFSM.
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

        /**
         * Returns whatever object was stored, with no copy and no conversion.
         */
        public Object getDXSJ() {
            return dXSJ;
        }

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

        /**
         * schoolProfessional is Object while schoolId and professionalId are String; none of the
         * three is filled from the others.
         */
        public Object getSchoolProfessional() {
            return schoolProfessional;
        }

        public void setSchoolProfessional(Object schoolProfessional) {
            this.schoolProfessional = schoolProfessional;
        }

        public String getStuId() {
            return stuId;
        }

        public void setStuId(String stuId) {
            this.stuId = stuId;
        }

        public Object getSysStu() {
            return sysStu;
        }

        public void setSysStu(Object sysStu) {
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

        /**
         * Unrelated to getUserFamilyMembers; the two accessors read different fields.
         */
        public Object getUserFamilyMember() {
            return userFamilyMember;
        }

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
         * Returns the stored list itself, so adding or removing entries through the result changes
         * this DataBean's contents.
         */
        public List<UserFamilyMembersBean> getUserFamilyMembers() {
            return userFamilyMembers;
        }

        /**
         * Keeps the caller's list reference without copying; passing null clears the field back to
         * its starting state.
         */
        public void setUserFamilyMembers(List<UserFamilyMembersBean> userFamilyMembers) {
            this.userFamilyMembers = userFamilyMembers;
        }

        /**
         * Static nested inside DataBean, so it is named NewDataBean.DataBean.UserFamilyMembersBean
         * and needs no enclosing instance.
         */
        public static class UserFamilyMembersBean {

            /**
             * As in DataBean, each code field and its ...TEXT field are independent; cyem and
             * cYEMTEXT can be set separately and can disagree.
             */
            private String cYEMTEXT;
            /**
             * createBy is Object here but String in DataBean, so copying it between the two
             * classes needs a cast or a toString call.
             */
            private Object createBy;
            private String createTime;
            /**
             * csny is Object, unlike the other descriptive fields, so its runtime type depends
             * entirely on what was passed to setCsny.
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
             * schoolId is Object here but String in DataBean; String.equals takes an Object, so
             * data.getSchoolId().equals(member.getSchoolId()) compiles, though it throws if the
             * DataBean value is null.
             */
            private Object schoolId;
            private Object sysUser;
            /**
             * updateBy is Object while updateTime is String, so the two change-tracking fields
             * need different handling.
             */
            private Object updateBy;
            private String updateTime;
            private String userId;
            private String zWJBMTEXT;
            private String zYJSZWMTEXT;
            private String zwjbm;
            private String zyjszwm;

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

            /**
             * The accessors for cyem use getCyem, while those for cYEMTEXT use getCYEMTEXT, so the
             * capitalisation of an accessor name does not follow one rule across the fields.
             */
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

            /**
             * Returns Object, so a value set as a String comes back needing a cast before String
             * methods can be called.
             */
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
             * Stores the value as given with no trimming, so null and an empty string stay
             * distinct.
             */
            public void setZyjszwm(String zyjszwm) {
                this.zyjszwm = zyjszwm;
            }
        }
    }
}
