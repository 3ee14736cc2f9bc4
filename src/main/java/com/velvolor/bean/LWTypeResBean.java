/*
 * Wraps a list of companies, each an id and a name, returned exactly as stored, with null meaning
 * the list was never set.
 */
package com.velvolor.bean;

import java.util.List;

/**
 * The companies answer of the sign-off pickers.
 */
public class LWTypeResBean {

    private List<CompanyListBean> companyList;

    public List<CompanyListBean> getCompanyList() {
        return companyList;
    }

    public void setCompanyList(List<CompanyListBean> companyList) {
        this.companyList = companyList;
    }

    public static class CompanyListBean {

        /**
         * Same id-and-name shape as GWTypeResBean.CategoryListBean but a separate type, so one
         * cannot be passed where the other is expected.
         */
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
