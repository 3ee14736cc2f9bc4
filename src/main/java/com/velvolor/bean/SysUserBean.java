/*
 * Represents one user as a tree of serializable beans. It holds top-level personal and account
 * fields, the user's class with its nested BzrBean and major, the major's department, the student
 * register, and the organization. Every class in the tree implements Serializable, which Java
 * serialization requires of each object it reaches, so the whole user can be written out as one
 * object. All values are strings or nested beans with no logic. Any nested bean can be null, so a
 * read like getClassInfo().getProfessional().getDepartment() needs a check at each step.
 */
package com.velvolor.bean;

import java.io.Serializable;

/**
 * A user of the school, as /sysUserMobile/read/getCurrUserDetail and the login answer give it:
 * personal data, class, major, department and student register.
 */
public class SysUserBean implements Serializable {

    private String address;
    private String avatar;
    /**
     * cSDMTEXT, mZMTEXT and zZMMMTEXT are plain strings; no lookup or conversion happens in this
     * class.
     */
    private String cSDMTEXT;
    private String cSRQ;
    /**
     * The user's class. When it is null, the whole class, major and department branch below it is
     * unavailable.
     */
    private ClassInfoBean classInfo;
    private String id;
    /**
     * Held apart from id; nothing in this class ties the two together or keeps them in step.
     */
    private String loginId;
    private String mZMTEXT;
    private String parentSchoolId;
    private String phone;
    private String rYH;
    private String sFZJH;
    /**
     * sexName and xBM are separate fields, and neither is derived from the other here.
     */
    private String sexName;
    /**
     * Register data that repeats class, department and major as flat names. These are separate
     * from the nested classInfo tree and are not kept in step with it.
     */
    private StuRegisterBean stuRegister;
    /**
     * The organization, with its own id. Nothing links it to the department found under classInfo.
     */
    private SysOrganizationBean sysOrganization;
    private String userName;
    /**
     * Kept as a raw string; no check limits it to a known set of values.
     */
    private String userType;
    private String xBM;
    private String zP;
    private String zZMMMTEXT;

    /**
     * Every accessor is plain field access with no copying. A nested bean returned by a getter is
     * the same object this user holds, so changing it changes the user.
     */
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

    /**
     * Accessor names use upper-case prefixes such as getCSDMTEXT while the field starts
     * lower-case; both spellings refer to the same value.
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

    public String getLoginId() {
        return loginId;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public String getMZMTEXT() {
        return mZMTEXT;
    }

    public void setMZMTEXT(String mZMTEXT) {
        this.mZMTEXT = mZMTEXT;
    }

    public String getParentSchoolId() {
        return parentSchoolId;
    }

    public void setParentSchoolId(String parentSchoolId) {
        this.parentSchoolId = parentSchoolId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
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

    public String getSexName() {
        return sexName;
    }

    public void setSexName(String sexName) {
        this.sexName = sexName;
    }

    public StuRegisterBean getStuRegister() {
        return stuRegister;
    }

    public void setStuRegister(StuRegisterBean stuRegister) {
        this.stuRegister = stuRegister;
    }

    public SysOrganizationBean getSysOrganization() {
        return sysOrganization;
    }

    public void setSysOrganization(SysOrganizationBean sysOrganization) {
        this.sysOrganization = sysOrganization;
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

    public String getXBM() {
        return xBM;
    }

    public void setXBM(String xBM) {
        this.xBM = xBM;
    }

    public String getZP() {
        return zP;
    }

    public void setZP(String zP) {
        this.zP = zP;
    }

    public String getZZMMMTEXT() {
        return zZMMMTEXT;
    }

    public void setZZMMMTEXT(String zZMMMTEXT) {
        this.zZMMMTEXT = zZMMMTEXT;
    }

    /**
     * The class a user belongs to: its id, bJMC, two name strings, the nested BzrBean and the
     * major. It implements Serializable like its parent, since serializing a SysUserBean also
     * writes this object.
     */
    public static class ClassInfoBean implements Serializable {

        private String bJMC;
        /**
         * A name string kept beside the bzr bean. Nothing here keeps it equal to
         * bzr.getUserName(), so the two can differ.
         */
        private String bZRGHNAME;
        private BzrBean bzr;
        private String fDYNAME;
        private String id;
        private ProfessionalBean professional;

        public String getBJMC() {
            return bJMC;
        }

        public void setBJMC(String bJMC) {
            this.bJMC = bJMC;
        }

        public String getBZRGHNAME() {
            return bZRGHNAME;
        }

        public void setBZRGHNAME(String bZRGHNAME) {
            this.bZRGHNAME = bZRGHNAME;
        }

        public BzrBean getBzr() {
            return bzr;
        }

        public void setBzr(BzrBean bzr) {
            this.bzr = bzr;
        }

        public String getFDYNAME() {
            return fDYNAME;
        }

        public void setFDYNAME(String fDYNAME) {
            this.fDYNAME = fDYNAME;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public ProfessionalBean getProfessional() {
            return professional;
        }

        public void setProfessional(ProfessionalBean professional) {
            this.professional = professional;
        }

        /**
         * A short user record with avatar, id and userName. It is not a SysUserBean and carries
         * none of the fuller fields.
         */
        public static class BzrBean implements Serializable {

            private String avatar;
            private String id;
            private String userName;

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }
        }

        /**
         * The major of the class. name and zYMC are two separate strings, and the department is
         * nested below.
         */
        public static class ProfessionalBean implements Serializable {

            private DepartmentBean department;
            private String id;
            private String name;
            private String zYMC;

            public DepartmentBean getDepartment() {
                return department;
            }

            public void setDepartment(DepartmentBean department) {
                this.department = department;
            }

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

            public String getZYMC() {
                return zYMC;
            }

            public void setZYMC(String zYMC) {
                this.zYMC = zYMC;
            }

            /**
             * The department of the major. Its dWMC and name are separate strings, and neither is
             * linked to SysOrganizationBean's dWMC.
             */
            public static class DepartmentBean implements Serializable {

                private String dWMC;
                private String id;
                private String name;

                public String getDWMC() {
                    return dWMC;
                }

                public void setDWMC(String dWMC) {
                    this.dWMC = dWMC;
                }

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
            }
        }
    }

    /**
     * Student register data: flat class, department and major names, xJH, and a nested sysUser.
     */
    public static class StuRegisterBean implements Serializable {

        private String className;
        private String deptName;
        private String proName;
        /**
         * A full SysUserBean nested inside the register. If it points back to the user that holds
         * this register, the object graph forms a cycle. Java serialization handles that, but any
         * plain recursive walk over the beans would not end.
         */
        private SysUserBean sysUser;
        private String xJH;

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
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

        public SysUserBean getSysUser() {
            return sysUser;
        }

        public void setSysUser(SysUserBean sysUser) {
            this.sysUser = sysUser;
        }

        /**
         * Unlike the other accessors, this one keeps the lower-case x, so callers must write
         * getxJH and setxJH.
         */
        public String getxJH() {
            return xJH;
        }

        public void setxJH(String xJH) {
            this.xJH = xJH;
        }

        /**
         * Holds a single bJMC string and is Serializable like the rest of the tree.
         */
        public static class SchoolClassInfoBean implements Serializable {

            private String bJMC;

            public String getBJMC() {
                return bJMC;
            }

            public void setBJMC(String bJMC) {
                this.bJMC = bJMC;
            }
        }
    }

    /**
     * The user's organization: an id and a dWMC string. It is Serializable for the same reason as
     * the other nested beans.
     */
    public static class SysOrganizationBean implements Serializable {

        private String dWMC;
        private String id;

        public String getDWMC() {
            return dWMC;
        }

        public void setDWMC(String dWMC) {
            this.dWMC = dWMC;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
