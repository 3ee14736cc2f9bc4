package com.velvolor.bean;

import java.io.Serializable;

/**
 * A picked class or student: its id and name (and the evaluation class link id).
 */
public class ClassNamePunishBean implements Serializable {

    private String id;
    private String name;
    /**
     * This is kept apart from id and stays null unless setPjClassUnionId is called, so readers
     * must allow for null.
     */
    private String pjClassUnionId;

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

    public String getPjClassUnionId() {
        return pjClassUnionId;
    }

    public void setPjClassUnionId(String pjClassUnionId) {
        this.pjClassUnionId = pjClassUnionId;
    }
}
