/*
 * Holds one row of elective data: the course offer fields, plus nested holders for course, round,
 * school year, grade and teacher. A separate flat set of stu_ fields describes one student. Every
 * value, counts and times included, is a String with a plain getter and setter and no validation.
 * The class and all five nested classes implement Serializable, so a whole bean with its nested
 * objects can be put into an Intent or Bundle, and any nested field left null is written as null.
 */
package com.velvolor.electives.bean;

import java.io.Serializable;

/**
 * An elective course offer (course, round, teacher, limits and times) or, in the scoring list,
 * a student of the course (the stu_ fields).
 */
public class ElectiveBean implements Serializable {

    /**
     * A fixed version id for Java serialization; changing it makes earlier serialized instances
     * fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
    private String id;
    /**
     * status and statusText are separate fields, and nothing here keeps the text in step with the
     * code.
     */
    private String status;
    private String statusText;
    /**
     * maxNumber and alreadyEleSize are strings, so a comparison such as checking whether 30 of 30
     * places are taken needs Integer.parseInt first, which throws on null or non-numeric text.
     */
    private String maxNumber;
    private String alreadyEleSize;
    /**
     * Hours per week are stored as text, with no unit or range enforced.
     */
    private String weekHours;
    private String isRollBackText;
    private String testTypeText;
    /**
     * startTime and endTime are unparsed text, and nothing checks that the start comes before the
     * end.
     */
    private String startTime;
    private String endTime;
    private String classIntroduction;
    /**
     * Nested objects are null until set, so a chained call such as
     * getElectiveCourse().getCourseName() can throw NullPointerException.
     */
    private ElectiveCourseBean electiveCourse;
    private ElectiveRoundBean electiveRound;
    private SchoolYearBean schoolYear;
    private SchoolGradeBean schoolGrade;
    private SysUserTeaBean sysUserTea;
    /**
     * The stu_ fields are independent of the offer fields above, and nothing links stu_elevtion_id
     * to id.
     */
    private String stu_id;
    private String stu_name;
    private String stu_className;
    private String stu_head_img;
    /**
     * The score is text, so a blank or non-numeric value passes through unchanged.
     */
    private String stu_score;
    private String stu_elevtion_id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusText() {
        return statusText;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    public String getMaxNumber() {
        return maxNumber;
    }

    public void setMaxNumber(String maxNumber) {
        this.maxNumber = maxNumber;
    }

    public String getAlreadyEleSize() {
        return alreadyEleSize;
    }

    public void setAlreadyEleSize(String alreadyEleSize) {
        this.alreadyEleSize = alreadyEleSize;
    }

    public String getWeekHours() {
        return weekHours;
    }

    public void setWeekHours(String weekHours) {
        this.weekHours = weekHours;
    }

    public String getIsRollBackText() {
        return isRollBackText;
    }

    public void setIsRollBackText(String isRollBackText) {
        this.isRollBackText = isRollBackText;
    }

    public String getTestTypeText() {
        return testTypeText;
    }

    public void setTestTypeText(String testTypeText) {
        this.testTypeText = testTypeText;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getClassIntroduction() {
        return classIntroduction;
    }

    public void setClassIntroduction(String classIntroduction) {
        this.classIntroduction = classIntroduction;
    }

    public ElectiveCourseBean getElectiveCourse() {
        return electiveCourse;
    }

    public void setElectiveCourse(ElectiveCourseBean electiveCourse) {
        this.electiveCourse = electiveCourse;
    }

    public ElectiveRoundBean getElectiveRound() {
        return electiveRound;
    }

    public void setElectiveRound(ElectiveRoundBean electiveRound) {
        this.electiveRound = electiveRound;
    }

    public SchoolYearBean getSchoolYear() {
        return schoolYear;
    }

    public void setSchoolYear(SchoolYearBean schoolYear) {
        this.schoolYear = schoolYear;
    }

    public SchoolGradeBean getSchoolGrade() {
        return schoolGrade;
    }

    public void setSchoolGrade(SchoolGradeBean schoolGrade) {
        this.schoolGrade = schoolGrade;
    }

    public SysUserTeaBean getSysUserTea() {
        return sysUserTea;
    }

    public void setSysUserTea(SysUserTeaBean sysUserTea) {
        this.sysUserTea = sysUserTea;
    }

    public String getStu_id() {
        return stu_id;
    }

    public void setStu_id(String stu_id) {
        this.stu_id = stu_id;
    }

    public String getStu_name() {
        return stu_name;
    }

    public void setStu_name(String stu_name) {
        this.stu_name = stu_name;
    }

    public String getStu_className() {
        return stu_className;
    }

    public void setStu_className(String stu_className) {
        this.stu_className = stu_className;
    }

    public String getStu_head_img() {
        return stu_head_img;
    }

    public void setStu_head_img(String stu_head_img) {
        this.stu_head_img = stu_head_img;
    }

    public String getStu_score() {
        return stu_score;
    }

    public void setStu_score(String stu_score) {
        this.stu_score = stu_score;
    }

    public String getStu_elevtion_id() {
        return stu_elevtion_id;
    }

    public void setStu_elevtion_id(String stu_elevtion_id) {
        this.stu_elevtion_id = stu_elevtion_id;
    }

    /**
     * The course.
     */
    public static class ElectiveCourseBean implements Serializable {

        /**
         * Only the course name is carried here, and each of the five nested holders has exactly
         * one field.
         */
        private String courseName;

        public String getCourseName() {
            return courseName;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }
    }

    /**
     * The selection round.
     */
    public static class ElectiveRoundBean implements Serializable {

        /**
         * Holds only the round name; no dates or state of the round are part of this holder.
         */
        private String roundName;

        public String getRoundName() {
            return roundName;
        }

        public void setRoundName(String roundName) {
            this.roundName = roundName;
        }
    }

    /**
     * The school year.
     */
    public static class SchoolYearBean implements Serializable {

        /**
         * Holds a plain name string, with no year range parsed out of it.
         */
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * The grade the course is open to.
     */
    public static class SchoolGradeBean implements Serializable {

        /**
         * The trailing underscore is part of the field name and of its accessors, getName_ and
         * setName_.
         */
        private String name_;

        public String getName_() {
            return name_;
        }

        public void setName_(String name_) {
            this.name_ = name_;
        }
    }

    /**
     * The teacher.
     */
    public static class SysUserTeaBean implements Serializable {

        /**
         * Holds only the teacher's user name, with no id.
         */
        private String userName;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
