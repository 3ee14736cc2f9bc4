/*
 * Mirrors a nested personal-data reply: data holds the person's string fields plus two objects.
 * classInfo chains down through professional and department to a department name, and stuRegister
 * holds a second deptName of its own. Each level is a separate static class with plain accessors
 * and no defaults. Reading the department therefore means checking data, classInfo, professional
 * and department for null in turn. The two department names are stored independently, and nothing
 * keeps them equal.
 */
package com.velvolor.bean;

/**
 * Reply of /sysUserMobile/read/getUserDetail: a student's personal data.
 */
public class UserDataParBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String avatar;
        /**
         * Accessors spell this field with an upper-case prefix (getCSRQ for cSRQ), and the other
         * such fields follow the same pattern. The property name that tools derive from the
         * accessors therefore differs from the field name, so a rename has to keep both spellings
         * in step.
         */
        private String cSRQ;
        /**
         * Null when no class was set; every lookup below it, down to the department name, depends
         * on this being present.
         */
        private ClassInfoBean classInfo;
        private String mZMTEXT;
        private String phone;
        private String rYH;
        /**
         * Separate from classInfo, so its deptName can differ from the one reached through
         * classInfo.
         */
        private StuRegisterBean stuRegister;
        private String userName;
        private String xBMTEXT;
        private String zZMMMTEXT;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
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

        public String getMZMTEXT() {
            return mZMTEXT;
        }

        public void setMZMTEXT(String mZMTEXT) {
            this.mZMTEXT = mZMTEXT;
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

        public StuRegisterBean getStuRegister() {
            return stuRegister;
        }

        public void setStuRegister(StuRegisterBean stuRegister) {
            this.stuRegister = stuRegister;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getXBMTEXT() {
            return xBMTEXT;
        }

        public void setXBMTEXT(String xBMTEXT) {
            this.xBMTEXT = xBMTEXT;
        }

        public String getZZMMMTEXT() {
            return zZMMMTEXT;
        }

        public void setZZMMMTEXT(String zZMMMTEXT) {
            this.zZMMMTEXT = zZMMMTEXT;
        }

        /**
         * Keeps only name and professional; each nesting level is a static class, so it can be
         * built without its enclosing object.
         */
        public static class ClassInfoBean {

            private String name;
            private ProfessionalBean professional;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public ProfessionalBean getProfessional() {
                return professional;
            }

            public void setProfessional(ProfessionalBean professional) {
                this.professional = professional;
            }

            public static class ProfessionalBean {

                private DepartmentBean department;
                private String name;

                public DepartmentBean getDepartment() {
                    return department;
                }

                public void setDepartment(DepartmentBean department) {
                    this.department = department;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                /**
                 * Innermost level; its name is the end of the data, classInfo, professional,
                 * department chain.
                 */
                public static class DepartmentBean {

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

        /**
         * Holds just one field, deptName, read through getStuRegister with no fallback to the
         * classInfo chain.
         */
        public static class StuRegisterBean {

            private String deptName;

            public String getDeptName() {
                return deptName;
            }

            public void setDeptName(String deptName) {
                this.deptName = deptName;
            }
        }
    }
}
