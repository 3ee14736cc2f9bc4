/*
 * Plain holder for one teacher record: eight String fields, each read and written through a getter
 * and setter with no checks or conversions. Nulls and empty strings pass through unchanged.
 */
package com.velvolor.score.bean;

import java.io.Serializable;

/**
 * One teacher of the student, with the course taught.
 */
public class MyTeacherBean implements Serializable {

    /**
     * A fixed version id keeps serialized copies readable after fields are added, as long as
     * existing field types stay compatible.
     */
    private static final long serialVersionUID = 1L;
    private String id;
    private String name;
    private String sex;
    private String birthday;
    private String email;
    private String phone;
    /**
     * img, birthday and phone are kept as raw strings; any formatting or loading is left to the
     * caller.
     */
    private String img;
    private String courseName;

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

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }
}
