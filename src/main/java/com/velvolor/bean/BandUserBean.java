/*
 * Holds a list of entries, each pairing its own id with a sysLogin object whose only field is
 * account. All values are strings and null until set.
 */
package com.velvolor.bean;

import java.util.List;

/**
 * Reply of /loginBeforeMobile/read/phone/list: the accounts bound to a phone number.
 */
public class BandUserBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The entry's own id, stored apart from the account string under sysLogin; neither is
         * derived from the other.
         */
        private String id;
        private SysLoginBean sysLogin;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public SysLoginBean getSysLogin() {
            return sysLogin;
        }

        public void setSysLogin(SysLoginBean sysLogin) {
            this.sysLogin = sysLogin;
        }

        /**
         * Null when the reply leaves it out, so getSysLogin().getAccount() needs a null check
         * first.
         */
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
}
