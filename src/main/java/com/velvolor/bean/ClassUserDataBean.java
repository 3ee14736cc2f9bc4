/*
 * Holds four strings, id, name, user_icon and user_type, as a serializable record that only the
 * single constructor sets and only getters read.
 */
package com.velvolor.bean;

import java.io.Serializable;

public class ClassUserDataBean implements Serializable{
    /**
     * These empty-string defaults never survive construction, since the constructor assigns every
     * field; a null argument leaves that field null.
     */
    private String id="";
    private String name="";
    private String user_icon="";
    private String user_type="";

    public ClassUserDataBean(String id, String name, String user_icon, String user_type) {
        this.id = id;
        this.name = name;
        this.user_icon = user_icon;
        this.user_type = user_type;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUser_icon() {
        return user_icon;
    }

    public String getUser_type() {
        return user_type;
    }
}
