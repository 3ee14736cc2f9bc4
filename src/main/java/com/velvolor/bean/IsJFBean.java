/*
 * Wraps one data object describing a student's payments: a list of paid items, each a name with an
 * amount, plus loanMoney, obj and payje strings. Amounts are kept as text, so any sum or
 * comparison needs the caller to parse them, and a null or non-numeric value would fail in that
 * parsing rather than here. Neither the list nor its items are checked, and a null list means it
 * was never set.
 */
package com.velvolor.bean;

import java.util.List;

/**
 * Reply of /reportMobile/read/getStuIsPay: what the new student has paid.
 */
public class IsJFBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Returned by reference; items may repeat or carry null names and amounts.
         */
        private List<FinancePayitemListBean> financePayitemList;
        /**
         * Money held as text, like payje and payMoney, with no rounding or currency handling here.
         */
        private String loanMoney;
        private String obj;
        private String payje;

        public List<FinancePayitemListBean> getFinancePayitemList() {
            return financePayitemList;
        }

        public void setFinancePayitemList(List<FinancePayitemListBean> financePayitemList) {
            this.financePayitemList = financePayitemList;
        }

        public String getLoanMoney() {
            return loanMoney;
        }

        public void setLoanMoney(String loanMoney) {
            this.loanMoney = loanMoney;
        }

        public String getObj() {
            return obj;
        }

        public void setObj(String obj) {
            this.obj = obj;
        }

        public String getPayje() {
            return payje;
        }

        public void setPayje(String payje) {
            this.payje = payje;
        }

        public static class FinancePayitemListBean {

            private String payItemName;
            /**
             * Name and amount are stored independently; the amount string is returned exactly as
             * given, and parsing it is left to the caller.
             */
            private String payMoney;

            public String getPayItemName() {
                return payItemName;
            }

            public void setPayItemName(String payItemName) {
                this.payItemName = payItemName;
            }

            public String getPayMoney() {
                return payMoney;
            }

            public void setPayMoney(String payMoney) {
                this.payMoney = payMoney;
            }
        }
    }
}
