package com.velvolor.rsgl;

import java.io.Serializable;

/**
 * A row of the personnel lists (year, department, major, class or student): id, name,
 * count or number, and the student's number (rYH).
 */
public class RSGLBean implements Serializable {

    /**
     * Fixed at 1L, so serialized copies still read back after compatible field changes. Changing
     * it makes every older copy fail to read.
     */
    private static final long serialVersionUID = 1L;
    private String id;
    private String name;
    /**
     * num is kept as text and never parsed here, so null or non-digit values pass straight
     * through.
     */
    private String num;
    private String rYH;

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

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getrYH() {
        return rYH;
    }

    public void setrYH(String rYH) {
        this.rYH = rYH;
    }
}
