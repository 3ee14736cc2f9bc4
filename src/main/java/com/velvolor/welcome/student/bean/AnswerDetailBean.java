/*
 * Holds one answer record as plain string fields plus two nested objects: the answerer's details
 * in AnswerUserBean and the related question as an OnlineAnswerBean. Each getter and setter only
 * reads or writes its field with no checks, so absent values stay null. The class and both nested
 * types are Serializable, so a whole record, nested question included, can be written with Java
 * serialization, such as in an Intent extra.
 */
package com.velvolor.welcome.student.bean;

import java.io.Serializable;

/**
 * An answer (or follow-up) to an online question.
 */
public class AnswerDetailBean implements Serializable {

    /**
     * A fixed version id keeps serialized copies readable after compatible changes, rather than
     * depending on one computed from the class shape.
     */
    private static final long serialVersionUID = 1L;
    private String id;
    private String parentId;
    private String answerTxt;
    private String answerTypeText;
    private String answerUserId;
    private String answerUserName;
    /**
     * Exists beside the flat answerUserName and answerUserId; they are set independently and
     * nothing here keeps them in step.
     */
    private AnswerUserBean answerUser;
    private String askOrAnsUserName;
    private String flagg;
    /**
     * Times stay as the text given; nothing here parses or orders them.
     */
    private String updateTime;
    /**
     * Must stay Serializable, since serializing this record writes this field too.
     */
    private OnlineAnswerBean forumQuestion;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getAnswerTxt() {
        return answerTxt;
    }

    public void setAnswerTxt(String answerTxt) {
        this.answerTxt = answerTxt;
    }

    public String getAnswerTypeText() {
        return answerTypeText;
    }

    public void setAnswerTypeText(String answerTypeText) {
        this.answerTypeText = answerTypeText;
    }

    public String getAnswerUserId() {
        return answerUserId;
    }

    public void setAnswerUserId(String answerUserId) {
        this.answerUserId = answerUserId;
    }

    public String getAnswerUserName() {
        return answerUserName;
    }

    public void setAnswerUserName(String answerUserName) {
        this.answerUserName = answerUserName;
    }

    public AnswerUserBean getAnswerUser() {
        return answerUser;
    }

    public void setAnswerUser(AnswerUserBean answerUser) {
        this.answerUser = answerUser;
    }

    public String getAskOrAnsUserName() {
        return askOrAnsUserName;
    }

    public void setAskOrAnsUserName(String askOrAnsUserName) {
        this.askOrAnsUserName = askOrAnsUserName;
    }

    public String getFlagg() {
        return flagg;
    }

    public void setFlagg(String flagg) {
        this.flagg = flagg;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public OnlineAnswerBean getForumQuestion() {
        return forumQuestion;
    }

    public void setForumQuestion(OnlineAnswerBean forumQuestion) {
        this.forumQuestion = forumQuestion;
    }

    /**
     * The answerer.
     */
    public static class AnswerUserBean implements Serializable {

        private String avatar;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }
}
