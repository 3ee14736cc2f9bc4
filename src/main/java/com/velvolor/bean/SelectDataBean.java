/*
 * Holds one selectable row: a display name and id, plus an optional content text and aidStureport.
 * It implements Serializable, so the whole row can be passed where Java serialization is used.
 */
package com.velvolor.bean;

import java.io.Serializable;

/**
 * A row of the select lists: the name shown, its id, and an optional text and report id.
 */
public class SelectDataBean implements Serializable {

    private String aidStureport;
    private String content;
    private String id;
    private String name;

    /**
     * The short form leaves content and aidStureport null.
     */
    public SelectDataBean(String name, String id) {
        this.name = name;
        this.id = id;
    }

    /**
     * The arguments run name, content, id, aidStureport, which is not the order the fields are
     * declared in. All four are strings, so swapping two still compiles and silently stores the
     * wrong values.
     */
    public SelectDataBean(String name, String content, String id, String aidStureport) {
        this.name = name;
        this.content = content;
        this.id = id;
        this.aidStureport = aidStureport;
    }

    public String getAidStureport() {
        return aidStureport;
    }

    public void setAidStureport(String aidStureport) {
        this.aidStureport = aidStureport;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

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
