/*
 * Pairs a total count with a list of trial-viewing course entries; Lombok generates the accessors.
 */
package com.fenroto.core.entity;

import java.util.List;

import lombok.Data;

/**
 * <p>试看列表结构</p>
 */
@Data
public class TrySeeListEntity {

    private Integer totalCount;
    private List<TrySeeCourseContentEntity> items;
}
