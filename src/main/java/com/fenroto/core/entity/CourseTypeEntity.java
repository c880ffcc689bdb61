/*
 * Pairs a course type code with its display name and makes the pair parcelable, with Lombok
 * generating the accessors and equality.
 */
package com.fenroto.core.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import lombok.Data;

@Data
public class CourseTypeEntity extends BaseObservable implements Parcelable {

    private String code;
    private String name;

    public CourseTypeEntity(){

    }

    /**
     * Reads code before name, matching writeToParcel; a null string round-trips as null.
     */
    protected CourseTypeEntity(Parcel in){
        code = in.readString();
        name = in.readString();
    }

    public static final Creator<CourseTypeEntity> CREATOR = new Creator<CourseTypeEntity>() {
        @Override
        public CourseTypeEntity createFromParcel(Parcel in) {
            return new CourseTypeEntity(in);
        }

        @Override
        public CourseTypeEntity[] newArray(int size) {
            return new CourseTypeEntity[size];
        }
    };

    /**
     * Overwrites both fields of this instance in the same order as the constructor.
     */
    public void readFromParcel(Parcel parcel) {
        code = parcel.readString();
        name = parcel.readString();
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        out.writeString(code);
        out.writeString(name);
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
