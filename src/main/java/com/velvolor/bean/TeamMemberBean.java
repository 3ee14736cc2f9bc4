/*
 * Holds one membership: the applying user's values as strings plus the club as a nested TeamBean.
 * The getters and setters do no checks, so each field is null until it is set and is returned
 * exactly as stored.
 */
package com.velvolor.bean;

import java.io.Serializable;

/**
 * One club membership of /clubMobile/read/queryMyClub.
 */
public class TeamMemberBean implements Serializable {

    private String applyUserId;
    /**
     * TeamBean is Serializable as well, so serializing a membership carries its club along with
     * it; null when no club was set.
     */
    private TeamBean club;
    private String id;
    private String isApproval;
    private String username;

    public String getApplyUserId() {
        return applyUserId;
    }

    public void setApplyUserId(String applyUserId) {
        this.applyUserId = applyUserId;
    }

    public TeamBean getClub() {
        return club;
    }

    public void setClub(TeamBean club) {
        this.club = club;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIsApproval() {
        return isApproval;
    }

    public void setIsApproval(String isApproval) {
        this.isApproval = isApproval;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
