/*
 * Holds one course content item (course and content ids, name, teacher, date, start and end times,
 * size, video source, status, save path and user id) as a data-binding observable that can travel
 * in a Parcel. convertToEntity builds an instance from a stored CourseContentDB row by copying
 * each field through its setter. writeToParcel writes the fields in a fixed order. readFromParcel
 * and the Parcel constructor used by CREATOR must both read them back in exactly that order,
 * because a Parcel carries no field names.
 */
package com.fenroto.core.entity.database;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Lombok generates the getters, setters, equals, hashCode and toString. With callSuper = false,
 * BaseObservable's state is left out of equals and hashCode, so two entities with the same field
 * values compare equal.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class CourseContentEntity extends BaseObservable implements Parcelable {
    private int id;

    private String courseId;

    /**
     * 课程节目id
     */
    private String courseContentId;

    /**
     * 节目名称
     */
    private String name;

    /**
     * 老师名称
     */
    private String teacherName;

    /**
     * 当前课节显示日期
     */
    private String curDate;

    /**
     * 课程开始时间
     */
    private String beginTime;

    /**
     * 课程结束时间
     */
    private String endTime;

    /**
     * 课程大小
     */
    private String size;

    /**
     * 课程src
     */
    private String videoSrc;

    /**
     * 状态
     */
    private Integer status;

    /**
     * 保存路径
     */
    private String path;

    private String userId;

    /**
     * Copies every field of db, including id and userId, into a new entity that holds the same
     * String and Integer references. db must not be null, or the first getter call throws a
     * NullPointerException.
     */
    public static CourseContentEntity convertToEntity(CourseContentDB db) {
        CourseContentEntity courseContentEntity = new CourseContentEntity();
        courseContentEntity.setId(db.getId());
        courseContentEntity.setCourseId(db.getCourseId());
        courseContentEntity.setCourseContentId(db.getCourseContentId());
        courseContentEntity.setName(db.getName());
        courseContentEntity.setTeacherName(db.getTeacherName());
        courseContentEntity.setCurDate(db.getCurDate());
        courseContentEntity.setBeginTime(db.getBeginTime());
        courseContentEntity.setEndTime(db.getEndTime());
        courseContentEntity.setSize(db.getSize());
        courseContentEntity.setVideoSrc(db.getVideoSrc());
        courseContentEntity.setStatus(db.getStatus());
        courseContentEntity.setPath(db.getPath());
        courseContentEntity.setUserId(db.getUserId());
        return courseContentEntity;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.id);
        parcel.writeString(this.courseId);
        parcel.writeString(this.courseContentId);
        parcel.writeString(this.name);
        parcel.writeString(this.teacherName);
        parcel.writeString(this.curDate);
        parcel.writeString(this.beginTime);
        parcel.writeString(this.endTime);
        parcel.writeString(this.size);
        parcel.writeString(this.videoSrc);
        // status is an Integer that may be null, so it goes through writeValue, which records a
        // type tag before the value; writeInt would unbox it and fail on null.
        parcel.writeValue(this.status);
        parcel.writeString(this.path);
        parcel.writeString(this.userId);
    }

    /**
     * Overwrites this instance's fields from a Parcel positioned at data written by writeToParcel.
     * The reads mirror the write order one for one, so adding or reordering a field means changing
     * writeToParcel, this method and the Parcel constructor together.
     */
    public void readFromParcel(Parcel parcel) {
        this.id = parcel.readInt();
        this.courseId = parcel.readString();
        this.courseContentId = parcel.readString();
        this.name = parcel.readString();
        this.teacherName = parcel.readString();
        this.curDate = parcel.readString();
        this.beginTime = parcel.readString();
        this.endTime = parcel.readString();
        this.size = parcel.readString();
        this.videoSrc = parcel.readString();
        // readValue returns an Object chosen by the type tag that writeValue stored, which here is
        // null or an Integer, so the cast is needed.
        this.status = (Integer) parcel.readValue(Integer.class.getClassLoader());
        this.path = parcel.readString();
        this.userId = parcel.readString();
    }

    /**
     * Declared explicitly because the Parcel constructor below would otherwise remove the default
     * constructor that convertToEntity uses.
     */
    public CourseContentEntity() {
    }

    protected CourseContentEntity(Parcel in) {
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
     * Parcel readers such as createTypedArrayList call this to rebuild entities; newArray only
     * allocates an array of nulls of the given length.
     */
    public static final Parcelable.Creator<CourseContentEntity> CREATOR = new Parcelable.Creator<CourseContentEntity>() {
        @Override
        public CourseContentEntity createFromParcel(Parcel source) {
            return new CourseContentEntity(source);
        }

        @Override
        public CourseContentEntity[] newArray(int size) {
            return new CourseContentEntity[size];
        }
    };
}
