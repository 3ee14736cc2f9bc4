/*
 * Wraps today's duty roster as a list of DataBean rows, each holding the duty leader's name and
 * phone and names and phones for the wenhua and wusu headman and member slots. All values are
 * plain strings kept exactly as set; only the field names pair a name with its phone. Neither
 * class implements Serializable, so these objects cannot be written through Java serialization as
 * they stand.
 */
package com.velvolor.bean;

import java.util.List;

/**
 * Reply of /zhiBanMobile/read/todayZhiBan: today's duty leader and staff with their phones.
 */
public class DutyTodayBean {

    /**
     * Null until set and handed out as the same list object, so changes made through the getter's
     * result change this bean's list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Each name field has a matching phone field; a row may carry any mix of them set or null,
         * and nothing checks that a name comes with a phone.
         */
        private String dutyLeaderName;
        private String leaderPhone;
        private String wenhuaHeadmanName;
        private String wenhuaMemberName;
        /**
         * The phone fields use their own spelling, such as wenhuaheadmanPhone and
         * wenhuamenberPhone, which differs in case from the name fields, so each must be read
         * through its exact accessor.
         */
        private String wenhuaheadmanPhone;
        private String wenhuamenberPhone;
        private String wusuHeadmanName;
        private String wusuMemberName;
        private String wusuheadmanPhone;
        private String wusumemberPhone;

        public String getDutyLeaderName() {
            return dutyLeaderName;
        }

        public void setDutyLeaderName(String dutyLeaderName) {
            this.dutyLeaderName = dutyLeaderName;
        }

        public String getLeaderPhone() {
            return leaderPhone;
        }

        public void setLeaderPhone(String leaderPhone) {
            this.leaderPhone = leaderPhone;
        }

        public String getWenhuaHeadmanName() {
            return wenhuaHeadmanName;
        }

        public void setWenhuaHeadmanName(String wenhuaHeadmanName) {
            this.wenhuaHeadmanName = wenhuaHeadmanName;
        }

        public String getWenhuaMemberName() {
            return wenhuaMemberName;
        }

        public void setWenhuaMemberName(String wenhuaMemberName) {
            this.wenhuaMemberName = wenhuaMemberName;
        }

        public String getWenhuaheadmanPhone() {
            return wenhuaheadmanPhone;
        }

        public void setWenhuaheadmanPhone(String wenhuaheadmanPhone) {
            this.wenhuaheadmanPhone = wenhuaheadmanPhone;
        }

        public String getWenhuamenberPhone() {
            return wenhuamenberPhone;
        }

        public void setWenhuamenberPhone(String wenhuamenberPhone) {
            this.wenhuamenberPhone = wenhuamenberPhone;
        }

        public String getWusuHeadmanName() {
            return wusuHeadmanName;
        }

        public void setWusuHeadmanName(String wusuHeadmanName) {
            this.wusuHeadmanName = wusuHeadmanName;
        }

        public String getWusuMemberName() {
            return wusuMemberName;
        }

        public void setWusuMemberName(String wusuMemberName) {
            this.wusuMemberName = wusuMemberName;
        }

        public String getWusuheadmanPhone() {
            return wusuheadmanPhone;
        }

        public void setWusuheadmanPhone(String wusuheadmanPhone) {
            this.wusuheadmanPhone = wusuheadmanPhone;
        }

        public String getWusumemberPhone() {
            return wusumemberPhone;
        }

        public void setWusumemberPhone(String wusumemberPhone) {
            this.wusumemberPhone = wusumemberPhone;
        }
    }
}
