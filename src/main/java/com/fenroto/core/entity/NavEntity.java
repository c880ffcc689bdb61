/*
 * Holds one navigation entry. Sorting a list of entries orders them by sort ascending, and a
 * missing sort counts as 0, so an entry without a sort sorts before one with sort 5.
 */
package com.fenroto.core.entity;

import androidx.databinding.BaseObservable;

import lombok.Data;

@Data
public class NavEntity extends BaseObservable implements Comparable<NavEntity> {

    //导航id
    private String navId;
    //名称
    private String name;
    //图标url
    private String icon;
    //排序值
    private Integer sort;
    //链接
    private String link;

    @Override
    public int compareTo(NavEntity o) {
        return (sort == null ? 0 : sort) - (o.getSort() == null ? 0 : o.getSort());
    }
}
