/*
 * Holds one course a user has bought, with its course, order, schedule, count and teacher fields,
 * and carries it between Android components as a Parcel. writeToParcel writes the fields in a
 * fixed order, and both the Parcel constructor behind CREATOR and readFromParcel read them back in
 * that same order, so the three must change together. Lombok's @Data supplies the accessors,
 * equals, hashCode and toString.
 */
package com.fenroto.core.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import java.util.List;

import lombok.Data;

/**
 * <p>
 * 用户购买课程
 * </p>
 *
 */
@Data
public class UserCourseEntity extends BaseObservable implements Parcelable {


    /**
     * 主键id
     */
    private String userCourseId;

    /**
     * 课程id
     */
    private String courseId;

    private String courseName;

    /**
     * 购买课程订单id
     */
    private String orderId;

    /**
     * 购买用户id
     */
    private String userId;

    /**
     * 课程主图
     */
    private String courseMainPic;

    /**
     * 课程时长
     */
    private String  hour;


    /**
     * 上课开始时间
     */
    private String classBeginTime;

    /**
     * 上课结束时间
     */
    private String classEndTime;

    /**
     * 学习人数
     */
    private Integer learnNum;

    /**
     * 课程内容数量
     */
    private Integer contentNum;


    /**
     * 教师名字
     */
    private List<String> teacherNameList;

    /**
     * 节目状态
     */
    private Integer playStatus;


    public UserCourseEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the Parcel layout: adding, removing or reordering a field here without
        // doing the same in readFromParcel and the Parcel constructor makes every later read pick
        // up the wrong field.
        dest.writeString(this.userCourseId);
        dest.writeString(this.courseId);
        dest.writeString(this.courseName);
        dest.writeString(this.orderId);
        dest.writeString(this.userId);
        dest.writeString(this.courseMainPic);
        dest.writeString(this.hour);
        dest.writeString(this.classBeginTime);
        dest.writeString(this.classEndTime);
        // The boxed Integer counts go through writeValue, which writes a type tag before the
        // value, so a null count reads back as null instead of failing on unboxing.
        dest.writeValue(this.learnNum);
        dest.writeValue(this.contentNum);
        // A null list is written as a null marker, so createStringArrayList on the reading side
        // returns null rather than an empty list.
        dest.writeStringList(this.teacherNameList);
        dest.writeValue(this.playStatus);
    }

    /**
     * Refills an existing instance from a Parcel made by writeToParcel, mirroring the Parcel
     * constructor read for read.
     */
    public void readFromParcel(Parcel source) {
        this.userCourseId = source.readString();
        this.courseId = source.readString();
        this.courseName = source.readString();
        this.orderId = source.readString();
        this.userId = source.readString();
        this.courseMainPic = source.readString();
        this.hour = source.readString();
        this.classBeginTime = source.readString();
        this.classEndTime = source.readString();
        this.learnNum = (Integer) source.readValue(Integer.class.getClassLoader());
        this.contentNum = (Integer) source.readValue(Integer.class.getClassLoader());
        this.teacherNameList = source.createStringArrayList();
        this.playStatus = (Integer) source.readValue(Integer.class.getClassLoader());
    }

    protected UserCourseEntity(Parcel in) {
        this.userCourseId = in.readString();
        this.courseId = in.readString();
        this.courseName = in.readString();
        this.orderId = in.readString();
        this.userId = in.readString();
        this.courseMainPic = in.readString();
        this.hour = in.readString();
        this.classBeginTime = in.readString();
        this.classEndTime = in.readString();
        this.learnNum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.contentNum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.teacherNameList = in.createStringArrayList();
        this.playStatus = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Android looks up CREATOR by name to rebuild instances; createFromParcel delegates to the
     * protected Parcel constructor, and newArray sizes arrays for bulk reads.
     */
    public static final Parcelable.Creator<UserCourseEntity> CREATOR = new Parcelable.Creator<UserCourseEntity>() {
        @Override
        public UserCourseEntity createFromParcel(Parcel source) {
            return new UserCourseEntity(source);
        }

        @Override
        public UserCourseEntity[] newArray(int size) {
            return new UserCourseEntity[size];
        }
    };
}
