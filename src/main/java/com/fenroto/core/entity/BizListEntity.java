/*
 * Holds a slimmer business entry with only a bizId and a sort key. It follows the same rules as
 * the fuller business item: equality and hash by bizId, ascending order by sort, and Parcel fields
 * written and read in one fixed order.
 */
package com.fenroto.core.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import lombok.Data;

@Data
public class BizListEntity extends BaseObservable implements Comparable<BizListEntity>, Parcelable {

    private String bizId;
    private Integer sort;

    public BizListEntity() {
    }

    // Two entries are the same business item when their bizId matches
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        BizListEntity that = (BizListEntity) o;
        return bizId.equals(that.bizId);
    }

    @Override
    public int hashCode() {
        // Keeps hashCode consistent with the bizId-based equals, mapping a null bizId to 0.
        return bizId != null ? bizId.hashCode() : 0;
    }

    @Override
    public int compareTo(BizListEntity o) {
        // The difference of the sort values decides the order, so sort 1 against sort 4 gives -3
        // and this entry sorts first.
        return this.sort - o.getSort();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void readFromParcel(Parcel source) {
        this.bizId = source.readString();
        // Must mirror writeToParcel: bizId is read first, then the tagged sort value.
        this.sort = (Integer) source.readValue(Integer.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.bizId);
        dest.writeValue(this.sort);
    }

    /**
     * Builds a new instance from a Parcel in the same order used by readFromParcel.
     */
    protected BizListEntity(Parcel in) {
        this.bizId = in.readString();
        this.sort = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Parcelable.Creator<BizListEntity> CREATOR = new Parcelable.Creator<BizListEntity>() {
        @Override
        public BizListEntity createFromParcel(Parcel source) {
            return new BizListEntity(source);
        }

        @Override
        public BizListEntity[] newArray(int size) {
            return new BizListEntity[size];
        }
    };
}
