package com.velvolor.bean;

/**
 * One award grade of /awardMobile/read/awardGradeList; also used for plain text options in pop-up
 * pickers.
 */
public class AwardGradeList {

    private String gradeName;
    private String id;

    /**
     * The only constructor takes just the name, so id stays null until setId, which is what a
     * plain text option needs.
     */
    public AwardGradeList(String gradeName) {
        this.gradeName = gradeName;
    }

    public String getGradeName() {
        return gradeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
