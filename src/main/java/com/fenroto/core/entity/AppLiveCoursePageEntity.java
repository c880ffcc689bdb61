/*
 * Holds one item of a paged live course list, with the same course, time, status, room, group,
 * token, commerce and play URL fields as the card. It keeps a list of teacher entities instead of
 * a single teacher name and photo, so one item can show several teachers.
 */
package com.fenroto.core.entity;

import androidx.databinding.BaseObservable;

import java.util.List;

import lombok.Data;

/**
 * app 分页实体
 */
@Data
public class AppLiveCoursePageEntity extends BaseObservable {
    //直播课id
    private String courseId;
    //直播课内容id
    private String courseContentId;
    //标题
    private String courseTitle;
    /***
     * 直播时间设置 展示时间
     */
    private String displayTime;

    /**
     * 老师信息
     */
    private List<AppLiveCourseTeacherItemEntity> teachers;

    /**
     * 状态
     */
    private Integer status;

    /**
     * 状态名称
     */
    private String statusName;

    /**
     * 当前时间
     */
    private String curDate;

    /**
     * 开始时间
     */
    private String beginTime;

    /**
     * 结束时间
     */
    private String endTime;

    /**
     * 房间号
     */
    private String roomId;

    /**
     * 当前分组
     */
    private Integer groupId;

    private String playToken;

    /**
     * 是否带货
     */
    private String isLiveCommerce;


    private String playUrl;

}
