/*
 * Pairs a name string with a boolean selcet flag in a mutable holder that can be built filled or
 * empty and then changed through its setters.
 */
package com.velvolor.bean;

public class CheckBean {
    private boolean selcet;
    private String name;

    public CheckBean(boolean selcet, String name) {
        this.selcet = selcet;
        this.name = name;
    }

    public CheckBean() {
    }

    public boolean isSelcet() {
        return selcet;
    }

    public void setSelcet(boolean selcet) {
        this.selcet = selcet;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
