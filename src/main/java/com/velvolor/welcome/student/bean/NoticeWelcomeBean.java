/*
 * Holds one notice as six string fields with plain getters and setters and no validation, so unset
 * fields read back as null; it is Serializable with a fixed version id so it can travel in
 * serialized form.
 */
package com.velvolor.welcome.student.bean;

import java.io.Serializable;

/**
 * A notice for new students.
 */
public class NoticeWelcomeBean implements Serializable {

    private static final long serialVersionUID = 1L;
    private String title;
    private String txt;
    /**
     * The code and text fields are separate; setting one leaves the other unchanged.
     */
    private String txtTypeCode;
    private String txtTypeText;
    private String source;
    private String createTime;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public String getTxtTypeCode() {
        return txtTypeCode;
    }

    public void setTxtTypeCode(String txtTypeCode) {
        this.txtTypeCode = txtTypeCode;
    }

    public String getTxtTypeText() {
        return txtTypeText;
    }

    public void setTxtTypeText(String txtTypeText) {
        this.txtTypeText = txtTypeText;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
