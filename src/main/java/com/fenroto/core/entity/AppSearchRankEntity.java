/*
 * Plain observable data holder for one ranking row, with Lombok-generated accessors.
 */
package com.fenroto.core.entity;

import androidx.databinding.BaseObservable;

import lombok.Data;

@Data
public class AppSearchRankEntity extends BaseObservable {

  private Integer rank;
  private String title;
  private String subtitle;
  private Boolean hot;
}
