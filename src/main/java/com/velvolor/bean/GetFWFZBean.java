package com.velvolor.bean;

/**
 * Reply of /gwgldispatchMobile/getcategoryByOrgId: the branch of the dispatch workflow.
 */
public class GetFWFZBean {

    /**
     * This is kept as a string and stays null until setResultX runs.
     */
    private String resultX;

    public String getResultX() {
        return resultX;
    }

    public void setResultX(String resultX) {
        this.resultX = resultX;
    }
}
