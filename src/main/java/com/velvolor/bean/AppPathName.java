package com.velvolor.bean;

/**
 * One app entry of the apps menu: its name, its icon ("kb" for the built-in icon) and the request
 * it opens.
 */
public class AppPathName {

    private String imgName;
    private String imgPath;
    /**
     * Neither constructor sets num, so it stays null until setNum.
     */
    private String num;
    /**
     * "#" for the built-in entries: a click then opens the screen by its name instead of a request.
     */
    private String request = "#";

    /**
     * Leaves request at "#", so an entry built this way is always a built-in one.
     */
    public AppPathName(String imgName, String imgPath) {
        this.imgName = imgName;
        this.imgPath = imgPath;
    }

    public AppPathName(String imgName, String imgPath, String request) {
        this.imgName = imgName;
        this.imgPath = imgPath;
        this.request = request;
    }

    public String getImgName() {
        return imgName;
    }

    public void setImgName(String imgName) {
        this.imgName = imgName;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getRequest() {
        return request;
    }

    public void setRequest(String request) {
        this.request = request;
    }
}
