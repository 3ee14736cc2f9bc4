/*
 * Models one star-dorm application as a tree of plain objects: flat strings for content, creation
 * time, ids and status, and nested holders for the grade level, the plan, the room and the
 * applying user. The user branch goes deepest, from SysUserBean through ClassInfoBean and
 * ProfessionalBean to DepartmentBean, so reading a department name means walking several getters,
 * any of which may return null when that level was never set. Every nested class implements
 * Serializable, which Java serialization needs for the whole tree to serialize. No method
 * validates or derives a value; each getter returns exactly what its setter last stored.
 */
package com.velvolor.bean;

import java.io.Serializable;

/**
 * One star-dorm application of /dormGradeMobile/read/queryDormgradeApply.
 */
public class DormDetailBean implements Serializable {

    private String content;
    private String createTime;
    /**
     * Null until set; the level and the plan each carry only a name string.
     */
    private DormgradeLevelBean dormgradeLevel;
    private DormgradePlanBean dormgradePlan;
    /**
     * Kept as a bare id string; this class does not load or resolve any file from it.
     */
    private String fileinfoId;
    private String id;
    /**
     * Held as text with no parsing; null when the record has none set.
     */
    private String orderId;
    private SchoolRoomBean schoolRoom;
    /**
     * status and statusText are two independent strings, and setting one does not update the
     * other, so code that changes a status must set both wherever both are shown.
     */
    private String status;
    private String statusText;
    /**
     * Entry point to the deepest branch; a null here cuts off avatar, id, class and department at
     * once.
     */
    private SysUserBean sysUser;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public DormgradeLevelBean getDormgradeLevel() {
        return dormgradeLevel;
    }

    public void setDormgradeLevel(DormgradeLevelBean dormgradeLevel) {
        this.dormgradeLevel = dormgradeLevel;
    }

    public DormgradePlanBean getDormgradePlan() {
        return dormgradePlan;
    }

    public void setDormgradePlan(DormgradePlanBean dormgradePlan) {
        this.dormgradePlan = dormgradePlan;
    }

    public String getFileinfoId() {
        return fileinfoId;
    }

    public void setFileinfoId(String fileinfoId) {
        this.fileinfoId = fileinfoId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public SchoolRoomBean getSchoolRoom() {
        return schoolRoom;
    }

    public void setSchoolRoom(SchoolRoomBean schoolRoom) {
        this.schoolRoom = schoolRoom;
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

    public SysUserBean getSysUser() {
        return sysUser;
    }

    public void setSysUser(SysUserBean sysUser) {
        this.sysUser = sysUser;
    }

    public static class DormgradeLevelBean implements Serializable {

        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public static class DormgradePlanBean implements Serializable {

        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Its own type, separate from CheckDoemBean.SchoolRoomBean despite the identical shape.
     */
    public static class SchoolRoomBean implements Serializable {

        private String fjmc;

        public String getFjmc() {
            return fjmc;
        }

        public void setFjmc(String fjmc) {
            this.fjmc = fjmc;
        }
    }

    public static class SysUserBean implements Serializable {

        private String avatar;
        /**
         * Null until set; the class name and the professional branch are reached only through it.
         */
        private ClassInfoBean classInfo;
        private String id;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public ClassInfoBean getClassInfo() {
            return classInfo;
        }

        public void setClassInfo(ClassInfoBean classInfo) {
            this.classInfo = classInfo;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public static class ClassInfoBean implements Serializable {

            /**
             * The field is spelled bJMC while the accessors are getBJMC and setBJMC, so a mapper
             * that matches by field name and one that matches by accessor name see different
             * spellings; renaming either side can change which key fills it.
             */
            private String bJMC;
            private ProfessionalBean professional;

            public String getBJMC() {
                return bJMC;
            }

            public void setBJMC(String bJMC) {
                this.bJMC = bJMC;
            }

            public ProfessionalBean getProfessional() {
                return professional;
            }

            public void setProfessional(ProfessionalBean professional) {
                this.professional = professional;
            }

            public static class ProfessionalBean implements Serializable {

                private DepartmentBean department;

                public DepartmentBean getDepartment() {
                    return department;
                }

                public void setDepartment(DepartmentBean department) {
                    this.department = department;
                }

                /**
                 * Innermost level:
                 * getSysUser().getClassInfo().getProfessional().getDepartment().getName() reaches
                 * this name only when every step on the way is non-null.
                 */
                public static class DepartmentBean implements Serializable {

                    private String name;

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }
                }
            }
        }
    }
}
