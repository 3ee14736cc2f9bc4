package com.velvolor.fund.fund_up_check.bean;

/**
 * Id of one application sent in a batch review.
 */
public class FUCUpDataBean {

    private String id;

    /**
     * The id is all that one batch entry carries.
     */
    public FUCUpDataBean(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
