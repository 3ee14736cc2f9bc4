/*
 * Mirrors a response of code, message and data, where data carries three lists of one shared entry
 * type. Each entry has an id, a name and a count for five levels: department, build, class, floor
 * and room. A single type serves every level, so an entry leaves the fields of the levels it does
 * not describe at null. Counts arrive as Strings and must be parsed before any sum.
 */
package com.velvolor.welcome.teacher.bean;

import java.util.List;

/**
 * Registration counts by department, major, class or dorm: all (qb), registered (yb)
 * and not registered (wb).
 */
public class XBListBean {

    /**
     * The response code is a String, so success checks compare text.
     */
    private String httpCode;
    private String msg;
    private DataBean data;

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

    /**
     * getData returns null until setData is called, so callers check it before reading the lists.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The three lists.
     */
    public static class DataBean {

        /**
         * The three lists share YbddataBean, so the same code can read any of them, and each list
         * stays null if the data never set it.
         */
        private List<YbddataBean> qbdata;
        private List<YbddataBean> ybddata;
        private List<YbddataBean> wbddata;

        /**
         * Returns the stored list itself, not a copy, so changes made through it change this bean.
         */
        public List<YbddataBean> getQbdata() {
            return qbdata;
        }

        public void setQbdata(List<YbddataBean> qbdata) {
            this.qbdata = qbdata;
        }

        public List<YbddataBean> getYbddata() {
            return ybddata;
        }

        public void setYbddata(List<YbddataBean> ybddata) {
            this.ybddata = ybddata;
        }

        public List<YbddataBean> getWbddata() {
            return wbddata;
        }

        public void setWbddata(List<YbddataBean> wbddata) {
            this.wbddata = wbddata;
        }

        /**
         * One department, major (build), class or dorm room with its count.
         */
        public static class YbddataBean {

            /**
             * deptId identifies the department, deptName is its label and deptNum its count.
             */
            private String deptId;
            private String deptName;
            /**
             * Counts are text: adding "12" and "3" as Strings gives "123", so parse each with
             * Integer.parseInt first to get 15.
             */
            private String deptNum;
            private String buildId;
            private String buildName;
            /**
             * Integer.parseInt throws NumberFormatException on a null count, so guard it for
             * entries that describe another level.
             */
            private String buildNum;
            private String claId;
            private String claName;
            /**
             * The class fields follow the same id, name and count pattern, and claNum is the count
             * for that class.
             */
            private String claNum;
            /**
             * The floor fields sit between build and room and follow the same id, name and count
             * pattern.
             */
            private String floorId;
            private String floorName;
            private String floorNum;
            /**
             * roomNum, like the other counts, needs parsing before it is used.
             */
            private String roomId;
            private String roomName;
            private String roomNum;

            public String getDeptId() {
                return deptId;
            }

            public void setDeptId(String deptId) {
                this.deptId = deptId;
            }

            public String getDeptName() {
                return deptName;
            }

            public void setDeptName(String deptName) {
                this.deptName = deptName;
            }

            public String getDeptNum() {
                return deptNum;
            }

            public void setDeptNum(String deptNum) {
                this.deptNum = deptNum;
            }

            public String getBuildId() {
                return buildId;
            }

            public void setBuildId(String buildId) {
                this.buildId = buildId;
            }

            public String getBuildName() {
                return buildName;
            }

            public void setBuildName(String buildName) {
                this.buildName = buildName;
            }

            public String getBuildNum() {
                return buildNum;
            }

            public void setBuildNum(String buildNum) {
                this.buildNum = buildNum;
            }

            public String getClaId() {
                return claId;
            }

            public void setClaId(String claId) {
                this.claId = claId;
            }

            public String getClaName() {
                return claName;
            }

            public void setClaName(String claName) {
                this.claName = claName;
            }

            public String getClaNum() {
                return claNum;
            }

            public void setClaNum(String claNum) {
                this.claNum = claNum;
            }

            public String getFloorId() {
                return floorId;
            }

            public void setFloorId(String floorId) {
                this.floorId = floorId;
            }

            public String getFloorName() {
                return floorName;
            }

            public void setFloorName(String floorName) {
                this.floorName = floorName;
            }

            public String getFloorNum() {
                return floorNum;
            }

            public void setFloorNum(String floorNum) {
                this.floorNum = floorNum;
            }

            public String getRoomId() {
                return roomId;
            }

            public void setRoomId(String roomId) {
                this.roomId = roomId;
            }

            public String getRoomName() {
                return roomName;
            }

            public void setRoomName(String roomName) {
                this.roomName = roomName;
            }

            public String getRoomNum() {
                return roomNum;
            }

            public void setRoomNum(String roomNum) {
                this.roomNum = roomNum;
            }
        }
    }
}
