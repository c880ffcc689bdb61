/*
 * Holds one live course card as plain fields: ids, one teacher's name and photo, title, display,
 * current, begin and end time strings, a numeric status with its name, room, group and commerce
 * flag.
 */
package com.fenroto.core.entity;

import androidx.databinding.BaseObservable;

import lombok.Data;

@Data
public class AppLiveCourseCardEntity extends BaseObservable {
    /**
     * 直播课id
     */
    private String courseId;
    /**
     * 直播课内容id
     */
    private String courseContentId;
    /**
     * 老师姓名
     */
    private String teacherName;
    /**
     * 老师头像
     */
    private String teacherPhoto;
    /**
     * 标题
     */
    private String courseTitle;
    /***
     * 展示时间
     */
    private String displayTime;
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

    /*房间号*/
    private String roomId;
    private String playToken;

    /**
     * 当前分组
     */
    private Integer groupId;

    /**
     * 是否带货
     */
    private String isLiveCommerce;


    private String playUrl;

    /**
     * Only the card carries a replay URL; the page entity has no matching field.
     */
    private String replayUrl;
}
