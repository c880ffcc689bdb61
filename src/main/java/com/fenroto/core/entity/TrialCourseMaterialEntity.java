/*
 * Holds one course material record and orders records by their sort number. It also copies records
 * across Android Parcels. Lombok's @Data generates the getters compareTo relies on, plus setters,
 * equals, hashCode and toString. A Parcel carries no field names, so writeToParcel, the Parcel
 * constructor used by CREATOR, and readFromParcel must all handle the thirteen fields in the same
 * order. Adding or reordering a field means changing all three together.
 */
package com.fenroto.core.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import lombok.Data;

@Data
public class TrialCourseMaterialEntity extends BaseObservable implements Comparable<TrialCourseMaterialEntity>, Parcelable {

    private String materialId;
    private String size;
    private String url;
    /**
     * Boxed, so it can be null; it crosses the Parcel through writeValue and readValue, which tag
     * the type and keep a null intact.
     */
    private Integer sort;
    private String link;
    private String linkType;
    private String parameter;
    private String courseId;
    private String courseContentId;
    private String courseContentName;
    private String className;
    private String contentCover;
    private String iconName;

    @Override
    public int compareTo(TrialCourseMaterialEntity o) {
        // A null sort counts as 0 on either side. For example, sort 3 against a record with no
        // sort gives 3 - 0 = 3, so this record orders after it, and equal sorts give 0.
        return (sort == null ? 0 : sort) - (o.getSort() == null ? 0 : o.getSort());
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.materialId);
        dest.writeString(this.size);
        dest.writeString(this.url);
        // Uses writeValue rather than writeInt so that a null sort survives the round trip.
        dest.writeValue(this.sort);
        dest.writeString(this.link);
        dest.writeString(this.linkType);
        dest.writeString(this.parameter);
        dest.writeString(this.courseId);
        dest.writeString(this.courseContentId);
        dest.writeString(this.courseContentName);
        dest.writeString(this.className);
        dest.writeString(this.contentCover);
        dest.writeString(this.iconName);
    }

    /**
     * Refills an existing instance in place, reading in exactly the order writeToParcel writes.
     */
    public void readFromParcel(Parcel source) {
        this.materialId = source.readString();
        this.size = source.readString();
        this.url = source.readString();
        this.sort = (Integer) source.readValue(Integer.class.getClassLoader());
        this.link = source.readString();
        this.linkType = source.readString();
        this.parameter = source.readString();
        this.courseId = source.readString();
        this.courseContentId = source.readString();
        this.courseContentName = source.readString();
        this.className = source.readString();
        this.contentCover = source.readString();
        this.iconName = source.readString();
    }

    public TrialCourseMaterialEntity() {
    }

    protected TrialCourseMaterialEntity(Parcel in) {
        this.materialId = in.readString();
        this.size = in.readString();
        this.url = in.readString();
        this.sort = (Integer) in.readValue(Integer.class.getClassLoader());
        this.link = in.readString();
        this.linkType = in.readString();
        this.parameter = in.readString();
        this.courseId = in.readString();
        this.courseContentId = in.readString();
        this.courseContentName = in.readString();
        this.className = in.readString();
        this.contentCover = in.readString();
        this.iconName = in.readString();
    }

    /**
     * Android calls this to rebuild single instances and arrays from a Parcel; it delegates to the
     * protected constructor.
     */
    public static final Parcelable.Creator<TrialCourseMaterialEntity> CREATOR = new Parcelable.Creator<TrialCourseMaterialEntity>() {
        @Override
        public TrialCourseMaterialEntity createFromParcel(Parcel source) {
            return new TrialCourseMaterialEntity(source);
        }

        @Override
        public TrialCourseMaterialEntity[] newArray(int size) {
            return new TrialCourseMaterialEntity[size];
        }
    };
}
