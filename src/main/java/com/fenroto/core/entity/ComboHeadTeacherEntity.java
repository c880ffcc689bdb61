/*
 * Holds a head teacher's profile (ID, type, nickname, avatar, cover, introduction, service phone,
 * QR code address) as strings; Lombok's @Data generates its accessors, equals, hashCode and
 * toString, and BaseObservable lets data binding observe it.
 */
package com.fenroto.core.entity;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

import lombok.Data;

@Data
public class ComboHeadTeacherEntity extends BaseObservable implements Serializable {

    /**
     * 讲师ID
     */
    private String teacherId;
    /**
     * 讲师类型
     */
    private String teacherType;
    /**
     * 昵称
     */
    private String nickName;
    /**
     * 头像
     */
    private String avatar;
    /**
     * 封面
     */
    private String cover;
    /**
     * 老师介绍
     */
    private String info;
    /**
     * 专属服务热线
     */
    private String phone;
    /**
     * 二维码地址
     */
    private String qrCode;
}
