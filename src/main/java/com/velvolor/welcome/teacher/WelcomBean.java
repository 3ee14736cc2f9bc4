/*
 * Holds, as plain strings, one step of a student's welcome plan: who it is for, which plan and
 * step, whether it was skipped or needs a payment check, and the reason and remark. It has only
 * getters and setters, and because it is Serializable it can be written whole to a stream or a
 * Bundle.
 */
package com.velvolor.welcome.teacher;

import java.io.Serializable;

/**
 * One step (link) of the welcome procedure of a new student, with the reason when it was skipped.
 */
public class WelcomBean implements Serializable {

    /**
     * A fixed version id keeps stored or passed copies readable after changes that leave the
     * fields compatible.
     */
    private static final long serialVersionUID = 1L;
    private String userId;
    private String userName;
    private String planId;
    private String linkId;
    private String linkName;
    /**
     * The skip and payment-check flags are kept as text, so code that tests them compares strings,
     * not booleans.
     */
    private String isSkip;
    private String isCheckPay;
    private String objTypeText;
    /**
     * reason and reasonText are separate fields, and any field that is never set stays null.
     */
    private String reason;
    private String reasonText;
    private String remark;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPlanId() {
        return planId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public String getLinkId() {
        return linkId;
    }

    public void setLinkId(String linkId) {
        this.linkId = linkId;
    }

    public String getLinkName() {
        return linkName;
    }

    public void setLinkName(String linkName) {
        this.linkName = linkName;
    }

    public String getIsSkip() {
        return isSkip;
    }

    public void setIsSkip(String isSkip) {
        this.isSkip = isSkip;
    }

    public String getIsCheckPay() {
        return isCheckPay;
    }

    public void setIsCheckPay(String isCheckPay) {
        this.isCheckPay = isCheckPay;
    }

    public String getObjTypeText() {
        return objTypeText;
    }

    public void setObjTypeText(String objTypeText) {
        this.objTypeText = objTypeText;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getReasonText() {
        return reasonText;
    }

    public void setReasonText(String reasonText) {
        this.reasonText = reasonText;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
