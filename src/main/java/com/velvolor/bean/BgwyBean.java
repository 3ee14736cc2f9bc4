/*
 * Holds one nested object whose single account string is read as getSysLogin().getAccount(). Both
 * levels stay null until filled.
 */
package com.velvolor.bean;

/**
 * Reply of /gwglreportMobile/gwtBGSRY: the office clerk, whose account is sysLogin.account.
 */
public class BgwyBean {

    private SysLoginBean sysLogin;

    public SysLoginBean getSysLogin() {
        return sysLogin;
    }

    public void setSysLogin(SysLoginBean sysLogin) {
        this.sysLogin = sysLogin;
    }

    public static class SysLoginBean {

        private String account;

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }
    }
}
