/*
 * Holds a list of DataBean records together with two record counts, a status code, a message and a
 * timestamp, all kept as strings. Every member is a private field behind a getter and setter that
 * store and return the value as given, with no checks, copying or conversion. No constructor is
 * declared, so Java supplies the no-argument one, and every field stays null until its setter
 * runs. The outer class and the nested DataBean both implement Serializable, so a whole instance
 * and its rows can be written with Java object serialization, provided the list and every value in
 * the Object-typed fields are serializable too.
 */
package com.velvolor.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class's shape; adding, removing or
 * retyping a field changes it, and streams written before the change then fail to read back with
 * InvalidClassException.
 */
public class AidSurveyListBean implements Serializable{

    /**
     * Both record counts are strings, so a caller needing a number must parse them itself:
     * Integer.parseInt turns "12" into 12 but throws NumberFormatException on null or on text such
     * as "12a".
     */
    private String iTotalRecords;
    private String iTotalDisplayRecords;
    /**
     * The status code is also text, so checking it needs parsing or a string comparison with
     * equals, since == compares references rather than contents.
     */
    private String httpCode;
    private String msg;
    private String timestamp;
    private List<DataBean> data;

    /**
     * The accessors capitalise the leading i, so under the JavaBeans naming rule the property seen
     * through getITotalRecords is ITotalRecords while the field is iTotalRecords; a binder that
     * goes by field and one that goes by accessor expect different key spellings, and renaming
     * either side changes which key fills it.
     */
    public String getITotalRecords() {
        return iTotalRecords;
    }

    public void setITotalRecords(String iTotalRecords) {
        this.iTotalRecords = iTotalRecords;
    }

    public String getITotalDisplayRecords() {
        return iTotalDisplayRecords;
    }

    public void setITotalDisplayRecords(String iTotalDisplayRecords) {
        this.iTotalDisplayRecords = iTotalDisplayRecords;
    }

    public String getHttpCode() {
        return httpCode;
    }

    public void setHttpCode(String httpCode) {
        this.httpCode = httpCode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Returns the same list object that was stored, so changes a caller makes to it show up in
     * this bean; returns null if setData was never called.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list reference rather than a copy, and accepts null or an empty list
     * without complaint.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One record of the list; it only stores values and must stay Serializable, because writing an
     * outer instance whose list holds a non-serializable element throws NotSerializableException.
     */
    public static class DataBean implements Serializable{

        /**
         * cjlbText and cjlb are set and read separately; nothing keeps them in step, so code that
         * changes one must update the other itself when both are used.
         */
        private String cjlbText;
        private String cjlb;
        /**
         * The Object-typed fields (this one, economyId, memberId, month, schoolId, sortNo, sysUser
         * and year) accept any value, so callers must check or cast what they read and get
         * ClassCastException if the runtime type is not the one they assume.
         */
        private Object communicationId;
        private String createBy;
        /**
         * Times are plain strings; no date parsing or format check happens here, so ordering or
         * arithmetic on them needs parsing by the caller.
         */
        private String createTime;
        private Object economyId;
        private String enable;
        /**
         * The id is neither generated nor validated here, so nothing stops two records from
         * carrying the same id.
         */
        private String id;
        private String jtcysyrs;
        private String jtqzje;
        private String jtqzyy;
        private String jtrjnsr;
        private String jtsfzstrywsj;
        private String jtsfzszrzh;
        private String jzsfydbhz;
        private String keyword;
        private Object memberId;
        private Object month;
        private String qt;
        private String qtxx;
        private String remark;
        private Object schoolId;
        /**
         * Every sf-prefixed field from here on is a String, so checks against them need equals
         * rather than ==; with a null field, sfcj.equals(x) throws NullPointerException while
         * "x".equals(sfcj) simply returns false.
         */
        private String sfcj;
        private String sfcjrzn;
        private String sfdb;
        private String sfdqjtzn;
        private String sfdsrjt;
        private String sffmssldl;
        private String sfge;
        private String sfjdlkdpkh;
        private String sfjlshyfzn;
        private String sfncdbh;
        private String sfnctkgy;
        private String sfwbh;
        /**
         * Because sortNo is Object, sorting rows by it requires the caller to know and cast its
         * runtime type first.
         */
        private Object sortNo;
        private Object sysUser;
        private String tfyyssjtms;
        private String updateBy;
        private String updateTime;
        private String userId;
        private Object year;
        private String zrzhjtqkms;

        public String getCjlbText() {
            return cjlbText;
        }

        public void setCjlbText(String cjlbText) {
            this.cjlbText = cjlbText;
        }

        public String getCjlb() {
            return cjlb;
        }

        public void setCjlb(String cjlb) {
            this.cjlb = cjlb;
        }

        public Object getCommunicationId() {
            return communicationId;
        }

        public void setCommunicationId(Object communicationId) {
            this.communicationId = communicationId;
        }

        public String getCreateBy() {
            return createBy;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public Object getEconomyId() {
            return economyId;
        }

        public void setEconomyId(Object economyId) {
            this.economyId = economyId;
        }

        public String getEnable() {
            return enable;
        }

        public void setEnable(String enable) {
            this.enable = enable;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getJtcysyrs() {
            return jtcysyrs;
        }

        public void setJtcysyrs(String jtcysyrs) {
            this.jtcysyrs = jtcysyrs;
        }

        public String getJtqzje() {
            return jtqzje;
        }

        public void setJtqzje(String jtqzje) {
            this.jtqzje = jtqzje;
        }

        public String getJtqzyy() {
            return jtqzyy;
        }

        public void setJtqzyy(String jtqzyy) {
            this.jtqzyy = jtqzyy;
        }

        public String getJtrjnsr() {
            return jtrjnsr;
        }

        public void setJtrjnsr(String jtrjnsr) {
            this.jtrjnsr = jtrjnsr;
        }

        public String getJtsfzstrywsj() {
            return jtsfzstrywsj;
        }

        public void setJtsfzstrywsj(String jtsfzstrywsj) {
            this.jtsfzstrywsj = jtsfzstrywsj;
        }

        public String getJtsfzszrzh() {
            return jtsfzszrzh;
        }

        public void setJtsfzszrzh(String jtsfzszrzh) {
            this.jtsfzszrzh = jtsfzszrzh;
        }

        public String getJzsfydbhz() {
            return jzsfydbhz;
        }

        public void setJzsfydbhz(String jzsfydbhz) {
            this.jzsfydbhz = jzsfydbhz;
        }

        public String getKeyword() {
            return keyword;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        public Object getMemberId() {
            return memberId;
        }

        public void setMemberId(Object memberId) {
            this.memberId = memberId;
        }

        public Object getMonth() {
            return month;
        }

        public void setMonth(Object month) {
            this.month = month;
        }

        public String getQt() {
            return qt;
        }

        public void setQt(String qt) {
            this.qt = qt;
        }

        public String getQtxx() {
            return qtxx;
        }

        public void setQtxx(String qtxx) {
            this.qtxx = qtxx;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public Object getSchoolId() {
            return schoolId;
        }

        public void setSchoolId(Object schoolId) {
            this.schoolId = schoolId;
        }

        public String getSfcj() {
            return sfcj;
        }

        public void setSfcj(String sfcj) {
            this.sfcj = sfcj;
        }

        public String getSfcjrzn() {
            return sfcjrzn;
        }

        public void setSfcjrzn(String sfcjrzn) {
            this.sfcjrzn = sfcjrzn;
        }

        public String getSfdb() {
            return sfdb;
        }

        public void setSfdb(String sfdb) {
            this.sfdb = sfdb;
        }

        public String getSfdqjtzn() {
            return sfdqjtzn;
        }

        public void setSfdqjtzn(String sfdqjtzn) {
            this.sfdqjtzn = sfdqjtzn;
        }

        public String getSfdsrjt() {
            return sfdsrjt;
        }

        public void setSfdsrjt(String sfdsrjt) {
            this.sfdsrjt = sfdsrjt;
        }

        public String getSffmssldl() {
            return sffmssldl;
        }

        public void setSffmssldl(String sffmssldl) {
            this.sffmssldl = sffmssldl;
        }

        public String getSfge() {
            return sfge;
        }

        public void setSfge(String sfge) {
            this.sfge = sfge;
        }

        public String getSfjdlkdpkh() {
            return sfjdlkdpkh;
        }

        public void setSfjdlkdpkh(String sfjdlkdpkh) {
            this.sfjdlkdpkh = sfjdlkdpkh;
        }

        public String getSfjlshyfzn() {
            return sfjlshyfzn;
        }

        public void setSfjlshyfzn(String sfjlshyfzn) {
            this.sfjlshyfzn = sfjlshyfzn;
        }

        public String getSfncdbh() {
            return sfncdbh;
        }

        public void setSfncdbh(String sfncdbh) {
            this.sfncdbh = sfncdbh;
        }

        public String getSfnctkgy() {
            return sfnctkgy;
        }

        public void setSfnctkgy(String sfnctkgy) {
            this.sfnctkgy = sfnctkgy;
        }

        public String getSfwbh() {
            return sfwbh;
        }

        public void setSfwbh(String sfwbh) {
            this.sfwbh = sfwbh;
        }

        public Object getSortNo() {
            return sortNo;
        }

        public void setSortNo(Object sortNo) {
            this.sortNo = sortNo;
        }

        public Object getSysUser() {
            return sysUser;
        }

        public void setSysUser(Object sysUser) {
            this.sysUser = sysUser;
        }

        public String getTfyyssjtms() {
            return tfyyssjtms;
        }

        public void setTfyyssjtms(String tfyyssjtms) {
            this.tfyyssjtms = tfyyssjtms;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public Object getYear() {
            return year;
        }

        public void setYear(Object year) {
            this.year = year;
        }

        public String getZrzhjtqkms() {
            return zrzhjtqkms;
        }

        /**
         * Like every setter in DataBean, this overwrites the field unconditionally, including with
         * null.
         */
        public void setZrzhjtqkms(String zrzhjtqkms) {
            this.zrzhjtqkms = zrzhjtqkms;
        }
    }
}
