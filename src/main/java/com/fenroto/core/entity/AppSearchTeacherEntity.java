/*
 * Observable data holder tying a teacher's name and avatar to a course, listed under a course
 * search item.
 */
package com.fenroto.core.entity;

import androidx.databinding.BaseObservable;

import lombok.Data;

@Data
public class AppSearchTeacherEntity extends BaseObservable {

  private String teacherId;
  private String courseId;
  private String nickName;
  private String avatar;

}
