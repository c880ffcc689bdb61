/*
 * Holds one scheduled live session (course, content, teacher, date, begin and end time, group and
 * room) as a data-binding observable that can be passed between Android components as a Parcel.
 * writeToParcel emits the twelve fields in a fixed order. The protected Parcel constructor, which
 * CREATOR calls, and readFromParcel both read them back in that same order, so all three must
 * change together.
 */
package com.fenroto.core.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class UpcomingLiveEntity extends BaseObservable implements Parcelable {

    private String courseId;
    private String name;
    private String courseName;
    private String courseContentId;
    private String teacherId;
    private String teacherNickName;
    private String teacherAvatar;
    private String curDate;

    private String beginTime;
    private String endTime;
    private Integer groupId;
    private String roomId;

    @Override
    public int describeContents() {
        // Zero signals that no file descriptors are among the written fields.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.courseId);
        dest.writeString(this.name);
        dest.writeString(this.courseName);
        dest.writeString(this.courseContentId);
        dest.writeString(this.teacherId);
        dest.writeString(this.teacherNickName);
        dest.writeString(this.teacherAvatar);
        dest.writeString(this.curDate);
        dest.writeString(this.beginTime);
        dest.writeString(this.endTime);
        // writeValue tags the value with its type so a null groupId round-trips; unboxing it into
        // writeInt would throw on null.
        dest.writeValue(this.groupId);
        dest.writeString(this.roomId);
    }

    /**
     * Refills an existing instance from a Parcel in the same order as writeToParcel; a field added
     * to one of the three methods but not the others shifts every later read onto the wrong field.
     */
    public void readFromParcel(Parcel source) {
        this.courseId = source.readString();
        this.name = source.readString();
        this.courseName = source.readString();
        this.courseContentId = source.readString();
        this.teacherId = source.readString();
        this.teacherNickName = source.readString();
        this.teacherAvatar = source.readString();
        this.curDate = source.readString();
        this.beginTime = source.readString();
        this.endTime = source.readString();
        // readValue returns Object, hence the cast back to Integer; a null written above comes
        // back as null.
        this.groupId = (Integer) source.readValue(Integer.class.getClassLoader());
        this.roomId = source.readString();
    }

    protected UpcomingLiveEntity(Parcel in) {
        this.courseId = in.readString();
        this.name = in.readString();
        this.courseName = in.readString();
        this.courseContentId = in.readString();
        this.teacherId = in.readString();
        this.teacherNickName = in.readString();
        this.teacherAvatar = in.readString();
        this.curDate = in.readString();
        this.beginTime = in.readString();
        this.endTime = in.readString();
        this.groupId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.roomId = in.readString();
    }

    public static final Parcelable.Creator<UpcomingLiveEntity> CREATOR = new Parcelable.Creator<UpcomingLiveEntity>() {
        @Override
        public UpcomingLiveEntity createFromParcel(Parcel source) {
            // Delegates to the protected constructor, which consumes the fields in write order.
            return new UpcomingLiveEntity(source);
        }

        @Override
        public UpcomingLiveEntity[] newArray(int size) {
            return new UpcomingLiveEntity[size];
        }
    };
}
