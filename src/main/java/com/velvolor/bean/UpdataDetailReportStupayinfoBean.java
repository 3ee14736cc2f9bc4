/*
 * Wraps the fee reply in two levels: the outer object holds only data, whose DataBean carries the
 * totals and a list of per-item lines. Every amount is a String, so nothing here parses, adds or
 * checks that the totals match the items. Any arithmetic has to parse the text first and handle
 * null or non-numeric values itself. All accessors store and return values unchanged.
 */
package com.velvolor.bean;

import java.util.List;

/**
 * Reply of /reportMobile/stu/updateDetailReportStupayinfo: the new student's fees, paid and owed.
 */
public class UpdataDetailReportStupayinfoBean {

    /**
     * Null until set, so callers must check it before reading any total or item.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so a DataBean can be created on its own without an enclosing reply instance.
     */
    public static class DataBean {

        /**
         * Null, not empty, until set; a loop over the items needs a null check first.
         */
        private List<FinancePayitemListBean> financePayitemList;
        private String loan;
        /**
         * Kept as text beside payable and paymentSum, with no check that it equals their
         * difference.
         */
        private String owesSum;
        private String payState;
        private String payable;
        private String paymentSum;

        public List<FinancePayitemListBean> getFinancePayitemList() {
            return financePayitemList;
        }

        public void setFinancePayitemList(List<FinancePayitemListBean> financePayitemList) {
            this.financePayitemList = financePayitemList;
        }

        public String getLoan() {
            return loan;
        }

        public void setLoan(String loan) {
            this.loan = loan;
        }

        public String getOwesSum() {
            return owesSum;
        }

        public void setOwesSum(String owesSum) {
            this.owesSum = owesSum;
        }

        public String getPayState() {
            return payState;
        }

        public void setPayState(String payState) {
            this.payState = payState;
        }

        public String getPayable() {
            return payable;
        }

        public void setPayable(String payable) {
            this.payable = payable;
        }

        public String getPaymentSum() {
            return paymentSum;
        }

        public void setPaymentSum(String paymentSum) {
            this.paymentSum = paymentSum;
        }

        /**
         * One fee line; its three amounts are separate strings with no enforced relation among
         * them.
         */
        public static class FinancePayitemListBean {

            private String arrearsMoney;
            private String payItemName;
            private String payMoney;
            private String payableMoney;

            public String getArrearsMoney() {
                return arrearsMoney;
            }

            public void setArrearsMoney(String arrearsMoney) {
                this.arrearsMoney = arrearsMoney;
            }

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

            public String getPayableMoney() {
                return payableMoney;
            }

            public void setPayableMoney(String payableMoney) {
                this.payableMoney = payableMoney;
            }
        }
    }
}
