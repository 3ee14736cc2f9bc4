/*
 * Mutable holder for an item that has a title, content, an optional drawable resource and a file
 * path or id. It also carries int flags named isVisJiajao, isVisJianjao and blockEdit. It has no
 * logic beyond getters and setters.
 */
package com.velvolor.fund.bean;

public class FileImageContentBean {

    private String content;
    private String title;
    private int isVisJiajao;
    private int isVisJianjao;
    /**
     * Boxed Integer, so "no drawable" can be null. The int fields default to 0 instead.
     */
    private Integer imageDrawable;
    private String filePath;
    private String fileId;
    private String id;
    private int blockEdit;

    public FileImageContentBean() {
    }

    /**
     * Leaves isVisJianjao and blockEdit at 0, and fileId and id at null, until their setters are
     * called.
     */
    public FileImageContentBean(String content, String title, int isVisJiajao, Integer imageDrawable,String filePath) {
        this.content = content;
        this.title = title;
        this.isVisJiajao = isVisJiajao;
        this.imageDrawable = imageDrawable;
        this.filePath = filePath;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIsVisJianjao() {
        return isVisJianjao;
    }

    public void setIsVisJianjao(int isVisJianjao) {
        this.isVisJianjao = isVisJianjao;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public Integer getImageDrawable() {
        return imageDrawable;
    }

    public void setImageDrawable(Integer imageDrawable) {
        this.imageDrawable = imageDrawable;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIsVisJiajao() {
        return isVisJiajao;
    }

    public void setIsVisJiajao(int isVisJiajao) {
        this.isVisJiajao = isVisJiajao;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public int getBlockEdit() {
        return blockEdit;
    }

    public void setBlockEdit(int blockEdit) {
        this.blockEdit = blockEdit;
    }
}
