package com.velvolor.dispatch.bean;

import java.io.Serializable;

/**
 * A named choice (id and name) of the dispatch pick lists; passed back to the form in an Intent.
 */
public class ListBean implements Serializable {

    /**
     * A fixed id keeps an instance passed in an Intent readable after compatible changes to the
     * class.
     */
    private static final long serialVersionUID = 1L;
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
