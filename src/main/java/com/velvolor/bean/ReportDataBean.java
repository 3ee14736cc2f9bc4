/*
 * Holds one display entry with a selection state, title, content, image string, button label and
 * identifiers. It is built through one of two constructors and then adjusted with setters. Unlike
 * the other beans in this package, it is not Serializable.
 */
package com.velvolor.bean;

public class ReportDataBean {
    /**
     * Both constructors overwrite these initializers for every defaulted field except isEnd, so
     * only isEnd reliably starts as an empty string. Passing null for title, for example, leaves
     * title null.
     */
    private int isSelect = 0;
    private String btnName = "";
    private String title = "";
    private String content = "";
    private String img_str = "";
    private String primarykeyId;
    private String id;
    private String reportPlace;
    private String isStuSign;
    private String remark;
    private String isEnd = "";

    /**
     * Parameter order differs from field order: btnName comes after img_str, and id comes before
     * primarykeyId. Swapping two String arguments therefore compiles but stores values in the
     * wrong fields.
     */
    public ReportDataBean(int isSelect, String title, String content, String img_str, String btnName, String id,  String primarykeyId, String reportPlace, String isStuSign, String remark) {
        this.isSelect = isSelect;
        this.title = title;
        this.content = content;
        this.img_str = img_str;
        this.btnName = btnName;
        this.id = id;
        this.primarykeyId = primarykeyId;
        this.reportPlace = reportPlace;
        this.isStuSign = isStuSign;
        this.remark = remark;
    }
    /**
     * Short form: primarykeyId, reportPlace, isStuSign and remark stay null here.
     */
    public ReportDataBean(int isSelect, String title, String content, String img_str, String btnName, String id) {
        this.isSelect = isSelect;
        this.title = title;
        this.content = content;
        this.img_str = img_str;
        this.btnName = btnName;
        this.id = id;
    }
    public String getIsEnd() {
        return isEnd;
    }

    public void setIsEnd(String isEnd) {
        this.isEnd = isEnd;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getIsStuSign() {
        return isStuSign;
    }

    public void setIsStuSign(String isStuSign) {
        this.isStuSign = isStuSign;
    }

    public String getReportPlace() {
        return reportPlace;
    }

    public void setReportPlace(String reportPlace) {
        this.reportPlace = reportPlace;
    }

    /**
     * id has no setter, so it is fixed at construction.
     */
    public String getId() {
        return id;
    }

    public String getBtnName() {
        return btnName;
    }

    public void setBtnName(String btnName) {
        this.btnName = btnName;
    }

    public int getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImg_str() {
        return img_str;
    }

    public void setImg_str(String img_str) {
        this.img_str = img_str;
    }

    public String getPrimarykeyId() {
        return primarykeyId;
    }

    public void setPrimarykeyId(String primarykeyId) {
        this.primarykeyId = primarykeyId;
    }
}
