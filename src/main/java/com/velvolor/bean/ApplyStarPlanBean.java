/*
 * Holds one plan as an id and a name, both strings that stay null until set.
 */
package com.velvolor.bean;

/**
 * One plan of /dormGradeMobile/dormgradePlan/page (star-dorm ratings).
 */
public class ApplyStarPlanBean {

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
