/*
 * Links a material, a floor and a course by their string IDs and parcels them for passing between
 * Android components. writeToParcel, readFromParcel and the Parcel constructor all use the order
 * materialId, floorId, courseId. Reordering only one of them would swap IDs on the receiving side.
 */
package com.fenroto.core.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import lombok.Data;

@Data
public class HotCourseEntity extends BaseObservable implements Parcelable {

    /**
     * materialId : 1552655578561024000
     * floorId : 1552994626284830720
     * courseId : 1552949515677937664
     */
    public HotCourseEntity(){}
    private String materialId;

    private String floorId;
    private String courseId;

    public static final Creator<HotCourseEntity> CREATOR = new Creator<HotCourseEntity>() {
        @Override
        public HotCourseEntity createFromParcel(Parcel in) {
            return new HotCourseEntity(in);
        }

        @Override
        public HotCourseEntity[] newArray(int size) {
            return new HotCourseEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.materialId);
        dest.writeString(this.floorId);
        dest.writeString(this.courseId);
    }

    /**
     * Reuses an existing instance, so its read order must stay aligned with writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.materialId = source.readString();
        this.floorId = source.readString();
        this.courseId = source.readString();
    }

    protected HotCourseEntity(Parcel in) {
        this.materialId = in.readString();
        this.floorId = in.readString();
        this.courseId = in.readString();
    }


}
