/*
 * Stores a course's detail (user id, course id, name, main picture, and lists of TeacherDB and
 * CourseContentDB records) as a LitePal model that can also pass through a Parcel or be cloned.
 * The two lists start empty in the no-argument constructor. writeToParcel, readFromParcel and the
 * Parcel constructor all handle the scalar fields first and the two typed lists last, in the same
 * order.
 */
package com.fenroto.core.entity.database;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.litepal.crud.LitePalSupport;

@Data
@EqualsAndHashCode(callSuper = false)
public class CourseDetialDB extends LitePalSupport implements Parcelable, Cloneable{
    private int id;

    private String userId;
    /**
     * 课程id
     */
    private String courseId;

    /**
     * 课程名称
     */
    private String courseName;

    /**
     * 课程图片
     */
    private String mainPic;

    /**
     * 老师的list
     */
    private List<TeacherDB> teacherList;

    /**
     * 课程的list
     */
    private List<CourseContentDB> courseList;


    /**
     * Starting with empty lists lets callers iterate or add without null checks, as
     * CourseDetialEntity.convertToEntity does when it loops over both lists.
     */
    public CourseDetialDB(){
        teacherList = new ArrayList<>();
        courseList = new ArrayList<>();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.id);
        parcel.writeString(this.userId);
        parcel.writeString(this.courseId);
        parcel.writeString(this.courseName);
        parcel.writeString(this.mainPic);
        // writeTypedList writes the element count followed by each element's own writeToParcel
        // output. A null list is written as -1, which createTypedArrayList turns back into null
        // rather than into an empty list.
        parcel.writeTypedList(this.teacherList);
        parcel.writeTypedList(this.courseList);
    }

    public void readFromParcel(Parcel parcel) {
        this.id = parcel.readInt();
        this.userId = parcel.readString();
        this.courseId = parcel.readString();
        this.courseName = parcel.readString();
        this.mainPic = parcel.readString();
        this.teacherList = parcel.createTypedArrayList(TeacherDB.CREATOR);
        this.courseList = parcel.createTypedArrayList(CourseContentDB.CREATOR);
    }

    protected CourseDetialDB(Parcel in) {
        this.id = in.readInt();
        this.userId = in.readString();
        this.courseId = in.readString();
        this.courseName = in.readString();
        this.mainPic = in.readString();
        this.teacherList = in.createTypedArrayList(TeacherDB.CREATOR);
        this.courseList = in.createTypedArrayList(CourseContentDB.CREATOR);
    }

    /**
     * Makes a field-by-field copy via super.clone, so the copy refers to the same teacherList and
     * courseList objects, and a change to a list through one object is seen through the other.
     * Returns null if cloning throws, so callers must check for it.
     */
    @Override
    public CourseDetialDB clone() {
        try {
            return (CourseDetialDB) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static final Parcelable.Creator<CourseDetialDB> CREATOR = new Parcelable.Creator<CourseDetialDB>() {
        @Override
        public CourseDetialDB createFromParcel(Parcel source) {
            return new CourseDetialDB(source);
        }

        @Override
        public CourseDetialDB[] newArray(int size) {
            return new CourseDetialDB[size];
        }
    };
}
