/*
 * Wraps a list of record entries, each with a creation time, a remark and a nested RuleItemBean
 * that gives the rule's title and treatment. A whole reply can be written by Java serialization,
 * and that works only because each nested type is Serializable too.
 */
package com.velvolor.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of /dailyMobile/read/queryDailyCxjcJcjlList: the inspection records of a class.
 */
public class QueryDailyCxjcJcjlListBean implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * This must stay Serializable, because serializing the outer list throws
     * NotSerializableException if any element type is not.
     */
    public static class DataBean implements Serializable {

        private String createTime;
        private String remark;
        /**
         * The same requirement reaches this field, since serializing a DataBean also serializes
         * its ruleItem.
         */
        private RuleItemBean ruleItem;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public RuleItemBean getRuleItem() {
            return ruleItem;
        }

        public void setRuleItem(RuleItemBean ruleItem) {
            this.ruleItem = ruleItem;
        }

        /**
         * title and treatment are plain Strings, and either may be null on a given record.
         */
        public static class RuleItemBean implements Serializable {

            private String title;
            private String treatment;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getTreatment() {
                return treatment;
            }

            public void setTreatment(String treatment) {
                this.treatment = treatment;
            }
        }
    }
}
