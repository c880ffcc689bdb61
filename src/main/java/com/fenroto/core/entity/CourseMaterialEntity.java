/*
 * Holds a course's teacher contact data (id, nickname, phone and QR code string) and flattens it
 * to and from an Android Parcel; @Data generates the accessors and value equality over all five
 * fields.
 */
package com.fenroto.core.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import lombok.Data;

@Data
public class CourseMaterialEntity extends BaseObservable implements Parcelable {
    private String courseId;
    private String teacherId;
    private String teacherNickName;
    private String teacherPhone;
    private String teacherQrCode;

    public CourseMaterialEntity(){

    }
    /**
     * The five reads must mirror the write order in writeToParcel, because a Parcel stores values
     * by position with no field names.
     */
    protected CourseMaterialEntity(Parcel in) {
        courseId = in.readString();
        teacherId = in.readString();
        teacherNickName = in.readString();
        teacherPhone = in.readString();
        teacherQrCode = in.readString();
    }

    /**
     * Android looks up this static CREATOR by name to rebuild single instances and typed arrays
     * when unparcelling.
     */
    public static final Creator<CourseMaterialEntity> CREATOR = new Creator<CourseMaterialEntity>() {
        @Override
        public CourseMaterialEntity createFromParcel(Parcel in) {
            return new CourseMaterialEntity(in);
        }

        @Override
        public CourseMaterialEntity[] newArray(int size) {
            return new CourseMaterialEntity[size];
        }
    };

    /**
     * Uses the same order as the constructor, so a caller can reuse an object instead of
     * allocating a new one.
     */
    public void readFromParcel(Parcel parcel) {
        courseId = parcel.readString();
        teacherId = parcel.readString();
        teacherNickName = parcel.readString();
        teacherPhone = parcel.readString();
        teacherQrCode = parcel.readString();
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        out.writeString(courseId);
        out.writeString(teacherId);
        out.writeString(teacherNickName);
        out.writeString(teacherPhone);
        out.writeString(teacherQrCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
