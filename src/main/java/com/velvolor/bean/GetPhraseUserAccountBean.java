/*
 * Wraps a single data object holding four account strings, bzrAccount, xscAccount, xzAccount and
 * xzrAccount, each read on its own and null when not set. No method picks among them or checks
 * that any of them is present.
 */
package com.velvolor.bean;

/**
 * Reply of /sysUserMobile/read/getPhraseUserAccount: the accounts of the student's approvers.
 */
public class GetPhraseUserAccountBean {

    /**
     * Null until set, so every account read must first check getData.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Four independent fields; an empty or null one is passed on as it is, so callers decide
         * what a missing account means.
         */
        private String bzrAccount;
        private String xscAccount;
        private String xzAccount;
        private String xzrAccount;

        public String getBzrAccount() {
            return bzrAccount;
        }

        public void setBzrAccount(String bzrAccount) {
            this.bzrAccount = bzrAccount;
        }

        public String getXscAccount() {
            return xscAccount;
        }

        public void setXscAccount(String xscAccount) {
            this.xscAccount = xscAccount;
        }

        public String getXzAccount() {
            return xzAccount;
        }

        public void setXzAccount(String xzAccount) {
            this.xzAccount = xzAccount;
        }

        public String getXzrAccount() {
            return xzrAccount;
        }

        public void setXzrAccount(String xzrAccount) {
            this.xzrAccount = xzrAccount;
        }
    }
}
