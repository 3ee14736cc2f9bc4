/*
 * Holds the settings for one item: texts such as title, content and hints, plus integer and
 * boolean flags, filled mostly through one of six constructors. Every constructor sets the same
 * nine leading values (title, content, hintText and six int flags) and then up to three more, so
 * any field the chosen constructor skips keeps its declared default: "" for title, content,
 * hintText, hintInString, topTitle and showType, 0 for the flags, -1 for contentColor, -2000 for
 * EditInputType and 1 for vertical. The remaining fields are reached only through setters, and all
 * accessors store and return values without checks.
 */
package com.velvolor.bean;

public class BaseParBean {

    /**
     * Unlike most text fields, id has no initializer and no constructor sets it, so it stays null
     * until setId is called.
     */
    private String id;//此bean的id  如果有
    /**
     * These "" initializers only survive in fields a constructor skips; title, content and
     * hintText are always overwritten by constructor arguments, so passing null for them leaves
     * them null.
     */
    private String title="";//左侧标题
    private String content="";//右侧内容
    private String hintText="";//暂无内容提示  如果content 不等于 "" ,      默认的内容提示
    private int isShowR=0;//0 不显示     1显示
    private int isShowJ=0;//0 不显示     1显示
    /**
     * isAddEdit has package access, so other classes in com.velvolor.bean can read or change it
     * directly as well as through its getter and setter.
     */
    int isAddEdit=0;//0 不可以编辑   1可以编辑
    private int isBlockEdit=0;//0不阻止 1阻止
    private int isHaveTop=0;//0没有 1有
    private int isInContent=0;//内容是否需要缩进
    /**
     * contentColor keeps -1 unless the ten-argument constructor whose last parameter is an int, or
     * setContentColor, sets it.
     */
    private int contentColor=-1;
    private boolean showEdit=false;//true显示EDit  false 为默认Tv显示
    /**
     * hintInString has a getter but no setter, so only the eleven- and twelve-argument
     * constructors can give it a value other than "".
     */
    private String hintInString="";//内容提示 内容的提示文字

    public BaseParBean(String title, String content, String hintText, int isShowR, int isShowJ, int isAddEdit, int isBlockEdit, int isHaveTop, int isInContent) {
        this.title = title;
        this.content = content;
        this.hintText = hintText;
        this.isShowR = isShowR;
        this.isShowJ = isShowJ;
        this.isAddEdit = isAddEdit;
        this.isBlockEdit = isBlockEdit;
        this.isHaveTop = isHaveTop;
        this.isInContent = isInContent;
    }

    /**
     * The three ten-argument constructors differ only in the type of the last argument, so the
     * compiler chooses by it: an int goes to contentColor, a String to showType and a boolean to
     * showRvData. For example, true as the tenth argument sets showRvData and leaves contentColor
     * at -1 and showType at "", while a literal null selects the String version, since int and
     * boolean cannot take null.
     */
    public BaseParBean(String title, String content, String hintText, int isShowR, int isShowJ, int isAddEdit, int isBlockEdit, int isHaveTop, int isInContent, int contentColor) {
        this.title = title;
        this.content = content;
        this.hintText = hintText;
        this.isShowR = isShowR;
        this.isShowJ = isShowJ;
        this.isAddEdit = isAddEdit;
        this.isBlockEdit = isBlockEdit;
        this.isHaveTop = isHaveTop;
        this.isInContent = isInContent;
        this.contentColor = contentColor;
    }

    private String topTitle="";
    private String showType="";

    /**
     * EditInputType stays -2000 unless the twelve-argument constructor or setEditInputType sets
     * it.
     */
    private int EditInputType=-2000;//edit 的输入类型

    public BaseParBean(String title, String content, String hintText, int isShowR, int isShowJ, int isAddEdit, int isBlockEdit, int isHaveTop, int isInContent, String showType) {
        this.title = title;
        this.content = content;
        this.hintText = hintText;
        this.isShowR = isShowR;
        this.isShowJ = isShowJ;
        this.isAddEdit = isAddEdit;
        this.isBlockEdit = isBlockEdit;
        this.isHaveTop = isHaveTop;
        this.isInContent = isInContent;
        this.showType = showType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getShowType() {
        return showType;
    }

    public void setShowType(String showType) {
        this.showType = showType;
    }

    public String getTopTitle() {
        return topTitle;
    }

    public String getCenter_str() {
        return center_str;
    }

    public void setCenter_str(String center_str) {
        this.center_str = center_str;
    }

    /**
     * center_str has no initializer, so unlike title or content it reads as null until
     * setCenter_str runs.
     */
    private String center_str;

    public void setTopTitle(String topTitle) {
        this.topTitle = topTitle;
    }

    /**
     * imge starts at 0 and changes only through setImge.
     */
    private int imge;

    public int getImge() {
        return imge;
    }

    public void setImge(int imge) {
        this.imge = imge;
    }

    private boolean showRvData;

    public boolean isShowRvData() {
        return showRvData;
    }

    public void setShowRvData(boolean showRvData) {
        this.showRvData = showRvData;
    }

    public BaseParBean(String title, String content, String hintText, int isShowR, int isShowJ, int isAddEdit, int isBlockEdit, int isHaveTop, int isInContent, boolean showRvData) {
        this.title = title;
        this.content = content;
        this.hintText = hintText;
        this.isShowR = isShowR;
        this.isShowJ = isShowJ;
        this.isAddEdit = isAddEdit;
        this.isBlockEdit = isBlockEdit;
        this.isHaveTop = isHaveTop;
        this.isInContent = isInContent;
        this.showRvData = showRvData;
    }

    public BaseParBean(String title, String content, String hintText, int isShowR, int isShowJ, int isAddEdit, int isBlockEdit, int isHaveTop, int isInContent, boolean showEdit,String hintInString) {
        this.title = title;
        this.content = content;
        this.hintText = hintText;
        this.isShowR = isShowR;
        this.isShowJ = isShowJ;
        this.isAddEdit = isAddEdit;
        this.isBlockEdit = isBlockEdit;
        this.isHaveTop = isHaveTop;
        this.isInContent = isInContent;
        this.showEdit = showEdit;
        this.hintInString=hintInString;
    }

    public void setShowEdit(boolean showEdit) {
        this.showEdit = showEdit;
    }

    public int getEditInputType() {
        return EditInputType;
    }

    public void setEditInputType(int editInputType) {
        EditInputType = editInputType;
    }

    /**
     * Repeats the eleven-argument form and adds EditInputType as the last value.
     */
    public BaseParBean(String title, String content, String hintText, int isShowR, int isShowJ, int isAddEdit, int isBlockEdit, int isHaveTop, int isInContent, boolean showEdit, String hintInString,int EditInputType) {
        this.title = title;
        this.content = content;
        this.hintText = hintText;
        this.isShowR = isShowR;
        this.isShowJ = isShowJ;
        this.isAddEdit = isAddEdit;
        this.isBlockEdit = isBlockEdit;
        this.isHaveTop = isHaveTop;
        this.isInContent = isInContent;
        this.showEdit = showEdit;
        this.hintInString=hintInString;
        this.EditInputType=EditInputType;
    }

    public String getHintInString() {
        return hintInString;
    }

    public boolean isShowEdit() {
        return showEdit;
    }

    public int getContentColor() {
        return contentColor;
    }

    public void setContentColor(int contentColor) {
        this.contentColor = contentColor;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setHintText(String hintText) {
        this.hintText = hintText;
    }

    public void setIsShowR(int isShowR) {
        this.isShowR = isShowR;
    }

    public void setIsShowJ(int isShowJ) {
        this.isShowJ = isShowJ;
    }

    public void setIsAddEdit(int isAddEdit) {
        this.isAddEdit = isAddEdit;
    }

    public void setIsBlockEdit(int isBlockEdit) {
        this.isBlockEdit = isBlockEdit;
    }

    public void setIsHaveTop(int isHaveTop) {
        this.isHaveTop = isHaveTop;
    }

    public void setIsInContent(int isInContent) {
        this.isInContent = isInContent;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getHintText() {
        return hintText;
    }

    public int getIsShowR() {
        return isShowR;
    }

    public int getIsShowJ() {
        return isShowJ;
    }

    public int getIsAddEdit() {
        return isAddEdit;
    }

    public int getIsBlockEdit() {
        return isBlockEdit;
    }

    public int getIsHaveTop() {
        return isHaveTop;
    }

    public int getIsInContent() {
        return isInContent;
    }


    /**
     * Starts at 1 rather than Java's default 0, so a new instance is in state 1 until setVertical
     * runs.
     */
    private int vertical = 1;// 0 水平 1 垂直

    public int getVertical() {
        return vertical;
    }

    public void setVertical(int vertical) {
        this.vertical = vertical;
    }

    private boolean isYNClick;//是否有右侧的YN  圆形退  默认没有

    public boolean isYNClick() {
        return isYNClick;
    }

    /**
     * The accessors are named isYNClick and setYNClick, so under the JavaBeans naming rule the
     * property is YNClick rather than the field name isYNClick.
     */
    public void setYNClick(boolean YNClick) {
        isYNClick = YNClick;
    }
}
