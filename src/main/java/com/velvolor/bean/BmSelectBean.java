/*
 * Reaches department entries through userOrgPage, then records, then sysDept. Each of these is
 * null unless filled, and the id and name at the bottom are strings.
 */
package com.velvolor.bean;

import java.util.List;

/**
 * The departments answer of the sign-off pickers: userOrgPage.records[].sysDept.
 */
public class BmSelectBean {

    private UserOrgPageBean userOrgPage;

    public UserOrgPageBean getUserOrgPage() {
        return userOrgPage;
    }

    public void setUserOrgPage(UserOrgPageBean userOrgPage) {
        this.userOrgPage = userOrgPage;
    }

    public static class UserOrgPageBean {

        /**
         * Holds only the entries of this reply; no page number or total is kept, so nothing here
         * tells whether more pages exist.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public static class RecordsBean {

            /**
             * A record carries only its department, so a picker reading names must skip records
             * whose sysDept is null or getName will throw.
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
}
