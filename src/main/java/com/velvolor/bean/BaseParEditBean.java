/*
 * Pairs two strings that the only constructor sets together and the setters change one at a time;
 * with no no-argument constructor, every instance is built with both values, and null is accepted
 * for either.
 */
package com.velvolor.bean;

public class BaseParEditBean {

    /**
     * edti_data1 是否上圈
     * edti_data2 失圈原因
     */
    private String edti_data1;
    private String edti_data2;

    public BaseParEditBean(String edti_data1, String edti_data2) {
        this.edti_data1 = edti_data1;
        this.edti_data2 = edti_data2;
    }

    public String getEdti_data1() {
        return edti_data1;
    }

    public void setEdti_data1(String edti_data1) {
        this.edti_data1 = edti_data1;
    }

    public String getEdti_data2() {
        return edti_data2;
    }

    public void setEdti_data2(String edti_data2) {
        this.edti_data2 = edti_data2;
    }
}
