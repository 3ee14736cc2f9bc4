package com.velvolor.bean;

/**
 * Reply of /OAMainMobile/getfwshwy and getfwcywy: the account (jobId) of the office clerk who
 * checks or circulates a dispatch.
 */
public class BgsshBean {

    /**
     * One class serves both endpoints, and jobId is the only field read.
     */
    private String jobId;

    public String getJobId() {
        return jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }
}
