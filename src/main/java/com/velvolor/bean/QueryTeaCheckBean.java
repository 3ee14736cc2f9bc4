/*
 * Maps the teacher attendance reply into a tree of plain beans. The top level keeps a list of
 * check-in records and the reply's timestamp. Each record points to the task it belongs to, and
 * each task points to its check area. Data is reached only downward through getters. No class here
 * computes or validates anything, and every value, including times and coordinates, stays a string
 * as sent.
 */
package com.velvolor.bean;

import java.util.List;

/**
 * Reply of /teaCheckMobile/read/queryTeaCheck: the teacher's attendance tasks and check-ins.
 */
public class QueryTeaCheckBean {

    /**
     * One DataBean per check-in record; null when the reply has no data list.
     */
    private List<DataBean> data;
    /**
     * Kept as a string; nothing here parses it into a time.
     */
    private String timestamp;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * One check-in: its address, time, status, plain text and remark, plus the task it was made
     * for. Its remark is a separate field from the task's own remark.
     */
    public static class DataBean {

        private String address;
        private String checkPlain;
        private String checkStatus;
        private String checkTime;
        private String id;
        private String remark;
        /**
         * The task this check-in belongs to; null if the reply omits it. A chain such as
         * getWorkCheckteachertask().getCheckteacherarea().getLatitude() therefore needs a null
         * check at each step.
         */
        private WorkCheckteachertaskBean workCheckteachertask;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getCheckPlain() {
            return checkPlain;
        }

        public void setCheckPlain(String checkPlain) {
            this.checkPlain = checkPlain;
        }

        public String getCheckStatus() {
            return checkStatus;
        }

        public void setCheckStatus(String checkStatus) {
            this.checkStatus = checkStatus;
        }

        public String getCheckTime() {
            return checkTime;
        }

        public void setCheckTime(String checkTime) {
            this.checkTime = checkTime;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public WorkCheckteachertaskBean getWorkCheckteachertask() {
            return workCheckteachertask;
        }

        public void setWorkCheckteachertask(WorkCheckteachertaskBean workCheckteachertask) {
            this.workCheckteachertask = workCheckteachertask;
        }

        /**
         * The attendance task: its title, remark, its time window as start and end strings, and
         * the area it is tied to.
         */
        public static class WorkCheckteachertaskBean {

            private CheckteacherareaBean checkteacherarea;
            /**
             * startTime and endTime are plain strings. Comparing them with a check-in's checkTime
             * needs them parsed first, since nothing here orders them.
             */
            private String endTime;
            private String remark;
            private String startTime;
            private String taskTitle;

            public CheckteacherareaBean getCheckteacherarea() {
                return checkteacherarea;
            }

            public void setCheckteacherarea(CheckteacherareaBean checkteacherarea) {
                this.checkteacherarea = checkteacherarea;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public String getTaskTitle() {
                return taskTitle;
            }

            public void setTaskTitle(String taskTitle) {
                this.taskTitle = taskTitle;
            }

            /**
             * The area of a task. latitude and longitude are strings, so they must be parsed to
             * numbers before any distance or range math.
             */
            public static class CheckteacherareaBean {

                private String fawe;
                private String latitude;
                private String longitude;

                public String getFawe() {
                    return fawe;
                }

                public void setFawe(String fawe) {
                    this.fawe = fawe;
                }

                public String getLatitude() {
                    return latitude;
                }

                public void setLatitude(String latitude) {
                    this.latitude = latitude;
                }

                public String getLongitude() {
                    return longitude;
                }

                public void setLongitude(String longitude) {
                    this.longitude = longitude;
                }
            }
        }
    }
}
