/*
 * Holds a selected region's id and name as a data-binding observable that is also Parcelable.
 * writeToParcel writes regionId and then name. The Parcel constructor and readFromParcel must read
 * the two values back in that same order, or the fields would swap.
 */
package com.fenroto.core.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import lombok.Data;

@Data
public class RegionResultEntity extends BaseObservable implements Parcelable {

    private String regionId;
    private String name;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.regionId);
        dest.writeString(this.name);
    }

    public void readFromParcel(Parcel source) {
        this.regionId = source.readString();
        this.name = source.readString();
    }

    public RegionResultEntity() {
    }

    /**
     * Sets both fields directly, without going through a Parcel.
     */
    public RegionResultEntity(String regionId, String name) {
        this.regionId = regionId;
        this.name = name;
    }

    protected RegionResultEntity(Parcel in) {
        this.regionId = in.readString();
        this.name = in.readString();
    }

    public static final Parcelable.Creator<RegionResultEntity> CREATOR = new Parcelable.Creator<RegionResultEntity>() {
        @Override
        public RegionResultEntity createFromParcel(Parcel source) {
            return new RegionResultEntity(source);
        }

        @Override
        public RegionResultEntity[] newArray(int size) {
            return new RegionResultEntity[size];
        }
    };
}
