/*
 * Fields are set independently, and the accessors neither validate nor derive anything. A caller
 * filling one kind of row leaves the other fields at their defaults.
 */
package com.velvolor.score.bean;

/**
 * One score row: a course (or exam) with its current and last score and trend, or
 * the score series of an analysis chart (score, text, maxScore, minScore, length), or one
 * student's rank in a course (name, realScore, number).
 */
public class ScoreBean {

    private String id;
    private String courseName;
    /**
     * Unset int fields read as 0, so a score that was never filled cannot be told from a real
     * zero.
     */
    private int currentScore;
    private int lastScore;
    private int scoreLeave;
    /**
     * score and text are stored and returned as the same array objects, not copies. Changing an
     * element after setScore or setText also changes the bean.
     */
    private int[] score;
    private String[] text;
    private int maxScore;
    private int minScore;
    /**
     * length is its own field and is not computed from the score or text arrays, so it may differ
     * from their sizes unless the caller keeps it in step.
     */
    private int length;
    private String name;
    /**
     * realScore is a String, unlike the int current and last scores, so the caller must parse it
     * before any numeric comparison.
     */
    private String realScore;
    private int number;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public int getCurrentScore() {
        return currentScore;
    }

    public void setCurrentScore(int currentScore) {
        this.currentScore = currentScore;
    }

    public int getLastScore() {
        return lastScore;
    }

    public void setLastScore(int lastScore) {
        this.lastScore = lastScore;
    }

    public int getScoreLeave() {
        return scoreLeave;
    }

    public void setScoreLeave(int scoreLeave) {
        this.scoreLeave = scoreLeave;
    }

    public int[] getScore() {
        return score;
    }

    public void setScore(int[] score) {
        this.score = score;
    }

    public String[] getText() {
        return text;
    }

    public void setText(String[] text) {
        this.text = text;
    }

    public int getMaxScore() {
        return maxScore;
    }

    public void setMaxScore(int maxScore) {
        this.maxScore = maxScore;
    }

    public int getMinScore() {
        return minScore;
    }

    public void setMinScore(int minScore) {
        this.minScore = minScore;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRealScore() {
        return realScore;
    }

    public void setRealScore(String realScore) {
        this.realScore = realScore;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}
