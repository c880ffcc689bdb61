/*
 * Holds one search result that can be a book, course or exam: the type value selects which
 * prefixed field group applies, and Lombok's @Data generates the remaining accessors, equals,
 * hashCode and toString.
 */
package com.fenroto.core.entity;

import androidx.databinding.BaseObservable;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class AppSearchItemEntity extends BaseObservable {

  // 书籍 bk 课程 cs 试卷 ex
  private String type;
  private String typeName;

  private String id;
  private String bkBookId;
  private String bkName;
  private Double bkPrice;
  private String bkPublishers;
  private String bkBizId;
  private String bkBizName;
  private Integer bkVirtualSale;
  private Integer bkSaleNum;

  private String csCourseId;
  private String csName;
  private Double csPrice;
  private String csClassBeginTime;
  private String csClassEndTime;
  private Long csHour;
  private Long csVirtualSaleNum;
  private Long csBuyNum;
  private List<AppSearchTeacherEntity> csTeachers;

  private String exSchoolExamId;
  private String exExamName;
  private Double exPrice;
  private Integer exSaleNum;

  /**
   * Written by hand, so Lombok skips its own getter; a null csTeachers yields a new empty list
   * each call, so adding to it does not change the entity.
   */
  public List<AppSearchTeacherEntity> getCsTeachers() {
    return csTeachers == null ? new ArrayList<>() : csTeachers;
  }
}
