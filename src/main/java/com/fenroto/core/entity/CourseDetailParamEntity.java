/*
 * Bundles the course, content and room IDs, a group number and a play token so they can be passed
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor must write
 * and read the fields in the same order.
 */
package com.fenroto.core.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class CourseDetailParamEntity implements Parcelable {

    private String courseId;
    private String courseContentId;
    private int groupId;
    private String roomId;
    private String playToken;

    /**
     * Leaves every string null and groupId 0 until the setters are called.
     */
    public CourseDetailParamEntity() {
    }

    public String getCourseContentId() {
        return courseContentId;
    }

    public String getCourseId() {
        return courseId;
    }

    public int getGroupId() {
        return groupId;
    }

    public String getPlayToken() {
        return playToken;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setCourseContentId(String courseContentId) {
        this.courseContentId = courseContentId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setPlayToken(String playToken) {
        this.playToken = playToken;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Parcel stores values without names, so this order (four strings, then the int) must
        // match the Parcel constructor exactly. If it does not, roomId could be read back as
        // courseContentId, for example.
        dest.writeString(this.courseId);
        dest.writeString(this.courseContentId);
        dest.writeString(this.roomId);
        dest.writeString(this.playToken);
        dest.writeInt(this.groupId);
    }

    protected CourseDetailParamEntity(Parcel in) {
        this.courseId = in.readString();
        this.courseContentId = in.readString();
        this.roomId = in.readString();
        this.playToken = in.readString();
        this.groupId = in.readInt();
    }

    /**
     * Android looks up this public static CREATOR field by name to rebuild instances from a
     * Parcel.
     */
    public static final Parcelable.Creator<CourseDetailParamEntity> CREATOR = new Parcelable.Creator<CourseDetailParamEntity>() {
        @Override
        public CourseDetailParamEntity createFromParcel(Parcel source) {
            return new CourseDetailParamEntity(source);
        }

        @Override
        public CourseDetailParamEntity[] newArray(int size) {
            // Returns an array of the given size whose slots are all null.
            return new CourseDetailParamEntity[size];
        }
    };
}
