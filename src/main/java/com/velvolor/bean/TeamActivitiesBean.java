/*
 * Holds one club activity as flat string fields: names, content texts, status texts, a type text
 * and its start and end times. It implements Serializable, so a whole activity can be handed on
 * where Java serialization is used. There is no logic, and fields missing from the reply stay
 * null.
 */
package com.velvolor.bean;

import java.io.Serializable;

/**
 * One club activity of /clubMobile/read/queryClubAct.
 */
public class TeamActivitiesBean implements Serializable {

    /**
     * appStatusText, clubActStaText and typeText are kept as text; nothing here converts them from
     * or to status codes.
     */
    private String appStatusText;
    private String clubActStaText;
    private String clubName;
    /**
     * content and illustrate are separate texts, and neither falls back to the other when null or
     * empty.
     */
    private String content;
    /**
     * endTime and startTime are strings, so ordering them needs parsing. String order matches time
     * order only when both share one fixed-width format, for example "2-01" sorts after "10-01" as
     * text.
     */
    private String endTime;
    private String id;
    private String illustrate;
    private String name;
    private String startTime;
    private String typeText;

    public String getAppStatusText() {
        return appStatusText;
    }

    public void setAppStatusText(String appStatusText) {
        this.appStatusText = appStatusText;
    }

    public String getClubActStaText() {
        return clubActStaText;
    }

    public void setClubActStaText(String clubActStaText) {
        this.clubActStaText = clubActStaText;
    }

    public String getClubName() {
        return clubName;
    }

    public void setClubName(String clubName) {
        this.clubName = clubName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIllustrate() {
        return illustrate;
    }

    public void setIllustrate(String illustrate) {
        this.illustrate = illustrate;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getTypeText() {
        return typeText;
    }

    public void setTypeText(String typeText) {
        this.typeText = typeText;
    }
}
