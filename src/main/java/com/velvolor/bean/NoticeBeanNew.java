/*
 * Holds one notice or news item: flat strings for abstract, content, time, id, origin, reads,
 * thumbnails, title and author, a red flag as an int, a list of FileData images and a nested
 * CmsContenttxtBean with introduce, txt and its own reads. The class, its nested holder and
 * FileData all implement Serializable, so a full item including its image list can go through Java
 * serialization. Both this class and CmsContenttxtBean have a reads field; they are stored
 * separately and nothing copies one into the other.
 */
package com.velvolor.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One notice or campus news item, filled from the cms answers.
 */
public class NoticeBeanNew implements Serializable {

    private String abstracts;
    /**
     * Null until set, so reading txt or introduce needs a null check first.
     */
    private CmsContenttxtBean cmsContenttxt;
    /**
     * content here and txt in cmsContenttxt are independent strings; setting one does not fill the
     * other.
     */
    private String content;
    private String createTime;
    private String id;
    /**
     * Declared as ArrayList rather than List, so setImgPath needs an ArrayList; the getter returns
     * the stored list itself, not a copy.
     */
    private ArrayList<FileData> imgPath;
    private String origin;
    /**
     * Kept as a string, so counts compare as text unless the caller parses them.
     */
    private String reads;
    private String thumbnails;
    private String title;
    /**
     * The notice's isRed flag, 1 for a title shown in red.
     */
    private int red;
    private String author;

    public String getAbstracts() {
        return abstracts;
    }

    public void setAbstracts(String abstracts) {
        this.abstracts = abstracts;
    }

    public CmsContenttxtBean getCmsContenttxt() {
        return cmsContenttxt;
    }

    public void setCmsContenttxt(CmsContenttxtBean cmsContenttxt) {
        this.cmsContenttxt = cmsContenttxt;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public ArrayList<FileData> getImgPath() {
        return imgPath;
    }

    public void setImgPath(ArrayList<FileData> imgPath) {
        this.imgPath = imgPath;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getReads() {
        return reads;
    }

    public void setReads(String reads) {
        this.reads = reads;
    }

    public String getThumbnails() {
        return thumbnails;
    }

    public void setThumbnails(String thumbnails) {
        this.thumbnails = thumbnails;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns the int flag, not a boolean, so callers compare it against a value rather than use
     * it directly as a condition.
     */
    public int isRed() {
        return red;
    }

    public void setRed(int red) {
        this.red = red;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public static class CmsContenttxtBean implements Serializable {

        private String introduce;
        private String txt;
        /**
         * Separate from the outer reads field; setting one leaves the other unchanged.
         */
        private String reads;

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public String getTxt() {
            return txt;
        }

        public void setTxt(String txt) {
            this.txt = txt;
        }

        public String getReads() {
            return reads;
        }

        public void setReads(String reads) {
            this.reads = reads;
        }
    }
}
