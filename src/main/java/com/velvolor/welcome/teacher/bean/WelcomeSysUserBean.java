/*
 * Describes a student row as an id, a confirmation flag kept as text, and a nested user object
 * that carries only the name.
 */
package com.velvolor.welcome.teacher.bean;

/**
 * A new student of the welcome lists, with the confirmation state.
 */
public class WelcomeSysUserBean {

    private String userId;
    /**
     * The flag is a String and must be compared as text.
     */
    private String stuIsConfirm;
    /**
     * sysUser is null until it is set, so reading the name through getSysUser() needs a null check
     * first.
     */
    private SysUserBean sysUser;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getStuIsConfirm() {
        return stuIsConfirm;
    }

    public void setStuIsConfirm(String stuIsConfirm) {
        this.stuIsConfirm = stuIsConfirm;
    }

    public SysUserBean getSysUser() {
        return sysUser;
    }

    public void setSysUser(SysUserBean sysUser) {
        this.sysUser = sysUser;
    }

    /**
     * The student.
     */
    public static class SysUserBean {

        private String userName;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
