/*
 * Holds one teacher's name and photo as strings, the element type of the page entity's teachers
 * list.
 */
package com.fenroto.core.entity;

import androidx.databinding.BaseObservable;

import lombok.Data;

@Data
public class AppLiveCourseTeacherItemEntity extends BaseObservable {

    /**
     * 老师姓名
     */
    private String teacherName;

    /**
     * 老师头像
     */
    private String teacherPhoto;

}
