/*
 * Holds one question as string fields plus a nested QuestionUserBean carrying the asker's avatar;
 * accessors only read and write fields. AnswerDetailBean embeds this class as its forumQuestion,
 * so this class and its nested type must stay Serializable for that record to serialize.
 */
package com.velvolor.welcome.student.bean;

import java.io.Serializable;

/**
 * A question of the new students' online Q&A.
 */
public class OnlineAnswerBean implements Serializable {

    private static final long serialVersionUID = 1L;
    private String id;
    private String questionTxt;
    private String questionUserId;
    private String questionUserName;
    /**
     * Filled separately from the flat questionUserId and questionUserName, so it can be null while
     * they are set; check it before reading the avatar.
     */
    private QuestionUserBean questionUser;
    /**
     * createTime and updateTime are kept as strings, so comparing them compares text, not
     * instants.
     */
    private String createTime;
    private String updateTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getQuestionTxt() {
        return questionTxt;
    }

    public void setQuestionTxt(String questionTxt) {
        this.questionTxt = questionTxt;
    }

    public String getQuestionUserId() {
        return questionUserId;
    }

    public void setQuestionUserId(String questionUserId) {
        this.questionUserId = questionUserId;
    }

    public String getQuestionUserName() {
        return questionUserName;
    }

    public void setQuestionUserName(String questionUserName) {
        this.questionUserName = questionUserName;
    }

    public QuestionUserBean getQuestionUser() {
        return questionUser;
    }

    public void setQuestionUser(QuestionUserBean questionUser) {
        this.questionUser = questionUser;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * The asker.
     */
    public static class QuestionUserBean implements Serializable {

        private String avatar;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }
}
