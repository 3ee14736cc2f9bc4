/*
 * Holds a list of code and codeText pairs in the nested DataBean type, with the outer object only
 * wrapping that list; every field starts null until its setter runs, and no value is checked.
 */
package com.velvolor.bean;

import java.util.List;

/**
 * Dictionary reply of the work-study post objects.
 */
public class PostSelectObjectBean {

    private List<DataBean> data;

    /**
     * Returns the stored list itself, not a copy, so a caller that changes it changes this object
     * too.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Declared inside this class, so it is a distinct type even where other beans nest a DataBean
     * with the same two fields.
     */
    public static class DataBean {

        private String code;
        private String codeText;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getCodeText() {
            return codeText;
        }

        public void setCodeText(String codeText) {
            this.codeText = codeText;
        }
    }
}
