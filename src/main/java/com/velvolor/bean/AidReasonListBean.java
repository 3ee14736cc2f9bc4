/*
 * Holds a list of reasons from one reply, each with its own id, a name and a levelId, all strings
 * and null until set.
 */
package com.velvolor.bean;

import java.util.List;

/**
 * Reply of /aidMobile/read/aidReasonList: the reasons of difficulty, each under a level.
 */
public class AidReasonListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String id;
        /**
         * Kept as text, so picking the reasons for a chosen level means comparing this value with
         * that level's id using equals.
         */
        private String levelId;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLevelId() {
            return levelId;
        }

        public void setLevelId(String levelId) {
            this.levelId = levelId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
