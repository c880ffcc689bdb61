/*
 * Holds one course content entry for local caching. Through LitePalSupport, LitePal can store it
 * as a database row, and through Parcelable it can be passed between Android components. Fields
 * are written to a Parcel in one fixed order, and both readFromParcel and the Parcel constructor
 * used by CREATOR read them back in that order.
 */
package com.fenroto.core.entity.database;

import android.os.Parcel;
import android.os.Parcelable;

import org.litepal.crud.LitePalSupport;

import lombok.Data;

/**
 * @Description: 对课程详情信息在本地缓存的实体类
 */
@Data
public class CourseContentDB extends LitePalSupport implements Parcelable {

    /**
     * 主键
     */
    private int id;

    /**
     * 课程Id
     */
    private String courseId;

    /**
     * 下载的视频Id
     */
    private String courseContentId;

    /**
     * 课程名称
     */
    private String name;

    /**
     * 教师姓名
     */
    private String teacherName;

    /**
     * 日期
     */
    private String curDate;

    /**
     * 直播时间
     */
    private String beginTime;

    /**
     * 结束时间
     */
    private String endTime;

    /**
     * 视频大小
     */
    private String size;

    /**
     * 视频地址
     */
    private String videoSrc;

    /**
     * 下载状态
     */
    private Integer status;

    /**
     * 文件地址
     */
    private String path;

    /**
     * 用户Id
     */
    private String userId;

    @Override
    public int describeContents() {
        // Zero means no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // id goes first as a plain int, and the rest follow in the order readFromParcel and the
        // Parcel constructor expect, so any field change must be mirrored in all three places.
        dest.writeInt(this.id);
        dest.writeString(this.courseId);
        dest.writeString(this.courseContentId);
        dest.writeString(this.name);
        dest.writeString(this.teacherName);
        dest.writeString(this.curDate);
        dest.writeString(this.beginTime);
        dest.writeString(this.endTime);
        dest.writeString(this.size);
        dest.writeString(this.videoSrc);
        // status is a nullable Integer, so writeValue is used instead of writeInt. It writes a
        // type tag ahead of the value, which lets null survive the round trip, whereas writeInt
        // would throw when unboxing null.
        dest.writeValue(this.status);
        dest.writeString(this.path);
        dest.writeString(this.userId);
    }

    public void readFromParcel(Parcel source) {
        this.id = source.readInt();
        this.courseId = source.readString();
        this.courseContentId = source.readString();
        this.name = source.readString();
        this.teacherName = source.readString();
        this.curDate = source.readString();
        this.beginTime = source.readString();
        this.endTime = source.readString();
        this.size = source.readString();
        this.videoSrc = source.readString();
        // readValue returns Object, so the cast is needed, and a null written by writeValue comes
        // back as null rather than zero.
        this.status = (Integer) source.readValue(Integer.class.getClassLoader());
        this.path = source.readString();
        this.userId = source.readString();
    }

    public CourseContentDB() {
    }

    protected CourseContentDB(Parcel in) {
        this.id = in.readInt();
        this.courseId = in.readString();
        this.courseContentId = in.readString();
        this.name = in.readString();
        this.teacherName = in.readString();
        this.curDate = in.readString();
        this.beginTime = in.readString();
        this.endTime = in.readString();
        this.size = in.readString();
        this.videoSrc = in.readString();
        this.status = (Integer) in.readValue(Integer.class.getClassLoader());
        this.path = in.readString();
        this.userId = in.readString();
    }

    /**
     * Android requires this field by name to rebuild instances. createFromParcel hands off to the
     * Parcel constructor, and newArray only allocates an array of null slots of the given size.
     */
    public static final Parcelable.Creator<CourseContentDB> CREATOR = new Parcelable.Creator<CourseContentDB>() {
        @Override
        public CourseContentDB createFromParcel(Parcel source) {
            return new CourseContentDB(source);
        }

        @Override
        public CourseContentDB[] newArray(int size) {
            return new CourseContentDB[size];
        }
    };
}
