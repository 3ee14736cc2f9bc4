package com.velvolor.dispatch.bean;

/**
 * A person (or department) to pick for a circulation, with the check state of the pick list.
 * The drawable constructor makes the "add" cell of the picked-people grid.
 */
public class PersonBean {

    private String id;
    private String name;
    private String jobId;
    private String jobName;
    private String orgId;
    private String orgName;
    /**
     * A new person starts unpicked, because check defaults to false.
     */
    private boolean check;
    /**
     * This stays 0 unless set by the image constructor or setDrawable.
     */
    private int drawable;

    public PersonBean() {
    }

    /**
     * Grid cell showing only the given image (e.g. the add button).
     */
    public PersonBean(int drawable) {
        // This cell leaves id, name and all the other text fields null, so code reading people
        // must allow for that.
        this.drawable = drawable;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getJobId() {
        return jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public String getJobName() {
        return jobName;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public int getDrawable() {
        return drawable;
    }

    public void setDrawable(int drawable) {
        this.drawable = drawable;
    }
}
