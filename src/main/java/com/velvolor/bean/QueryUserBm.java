/*
 * Maps a user's department reply: data keeps one DataBean per entry, and each entry wraps its
 * department in sysDept with an id and a name.
 */
package com.velvolor.bean;

import java.util.List;

/**
 * Reply of /sysUserMobile/read/queryUserBm: the user's departments.
 */
public class QueryUserBm {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Null if an entry carries no sysDept, so reading the department name needs a check first.
         */
        private SysDeptBean sysDept;

        public SysDeptBean getSysDept() {
            return sysDept;
        }

        public void setSysDept(SysDeptBean sysDept) {
            this.sysDept = sysDept;
        }

        public static class SysDeptBean {

            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
