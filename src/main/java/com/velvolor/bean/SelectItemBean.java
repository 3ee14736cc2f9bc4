/*
 * Holds a name, id and level id for one selectable item. All three are set once in the constructor
 * and exposed only through getters, with no setters to change them.
 */
package com.velvolor.bean;

import java.io.Serializable;

public class SelectItemBean implements Serializable {

    private String name;
    private String id;
    private String levelId;

    public SelectItemBean(String name,String id,String levelId){
        this.name = name;
        this.id = id;
        this.levelId = levelId;
    }

    public String getLevelId() {
        return levelId;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }
}
