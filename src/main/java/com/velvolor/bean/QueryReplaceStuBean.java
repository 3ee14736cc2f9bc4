/*
 * Wraps a list of DataBean entries, each of which only nests a DailyIdtypeBean carrying a name, a
 * remark and a creation time as Strings. Every value is read through
 * getData().get(i).getDailyIdtype(), which is null when setDailyIdtype was never called.
 */
package com.velvolor.bean;

import java.util.List;

/**
 * Reply of /dailyMobile/read/queryReplaceStu: the make-up records with their type.
 */
public class QueryReplaceStuBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private DailyIdtypeBean dailyIdtype;

        public DailyIdtypeBean getDailyIdtype() {
            return dailyIdtype;
        }

        public void setDailyIdtype(DailyIdtypeBean dailyIdtype) {
            this.dailyIdtype = dailyIdtype;
        }

        /**
         * Declared inside DataBean, so it is a distinct type from any same-named class elsewhere.
         */
        public static class DailyIdtypeBean {

            /**
             * Kept as text, with no parsing or time zone handling here.
             */
            private String createTime;
            private String name;
            private String remark;

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }
        }
    }
}
