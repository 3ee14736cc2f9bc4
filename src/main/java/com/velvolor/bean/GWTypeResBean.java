/*
 * Wraps a list of categories, each a pair of id and name strings, with no checks on either and the
 * list handed out by reference, null until set.
 */
package com.velvolor.bean;

import java.util.List;

/**
 * Reply of /gwglcategory/getcategoryByOrgId: the document categories.
 */
public class GWTypeResBean {

    private List<CategoryListBean> categoryList;

    public List<CategoryListBean> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(List<CategoryListBean> categoryList) {
        this.categoryList = categoryList;
    }

    public static class CategoryListBean {

        /**
         * id and name are stored separately; nothing here keeps them consistent or unique across
         * the list.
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
