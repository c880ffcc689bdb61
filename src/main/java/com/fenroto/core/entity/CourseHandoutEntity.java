/*
 * Carries the four text fields of one course handout so it can travel between Android components
 * as a Parcel; Lombok's @Data supplies the getters, setters, equals, hashCode and toString.
 */
package com.fenroto.core.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import lombok.Data;

@Data
public class CourseHandoutEntity extends BaseObservable implements Parcelable{

    private String courseId;
    private String handout;
    private String handoutName;
    private String handoutSrc;

    public CourseHandoutEntity(){

    }
    /**
     * Reads the fields in exactly the order writeToParcel writes them; reordering either side
     * would silently swap values between fields.
     */
    protected CourseHandoutEntity(Parcel in) {
        courseId = in.readString();
        handout = in.readString();
        handoutName = in.readString();
        handoutSrc = in.readString();
    }

    public static final Creator<CourseHandoutEntity> CREATOR = new Creator<CourseHandoutEntity>() {
        @Override
        public CourseHandoutEntity createFromParcel(Parcel in) {
            return new CourseHandoutEntity(in);
        }

        @Override
        public CourseHandoutEntity[] newArray(int size) {
            return new CourseHandoutEntity[size];
        }
    };

    /**
     * Refills an existing instance from a Parcel, using the same field order as the constructor.
     */
    public void readFromParcel(Parcel parcel) {
        courseId = parcel.readString();
        handout = parcel.readString();
        handoutName = parcel.readString();
        handoutSrc = parcel.readString();
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        out.writeString(courseId);
        out.writeString(handout);
        out.writeString(handoutName);
        out.writeString(handoutSrc);
    }
    /**
     * Zero means the Parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
