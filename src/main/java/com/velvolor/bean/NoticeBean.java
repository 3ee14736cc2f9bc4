/*
 * Serves as a shared row model whose four constructors fill different subsets of fields: none, a
 * name with an id, a date with title, content and status, or an opten flag with title, content and
 * status. Fields a constructor skips keep Java defaults, null for strings and teamMemberBean, 0
 * for the ints and false for opten, so code that reads a row must know which constructor made it.
 * Nothing is derived or validated; each getter returns the field as stored.
 */
package com.velvolor.bean;

/**
 * A general list row: title, content, date and status, also used for picker rows (name and id).
 */
public class NoticeBean {

    private String content;
    private String date;
    /**
     * An int that is 0 until setDrawable runs, since no constructor takes it.
     */
    private int drawable;
    private String id;
    /**
     * Likewise only set through setNumber and 0 until then.
     */
    private int number;
    private String processId;
    /**
     * Set by the last two constructors; a row made with the name-and-id constructor has status 0.
     */
    private int status;
    private String str_type;
    /**
     * Null until setTeamMemberBean runs; no constructor sets it.
     */
    private TeamMemberBean teamMemberBean;
    private String title;
    private String dWMC;
    private boolean opten;

    /**
     * Leaves every field at its default for the setters to fill.
     */
    public NoticeBean() {
    }

    /**
     * A picker row: the shown name and its id.
     */
    public NoticeBean(String dWMC, String id) {
        this.dWMC = dWMC;
        this.id = id;
    }

    /**
     * Sets only these four; id, dWMC, opten and the rest stay at their defaults.
     */
    public NoticeBean(String date, String title, String content, int status) {
        this.date = date;
        this.title = title;
        this.content = content;
        this.status = status;
    }

    /**
     * A wage row; opten marks an amount that is shown masked.
     */
    public NoticeBean(boolean opten, String title, String content, int status) {
        // opten is left false by every other constructor.
        this.opten = opten;
        this.title = title;
        this.content = content;
        this.status = status;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getDrawable() {
        return drawable;
    }

    public void setDrawable(int drawable) {
        this.drawable = drawable;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getProcessId() {
        return processId;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStr_type() {
        return str_type;
    }

    public void setStr_type(String str_type) {
        this.str_type = str_type;
    }

    public TeamMemberBean getTeamMemberBean() {
        return teamMemberBean;
    }

    public void setTeamMemberBean(TeamMemberBean teamMemberBean) {
        this.teamMemberBean = teamMemberBean;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getdWMC() {
        return dWMC;
    }

    public void setdWMC(String dWMC) {
        this.dWMC = dWMC;
    }

    public boolean isOpten() {
        return opten;
    }

    public void setOpten(boolean opten) {
        this.opten = opten;
    }
}
