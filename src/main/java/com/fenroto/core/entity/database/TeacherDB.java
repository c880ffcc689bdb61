/*
 * Holds a teacher's link to a course and a user profile. It is stored through LitePal by extending
 * LitePalSupport and passed between Android components as a Parcelable. Lombok @Data generates its
 * accessors, equals, hashCode and toString.
 */
package com.fenroto.core.entity.database;

import android.os.Parcel;
import android.os.Parcelable;

import org.litepal.crud.LitePalSupport;

import lombok.Data;

/**
 * 功能描述：师资表
 **/
@Data
public class TeacherDB extends LitePalSupport implements Parcelable {

    private int id;
    /**
     * 课程id
     */
    private String courseId;

    private String teacherId;
    /**
     * 用户id
     */
    private String sysUserId;
    /**
     * 昵称
     */
    private String nickName;
    /**
     * 头像
     */
    private String avatar;

    /** userId */
    private String userId;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel format. The Parcel constructor and readFromParcel read the int
        // id and then the six strings in the same sequence, so any field change must touch all
        // three together.
        dest.writeInt(this.id);
        dest.writeString(this.courseId);
        dest.writeString(this.teacherId);
        dest.writeString(this.sysUserId);
        dest.writeString(this.nickName);
        dest.writeString(this.avatar);
        dest.writeString(this.userId);
    }

    /**
     * Overwrites this instance's fields in place from a parcel laid out by writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readInt();
        this.courseId = source.readString();
        this.teacherId = source.readString();
        this.sysUserId = source.readString();
        this.nickName = source.readString();
        this.avatar = source.readString();
        this.userId = source.readString();
    }


    public TeacherDB() {
    }

    protected TeacherDB(Parcel in) {
        this.id = in.readInt();
        this.courseId = in.readString();
        this.teacherId = in.readString();
        this.sysUserId = in.readString();
        this.nickName = in.readString();
        this.avatar = in.readString();
        this.userId = in.readString();
    }

    /**
     * Android looks up this static field to rebuild instances, and each one is read by the
     * protected Parcel constructor.
     */
    public static final Creator<TeacherDB> CREATOR = new Creator<TeacherDB>() {
        @Override
        public TeacherDB createFromParcel(Parcel source) {
            return new TeacherDB(source);
        }

        @Override
        public TeacherDB[] newArray(int size) {
            return new TeacherDB[size];
        }
    };
}
