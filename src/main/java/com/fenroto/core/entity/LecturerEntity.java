/*
 * Lecturer record passed between Android components as a Parcelable. writeToParcel writes nine
 * strings in a fixed order, and both the Parcel constructor (used by CREATOR) and readFromParcel
 * read them back in that same order. Adding or reordering a field means changing all three places
 * together, or values land in the wrong fields.
 */
package com.fenroto.core.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import lombok.Data;

@Data
public class LecturerEntity extends BaseObservable implements Parcelable {

    private String courseTeacherId;

    private String courseId;

    private String teacherId;

    private String teacherNickName;

    private String teacherCover;

    private String teacherInfo;

    private String avatar;

    private String phone;

    private String qrCode;


    /**
     * Android reads this static CREATOR field to rebuild instances from a Parcel, and newArray
     * allocates an array of nulls for the framework to fill.
     */
    public static final Creator<LecturerEntity> CREATOR = new Creator<LecturerEntity>() {
        @Override
        public LecturerEntity createFromParcel(Parcel source) {
            return new LecturerEntity(source);
        }

        @Override
        public LecturerEntity[] newArray(int size) {
            return new LecturerEntity[size];
        }
    };

    public LecturerEntity() {
    }

    protected LecturerEntity(Parcel source) {
        this.courseTeacherId = source.readString();
        this.courseId = source.readString();
        this.teacherId = source.readString();
        this.teacherNickName = source.readString();
        this.teacherCover = source.readString();
        this.teacherInfo = source.readString();
        this.avatar = source.readString();
        this.phone = source.readString();
        this.qrCode = source.readString();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.courseTeacherId);
        dest.writeString(this.courseId);
        dest.writeString(this.teacherId);
        dest.writeString(this.teacherNickName);
        dest.writeString(this.teacherCover);
        dest.writeString(this.teacherInfo);
        dest.writeString(this.avatar);
        dest.writeString(this.phone);
        dest.writeString(this.qrCode);
    }

    /**
     * Refills an existing instance in place instead of allocating a new one, so its read order
     * must match writeToParcel exactly.
     */
    public void readFromParcel(Parcel source) {
        this.courseTeacherId = source.readString();
        this.courseId = source.readString();
        this.teacherId = source.readString();
        this.teacherNickName = source.readString();
        this.teacherCover = source.readString();
        this.teacherInfo = source.readString();
        this.avatar = source.readString();
        this.phone = source.readString();
        this.qrCode = source.readString();
    }
}
