/*
 * Holds six text fields as strings and one int, position. Unset strings are null, while position
 * defaults to 0.
 */
package com.velvolor.bean;

/**
 * One book (or book category) of the reading module.
 */
public class BookInfoBean {

    private String author;
    /**
     * cover and source are kept as the strings received; no format is checked.
     */
    private String cover;
    private String id;
    private String introduction;
    private String name;
    /**
     * Number of books in a category.
     */
    private int position;
    private String source;

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns 0 when never set, which reads the same as a category holding no books, since an int
     * field cannot be null.
     */
    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
