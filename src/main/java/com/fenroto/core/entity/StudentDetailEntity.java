/*
 * Holds a trainee's details as plain string fields. Lombok's @Data generates the accessors,
 * equals, hashCode and toString, and BaseObservable lets an instance be bound to data-binding
 * layouts.
 */
package com.fenroto.core.entity;

import androidx.databinding.BaseObservable;

import lombok.Data;

@Data
public class StudentDetailEntity extends BaseObservable {

    private String traineeId;
    private String userId;
    private String realName;
    private String phone;
    private String examYear;
    private String studyStatus;
    private String degreeType;
    private String crossMajor;
    private String examPhase;
    private String undergradSchool;
    private String undergradMajor;
    private String targetSchool;
    /**
     * Each id and its display name (school, major, direction) are stored separately, and nothing
     * here keeps the two in step.
     */
    private String targetSchoolName;
    private String targetMajor;
    private String targetMajorName;
    private String researchDirection;
    private String researchDirectionName;
    private String acceptOtherSeniors;
    private String remark;
}
