/*
 * Holds one business item with its name, status, id, link and sort key. It can be ordered by sort,
 * matched by bizId, bound through data binding and passed between Android components in a Parcel.
 * Lombok's @Data supplies the accessors, and the hand-written equals and hashCode replace the ones
 * it would generate.
 */
package com.fenroto.core.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import lombok.Data;

@Data
public class BizEntity extends BaseObservable implements Comparable<BizEntity>, Parcelable {

    private String name;
    private String status;
    private String bizId;
    private String url;
    private Integer sort;

    public BizEntity() {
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
        BizEntity that = (BizEntity) o;
        return bizId.equals(that.bizId);
    }

    @Override
    public int hashCode() {
        // A null bizId hashes to 0, so objects that are equal by bizId share a hash code, as hash
        // sets and maps require.
        return bizId == null ? 0 : bizId.hashCode();
    }

    @Override
    public int compareTo(BizEntity o) {
        // Subtracts the sort values, so a smaller sort comes first: sort 2 against sort 5 gives
        // -3.
        return this.sort - o.getSort();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing one order without
     * the other shifts every later field.
     */
    public void readFromParcel(Parcel source) {
        this.name = source.readString();
        this.status = source.readString();
        this.bizId = source.readString();
        this.url = source.readString();
        // readValue restores the type-tagged value that writeValue stored, so a null sort comes
        // back as null.
        this.sort = (Integer) source.readValue(Integer.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.status);
        dest.writeString(this.bizId);
        dest.writeString(this.url);
        dest.writeValue(this.sort);
    }

    /**
     * Used by CREATOR and follows the same field order as readFromParcel.
     */
    protected BizEntity(Parcel in) {
        this.name = in.readString();
        this.status = in.readString();
        this.bizId = in.readString();
        this.url = in.readString();
        this.sort = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Parcelable.Creator<BizEntity> CREATOR = new Parcelable.Creator<BizEntity>() {
        @Override
        public BizEntity createFromParcel(Parcel source) {
            return new BizEntity(source);
        }

        @Override
        public BizEntity[] newArray(int size) {
            return new BizEntity[size];
        }
    };
}
